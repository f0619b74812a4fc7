package com.ixdevex.uplive.chat.chat.base;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

/**
 * The activity of a chat screen: it shows the one chat fragment that the subclass creates.
 */
public abstract class ChatBaseActivity extends BaseSimpleActivity<BaseFragment> {
}
