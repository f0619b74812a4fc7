package unnamed;

import android.os.Message;

/**
 * The data side of a page: an engine fetches what its manager asks for and reports back as
 * messages to that manager's handler. With no manager, reports go nowhere.
 */
public class BaseEngine {

    public PageManager manager;

    public BaseEngine(PageManager manager) {
        this.manager = manager;
    }

    public void sendMsgToManager(int msg) {
        sendMsgToManager(msg, null);
    }

    public void sendMsgToManager(int msg, Object obj) {
        if (manager == null) {
            return;
        }
        Message message = manager.obtainMessage(msg, obj);
        message.sendToTarget();
    }

    public void sendMsgToManagerArg(int msg, Object obj, int arg1) {
        if (manager == null) {
            return;
        }
        Message message = manager.obtainMessage(msg, obj);
        message.arg1 = arg1;
        message.sendToTarget();
    }
}
