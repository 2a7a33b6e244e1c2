/*
 * Stand-in for the Xendit card-payment SDK's logger (com.xendit.Logger.Logger): writes to the Android log.
 */
package com.xendit.Logger;

import android.util.Log;

public class Logger {

    private static final String TAG = "Xendit";

    public enum Level { ERROR }

    public void log(Level level, String message) {
        if (level == Level.ERROR) {
            Log.e(TAG, message);
        }
    }
}
