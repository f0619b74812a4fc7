/*
 * Title row holder that writes a model's two texts into a left and a right TextView;
 * LiveAudienceTitleJumpHolder extends it and reuses both views.
 */
package com.ixdevex.uplive.live.adapter.audience.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.AudienceModel;
import com.ixdevex.uplive.live.model.AudienceTitleModel;

import unnamed.BaseView;

public class LiveAudienceTitleHolder extends LiveAudienceBaseHolder {

    public TextView leftView;
    public TextView rightView;

    public LiveAudienceTitleHolder(BaseView manager, View render) {
        super(manager, render);
        // The jump-title layout also passes through this constructor, so it must contain tvLeft
        // and tvRight too.
        leftView = render.findViewById(R.id.tvLeft);
        rightView = render.findViewById(R.id.tvRight);
    }

    @Override
    public void setDatas(@NonNull AudienceModel object, int position) {
        super.setDatas(object, position);
        // Models that are not title models leave both texts from the previous bind in place.
        if (object instanceof AudienceTitleModel) {
            AudienceTitleModel model = (AudienceTitleModel) object;
            leftView.setText(model.getTxt1());
            rightView.setText(model.getTxt2());
        }
    }
}
