/*
 * Describes one media item (original, thumbnail and large image URLs, type, index, size, caption
 * and a video flag) as a Parcelable. Unlike the other models here, it does not extend the response
 * base model. The parcel order differs from the field declaration order: video is written last as
 * a byte, and the Parcel constructor reads it last to match.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoModel implements Parcelable {
    public String originalUrl;
    public String thumbUrl;
    public String largeUrl;
    public int type;
    /**
     * Declared before index but parceled after caption, as the last value.
     */
    public boolean video;
    public int index;
    public int width;
    public int height;
    public String caption;

    /**
     * Reads values in writeToParcel's order: three URL strings, type, index, width, height,
     * caption, then the video byte, where any non-zero value means true.
     */
    public PhotoModel(Parcel in) {
        originalUrl = in.readString();
        thumbUrl = in.readString();
        largeUrl = in.readString();
        type = in.readInt();
        index = in.readInt();
        width = in.readInt();
        height = in.readInt();
        caption = in.readString();
        video = in.readByte() != 0;
    }

    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            return new PhotoModel(in);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };



    public int getIndex() {
        return index;
    }

    public String getLargeUrl() {
        return largeUrl;
    }

    public int getType() {
        return type;
    }

    public String getCaption() {
        return caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLargeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * No-argument constructor for building an item through setters; fields start at Java defaults
     * (null URLs, zero sizes, video false).
     */
    public PhotoModel() {
    }

    /**
     * Defines the parcel layout. Any new field must be written and read at matching positions here
     * and in the Parcel constructor, or every value after it is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalUrl);
        dest.writeString(thumbUrl);
        dest.writeString(largeUrl);
        dest.writeInt(type);
        dest.writeInt(index);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(caption);
        dest.writeByte((byte) (video ? 1 : 0));
    }

}
