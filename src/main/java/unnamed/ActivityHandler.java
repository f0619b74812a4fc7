package unnamed;

import android.os.Message;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseActivity;

/**
 * Handler without a data controller that ignores all messages.
 */
public class ActivityHandler extends BaseView {

    public ActivityHandler(@NonNull BaseActivity view) {
        super(view);
    }

    /**
     * Every message is dropped. There is no data controller, so getDC always returns null.
     */
    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public DataController getDC() {
        return null;
    }
}
