/*
 * Hosts FamilyMineFragment and declares a router path for it, returning no padding view, a
 * transparent status bar colour and false for the dark status bar flag.
 */
package com.ixdevex.uplive.family.mine;

import android.view.View;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.utils.CrashReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;

/**
 * Route path declared for this activity; anything that opens it by path must use this exact
 * string.
 */
@Route("router://scheme.ixdevex.module/other/ui/family")
public final class FamilyMineActivity extends BaseSimpleActivity<FamilyMineFragment> {
    @NotNull
    @Override
    public FamilyMineFragment instantiateFragment() {
        return FamilyMineFragment.Companion.getInstance();
    }

    @Nullable
    @Override
    public View getPaddingView() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        int color = getResources().getColor(R.color.transparent);
        return color;
    }

    @Override
    public boolean getStatusBarDark() {
        return false;
    }

    /**
     * Errors from the superclass teardown are logged and reported to CrashReport, then dropped
     * instead of propagating.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
            Logger6.log(e);
            CrashReport.INSTANCE.report(e);
        }
    }
}
