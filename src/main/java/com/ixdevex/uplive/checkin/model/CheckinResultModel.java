/*
 * Holds the result of a check-in request as a parcelable. It carries a status code plus amount,
 * bonus, level, messages, a start and end time, day count, rank, reason and token. The no-arg
 * constructor sets status to STATUS_UNSET (-1), so an untouched result can be told apart from
 * STATUS_SUCCESS (0). Fields are public and also have getters and setters, none of which check
 * their values.
 */
package com.ixdevex.uplive.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckinResultModel implements Parcelable {

    /**
     * Meant to hold one of the STATUS_ constants, but setStatus accepts any int, so a value
     * outside -1 to 4 is stored unchanged.
     */
    public int status;
    /**
     * A long, unlike bonus and level, so the parcel code uses writeLong and readLong for it.
     */
    public long amount;
    public int level;
    public int bonus;
    public String message;
    public String detail;
    /**
     * startTime and endTime pass through the parcel unchanged; no method here compares or converts
     * them.
     */
    public long startTime;
    public long endTime;
    public int dayCount;
    public int rank;
    public String reason;
    public String token;

    /**
     * -1 lies outside 0 to 4, so a result from the no-arg constructor reads as unset rather than
     * as success.
     */
    public static final int STATUS_UNSET = -1;              //默认值
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_REJECTED = 2;
    public static final int STATUS_EXPIRED = 3;
    public static final int STATUS_CANCELLED = 4;

    /**
     * An annotation with no members; it only tags getStatus and the setStatus parameter.
     */
    public @interface ResultStatus {
    }

    /**
     * Only this constructor sets STATUS_UNSET; every other field keeps its Java default of 0 or
     * null.
     */
    public CheckinResultModel() {
        status = STATUS_UNSET;
    }

    public long getAmount() {
        return amount;
    }

    public int getBonus() {
        return bonus;
    }

    public int getDayCount() {
        return dayCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getMessage() {
        return message;
    }

    public int getRank() {
        return rank;
    }

    @ResultStatus
    public int getStatus() {
        return status;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStatus(@ResultStatus int status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getReason() {

        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is status, amount, message, detail, startTime, endTime, rank, bonus, level,
        // dayCount, reason, token. The
        // Parcel constructor must read the same order with the same types: amount, startTime and
        // endTime are longs, the rest are ints or strings.
        dest.writeInt(this.status);
        dest.writeLong(this.amount);
        dest.writeString(this.message);
        dest.writeString(this.detail);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.rank);
        dest.writeInt(this.bonus);
        dest.writeInt(this.level);
        dest.writeInt(this.dayCount);
        dest.writeString(this.reason);
        dest.writeString(this.token);
    }

    /**
     * Does not call the no-arg constructor, so status comes only from the parcel; a result written
     * while unset reads back as -1.
     */
    public CheckinResultModel(Parcel in) {
        this.status = in.readInt();
        this.amount = in.readLong();
        this.message = in.readString();
        this.detail = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.rank = in.readInt();
        this.bonus = in.readInt();
        this.level = in.readInt();
        this.dayCount = in.readInt();
        this.reason = in.readString();
        this.token = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of the given size.
     */
    public static final Creator<CheckinResultModel> CREATOR = new Creator<CheckinResultModel>() {
        @Override
        public CheckinResultModel createFromParcel(Parcel source) {
            return new CheckinResultModel(source);
        }

        @Override
        public CheckinResultModel[] newArray(int size) {
            return new CheckinResultModel[size];
        }
    };
}
