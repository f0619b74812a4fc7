/*
 * Label and level pair that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order,
 * or the values get swapped.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelInfoModel implements Parcelable {
    /**
     * Creator used by Parcel to rebuild instances through the Parcel constructor and to allocate
     * arrays of the given size.
     */
    public static final Creator<LabelInfoModel> CREATOR = new Creator<LabelInfoModel>() {
        @Override
        public LabelInfoModel createFromParcel(Parcel in) {
            return new LabelInfoModel(in);
        }

        @Override
        public LabelInfoModel[] newArray(int size) {
            return new LabelInfoModel[size];
        }
    };
    /**
     * label : 动漫/二次元
     * level : 1
     */
    public String label;
    public String level;

    public LabelInfoModel() {
    }

    /**
     * Reads label first and level second, the same order writeToParcel writes them; a null string
     * written is read back as null.
     */
    public LabelInfoModel(Parcel in) {
        label = in.readString();
        level = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(level);
    }

    public String getLabel() {
        return label;
    }

    public String getLevel() {
        return level;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
