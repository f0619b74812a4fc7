package com.ixdevex.uplive.main.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The IM greet part of the match config (MatchConfigResponse.inviteImGreet), in seconds: how long
 * after login and between greets the match guide waits, each a min..max range, with the greet
 * caps per login and per day and the anchor's default greet words.
 * Parcel layout: the seven ints in field order, then anchorGreetDefaultWords.
 */
public class InviteImGreetConfig implements Parcelable {
    public int loginSecMin;
    public int loginSecMax;
    public int intervalSecMin;
    public int intervalSecMax;
    public int matchMaxNum;
    public int maxMatchNumDay;
    public int matchNumToday;
    public String anchorGreetDefaultWords;

    public InviteImGreetConfig() {
    }

    public InviteImGreetConfig(Parcel in) {
        loginSecMin = in.readInt();
        loginSecMax = in.readInt();
        intervalSecMin = in.readInt();
        intervalSecMax = in.readInt();
        matchMaxNum = in.readInt();
        maxMatchNumDay = in.readInt();
        matchNumToday = in.readInt();
        anchorGreetDefaultWords = in.readString();
    }

    /** The words an anchor greets with (anchorGreetDefaultWords). */
    public String getGreetWords() {
        return anchorGreetDefaultWords;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loginSecMin);
        dest.writeInt(loginSecMax);
        dest.writeInt(intervalSecMin);
        dest.writeInt(intervalSecMax);
        dest.writeInt(matchMaxNum);
        dest.writeInt(maxMatchNumDay);
        dest.writeInt(matchNumToday);
        dest.writeString(anchorGreetDefaultWords);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InviteImGreetConfig> CREATOR = new Creator<InviteImGreetConfig>() {
        @Override
        public InviteImGreetConfig createFromParcel(Parcel in) {
            return new InviteImGreetConfig(in);
        }

        @Override
        public InviteImGreetConfig[] newArray(int size) {
            return new InviteImGreetConfig[size];
        }
    };
}
