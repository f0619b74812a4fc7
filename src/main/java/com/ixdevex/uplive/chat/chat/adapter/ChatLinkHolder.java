/*
 * Shows a link-style chat message: a title and a "more" label taken from the goto-text message
 * body. ChatItemHolder builds the surrounding frame. The goto type can dim the whole bubble.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper;
import com.ixdevex.uplive.R;

import unnamed.BaseView;
import unnamed.DebugConfig;
import unnamed.UserSession;

public class ChatLinkHolder extends ChatItemHolder {
    public ChatLinkHolder(BaseView manager, View itemView, boolean outWhiteBg) {
        super(manager, itemView);
        // The white outgoing background is used only when requested and the build is not in debug
        // mode. Setting it after init is enough, because setBg reads the flag only during
        // setDatas.
        if (outWhiteBg && !DebugConfig.isDebugMode()) {
            setOutWhiteBg();
        }
    }

    public TextView titleView;
    public TextView moreView;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.chat_content_link, parent, false);
        titleView = view.findViewById(R.id.title);
        moreView = view.findViewById(R.id.txtMore);
        return view;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        // The base binding must run first; it sets the tag, avatar and bubble background before
        // the link content is filled in.
        super.setDatas(model);
        String content = IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextContent(model.getMessage());
        String button = IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextButtonText(model.getMessage());
        int gotoType = IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextGotoType(model.getMessage());
        if (moreView != null) {
            // An empty or null button text falls back to the default link label.
            if (!TextUtils.isEmpty(button)) {
                moreView.setText(button);
            } else {
                moreView.setText(R.string.chat_item_link_view);
            }
        }
        setItemUnableByGoToType(gotoType, model.getStr1());
        // The title colour depends only on whether the current user sent the message.
        if (model.getSid() != UserSession.getUid()) {
            titleView.setTextColor(manager.getColor(R.color.txt_black_3));
        } else {
            titleView.setTextColor(manager.getColor(R.color.txt_black_3_white));
        }
        titleView.setText(content);
    }
}
