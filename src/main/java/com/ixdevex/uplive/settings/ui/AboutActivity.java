package com.ixdevex.uplive.settings.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.AboutFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The settings' About page, opened from SettingsDC.
 */
public final class AboutActivity extends BaseSimpleActivity<AboutFragment> {

    @NotNull
    @Override
    public AboutFragment instantiateFragment() {
        return new AboutFragment();
    }

}
