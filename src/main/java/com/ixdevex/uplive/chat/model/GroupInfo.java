/*
 * Describes one chat group as a Parcelable value: members and limits, avatars, type, announcement,
 * mute flags and M4, a JSON form of GroupInfoExtra. The mute flags are stored twice, as the
 * booleans shutUp/shutUpAll and inside extra/M4. setShutUp and setShutUpAll write both copies, and
 * parseExtra reads M4 back into extra and the booleans. Parcelling copies most fields in a fixed
 * order but leaves out status, receiveTime, M4 and extra. groupType is a string compared with the
 * numeric type constants, so "1" means fans group and "2" means family group.
 */
package com.ixdevex.uplive.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.model.json.GroupInfoExtra;

import java.util.List;

import unnamed.JsonUtils;

public class GroupInfo implements Parcelable {

    /**
     * 1：房间粉丝群，2：家族群
     */
    public static int GROUP_TYPE_FAMILY = 2;
    /**
     * Not final. The type checks turn these values into strings with String.valueOf, so groupType
     * "1" matches this constant and "2" matches GROUP_TYPE_FAMILY.
     */
    public static int GROUP_TYPE_FANS_GROUP = 1;
    /**
     * Boxed, so it may be null; getGidlongValue maps null to 0.
     */
    public Long gid;
    public String name;
    public int identity;//我的地位
    public long guid;
    public int total;
    public int limit;
    public int createTime;
    public int status;
    public List<String> avatars;
    public int msgOnoff;
    public String groupType;
    public String groupAvatar;
    public String announcement;
    public long receiveTime;
    //选中状态
    public boolean selectedStatus = false;
    //数据库protobuf以JSON的形式存储
    public String M4;
    /**
     * Writing these public fields directly does not update extra or M4; only setShutUp and
     * setShutUpAll keep all three in step.
     */
    public boolean shutUp = false;
    public boolean shutUpAll = false;
    public GroupInfoExtra extra;
    private int groupAdminNumLimit;

    private long announcementUpdateTime;

    public  static final  Parcelable.Creator<GroupInfo> CREATOR = new  Parcelable.Creator<GroupInfo>(){

        @Override
        public GroupInfo createFromParcel(Parcel source) {
            return  new GroupInfo(source);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in one
     * without the other shifts every later read. status, receiveTime, M4 and extra are not in the
     * parcel, so they keep their defaults: 0, 0, null, null.
     */
    public GroupInfo(Parcel in){
        // readValue pairs with writeValue on the write side, so a null gid survives the round
        // trip.
        this.gid = (Long)in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.identity = in.readInt();
        this.guid = in.readLong();
        this.total = in.readInt();
        this.limit = in.readInt();
        this.createTime = in.readInt();
        this.avatars = in.createStringArrayList();
        this.msgOnoff = in.readInt();
        this.groupType = in.readString();
        this.announcement = in.readString();
        this.selectedStatus = in.readByte() != 0;
        this.groupAvatar = in.readString();
        this.groupAdminNumLimit = in.readInt();
        this.shutUp = in.readByte() != 0;
        this.shutUpAll = in.readByte() != 0;
        this.announcementUpdateTime = in.readLong();
    }

    /**
     * Creates extra on first use, then sets both flags in it, so the flag not being changed keeps
     * its current value.
     */
    private void updateExtra(boolean isShutUpAll, boolean isShutUp) {
        if (extra == null) {
            extra = new GroupInfoExtra();
        }
        extra.setShutUpAll(isShutUpAll);
        extra.setShutup(isShutUp);
        // Serialising again here keeps M4 in step with extra, and M4 is what parseExtra reads
        // later.
        setM4(JsonUtils.toJson(extra));
    }

    /**
     * Reverses updateExtra: it rebuilds extra from the M4 JSON and copies its two flags into the
     * booleans. When M4 is null or empty, extra and both flags are left as they were.
     */
    public void parseExtra() {
        if (!TextUtils.isEmpty(getM4())) {
            extra = JsonUtils.fromJson(getM4(), GroupInfoExtra.class);
            shutUp = extra.getShutup();
            shutUpAll = extra.getShutUpAll();
        }
    }

    /**
     * Unboxes gid safely; for example, a null gid returns 0 instead of throwing.
     */
    public long getGidlongValue() {
        if (gid != null) {
            return gid;
        }
        return 0;
    }

    /**
     * A primitive long argument picks this overload and is boxed on assignment; a Long argument,
     * including null, picks setGid(Long).
     */
    public void setGid(long gid) {
        this.gid = gid;
    }

    public void setShutUp(boolean shutUp) {
        this.shutUp = shutUp;
        // Passes the current shutUpAll so that flag stays unchanged inside extra.
        updateExtra(shutUpAll, shutUp);
    }

    public void setShutUpAll(boolean shutUpAll) {
        this.shutUpAll = shutUpAll;
        // The parameter hides the field, but both hold the same value after the line above, so
        // extra receives the new shutUpAll and the current shutUp.
        updateExtra(shutUpAll, shutUp);
    }

    @NonNull
    @Override
    public String toString() {
        // Shows only gid, name, groupType, status and total.
        return "{" +
                "gid =" + getGid() +
                ", name= " + getName() +
                " ,groupType =" + getGroupType() +
                ",getStatus = " + getStatus() +
                " ,getTotal = " + getTotal() +
                "} ";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value written here must be read in the same position by the Parcel constructor.
        dest.writeValue(this.gid);
        dest.writeString(this.name);
        dest.writeInt(this.identity);
        dest.writeLong(this.guid);
        dest.writeInt(this.total);
        dest.writeInt(this.limit);
        dest.writeInt(this.createTime);
        dest.writeStringList(this.avatars);
        dest.writeInt(this.msgOnoff);
        dest.writeString(this.groupType);
        dest.writeString(this.announcement);
        dest.writeByte(this.selectedStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupAvatar);
        dest.writeInt(this.groupAdminNumLimit);
        dest.writeByte(this.shutUp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shutUpAll ? (byte) 1 : (byte) 0);
        dest.writeLong(this.announcementUpdateTime);
    }

    public GroupInfo() {
    }

    /**
     * Stores extraJson in M4 without parsing it; extra stays null and shutUp/shutUpAll stay false
     * until parseExtra runs.
     */
    public GroupInfo(Long gid, String name, int identity, long guid, int total, int limit, int createTime, int status, List<String> avatars, int msgOnoff, String groupType, String announcement, String groupAvatar, String extraJson) {
        this.gid = gid;
        this.name = name;
        this.identity = identity;
        this.guid = guid;
        this.total = total;
        this.limit = limit;
        this.createTime = createTime;
        this.status = status;
        this.avatars = avatars;
        this.msgOnoff = msgOnoff;
        this.groupType = groupType;
        this.announcement = announcement;
        this.groupAvatar = groupAvatar;
        this.M4 = extraJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public long getAnnouncementUpdateTime() {
        return announcementUpdateTime;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public int getCreateTime() {
        return createTime;
    }

    public GroupInfoExtra getExtra() {
        return extra;
    }

    public Long getGid() {
        return gid;
    }

    public int getGroupAdminNumLimit() {
        return groupAdminNumLimit;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupType() {
        return groupType;
    }

    public long getGuid() {
        return guid;
    }

    public int getIdentity() {
        return identity;
    }

    public int getLimit() {
        return limit;
    }

    public String getM4() {
        return M4;
    }

    public int getMsgOnoff() {
        return msgOnoff;
    }

    public String getName() {
        return name;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public boolean isFamilyGroup() {
       // Calls equals on the constant string, so a null groupType returns false instead of
       // throwing.
       return String.valueOf(GROUP_TYPE_FAMILY).equals(groupType);
    }

    public boolean isFansGroup() {
        return String.valueOf(GROUP_TYPE_FANS_GROUP).equals(groupType);
    }

    public boolean isNormalGroup() {
        // True when groupType is neither "1" nor "2"; for example null, "0" or "3" all count as
        // normal.
        return !String.valueOf(GROUP_TYPE_FANS_GROUP).equals(groupType)
                && !String.valueOf(GROUP_TYPE_FAMILY).equals(groupType);
    }

    /**
     * 家族群不是普通群
     */
    public boolean isNormalGroup2() {
        // Excludes only the family type, so a fans group ("1") also counts as normal here.
        return !String.valueOf(GROUP_TYPE_FAMILY).equals(groupType);
    }

    public boolean isSelectedStatus() {
        return selectedStatus;
    }

    public boolean isShutUp() {
        return shutUp;
    }

    public boolean isShutUpAll() {
        return shutUpAll;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAnnouncementUpdateTime(long announcementUpdateTime) {
        this.announcementUpdateTime = announcementUpdateTime;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setExtra(GroupInfoExtra extra) {
        // Replaces extra but leaves M4 and the two boolean flags as they were, so they may no
        // longer match it.
        this.extra = extra;
    }

   public void  setGid(Long gid){
        this.gid = gid;
   }

    public void setGroupAdminNumLimit(int groupAdminNumLimit) {
        this.groupAdminNumLimit = groupAdminNumLimit;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setGuid(long guid) {
        this.guid = guid;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setM4(String extraJson) {
        // Only stores the string; extra and the flags change when parseExtra runs.
        this.M4 = extraJson;
    }

    public void setMsgOnoff(int msgOnoff) {
        this.msgOnoff = msgOnoff;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSelectedStatus(boolean selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
