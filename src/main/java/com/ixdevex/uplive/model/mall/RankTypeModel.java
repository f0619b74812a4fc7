/*
 * Describes one ranking category: display text and an image, counters, flags, ordering numbers, an
 * id, a RankListManager.RankType and two time values. It is filled through setters or its public
 * fields. It is rebuilt across processes through CREATOR and the Parcel constructor, which reads
 * fields in the order writeToParcel writes them. startTime changes through either setStartTime or
 * onTimeUpdate, and each overwrites the previous value.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.profile.manager.RankListManager;

@SuppressWarnings("unused")
public class RankTypeModel implements Parcelable {
    public String name;
    public int viewCount;
    public String imageUrl;
    public int order;
    public String description;
    public RankListManager.RankType rankType;
    /**
     * lastUpdate starts at -1 and changes only through setLastUpdate or direct assignment.
     */
    public long lastUpdate = -1L;

    public long id;
    public String title;
    public boolean enabled;
    public boolean hot;
    public boolean recommended;
    public int priority;
    /**
     * sortIndex and pageIndex are set to 0 explicitly, which is also Java's default for int.
     */
    public int sortIndex = 0;
    public int pageIndex = 0;

    public long startTime;

    /** The ranking's countdown ticked: startTime holds the time of the latest tick. */
    public void onTimeUpdate() {
        // Uses System.currentTimeMillis, wall-clock milliseconds since the epoch, so each call
        // replaces any value set through setStartTime.
        startTime = System.currentTimeMillis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen fields in this order: name, viewCount, imageUrl, order, description, id,
     * title, enabled, hot, recommended, priority, sortIndex, pageIndex and startTime. The Parcel
     * constructor reads them in the same order, so a new field must go at the same position on
     * both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.viewCount);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.order);
        dest.writeString(this.description);
        dest.writeLong(this.id);
        dest.writeString(this.title);
        // Each boolean is one byte, 1 or 0, and the reader turns any nonzero byte into true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.recommended ? (byte) 1 : (byte) 0);
        dest.writeInt(this.priority);
        dest.writeInt(this.sortIndex);
        dest.writeInt(this.pageIndex);
        dest.writeLong(this.startTime);
    }

    public RankTypeModel() {
    }

    public RankTypeModel(Parcel in) {
        this.name = in.readString();
        this.viewCount = in.readInt();
        this.imageUrl = in.readString();
        this.order = in.readInt();
        this.description = in.readString();
        this.id = in.readLong();
        this.title = in.readString();
        this.enabled = in.readByte() != 0;
        this.hot = in.readByte() != 0;
        this.recommended = in.readByte() != 0;
        this.priority = in.readInt();
        this.sortIndex = in.readInt();
        this.pageIndex = in.readInt();
        this.startTime = in.readLong();
    }

    /**
     * Android uses CREATOR to rebuild single instances and typed arrays when this model is
     * unmarshalled from a Parcel.
     */
    public static final Parcelable.Creator<RankTypeModel> CREATOR = new Parcelable.Creator<RankTypeModel>() {
        @Override
        public RankTypeModel createFromParcel(Parcel source) {
            return new RankTypeModel(source);
        }

        @Override
        public RankTypeModel[] newArray(int size) {
            return new RankTypeModel[size];
        }
    };

    public long getLastUpdate() {
        return lastUpdate;
    }

    public int getOrder() {
        return order;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }

    public String getDescription() {
        // Never returns null: a null description becomes an empty string, although the public
        // field itself may still hold null.
        return description == null ? "" : description;
    }

    public RankListManager.RankType getRankType() {
        return rankType;
    }

    public long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRankType(RankListManager.RankType rankType) {
        this.rankType = rankType;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
