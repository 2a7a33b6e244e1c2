/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: the bookkeeping of
 * comments whose sending is being retried, keyed by the comment's unique id.
 */
package com.qiscus.sdk.chat.core.data.remote;

import com.qiscus.sdk.chat.core.data.model.QiscusComment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Subscription;

public class QiscusResendCommentHelper {
    public static final Map<String, Subscription> pendingTask = new ConcurrentHashMap<>();
    public static final Map<String, QiscusComment> processingComment = new ConcurrentHashMap<>();
}
