/*
 * Carries one room's summary counters (times, money total, people, likes, fan increase, start and
 * current ranking, beat percentage, text and gift counts, begin time) on top of the shared
 * response base. It implements Parcelable so instances can be passed between Android components.
 * Values come in through the setters or through the Parcel constructor. writeToParcel and that
 * constructor are a matched pair, and CREATOR is the hook the framework uses to rebuild instances.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class RoomFinishModel extends ResponseBaseModel implements Parcelable {
    private long liveTimes;
    private long moneyTotal;
    private long peoples;
    private long likeNum;
    private long fansIncr;
    private boolean isFirstLive;
    private long beginTime;

    private long mBeginRanking;
    private long mRanking;
    /**
     * 打败多少%主播
     */
    private int beatPercentage;
    private long textNum;
    private long giftsNum;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(liveTimes);
        dest.writeLong(moneyTotal);
        dest.writeLong(peoples);
        dest.writeLong(likeNum);
        dest.writeLong(fansIncr);
        dest.writeInt(beatPercentage);
        dest.writeLong(mRanking);
        dest.writeLong(mBeginRanking);
        dest.writeLong(textNum);
        dest.writeLong(giftsNum);
        dest.writeLong(beginTime);
    }

    /**
     * Mirrors writeToParcel step for step. Reading a long where the int was written, or swapping
     * mRanking and mBeginRanking, would misassign every later value, so a new field must be added
     * at the same position on both sides.
     */
    public RoomFinishModel(Parcel in) {
        liveTimes = in.readLong();
        moneyTotal = in.readLong();
        peoples = in.readLong();
        likeNum = in.readLong();
        fansIncr = in.readLong();
        beatPercentage = in.readInt();
        mRanking = in.readLong();
        mBeginRanking = in.readLong();
        textNum = in.readLong();
        giftsNum = in.readLong();
        beginTime = in.readLong();
    }

    public RoomFinishModel() {
    }

    /**
     * The framework calls createFromParcel, which delegates to the Parcel constructor; newArray
     * only allocates an array of the requested size whose slots are all null.
     */
    public static final Creator<RoomFinishModel> CREATOR = new Creator<RoomFinishModel>() {
        @Override
        public RoomFinishModel createFromParcel(Parcel in) {
            return new RoomFinishModel(in);
        }

        @Override
        public RoomFinishModel[] newArray(int size) {
            return new RoomFinishModel[size];
        }
    };

    public int getBeatPercentage() {
        return beatPercentage;
    }

    /**
     * Zero declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getBeginRanking() {
        return mBeginRanking;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getFansIncr() {
        return fansIncr;
    }

    public long getGiftsNum() {
        return giftsNum;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public long getLiveTimes() {
        return liveTimes;
    }

    public long getMoneyTotal() {
        return moneyTotal;
    }

    public long getPeoples() {
        return peoples;
    }

    public long getRanking() {
        return mRanking;
    }

    public long getTextNum() {
        return textNum;
    }

    public boolean isFirstLive() {
        return isFirstLive;
    }

    public void setBeatPercentage(int beatPercentage) {
        this.beatPercentage = beatPercentage;
    }

    public void setBeginRanking(long beginRanking) {
        mBeginRanking = beginRanking;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setFansIncr(long fansIncr) {
        this.fansIncr = fansIncr;
    }

    public void setFirstLive(boolean firstLive) {
        isFirstLive = firstLive;
    }

    public void setGiftsNum(long giftsNum) {
        this.giftsNum = giftsNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public void setLiveTimes(long liveTimes) {
        this.liveTimes = liveTimes;
    }

    public void setMoneyTotal(long moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setPeoples(long peoples) {
        this.peoples = peoples;
    }

    public void setRanking(long ranking) {
        mRanking = ranking;
    }

    public void setTextNum(long textNum) {
        this.textNum = textNum;
    }
}
