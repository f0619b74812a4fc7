/*
 * Extends the follow-user model with a cloaking flag that is parceled after the parent's own data
 * as a single byte, 1 or 0.
 */
package com.ixdevex.uplive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.user.FollowUserModel;

public class RankCloakingUserModel extends FollowUserModel {
    public static final Parcelable.Creator<RankCloakingUserModel> CREATOR = new Parcelable.Creator<RankCloakingUserModel>() {
        @Override
        public RankCloakingUserModel createFromParcel(Parcel in) {
            return new RankCloakingUserModel(in);
        }

        @Override
        public RankCloakingUserModel[] newArray(int size) {
            return new RankCloakingUserModel[size];
        }
    };

    public RankCloakingUserModel() {
        super();
    }

    public RankCloakingUserModel(Parcel in) {
        super(in);
        // Must follow super(in) so that the byte is read where writeToParcel put it. The field
        // initializer runs before this line, so it does not overwrite the value that was read.
        cloaking = in.readByte() != 0;
    }

    public boolean cloaking = false;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isCloaking() {
        return cloaking;
    }

    @Override
    public void setCloaking(boolean cloaking) {
        this.cloaking = cloaking;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last to match the read order in the Parcel constructor, where any nonzero byte
        // reads back as true.
        dest.writeByte((byte) (cloaking ? 1 : 0));
    }
}
