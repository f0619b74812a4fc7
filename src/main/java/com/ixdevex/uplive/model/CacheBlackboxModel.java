/*
 * Parcelable pair of a cache key string and a long expiry time, written as the string and then the
 * long. The Parcel constructor and readFromParcel read them in that order, and CREATOR builds
 * instances through the constructor.
 */
package com.ixdevex.uplive.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CacheBlackboxModel implements Parcelable {
    public String cacheKey;
    public long expireTime;

    public void readFromParcel(Parcel in) {
        cacheKey = in.readString();
        expireTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cacheKey);
        dest.writeLong(expireTime);
    }

    /**
     * Duplicates readFromParcel; keep both in step with writeToParcel, or the fields are read from
     * the wrong positions.
     */
    public CacheBlackboxModel(Parcel in) {
        cacheKey = in.readString();
        expireTime = in.readLong();
    }

    public CacheBlackboxModel() {
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public static final Parcelable.Creator<CacheBlackboxModel> CREATOR = new Parcelable.Creator<CacheBlackboxModel>() {
        @Override
        public CacheBlackboxModel createFromParcel(Parcel source) {
            return new CacheBlackboxModel(source);
        }

        @Override
        public CacheBlackboxModel[] newArray(int size) {
            return new CacheBlackboxModel[size];
        }
    };
}
