/*
 * Lists withdrawal records, inflating one item layout per row and binding it through
 * WithdrawRecordsHolder.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.profile.adapter.holder.WithdrawRecordsHolder;

import java.util.List;

import unnamed.BaseView;

public class WithdrawRecordsAdapter extends RecyclerAdapter<WithdrawRecordModel> {
    public WithdrawRecordsAdapter(List<WithdrawRecordModel> datas, BaseView manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout parameters are not applied and
        // RecyclerView falls back to default layout params for the row.
        View v = View.inflate(parent.getContext(), R.layout.item_withdraw_records, null);
        return new WithdrawRecordsHolder(manager, v);
    }
}
