/*
 * Shows a mixed list of PK rank history rows, choosing a layout and holder for each row from the
 * view type the model carries. getItemViewType reads that type from the model at each position,
 * and getViewHolder maps it to a holder: 10 is the host score panel, 11 a title row, 12 a PK
 * record, 13 an empty-state row, 14 a bottom note, and 15 an entrance that opens AsyncPkActivity.
 * The compact flag given at construction goes only to the score-panel holder, where it hides the
 * rank views. getViewHolder returns null for any other type.
 */
package com.ixdevex.uplive.live.dc.holder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.asyncpk.ui.AsyncPkActivity;
import com.ixdevex.uplive.live.model.PkRankHistoryModel;
import com.ixdevex.uplive.live.multipk.adapter.PkRecordItemHolder;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.LiveConfigs;
import unnamed.LivePKScoreHolder;

public class PkRankHistoryAdapter extends RecyclerAdapter<PkRankHistoryModel> {

    /**
     * Built once from the manager's context in the constructor and reused to inflate every holder.
     */
    public LayoutInflater inflater;
    public boolean compact = false;

    public PkRankHistoryAdapter(List<PkRankHistoryModel> list, BaseView manager) {
        this(list, manager, false);
    }

    /**
     * @param compact 为 true 时隐藏PK排行视图
     */
    public PkRankHistoryAdapter(List<PkRankHistoryModel> list, BaseView manager, boolean compact) {
        super(list, manager);
        this.inflater = LayoutInflater.from(manager.getContext());
        this.compact = compact;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the model, so each model must report one of the values 10
        // to 15 handled in getViewHolder or no holder is made for it.
        return datas.get(position).getViewType();
    }

    @Override
    public RecyclerHolder<PkRankHistoryModel> getViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case 10: {
                View view = inflater.inflate(R.layout.live_pk_common_include, parent, false);
                return new PkCommonHolder(manager, view, compact);
            }
            case 12: {//PK记录
                View view = inflater.inflate(R.layout.multi_pk_record_item, parent, false);
                return new PkRecordItemHolder(manager, view);
            }
            case 13: {
                View view = inflater.inflate(R.layout.pk_rank_history_empty, parent, false);
                return new EmptyHolder(manager, view);
            }
            case 14: {
                View view = inflater.inflate(R.layout.pk_rank_history_bottom, parent, false);
                return new BottomHolder(manager, view);
            }
            // Title rows bind nothing of their own, so the plain base holder wraps the inflated
            // layout.
            case 11: {
                View view = inflater.inflate(R.layout.pk_rank_history_title, parent, false);
                return new RecyclerHolder<>(manager, view);
            }
            case 15: {
                View view = inflater.inflate(R.layout.live_async_pk_entrance, parent, false);
                return new AsyncPkEntranceHolder(manager, view);
            }


            // Any type outside 10 to 15 yields no holder.
            default:
                return null;
        }
    }

    /**
     * Wraps the included PK layout in a LivePKScoreHolder, which does the drawing; this holder
     * only sets visibility when it is created and forwards model data on each bind.
     */
    public static class PkCommonHolder extends RecyclerHolder<PkRankHistoryModel> {

        public final LivePKScoreHolder hostPanel;

        public PkCommonHolder(BaseView manager, View itemView) {
            this(manager, itemView, false);
        }

        public PkCommonHolder(BaseView manager, View itemView, boolean compact) {
            super(manager, itemView);
            hostPanel = new LivePKScoreHolder(itemView, manager);
            // 隐藏PK最近入口
            itemView.findViewById(R.id.pkRecent).setVisibility(View.GONE);
            // Rank views are hidden when compact is requested, when LiveConfigs.isPkRank() is
            // false, or in the debug environment. The check runs once per holder, so a config
            // change only affects holders created afterwards.
            if (compact || !LiveConfigs.isPkRank() || (DebugConfig2.isDebugEnv())) {
                hostPanel.hideRankViews();
            }
        }

        @Override
        public void setDatas(@NonNull PkRankHistoryModel data) {
            super.setDatas(data);
            // Host info and the day rank list are pushed only when basic info is present.
            // Otherwise nothing resets them, so a recycled holder keeps the panel data from the
            // item it showed before.
            if (data.getBasicInfo() != null) {
                hostPanel.setHostInfo(data.getBasicInfo());
                hostPanel.onDayRankListResponse(data.getHostInfoList());
            }
            // Banner data is set on every bind, whether or not basic info exists.
            hostPanel.setBannerData(data.getBannerModels());
        }
    }

    /**
     * Sets its fixed text once in the constructor and binds nothing per item.
     */
    public static class EmptyHolder extends RecyclerHolder<PkRankHistoryModel> {

        public EmptyHolder(BaseView manager, View itemView) {
            super(manager, itemView);
            TextView tv = itemView.findViewById(R.id.txtDes);
            tv.setText(R.string.pk_history_empty);
        }
    }

    /**
     * Like EmptyHolder, sets a fixed description once and binds nothing per item.
     */
    public static class BottomHolder extends RecyclerHolder<PkRankHistoryModel> {

        public BottomHolder(BaseView manager, View itemView) {
            super(manager, itemView);
            TextView tv = itemView.findViewById(R.id.txtDes);
            tv.setText(R.string.pk_result_bottom_desc);
        }
    }

    public static class AsyncPkEntranceHolder extends RecyclerHolder<PkRankHistoryModel> {

        public AsyncPkEntranceHolder(BaseView manager, View itemView) {
            super(manager, itemView);
            // The whole row is the tap target.
            itemView.setOnClickListener((v)->{
                openAsyncPk(manager, v);
            });
        }

        /**
         * Needs only a BaseView, which supplies the context for starting AsyncPkActivity.
         */
        public static void openAsyncPk(BaseView baseView, View view) {
            ActivityNavigator.startActivity(baseView.context, AsyncPkActivity.class);
        }
    }
}
