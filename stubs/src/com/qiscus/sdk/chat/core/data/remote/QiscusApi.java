/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: the SDK's calls to
 * the chat server. The server itself lives here, in memory, outside the app (it outlasts the app's
 * restarts; the API stand-in starts it afresh with its seed): users, rooms with their members, the
 * comments posted to each room (ids in posting order), read and delivered marks per member, uploaded
 * files and deletions. Every call returns an RxJava 1 Observable that does its work when subscribed,
 * like a network call, and hands out copies, never the server's own objects. The calls at the end
 * are the server's own side, which the app's backend (the API stand-in) makes: users, rooms with
 * given members, the comments of a room.
 */
package com.qiscus.sdk.chat.core.data.remote;

import android.net.Uri;
import android.util.Pair;

import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class QiscusApi {
    public interface ProgressListener {
        void onProgress(long total);
    }

    public interface MetaRoomParticipantsListener {
        void onMetaReceived(int currentOffset, int perPage, int total);
    }

    private static QiscusApi instance = new QiscusApi();

    private final Map<String, QiscusAccount> users = new LinkedHashMap<>();
    private final Map<String, String> userKeys = new HashMap<>();
    private final Map<Long, QiscusChatRoom> rooms = new LinkedHashMap<>();
    private final Map<Long, List<QiscusComment>> comments = new HashMap<>();
    /** roomId -> userId -> {last delivered comment id, last read comment id} */
    private final Map<Long, Map<String, long[]>> marks = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long lastUserId;
    private long lastRoomId;
    private long lastCommentId;

    public static QiscusApi getInstance() {
        return instance;
    }

    /** Starts an empty server; the API stand-in calls it when it loads its seed. */
    public static void reset() {
        instance = new QiscusApi();
    }

    private static String currentUserId() {
        QiscusAccount account = QiscusCore.getQiscusAccount();
        if (account == null) {
            throw new IllegalStateException("No chat user is set up");
        }
        return account.getEmail();
    }

    public Observable<QiscusAccount> setUser(String userId, String userKey, String username, String avatarUrl,
                                            JSONObject extras) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                String key = userKeys.get(userId);
                if (key != null && !key.equals(userKey)) {
                    throw new IllegalStateException("Wrong user key for " + userId);
                }
                QiscusAccount account = user(userId);
                userKeys.put(userId, userKey);
                account.setUsername(username == null ? userId : username);
                account.setAvatar(avatarUrl);
                return copy(account);
            }
        });
    }

    public Observable<QiscusAccount> updateUser(String username, String avatarUrl, JSONObject extras) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                QiscusAccount account = users.get(currentUserId());
                if (account == null) {
                    throw new IllegalStateException("Unknown chat user");
                }
                account.setUsername(username);
                account.setAvatar(avatarUrl);
                return copy(account);
            }
        });
    }

    /** Makes a group room of the current user and the given users. */
    public Observable<QiscusChatRoom> createGroupChat(String name, List<String> userIds, String avatarUrl,
                                                      JSONObject options) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                List<String> memberIds = new ArrayList<>(userIds);
                if (QiscusCore.getQiscusAccount() != null && !memberIds.contains(currentUserId())) {
                    memberIds.add(0, currentUserId());
                }
                QiscusChatRoom room = newRoom(name, avatarUrl, options, memberIds);
                room.setGroup(true);
                return roomFor(room, userIdOrNull());
            }
        });
    }

    /** The one-to-one room of the current user and the given user, made on first use. */
    public Observable<QiscusChatRoom> chatUser(String userId, JSONObject extras) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                String me = currentUserId();
                for (QiscusChatRoom room : rooms.values()) {
                    if (!room.isGroup() && !room.isChannel() && isMember(room, me) && isMember(room, userId)) {
                        return roomFor(room, me);
                    }
                }
                List<String> memberIds = new ArrayList<>();
                memberIds.add(me);
                memberIds.add(userId);
                QiscusAccount other = users.get(userId);
                return roomFor(newRoom(other == null ? userId : other.getUsername(),
                        other == null ? null : other.getAvatar(), extras, memberIds), me);
            }
        });
    }

    private QiscusChatRoom newRoom(String name, String avatarUrl, JSONObject options, List<String> memberIds) {
        QiscusChatRoom room = new QiscusChatRoom();
        room.setId(++lastRoomId);
        room.setUniqueId("room-" + lastRoomId);
        room.setName(name);
        room.setAvatarUrl(avatarUrl);
        room.setOptions(options);
        List<QiscusRoomMember> members = new ArrayList<>();
        for (String memberId : memberIds) {
            QiscusRoomMember member = new QiscusRoomMember();
            QiscusAccount account = users.get(memberId);
            member.setEmail(memberId);
            member.setUsername(account == null ? memberId : account.getUsername());
            member.setAvatar(account == null ? null : account.getAvatar());
            members.add(member);
        }
        room.setMember(members);
        rooms.put(room.getId(), room);
        comments.put(room.getId(), new ArrayList<>());
        marks.put(room.getId(), new HashMap<>());
        return room;
    }

    /** The current user's rooms, latest activity first; page starts at 1. */
    public Observable<List<QiscusChatRoom>> getAllChatRooms(boolean showParticipant, boolean showRemoved,
                                                            boolean showEmpty, int page, int limit) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                String me = currentUserId();
                List<QiscusChatRoom> result = new ArrayList<>();
                for (QiscusChatRoom room : rooms.values()) {
                    if (isMember(room, me) && (showEmpty || !comments.get(room.getId()).isEmpty())) {
                        QiscusChatRoom copy = roomFor(room, me);
                        if (!showParticipant) {
                            copy.setMember(new ArrayList<>());
                        }
                        result.add(copy);
                    }
                }
                Collections.sort(result, (a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
                return page(result, page, limit);
            }
        });
    }

    public Observable<QiscusChatRoom> getChatRoom(long roomId) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                return roomFor(room(roomId), currentUserId());
            }
        });
    }

    /** The room and its latest 20 comments, newest first; they count as delivered to the current user. */
    public Observable<Pair<QiscusChatRoom, List<QiscusComment>>> getChatRoomWithMessages(long roomId) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                QiscusChatRoom room = room(roomId);
                List<QiscusComment> roomComments = comments.get(roomId);
                if (!roomComments.isEmpty()) {
                    mark(roomId, currentUserId(), roomComments.get(roomComments.size() - 1).getId(), -1);
                }
                return Pair.create(roomFor(room, currentUserId()), commentsBefore(roomId, Long.MAX_VALUE, 20));
            }
        });
    }

    /** Up to limit comments of the room older than the given comment id, newest first. */
    public Observable<List<QiscusComment>> getPreviousMessagesById(long roomId, int limit, long messageId) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                room(roomId);
                return commentsBefore(roomId, messageId, limit);
            }
        });
    }

    public Observable<QiscusComment> sendMessage(QiscusComment message) {
        return Observable.fromCallable(() -> {
            QiscusComment posted;
            synchronized (this) {
                QiscusChatRoom room = room(message.getRoomId());
                if (!isMember(room, message.getSenderEmail())) {
                    throw new IllegalStateException(message.getSenderEmail() + " is not a member of room " + room.getId());
                }
                posted = copy(message);
                posted.setId(++lastCommentId);
                posted.setTime(new Date());
                posted.setState(2);
                comments.get(room.getId()).add(posted);
                room.setLastComment(posted);
                mark(room.getId(), posted.getSenderEmail(), posted.getId(), posted.getId());
                posted = copy(posted);
            }
            QiscusAccount account = QiscusCore.getQiscusAccount();
            if (account != null && !account.getEmail().equals(posted.getSenderEmail())) {
                QiscusPusherApi.handleReceivedComment(copy(posted));
            }
            return posted;
        });
    }

    /** Uploads the file, then posts the comment with the uploaded file's URL. */
    public Observable<QiscusComment> sendFileMessage(QiscusComment message, File file, ProgressListener listener) {
        return upload(file, listener).flatMap(uri -> {
            message.updateAttachmentUrl(uri.toString());
            return sendMessage(message);
        });
    }

    /** Keeps the file's bytes on the server and returns the URL they can be downloaded from. */
    public Observable<Uri> upload(File file, ProgressListener listener) {
        return Observable.fromCallable(() -> {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // Progress is reported only as 0 and then 100, with nothing in between, unlike the
            // SDK's real upload, which reports progress as the file's bytes are sent to the
            // server.
            listener.onProgress(0);
            String url;
            synchronized (this) {
                url = "https://files.chat.local/" + (uploads.size() + 1) + "/" + Uri.encode(file.getName());
                uploads.put(url, bytes);
            }
            listener.onProgress(100);
            return Uri.parse(url);
        });
    }

    /** Fetches an uploaded file (or copies a local one) into the app's cache directory. */
    public Observable<File> downloadFile(String url, String fileName, ProgressListener listener) {
        return Observable.fromCallable(() -> {
            byte[] bytes;
            synchronized (this) {
                bytes = uploads.get(url);
            }
            // A URL that was never uploaded here is treated as a path on this device and copied
            // from there, unlike the SDK, which downloads the URL over HTTP.
            if (bytes == null) {
                File local = new File(Uri.parse(url).getPath() == null ? url : Uri.parse(url).getPath());
                if (!local.exists()) {
                    throw new IOException("File not found: " + url);
                }
                bytes = Files.readAllBytes(local.toPath());
            }
            listener.onProgress(0);
            File directory = new File(QiscusCore.getApps().getCacheDir(), "chat");
            directory.mkdirs();
            File file = new File(directory, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            listener.onProgress(100);
            return file;
        });
    }

    public Observable<List<QiscusRoomMember>> getParticipants(String roomUniqueId, int page, int limit, String sorting) {
        return getParticipants(roomUniqueId, page, limit, sorting, null);
    }

    /** A page of the room's members ordered by user id ("desc" reverses it); page starts at 1. */
    public Observable<List<QiscusRoomMember>> getParticipants(String roomUniqueId, int page, int limit, String sorting,
                                                              MetaRoomParticipantsListener listener) {
        return Observable.fromCallable(() -> {
            List<QiscusRoomMember> members = new ArrayList<>();
            synchronized (this) {
                for (QiscusChatRoom room : rooms.values()) {
                    if (room.getUniqueId().equals(roomUniqueId)) {
                        for (QiscusRoomMember member : room.getMember()) {
                            members.add(copy(member));
                        }
                    }
                }
            }
            Collections.sort(members, (a, b) -> a.getEmail().compareTo(b.getEmail()));
            if ("desc".equals(sorting)) {
                Collections.reverse(members);
            }
            if (listener != null) {
                listener.onMetaReceived(page, limit, members.size());
            }
            return page(members, page, limit);
        });
    }

    public Observable<QiscusChatRoom> removeParticipants(long roomId, List<String> userIds) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                QiscusChatRoom room = room(roomId);
                List<QiscusRoomMember> members = new ArrayList<>();
                for (QiscusRoomMember member : room.getMember()) {
                    if (!userIds.contains(member.getEmail())) {
                        members.add(member);
                    }
                }
                room.setMember(members);
                return roomFor(room, userIdOrNull());
            }
        });
    }

    /** Deletes the comments from their rooms, here and in the local store; returns the deleted ones. */
    public Observable<List<QiscusComment>> deleteMessages(List<String> commentUniqueIds) {
        return Observable.fromCallable(() -> {
            List<QiscusComment> deleted = new ArrayList<>();
            synchronized (this) {
                for (List<QiscusComment> roomComments : comments.values()) {
                    for (QiscusComment comment : new ArrayList<>(roomComments)) {
                        if (commentUniqueIds.contains(comment.getUniqueId())) {
                            roomComments.remove(comment);
                            deleted.add(copy(comment));
                        }
                    }
                }
                for (QiscusChatRoom room : rooms.values()) {
                    List<QiscusComment> roomComments = comments.get(room.getId());
                    room.setLastComment(roomComments.isEmpty() ? null : roomComments.get(roomComments.size() - 1));
                }
            }
            for (QiscusComment comment : deleted) {
                QiscusCore.getDataStore().delete(comment);
            }
            return deleted;
        });
    }

    /** Records how far the current user has received and read a room; -1 leaves a mark as it is. */
    public Observable<Void> updateCommentStatus(long roomId, long lastReadId, long lastReceivedId) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                room(roomId);
                mark(roomId, currentUserId(), lastReceivedId, lastReadId);
                return null;
            }
        });
    }

    /** The number of comments from others that the current user has not read, over all rooms. */
    public Observable<Long> getTotalUnreadCount() {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                String me = currentUserId();
                long total = 0;
                for (QiscusChatRoom room : rooms.values()) {
                    if (isMember(room, me)) {
                        total += unread(room.getId(), me);
                    }
                }
                return total;
            }
        });
    }

    // ---- the server's own side, for the app's backend ---------------------------------------

    /** The user with this id, registered on first use (its key is set when it first signs in). */
    public synchronized QiscusAccount user(String userId) {
        QiscusAccount account = users.get(userId);
        if (account == null) {
            account = new QiscusAccount();
            account.setId(++lastUserId);
            account.setEmail(userId);
            account.setUsername(userId);
            account.setToken("chat-token-" + lastUserId);
            users.put(userId, account);
        }
        return account;
    }

    /** Makes a room with the given users as members; a roomId of 0 takes the next free id. */
    public synchronized QiscusChatRoom createRoom(long roomId, String name, String avatarUrl, boolean group,
                                                  boolean channel, JSONObject options, List<String> memberIds) {
        long previous = lastRoomId;
        if (roomId > 0) {
            lastRoomId = roomId - 1;
        }
        QiscusChatRoom room = newRoom(name, avatarUrl, options, memberIds);
        lastRoomId = Math.max(previous, room.getId());
        room.setGroup(group);
        room.setChannel(channel);
        return roomFor(room, null);
    }

    /** Adds the users to the room's members. */
    public synchronized void addParticipants(long roomId, List<String> userIds) {
        QiscusChatRoom room = room(roomId);
        List<QiscusRoomMember> members = new ArrayList<>(room.getMember());
        for (String userId : userIds) {
            if (!isMember(room, userId)) {
                QiscusAccount account = user(userId);
                QiscusRoomMember member = new QiscusRoomMember();
                member.setEmail(userId);
                member.setUsername(account.getUsername());
                member.setAvatar(account.getAvatar());
                members.add(member);
            }
        }
        room.setMember(members);
    }

    /** Posts a text comment of a member at the given time, as the server does for its seed. */
    public synchronized void postComment(long roomId, String senderId, String message, Date time) {
        QiscusAccount account = user(senderId);
        QiscusComment comment = QiscusComment.generateMessage(roomId, message);
        comment.setSenderEmail(senderId);
        comment.setSender(account.getUsername());
        comment.setSenderAvatar(account.getAvatar());
        comment.setId(++lastCommentId);
        comment.setTime(time);
        comment.setState(2);
        comments.get(room(roomId).getId()).add(comment);
        room(roomId).setLastComment(comment);
        mark(roomId, senderId, comment.getId(), comment.getId());
    }

    /** Every comment of the room, oldest first. */
    public synchronized List<QiscusComment> getComments(long roomId) {
        List<QiscusComment> result = new ArrayList<>();
        for (QiscusComment comment : comments.get(room(roomId).getId())) {
            result.add(copy(comment));
        }
        return result;
    }

    private QiscusChatRoom room(long roomId) {
        QiscusChatRoom room = rooms.get(roomId);
        if (room == null) {
            throw new IllegalArgumentException("Room not found: " + roomId);
        }
        return room;
    }

    private static boolean isMember(QiscusChatRoom room, String userId) {
        for (QiscusRoomMember member : room.getMember()) {
            if (member.getEmail().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static String userIdOrNull() {
        QiscusAccount account = QiscusCore.getQiscusAccount();
        return account == null ? null : account.getEmail();
    }

    private long lastActivity(QiscusChatRoom room) {
        return room.getLastComment() == null ? 0 : room.getLastComment().getTime().getTime();
    }

    private void mark(long roomId, String userId, long delivered, long read) {
        long[] mark = marks.get(roomId).get(userId);
        if (mark == null) {
            mark = new long[]{0, 0};
            marks.get(roomId).put(userId, mark);
        }
        mark[0] = Math.max(mark[0], Math.max(delivered, read));
        mark[1] = Math.max(mark[1], read);
    }

    private int unread(long roomId, String userId) {
        long[] mark = marks.get(roomId).get(userId);
        int count = 0;
        for (QiscusComment comment : comments.get(roomId)) {
            if (!userId.equals(comment.getSenderEmail()) && (mark == null || comment.getId() > mark[1])) {
                count++;
            }
        }
        return count;
    }

    /** State of a comment as its sender sees it: 2 sent, 3 delivered to all others, 4 read by all others. */
    private int state(QiscusComment comment) {
        QiscusChatRoom room = rooms.get(comment.getRoomId());
        boolean delivered = true;
        boolean read = true;
        for (QiscusRoomMember member : room.getMember()) {
            if (!member.getEmail().equals(comment.getSenderEmail())) {
                long[] mark = marks.get(room.getId()).get(member.getEmail());
                delivered &= mark != null && mark[0] >= comment.getId();
                read &= mark != null && mark[1] >= comment.getId();
            }
        }
        return read ? 4 : delivered ? 3 : 2;
    }

    private List<QiscusComment> commentsBefore(long roomId, long commentId, int limit) {
        List<QiscusComment> result = new ArrayList<>();
        List<QiscusComment> roomComments = comments.get(roomId);
        for (int i = roomComments.size() - 1; i >= 0 && result.size() < limit; i--) {
            if (roomComments.get(i).getId() < commentId) {
                QiscusComment comment = copy(roomComments.get(i));
                comment.setState(state(comment));
                result.add(comment);
            }
        }
        return result;
    }

    private static <T> List<T> page(List<T> items, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
    }

    private QiscusChatRoom roomFor(QiscusChatRoom room, String userId) {
        QiscusChatRoom copy = new QiscusChatRoom();
        copy.setId(room.getId());
        copy.setUniqueId(room.getUniqueId());
        copy.setName(room.getName());
        copy.setAvatarUrl(room.getAvatarUrl());
        copy.setGroup(room.isGroup());
        copy.setChannel(room.isChannel());
        copy.setOptions(room.getOptions());
        List<QiscusRoomMember> members = new ArrayList<>();
        for (QiscusRoomMember member : room.getMember()) {
            members.add(copy(member));
        }
        copy.setMember(members);
        if (room.getLastComment() != null) {
            QiscusComment last = copy(room.getLastComment());
            last.setState(state(last));
            copy.setLastComment(last);
        }
        copy.setUnreadCount(userId == null ? 0 : unread(room.getId(), userId));
        return copy;
    }

    private static QiscusRoomMember copy(QiscusRoomMember member) {
        QiscusRoomMember copy = new QiscusRoomMember();
        copy.setEmail(member.getEmail());
        copy.setUsername(member.getUsername());
        copy.setAvatar(member.getAvatar());
        return copy;
    }

    private static QiscusAccount copy(QiscusAccount account) {
        QiscusAccount copy = new QiscusAccount();
        copy.setId(account.getId());
        copy.setEmail(account.getEmail());
        copy.setUsername(account.getUsername());
        copy.setAvatar(account.getAvatar());
        copy.setToken(account.getToken());
        return copy;
    }

    private static QiscusComment copy(QiscusComment comment) {
        QiscusComment copy = new QiscusComment();
        copy.setId(comment.getId());
        copy.setRoomId(comment.getRoomId());
        copy.setUniqueId(comment.getUniqueId());
        copy.setMessage(comment.getMessage());
        copy.setSender(comment.getSender());
        copy.setSenderEmail(comment.getSenderEmail());
        copy.setSenderAvatar(comment.getSenderAvatar());
        copy.setTime(comment.getTime());
        copy.setState(comment.getState());
        copy.setRawType(comment.getRawType());
        copy.setExtraPayload(comment.getExtraPayload());
        return copy;
    }
}
