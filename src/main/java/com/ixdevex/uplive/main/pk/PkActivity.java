/*
 * Single-fragment activity whose content is the PKListFragment from the companion's getInstance,
 * handed to the base class through instantiateFragment.
 */
package com.ixdevex.uplive.main.pk;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class PkActivity extends BaseSimpleActivity<PKListFragment> {

    @NotNull
    @Override
    public PKListFragment instantiateFragment() {
        return PKListFragment.Companion.getInstance();
    }
}
