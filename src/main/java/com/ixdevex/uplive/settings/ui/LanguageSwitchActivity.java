/*
 * A final BaseSimpleActivity subclass whose single method returns a fresh LanguageSwitchFragment
 * on every call, never null, as its @NotNull return promises.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.LanguageSwitchFragment;

import org.jetbrains.annotations.NotNull;

public final class LanguageSwitchActivity extends BaseSimpleActivity<LanguageSwitchFragment> {

    @NotNull
    @Override
    public LanguageSwitchFragment instantiateFragment() {
        return new LanguageSwitchFragment();
    }

}
