/*
 * Adds no behaviour to ChatVideoBaseHolder; initView only defers to the parent. It serves as the
 * common base of the user left and right reward rows.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import unnamed.BaseView;

public class ChatVideoRewardUserBaseHolder extends ChatVideoBaseHolder {

    public ChatVideoRewardUserBaseHolder(BaseView manager, View rootView) {
        super(manager, rootView);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }
}
