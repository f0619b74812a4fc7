/*
 * Holder for control rows of the audience list; its setDatas only calls the parent, so it binds
 * exactly like LiveAudienceUserBaseHolder and keeps the base 12-character name limit.
 */
package com.ixdevex.uplive.live.adapter.audience.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.model.AudienceModel;

import unnamed.BaseView;
import unnamed.LiveLabelView;

public class LiveAudienceControlHolder extends LiveAudienceUserBaseHolder {

    public LiveAudienceControlHolder(BaseView manager, View render) {
        super(manager, render);
    }

    public LiveAudienceControlHolder(BaseView manager, View render, LiveLabelView badgeBinder) {
        super(manager, render, badgeBinder);
    }

    @Override
    public void setDatas(@NonNull AudienceModel object, int position) {
        super.setDatas(object, position);

    }
}
