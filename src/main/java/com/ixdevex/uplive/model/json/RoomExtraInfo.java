/*
 * Wraps a single int code that can travel between Android components through a Parcel. The
 * constructor taking a Parcel reads back exactly the one int that writeToParcel writes, so both
 * sides must change together.
 */
package com.ixdevex.uplive.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class RoomExtraInfo implements Parcelable {
    /**
     * Public, so callers can change it directly as well as through setFunCode.
     */
    public int funCode;

    public RoomExtraInfo(int funCode) {
        this.funCode = funCode;
    }

    public RoomExtraInfo(Parcel in) {
        // Must read the same single int that writeToParcel writes, in the same order.
        funCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(funCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomExtraInfo> CREATOR = new Creator<RoomExtraInfo>() {
        @Override
        public RoomExtraInfo createFromParcel(Parcel in) {
            return new RoomExtraInfo(in);
        }

        @Override
        public RoomExtraInfo[] newArray(int size) {
            return new RoomExtraInfo[size];
        }
    };

    public int getFunCode() {
        return funCode;
    }

    public void setFunCode(int funCode) {
        this.funCode = funCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "funCode = " + funCode;
    }
}
