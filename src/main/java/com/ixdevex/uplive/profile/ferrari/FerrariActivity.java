/*
 * Activity that hosts one FerrariFragment through BaseSimpleActivity. It builds the fragment with
 * the companion's getInstance factory and returns, as its mob tag, the getStopCar value from
 * PPMobConstant.
 */
package com.ixdevex.uplive.profile.ferrari;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.main.upload.PPMobConstant;

import org.jetbrains.annotations.NotNull;

public final class FerrariActivity extends BaseSimpleActivity<FerrariFragment> {
    @Override
    @NotNull
    public FerrariFragment instantiateFragment() {
        return FerrariFragment.Companion.getInstance();
    }

    @Override
    @NotNull
    public String getMobTag() {
        return PPMobConstant.INSTANCE.getStopCar();
    }
}
