/*
 * Parcelable settings for a feed request, keyed by a user id, with enabled, marked and show-all
 * flags and a sort order. A user id of 0 passes both `isAvailable` and `isSelfOrAll`. Each
 * constructor sets only some fields and leaves the rest at 0 or false.
 */
package com.ixdevex.uplive.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UserSession;

public class FeedConfig implements Parcelable {
    public static final Creator<FeedConfig> CREATOR = new Creator<FeedConfig>() {
        @Override
        public FeedConfig createFromParcel(Parcel in) {
            return new FeedConfig(in);
        }

        @Override
        public FeedConfig[] newArray(int size) {
            return new FeedConfig[size];
        }
    };
    public int sortOrder;
    public long userId;
    public boolean enabled;
    public boolean marked = false;
    public boolean showAll = false;

    public FeedConfig(long userId, boolean enabled) {
        this.userId = userId;
        this.enabled = enabled;
    }

    public FeedConfig(long userId, boolean enabled, boolean showAll) {
        this.userId = userId;
        this.enabled = enabled;
        this.showAll = showAll;
    }

    public FeedConfig(long userId, boolean enabled, int sortOrder) {
        this.userId = userId;
        this.enabled = enabled;
        this.sortOrder = sortOrder;
    }

    /**
     * Reads in the same order as `writeToParcel`: id, sort order, then the three flag bytes.
     */
    public FeedConfig(Parcel in) {
        userId = in.readLong();
        sortOrder = in.readInt();
        enabled = in.readByte() != 0;
        marked = in.readByte() != 0;
        showAll = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeInt(sortOrder);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (marked ? 1 : 0));
        dest.writeByte((byte) (showAll ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isAvailable() {
        // Example: user 0 with enabled false gives true; user 42 with enabled false gives false.
        return userId == 0L || isEnabled();
    }

    public boolean isSelfOrAll() {
        // True for user 0 or when the id equals the session user's id.
        return userId == 0L || userId == UserSession.getUserId();
    }

    public long getUserId() {
        return userId;
    }


    public boolean isShowAll() {
        return showAll;
    }

    public boolean isMarked() {
        return marked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Changes this instance and returns it, so no copy is made.
     */
    public FeedConfig withSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
