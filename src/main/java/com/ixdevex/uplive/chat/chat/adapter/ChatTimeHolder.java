/*
 * Shows a time-separator row: on each bind it formats the model's receive time with the i18n API's
 * IM time formatter and puts the resulting string into the view with id time.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;

import unnamed.BaseView;

public class ChatTimeHolder extends ChatBaseHolder {
    public TextView timeView;

    public ChatTimeHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        timeView = itemView.findViewById(R.id.time);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel chatModel) {
        super.setDatas(chatModel);
        String text = PPI18nUtils.getI18nApi().createIMTimeString(chatModel.getReceiveTime(), null);
        timeView.setText(text);
    }
}
