package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.GradeFragment;

import org.jetbrains.annotations.NotNull;

public final class GradeActivity extends BaseSimpleActivity<GradeFragment> {

    @NotNull
    @Override
    public GradeFragment instantiateFragment() {
        return GradeFragment.newInstance();
    }

}
