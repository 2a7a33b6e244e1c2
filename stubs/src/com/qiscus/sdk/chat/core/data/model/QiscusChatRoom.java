/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: a chat room (one
 * to one, group or channel) with its members, options and last comment.
 */
package com.qiscus.sdk.chat.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class QiscusChatRoom implements Parcelable {
    private long id;
    private String uniqueId;
    private String name;
    private String avatarUrl;
    private boolean group;
    private boolean channel;
    private String options;
    private List<QiscusRoomMember> member = new ArrayList<>();
    private QiscusComment lastComment;
    private int unreadCount;

    public QiscusChatRoom() {
    }

    protected QiscusChatRoom(Parcel in) {
        id = in.readLong();
        uniqueId = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
        group = in.readByte() != 0;
        channel = in.readByte() != 0;
        options = in.readString();
        member = in.createTypedArrayList(QiscusRoomMember.CREATOR);
        unreadCount = in.readInt();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isChannel() {
        return channel;
    }

    public void setChannel(boolean channel) {
        this.channel = channel;
    }

    /** The room's options (type, slug, ...) or null when the room has none. */
    public JSONObject getOptions() {
        if (options == null) {
            return null;
        }
        try {
            return new JSONObject(options);
        } catch (JSONException e) {
            return null;
        }
    }

    public void setOptions(JSONObject options) {
        this.options = options == null ? null : options.toString();
    }

    public List<QiscusRoomMember> getMember() {
        return member;
    }

    public void setMember(List<QiscusRoomMember> member) {
        this.member = member;
    }

    public QiscusComment getLastComment() {
        return lastComment;
    }

    public void setLastComment(QiscusComment lastComment) {
        this.lastComment = lastComment;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QiscusChatRoom && id == ((QiscusChatRoom) o).id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(uniqueId);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeByte((byte) (group ? 1 : 0));
        dest.writeByte((byte) (channel ? 1 : 0));
        dest.writeString(options);
        dest.writeTypedList(member);
        dest.writeInt(unreadCount);
    }

    public static final Creator<QiscusChatRoom> CREATOR = new Creator<QiscusChatRoom>() {
        @Override
        public QiscusChatRoom createFromParcel(Parcel in) {
            return new QiscusChatRoom(in);
        }

        @Override
        public QiscusChatRoom[] newArray(int size) {
            return new QiscusChatRoom[size];
        }
    };
}
