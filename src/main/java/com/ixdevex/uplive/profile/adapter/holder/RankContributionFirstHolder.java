/*
 * Ranking row holder built on RankAnchorHourHolder that stores a label and describes each row by
 * the host's money amount. Its getDesMessage replaces the parent's entirely, so the first row is
 * not blanked here. The template depends on whether the rank type's name equals the ANCHOR_MONTH
 * constant.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankBaseAdapter;
import com.ixdevex.uplive.profile.manager.RankListManager;

import unnamed.AppDeviceUtils;
import unnamed.BaseView;
import unnamed.RankItem;
import unnamed.StringFormatter;

public class RankContributionFirstHolder extends RankAnchorHourHolder implements RankBaseAdapter.UpdateListener {

    public String label;

    public RankContributionFirstHolder(BaseView m, View myv, RankTypeModel model, String label, String receive) {
        super(m, myv, model, receive);
        this.label = label;
    }

    @Override
    public void setDatas(@NonNull RankItem data, int innerPosition) {
        super.setDatas(data, innerPosition);
    }

    @Override
    public String getDesMessage(RankItem data, int innerPosition) {
        // The host's money amount is formatted with the locale's number format once, and the same
        // string fills either template.
        String count = AppDeviceUtils.formatLocalizedNumber(data.getHost().getMoneyAmount());
        // Compares the type name to the enum constant's toString; any other type, including a
        // different month ranking, uses the contribution template.
        if (typeModel.getName().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            return StringFormatter.format(manager.getString(R.string.rank_desc), count);
        } else {
            return StringFormatter.format(manager.getString(R.string.contribution_u_money), count);
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

}
