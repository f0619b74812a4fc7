/*
 * Supplies GuardianListFragment.newInstance() as the fragment this BaseSimpleActivity subclass
 * builds through instantiateFragment.
 */
package com.ixdevex.uplive.guardian.list;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class GuardianListActivity extends BaseSimpleActivity<GuardianListFragment> {

    @NotNull
    @Override
    public GuardianListFragment instantiateFragment() {
        return GuardianListFragment.newInstance();
    }

}
