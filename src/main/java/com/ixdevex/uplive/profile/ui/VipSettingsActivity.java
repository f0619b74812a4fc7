package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.VipSettingsFragment;

import org.jetbrains.annotations.NotNull;

public final class VipSettingsActivity extends BaseSimpleActivity<VipSettingsFragment> {

    @NotNull
    @Override
    public VipSettingsFragment instantiateFragment() {
        return new VipSettingsFragment();
    }

}
