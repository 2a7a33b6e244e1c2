/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: small helpers for
 * threads and ordering.
 */
package com.qiscus.sdk.chat.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QiscusAndroidUtil {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public static int compare(long x, long y) {
        return Long.compare(x, y);
    }

    public static void runOnBackgroundThread(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
