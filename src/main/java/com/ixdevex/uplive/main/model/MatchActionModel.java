/*
 * Models one match action as a Parcelable with public fields and accessors. Identity for equals
 * and hashCode rests only on requestId, userId and sessionId, so two actions that differ only in
 * actionType or createTime compare equal. Only actionType, userId, createTime, sessionId and
 * requestId cross a Parcel, in that fixed order. After unparceling, matchType, from, uid, source
 * and extra hold their Java defaults, 0 or null.
 */
package com.ixdevex.uplive.main.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class MatchActionModel implements Parcelable {

    public int actionType;

    public int userId;

    public long createTime;

    public long sessionId;

    public String requestId;

    /** What the home screen reports to MatchEngine.getMatchAction: the invite's type, the action
     * taken, the room, the anchor and the match response id. */
    public int matchType;

    public int from;

    public long uid;

    public long source;

    public String extra;

    public int getMatchType() {
        return matchType;
    }

    public int getFrom() {
        return from;
    }

    public long getUid() {
        return uid;
    }

    public long getSource() {
        return source;
    }

    public String getExtra() {
        return extra;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Checks reference identity first, then requires the exact same runtime class, so a subclass
     * instance is never equal to a plain MatchActionModel. requestId is compared with
     * TextUtils.equals, which treats two null ids as equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(this == obj){
            return true;
        }

        try {
            if (null == obj || this.getClass() != obj.getClass()) {
                return false;
            }

            MatchActionModel matchActionModel = (MatchActionModel) obj;
            boolean res1 = TextUtils.equals(matchActionModel.getRequestId(), requestId);
            boolean res2 = matchActionModel.userId == this.userId;
            boolean res3 = matchActionModel.sessionId == this.sessionId;
            return res1 && res2 && res3;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields as equals using the 31 multiplier, and a null requestId
        // contributes 0. The long sessionId is folded by XORing its high 32 bits into its low 32
        // before the int cast. For example, sessionId 0x100000001 gives 1 XOR 1, so it contributes
        // 0.
        int result = requestId != null ? requestId.hashCode() : 0;
        result = 31 * result + userId;
        result = 31 * result + (int) (sessionId ^ (sessionId >>> 32));
        return result;
    }

    public MatchActionModel() {
    }

    public int getUserId() {
        return userId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getActionType() {
        return actionType;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in exactly the order writeToParcel writes: two ints, two longs, then the string.
     * Parcel data carries no field names.
     */
    public void readFromParcel(Parcel source){
        this.actionType = source.readInt();
        this.userId = source.readInt();
        this.createTime = source.readLong();
        this.sessionId = source.readLong();
        this.requestId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.actionType);
        dest.writeInt(this.userId);
        dest.writeLong(this.createTime);
        dest.writeLong(this.sessionId);
        dest.writeString(this.requestId);
    }

    /**
     * Repeats readFromParcel's read order, so both must change together with writeToParcel.
     */
    public MatchActionModel(Parcel in) {
        this.actionType = in.readInt();
        this.userId = in.readInt();
        this.createTime = in.readLong();
        this.sessionId = in.readLong();
        this.requestId = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MatchActionModel> CREATOR = new Parcelable.Creator<MatchActionModel>() {
        @Override
        public MatchActionModel createFromParcel(Parcel source) {
            return new MatchActionModel(source);
        }

        @Override
        public MatchActionModel[] newArray(int size) {
            return new MatchActionModel[size];
        }
    };
}
