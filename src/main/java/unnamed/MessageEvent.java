package unnamed;

/**
 * A guardian result handed from the guardian page to the live room: type 19005 carries the
 * purchase response, type 19010 a value.
 */
public class MessageEvent {
    private final int type;
    private int value;
    private GuardSendResponse response;

    public MessageEvent(int type, GuardSendResponse response) {
        this.type = type;
        this.response = response;
    }

    public MessageEvent(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public GuardSendResponse getResponse() {
        return response;
    }
}
