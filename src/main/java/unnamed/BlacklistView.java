/*
 * Shows a paged list of blocked users. The constructor and onResume each ask the presenter for
 * page 1 and show a loading indicator. handleMessage routes message codes: 103, 102 and 10034
 * start presenter work, while 10037 (data), 10000 (empty), 10035 (removed) and 10036 (failure)
 * dismiss the indicator and update the list adapter or show a toast.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;

import java.util.List;

public class BlacklistView extends BaseView {

    public BlackListFragment listAdapter;
    public UserRelationPresenter presenter;

    public BlacklistView(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        listAdapter = new BlackListFragment(this, inflater, container);
        presenter = new UserRelationPresenter(this);
        presenter.loadFirstBlockPage(1);
        showloading();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // msg.obj must be an Integer page number; any other type makes the cast throw
            // ClassCastException.
            case 103:
                listAdapter.setRefresh(true);
                presenter.loadFirstBlockPage((Integer) msg.obj);
                break;
            case 102://刷新
                listAdapter.setRefresh(true);
                listAdapter.showLayout();
                presenter.loadFirstBlockPage(1);
                break;
            case 10037://加载完成
                dismissLoading();
                listAdapter.setRefresh(false);
                // Refresh mode is cleared before the rows are set; arg1 goes to the adapter along
                // with the page list.
                listAdapter.setData((List) msg.obj, msg.arg1);

                break;
            case 10000:
                dismissLoading();
                listAdapter.setRefresh(false);
                listAdapter.showEmpty();
                break;
            // msg.obj must be a Long user id; arg1 is the item position, which the presenter hands
            // back as 10035's obj.
            case 10034:
                showloading();
                presenter.unblockUser((Long) msg.obj, msg.arg1);

                break;
            case 10035:
                dismissLoading();
                // obj must be an Integer row position, the value handed back from the 10034
                // request.
                listAdapter.removeItemAt((Integer) msg.obj);
                break;
            case 10036:
                dismissLoading();
                showToastShort(R.string.black_remove_failed);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadFirstBlockPage(1);
        showloading();
    }

    @Override
    public DataController getDC() {
        // The list adapter also serves as this view's DataController.
        return listAdapter;
    }
}
