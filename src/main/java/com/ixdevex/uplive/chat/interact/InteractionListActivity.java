/*
 * Hosts an InteractionListFragment as the content of a BaseSimpleActivity. It overrides finish:
 * when MainActivityCheckUtils.checkMainActivity returns true the activity finishes normally, and
 * otherwise it launches SplashActivity through AppJumper instead.
 */
package com.ixdevex.uplive.chat.interact;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.utils.MainActivityCheckUtils;

import org.jetbrains.annotations.NotNull;

import unnamed.AppJumper;

/**
 * 互动通知
 */
public final class InteractionListActivity extends BaseSimpleActivity<InteractionListFragment> {
    @Override
    public void finish() {
        if (MainActivityCheckUtils.checkMainActivity(this)) {
            super.finish();
        } else {
            // super.finish() is not called on this path, so this method does not close the
            // activity itself.
            AppJumper.startActivityClearTask(this, SplashActivity.class, null);
        }
    }

    @NotNull
    @Override
    public InteractionListFragment instantiateFragment() {
        return new InteractionListFragment();
    }
}
