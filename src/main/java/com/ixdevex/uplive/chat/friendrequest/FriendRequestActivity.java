package com.ixdevex.uplive.chat.friendrequest;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.BaseUpFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The friend requests page: each activity instance hosts a new FriendRequestFragment.
 */
public final class FriendRequestActivity extends BaseSimpleActivity<BaseUpFragment> {

    @NotNull
    @Override
    public BaseUpFragment instantiateFragment() {
        return new FriendRequestFragment();
    }
}
