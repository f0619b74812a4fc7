/*
 * Response model for a room state record: a count, a status, a user id, start, end and expiry
 * times, and a mode, each with a plain getter and setter. The two constants give the values 1 and
 * 2 for active and inactive. The class itself never compares status with them or checks any field.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class LiveRoomState extends ResponseBaseModel {
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_INACTIVE = 2;

    public int count;
    public int status;
    public long uid;
    /**
     * Times are plain longs; no unit or ordering between start, end and expiry is enforced here.
     */
    public long startTime;
    public long endTime;
    public int mode;
    public long expireTime;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
