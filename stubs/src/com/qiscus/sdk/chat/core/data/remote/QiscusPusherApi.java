/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: the realtime side.
 * A comment that reaches this device (from the chat server stand-in or from a push message) is kept
 * in the local store and marked delivered; screens listening to its room get it at once, otherwise
 * the app's notification listener is told. Read marks go back to the server.
 */
package com.qiscus.sdk.chat.core.data.remote;

import android.os.Handler;
import android.os.Looper;

import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.QiscusCoreChatConfig;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class QiscusPusherApi {
    /** Told of comments arriving in subscribed rooms, on the main thread. */
    public interface RoomEventListener {
        void onCommentReceived(QiscusComment comment);
    }

    private static QiscusPusherApi INSTANCE = new QiscusPusherApi();

    private final Set<Long> subscribedRooms = new HashSet<>();
    private final List<RoomEventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean connected;

    public static QiscusPusherApi getInstance() {
        return INSTANCE;
    }

    /** No rooms listened to; QiscusCore.setup() calls it as the app starts. */
    public static void reset() {
        INSTANCE = new QiscusPusherApi();
    }

    public boolean isConnected() {
        return connected;
    }

    public void restartConnection() {
        connected = QiscusCore.hasSetupUser();
    }

    public synchronized void subscribeChatRoom(QiscusChatRoom room) {
        if (room != null) {
            subscribedRooms.add(room.getId());
        }
    }

    public synchronized void unsubsribeChatRoom(QiscusChatRoom room) {
        if (room != null) {
            subscribedRooms.remove(room.getId());
        }
    }

    public void addRoomEventListener(RoomEventListener listener) {
        listeners.add(listener);
    }

    public void removeRoomEventListener(RoomEventListener listener) {
        listeners.remove(listener);
    }

    public void markAsRead(long roomId, long commentId) {
        QiscusApi.getInstance().updateCommentStatus(roomId, commentId, -1).subscribe(ignored -> { }, Throwable::printStackTrace);
    }

    public void markAsDelivered(long roomId, long commentId) {
        QiscusApi.getInstance().updateCommentStatus(roomId, -1, commentId).subscribe(ignored -> { }, Throwable::printStackTrace);
    }

    /**
     * A comment in the chat server's JSON form: id, room_id, unique_temp_id, message, email, username,
     * user_avatar_url, unix_timestamp (milliseconds), type and payload. Null when it cannot be read.
     */
    public static QiscusComment jsonToComment(String json) {
        try {
            JSONObject object = new JSONObject(json);
            QiscusComment comment = new QiscusComment();
            comment.setId(object.getLong("id"));
            comment.setRoomId(object.getLong("room_id"));
            comment.setUniqueId(object.optString("unique_temp_id", "push_" + object.getLong("id")));
            comment.setMessage(object.optString("message"));
            comment.setSenderEmail(object.getString("email"));
            comment.setSender(object.optString("username", object.getString("email")));
            comment.setSenderAvatar(object.optString("user_avatar_url", null));
            comment.setTime(new Date(object.optLong("unix_timestamp", System.currentTimeMillis())));
            comment.setState(2);
            comment.setRawType(object.optString("type", "text"));
            Object payload = object.opt("payload");
            comment.setExtraPayload(payload == null || payload == JSONObject.NULL ? null : payload.toString());
            return comment;
        } catch (Exception e) {
            return null;
        }
    }

    public static void handleReceivedComment(QiscusComment comment) {
        // A room this device has not seen yet is fetched, so that its notification can name and open it.
        if (QiscusCore.getDataStore().getChatRoom(comment.getRoomId()) == null) {
            try {
                QiscusCore.getDataStore().addOrUpdate(QiscusApi.getInstance().getChatRoom(comment.getRoomId()).toBlocking().first());
            } catch (RuntimeException ignored) {
                // not a member (or no chat user): the comment is still kept
            }
        }
        QiscusCore.getDataStore().addOrUpdate(comment);
        INSTANCE.markAsDelivered(comment.getRoomId(), comment.getId());
        boolean subscribed;
        synchronized (INSTANCE) {
            subscribed = INSTANCE.subscribedRooms.contains(comment.getRoomId());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (subscribed && !INSTANCE.listeners.isEmpty()) {
                for (RoomEventListener listener : INSTANCE.listeners) {
                    listener.onCommentReceived(comment);
                }
            } else if (QiscusCore.getChatConfig().getNotificationListener() != null) {
                QiscusCore.getChatConfig().getNotificationListener().onHandlePushNotification(QiscusCore.getApps(), comment);
            }
        });
    }

    /**
     * A pushed deletion: {"action_topic": "delete_message", "payload": {"data": {"is_hard_delete": bool,
     * "deleted_messages": [{"room_id": id, "message_unique_ids": [...]}]}}}, or a cleared room:
     * {"action_topic": "clear_room", "payload": {"data": {"deleted_rooms": [{"id": id}]}}}. The comments go
     * from the local store and the app's delete listener is told.
     */
    public static void handleNotification(JSONObject json) {
        JSONObject data = json.optJSONObject("payload") == null ? null : json.optJSONObject("payload").optJSONObject("data");
        if (data == null) {
            return;
        }
        List<QiscusComment> deleted = new ArrayList<>();
        if ("delete_message".equals(json.optString("action_topic"))) {
            JSONArray messages = data.optJSONArray("deleted_messages");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                JSONArray uniqueIds = messages.optJSONObject(i).optJSONArray("message_unique_ids");
                for (int j = 0; uniqueIds != null && j < uniqueIds.length(); j++) {
                    QiscusComment comment = QiscusCore.getDataStore().getComment(uniqueIds.optString(j));
                    if (comment != null) {
                        deleted.add(comment);
                    }
                }
            }
        } else if ("clear_room".equals(json.optString("action_topic"))) {
            JSONArray rooms = data.optJSONArray("deleted_rooms");
            for (int i = 0; rooms != null && i < rooms.length(); i++) {
                deleted.addAll(QiscusCore.getDataStore().getComments(rooms.optJSONObject(i).optLong("id"), Integer.MAX_VALUE));
            }
        }
        for (QiscusComment comment : deleted) {
            QiscusCore.getDataStore().delete(comment);
        }
        QiscusCoreChatConfig.DeleteCommentListener listener = QiscusCore.getChatConfig().getDeleteCommentListener();
        if (listener != null && !deleted.isEmpty()) {
            listener.onHandleDeletedCommentNotification(QiscusCore.getApps(), deleted, data.optBoolean("is_hard_delete", true));
        }
    }
}
