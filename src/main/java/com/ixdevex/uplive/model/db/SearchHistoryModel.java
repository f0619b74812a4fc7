/*
 * Stores one search history entry, a nullable key and the searched text, and can be passed through
 * a Parcel. It extends ResponseBaseModel, but its parcel form carries only key and content.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * 搜索历史的记录的模型
 */
public class SearchHistoryModel extends ResponseBaseModel  implements Parcelable {
    private Long key;

    private String content;

    public SearchHistoryModel() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue keeps a null key as null. The Parcel constructor must read key first and
        // content second to match this order.
        parcel.writeValue(key);
        parcel.writeString(content);
    }

    public static final Parcelable.Creator<SearchHistoryModel> CREATOR = new Parcelable.Creator<SearchHistoryModel>() {
        @Override
        public SearchHistoryModel createFromParcel(Parcel in) {
            return new SearchHistoryModel(in);
        }

        @Override
        public SearchHistoryModel[] newArray(int size) {
            return new SearchHistoryModel[size];
        }
    };

    /**
     * Nothing from ResponseBaseModel is restored here, only the two fields written above.
     */
    public SearchHistoryModel(Parcel parcel) {
        this.key = (Long) parcel.readValue(Long.class.getClassLoader());
        this.content = parcel.readString();
    }

    public SearchHistoryModel(Long key, String content) {
        this.key = key;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public Long getKey() {
        return key;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
