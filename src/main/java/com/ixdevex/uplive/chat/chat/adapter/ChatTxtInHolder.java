/*
 * Text bubble for incoming messages; it only selects the incoming text layout, which is the same
 * layout as the base default.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import com.ixdevex.uplive.R;

import unnamed.BaseView;

public class ChatTxtInHolder extends ChatTxtBaseHolder {

    public ChatTxtInHolder(BaseView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_content_text_in;
    }
}
