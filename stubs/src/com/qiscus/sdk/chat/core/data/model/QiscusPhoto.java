/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: a picked photo
 * waiting to be sent.
 */
package com.qiscus.sdk.chat.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class QiscusPhoto implements Parcelable {
    private File photoFile;
    private boolean selected;

    public QiscusPhoto(File photoFile) {
        this.photoFile = photoFile;
    }

    protected QiscusPhoto(Parcel in) {
        photoFile = new File(in.readString());
        selected = in.readByte() != 0;
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoFile.getAbsolutePath());
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<QiscusPhoto> CREATOR = new Creator<QiscusPhoto>() {
        @Override
        public QiscusPhoto createFromParcel(Parcel in) {
            return new QiscusPhoto(in);
        }

        @Override
        public QiscusPhoto[] newArray(int size) {
            return new QiscusPhoto[size];
        }
    };
}
