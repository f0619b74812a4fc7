/*
 * Renders a chat text message in the live room list. It uses either the base holder's single
 * formatted line or, when the AR style applies and neither occ style nor
 * LiveRoomUtils.disableCustomStyle is set, the live_msg_item_txt layout with separate name and
 * message views. setNameAndText picks the name and body, strips an at-mention from type 29
 * messages, colours the body and may register a keyword click. A keyword click sets clickHandled,
 * so the next onTxtClick clears the flag and skips the profile popup.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.HolderManager;
import unnamed.StringFormatter;
import unnamed.BaseView;

public class LiveMsgTxtHolder extends LiveMsgChatBaseHolder {
    public final String logTag = "LiveMsgTxtHolder";
    /**
     * Set by onLinkClick and consumed by onTxtClick, so a tap already handled as a keyword click
     * does not also open the profile popup.
     */
    public boolean clickHandled = false;
    public Matcher matcher;
    public Pattern atPattern = Pattern.compile(".+@.+\\s");
    /**
     * Assigned only by initViews in the custom layout, so setNameAndText touches it only under the
     * same style check.
     */
    public TextView tvName;

    public LiveMsgTxtHolder(BaseView manager) {
        super(manager);
    }

    @Override
    public void onTxtClick() {
        super.onTxtClick();
        if (clickHandled) {
            clickHandled = false;
            return;
        }
        showMsgProfilePop();
    }

    /**
     * The clicked string is only logged. The handling is message 4157 carrying the whole model,
     * sent through the manager.
     */
    private void onLinkClick(String clickedStr) {
        Logger6.debug(logTag, "setTextClick clickedStr = " + clickedStr);

        getManager().sendMessage(getManager().obtainMessage(4157, model));
        clickHandled = true;
    }

    /**
     * Occ style returns an empty name, so the formatted line carries no nickname there;
     * showUserNameAlone returns true in that style.
     */
    public String getDisplayName(Constant.UserInfo item) {
        if(isOccStyle){
            return "";
        }
        return getName(item);
    }


    /**
     * Room-control label takes precedence, then guard status. Only non-guard messages of type 29
     * get the yellow colour.
     */
    public int getTextColorRes() {
        if (isRoomControl(model.getUserInfo())) {
            return R.color.live_msg_txt_room_control;
        } else if (!model.isGurad()) {
            if (29 == model.getType()) {
                return R.color.live_msg_yellow;
            }
            return R.color.live_msg_txt;
        } else {
            return R.color.live_guard_msg_txt;
        }
    }

    @Override
    public int getLinkTextColor() {
        return R.color.white;
    }

    public int getLinkColorRes() {
        if (isRoomControl(model.getUserInfo())) {
            return R.color.live_msg_txt_room_control;
        } else if (!model.isGurad()) {
            if (29 == model.getType()) {
                return R.color.chat_link;
            }
            return R.color.black;
        } else {
            return R.color.live_guard_msg_txt;
        }
    }


    public boolean isRoomControl(Constant.UserInfo userInfo) {
        return userInfo.getUserLabelsList().contains(LiveRoomUtils.ROOM_CONTROL_LABEL);
    }


    /**
     * A non-empty String in tag2 overrides the base text. Any other tag2 value, or an empty
     * string, falls back to super.getText().
     */
    @Override
    public CharSequence getText() {
        String text = "";
        if (model.getTag2() != null && model.getTag2() instanceof String) {
            text = (String) model.getTag2();
        }
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        return super.getText();
    }

    /**
     * Styles outside the custom AR case defer to the base layout. Inflation errors are printed and
     * null is returned. On success the view is tagged with this holder, and its clicks reach
     * onTxtClick through onContentClick.
     */
    @Override
    public View initContentView(ViewGroup parent) {
        if (isOccStyle || LiveRoomUtils.disableCustomStyle || !isArStyle()) {
            return super.initContentView(parent);
        }
        View contentView = null;
        try {
            contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_msg_item_txt, parent, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (contentView != null) {
            contentView.setTag(this);
            initViews(contentView);
            contentView.setOnClickListener(v -> onContentClick(v));
        }
        return contentView;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (isOccStyle || LiveRoomUtils.disableCustomStyle || !isArStyle()) {
            return;
        }
        tvName = view.findViewById(R.id.tvName);
    }

    @Override
    public boolean showNoticeIcon() {
        return false;
    }

    @Override
    public boolean showUserNameAlone() {
        return isOccStyle;
    }

    @Override
    public boolean showUserGrade() {
        return isOccStyle;
    }

    @Override
    public void setNameAndText() {
        String nickname = getDisplayName(model.getUserInfo());
        String txt = getText().toString();
        if (29 == model.getType()) {
            matcher = atPattern.matcher(txt);
            if (matcher.find()) {
                txt = txt.replace(matcher.group(0), "");
            }
            String name;
            // If the viewer's uid equals the GMessage's getRId(), the local nickname fills
            // live_single_format; otherwise model.getTag() does. The sender's name is prefixed
            // except in occ style without AR style.
            if (LiveConfigs.getCurrentUid() == model.getMsgModel().getGMessage().getRId()) {
                name = (!isOccStyle || isArStyle() ? getName(model.getUserInfo()) : "") + StringFormatter.format(getManager().getString(R.string.live_single_format), LiveConfigs.getUserNickname());
            } else {
                name = (!isOccStyle || isArStyle() ? getName(model.getUserInfo()) : "") + StringFormatter.format(getManager().getString(R.string.live_single_format), model.getTag());
            }

            // FROM_HTML_MODE_LEGACY is used from API 24 on, and the one-argument overload below
            // that. toString drops the markup and keeps the plain text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txt = Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                txt = Html.fromHtml(txt).toString();
            }
            // The base layout gets one line built from the type's format string with name and
            // text. The custom layout gets them in separate views, with the body coloured by
            // getTextColorRes.
            if (isOccStyle || LiveRoomUtils.disableCustomStyle || !isArStyle()) {
                setText(StringFormatter.format(getText(model.getType()), name, txt));
            } else {
                tvName.setText(name);
                tvMsg.setText(txt);
                tvMsg.setTextColor(getManager().getContext().getResources().getColor(getTextColorRes()));
            }
        } else {
            if (isOccStyle || LiveRoomUtils.disableCustomStyle || !isArStyle()) {
                // In the base layout, spanned text is used only when
                // LiveRoomUtils.isSpannedTextEnabled(). The custom layout below uses it whenever
                // present.
                if (LiveRoomUtils.isSpannedTextEnabled() && model.getSpanned() != null) {
                    tvMsg.setText(model.getSpanned());
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txt = Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY).toString();
                    } else {
                        txt = Html.fromHtml(txt).toString();
                    }
                    setText(StringFormatter.format(getText(model.getType()), nickname, txt));
                }
            } else {
                tvName.setText(nickname);
                if (null != model.getSpanned()) {
                    tvMsg.setText(model.getSpanned());
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        txt = Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY).toString();
                    } else {
                        txt = Html.fromHtml(txt).toString();
                    }
                    tvMsg.setText(txt);
                }
                tvMsg.setTextColor(getManager().getContext().getResources().getColor(getTextColorRes()));
            }
        }

        // txt is the keyword made clickable. On branches that show spanned text it is still the
        // unconverted getText() string.
        if (model.isNeedHandleTextClick()) {
            setTextClick(s -> {
                onLinkClick(s);
            }, false, txt);
        }

    }

    private void onContentClick(View view) {
        onTxtClick();
    }


}
