package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.NickEditFragment;

import org.jetbrains.annotations.NotNull;

public final class NickEditActivity extends BaseSimpleActivity<NickEditFragment> {

    @NotNull
    @Override
    public NickEditFragment instantiateFragment() {
        return NickEditFragment.newInstance();
    }

}
