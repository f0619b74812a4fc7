/*
 * Holder for VIP user rows; its setDatas only calls the parent, so it binds like
 * LiveAudienceUserBaseHolder, but it allows names of up to 24 characters before shortening.
 */
package com.ixdevex.uplive.live.adapter.audience.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.model.AudienceModel;

import unnamed.BaseView;
import unnamed.LiveLabelView;

public class LiveAudienceVipHolder extends LiveAudienceUserBaseHolder {

    public LiveAudienceVipHolder(BaseView manager, View render) {
        super(manager, render);
    }

    public LiveAudienceVipHolder(BaseView manager, View render, LiveLabelView badgeBinder) {
        super(manager, render, badgeBinder);
    }


    @Override
    public int getMaxNameLength() {
        return 24;
    }

    @Override
    public void setDatas(@NonNull AudienceModel object, int position) {
        super.setDatas(object, position);

    }
}
