/*
 * Shows a link card: a cover image, link-aware content text, and an optional jump area with a
 * button label. Binding picks the visible parts from the goto-pic message fields. URL spans in the
 * text open through AppJumper.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoPicWrapper;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.LinkMovementClickMethod;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.LinkParser;

public class ChatPicLinkHolder extends ChatItemHolder {
    public TextView titleView;
    public TextView moreView;
    public View lineView;
    public View jumpContainer;
    public PPImageView coverView;
    /**
     * A single parser is kept per holder and reused on every bind.
     */
    public LinkParser clickHelper = new LinkParser();

    public ChatPicLinkHolder(BaseView baseView, View view, boolean isSend) {
        super(baseView, view);
        if (isSend) {
            setOutWhiteBg();
        }

    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.chat_content_link_cover, parent, false);
        titleView = view.findViewById(R.id.title);
        lineView = view.findViewById(R.id.chatLine);
        moreView = view.findViewById(R.id.txtMore);
        jumpContainer = view.findViewById(R.id.flJumpContainer);
        coverView = view.findViewById(R.id.cover);
        // The divider starts hidden and is shown on bind only when gotoType is non-zero.
        lineView.setVisibility(View.INVISIBLE);
        titleView.setLinkTextColor(manager.getColor(R.color.colorPrimaryDark));
        // Without this movement method, the URL spans added in setDatas would not react to taps.
        titleView.setMovementMethod(LinkMovementClickMethod.Companion.getInstance());
        titleView.setOnLongClickListener(this);
        return view;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel baseChatModel) {
        super.setDatas(baseChatModel);
        int gotoType = IMMsgGotoPicWrapper.INSTANCE.getMsgGotoPicGotoType(baseChatModel.getMessage());
        String content =IMMsgGotoPicWrapper.INSTANCE.getMsgGotoPicContent(baseChatModel.getMessage());
        String coverUrl = IMMsgGotoPicWrapper.INSTANCE.getMsgGotoPicUrl(baseChatModel.getMessage());
        String moreText = IMMsgGotoPicWrapper.INSTANCE.getMsgGotoPicButtonText(baseChatModel.getMessage());

        main.setPadding(0, 0, 0, 0);
        if (moreView != null) {
            if (!TextUtils.isEmpty(moreText)) {
                moreView.setText(moreText);
            } else {
                // When the message has no button text, the default label is shown.
                moreView.setText(R.string.chat_item_link_view);
            }
        }
        // A gotoType of 0 hides both the jump area and its divider.
        if (gotoType == 0) {

            jumpContainer.setVisibility(View.GONE);
            lineView.setVisibility(View.INVISIBLE);
        } else {
            jumpContainer.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }

        // Only the top two corners are rounded, so the cover joins the text below it.
        coverView.setCornersRadii(manager.getDimenForPixSize(R.dimen.tendp), manager.getDimenForPixSize(R.dimen.tendp), 0, 0);
        if (!TextUtils.isEmpty(coverUrl)) {
            coverView.setImageURI(coverUrl);
        }

        if (TextUtils.isEmpty(content)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(content);
            // Spans are added after setText, so they apply to the text just set.
            CommonUtils.applyUrlClickSpans(titleView, clickHelper, (v, url) -> openLink(v, url));
        }
    }


    private void openLink(View view, String url) {
        AppJumper.openUrl(manager.getContext(), url);
    }
}
