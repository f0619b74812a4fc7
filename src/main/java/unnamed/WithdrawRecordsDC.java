/*
 * Holds the views of the withdraw-records screen: a RecyclerView fed by the records list, a
 * swipe-refresh layout and a total text. initViews must run before setRefreshLayout or
 * showRecords, since both use the views it looks up. The list handed to the adapter is only
 * cleared and appended, never replaced, and every change is followed by notifyDataSetChanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.profile.adapter.WithdrawRecordsAdapter;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录: the withdraw records of RankDC's page and the total withdrawn in the first record's
 * currency. Pull to refresh sends the message set by setRefreshLayout to the manager.
 */
public class WithdrawRecordsDC extends BaseView {
    public RecyclerView recyclerView;
    public VSwipRefreshLayout swipeRefreshLayout;
    public TextView moneyText;
    public WithdrawRecordsAdapter adapter;
    /**
     * Final because the adapter is given this very instance in initViews, so updates go through
     * clear and addAll.
     */
    public final List<WithdrawRecordModel> records = new ArrayList<>();

    public WithdrawRecordsDC(@NonNull UiManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.fragment_withdraw_records, inflater, container);
    }

    @Override
    public void initViews() {
        recyclerView = view.findViewById(R.id.recyclerWithdraw);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        moneyText = view.findViewById(R.id.txtWithdrawMoney);
        adapter = new WithdrawRecordsAdapter(records, manager);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshLayout(final int refreshMsg) {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Sends the message only while the spinner is showing.
            if (swipeRefreshLayout.isRefreshing()) {
                manager.sendEmptyMessage(refreshMsg);
            }
        });
    }

    public void setRefresh(final boolean refreshing) {
        if (swipeRefreshLayout != null) {
            // Posted to the layout's queue, so the state change runs on the main thread. Before
            // initViews the field is null and the call does nothing.
            swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(refreshing));
        }
    }

    /**
     * The first page replaces the list, a later one is added to it.
     */
    public void showRecords(RankData data, boolean firstPage) {
        if (firstPage) {
            records.clear();
        }
        // Null models add nothing, but the list is still redrawn and the total still set.
        if (data.models != null) {
            records.addAll(data.models);
        }
        adapter.notifyDataSetChanged();
        // The total comes from data on every page, so a later page overwrites it. A null symbol
        // becomes an empty string before the space.
        moneyText.setText((data.currencySymbol == null ? "" : data.currencySymbol) + " " + AppDeviceUtils.formatCentsUs(data.totalMoney));
    }

    public void showEmptyError() {
        records.clear();
        adapter.notifyDataSetChanged();
        // The total is blanked along with the list.
        moneyText.setText("");
    }

    public void showNetError() {
        manager.showNetErrorToast();
    }
}
