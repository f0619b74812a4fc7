/*
 * Bubble row that binds like ChatBubbleHolder but applies the white outgoing background at
 * construction.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseView;

public class ChatBubbleOutHolder extends ChatBubbleHolder {


    public ChatBubbleOutHolder(BaseView baseView, View view) {
        super(baseView, view);
        setOutWhiteBg();
    }
}
