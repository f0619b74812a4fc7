/*
 * Adds a place background to the default rank row: after the base binding, positions 0, 1 and 2
 * get the first, second and third place images.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;

import unnamed.BaseView;
import unnamed.RankItem;

public class RankTopThreeHolder extends RankDefaultHolder {

    private ImageView ivBG;

    public RankTopThreeHolder(BaseView manager, View itemView, RankTypeModel typeModel, String dbId) {
        super(manager, itemView, typeModel, dbId);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Looked up after the parent's views; it is null if the layout has no ivBG.
        ivBG = rootView.findViewById(R.id.ivBG);
    }

    @Override
    public void setDatas(@NonNull RankItem item, int position) {
        super.setDatas(item, position);
        // Skipped when the layout lacks ivBG; for positions past 2 the image is left as it was.
        if (ivBG != null) {
            if (position == 0) {
                ivBG.setImageResource(R.mipmap.rank_star_first_photo);
            }
            if (position == 1) {
                ivBG.setImageResource(R.mipmap.rank_star_second_photo);
            }
            if (position == 2) {
                ivBG.setImageResource(R.mipmap.rank_star_third_photo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
