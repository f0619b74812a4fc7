/*
 * Parcelable model of one advanced user permission. It holds the permission type string, whether
 * it is held, remaining-time and timing values, an attached config, and a flag for locally created
 * permissions. The constructors build it from a type and a config. writeToParcel and the Parcel
 * constructor pass it between Android components; the config object is not part of the parcel, so
 * a copy rebuilt through CREATOR has a null permissionConfigInfo.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.db.PermissionConfigInfo;

/**
 * 用户高级权限信息
 */
public class PermissionInfoModel implements Parcelable {
    //已拥有，未拥有
    public boolean available = true;
    //权限类型
    public String permission;
    //剩余时间
    public int leftover = -1;
    //赋予时间
    public long recoveryTime;
    //总时间
    public long keepTime;
    //属性配置
    public PermissionConfigInfo permissionConfigInfo;
    //是否本地权限
    public boolean isLocalpermission = false;

    /**
     * Keeps the field defaults: available is true, leftover is -1 and isLocalpermission is false.
     */
    public PermissionInfoModel() {
    }

    /**
     * The remaining fields keep their defaults, so the permission counts as available, with
     * leftover -1 and no timing values.
     */
    public PermissionInfoModel(String permission, PermissionConfigInfo permissionConfigInfo) {
        this.permission = permission;
        this.permissionConfigInfo = permissionConfigInfo;
    }

    public PermissionInfoModel(String permission, PermissionConfigInfo permissionConfigInfo, boolean isLocalpermission) {
        this.permission = permission;
        this.permissionConfigInfo = permissionConfigInfo;
        this.isLocalpermission = isLocalpermission;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public int getLeftover() {
        return leftover;
    }

    public void setLeftover(int leftover) {
        this.leftover = leftover;
    }

    public long getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(long recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public long getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }

    public PermissionConfigInfo getPermissionConfigInfo() {
        return permissionConfigInfo;
    }

    public void setPermissionConfigInfo(PermissionConfigInfo permissionConfigInfo) {
        this.permissionConfigInfo = permissionConfigInfo;
    }

    public boolean isLocalpermission() {
        return isLocalpermission;
    }

    public void setLocalpermission(boolean localpermission) {
        isLocalpermission = localpermission;
    }

    @Override
    public String toString() {
        return "PermissionInfoModel{" +
                "available=" + available +
                ", permission='" + permission + '\'' +
                ", leftover=" + leftover +
                ", recoveryTime=" + recoveryTime +
                ", keepTime=" + keepTime +
                ", permissionConfigInfo=" + permissionConfigInfo +
                ", isLocalpermission=" + isLocalpermission +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six fields in this exact order. The Parcel constructor must read them in the same
     * order and with the same types; otherwise later values are read from the wrong bytes. Each
     * boolean is written as a single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.available ? 1 : 0));
        dest.writeString(this.permission);
        dest.writeInt(this.leftover);
        dest.writeLong(this.recoveryTime);
        dest.writeLong(this.keepTime);
        dest.writeByte((byte) (this.isLocalpermission ? 1 : 0));
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, and treats any nonzero byte as
     * true.
     */
    public PermissionInfoModel(Parcel in) {
        this.isLocalpermission = false;
        this.available = in.readByte() != 0;
        this.permission = in.readString();
        this.leftover = in.readInt();
        this.recoveryTime = in.readLong();
        this.keepTime = in.readLong();
        this.isLocalpermission = in.readByte() != 0;
    }

    /**
     * The Android framework uses this to rebuild instances. newArray only allocates an array of
     * the given size filled with nulls.
     */
    public static final Creator<PermissionInfoModel> CREATOR = new Creator<PermissionInfoModel>() {
        @Override
        public PermissionInfoModel createFromParcel(Parcel source) {
            return new PermissionInfoModel(source);
        }

        @Override
        public PermissionInfoModel[] newArray(int size) {
            return new PermissionInfoModel[size];
        }
    };
}
