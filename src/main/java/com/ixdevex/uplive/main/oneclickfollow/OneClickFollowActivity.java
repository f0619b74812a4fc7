package com.ixdevex.uplive.main.oneclickfollow;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The one-click follow page as a screen of its own (OneClickFollowDC leaves it for the main
 * screen, or just closes it when the "from" extra is 1); the same page otherwise sits in
 * OneFlowClickDialog.
 */
public final class OneClickFollowActivity extends BaseSimpleActivity<OneClickFollowFragment> {

    @Override
    public @NotNull OneClickFollowFragment instantiateFragment() {
        return OneClickFollowFragment.newInstance();
    }
}
