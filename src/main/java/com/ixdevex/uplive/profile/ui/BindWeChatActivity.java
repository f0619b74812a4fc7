package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.BindWeChatFragment;

import org.jetbrains.annotations.NotNull;

public final class BindWeChatActivity extends BaseSimpleActivity<BindWeChatFragment> {

    @NotNull
    @Override
    public BindWeChatFragment instantiateFragment() {
        return BindWeChatFragment.newInstance();
    }

}
