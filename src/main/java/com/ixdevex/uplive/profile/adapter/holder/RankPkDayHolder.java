/*
 * Extends the PK rank detail row for the daily list with a star-change count and a change-state
 * icon. initDefault looks both up after the parent binds its views. setPkData fills the count from
 * the host's star gain, and the rank-view toggles hide or reveal both after the parent's own
 * visibility changes.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.proto.RankingPkHostRank;

import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;

public final class RankPkDayHolder extends RankPkDetailHolder {

    @Nullable
    private TextView tvChangeStarCount;
    @Nullable
    private View ivChangeState;

    @Override
    public void HideNotInRankView() {
        super.HideNotInRankView();
        if(tvChangeStarCount != null){
            tvChangeStarCount.setVisibility(View.VISIBLE);
        }
        if (ivChangeState != null){
            ivChangeState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initDefault(@Nullable View view) {
        super.initDefault(view);
        // A null view leaves both fields null, and each later method checks them before use.
        tvChangeStarCount = view != null ? (TextView) view.findViewById(R.id.tvChangeStarCount) : null;
        ivChangeState = view != null ? view.findViewById(R.id.ivChangeState) : null;
    }

    @Override
    public void setPkData(@Nullable RankingPkHostRank.HostInfo mData, int position) {
        super.setPkData(mData, position);
        if(tvChangeStarCount != null){
            tvChangeStarCount.setText(String.valueOf(mData != null ? Integer.valueOf(mData.getPkUpStar()) : null));
        }
    }

    @Override
    public void showNotInRankView() {
        super.showNotInRankView();
        if(tvChangeStarCount != null){
            tvChangeStarCount.setVisibility(View.GONE);
        }
        if (ivChangeState != null){
            ivChangeState.setVisibility(View.GONE);
        }
    }

    public RankPkDayHolder(@Nullable BaseView manager, @Nullable View itemView) {
        // Without a rank type the parent receives null for it.
        this(manager, itemView, null);
    }

    public RankPkDayHolder(@Nullable BaseView manager, @Nullable View itemView, @Nullable RankTypeModel rankTypeModel) {
        super(manager, itemView, rankTypeModel);
    }

}
