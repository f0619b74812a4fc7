/*
 * Response describing how to reach a live room: room id, uid, server ip and port, and a ByteString
 * kept in key. It also holds messages, a user type, a grade, a language and labels. isEnable
 * reports whether the connection data is present. writeToParcel covers only roomId, ip, port, key,
 * liveMsg, userType, checkLiftedR and policyMsg. As a result, uid, canLiveGrade, acceptLanguage,
 * labelHighest, userLabels and the base-class fields come back as defaults after unparcelling.
 */
package com.ixdevex.uplive.model.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.g.m;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.google.protobuf.ByteString;

import java.util.List;

public class RoomInfoModel extends ResponseBaseModel implements Parcelable {
    private long roomId;
    private long uid;
    private String ip;
    private int port;
    /**
     * Exposed only through getM1 and setM1; isEnable requires it to be non-null.
     */
    private ByteString key;

    private String liveMsg;

    private m userType;

    private int canLiveGrade;

    private boolean checkLiftedR;

    private String acceptLanguage;

    private int labelHighest;

    private String policyMsg;

    /**
     * Public with a getter but no setter, so callers assign it directly. It is not parcelled.
     */
    public List<String> userLabels;

    public String getPolicyMsg() {
        return policyMsg;
    }

    public void setPolicyMsg(String policyMsg) {
        this.policyMsg = policyMsg;
    }

    public void setLabelHighest(int labelHighest) {
        this.labelHighest = labelHighest;
    }

    public int getLabelHighest() {
        return labelHighest;
    }

    /**
     * True only when ip is non-empty and key is non-null. port is not checked, so a port of 0
     * still passes. An ip with a null key returns false.
     */
    public boolean isEnable() {
        return !TextUtils.isEmpty(ip) && key != null;
    }

    public List<String> getUserLabels() {
        return userLabels;
    }

    public boolean isCheckLiftedR() {
        return checkLiftedR;
    }

    public void setCheckLiftedR(boolean checkLiftedR) {
        this.checkLiftedR = checkLiftedR;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    public String getAcceptLanguage() {
        return acceptLanguage;
    }

    public m getUserType() {
        return userType;
    }

    public void setUserType(m userType) {
        this.userType = userType;
    }

    public void setCanLiveGrade(int canLiveGrade) {
        this.canLiveGrade = canLiveGrade;
    }

    public int getCanLiveGrade() {
        return canLiveGrade;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public ByteString getM1() {
        return key;
    }

    public void setM1(ByteString key) {
        this.key = key;
    }

    public String getLiveMsg() {
        return liveMsg;
    }

    public void setLiveMsg(String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public RoomInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.roomId);
        dest.writeString(this.ip);
        dest.writeInt(this.port);
        // The ByteString is written with Java serialization, and the Parcel constructor casts
        // readSerializable back to ByteString.
        dest.writeSerializable(this.key);
        dest.writeString(this.liveMsg);
        // The enum is stored as its ordinal, with -1 for null. Reordering the enum's constants
        // would change what earlier parcels decode to.
        dest.writeInt(this.userType == null ? -1 : this.userType.ordinal());
        // The boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.checkLiftedR ? (byte) 1 : (byte) 0);
        dest.writeString(this.policyMsg);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch would misread
     * every later value.
     */
    protected RoomInfoModel(Parcel in) {
        this.roomId = in.readLong();
        this.ip = in.readString();
        this.port = in.readInt();
        this.key = (ByteString) in.readSerializable();
        this.liveMsg = in.readString();
        int tmpUserType = in.readInt();
        // -1 restores null; any other value indexes values(), so 2 gives the third constant.
        this.userType = tmpUserType == -1 ? null : m.values()[tmpUserType];
        this.checkLiftedR = in.readByte() != 0;
        this.policyMsg = in.readString();
    }

    public static final Parcelable.Creator<RoomInfoModel> CREATOR = new Parcelable.Creator<RoomInfoModel>() {
        @Override
        public RoomInfoModel createFromParcel(Parcel source) {
            return new RoomInfoModel(source);
        }

        @Override
        public RoomInfoModel[] newArray(int size) {
            return new RoomInfoModel[size];
        }
    };
}
