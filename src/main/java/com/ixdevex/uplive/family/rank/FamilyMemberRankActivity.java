/*
 * Hosts a FamilyMemberRankFragment inside the BaseSimpleActivity shell, which asks
 * instantiateFragment for its content. The status bar is transparent, getStatusBarDark returns
 * false and no padding view is supplied.
 */
package com.ixdevex.uplive.family.rank;

import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.utils.CrashReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;

public final class FamilyMemberRankActivity extends BaseSimpleActivity<FamilyMemberRankFragment> {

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
    public FamilyMemberRankFragment instantiateFragment() {
        return FamilyMemberRankFragment.Companion.getInstance();
    }

    /**
     * Exceptions thrown during the base teardown are logged and sent to CrashReport, so they do
     * not propagate out of onDestroy.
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
