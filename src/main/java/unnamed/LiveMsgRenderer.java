/*
 * Prepares live-room chat rows. It picks the item layout from style flags, pads text with spaces
 * sized to a badge view, and sorts messages into rich-text or gift messages by type code. HTML
 * text goes through a chain: bindSpannedText reuses the message's cached Spanned or hands work to
 * buildSpannedAsync on a background thread, which posts setSpannedIfCurrent back to the UI thread.
 * That last step applies the result only if the TextView's tag is still the same message object.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

/**
 * 直播间消息渲染工具类。
 * 负责直播间消息Item的渲染、文本构建、Spanned异步解析、空格计算等纯渲染逻辑。
 */
public class LiveMsgRenderer {

    /**
     * 获取消息Item的布局资源ID。
     */
    public int getItemLayoutRes(int viewType) {
        // viewType is ignored, and the occ style takes precedence over the new style.
        if (LiveRoomUtils.isOccStyle()) {
            return R.layout.adapter_live_msg_item_common_occ;
        }
        return LiveRoomUtils.isNewStyle ? R.layout.live_msg_item_common_new : R.layout.live_msg_item_common;
    }

    /**
     * 原样返回文本。
     */
    public String normalizeText(String content) {
        return content;
    }

    /**
     * 构建默认空格字符串（间隙大小默认为2个空格）。
     */
    public String buildDefaultSpaceString(View baseView, int size, BaseView baseActivity) {
        return buildSpaceString(baseView, size, baseActivity, 2);
    }

    /**
     * 构建空格字符串。根据baseView宽度和间隙大小计算需要的空格数。
     */
    public String buildSpaceString(View baseView, int size, BaseView baseActivity, int gapSize) {
        // A missing or GONE view adds no padding.
        if (baseView == null || baseView.getVisibility() == View.GONE) {
            return "";
        }
        StringBuilder sbSpace = new StringBuilder();
        try {
            // measure(0, 0) uses UNSPECIFIED specs, so the measured width is the view's natural
            // width rather than its laid-out width.
            baseView.measure(0, 0);
            int totalWidth = baseView.getMeasuredWidth();
            boolean doBlank = false;
            // For an AutoNewLineLayout, its child width replaces the measured width, and line
            // breaks are inserted only when it reports at least one line.
            if (baseView instanceof AutoNewLineLayout) {
                totalWidth = ((AutoNewLineLayout) baseView).getChildWidthForRoomChat();
                doBlank = ((AutoNewLineLayout) baseView).getLineCount() > 0;
            }
            if (totalWidth > 0 && size > 0) {
                // The space count is the gap plus width divided by size, with the gap forced to 4
                // on that model. For example, width 300, size 20 and gap 2 give 2 + 15 = 17
                // spaces.
                int index = "Pixel 4".equals(Build.MODEL) ? 4 : gapSize;
                index += totalWidth / size;
                for (int i = 0; i < index; i++) {
                    sbSpace.append(baseActivity.getString(R.string.live_msg_sigle_space));
                    // With a laid-out width of 100 and size 20, an HTML <br/> follows the spaces
                    // at i = 5, 10, 15 and so on.
                    if (baseView.getWidth() > 0 && baseView.getWidth() > 0 && i > 0 && (i % (baseView.getWidth() / size) == 0) && doBlank) {
                        sbSpace.append("<br/>");
                    }
                }

                if (DebugConfig2.isDebug())
                    Logger6.info(
                            "getNormalSpace " +
                                    "llLevel.getWidth() " + baseView.getWidth() +
                                    ",spaceSize = " + index +
                                    ",getMeasuredWidth = " + totalWidth +
                                    ",sbSpace.toString() = " + sbSpace.toString() +
                                    ",spaceWidth = " + size
                    );
            }
        } catch (Exception e) {
            // On failure the error is reported and whatever spaces were built so far are returned.
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
        return sbSpace.toString();
    }

    /**
     * 绑定异步解析的Spanned文本到TextView。
     */
    public void bindSpannedText(final Activity activity, final String beforeStr, final String formatStr, final String arg1, final String arg2, final TextView textView, final LiveMsgModel message) {
        // The cached Spanned is reused when no prefix is given or when it still starts with
        // beforeStr. Otherwise the text is rebuilt off the UI thread.
        if (message.getSpanned() != null && (TextUtils.isEmpty(beforeStr) || message.getSpanned().toString().startsWith(beforeStr))) {
            textView.setText(message.getSpanned());
        } else {
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> buildSpannedAsync(activity, formatStr, arg1, arg2, textView, message));
        }
    }

    public static void buildSpannedAsync(Activity activity, String formatStr, String arg1, String arg2, TextView textView, LiveMsgModel message) {
        // The finishing check runs again on the UI thread, because the activity may finish while
        // parsing.
        if (activity.isFinishing()) {
            return;
        }
        Spanned spanned;
        // On API 24 and later, legacy mode keeps the same parsing that the single-argument call
        // does on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(StringFormatter.format(formatStr, arg1, arg2), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(StringFormatter.format(formatStr, arg1, arg2));
        }
        TaskExecutor.getInstance().runOnUiThread(() -> setSpannedIfCurrent(activity, textView, message, spanned));
    }

    public static void setSpannedIfCurrent(Activity activity, TextView textView, LiveMsgModel message, Spanned spanned) {
        // Rows are recycled, so the tag check drops results meant for a message this TextView no
        // longer shows. The cache is filled once and is not overwritten here.
        if (!activity.isFinishing() && textView.getTag() == message) {
            textView.setText(spanned);
            if (message.getSpanned() == null) {
                message.setSpanned(spanned);
            }
        }
    }

    /**
     * Whether the sender's grade, badges and labels stay off this message (the message says so).
     */
    public boolean shouldNotShowIcons(LiveMsgModel msg) {
        // A null message counts as hiding icons.
        return msg == null || !msg.isShowIcons();
    }

    /**
     * The new-user badge goes with the sender's other icons: off where they are off.
     */
    public boolean isNewUserHidden(LiveMsgModel msg) {
        return shouldNotShowIcons(msg);
    }

    /**
     * 判断消息类型是否需要走富文本渲染路径
     */
    public boolean isRichTextMsg(LiveMsgModel msg) {
        // Type 6 with mType 15 is ruled out first, and a red-pack gift is rich text whatever its
        // type. Null gives false.
        if (msg != null) {
            if (6 == msg.getType()
                    && 15 == msg.getMType()) {
                return false;
            }
            if (msg.isRedPackGiftMsg()) {
                return true;
            }
            return 12 == msg.getType()
                    || 36 == msg.getType()
                    || 6 == msg.getType()
                    || 27 == msg.getType()
                    || 28 == msg.getType()
                    || 34 == msg.getType()
                    || 41 == msg.getType()
                    || 33 == msg.getType()
                    || 37 == msg.getType()
                    || 38 == msg.getType()
                    || 4 == msg.getType()
                    || 31 == msg.getType()
                    || 47 == msg.getType();
        }
        return false;
    }

    /**
     * 判断消息类型是否是礼物相关类型
     */
    public boolean isGiftTypeMsg(LiveMsgModel msg) {
        // msg must be non-null here. Type 1 counts only when its tag is a GiftModel of type 13 or
        // 28. Type 33 is rich text but not a gift, so it returns false.
        if (1 == msg.getType()) {
            if (msg.getTag() != null && msg.getTag() instanceof GiftModel) {
                GiftModel gift = (GiftModel) msg.getTag();
                if (13 == gift.getType()
                        || 28 == gift.getType()) {
                    return true;
                }
            }
        }
        return 12 == msg.getType()
                || 6 == msg.getType() && 15 != msg.getMType()
                || 36 == msg.getType()
                || 47 == msg.getType()
                || 27 == msg.getType()
                || 28 == msg.getType()
                || 34 == msg.getType()
                || 41 == msg.getType()
                || 37 == msg.getType()
                || 38 == msg.getType()
                || 4 == msg.getType()
                || 31 == msg.getType();
    }
}
