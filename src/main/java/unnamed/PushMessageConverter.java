package unnamed;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Reads the payload of a push message that a vendor's push service hands over as a Serializable
 * extra (the "key_message" extra of the Xiaomi channel): the message's content string.
 */
public final class PushMessageConverter {

    private PushMessageConverter() {
    }

    /**
     * The payload string: the extra itself when it is a String, else what the message's
     * getContent() returns. Null when there is no message or it carries no content.
     */
    public static String convert(Serializable message) {
        if (message == null) {
            return null;
        }
        if (message instanceof String) {
            return (String) message;
        }
        try {
            Method getContent = message.getClass().getMethod("getContent");
            Object content = getContent.invoke(message);
            return content != null ? content.toString() : null;
        } catch (Exception e) {
            Logger6.logException(e);
            return null;
        }
    }
}
