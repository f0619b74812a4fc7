/*
 * Common base for every audience row holder, fixing the bound item type to AudienceModel; it adds
 * nothing beyond the RecyclerHolder constructor.
 */
package com.ixdevex.uplive.live.adapter.audience.holder;

import android.view.View;

import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.model.AudienceModel;

import unnamed.BaseView;

public class LiveAudienceBaseHolder extends RecyclerHolder<AudienceModel> {

    public LiveAudienceBaseHolder(BaseView manager, View render) {
        super(manager, render);
    }

}
