/*
 * Shows a link-style chat message using the right-to-left link layout: a title and a "more" label
 * from the goto-text message body. ChatItemHolder builds the frame. The send spinner is always
 * hidden for these rows.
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

public class ChatLinkOutHolder extends ChatItemHolder {
    public TextView titleView;
    public TextView moreView;

    public ChatLinkOutHolder(BaseView manager, View itemView, boolean outWhiteBg) {
        super(manager, itemView);
        // The white outgoing background is used only when requested and the build is not in debug
        // mode. Setting it after init still takes effect, because setBg reads it during setDatas.
        if (outWhiteBg && !DebugConfig.isDebugMode()) {
            setOutWhiteBg();
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.chat_content_link_rtl, parent, false);
        titleView = view.findViewById(R.id.title);
        moreView = view.findViewById(R.id.txtMore);
        return view;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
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
        // Goto type 11 dims the bubble to half opacity when str1 equals the handled flag.
        setItemUnableByGoToType(gotoType, model.getStr1());
        if (model.getSid() != UserSession.getUid()) {
            titleView.setTextColor(manager.getColor(R.color.txt_black_3));
        } else {
            titleView.setTextColor(manager.getColor(R.color.txt_black_3_white));
        }
        titleView.setText(content);
        // The base setDatas shows the spinner for own messages with sendResult 100. Hiding it here
        // means these rows never show it.
        if (chatSending != null) {
            chatSending.setVisibility(View.GONE);
        }
    }
}
