/*
 * Parcelable bundle of settings for an image picking and preview flow, passed between Android
 * components. The constants name the values used for previewType and forWhat. writeToParcel and
 * the Parcel constructor carry eleven fields in one shared order.
 */
package com.ixdevex.uplive.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

public class Config implements Parcelable {
    //  预览类型
    public static final int PREVIEW_TYPE_NORMAL = 1; //  普通
    public static final int PREVIEW_TYPE_SELECT = 2; //  选择多个
    //  图片选择用途
    public static final int FOR_MANY = 1; //  多个图片选择
    public static final int FOR_ONE = 2; //  单个图片选择
    public static final int FOR_LIVE = 3; //  单个图片选择，用于Live

    public int type; //  不同功能
    public long sendToUid; //  往谁发送的消息
    /**
     * Null stays null across a parcel, because writeStringList records a null list and
     * createStringArrayList returns null for it.
     */
    public List<String> uris;
    public String currentUri;
    /**
     * Matched against PREVIEW_TYPE_NORMAL or PREVIEW_TYPE_SELECT.
     */
    public int previewType;
    /**
     * Matched against FOR_MANY, FOR_ONE or FOR_LIVE.
     */
    public int forWhat;
    public boolean isRecent;
    public String imagePath;
    public List<PhotoModel> models;
    public int chatType;
    public int mType; // 转发类型

    public Config() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor; a change to one
     * needs the same change to the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.sendToUid);
        dest.writeInt(this.forWhat);
        dest.writeInt(this.previewType);
        // Parcel has no boolean writer used here, so the flag goes out as byte 1 or 0.
        dest.writeByte(this.isRecent ? (byte) 1 : (byte) 0);
        dest.writeString(this.currentUri);
        dest.writeStringList(this.uris);
        dest.writeTypedList(this.models);
        dest.writeString(this.imagePath);
        dest.writeInt(this.chatType);
        dest.writeInt(this.type);
        dest.writeInt(this.mType);
    }

    /**
     * Any non-zero byte reads back as true. The two list reads return new ArrayLists, and models
     * are rebuilt through PhotoModel.CREATOR.
     */
    public Config(Parcel in) {
        this.sendToUid = in.readLong();
        this.forWhat = in.readInt();
        this.previewType = in.readInt();
        this.isRecent = in.readByte() != 0;
        this.currentUri = in.readString();
        this.uris = in.createStringArrayList();
        this.models = in.createTypedArrayList(PhotoModel.CREATOR);
        this.imagePath = in.readString();
        this.chatType = in.readInt();
        this.type = in.readInt();
        this.mType = in.readInt();
    }

    /**
     * Used by the Parcelable framework to rebuild a Config or a Config array from a parcel.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel source) {
            return new Config(source);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    public int getChatType() {
        return chatType;
    }

    public String getCurrentUri() {
        return currentUri;
    }

    public int getForWhat() {
        return forWhat;
    }

    public String getImagePath() {
        return imagePath;
    }

    public List<PhotoModel> getModels() {
        return models;
    }

    public int getPreviewType() {
        return previewType;
    }

    public long getSendToUid() {
        return sendToUid;
    }

    public List<String> getUris() {
        return uris;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCurrentUri(String currentUri) {
        this.currentUri = currentUri;
    }

    public void setForWhat(int forWhat) {
        this.forWhat = forWhat;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setModels(List<PhotoModel> models) {
        this.models = models;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    /**
     * Setter for isRecent; its name drops the "is" prefix.
     */
    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    public void setSendToUid(long sendToUid) {
        this.sendToUid = sendToUid;
    }

    public void setUris(List<String> uris) {
        this.uris = uris;
    }
}
