package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.VipGradeFragment;

import org.jetbrains.annotations.NotNull;

public final class VipGradeActivity extends BaseSimpleActivity<VipGradeFragment> {

    /** The extra with the page url that an opener hands to this screen. */
    public static final String URL_KEY = "url";

    @NotNull
    @Override
    public VipGradeFragment instantiateFragment() {
        return VipGradeFragment.newInstance();
    }

}
