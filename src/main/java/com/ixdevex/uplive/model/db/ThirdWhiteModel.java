/*
 * Parcelable model pairing a host name with an integer status. The Parcel constructor reads the
 * fields in the order writeToParcel writes them (hostName, then status), and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class ThirdWhiteModel extends ResponseBaseModel implements Parcelable{
    private String hostName;
    private int status;


    /**
     * Android looks up this static field by name to unparcel instances; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ThirdWhiteModel> CREATOR = new Parcelable.Creator<ThirdWhiteModel>() {
        public ThirdWhiteModel createFromParcel(Parcel source) {
            ThirdWhiteModel mThirdWhiteModel = new ThirdWhiteModel(source);
            return mThirdWhiteModel;
        }

        public ThirdWhiteModel[] newArray(int size) {

            return new ThirdWhiteModel[size];
        }
    };

    public ThirdWhiteModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor, or the values are read into the
        // wrong fields.
        dest.writeString(this.hostName);
        dest.writeInt(this.status);
    }

    public ThirdWhiteModel(Parcel in) {
        this.hostName = in.readString();
        // status is a primitive, so it is never null; a default-constructed instance carries 0.
        this.status = in.readInt();
    }

    public ThirdWhiteModel( String hostName,  int status) {
        this.hostName = hostName;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHostName() {
        return this.hostName;
    }

    public int getStatus() {
        return this.status;
    }

    public void setHostName( String hostName) {
        this.hostName = hostName;
    }

    public void setStatus( int status) {
        this.status = status;
    }
}
