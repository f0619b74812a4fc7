/*
 * Hint row that shows a greeting notice and turns one keyword in it into a link to the
 * auto-response edit screen. The constructor finds the views. Each bind clears the border
 * background, rebuilds the text and reattaches the link.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.profile.autoresponse.AutoResponseConstant;
import com.ixdevex.uplive.profile.autoresponse.AutoResponseModifyActivity;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.DebugConfig;
import unnamed.LiveJumpHelper;
import unnamed.StringFormatter;
import unnamed.UserSession;

public class ChatHayaGreetingHintHolder extends ChatBaseHolder {

    public TextView hintText;
    public View borderView;

    public ChatHayaGreetingHintHolder(BaseView baseView, View view) {
        super(baseView, view);
        hintText = view.findViewById(R.id.systemHint);
        borderView = view.findViewById(R.id.ll_border);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        super.setDatas(item);
        if (borderView != null) {
            // Resource 0 removes any background from the border view.
            borderView.setBackgroundResource(0);
        }
        String keyWord = manager.getString(R.string.haya_enterim_set6_940);
        // The same keyword string fills the hint and is passed as the link keyword below, which
        // keeps the two in step.
        hintText.setText( StringFormatter.format(manager.getString(R.string.haya_enterim_set5_940), keyWord));

        LiveJumpHelper.setClickableLinks(hintText, manager.getColor(R.color.colorPrimary), new LiveMsgChatBaseHolder.ClickableKeywordSpan.OnKeywordClickListener() {
            @Override
            public void onClick(String s) {
                // Clicks do nothing unless auto-response is enabled and the profile's quality auth
                // is 1. In that case the edit screen opens with the hi-auto switch type.
                if (DebugConfig.isAutoResponseEnabled() && UserSession.getProfileModel().getQualityAuth() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AutoResponseConstant.SWITCHTYPE, AutoResponseConstant.SWITCHTYPE_HI_AUTO);
                    AppJumper.startActivityWithBundle(manager.getContext(), AutoResponseModifyActivity.class, bundle);
                }
            }
        }, true, keyWord);

    }
}
