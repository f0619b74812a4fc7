/*
 * Hosts a FriendCircleFragment in BaseSimpleActivity, building a new fragment instance on every
 * instantiateFragment call.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.FriendCircleFragment;

import org.jetbrains.annotations.NotNull;

public final class FriendCircleActivity extends BaseSimpleActivity<FriendCircleFragment> {

    @NotNull
    @Override
    public FriendCircleFragment instantiateFragment() {
        return new FriendCircleFragment();
    }

}
