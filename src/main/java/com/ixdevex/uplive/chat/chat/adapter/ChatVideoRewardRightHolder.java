/*
 * Shows the same gift-reward row as ChatVideoBaseHolder and applies setOutWhiteBg when the
 * inherited main field is non-null.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseView;

public class ChatVideoRewardRightHolder extends ChatVideoBaseHolder {

    public ChatVideoRewardRightHolder(BaseView manager, View rootView) {
        super(manager, rootView);

        if (main != null) {
            setOutWhiteBg();
        }
    }
}
