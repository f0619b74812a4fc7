package com.ixdevex.uplive.settings.label;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class LiveLabelSettingActivity extends BaseSimpleActivity<LiveLabelSettingFragment> {

    @NotNull
    @Override
    public LiveLabelSettingFragment instantiateFragment() {
        return new LiveLabelSettingFragment();
    }

}
