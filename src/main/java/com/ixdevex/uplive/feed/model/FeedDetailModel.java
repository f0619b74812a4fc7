/*
 * Holds one feed's info together with its likes, comments and view, comment and share counts, and
 * sends them in a Parcel. Only `type`, `info`, `likes`, `comments` and the three counts are
 * written, so `giftUsers` and `shareUsers` come back null after a round trip. Comments are
 * parceled through `FeedCommentModel.CREATOR`, and each comment may itself hold a detail.
 */
package com.ixdevex.uplive.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

import java.util.List;

public class FeedDetailModel implements Parcelable {
    public int type;
    public int commentCount;
    public List<FeedCommentModel> comments;
    public int shareCount;
    public int viewCount;
    public List<FeedLikeModel> likes;
    /**
     * Neither this list nor `shareUsers` has an accessor here or takes part in the Parcel.
     */
    public List<FeedLikeModel> giftUsers;
    public List<FeedLikeModel> shareUsers;
    public FeedInfoModel info;
    /**
     * Named state values from -1 to 2.
     */
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PRIVATE = 1;
    public static final int STATE_BLOCKED = 2;

    /**
     * Must read in the same order `writeToParcel` writes; the Parcel holds no field names.
     */
    public FeedDetailModel(Parcel in) {
        type = in.readInt();
        info = in.readParcelable(FeedInfoModel.class.getClassLoader());
        likes = in.createTypedArrayList(FeedLikeModel.CREATOR);
        // Each comment here is read with its full nested replies and detail.
        comments = in.createTypedArrayList(FeedCommentModel.CREATOR);
        viewCount = in.readInt();
        commentCount = in.readInt();
        shareCount = in.readInt();
    }

    public static final Creator<FeedDetailModel> CREATOR = new Creator<FeedDetailModel>() {
        @Override
        public FeedDetailModel createFromParcel(Parcel in) {
            return new FeedDetailModel(in);
        }

        @Override
        public FeedDetailModel[] newArray(int size) {
            return new FeedDetailModel[size];
        }
    };

    public FeedDetailModel() {
    }

    /**
     * Same order as the Parcel constructor, used to refill an existing instance.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        info = in.readParcelable(FeedInfoModel.class.getClassLoader());
        likes = in.createTypedArrayList(FeedLikeModel.CREATOR);
        comments = in.createTypedArrayList(FeedCommentModel.CREATOR);
        viewCount = in.readInt();
        commentCount = in.readInt();
        shareCount = in.readInt();
    }

    public int getType() {
        return type;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<FeedCommentModel> getComments() {
        return comments;
    }

    public FeedInfoModel getInfo() {
        return info;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public List<FeedLikeModel> getLikes() {
        return likes;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(List<FeedCommentModel> comments) {
        this.comments = comments;
    }

    public void setInfo(FeedInfoModel info) {
        this.info = info;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setLikes(List<FeedLikeModel> likes) {
        this.likes = likes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(info, flags);
        dest.writeTypedList(likes);
        // Null lists are written as null and read back as null by `createTypedArrayList`.
        dest.writeTypedList(comments);
        // The counts come last, in view, comment, share order, matching both read paths.
        dest.writeInt(viewCount);
        dest.writeInt(commentCount);
        dest.writeInt(shareCount);
    }
}
