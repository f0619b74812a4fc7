/*
 * Shows the feed message list through a FeedMessageDC, which the constructor also installs as the
 * view's main data controller. A FeedMessageLoader sends its results back as Handler messages.
 * Creating and destroying the view both reset the feed message badge count on a background thread.
 * The event bus registration made in the constructor is released in onDestroy.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belderia.ppim.logic.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.feed.message.FeedMessageDC;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MessageListFragment2 extends BaseView {
    public FeedMessageDC messageDC;
    public static final int RELOAD_WHAT = 3000;
    public FeedMessageLoader handler = new FeedMessageLoader(this);

    public MessageListFragment2(BaseFragment mainFragment, LayoutInflater mainInflater, ViewGroup mainBody, MessageListParam messageListParam) {
        super(mainFragment, mainInflater, mainBody);
        messageDC = new FeedMessageDC(this, mainInflater, mainBody, messageListParam);
        mainDC = messageDC;
        messageDC.setMessageListParam(messageListParam);
        StatisticsManager.onEvent("dynamic_notification_show");
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> BadgeCountManager.resetFeedMessageCount());
        EventBusHelper.register(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // Code 101 replaces the list with msg.obj, and RELOAD_WHAT empties it before asking the
        // loader to reload. Code 100 passes an Integer to the loader's onAllData, 104 and 10000
        // only show toasts, and other codes are ignored.
        switch (msg.what) {
            case 101: {
                messageDC.setData((List) msg.obj);
                break;
            }
            case RELOAD_WHAT: {
                messageDC.setData(null);
                handler.reload();
                break;
            }
            case 100:
                handler.onAllData((Integer) msg.obj);
                break;
            case 104: {
                showToastLong(com.ixdevex.uplive.R.string.load_more_no);
                break;
            }
            case 10000:
                showToastLong(R.string.net_error);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> BadgeCountManager.resetFeedMessageCount());
        EventBusHelper.unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeleteEvent(FeedMessageDeleteEvent event) {
        // Removed from both the loader and the shown data so the two stay in step; POSTING runs
        // this on the thread that posted the event.
        handler.delete(event.id);
        messageDC.deleteData(event.id);
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }
}
