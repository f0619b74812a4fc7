package com.ixdevex.uplive.chat.chat.base;

import com.ixdevex.uplive.base.BaseUpFragment;

/**
 * The fragment of a chat screen: the app's fragment, whose lifecycle the chat page's manager
 * follows.
 */
public abstract class ChatBaseFragment extends BaseUpFragment {
}
