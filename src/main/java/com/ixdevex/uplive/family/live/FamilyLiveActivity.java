/*
 * Hosts one family's live list, handing the family id from the launch intent to the fragment, with
 * no padding view, a transparent status bar colour and false for the dark status bar flag.
 */
package com.ixdevex.uplive.family.live;

import android.os.Bundle;
import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.utils.CrashReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;

public final class FamilyLiveActivity extends BaseSimpleActivity<FamilyLiveFragment> {
    /**
     * Teardown exceptions are logged and reported to CrashReport, not rethrown.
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

    @NotNull
    @Override
    public FamilyLiveFragment instantiateFragment() {
        // The id is read from the "key" extra; with no extras it stays null and is turned into 0
        // below, and Bundle.getLong also gives 0 when extras exist without that key, so both cases
        // reach the fragment as 0.
        Bundle bundle = getIntent().getExtras();
        Long familyId = null;
        if (bundle != null) {
            familyId = bundle.getLong("key");
        }

        return FamilyLiveFragment.Companion.getInstance(familyId != null ? familyId : 0L);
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
}
