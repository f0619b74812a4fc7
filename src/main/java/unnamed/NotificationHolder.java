/*
 * View for the notification center screen. It creates a NotificationCenterDC as its main data
 * controller, returns it from getDC, and forwards message-list parameters to it. The constructor
 * hands param straight to the controller without storing it in messageListParam. Because of that,
 * getMessageListParam returns only what setMessageListParam last stored, and null before any such
 * call.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.nc.NotificationCenterDC;

public class NotificationHolder extends BaseView {
    public NotificationCenterDC notificationDC;
    public MessageListParam messageListParam;

    public NotificationHolder(BaseFragment parentFragment, LayoutInflater inflater, ViewGroup container, MessageListParam param) {
        super(parentFragment, inflater, container);
        notificationDC = new NotificationCenterDC(this, inflater, container, param);
        setMainDC(notificationDC);
        if (param != null) {
            notificationDC.setMessageListParam(param);
        }
    }

    @Override
    public DataController getDC() {
        return notificationDC;
    }

    @Override
    public void handleMessage(Message msg) {
        int id = msg.what;
    }

    public MessageListParam getMessageListParam() {
        return messageListParam;
    }

    public void setMessageListParam(MessageListParam messageListParam) {
        this.messageListParam = messageListParam;
        if (notificationDC != null) {
            notificationDC.setMessageListParam(messageListParam);
        }
    }

}
