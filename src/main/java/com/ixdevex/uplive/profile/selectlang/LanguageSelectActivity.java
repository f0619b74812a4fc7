/*
 * Hosts LanguageSelectFragment and lets that fragment block the back button.
 */
package com.ixdevex.uplive.profile.selectlang;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger6;

public final class LanguageSelectActivity extends BaseSimpleActivity<LanguageSelectFragment> {

    @Override
    public void onBackPressed() {
        // If the fragment exists and canBackPressed returns false, the press is consumed here. Any
        // exception from the cast or the check is logged, and the activity then goes back as
        // usual.
        try {
            BaseFragment fragment = this.fragment;
            if (fragment != null && !((LanguageSelectFragment) fragment).canBackPressed()) {
                return;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        super.onBackPressed();
    }

    @Override
    @NotNull
    public LanguageSelectFragment instantiateFragment() {
        // The hosted fragment comes from the fragment's companion getInstance.
        return LanguageSelectFragment.Companion.getInstance();
    }
}
