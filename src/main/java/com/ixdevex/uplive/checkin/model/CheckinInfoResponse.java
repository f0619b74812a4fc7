/*
 * Pairs one check-in status with a list of reward configs and carries both through a Parcel.
 * writeToParcel writes the status as a nested parcelable and then the list. The Parcel constructor
 * reads them back in that order, using each model's class loader to find its CREATOR.
 */
package com.ixdevex.uplive.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CheckinInfoResponse implements Parcelable {

    public List<CheckinConfigModel> configs;
    public CheckinStatusModel status;

    public CheckinInfoResponse() {
    }

    public List<CheckinConfigModel> getConfigs() {
        return configs;
    }

    public CheckinStatusModel getStatus() {
        return status;
    }

    public void setConfigs(List<CheckinConfigModel> configs) {
        this.configs = configs;
    }

    public void setStatus(CheckinStatusModel status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null status is written as a null parcelable and reads back as null; a null configs list
     * reads back as an empty ArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.status, flags);
        dest.writeList(this.configs);
    }

    public CheckinInfoResponse(Parcel in) {
        this.status = in.readParcelable(CheckinStatusModel.class.getClassLoader());
        // The list is created first because readList appends into an existing list rather than
        // returning a new one.
        this.configs = new ArrayList<CheckinConfigModel>();
        in.readList(this.configs, CheckinConfigModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckinInfoResponse> CREATOR = new Parcelable.Creator<CheckinInfoResponse>() {
        @Override
        public CheckinInfoResponse createFromParcel(Parcel source) {
            return new CheckinInfoResponse(source);
        }

        @Override
        public CheckinInfoResponse[] newArray(int size) {
            return new CheckinInfoResponse[size];
        }
    };
}
