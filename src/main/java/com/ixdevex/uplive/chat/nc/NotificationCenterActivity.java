package com.ixdevex.uplive.chat.nc;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.MessageListParam;

import org.jetbrains.annotations.NotNull;

/**
 * The message center page (the chat list with its toolbar): each activity instance hosts a new
 * NotificationCenterFragment opened the normal way.
 */
public final class NotificationCenterActivity extends BaseSimpleActivity<BaseUpFragment> {

    @NotNull
    @Override
    public BaseUpFragment instantiateFragment() {
        return NotificationCenterFragment.newInstance(new MessageListParam());
    }
}
