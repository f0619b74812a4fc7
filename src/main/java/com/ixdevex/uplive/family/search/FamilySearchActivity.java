/*
 * Its only work is instantiateFragment, which builds and returns a new FamilySearchFragment on
 * each call.
 */
package com.ixdevex.uplive.family.search;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Searching families by name or id.
 */
public final class FamilySearchActivity extends BaseSimpleActivity<FamilySearchFragment> {

    @NotNull
    @Override
    public FamilySearchFragment instantiateFragment() {
        return new FamilySearchFragment();
    }
}
