/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: reads the app's
 * strings.
 */
package com.qiscus.sdk.chat.core.util;

import com.qiscus.sdk.chat.core.QiscusCore;

public class QiscusTextUtil {
    public static String getString(int resId) {
        return QiscusCore.getApps().getString(resId);
    }
}
