/*
 * String keys for a message's id and its send time.
 */
package unnamed;

public class MessageKeys {
    public static final String MSG_ID_KEY = "msg_id";
    public static final String MSG_SEND_TIME_KEY = "msg_send_time";

}
