package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Stands in for a toast's own handler (ToastCompat.hookToastHandler): hands each message on to it,
 * and drops what showing throws when the window's token is already gone.
 */
public class ToastHandlerProxy extends Handler {

    private final Handler impl;

    public ToastHandlerProxy(Handler impl) {
        this.impl = impl;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        impl.handleMessage(msg);
    }
}
