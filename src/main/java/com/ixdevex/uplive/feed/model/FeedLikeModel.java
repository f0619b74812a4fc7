/*
 * Holds one like on a feed item, with the liking user, like type, status and several times, and
 * moves it between processes through Android's Parcel. writeToParcel writes the fields in a fixed
 * order, and both the Parcel constructor and readFromParcel read them back in that same order;
 * CREATOR builds instances through the constructor. The getters that read from the user fall back
 * to an empty string or 0 when no user is set.
 */
package com.ixdevex.uplive.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;

public class FeedLikeModel implements Parcelable {

    public long sequence;
    public long timestamp;
    public int likeType;
    public FeedUserModel user;
    public long feedId;
    public int status;
    public long createTime;
    public long expireTime;
    /**
     * Starts true, so an instance made with the no-argument constructor counts as liked until
     * setLiked says otherwise.
     */
    public boolean liked = true;


    /**
     * Returns an empty string rather than null when no user is attached, so callers can use the
     * result without a null check.
     */
    public String getUserAvatar() {
        return user == null ? "" : user.getAvatar();
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLikeType() {
        return likeType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFeedId() {
        return feedId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Gives 0 when there is no user, so a caller cannot tell a missing user from a user whose uid
     * is 0.
     */
    public long getUserId() {
        return user == null ? 0 : user.getUid();
    }

    public long getSequence() {
        return sequence;
    }

    public FeedUserModel getUser() {
        return user;
    }

    public String getUserName() {
        return user == null ? "" : user.getUserName();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }


    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }


    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFeedId(long feedId) {
        this.feedId = feedId;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setUser(FeedUserModel user) {
        this.user = user;
    }

    public FeedLikeModel() {
    }

    /**
     * Fills an existing instance from a Parcel; the read order must match writeToParcel exactly,
     * since Parcel values carry no field names and one mismatch shifts every later field.
     */
    public void readFromParcel(Parcel source) {
        this.feedId = source.readLong();
        this.createTime = source.readLong();
        this.timestamp = source.readLong();
        this.likeType = source.readInt();
        this.status = source.readInt();
        this.user = source.readParcelable(FeedUserModel.class.getClassLoader());
        this.liked = source.readByte() != 0;
        this.expireTime = source.readLong();
        this.sequence = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.feedId);
        dest.writeLong(this.createTime);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.likeType);
        dest.writeInt(this.status);
        dest.writeParcelable(this.user, flags);
        // The boolean goes out as a single byte, 1 or 0, and both readers turn any nonzero byte
        // back into true.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeLong(this.expireTime);
        dest.writeLong(this.sequence);
    }

    /**
     * Used by CREATOR; it repeats the reads of readFromParcel, so any field added to writeToParcel
     * needs matching reads in both places.
     */
    public FeedLikeModel(Parcel in) {
        this.feedId = in.readLong();
        this.createTime = in.readLong();
        this.timestamp = in.readLong();
        this.likeType = in.readInt();
        this.status = in.readInt();
        this.user = in.readParcelable(FeedUserModel.class.getClassLoader());
        this.liked = in.readByte() != 0;
        this.expireTime = in.readLong();
        this.sequence = in.readLong();
    }

    public static final Creator<FeedLikeModel> CREATOR = new Creator<FeedLikeModel>() {
        @Override
        public FeedLikeModel createFromParcel(Parcel source) {
            return new FeedLikeModel(source);
        }

        @Override
        public FeedLikeModel[] newArray(int size) {
            return new FeedLikeModel[size];
        }
    };
}
