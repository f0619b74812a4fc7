package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseView;

/**
 * User-invite message (format 16): its text in a bubble, in the incoming or outgoing row the
 * adapter inflated for it.
 */
public class ChatUserInviteHolder extends ChatTxtBaseHolder {

    public ChatUserInviteHolder(BaseView manager, View itemView) {
        super(manager, itemView);
    }
}
