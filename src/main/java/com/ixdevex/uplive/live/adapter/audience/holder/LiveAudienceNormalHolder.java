/*
 * Holder for normal user rows, the same as the base user holder except that names are shortened at
 * 24 characters instead of 12.
 */
package com.ixdevex.uplive.live.adapter.audience.holder;

import android.view.View;

import unnamed.BaseView;
import unnamed.LiveLabelView;

public class LiveAudienceNormalHolder extends LiveAudienceUserBaseHolder {
    public LiveAudienceNormalHolder(BaseView manager, View render) {
        super(manager, render);
    }

    public LiveAudienceNormalHolder(BaseView manager, View render, LiveLabelView badgeBinder) {
        super(manager, render, badgeBinder);
    }

    @Override
    public int getMaxNameLength() {
        return 24;
    }
}
