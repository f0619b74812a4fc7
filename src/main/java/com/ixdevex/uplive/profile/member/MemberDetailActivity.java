package com.ixdevex.uplive.profile.member;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The membership detail page; its DC reads "position", "diamond" and "SubConfig" from the intent.
 */
public final class MemberDetailActivity extends BaseSimpleActivity<MemberDetailFragment> {

    @NotNull
    @Override
    public MemberDetailFragment instantiateFragment() {
        return MemberDetailFragment.Companion.getInstance();
    }

}
