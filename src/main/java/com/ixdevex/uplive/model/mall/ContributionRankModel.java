/*
 * Holds one user's entry in a contribution ranking: an amount, a level, two time values, the user,
 * label strings, a bill breakdown and a checked flag. An entry is either built empty and filled
 * through setters or public fields, or rebuilt from a Parcel through CREATOR. Two entries count as
 * equal when they refer to the same user id.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.BaseUserModel;
import com.ixdevex.uplive.proto.MallContributionRank;

import java.util.List;

public class ContributionRankModel extends ResponseBaseModel implements Parcelable {
    public  long contribution;
    public  int  level;
    public  long deadTime;
    public  long timestamp;
    public  com.ixdevex.uplive.model.user.BaseUserModel  user;
   public  List<String> userLabels;

    public MallContributionRank.UserBillContribution billContribution;
    public boolean checked;


    /**
     * Equality ignores every numeric field. Two entries whose users both have uid 42 are equal
     * even with different contributions, while an entry whose user is null is unequal to
     * everything, itself included.
     */
    @Override
    public  boolean equals(Object o){
        if(!(o instanceof ContributionRankModel)){
            return false;
        }
        ContributionRankModel model=(ContributionRankModel)o;
        if(user!=null&&model.getUser()!=null&&model.getUser().getUid()==user.getUid()){
            return  true;
        }
        return false;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes contribution, level, deadTime, timestamp, user, userLabels and checked in that order.
     * The Parcel constructor must read them in the same order, since a change on one side shifts
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.contribution);
        dest.writeInt(this.level);
        dest.writeLong(this.deadTime);
        dest.writeLong(this.timestamp);
        dest.writeParcelable(this.user, flags);
        dest.writeStringList(this.userLabels);
        // checked travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public ContributionRankModel() {
    }

    public ContributionRankModel(Parcel in) {
        this.contribution = in.readLong();
        this.level = in.readInt();
        this.deadTime = in.readLong();
        this.timestamp = in.readLong();
        // user is read with BaseUserModel's class loader so the nested Parcelable can be resolved
        // during unmarshalling.
        this.user = in.readParcelable(BaseUserModel.class.getClassLoader());
        this.userLabels = in.createStringArrayList();
        this.checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ContributionRankModel> CREATOR = new Parcelable.Creator<ContributionRankModel>() {
        @Override
        public ContributionRankModel createFromParcel(Parcel source) {
            return new ContributionRankModel(source);
        }

        @Override
        public ContributionRankModel[] newArray(int size) {
            return new ContributionRankModel[size];
        }
    };


    /** The user lets the ranking show the coins (the response's contributionAllShowStatus). */
    public boolean isCoinsVisible() {
        // Reads the same field as isChecked, so setChecked changes both results.
        return checked;
    }

    public long getContribution() {
        return contribution;
    }

    public int getLevel() {
        return level;
    }

    public MallContributionRank.UserBillContribution getBillContribution() {
        return billContribution;

    }

    public long getTimestamp() {
        return timestamp;
    }

    public BaseUserModel getUser() {
        return user;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setContribution(long contribution) {
        this.contribution = contribution;
    }

    public long getDeadTime() {
        return deadTime;
    }

    public List<String> getUserLabels() {
        return userLabels;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setBillContribution(MallContributionRank.UserBillContribution billContribution) {
        this.billContribution = billContribution;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser(BaseUserModel user) {
        this.user = user;
    }

    public void setDeadTime(long deadTime) {
        this.deadTime = deadTime;
    }

    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }
}
