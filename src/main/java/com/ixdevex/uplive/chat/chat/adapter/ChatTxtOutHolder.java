/*
 * Text bubble for outgoing messages; it only overrides the layout choice so that the outgoing text
 * layout is inflated.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import com.ixdevex.uplive.R;

import unnamed.BaseView;

public class ChatTxtOutHolder extends ChatTxtBaseHolder {
    public ChatTxtOutHolder(BaseView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_content_text_out;
    }

}
