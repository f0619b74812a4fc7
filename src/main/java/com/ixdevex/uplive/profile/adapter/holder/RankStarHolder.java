/*
 * Shows a gift-star ranking row on top of the default rank row. initViews also reveals a gift
 * image, and setDatas loads the host's large gift picture into it and makes the whole row open
 * RankListActivity for that gift. The description line shows the gift amount received. onClick and
 * initTxtNo are overridden with empty bodies, so neither does anything for this row.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.ui.RankListActivity;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.RankItem;
import unnamed.StringFormatter;

public class RankStarHolder extends RankDefaultHolder {
    public RankStarHolder(BaseView display, View itemView, final RankTypeModel typeModel, String dbId) {
        super(display, itemView, typeModel, dbId);
    }

    public PPImageView ivFocus;

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        ivFocus = rootView.findViewById(R.id.txtFocus);
        ivFocus.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDatas(@NonNull final RankItem item, int position) {
        super.setDatas(item, position);
        ivFocus.setImageURI(item.getHost().getGiftLargePicURL());
        // The listener is replaced on every bind. Before launching, it writes the clicked gift's
        // id and picture URL into the typeModel field, which is then sent as the "rankTypeModel"
        // parcelable extra.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeModel.setId(item.getHost().getGiftId());
                typeModel.setTitle(item.getHost().getGiftLargePicURL());
                AppJumper.startActivityWithParcelable(manager.getContext(), RankListActivity.class, "rankTypeModel", typeModel);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initTxtNo() {

    }

    @Override
    public String getDesMessage(RankItem item, int position) {
        // The amount is localized by formatLocalizedNumber before being placed in the
        // rank_receive_gift format string.
        return StringFormatter.format(manager.getString(R.string.rank_receive_gift), AppDeviceUtils.formatLocalizedNumber(item.getHost().getMoneyAmount()));
    }
}
