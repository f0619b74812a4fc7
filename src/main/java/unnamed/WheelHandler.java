/*
 * Handler that maps three message codes onto a WheelView. MSG_INVALIDATE redraws it, MSG_FLING
 * calls t with the FLING action, and MSG_CANCEL_SCROLL calls o. Other codes are ignored, and all
 * work runs on the thread of the Looper this Handler is bound to.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {

    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_CANCEL_SCROLL = 3000;
    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;

            case MSG_FLING:
                wheelView.t(WheelView.ACTION.FLING);
                break;

            case MSG_CANCEL_SCROLL:
                wheelView.o();
                break;

            default:
                break;
        }
    }
}
