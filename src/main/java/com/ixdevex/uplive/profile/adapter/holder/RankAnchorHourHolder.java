/*
 * Ranking row holder that reuses RankTopThreeHolder but returns an empty description for the row
 * at innerPosition 0 and defers to the parent for every other row. The UpdateListener lifecycle
 * callbacks onResume and onStop do nothing here.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankBaseAdapter;

import unnamed.BaseView;
import unnamed.RankItem;

public class RankAnchorHourHolder extends RankTopThreeHolder implements RankBaseAdapter.UpdateListener {

    public RankAnchorHourHolder(BaseView m, View itemView, RankTypeModel model, String receiveTip) {
        super(m, itemView, model, receiveTip);
    }

    @Override
    public void setDatas(@NonNull RankItem data, int innerPosition) {
        super.setDatas(data, innerPosition);
    }

    @Override
    public String getDesMessage(RankItem data, int innerPosition) {
        // Only the row at innerPosition 0 is blanked; for example, position 1 gets the parent's
        // text.
        if (innerPosition == 0) {
            return "";
        } else {
            return super.getDesMessage(data, innerPosition);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

}
