/*
 * Routed activity whose one fragment is a RechargeAccumulateFragment, supplied through
 * instantiateFragment from the fragment companion's getInstance.
 */
package com.ixdevex.uplive.profile.diamond;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

@Route("router://scheme.ixdevex.module/recharge/recharge_accumulate_activity")
public final class RechargeAccumulateActivity extends BaseSimpleActivity<RechargeAccumulateFragment> {

    @NotNull
    @Override
    public RechargeAccumulateFragment instantiateFragment() {
        return RechargeAccumulateFragment.Companion.getInstance();
    }
}
