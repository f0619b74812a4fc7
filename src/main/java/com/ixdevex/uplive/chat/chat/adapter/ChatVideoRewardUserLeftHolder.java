/*
 * Shows a gift-reward row exactly as ChatVideoRewardUserBaseHolder does, with no changes of its
 * own.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseView;

public class ChatVideoRewardUserLeftHolder extends ChatVideoRewardUserBaseHolder {

    public ChatVideoRewardUserLeftHolder(BaseView manager, View rootView) {
        super(manager, rootView);
    }
}
