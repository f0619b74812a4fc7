/*
 * Parcelable holder for three match counters plus two flags. Only the counters are written to and
 * read from a Parcel, in the order matchNum, curLoginMatchNum, matchNumToday.
 */
package com.ixdevex.uplive.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteImGreetInfo implements Parcelable {
    public int matchNum;
    public int curLoginMatchNum;
    public int matchNumToday;

    /** Whether the greeting user is a premium user and whether it is in the top three; the home
     * screen hands both to MatchConfig. Not parcelled. */
    public boolean premium;

    public boolean top3;

    public boolean getPremium() {
        return premium;
    }

    public boolean getTop3() {
        return top3;
    }

    public InviteImGreetInfo() {
    }

    /**
     * Refills this instance in the same int order that writeToParcel uses; premium and top3 keep
     * whatever values they already had.
     */
    public void readFromParcel(Parcel in) {
        matchNum = in.readInt();
        curLoginMatchNum = in.readInt();
        matchNumToday = in.readInt();
    }


    /**
     * Writes exactly three ints; a reader must consume three ints in this order, or later values
     * shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(matchNum);
        dest.writeInt(curLoginMatchNum);
        dest.writeInt(matchNumToday);
    }

    /**
     * CREATOR builds copies through this constructor, so a copy rebuilt from a Parcel always
     * starts with premium and top3 false.
     */
    public InviteImGreetInfo(Parcel in) {
        matchNum = in.readInt();
        curLoginMatchNum = in.readInt();
        matchNumToday = in.readInt();
    }

    public int getCurLoginMatchNum() {
        return curLoginMatchNum;
    }

    public int getMatchNum() {
        return matchNum;
    }

    public int getMatchNumToday() {
        return matchNumToday;
    }

    public static final Creator<InviteImGreetInfo> CREATOR = new Creator<InviteImGreetInfo>() {
        @Override
        public InviteImGreetInfo createFromParcel(Parcel in) {
            return new InviteImGreetInfo(in);
        }

        @Override
        public InviteImGreetInfo[] newArray(int size) {
            return new InviteImGreetInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCurLoginMatchNum(int curLoginMatchNum) {
        this.curLoginMatchNum = curLoginMatchNum;
    }

    public void setMatchNum(int matchNum) {
        this.matchNum = matchNum;
    }

    public void setMatchNumToday(int matchNumToday) {
        this.matchNumToday = matchNumToday;
    }

    @Override
    public String toString() {
        // Only the three counters are printed; the two flags do not appear.
        return "InviteImGreetInfo{" +
                "matchNum=" + matchNum +
                ", curLoginMatchNum=" + curLoginMatchNum +
                ", matchNumToday=" + matchNumToday +
                '}';
    }
}
