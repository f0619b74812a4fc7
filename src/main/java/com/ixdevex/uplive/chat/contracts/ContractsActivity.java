package com.ixdevex.uplive.chat.contracts;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.BaseUpFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The contacts page (friends and groups): each activity instance hosts a new ContractsFragment.
 */
public final class ContractsActivity extends BaseSimpleActivity<BaseUpFragment> {

    @NotNull
    @Override
    public BaseUpFragment instantiateFragment() {
        return new ContractsFragment();
    }
}
