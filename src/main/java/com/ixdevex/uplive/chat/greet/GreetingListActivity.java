/*
 * An activity that hosts a single GreetingListFragment. Its finish override closes normally only
 * when MainActivityCheckUtils.checkMainActivity passes; otherwise it starts SplashActivity through
 * AppJumper.startActivityClearTask.
 */
package com.ixdevex.uplive.chat.greet;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.utils.MainActivityCheckUtils;

import org.jetbrains.annotations.NotNull;

import unnamed.AppJumper;

public final class GreetingListActivity extends BaseSimpleActivity<GreetingListFragment> {

    @NotNull
    @Override
    public GreetingListFragment instantiateFragment() {
        return new GreetingListFragment();
    }

    public void finish() {
        // Go back through the splash screen when the main activity check fails
        if (MainActivityCheckUtils.checkMainActivity(this)) {
            super.finish();
        } else {
            // super.finish() is not called on this path; starting the splash screen takes its
            // place.
            AppJumper.startActivityClearTask(this, SplashActivity.class, null);
        }
    }
}
