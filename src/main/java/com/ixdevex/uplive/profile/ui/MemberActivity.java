package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.MemberFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The membership (MVP) page; "jumpFrom", "fromVisitor" and "push" are read from the intent by
 * its DC.
 */
public final class MemberActivity extends BaseSimpleActivity<MemberFragment> {

    @NotNull
    @Override
    public MemberFragment instantiateFragment() {
        return MemberFragment.Companion.getInstance();
    }

}
