/*
 * Parcelable description of a web page to open. It holds the URL, titles, time range, toolbar and
 * title visibility, analytics tag, extra data, back handling, and the user and origin the page
 * concerns. Callers build it with the constructors and setters, some of which return this for
 * chaining, and pass it in an intent extra. writeToParcel and the Parcel constructor turn it into
 * a flat sequence of values and back.
 */
package com.ixdevex.uplive.webview;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewModel implements Parcelable {

    public String url;

    public String title;

    public long startTime;

    public long endTime;

    /**
     * Booleans default to false and sourceType to 0, so a model built with only a URL or title
     * shows no title or toolbar and does not intercept the back key.
     */
    public boolean showTitle = false;

    public boolean showToolbar = false;

    public int sourceType = 0;

    public String mobTag;

    public String subTitle;

    public String extraData;

    /**
     * When true, the web activity and fragment first offer the back key to the page's own
     * handling.
     */
    public boolean handleBack = false;
    /** The user the page is about (the fans-group popularity guide: the anchor). */
    public long uid;
    /** Where the page was opened from, as the page's caller numbers it. */
    public int fromType;

    public WebViewModel(String title) {
        this.title = title;
    }

    public WebViewModel(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public WebViewModel() {
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getMobTag() {
        return mobTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // Each boolean takes one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte(this.showTitle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showToolbar ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sourceType);
        dest.writeString(this.mobTag);
        dest.writeString(this.subTitle);
        dest.writeString(this.extraData);
        dest.writeByte(this.handleBack ? (byte) 1 : (byte) 0);
        dest.writeLong(this.uid);
        dest.writeInt(this.fromType);
    }

    public WebViewModel(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.showTitle = in.readByte() != 0;
        this.showToolbar = in.readByte() != 0;
        this.sourceType = in.readInt();
        this.mobTag = in.readString();
        this.subTitle = in.readString();
        this.extraData = in.readString();
        this.handleBack = in.readByte() != 0;
        this.uid = in.readLong();
        this.fromType = in.readInt();
    }

    public String getExtraData() {
        return extraData;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public void setHandleBack(boolean handleBack) {
        this.handleBack = handleBack;
    }

    public boolean isHandleBack() {
        return handleBack;
    }

    /**
     * Setters that return this can be chained, for example new WebViewModel(url,
     * title).setShowTitle(true).setShowToolbar(true); the void setters end a chain.
     */
    public WebViewModel setUid(long uid) {
        this.uid = uid;
        return this;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public WebViewModel setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setMobTag(String mobTag) {
        this.mobTag = mobTag;
    }

    public WebViewModel setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public WebViewModel setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        return this;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public WebViewModel setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public WebViewModel setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebViewModel setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Used by getParcelableExtra to rebuild the model through the Parcel constructor.
     */
    public static final Parcelable.Creator<WebViewModel> CREATOR = new Parcelable.Creator<WebViewModel>() {
        @Override
        public WebViewModel createFromParcel(Parcel source) {
            return new WebViewModel(source);
        }

        @Override
        public WebViewModel[] newArray(int size) {
            return new WebViewModel[size];
        }
    };
}
