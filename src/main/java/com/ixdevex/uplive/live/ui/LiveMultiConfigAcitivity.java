/*
 * Supplies a new LiveMultiConfigFragment, built by its newInstance, through the
 * instantiateFragment hook of BaseSimpleActivity.
 */
package com.ixdevex.uplive.live.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveMultiConfigFragment;

import org.jetbrains.annotations.NotNull;

public final class LiveMultiConfigAcitivity extends BaseSimpleActivity<LiveMultiConfigFragment> {

    @NotNull
    @Override
    public LiveMultiConfigFragment instantiateFragment() {
        return LiveMultiConfigFragment.newInstance();
    }

}
