/*
 * Parcelable model holding a nullable numeric key and a text content string, so it can be passed
 * between Android components. The Parcel constructor and writeToParcel must read and write the
 * same fields in the same order (key, then content), and CREATOR uses that constructor to rebuild
 * instances.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class SearchRoomModel extends ResponseBaseModel implements Parcelable{
    private Long key;
    private String content;


    /**
     * Required by Android to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<SearchRoomModel> CREATOR = new Parcelable.Creator<SearchRoomModel>() {
        public SearchRoomModel createFromParcel(Parcel source) {
            SearchRoomModel mSearchRoomModel = new SearchRoomModel(source);
            return mSearchRoomModel;
        }

        public SearchRoomModel[] newArray(int size) {

            return new SearchRoomModel[size];
        }
    };

    public SearchRoomModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeLong so a null key survives the round trip.
        dest.writeValue(this.key);
        dest.writeString(this.content);
    }

    public SearchRoomModel(Parcel in) {
        // Reads in the same order as writeToParcel; the cast restores null when a null key was
        // written.
        this.key = (Long) in.readValue(Long.class.getClassLoader());
        this.content = in.readString();
    }

    public SearchRoomModel( Long key,  String content) {
        this.key = key;
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return this.content;
    }

    public Long getKey() {
        return this.key;
    }

    public void setContent( String content) {
        this.content = content;
    }

    public void setKey(Long key) {
        this.key = key;
    }
}
