/*
 * Holds one comment and its nested replies; it can be sent in a Parcel and copied with `clone`.
 * `writeToParcel`, the Parcel constructor and `readFromParcel` must handle the fields in exactly
 * the same order, because a Parcel stores values without names. A second set of accessors exposes
 * the same fields under other names. `clone` deep-copies only `user` and `replyTo`; the lists and
 * `detail` stay shared with the original.
 */
package com.ixdevex.uplive.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;

import java.util.List;

public class FeedCommentModel implements Cloneable, Parcelable {
    public long userId;
    public String content;
    public long parentId;
    public int type;
    public List<FeedLikeModel> likes;
    public boolean liked;
    public int count;
    public FeedUserModel user;
    public FeedUserModel replyTo;
    public long timestamp;
    public int level;
    public String extra;
    public long sortKey;
    public String translation;
    public long totalCount;
    /**
     * Replies have this same type and are written recursively through `CREATOR`, so a reply can
     * carry its own replies.
     */
    public List<FeedCommentModel> replies;
    public int status;
    /**
     * True by default only for the no-argument constructor; the Parcel paths overwrite both of
     * these flags from the data.
     */
    public boolean visible = true;
    public boolean replyEnabled = true;
    public boolean deleted;
    public long lastUpdate;
    public long expireTime;
    public int reportCount;
    /**
     * `FeedDetailModel` parcels a list of `FeedCommentModel`, so a comment with a detail whose
     * comments also have details nests one level deeper each time.
     */
    public FeedDetailModel detail;

    /**
     * Each read must line up with the write at the same place in `writeToParcel`; moving one line
     * shifts every value after it.
     */
    public FeedCommentModel(Parcel in) {
        user = in.readParcelable(FeedUserModel.class.getClassLoader());
        replyTo = in.readParcelable(FeedUserModel.class.getClassLoader());
        content = in.readString();
        timestamp = in.readLong();
        totalCount = in.readLong();
        parentId = in.readLong();
        userId = in.readLong();
        extra = in.readString();
        type = in.readInt();
        translation = in.readString();
        status = in.readInt();
        // A null list written by `writeTypedList` comes back as null here, not as an empty list.
        likes = in.createTypedArrayList(FeedLikeModel.CREATOR);
        count = in.readInt();
        replies = in.createTypedArrayList(CREATOR);
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        visible = in.readByte() != 0;
        replyEnabled = in.readByte() != 0;
        liked = in.readByte() != 0;
        lastUpdate = in.readLong();
        deleted = in.readByte() != 0;
        level = in.readInt();
        expireTime = in.readLong();
        sortKey = in.readLong();
        reportCount = in.readInt();
        detail = in.readParcelable(FeedDetailModel.class.getClassLoader());
    }

    public static final Creator<FeedCommentModel> CREATOR = new Creator<FeedCommentModel>() {
        @Override
        public FeedCommentModel createFromParcel(Parcel in) {
            return new FeedCommentModel(in);
        }

        @Override
        public FeedCommentModel[] newArray(int size) {
            return new FeedCommentModel[size];
        }
    };

    /**
     * Repeats the constructor's read order to refill an existing instance; keep the two in step
     * with `writeToParcel`.
     */
    public void readFromParcel(Parcel in) {
        user = in.readParcelable(FeedUserModel.class.getClassLoader());
        replyTo = in.readParcelable(FeedUserModel.class.getClassLoader());
        content = in.readString();
        timestamp = in.readLong();
        totalCount = in.readLong();
        parentId = in.readLong();
        userId = in.readLong();
        extra = in.readString();
        type = in.readInt();
        translation = in.readString();
        status = in.readInt();
        likes = in.createTypedArrayList(FeedLikeModel.CREATOR);
        count = in.readInt();
        replies = in.createTypedArrayList(CREATOR);
        visible = in.readByte() != 0;
        replyEnabled = in.readByte() != 0;
        liked = in.readByte() != 0;
        lastUpdate = in.readLong();
        deleted = in.readByte() != 0;
        level = in.readInt();
        expireTime = in.readLong();
        sortKey = in.readLong();
        reportCount = in.readInt();
        detail = in.readParcelable(FeedDetailModel.class.getClassLoader());
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Creates an empty user when none exists, so the avatar can be set before a user object is
     * assigned.
     */
    public void setAvatar(String avatar) {
        if (this.user == null) {
            this.user = new FeedUserModel();
        }
        this.user.setAvatar(avatar);
    }

    public void setSortKey(long sortKey) {
        this.sortKey = sortKey;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setReplies(List<FeedCommentModel> replies) {
        this.replies = replies;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    public void setReplyEnabled(boolean replyEnabled) {
        this.replyEnabled = replyEnabled;
    }

    public FeedCommentModel() {
    }

    @NonNull
    @Override
    public Object clone() {
        FeedCommentModel cloneModel = null;
        try {
            // `super.clone` copies fields shallowly, which is why `user` and `replyTo` are cloned
            // separately below.
            cloneModel = (FeedCommentModel) super.clone();
            if (this.user != null) {
                cloneModel.user = (FeedUserModel) this.user.clone();
            }

            if (this.replyTo != null) {
                cloneModel.replyTo = (FeedUserModel) this.replyTo.clone();
            }
        } catch (CloneNotSupportedException e) {
            // If the exception is caught, the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return cloneModel;
    }

    public void setUserName(String userName) {
        if (user == null) user = new FeedUserModel();
        user.setUserName(userName);
    }

    public long getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        // Returns 0 when there is no user object.
        return user != null ? user.getUid() : 0L;
    }

    public FeedUserModel getUser() {
        return user;
    }

    public String getUserName() {
        // Returns an empty string rather than null when there is no user object.
        return user != null ? user.getUserName() : "";
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isReplyEnabled() {
        return replyEnabled;
    }

    public String getExtra() {
        return extra;
    }

    public void setDetail(FeedDetailModel detail) {
        this.detail = detail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTranslation() {
        return translation;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLikes(List<FeedLikeModel> likes) {
        this.likes = likes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAvatar() {
        // Like `getUserName`, returns an empty string when there is no user object.
        return user != null ? user.getAvatar() : "";
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getSortKey() {
        return sortKey;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setReplyTo(FeedUserModel replyTo) {
        this.replyTo = replyTo;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<FeedCommentModel> getReplies() {
        return replies;
    }

    public void setUser(FeedUserModel user) {
        this.user = user;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public int getReportCount() {
        return reportCount;
    }

    public FeedDetailModel getDetail() {
        return detail;
    }

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public List<FeedLikeModel> getLikes() {
        return likes;
    }

    public long getParentId() {
        return parentId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getLevel() {
        return level;
    }

    public FeedUserModel getReplyTo() {
        return replyTo;
    }

    // The comment list of the feed detail page reads the same fields under the names of the square
    // comments' version: the row type is status, the id is totalCount, the replies are the
    // sub-comments, the position is level and the floor of the reply is reportCount.
    public int getItemType() {
        return status;
    }

    /**
     * Writes `status`, so `getStatus` and `getItemType` always agree.
     */
    public void setItemType(int itemType) {
        this.status = itemType;
    }

    /**
     * Same field as `getTotalCount`.
     */
    public long getCommentId() {
        return totalCount;
    }

    public List<FeedCommentModel> getSubComments() {
        return replies;
    }

    public void setSubComments(List<FeedCommentModel> subComments) {
        this.replies = subComments;
    }

    public int getPosition() {
        return level;
    }

    public int getCommentLevel() {
        return reportCount;
    }

    public FeedUserModel getUserInfo() {
        return user;
    }

    /** 3 keeps a deleted comment that still has replies as a "more replies" row. */
    public void setCommentState(int state) {
        // Stored in `type`, so `getType` reads the state back.
        this.type = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract for both read paths above; add any new field at the same
        // place in all three methods.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(replyTo, flags);
        dest.writeString(content);
        dest.writeLong(timestamp);
        dest.writeLong(totalCount);
        dest.writeLong(parentId);
        dest.writeLong(userId);
        dest.writeString(extra);
        dest.writeInt(type);
        dest.writeString(translation);
        dest.writeInt(status);
        // `writeTypedList` records null lists, so a null `likes` or `replies` survives the round
        // trip as null.
        dest.writeTypedList(likes);
        dest.writeInt(count);
        dest.writeTypedList(replies);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (replyEnabled ? 1 : 0));
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeLong(lastUpdate);
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeInt(level);
        dest.writeLong(expireTime);
        dest.writeLong(sortKey);
        dest.writeInt(reportCount);
        // Written last, and read last by both read paths.
        dest.writeParcelable(detail, flags);
    }
}
