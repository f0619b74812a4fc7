/*
 * Carries an InviteMatchAction response code through a Parcel by writing the enum's ordinal, with
 * -1 marking a null code.
 */
package com.ixdevex.uplive.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.match.InviteMatchAction;

public class MatchActionResponse extends ResponseBaseModel implements Parcelable {

    /**
     * Only this field is written to or read from a Parcel by this class.
     */
    public InviteMatchAction.ResponseCode responseCode;

    public InviteMatchAction.ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(InviteMatchAction.ResponseCode responseCode) {
        this.responseCode = responseCode;
    }

    public MatchActionResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        // Maps -1 back to null and any other value to the constant at that ordinal, so 2 gives
        // values()[2]. Reordering the enum's constants changes which code an already written
        // ordinal restores.
        int responseCodeIndex = source.readInt();
        this.responseCode = (responseCodeIndex == -1) ? null : InviteMatchAction.ResponseCode.values()[responseCodeIndex];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.responseCode == null ? -1 : this.responseCode.ordinal());
    }

    public MatchActionResponse(Parcel in) {
        int responseCodeIndex = in.readInt();
        this.responseCode = responseCodeIndex == -1 ? null : InviteMatchAction.ResponseCode.values()[responseCodeIndex];
    }

    public static final Parcelable.Creator<MatchActionResponse> CREATOR = new Parcelable.Creator<MatchActionResponse>() {
        @Override
        public MatchActionResponse createFromParcel(Parcel source) {
            return new MatchActionResponse(source);
        }

        @Override
        public MatchActionResponse[] newArray(int size) {
            return new MatchActionResponse[size];
        }
    };
}
