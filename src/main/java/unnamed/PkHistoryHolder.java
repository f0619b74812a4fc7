package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.adapter.PkRankHistoryAdapter;
import com.ixdevex.uplive.live.model.PkRankHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent-PK panel of the PK prepare pop (live_pk_pop_history): the anchor's PK records in the
 * rank history adapter's compact form. Pulling down asks for the records again (4057, as the panel
 * does when it opens); setData shows the reply.
 */
public class PkHistoryHolder {
    public final BaseView manager;
    public final List<PkRankHistoryModel> records = new ArrayList<>();
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public PkRankHistoryAdapter adapter;

    public PkHistoryHolder(View panel, BaseView manager) {
        this.manager = manager;
        recyclerView = panel.findViewById(R.id.rvPkRecent);
        refreshLayout = panel.findViewById(R.id.layoutPkRecent);
        adapter = new PkRankHistoryAdapter(records, manager, true);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(manager.getContext()));
            recyclerView.setAdapter(adapter);
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(() -> manager.sendMessage(manager.obtainMessage(4057, true)));
        }
    }

    public void setData(List<PkRankHistoryModel> list) {
        records.clear();
        if (list != null) {
            records.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
