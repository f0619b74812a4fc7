/*
 * Youth mode's activity, whose instantiateFragment returns a new YouthModeFragment on each call.
 */
package com.ixdevex.uplive.youth;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class YouthModeActivity extends BaseSimpleActivity<YouthModeFragment> {

    @NotNull
    @Override
    public YouthModeFragment instantiateFragment() {
        return new YouthModeFragment();
    }

}
