/*
 * Hosts the fragment from ActivityBeanRewardFragment.Companion.getInstance() in the
 * single-fragment container that BaseSimpleActivity sets up.
 */
package com.ixdevex.uplive.activereward;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class ActivityBeanRewardActivity extends BaseSimpleActivity<ActivityBeanRewardFragment> {
    @NotNull
    @Override
    public ActivityBeanRewardFragment instantiateFragment() {
        return ActivityBeanRewardFragment.Companion.getInstance();
    }
}
