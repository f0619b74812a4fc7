/*
 * Holds a flat set of string, number, byte-array and list fields and moves them between processes
 * as an Android Parcelable. writeToParcel and the Parcel constructor must handle the fields in the
 * same order and with matching types, because a parcel carries no field names; the CREATOR
 * rebuilds instances through that constructor. The signature is the one derived value:
 * getSignature fills it on first use from the key and payload and then caches it. A signature that
 * is already present, including one read from a parcel, is returned without being recomputed.
 * Apart from parcelling and the signature, the methods are plain getters and setters over public
 * fields.
 */
package com.belderia.ppim.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.CryptoUtil;

public class IMProfile implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances on the receiving side; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<IMProfile> CREATOR = new Creator<IMProfile>() {
        @Override
        public IMProfile createFromParcel(Parcel parcel) {
            return new IMProfile(parcel);
        }

        @Override
        public IMProfile[] newArray(int size) {
            return new IMProfile[size];
        }
    };
    /**
     * These defaults apply only to the no-arg constructor; the Parcel constructor overwrites every
     * field, including these, with whatever was written, which may be null.
     */
    public String appName = "uplive";
    public String version = "1.0";
    public String deviceId = "";
    public String token;
    public int status = 0;
    public String userName;
    public String avatarUrl;
    public String phone;
    public String sessionId;
    public String uid;
    public String secret;
    public byte[] payload;
    public byte[] key;
    public String ticket;
    public boolean enabled = false;
    public long timestamp;
    public String title;
    public String location;
    public int priority;
    public int level;
    public int mode;
    public int maxSize;
    public String content;
    public String message;
    public String summary;
    public int pageIndex;
    public ArrayList<String> tags;
    public boolean secure = false;
    public byte[] signature;

    /**
     * Reads must follow writeToParcel step for step over 29 values: 16 strings, 6 ints, one long,
     * 3 byte arrays, one string list and 2 booleans as bytes. Adding, removing or reordering a
     * field on only one side shifts every later read onto the wrong value.
     */
    public IMProfile(Parcel parcel) {
        appName = parcel.readString();
        version = parcel.readString();
        deviceId = parcel.readString();
        token = parcel.readString();
        status = parcel.readInt();
        userName = parcel.readString();
        avatarUrl = parcel.readString();
        phone = parcel.readString();
        sessionId = parcel.readString();
        uid = parcel.readString();
        secret = parcel.readString();
        // createByteArray returns null when a null array was written, so payload, key and
        // signature come back as null, not as empty arrays.
        payload = parcel.createByteArray();
        key = parcel.createByteArray();
        ticket = parcel.readString();
        // Booleans travel as a single byte written as 1 or 0, and any nonzero byte reads back as
        // true.
        enabled = parcel.readByte() != 0;
        timestamp = parcel.readLong();
        title = parcel.readString();
        location = parcel.readString();
        priority = parcel.readInt();
        level = parcel.readInt();
        mode = parcel.readInt();
        maxSize = parcel.readInt();
        content = parcel.readString();
        message = parcel.readString();
        summary = parcel.readString();
        pageIndex = parcel.readInt();
        // A null tag list written by writeStringList comes back as null, not as an empty list.
        tags = parcel.createStringArrayList();
        // Signature is read before secure to match the write order, even though secure is declared
        // earlier.
        signature = parcel.createByteArray();
        secure = parcel.readByte() != 0;
    }

    /**
     * Keeps the declared defaults; all other references stay null, numbers zero and booleans
     * false.
     */
    public IMProfile() {
    }

    /**
     * Lazily computes the signature from the key and the payload.
     */
    public byte[] getSignature() {
        // Only a null signature triggers signing, so once the field holds a value, later setKey or
        // setPayload calls don't change what is returned. The key is passed first and the payload
        // second.
        try {
            if (this.signature == null) {
                this.signature = CryptoUtil.getInstance().sign(getKey(), getPayload());
            }
        } catch (Exception e) {
            // A signing failure is only printed; the field stays null, so the method returns null
            // and the next call tries again.
            e.printStackTrace();
        }

        return signature;
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcelled content holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(appName);
        parcel.writeString(version);
        parcel.writeString(deviceId);
        parcel.writeString(token);
        parcel.writeInt(status);
        parcel.writeString(userName);
        parcel.writeString(avatarUrl);
        parcel.writeString(phone);
        parcel.writeString(sessionId);
        parcel.writeString(uid);
        parcel.writeString(secret);
        parcel.writeByteArray(payload);
        parcel.writeByteArray(key);
        parcel.writeString(ticket);
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeLong(timestamp);
        parcel.writeString(title);
        parcel.writeString(location);
        parcel.writeInt(priority);
        parcel.writeInt(level);
        parcel.writeInt(mode);
        parcel.writeInt(maxSize);
        parcel.writeString(content);
        parcel.writeString(message);
        parcel.writeString(summary);
        parcel.writeInt(pageIndex);
        parcel.writeStringList(tags);
        parcel.writeByteArray(signature);
        parcel.writeByte((byte) (secure ? 1 : 0));
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here and in the next
     * parcel.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Replacing the payload does not clear a cached signature, and getSignature keeps returning
     * the earlier value.
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAppName() {
        return appName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getUserName() {
        return userName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the stored array, so changing its bytes before the first getSignature call changes
     * what gets signed.
     */
    public byte[] getPayload() {
        return payload;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getUid() {
        return uid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    /**
     * Like setKey, this shares the stored array rather than copying it.
     */
    public byte[] getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getStatus() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public String getTicket() {
        return ticket;
    }

    /**
     * Is "1.0" only on instances built with the no-arg constructor whose version has not been set.
     */
    public String getVersion() {
        return version;
    }

    public int getMode() {
        return mode;
    }
}
