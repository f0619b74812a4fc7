package unnamed;

/**
 * A status change of the chat room, as ChatMessageListener.receiveStatus hands it on; LiveShowManager
 * reports its code with the anchor's client status.
 */
public class ChatRoomStatus {

    private final int status;

    public ChatRoomStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
