/*
 * Extends the base user profile with follow-list data: follow type, user status, time, distance,
 * location, cloaking and hidden uid, premium info, an optional live-room entry, list view type and
 * position, room id and a report flag. Parceling appends these fifteen values after the base
 * values. writeToParcel calls super first, the Parcel constructor calls super(in) first, and then
 * both use the same subclass order. Equality depends on uid alone.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.UserPremiumInfoOuterClass;

public class FollowUserModel extends BaseUserModel {
    private int followType;
    private int userStatus;
    private long currentTime;
    private double distance;
    private String distanceStr;
    private String location;
    private boolean isCloaking;
    private long hideUid;
    private UserPremiumInfoOuterClass.UserPremiumInfo userPremiumInfo;
    /**
     * Starts false and is included in the parcel, so its value is carried along when the model is
     * passed on.
     */
    private boolean selectedStatus = false;
    /**
     * Null unless set; writeParcelable and readParcelable carry a null through as null.
     */
    private LiveListModel liveListModel = null;
    /**
     * Defaults to 4 for instances built with the no-argument constructor; instances read from a
     * Parcel take the written value instead.
     */
    private int viewType = 4;
    private int realPosition;
    private long roomId; // 直播间ID
    private boolean hadReport; // 是否已举报过


    public FollowUserModel() {

    }

    /**
     * Two FollowUserModels are equal when their uids match, whatever their other fields hold, so
     * List.contains, indexOf and remove find an entry by uid. A null, or any object that is not a
     * FollowUserModel (including a plain BaseUserModel with the same uid), is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FollowUserModel)) {
            return false;

        } else {
            return ((FollowUserModel) o).getUid() == this.getUid();
        }

    }


    /**
     * Reads only the fifteen subclass values, in writeToParcel's order, and leaves the base values
     * untouched. The Parcel must already be past the base values, for example after a
     * BaseUserModel(Parcel) read.
     */
    public void readFromParcel(Parcel in) {
        location = in.readString();
        followType = in.readInt();
        userStatus = in.readInt();
        currentTime = in.readLong();
        distance = in.readDouble();
        distanceStr = in.readString();
        isCloaking = in.readByte() != 0;
        selectedStatus = in.readByte() != 0;
        hideUid = in.readLong();
        // Written with Java serialization through writeSerializable and cast back here, so the
        // parcel must hold that premium-info type or null.
        userPremiumInfo = (UserPremiumInfoOuterClass.UserPremiumInfo) in.readSerializable();
        // Passing the LiveListModel class loader lets readParcelable find that class when
        // unparceling.
        liveListModel = in.readParcelable(LiveListModel.class.getClassLoader());
        viewType = in.readInt();
        realPosition = in.readInt();
        roomId = in.readLong();
        hadReport = in.readByte() != 0;
    }


    /**
     * super.writeToParcel must run first because the Parcel constructor reads the base values with
     * super(in) before these. Booleans go out as one byte, 1 or 0, and are read back as != 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.location);
        dest.writeInt(this.followType);
        dest.writeInt(this.userStatus);
        dest.writeLong(this.currentTime);
        dest.writeDouble(this.distance);
        dest.writeString(this.distanceStr);
        dest.writeByte(this.isCloaking ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selectedStatus ? (byte) 1 : (byte) 0);
        dest.writeLong(this.hideUid);
        dest.writeSerializable(this.userPremiumInfo);
        dest.writeParcelable(this.liveListModel, flags);
        dest.writeInt(viewType);
        dest.writeInt(this.realPosition);
        dest.writeLong(this.roomId);
        dest.writeByte(this.hadReport ? (byte) 1 : (byte) 0);
    }

    public FollowUserModel(Parcel in) {
        super(in);
        this.location = in.readString();
        this.followType = in.readInt();
        this.userStatus = in.readInt();
        this.currentTime = in.readLong();
        this.distance = in.readDouble();
        this.distanceStr = in.readString();
        this.isCloaking = in.readByte() != 0;
        this.selectedStatus = in.readByte() != 0;
        this.hideUid = in.readLong();
        this.userPremiumInfo = (UserPremiumInfoOuterClass.UserPremiumInfo) in.readSerializable();
        this.liveListModel = in.readParcelable(LiveListModel.class.getClassLoader());
        this.viewType = in.readInt();
        this.realPosition = in.readInt();
        this.roomId = in.readLong();
        this.hadReport = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public int getFollowType() {
        return followType;
    }

    public long getHideUid() {
        return hideUid;
    }

    public LiveListModel getLiveListModel() {
        return liveListModel;
    }

    public String getLocation() {
        return location;
    }

    public int getRealPosition() {
        return realPosition;
    }

    public long getRoomId() {
        return roomId;
    }

    public UserPremiumInfoOuterClass.UserPremiumInfo getUserPremiumInfo() {
        return userPremiumInfo;
    }


    public int getUserStatus() {
        return userStatus;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isCloaking() {
        return isCloaking;
    }

    public boolean isHadReport() {
        return hadReport;
    }

    public boolean isSelectedStatus() {
        return selectedStatus;
    }

    public void setCloaking(boolean cloaking) {
        isCloaking = cloaking;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public void setHadReport(boolean hadReport) {
        this.hadReport = hadReport;
    }

    public void setHideUid(long hideUid) {
        this.hideUid = hideUid;
    }

    public void setLiveListModel(LiveListModel liveListModel) {
        this.liveListModel = liveListModel;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRealPosition(int realPosition) {
        this.realPosition = realPosition;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSelectedStatus(boolean selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public void setUserPremiumInfo(UserPremiumInfoOuterClass.UserPremiumInfo userPremiumInfo) {
        this.userPremiumInfo = userPremiumInfo;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Overrides the base CREATOR, so unparceling yields a FollowUserModel with both the base and
     * the subclass values.
     */
    public static final Parcelable.Creator<FollowUserModel> CREATOR = new Parcelable.Creator<FollowUserModel>() {
        @Override
        public FollowUserModel createFromParcel(Parcel source) {
            return new FollowUserModel(source);
        }

        @Override
        public FollowUserModel[] newArray(int size) {
            return new FollowUserModel[size];
        }
    };
}
