/*
 * Routed activity that hosts the family rank-and-mine fragment through BaseSimpleActivity, getting
 * it from the fragment's companion getInstance. It sets the status bar to the family background
 * color, with getStatusBarDark returning false.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.FamilyRankAndMineFragment;
import com.ixdevex.uplive.utils.CrashReport;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger6;

@Route("router://scheme.ixdevex.module/family/rank_and_mine/activity")
public final class FamilyRankAndMineActivity extends BaseSimpleActivity<FamilyRankAndMineFragment> {

    @Override
    public void onDestroy() {
        // An exception from the base onDestroy is logged and passed to CrashReport instead of
        // propagating.
        try{
            super.onDestroy();
        }catch (Exception e){
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    @NotNull
    @Override
    public FamilyRankAndMineFragment instantiateFragment() {
        return FamilyRankAndMineFragment.Companion.getInstance();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.family_bg);
    }

    @Override
    public boolean getStatusBarDark() {
        return false;
    }
}
