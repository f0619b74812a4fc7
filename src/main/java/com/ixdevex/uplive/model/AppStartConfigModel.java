/*
 * Parcelable start-up config that holds a status code, a list of integer ids and a cache-seconds
 * value. writeToParcel writes status and then the id list. The Parcel constructor and
 * readFromParcel both read them back in that same order, and CREATOR builds instances through the
 * constructor.
 */
package com.ixdevex.uplive.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AppStartConfigModel extends ResponseBaseModel implements Parcelable {
    public int status;

    public List<Integer> ids;

    public long blackboxCacheSeconds;

    public void readFromParcel(Parcel in) {
        status = in.readInt();
        // A fresh list is created first because readList fills a list it is given instead of
        // returning a new one.
        ids = new ArrayList();
        in.readList(ids, Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeList(ids);

    }

    /**
     * Repeats readFromParcel step for step; any change to the write order has to be made in both
     * places.
     */
    public AppStartConfigModel(Parcel in) {
        status = in.readInt();
        ids = new ArrayList();
        in.readList(ids, Integer.class.getClassLoader());
    }

    public AppStartConfigModel() {
    }

    public List<Integer> getIds() {
        return ids;
    }

    public long getBlackboxCacheSeconds() {
        return blackboxCacheSeconds;
    }

    public int getStatus() {
        return status;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AppStartConfigModel> CREATOR = new Parcelable.Creator<AppStartConfigModel>() {
        @Override
        public AppStartConfigModel createFromParcel(Parcel source) {
            return new AppStartConfigModel(source);
        }

        @Override
        public AppStartConfigModel[] newArray(int size) {
            return new AppStartConfigModel[size];
        }
    };
}
