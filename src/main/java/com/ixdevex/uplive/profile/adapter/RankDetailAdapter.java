/*
 * Builds rank list row holders from the rank type name, the period string and the view type chosen
 * in RankBaseAdapter. It also works out isHourRank from the type and period when setType is
 * called. PK ranks with a day or all-time period get dedicated holders for every row. Other ranks
 * get a first-place holder for type 6, a top-three holder for type 5, and otherwise a holder
 * picked by rank name. First-place holders also become the adapter's UpdateListener.
 */
package com.ixdevex.uplive.profile.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.holder.RankAnchorHourHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankContributionFirstHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankDefaultHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankFansGroupFirstHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankFansGroupHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankGuardHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankPkAllHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankPkDayHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankStarHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankTopThreeHolder;
import com.ixdevex.uplive.profile.manager.RankListManager;

import java.util.List;

import unnamed.BaseView;
import unnamed.RankItem;

public class RankDetailAdapter extends RankBaseAdapter<RankItem> {

    public RankDetailAdapter(List<RankItem> models, BaseView manager) {
        super(models, manager);
    }

    /**
     * The two-argument super call sets needTopThree to true, and this line then overrides it with
     * the given value.
     */
    public RankDetailAdapter(List<RankItem> models, BaseView manager, boolean needTopThree) {
        super(models, manager);
        this.needTopThree = needTopThree;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return createRankHolder(parent, viewType);
    }

    public final RankDefaultHolder createRankHolder(ViewGroup parent, int viewType) {
        // PK with any other period falls through to the view-type checks below.
        if (model.getName().equals(RankListManager.RankType.PK.toString())) {
            if (periodTypeValue.equals(RankListManager.RankDateType.PK_DAY.toString())) {
                View view = View.inflate(parent.getContext(), R.layout.include_rank_pk_list_day, null);
                return new RankPkDayHolder(manager, view, model);
            }

            if (periodTypeValue.equals(RankListManager.RankDateType.PK_ALL.toString())) {
                View view = View.inflate(parent.getContext(), R.layout.include_rank_pk_list_all, null);
                return new RankPkAllHolder(manager, view, model);
            }
        }

        // top three (first place) view type
        if (viewType == 6) {
            View view = View.inflate(parent.getContext(), R.layout.item_rank_top_three_list, null);

            RankAnchorHourHolder rankAnchorHourHolder;

            // Fans and contribution names are checked first. The anchor-month case compares
            // getImageUrl rather than getName, and it passes the ANCHOR_MONTH date type instead of
            // periodTypeValue.
            if (model.getName().equals(RankListManager.RankType.FANS.toString())) {
                rankAnchorHourHolder = new RankFansGroupFirstHolder(manager, view, model, timeZoneTip);
            } else if (model.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
                rankAnchorHourHolder = new RankContributionFirstHolder(manager, view, model, periodTypeValue, timeZoneTip);
            } else if (model.getImageUrl().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                rankAnchorHourHolder = new RankContributionFirstHolder(manager, view, model, RankListManager.RankDateType.ANCHOR_MONTH.toString(), timeZoneTip);
            } else {
                rankAnchorHourHolder = new RankAnchorHourHolder(manager, view, model, timeZoneTip);
            }

            // Each new first-place holder replaces the previous listener, and setUpdateListener
            // stops the old one first, so only the most recently created first-place holder stays
            // active.
            setUpdateListener(rankAnchorHourHolder);
            return rankAnchorHourHolder;
        }

        // top three list view type
        if (5 == viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_rank_top_three_list, null);

            if (model.getName().equals(RankListManager.RankType.FANS.toString())) {
                // An empty or null timeZoneTip reaches fans holders as an empty string. Other
                // holders receive it unchanged.
                return new RankFansGroupHolder(manager, view, model, TextUtils.isEmpty(timeZoneTip) ? "" : timeZoneTip);
            }

            return new RankTopThreeHolder(manager, view, model, timeZoneTip);
        }

        // An enabled star model gets the star layout. The base adapter gives type 5 only to
        // disabled models, so an enabled star rank never has a top-three block.
        if (model.getName().equals(RankListManager.RankType.STAR.toString()) && model.isEnabled()) {
            View view = View.inflate(parent.getContext(), R.layout.item_rank_star, null);
            return new RankStarHolder(manager, view, model, timeZoneTip);
        } else if(model.getName().equals(RankListManager.RankType.GUARDIAN.toString())){
            View view = View.inflate(parent.getContext(), R.layout.item_rank_guard_list, null);
            return new RankGuardHolder(manager, view, model, timeZoneTip);
        } else if (model.getName().equals(RankListManager.RankType.FANS.toString())) {
            View view = View.inflate(parent.getContext(), R.layout.item_rank_list, null);
            return new RankFansGroupHolder(manager, view, model, TextUtils.isEmpty(timeZoneTip) ? "" : timeZoneTip);
        } else {
            // needTopThree chooses between the two list layouts and is also passed to the holder.
            View view = View.inflate(parent.getContext(), needTopThree ? R.layout.item_rank_list : R.layout.item_rank_list_main, null);
            return new RankDefaultHolder(manager, view, model, timeZoneTip, needTopThree);
        }
    }

    @Override
    public void setType(RankTypeModel model, String periodType) {
        super.setType(model, periodType);

        // For PK, isHourRank keeps whatever value it had before this call.
        if (model.getName().equals(RankListManager.RankType.PK.toString())) {
            return;
        }

        if (model.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            // Contribution counts as an hour rank for the day and month periods. Fans counts only
            // for the month period.
            isHourRank = periodType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString()) || periodType.equals(RankListManager.RankDateType.CONTRIBUTION_MONTH.toString());
        } else if (model.getName().equals(RankListManager.RankType.FANS.toString())) {
            isHourRank = periodType.equals(RankListManager.RankDateType.FANS_MONTH.toString());
        } else {
            // Other ranks compare getImageUrl with the anchor-month or hour constant, and both
            // cases also need the current period. For example, an hour image with any period other
            // than current gives false.
            isHourRank = (model.getImageUrl().equals(RankListManager.RankType.ANCHOR_MONTH.toString()) && periodType.equals(RankListManager.RankPeriodType.CURRENT.toString())) ||
                    (model.getImageUrl().equals(RankListManager.RankDateType.HOUR.toString()) && periodType.equals(RankListManager.RankPeriodType.CURRENT.toString()));
        }

    }

}
