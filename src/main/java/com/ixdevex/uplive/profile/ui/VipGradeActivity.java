package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.VipGradeFragment;

import org.jetbrains.annotations.NotNull;

public final class VipGradeActivity extends BaseSimpleActivity<VipGradeFragment> {

    @NotNull
    @Override
    public VipGradeFragment instantiateFragment() {
        return VipGradeFragment.newInstance();
    }

}
