package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseView;

/**
 * A message from an official account, in the official row layout: its text in a bubble, on the
 * outgoing white background when outWhiteBg is set.
 */
public class ChatOfficialHolder extends ChatTxtBaseHolder {

    public ChatOfficialHolder(BaseView manager, View itemView, boolean outWhiteBg) {
        super(manager, itemView);
        if (outWhiteBg) {
            setOutWhiteBg();
        }
    }
}
