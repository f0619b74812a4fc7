/*
 * Common base for chat row holders: it fixes the bound item type to BaseChatModel and passes the
 * manager and view to RecyclerHolder.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;

import unnamed.BaseView;

public class ChatBaseHolder extends RecyclerHolder<BaseChatModel> {

    public ChatBaseHolder(BaseView manager, View view) {
        super(manager, view);
    }

}
