/*
 * Describes one selectable ranking area by name and code, with a selected flag, and can be passed
 * through a Parcel.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class RankAreaModel extends ResponseBaseModel implements Parcelable {
    public  String areaName;
    public  String areaCode;
    /**
     * selected is false for objects built empty.
     */
    public  boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes areaCode before areaName, the reverse of the declaration order, and the Parcel
        // constructor reads them in this same order; swapping either side would put the code into
        // the name.
        dest.writeString(this.areaCode);
        dest.writeString(this.areaName);
        // selected goes out as byte 1 or 0 and comes back true for any nonzero byte.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public RankAreaModel() {
    }

    public RankAreaModel(Parcel in) {
        this.areaCode = in.readString();
        this.areaName = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RankAreaModel> CREATOR = new Parcelable.Creator<RankAreaModel>() {
        @Override
        public RankAreaModel createFromParcel(Parcel source) {
            return new RankAreaModel(source);
        }

        @Override
        public RankAreaModel[] newArray(int size) {
            return new RankAreaModel[size];
        }
    };

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
