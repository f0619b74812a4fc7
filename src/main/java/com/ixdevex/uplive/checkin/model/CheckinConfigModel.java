/*
 * Holds one check-in reward entry in public fields with matching getters and setters, and copies
 * itself to and from a Parcel in a fixed order. Because the fields are public, direct assignment
 * and the setters have the same effect. No setter checks its value.
 */
package com.ixdevex.uplive.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckinConfigModel implements Parcelable {

    public String title;
    public int coins;
    public int extraCount;
    public int days;
    public int rewardLevel;
    public String description;
    public String subtitle;
    public int sortIndex;
    public String iconUrl;

    public static final int TYPE_DAILY = 1;
    public static final int TYPE_WEEKLY = 2;
    public static final int TYPE_MONTHLY = 3;
    public static final int TYPE_SPECIAL = 4;
    public static final int TYPE_BONUS = 5;

    public int getCoins() {
        return coins;
    }

    public int getDays() {
        return days;
    }

    public int getRewardLevel() {
        return rewardLevel;
    }

    public String getDescription() {
        return description;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getExtraCount() {
        return extraCount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Leaves every int at 0 and every string at null; the fields are filled later by setters or
     * direct assignment.
     */
    public CheckinConfigModel() {
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setRewardLevel(int rewardLevel) {
        this.rewardLevel = rewardLevel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title, coins, extraCount, days, rewardLevel, subtitle, description, sortIndex,
     * iconUrl, an order that differs from the field declarations (subtitle comes before
     * description). The Parcel constructor must read in exactly this order, or every later value
     * lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(coins);
        dest.writeInt(extraCount);
        dest.writeInt(days);
        dest.writeInt(rewardLevel);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeInt(sortIndex);
        dest.writeString(iconUrl);
    }

    /**
     * Reads back in writeToParcel's order; a string written as null comes back as null.
     */
    public CheckinConfigModel(Parcel in) {
        this.title = in.readString();
        this.coins = in.readInt();
        this.extraCount = in.readInt();
        this.days = in.readInt();
        this.rewardLevel = in.readInt();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.sortIndex = in.readInt();
        this.iconUrl = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<CheckinConfigModel> CREATOR = new Creator<CheckinConfigModel>() {
        @Override
        public CheckinConfigModel createFromParcel(Parcel source) {
            return new CheckinConfigModel(source);
        }

        @Override
        public CheckinConfigModel[] newArray(int size) {
            return new CheckinConfigModel[size];
        }
    };
}
