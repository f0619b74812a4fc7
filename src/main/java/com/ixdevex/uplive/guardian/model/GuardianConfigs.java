/*
 * Carries three guardian settings (an on/off flag, an auto-renew flag and an expiry time) and lets
 * Android pass them between components as a Parcel. writeToParcel writes enabled, then autoRenew,
 * each as one byte, then expireTime as a long. The Parcel constructor reads them back in exactly
 * that order, so a field added or moved in one must be matched in the other.
 */
package com.ixdevex.uplive.guardian.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GuardianConfigs implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild an object from the bytes written by writeToParcel,
     * and newArray to size arrays of them.
     */
    public static final Creator<GuardianConfigs> CREATOR = new Creator<GuardianConfigs>() {
        @Override
        public GuardianConfigs createFromParcel(Parcel source) {
            return new GuardianConfigs(source);
        }

        @Override
        public GuardianConfigs[] newArray(int size) {
            return new GuardianConfigs[size];
        }
    };
    public boolean enabled;////是否开启守护
    public boolean autoRenew;//是否允许自动续费
    public long expireTime;//截至时间

    /**
     * autoRenew is not set here, so it stays false until setAutoRenew is called.
     */
    public GuardianConfigs(boolean enabled, long expireTime) {
        this.enabled = enabled;
        this.expireTime = expireTime;
    }

    public GuardianConfigs(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.autoRenew = in.readByte() != 0;
        this.expireTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoRenew ? (byte) 1 : (byte) 0);
        dest.writeLong(this.expireTime);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
