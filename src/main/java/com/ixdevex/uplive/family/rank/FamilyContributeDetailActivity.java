/*
 * Hosts a FamilyContributeDetailFragment inside the BaseSimpleActivity shell, which asks
 * instantiateFragment for its content. The overrides give a transparent status bar, return false
 * for getStatusBarDark and supply no padding view.
 */
package com.ixdevex.uplive.family.rank;

import android.view.View;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.utils.CrashReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;

/**
 * Binds this activity to the given router path, so navigation through the router by that string
 * opens it.
 */
@Route("router://scheme.ixdevex.module/family/main/activity")
public final class FamilyContributeDetailActivity extends BaseSimpleActivity<FamilyContributeDetailFragment> {

    @Override
    public int getStatusBarColor() {
        return this.getResources().getColor(R.color.transparent);
    }

    @Override
    public boolean getStatusBarDark() {
        return false;
    }

    @Nullable
    @Override
    public View getPaddingView() {
        return null;
    }

    @NotNull
    @Override
    public FamilyContributeDetailFragment instantiateFragment() {
        return FamilyContributeDetailFragment.Companion.newInstance();
    }

    /**
     * Any exception from the base teardown is logged and sent to CrashReport instead of
     * propagating, so a failure while destroying does not leave onDestroy by throwing.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }

    }
}
