/*
 * Renders system-hint rows in the chat list: a friend-validation hint, one fixed text for message
 * type 376, and group notices whose wording depends on the message type code. For group notices,
 * setDatas wraps the raw message in IMMsgGroupNoticeWrapper and asks getNoticeText for a localized
 * sentence, which calls joinTargetNames when the notice names several target users. A row whose
 * notice text comes out empty is collapsed to zero height. Each branch that sets text also resets
 * the height to wrap content, because a recycled row may have been collapsed by an earlier bind.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGroupNoticeWrapper;
import com.ixdevex.uplive.R;

import unnamed.StringFormatter;
import unnamed.BaseView;

public class ChatSystemHintHolder extends ChatBaseHolder {
    public TextView hintView;

    public ChatSystemHintHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        this.hintView = itemView.findViewById(R.id.systemHint);
    }

    /**
     * Joins every target name with ", " and pads both ends with a space so the result sits cleanly
     * inside a sentence template; names "A" and "B" give " A, B ". With no names it returns two
     * spaces, which the whitespace collapsing in getNoticeText reduces to one.
     */
    @NonNull
    public static StringBuilder joinTargetNames(IMMsgGroupNoticeWrapper noticeWrapper) {
        StringBuilder nameBuilder = new StringBuilder(" ");
        for (int i = 0; i < noticeWrapper.getTnameCount(); i++) {
            nameBuilder.append(noticeWrapper.getTName(i));
            // The separator goes only between names, so no comma follows the last one.
            if (i != noticeWrapper.getTnameCount() - 1) {
                nameBuilder.append(", ");
            }
        }
        return nameBuilder.append(" ");
    }

    /**
     * Maps a message type code to a localized notice, filling template arguments from the group
     * name, the sender name or the joined target names. Most notice kinds accept two codes that
     * share one branch, for example 288 and 1032 both give the group-created text. Any unlisted
     * code leaves the text as "", which setDatas treats as a signal to collapse the row.
     */
    public static String getNoticeText(Context mContext, int mType, IMMsgGroupNoticeWrapper noticeWrapper) {
        String text = "";
        switch (mType) {
            case 288:
            case 1032:
                text = StringFormatter.format(mContext.getString(R.string.group_notice_created), noticeWrapper.getGname());
                break;
            case 274:
            case 1025:
                text = StringFormatter.format(mContext.getString(R.string.group_notice_dismiss), noticeWrapper.getGname());
                break;
            case 265:
            case 1014:
                text = StringFormatter.format(mContext.getString(R.string.group_notice_invite_you), noticeWrapper.getSname());
                break;
            case 266:
            case 1015:
                // Notices that name target users need at least one target; with none, the text
                // stays empty and the row is hidden.
                if (noticeWrapper.getTnameCount() > 0) {
                    StringBuilder nameBuilder = joinTargetNames(noticeWrapper);
                    text = StringFormatter.format(mContext.getString(R.string.group_notice_xxx_invite_xxx), noticeWrapper.getSname(), nameBuilder.toString());
                }
                break;
            case 268:
            case 1017:
                if (noticeWrapper.getTnameCount() > 0) {
                    StringBuilder nameBuilder = joinTargetNames(noticeWrapper);
                    text = StringFormatter.format(mContext.getString(R.string.group_notice_you_invite_xxx), nameBuilder.toString());
                }
                break;
            case 270:
            case 1020:
                if (noticeWrapper.getTnameCount() > 0) {
                    StringBuilder nameBuilder = joinTargetNames(noticeWrapper);
                    text = StringFormatter.format(mContext.getString(R.string.group_notice_you_kicked_other), nameBuilder.toString());
                }
                break;
            case 269:
            case 1019:
                text = StringFormatter.format(mContext.getString(R.string.group_notice_xxx_kicked_you), noticeWrapper.getSname(), noticeWrapper.getGname());
                break;
            case 275:
            case 1026:
                text = StringFormatter.format(mContext.getString(R.string.group_notice_auto_dismiss), noticeWrapper.getGname());
                break;
            case 290:
            case 1018:
                if (noticeWrapper.getTnameCount() > 0) {
                    StringBuilder nameBuilder = joinTargetNames(noticeWrapper);
                    text = StringFormatter.format(mContext.getString(R.string.group_notice_invite_confirm), nameBuilder.toString());
                }
                break;
            case 276:
            case 1027:
                text = StringFormatter.format(mContext.getString(R.string.group_notice_modify_name), noticeWrapper.getSname(), noticeWrapper.getGname());
                break;
            case 278:
            case 1029:
                if (noticeWrapper.getTnameCount() > 0) {
                    StringBuilder nameBuilder = joinTargetNames(noticeWrapper);
                    text = StringFormatter.format(mContext.getString(R.string.group_notice_admin_to_other), nameBuilder.toString());
                }
                break;
            case 273:
            case 1024:
                if (noticeWrapper.getTnameCount() > 0) {
                    StringBuilder nameBuilder = joinTargetNames(noticeWrapper);
                    text = StringFormatter.format(mContext.getString(R.string.group_notice_ownerchange_to_other), noticeWrapper.getSname(), nameBuilder.toString());
                }
                break;
            case 277:
            case 1028:
                // These texts have no placeholders and are used exactly as stored.
                text = mContext.getString(R.string.group_notice_admin_to_you);
                break;
            case 272:
            case 1023:
                text = mContext.getString(R.string.group_notice_ownerchange_to_you);
                break;
            case 311:
                // Code 311 switches to a variant without a sender when the sender name is empty.
                if (TextUtils.isEmpty(noticeWrapper.getSname())) {
                    text = mContext.getString(R.string.group_owner_started_party);
                } else {
                    text = StringFormatter.format(mContext.getString(R.string.party_invite_message), noticeWrapper.getSname());
                }
                break;

            case 1040:
                text = mContext.getString(R.string.uplive_inmute_890_2);
                break;
            case 1041:
                text = mContext.getString(R.string.uplive_inmute_890_3);
                break;
            case 1039:
                text = mContext.getString(R.string.uplive_inmute_890_5);
                break;
            case 1037:
                text = mContext.getString(R.string.uplive_inmute_890_4);
                break;
            case 1038:
                // Unlike the other target-list cases, 1038 still produces text when there are no
                // targets, filling the placeholder with an empty string.
                if (noticeWrapper.getTnameCount() > 0) {
                    StringBuilder nameBuilder = joinTargetNames(noticeWrapper);
                    text = StringFormatter.format(mContext.getString(R.string.uplive_inmute_890_6), nameBuilder.toString());
                } else {

                    text = StringFormatter.format(mContext.getString(R.string.uplive_inmute_890_6), "");
                }

                break;
            case 365:
                text = mContext.getString(R.string.uplive_blockuser_sendmessage_770);
                break;
        }
        //将连续的空白字符合并为一个空格
        return text.replaceAll("\\s+", " ");
    }

    /**
     * The checks run in a fixed order: friend-validation messages first, then type 376, then group
     * notices. When none match and the message is null, the text and height are left as the
     * previous bind set them.
     */
    @Override
    public void setDatas(@NonNull BaseChatModel chatModel) {
        super.setDatas(chatModel);
        if (chatModel.isBeFriendMessage()) {
            hintView.setText(R.string.friend_valid_hint);
            // Restores wrap-content height in case this recycled row was collapsed to zero for an
            // earlier item.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);
        } else if (chatModel.getMType() == 376) {
            hintView.setText(R.string.uplive920_message_0);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);
        } else if (chatModel.getMessage() != null) {
            // A new wrapper is built on every bind from the current message object.
            IMMsgGroupNoticeWrapper noticeWrapper = new IMMsgGroupNoticeWrapper(chatModel.getMessage());
            String text = getNoticeText(manager.context, chatModel.getMType(), noticeWrapper);
            if (!TextUtils.isEmpty(text)) {
                hintView.setText(text);
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                // Zero height hides the row while keeping it in the adapter, so list positions
                // stay unchanged.
                params.height = 0;
                itemView.setLayoutParams(params);
            }
        }
    }
}
