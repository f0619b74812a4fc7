/*
 * Shows a friend list as a screen or a dialog: the constructor inflates one of two layouts, and
 * initViews creates a FriendListHolder3 presenter over a FriendListAdapter and an initially empty
 * list. Refresh, paging, data and empty-state calls go to that presenter and do nothing before
 * initViews runs. onEvent keeps row selection in step with a ManorModel event.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListAdapter;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.webview.model.ManorModelKt;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class FriendListView2 extends BaseView {
    /**
     * Created only in initViews and null until then, which is why the forwarding methods check it.
     */
    public FriendListHolder3 presenter;
    public boolean isDialog;
    /**
     * May be null, in which case onEvent ignores every event; also handed to the adapter.
     */
    public JsonObject options;

    public FriendListView2(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean isDialog, JsonObject options) {
        super(manager, inflater, viewGroup);
        this.isDialog = isDialog;
        this.options = options;
        // isDialog picks friend_list_dialog over friend_list; the same flag later goes to the
        // presenter and the adapter.
        setView(isDialog ? R.layout.friend_list_dialog : R.layout.friend_list, inflater, viewGroup);
    }

    @Override
    public void initViews() {
        presenter = new FriendListHolder3(manager, isDialog);
        // isEditable returns false here, so the flag stays false unless a subclass overrides it.
        presenter.setLongClickableFlag(isEditable());
        presenter.setErrorText(getBecomeFriendWay());
        presenter.initViews(view);
        // The same list instance is handed to both the adapter and bindList.
        List<UserInfo> datas = new ArrayList<>();
        RecyclerAdapter adapter = createAdapter(datas);
        presenter.bindList(datas, adapter, view);
    }

    public String getBecomeFriendWay() {
        return getString(R.string.become_friend_way);
    }

    /**
     * onEvent casts the presenter's adapter to FriendListAdapter, so overrides need to keep that
     * type.
     */
    public RecyclerAdapter createAdapter(List<UserInfo> datas) {
        return new FriendListAdapter(datas, manager, isDialog, options);
    }

    public boolean isEditable() {
        return false;
    }

    public void onEvent(ManorModel event) {
        if (options != null) {
            FriendListAdapter adapter;
            // Single-select mode: a FRIEND event clears every selected row except that user's, and
            // any other event clears all of them; for example, with A and B selected, a FRIEND
            // event for B leaves only B selected.
            if (!ManorModelKt.isMultiSelected(options)) {
                adapter = (FriendListAdapter) presenter.getAdapter();
                for (int i = 0, size = adapter.datas.size(); i < size; i++) {
                    UserInfo info = adapter.datas.get(i);
                    if (info.isSelectedStatus()) {
                        if (event.getType() == ManorModel.ManorModelType.FRIEND) {
                            if (info.uid != event.getUserInfo().uid) {
                                // Toggling an already selected row always clears it.
                                info.setSelectedStatus(!info.isSelectedStatus());
                            }
                        } else {
                            info.setSelectedStatus(!info.isSelectedStatus());
                        }
                    }
                    // Every row is notified, changed or not, with its own index as payload.
                    adapter.notifyItemChanged(i, i);
                }
            } else {
                // Multi-select mode leaves selections alone and redraws only the event's row.
                adapter = (FriendListAdapter) presenter.getAdapter();
                adapter.notifyItemChanged(event.getPosition(), event.getPosition());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    public void refresh(UserInfo userInfo) {
        if (presenter != null) {
            presenter.onFollowChanged(userInfo);
        }
    }

    public void refresh() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public void resetPage() {
        if (presenter != null) {
            presenter.resetPage();
        }
    }

    public void setData(List<UserInfo> list, boolean hasMore) {
        if (presenter != null) {
            presenter.onDataLoaded(list, hasMore);
        }
    }

    public void setRefresh(boolean refresh) {
        if (presenter != null) {
            presenter.setRefresh(refresh);
        }
    }

    public void setRefreshLayout(int type) {
        if (presenter != null) {
            presenter.bindRefreshAction(type);
        }
    }

    public void setSize(int size) {
        if (presenter != null) {
            presenter.setMode(size);
        }
    }

    public void showEmptyError() {
        if (presenter != null) {
            presenter.showEmptyError();
        }
    }

    public void clearSelection() {
        if (presenter != null) {
            presenter.release();
        }
    }
}
