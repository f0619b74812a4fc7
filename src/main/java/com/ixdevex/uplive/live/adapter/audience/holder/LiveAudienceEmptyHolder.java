/*
 * Holder for the empty-state row; it binds no data and only shows its inflated layout.
 */
package com.ixdevex.uplive.live.adapter.audience.holder;

import android.view.View;

import unnamed.BaseView;

public class LiveAudienceEmptyHolder extends LiveAudienceBaseHolder {

    public LiveAudienceEmptyHolder(BaseView manager, View render) {
        super(manager, render);
    }

}
