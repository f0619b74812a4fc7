/*
 * Carries four share strings (a share URL, a Facebook share URL, a title and a description) and
 * copies them through a Parcel. writeToParcel and the Parcel constructor handle the fields in the
 * same order, so the two must change together. Null strings pass through writeString and
 * readString unchanged.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享信息model
 */
public class FeedShareModel implements Parcelable {

    /**
     * Required by Parcelable; builds each instance through the Parcel constructor.
     */
    public static final Parcelable.Creator<FeedShareModel> CREATOR = new Parcelable.Creator<FeedShareModel>() {
        @Override
        public FeedShareModel createFromParcel(Parcel source) {
            return new FeedShareModel(source);
        }

        @Override
        public FeedShareModel[] newArray(int size) {
            return new FeedShareModel[size];
        }
    };

    /**
     * Leaves all four fields null until they are set.
     */
    public FeedShareModel() {
        super();
    }

    public String shareUrl;

    public String facebookShareUrl;

    /**
     * 分享标题
     */
    public String title;

    /**
     * 分享描述
     */
    public String desc;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareUrl);
        dest.writeString(this.facebookShareUrl);
        dest.writeString(this.title);
        dest.writeString(this.desc);
    }

    /**
     * Reads shareUrl, facebookShareUrl, title and desc in exactly the order writeToParcel wrote
     * them.
     */
    public FeedShareModel(Parcel in) {
        this.shareUrl = in.readString();
        this.facebookShareUrl = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
    }

    public String getFacebookShareUrl() {
        return facebookShareUrl;
    }

    public void setFacebookShareUrl(String facebookShareUrl) {
        this.facebookShareUrl = facebookShareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
