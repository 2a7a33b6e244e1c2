/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: the SDK's local
 * store of rooms, comments and the local paths of downloaded attachments. It is an in-memory SQLite
 * database (tables rooms, comments, files), so callers that run their own SQL on it see the same rows.
 */
package com.qiscus.sdk.chat.core.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QiscusDataBaseHelper {
    /**
     * This store is an SQLite database held only in memory, so its rooms, comments and file paths
     * are gone when the process ends, and each setup() starts with an empty one; the SDK's own
     * store keeps chat data on the device between runs.
     */
    public final SQLiteDatabase sqLiteDatabase = SQLiteDatabase.create(null);

    public QiscusDataBaseHelper() {
        sqLiteDatabase.execSQL("CREATE TABLE rooms (id INTEGER PRIMARY KEY, unique_id TEXT, name TEXT, avatar_url TEXT, "
                + "is_group INTEGER, is_channel INTEGER, options TEXT, unread_count INTEGER, members TEXT, last_comment TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE comments (unique_id TEXT PRIMARY KEY, id INTEGER, room_id INTEGER, message TEXT, "
                + "sender TEXT, sender_email TEXT, sender_avatar TEXT, time INTEGER, state INTEGER, type TEXT, payload TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE files (comment_id INTEGER PRIMARY KEY, room_id INTEGER, local_path TEXT)");
    }

    public void addOrUpdate(QiscusChatRoom room) {
        JSONArray members = new JSONArray();
        for (QiscusRoomMember member : room.getMember()) {
            try {
                members.put(new JSONObject().put("email", member.getEmail())
                        .put("username", member.getUsername()).put("avatar", member.getAvatar()));
            } catch (JSONException ignored) {
            }
        }
        ContentValues values = new ContentValues();
        values.put("id", room.getId());
        values.put("unique_id", room.getUniqueId());
        values.put("name", room.getName());
        values.put("avatar_url", room.getAvatarUrl());
        values.put("is_group", room.isGroup() ? 1 : 0);
        values.put("is_channel", room.isChannel() ? 1 : 0);
        values.put("options", room.getOptions() == null ? null : room.getOptions().toString());
        values.put("unread_count", room.getUnreadCount());
        values.put("members", members.toString());
        values.put("last_comment", room.getLastComment() == null ? null : room.getLastComment().getUniqueId());
        sqLiteDatabase.insertWithOnConflict("rooms", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (room.getLastComment() != null && getComment(room.getLastComment().getUniqueId()) == null) {
            addOrUpdate(room.getLastComment());
        }
    }

    public QiscusChatRoom getChatRoom(long roomId) {
        try (Cursor cursor = sqLiteDatabase.query("rooms", null, "id = ?", new String[]{String.valueOf(roomId)},
                null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            QiscusChatRoom room = new QiscusChatRoom();
            room.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            room.setUniqueId(cursor.getString(cursor.getColumnIndexOrThrow("unique_id")));
            room.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            room.setAvatarUrl(cursor.getString(cursor.getColumnIndexOrThrow("avatar_url")));
            room.setGroup(cursor.getInt(cursor.getColumnIndexOrThrow("is_group")) == 1);
            room.setChannel(cursor.getInt(cursor.getColumnIndexOrThrow("is_channel")) == 1);
            room.setUnreadCount(cursor.getInt(cursor.getColumnIndexOrThrow("unread_count")));
            String options = cursor.getString(cursor.getColumnIndexOrThrow("options"));
            List<QiscusRoomMember> members = new ArrayList<>();
            try {
                room.setOptions(options == null ? null : new JSONObject(options));
                JSONArray array = new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("members")));
                for (int i = 0; i < array.length(); i++) {
                    QiscusRoomMember member = new QiscusRoomMember();
                    member.setEmail(array.getJSONObject(i).optString("email"));
                    member.setUsername(array.getJSONObject(i).optString("username"));
                    member.setAvatar(array.getJSONObject(i).optString("avatar"));
                    members.add(member);
                }
            } catch (JSONException ignored) {
            }
            room.setMember(members);
            String lastComment = cursor.getString(cursor.getColumnIndexOrThrow("last_comment"));
            room.setLastComment(lastComment == null ? null : getComment(lastComment));
            return room;
        }
    }

    public void addOrUpdate(QiscusComment comment) {
        ContentValues values = new ContentValues();
        values.put("unique_id", comment.getUniqueId());
        values.put("id", comment.getId());
        values.put("room_id", comment.getRoomId());
        values.put("message", comment.getMessage());
        values.put("sender", comment.getSender());
        values.put("sender_email", comment.getSenderEmail());
        values.put("sender_avatar", comment.getSenderAvatar());
        values.put("time", comment.getTime() == null ? 0 : comment.getTime().getTime());
        values.put("state", comment.getState());
        values.put("type", comment.getRawType());
        values.put("payload", comment.getExtraPayload());
        sqLiteDatabase.insertWithOnConflict("comments", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public QiscusComment getComment(String uniqueId) {
        try (Cursor cursor = sqLiteDatabase.query("comments", null, "unique_id = ?", new String[]{uniqueId},
                null, null, null)) {
            return cursor.moveToFirst() ? comment(cursor) : null;
        }
    }

    /** The room's stored comments, newest first, at most limit of them. */
    public List<QiscusComment> getComments(long roomId, int limit) {
        List<QiscusComment> comments = new ArrayList<>();
        try (Cursor cursor = sqLiteDatabase.query("comments", null, "room_id = ?", new String[]{String.valueOf(roomId)},
                null, null, "time DESC", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                comments.add(comment(cursor));
            }
        }
        return comments;
    }

    public void delete(QiscusComment comment) {
        sqLiteDatabase.delete("comments", "unique_id = ?", new String[]{comment.getUniqueId()});
        deleteLocalPath(comment.getId());
    }

    private static QiscusComment comment(Cursor cursor) {
        QiscusComment comment = new QiscusComment();
        comment.setUniqueId(cursor.getString(cursor.getColumnIndexOrThrow("unique_id")));
        comment.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        comment.setRoomId(cursor.getLong(cursor.getColumnIndexOrThrow("room_id")));
        comment.setMessage(cursor.getString(cursor.getColumnIndexOrThrow("message")));
        comment.setSender(cursor.getString(cursor.getColumnIndexOrThrow("sender")));
        comment.setSenderEmail(cursor.getString(cursor.getColumnIndexOrThrow("sender_email")));
        comment.setSenderAvatar(cursor.getString(cursor.getColumnIndexOrThrow("sender_avatar")));
        comment.setTime(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("time"))));
        comment.setState(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
        comment.setRawType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
        comment.setExtraPayload(cursor.getString(cursor.getColumnIndexOrThrow("payload")));
        return comment;
    }

    public void addOrUpdateLocalPath(long roomId, long commentId, String localPath) {
        ContentValues values = new ContentValues();
        values.put("comment_id", commentId);
        values.put("room_id", roomId);
        values.put("local_path", localPath);
        sqLiteDatabase.insertWithOnConflict("files", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The downloaded file of a comment, or null when there is none or it is gone from disk. */
    public File getLocalPath(long commentId) {
        try (Cursor cursor = sqLiteDatabase.query("files", new String[]{"local_path"}, "comment_id = ?",
                new String[]{String.valueOf(commentId)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            File file = new File(cursor.getString(0));
            return file.exists() ? file : null;
        }
    }

    public void deleteLocalPath(long commentId) {
        sqLiteDatabase.delete("files", "comment_id = ?", new String[]{String.valueOf(commentId)});
    }

    /** Empties the store: rooms, comments and local paths. */
    public void clear() {
        sqLiteDatabase.delete("rooms", null, null);
        sqLiteDatabase.delete("comments", null, null);
        sqLiteDatabase.delete("files", null, null);
    }
}
