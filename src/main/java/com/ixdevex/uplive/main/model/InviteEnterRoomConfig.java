package com.ixdevex.uplive.main.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The enter-room (force guide) part of the match config (MatchConfigResponse.inviteEnterRoom), in
 * seconds: how long the user stays on the first tab before the guide and the interval between
 * guides, each a min..max range, the seconds before an invite is cancelled and the daily cap.
 * Parcel layout: the seven ints in field order.
 */
public class InviteEnterRoomConfig implements Parcelable {
    public int intervalSecMin;
    public int intervalSecMax;
    public int maxMatchNumDay;
    public int stayTab1SecMin;
    public int stayTab1SecMax;
    public int cancelSec;
    public int matchNumToday;

    public InviteEnterRoomConfig() {
    }

    public InviteEnterRoomConfig(Parcel in) {
        intervalSecMin = in.readInt();
        intervalSecMax = in.readInt();
        maxMatchNumDay = in.readInt();
        stayTab1SecMin = in.readInt();
        stayTab1SecMax = in.readInt();
        cancelSec = in.readInt();
        matchNumToday = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(intervalSecMin);
        dest.writeInt(intervalSecMax);
        dest.writeInt(maxMatchNumDay);
        dest.writeInt(stayTab1SecMin);
        dest.writeInt(stayTab1SecMax);
        dest.writeInt(cancelSec);
        dest.writeInt(matchNumToday);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InviteEnterRoomConfig> CREATOR = new Creator<InviteEnterRoomConfig>() {
        @Override
        public InviteEnterRoomConfig createFromParcel(Parcel in) {
            return new InviteEnterRoomConfig(in);
        }

        @Override
        public InviteEnterRoomConfig[] newArray(int size) {
            return new InviteEnterRoomConfig[size];
        }
    };
}
