/*
 * A final BaseSimpleActivity subclass whose instantiateFragment returns a newly made
 * SettingsFragment on every call, never null.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.SettingsFragment;

import org.jetbrains.annotations.NotNull;

public final class SettingsActivity extends BaseSimpleActivity<SettingsFragment> {

    @NotNull
    @Override
    public SettingsFragment instantiateFragment() {
        return new SettingsFragment();
    }

}
