package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseView;

/**
 * Premium notice: the notice's text in an incoming bubble.
 */
public class ChatPremiumNoticeHolder extends ChatTxtBaseHolder {

    public ChatPremiumNoticeHolder(BaseView manager, View itemView) {
        super(manager, itemView);
    }
}
