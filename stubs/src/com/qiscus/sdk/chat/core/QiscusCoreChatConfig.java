/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: the chat settings
 * the app makes at start, with the listeners that turn pushed comments and deletions into
 * notifications.
 */
package com.qiscus.sdk.chat.core;

import android.app.Application;

import com.qiscus.sdk.chat.core.data.model.QiscusComment;

import java.util.List;

public class QiscusCoreChatConfig {
    public interface NotificationListener {
        void onHandlePushNotification(Application context, QiscusComment qiscusComment);
    }

    public interface DeleteCommentListener {
        void onHandleDeletedCommentNotification(Application context, List<QiscusComment> comments, boolean hardDelete);
    }

    private boolean debugMode;
    private boolean enableFcmPushNotification;
    private NotificationListener notificationListener;
    private DeleteCommentListener deleteCommentListener;

    public QiscusCoreChatConfig enableDebugMode(boolean enable) {
        debugMode = enable;
        return this;
    }

    public boolean isEnableDebugMode() {
        return debugMode;
    }

    public QiscusCoreChatConfig setEnableFcmPushNotification(boolean enable) {
        enableFcmPushNotification = enable;
        return this;
    }

    public boolean isEnableFcmPushNotification() {
        return enableFcmPushNotification;
    }

    public QiscusCoreChatConfig setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
        return this;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public QiscusCoreChatConfig setDeleteCommentListener(DeleteCommentListener listener) {
        deleteCommentListener = listener;
        return this;
    }

    public DeleteCommentListener getDeleteCommentListener() {
        return deleteCommentListener;
    }
}
