package unnamed;

/**
 * The timing of a stream's first frame that a stream object reports to the live room: whose stream,
 * how it was pulled, the time to enter the room, the wait after it and the time to the first frame
 * (milliseconds).
 */
public class FirstFrameInfo {
    public final long uid;
    public String streamType;
    public String pullType;
    public final long firstPlayUseTime;
    public long loginTime;
    public long waitTime;

    public FirstFrameInfo(long uid, String streamType, long firstPlayUseTime) {
        this.uid = uid;
        this.streamType = streamType;
        this.firstPlayUseTime = firstPlayUseTime;
    }

    /** The id of the stream, where the stream object knows it (null otherwise). */
    public String streamId;

    public String getStreamId() {
        return streamId;
    }

    public FirstFrameInfo setPullType(String pullType) {
        this.pullType = pullType;
        return this;
    }

    public FirstFrameInfo setStreamType(String streamType) {
        this.streamType = streamType;
        return this;
    }

    public FirstFrameInfo setLoginTime(long loginTime) {
        this.loginTime = loginTime;
        return this;
    }

    /** The time to join the channel, which the Agora stream reports as its login time. */
    public FirstFrameInfo setJoinCost(long joinCost) {
        return setLoginTime(joinCost);
    }

    public FirstFrameInfo setWaitTime(long waitTime) {
        this.waitTime = waitTime;
        return this;
    }

    public long getUid() {
        return uid;
    }

    public String getStreamType() {
        return streamType;
    }

    public long getFirstPlayUseTime() {
        return firstPlayUseTime;
    }

    public long getIntoRoomUseTime() {
        return loginTime;
    }

    public long getTotalUseTime() {
        return loginTime + waitTime + firstPlayUseTime;
    }
}
