/*
 * Extends the PK rank detail row with a divider line and a PK coin label. initDefault finds both
 * views after the parent has bound its own. setPkData writes the host's PK bill into the coin
 * label, and the two rank-view toggles switch the current star count, divider and grade icon
 * between GONE and VISIBLE after the parent's own changes.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belderia.image.core.view.PPScaleImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.proto.RankingPkHostRank;

import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;
import unnamed.StringFormatter;

public final class RankPkAllHolder extends RankPkDetailHolder {

    @Nullable
    private View line;
    @Nullable
    private TextView txtPkExp;

    @Override
    public void HideNotInRankView() {
        super.HideNotInRankView();
        if(tvCurrentStartCount != null){
           tvCurrentStartCount.setVisibility(View.VISIBLE);
        }
        if (line != null){
            line.setVisibility(View.VISIBLE);
        }
        // The field is copied to a local so the null check and the call use the same reference.
        PPScaleImageView ivPkGrade = this.ivPkGrade;
        if (ivPkGrade != null){
            ivPkGrade.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initDefault(@Nullable View view) {
        super.initDefault(view);
        // With a null view both fields stay null, so every later use skips them.
        txtPkExp = view != null ? (TextView) view.findViewById(R.id.txtPkExp) : null;
        line = view != null ? view.findViewById(R.id.line) : null;
    }

    @Override
    public void setPkData(@Nullable RankingPkHostRank.HostInfo mData, int position) {
        super.setPkData(mData, position);
        if (txtPkExp != null) {
            // The bill is boxed as a Long and formatted into the pk_coin string; with a null mData
            // the argument is null instead.
            txtPkExp.setText(StringFormatter.format(manager.getString(R.string.pk_coin), mData != null ? Long.valueOf(mData.getPkBill()) : null));
        }
    }

    @Override
    public void showNotInRankView() {
        super.showNotInRankView();
        if(tvCurrentStartCount != null){
            tvCurrentStartCount.setVisibility(View.GONE);
        }
        if (line != null){
            line.setVisibility(View.GONE);
        }
        PPScaleImageView ivPkGrade = this.ivPkGrade;
        if (ivPkGrade != null){
            ivPkGrade.setVisibility(View.GONE);
        }
    }

    public RankPkAllHolder(@Nullable BaseView manager, @Nullable View itemView) {
        this(manager, itemView, null);
    }

    public RankPkAllHolder(@Nullable BaseView manager, @Nullable View itemView, @Nullable RankTypeModel rankTypeModel) {
        super(manager, itemView, rankTypeModel);
    }


    @Nullable
    public final View getLine() {
        return this.line;
    }

    @Nullable
    public final TextView getTxtPkExp() {
        return this.txtPkExp;
    }

    public final void setLine(@Nullable View line) {
        this.line = line;
    }

    public final void setTxtPkExp(@Nullable TextView txtPkExp) {
        this.txtPkExp = txtPkExp;
    }
}
