/*
 * Routes watch-history messages to the list data controller and presenter. Id 100 asks the
 * presenter to load history for an Integer argument, and 101 passes a result List to the data
 * controller. MSG_LOAD_HISTORY shows loading and asks the presenter to clear the history; the
 * clear success, failure and network error ids then dismiss loading and show a toast, with success
 * also resetting the list. Unknown ids are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.profile.dc.WatchHistoryDC;

import java.util.List;

public class WatchHistoryManager extends BaseView {
    public static final int MSG_EMPTY_ERROR = 104;
    public static final int MSG_LOAD_HISTORY = 105;
    public static final int MSG_CLEAR_SUCCESS = 106;
    public static final int MSG_CLEAR_FAILURE = 107;
    public static final int MSG_NET_ERROR = 108;

    public WatchHistoryDC dataCenter;

    public WatchHistoryPresenter presenter = new WatchHistoryPresenter(this);

    public WatchHistoryManager(BaseFragment activity, LayoutInflater inflater, ViewGroup contentView) {
        super(activity, inflater, contentView);
        // mainDC and dataCenter point to the same controller, which getDC returns.
        mainDC = dataCenter = new WatchHistoryDC(this, inflater, contentView);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                dataCenter.showNetError();
                dataCenter.cancelRefreshing();
                break;

            case MSG_EMPTY_ERROR:
                dataCenter.showEmptyError();
                dataCenter.cancelRefreshing();
                break;

            case MSG_LOAD_HISTORY:
                showloading();
                presenter.clearHistory();
                break;

            case MSG_NET_ERROR:
                dismissLoading();
                showNetErrorToast();
                break;

            case MSG_CLEAR_SUCCESS:
                dismissLoading();
                showToastShort(R.string.clear_watch_history_success);
                dataCenter.resetList();
                break;

            case MSG_CLEAR_FAILURE:
                dismissLoading();
                showToastShort(R.string.clear_watch_history_failure);
                break;

            case 101:
                // msg.obj must be a List; the cast is unchecked.
                dataCenter.setData((List) msg.obj);
                break;

            case 100:
                // msg.obj must be a non-null Integer, since it is unboxed for the call.
                presenter.loadHistory((Integer) msg.obj);
                break;

        }
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

}
