package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.guardian.list.GuardianListItemAdapter;
import com.ixdevex.uplive.guardian.list.GuardianListItemHostAdapter;
import com.ixdevex.uplive.guardian.model.GuardianConfigs;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the "my guardian" screen (guardian_list): with enabled configs the user's own
 * guards (GuardianListItemAdapter), otherwise the anchors the user guards
 * (GuardianListItemHostAdapter). The configs' second value is the user whose lists these are. The
 * lists come from the screen's GuardianInfoHolder event or from the page's own load (19010).
 */
public class GuardianListItemPresenter extends BaseView {

    public GuardianConfigs configs;
    public RecyclerView recyclerView;
    public VSwipRefreshLayout refreshLayout;
    public TextView emptyText;
    public final List<MallGiftGuardWithGradeListInfo.GuardInfo> guardInfos = new ArrayList<>();
    public final List<MallGiftGuardWithGradeListInfo.GuardHost> guardHosts = new ArrayList<>();
    public RecyclerView.Adapter adapter;

    public GuardianListItemPresenter(unnamed.BaseView manager, LayoutInflater inflater, ViewGroup container, GuardianConfigs configs) {
        super(manager, inflater, container);
        this.configs = configs;
        setView(R.layout.guardian_list, inflater, container);
    }

    @Override
    public void initViews() {
        recyclerView = view.findViewById(R.id.recyclerGuardian);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        emptyText = view.findViewById(R.id.txtGuardianEmptyMessage);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = isMyGuardList() ? new GuardianListItemAdapter(guardInfos, manager) : new GuardianListItemHostAdapter(guardHosts, manager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::refreshData);
        updateEmptyView();
    }

    public boolean isMyGuardList() {
        return configs != null && configs.getEnabled();
    }

    /**
     * The user whose guard lists the page shows.
     */
    public long getUid() {
        return configs != null ? configs.getExpireTime() : UserSession.getUserId();
    }

    public void setRefresh(boolean refresh) {
        if (refreshLayout != null) {
            refreshLayout.post(() -> refreshLayout.setRefreshing(refresh));
        }
    }

    public void refreshData() {
        setRefresh(true);
        manager.sendMessage(manager.obtainMessage(19010, getUid()));
    }

    /**
     * The user's own guards from the page's own load.
     */
    public void setData(List<MallGiftGuardWithGradeListInfo.GuardInfo> infos) {
        guardInfos.clear();
        if (infos != null) {
            guardInfos.addAll(infos);
        }
        notifyList();
    }

    /**
     * With the auto-renew config in, the lists are loaded again.
     */
    public void setData(GuardConfigResponse response) {
        refreshData();
    }

    /**
     * A guard bought or renewed from the list shows in it after a reload.
     */
    public void buyGuardianResponse(GuardSendResponse response) {
        if (response != null && response.isSuccess()) {
            refreshData();
        }
    }

    /**
     * The screen hands each page the list for its kind; a holder for the other kind is ignored.
     */
    public void onGuardInfoEvent(GuardianInfoHolder infoHolder) {
        if (infoHolder == null || infoHolder.getConfigs() == null || infoHolder.getConfigs().getEnabled() != isMyGuardList()) {
            return;
        }
        if (isMyGuardList()) {
            guardInfos.clear();
            if (infoHolder.getGuardInfos() != null) {
                guardInfos.addAll(infoHolder.getGuardInfos());
            }
        } else {
            guardHosts.clear();
            if (infoHolder.getGuardHosts() != null) {
                guardHosts.addAll(infoHolder.getGuardHosts());
            }
        }
        setRefresh(false);
        notifyList();
    }

    private void notifyList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyText != null) {
            boolean empty = isMyGuardList() ? guardInfos.isEmpty() : guardHosts.isEmpty();
            emptyText.setText(R.string.no_guardian);
            emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
