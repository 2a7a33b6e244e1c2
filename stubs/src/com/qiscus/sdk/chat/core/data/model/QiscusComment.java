/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: a chat message.
 * Text, file attachment (image, video, audio or other file, told apart by the file's extension) and
 * reply messages keep their details as a JSON payload. State: -1 failed, 0 pending, 1 sending,
 * 2 sent, 3 delivered, 4 read. A voice message plays from its downloaded file.
 */
package com.qiscus.sdk.chat.core.data.model;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.qiscus.sdk.chat.core.QiscusCore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class QiscusComment {
    public enum Type {
        TEXT, IMAGE, VIDEO, FILE, AUDIO, LINK, CONTACT, LOCATION, REPLY, CUSTOM, SYSTEM_EVENT
    }

    public interface ProgressListener {
        void onProgress(QiscusComment qiscusComment, int percentage);
    }

    public interface DownloadingListener {
        void onDownloading(QiscusComment qiscusComment, boolean downloading);
    }

    public interface PlayingAudioListener {
        void onPlayingAudio(QiscusComment qiscusComment, int currentPosition);

        void onPauseAudio(QiscusComment qiscusComment);

        void onStopAudio(QiscusComment qiscusComment);
    }

    private static final AtomicLong UNIQUE_COUNTER = new AtomicLong();

    private long id = -1;
    private long roomId;
    private String uniqueId;
    private String message;
    private String sender;
    private String senderEmail;
    private String senderAvatar;
    private Date time = new Date();
    private int state;
    private String rawType = "text";
    private String extraPayload;

    private boolean selected;
    private boolean highlighted;
    private boolean downloading;
    private int progress;
    private ProgressListener progressListener;
    private DownloadingListener downloadingListener;
    private PlayingAudioListener playingAudioListener;
    private MediaPlayer player;
    private int audioDuration = -1;

    public static QiscusComment generateMessage(long roomId, String content) {
        QiscusComment comment = new QiscusComment();
        comment.roomId = roomId;
        comment.uniqueId = "android_" + System.currentTimeMillis() + "_" + UNIQUE_COUNTER.incrementAndGet();
        comment.message = content;
        comment.time = new Date();
        comment.state = 1;
        QiscusAccount account = QiscusCore.getQiscusAccount();
        if (account != null) {
            comment.senderEmail = account.getEmail();
            comment.sender = account.getUsername();
            comment.senderAvatar = account.getAvatar();
        }
        return comment;
    }

    public static QiscusComment generateFileAttachmentMessage(long roomId, String fileUrl, String caption, String name) {
        QiscusComment comment = generateMessage(roomId, caption == null || caption.isEmpty() ? name : caption);
        comment.rawType = "file_attachment";
        JSONObject payload = new JSONObject();
        try {
            payload.put("url", fileUrl).put("caption", caption == null ? "" : caption).put("file_name", name);
        } catch (JSONException ignored) {
        }
        comment.extraPayload = payload.toString();
        return comment;
    }

    public static QiscusComment generateReplyMessage(long roomId, String content, QiscusComment repliedComment) {
        QiscusComment comment = generateMessage(roomId, content);
        comment.rawType = "reply";
        JSONObject payload = new JSONObject();
        try {
            payload.put("text", content)
                    .put("replied_comment_id", repliedComment.getId())
                    .put("replied_comment_message", repliedComment.getMessage())
                    .put("replied_comment_sender_email", repliedComment.getSenderEmail())
                    .put("replied_comment_sender_username", repliedComment.getSender())
                    .put("replied_comment_type", repliedComment.getRawType())
                    .put("replied_comment_payload", repliedComment.getExtraPayload());
        } catch (JSONException ignored) {
        }
        comment.extraPayload = payload.toString();
        return comment;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRawType() {
        return rawType;
    }

    public void setRawType(String rawType) {
        this.rawType = rawType;
    }

    public String getExtraPayload() {
        return extraPayload;
    }

    public void setExtraPayload(String extraPayload) {
        this.extraPayload = extraPayload;
    }

    private JSONObject payload() {
        try {
            return new JSONObject(extraPayload == null ? "{}" : extraPayload);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public Type getType() {
        if ("reply".equals(rawType)) {
            return Type.REPLY;
        }
        if ("custom".equals(rawType)) {
            return Type.CUSTOM;
        }
        if ("system_event".equals(rawType)) {
            return Type.SYSTEM_EVENT;
        }
        if (!isAttachment()) {
            return Type.TEXT;
        }
        String extension = getExtension();
        if (extension.matches("jpg|jpeg|png|gif|webp|bmp")) {
            return Type.IMAGE;
        }
        if (extension.matches("mp4|3gp|mkv|webm|mov")) {
            return Type.VIDEO;
        }
        if (extension.matches("m4a|mp3|aac|wav|ogg|amr")) {
            return Type.AUDIO;
        }
        return Type.FILE;
    }

    public boolean isMyComment() {
        QiscusAccount account = QiscusCore.getQiscusAccount();
        return account != null && account.getEmail() != null && account.getEmail().equals(senderEmail);
    }

    public boolean isAttachment() {
        return "file_attachment".equals(rawType);
    }

    public Uri getAttachmentUri() {
        return Uri.parse(payload().optString("url", ""));
    }

    public void updateAttachmentUrl(String url) {
        JSONObject payload = payload();
        try {
            payload.put("url", url);
        } catch (JSONException ignored) {
        }
        extraPayload = payload.toString();
    }

    public String getAttachmentName() {
        String name = payload().optString("file_name", "");
        if (name.isEmpty()) {
            name = getAttachmentUri().getLastPathSegment();
        }
        return name;
    }

    public String getExtension() {
        String name = getAttachmentName();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public String getCaption() {
        return payload().optString("caption", "");
    }

    /** The comment a reply quotes, rebuilt from the reply's payload; null for other comments. */
    public QiscusComment getReplyTo() {
        if (!"reply".equals(rawType)) {
            return null;
        }
        JSONObject payload = payload();
        QiscusComment replied = new QiscusComment();
        replied.id = payload.optLong("replied_comment_id", -1);
        replied.roomId = roomId;
        replied.message = payload.optString("replied_comment_message", "");
        replied.senderEmail = payload.optString("replied_comment_sender_email", "");
        replied.sender = payload.optString("replied_comment_sender_username", "");
        replied.rawType = payload.optString("replied_comment_type", "text");
        replied.extraPayload = payload.optString("replied_comment_payload", null);
        return replied;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
        if (downloadingListener != null) {
            onMain(() -> downloadingListener.onDownloading(this, downloading));
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progressListener != null) {
            onMain(() -> progressListener.onProgress(this, progress));
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setDownloadingListener(DownloadingListener downloadingListener) {
        this.downloadingListener = downloadingListener;
    }

    public void setPlayingAudioListener(PlayingAudioListener playingAudioListener) {
        this.playingAudioListener = playingAudioListener;
    }

    private File localFile() {
        return QiscusCore.getDataStore().getLocalPath(id);
    }

    /** Length of a voice message in milliseconds, read from its downloaded file; 0 before download. */
    public int getAudioDuration() {
        if (audioDuration < 0) {
            File file = localFile();
            if (file == null) {
                return 0;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                audioDuration = duration == null ? 0 : Integer.parseInt(duration);
            } catch (RuntimeException e) {
                audioDuration = 0;
            }
        }
        return audioDuration;
    }

    public boolean isPlayingAudio() {
        return player != null && player.isPlaying();
    }

    public int getCurrentAudioPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /** Starts the downloaded voice message, or pauses it while it plays. */
    public void playAudio() {
        if (player == null) {
            File file = localFile();
            if (file == null) {
                return;
            }
            player = new MediaPlayer();
            try {
                player.setDataSource(file.getAbsolutePath());
                player.prepare();
            } catch (Exception e) {
                player.release();
                player = null;
                return;
            }
            player.setOnCompletionListener(mp -> {
                mp.release();
                player = null;
                if (playingAudioListener != null) {
                    playingAudioListener.onStopAudio(this);
                }
            });
        }
        if (player.isPlaying()) {
            player.pause();
            if (playingAudioListener != null) {
                playingAudioListener.onPauseAudio(this);
            }
        } else {
            player.start();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (isPlayingAudio()) {
                        if (playingAudioListener != null) {
                            playingAudioListener.onPlayingAudio(QiscusComment.this, player.getCurrentPosition());
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(this, 100);
                    }
                }
            });
        }
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QiscusComment && uniqueId != null && uniqueId.equals(((QiscusComment) o).uniqueId);
    }

    @Override
    public int hashCode() {
        return uniqueId == null ? 0 : uniqueId.hashCode();
    }
}
