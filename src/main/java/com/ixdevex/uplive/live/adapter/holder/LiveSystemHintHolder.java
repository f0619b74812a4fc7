/*
 * Displays a system hint taken from a SystemHint in the model's tag, with no user name, grade or
 * separate name line. setNameAndText formats the trimmed hint content into the message type's
 * format string. When the hint has both urlContent and url, it makes urlContent a keyword that
 * opens the url as an H5 page. linkifyUrls turns URLs found in a TextView into UrlClickSpans,
 * which forward a parameter-filled URL to the manager as message 4075. Errors in setNameAndText,
 * onUrlClick and linkifyUrls are caught and logged or reported to CrashReport.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.SystemHint;
import com.ixdevex.uplive.utils.CrashReport;

import java.util.LinkedList;

import unnamed.LinkParser;
import unnamed.StringFormatter;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.LiveJumpHelper;
import unnamed.Logger6;
import unnamed.HolderManager;
import unnamed.BaseView;

public class LiveSystemHintHolder extends LiveMsgChatBaseHolder {
    public SystemHint systemHint;
    public final LinkParser linkParser = new LinkParser();

    /**
     * On each click the raw url is rewritten: every "usertoken=" gets LiveConfigs.getProfileU()
     * appended, and every "hostid=" gets authorId. For example, "p?hostid=" becomes "p?hostid="
     * followed by the author id.
     */
    public class UrlClickSpan extends ClickableSpan {
        public String url;

        public UrlClickSpan(String u, LinkedList<String> urlList) {
            this.url = u;
        }

        @Override
        public void onClick(View widget) {
            String targetUrl = new String(url);
            if (targetUrl.contains("usertoken=")) {
                targetUrl = targetUrl.replace("usertoken=", "usertoken=" + LiveConfigs.getProfileU());
            }
            if (targetUrl.contains("hostid=")) {
                targetUrl = targetUrl.replace("hostid=", "hostid=" + authorId);
            }

            Logger6.debug("msgWarningUrl", " url " + url);

            getManager().sendMessage(getManager().obtainMessage(4075, targetUrl));
        }
    }

    public LiveSystemHintHolder(BaseView manager) {
        super(manager);
    }

    /**
     * A url colour of 0 counts as unset and falls back to the base link colour.
     */
    @Override
    public int getLinkTextColor() {
        if (model != null && model.getUrlColor() != 0) {
            return model.getUrlColor();
        } else {
            return super.getLinkTextColor();
        }
    }

    /**
     * tvMsg always gets LinkMovementMethod so spans react to taps, but spans are added only for
     * Spannable text. Each span covers the first occurrence of its URL, so repeated URLs stack on
     * one place. A URL not found verbatim makes indexOf return -1, so setSpan throws and the error
     * is logged with the text unchanged.
     */
    public final void linkifyUrls(TextView holder) {
        try {
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = holder.getText();
            if (text instanceof Spannable) {
                URLSpan[] spans = linkParser.parseUrls(holder.getText().toString());
                if (spans == null) {
                    return;
                }
                if (spans.length == 0) {
                    return;
                } else {
                    SpannableStringBuilder style = new SpannableStringBuilder(text);
                    // Only http and https URLs are collected, and this list is handed to every
                    // span.
                    LinkedList<String> urlList = new LinkedList<>();
                    for (URLSpan urlSpan : spans) {
                        String url = urlSpan.getURL();
                        if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0) {
                            urlList.add(url);
                        }
                    }

                    for (URLSpan urlSpan : spans) {
                        String url = urlSpan.getURL();
                        ClickableSpan span = new UrlClickSpan(url, urlList);
                        style.setSpan(span, text.toString().indexOf(url), text.toString().indexOf(url) + url.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    holder.setText(style);
                }
            }

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * The hint is taken from the tag before super.setData so the base binding sees it. Any other
     * tag clears it.
     */
    @Override
    public void setData(LiveMsgModel data) {
        if (data.getTag() instanceof SystemHint) {
            systemHint = (SystemHint) data.getTag();
        } else {
            systemHint = null;
        }
        super.setData(data);
    }

    /**
     * The link colour is overridden only for hints with URLs, and only when custom style is
     * allowed. An empty format leaves the text untouched. A formatting error is reported, and the
     * keyword click is still bound.
     */
    @Override
    public void setNameAndText() {
        try {
            if (systemHint != null && systemHint.isHasUrl()) {
                if (!LiveRoomUtils.disableCustomStyle) {
                    tvMsg.setLinkTextColor(getManager().getColor(R.color.live_txt_link));
                }
            }
            String format = getText(model.getType());
            try {
                if (!TextUtils.isEmpty(format)) {
                    setText(StringFormatter.format(format, getName(), getText(), ""));
                }
            } catch (Exception e) {
                CrashReport.INSTANCE.report(e);
            }

            if (systemHint != null && !TextUtils.isEmpty(systemHint.getUrlContent()) && !TextUtils.isEmpty(systemHint.getUrl()) ) {
                setTextClick(new ClickableKeywordSpan.OnKeywordClickListener() {
                    @Override
                    public void onClick(String clickedStr) {
                        onUrlClick(clickedStr);
                    }
                }, true, systemHint.getUrlContent());
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * The clicked string is ignored. The url always comes from systemHint, with the author id
     * inserted after "hostid=".
     */
    private void onUrlClick(String clickedStr) {
        try {
            String url = systemHint.getUrl();
            if (url.contains("hostid=")) {
                url = url.replace("hostid=", "hostid=" + authorId);
            }
            LiveJumpHelper.openH5Url(getManager().getContext(), url);
            Logger6.log("LiveMsgWaringHolder systemAnnouncement url click " + url);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Without a hint the text is empty; otherwise it is the content with surrounding whitespace
     * trimmed.
     */
    @Override
    public String getText() {
        return systemHint == null ? "" : systemHint.getContent().trim();
    }

    @Override
    public String getCustomizeText() {
        return getPurpleAllThreeParamText();
    }

    /**
     * Empty so the format's name slot stays blank.
     */
    @Override
    public String getName() {
        return "";
    }


    @Override
    public int getNoticeIconRes() {
        return R.mipmap.live_chat_msg_broadcast_icon;
    }

    @Override
    public boolean showNoticeIcon() {
        return isOccStyle;
    }

    @Override
    public boolean showUserGrade() {
        return false;
    }

    @Override
    public boolean showUserNameAlone() {
        return false;
    }


}
