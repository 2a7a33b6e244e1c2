/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: remembers the path
 * of the last photo file handed to the camera, so the result can be found after the camera returns.
 */
package com.qiscus.sdk.chat.core.data.local;

public class QiscusCacheManager {
    private static final QiscusCacheManager INSTANCE = new QiscusCacheManager();

    private String lastImagePath;

    public static QiscusCacheManager getInstance() {
        return INSTANCE;
    }

    public void cacheLastImagePath(String path) {
        lastImagePath = path;
    }

    public String getLastImagePath() {
        return lastImagePath;
    }
}
