/*
 * Screen that hosts the family members list through BaseSimpleActivity, filling in its hooks: a
 * fragment from the companion factory, no padding view, a transparent status bar colour and false
 * for the dark status bar flag.
 */
package com.ixdevex.uplive.family.list;

import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.utils.CrashReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;

public final class FamilyMembersActivity extends BaseSimpleActivity<FamilyMembersFragment> {
    @NotNull
    @Override
    public FamilyMembersFragment instantiateFragment() {
        return FamilyMembersFragment.Companion.getInstance();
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
     * Exceptions from the superclass teardown are logged and reported to CrashReport rather than
     * thrown out of onDestroy.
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
