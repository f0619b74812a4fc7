package unnamed;

import com.google.protobuf.ByteString;
import com.ixdevex.uplive.live.chatroom.model.UserType;

/**
 * The chat room connection settings of one live room, as BaseLiveManager.buildConnectParams copies
 * them from the room model. MessageDispatcher moves ip and port when the server names another
 * connector.
 */
public class ChatRoomConfig {

    private long roomId;
    /** The room's uid: its anchor. */
    private long uid;
    private String ip;
    private int port;
    private ByteString m1;
    private String liveMsg;
    private int canLiveGrade;
    private UserType userType;
    private int feeType;
    private int liveType;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getAnchorId() {
        return uid;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public ByteString getM1() {
        return m1;
    }

    public void setM1(ByteString m1) {
        this.m1 = m1;
    }

    public void setLiveMsg(String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public void setCanLiveGrade(int canLiveGrade) {
        this.canLiveGrade = canLiveGrade;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    /**
     * The key of the connection to the room's chat server: the m1 bytes that the room start gave
     * (the same for every uid of the room).
     */
    public byte[] buildSecret(long uid) {
        return m1 == null ? new byte[0] : m1.toByteArray();
    }

    public int getLiveType() {
        return liveType;
    }
}
