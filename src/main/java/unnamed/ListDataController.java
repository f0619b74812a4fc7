package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.livelist.LiveListBaseNewDC;
import com.ixdevex.uplive.main.livelistnew.LiveListConstantKt;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

/**
 * The people page of the nearby and country screens (LiveListUserFragment's DC): the users that
 * LiveListUserView loads, shown as the list's follow-user row (view type 9), or its empty (18) or
 * network-error (17) row.
 */
public class ListDataController extends LiveListBaseNewDC {

    public ListDataController(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, LanguageLabelModel labelModel) {
        super(manager, inflater, container, labelModel);
    }

    public void setUsers(List<FollowUserModel> users) {
        setRefresh(false);
        listModels.clear();
        if (CommonUtils.isListNotEmpty(users)) {
            LiveListModel row = LiveListConstantKt.buildLiveList(9);
            row.setFollowUserModels(users);
            listModels.add(row);
        } else {
            listModels.add(LiveListConstantKt.buildLiveList(18));
        }
        adapter.notifyList();
    }

    /** With users shown only a toast; otherwise the error row. */
    public void showNetError() {
        setRefresh(false);
        if (CommonUtils.isListNotEmpty(listModels) && listModels.get(listModels.size() - 1).getViewType() != 17
                && listModels.get(listModels.size() - 1).getViewType() != 18) {
            showToastShort(R.string.net_error);
            return;
        }
        listModels.clear();
        listModels.add(LiveListConstantKt.buildLiveList(17));
        adapter.notifyList();
    }

    /** A pull on the list sends the manager refreshMsg. */
    public void setRefreshLayout(final int refreshMsg) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swipeRefreshLayout.isRefreshing()) {
                    setRefresh(true);
                    manager.sendEmptyMessage(refreshMsg);
                }
            }
        });
    }

    /** Logs the exposure of the rows in view, as the list adapter does. */
    public void logEvent() {
        adapter.logEvent();
    }
}
