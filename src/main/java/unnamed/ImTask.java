package unnamed;

import android.os.Bundle;

/**
 * A task the IM service carries for the client: the subclass gives the bytes and hears the end;
 * the message id and send time travel in the task's properties under the MessageKeys names.
 */
public abstract class ImTask extends TaskWrapper.Stub {

    public Bundle properties = new Bundle();

    public void setMsgId(String msgId) {
        properties.putString(MessageKeys.MSG_ID_KEY, msgId);
    }

    public void setMsgSendTime(long sendTime) {
        properties.putLong(MessageKeys.MSG_SEND_TIME_KEY, sendTime);
    }

    @Override
    public Bundle getProperties() {
        return properties;
    }
}
