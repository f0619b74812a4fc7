/*
 * Adapter for a grid of share channel icons with one optional choice held in selectedPosition. A
 * tap goes through onChannelClick, which flips the choice and makes the grid redraw, so getView
 * draws each icon lit or dim from that position; getChannel and getReportName read the same
 * position later. Icons and statistics names are fixed per channel by the two switch statements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;

import java.util.List;

/**
 * The share channels offered when publishing a feed, as a grid of icons of which one at most is
 * chosen: a tap chooses a channel, a second tap on it un-chooses it. The chosen channel is shared
 * to after the publish.
 */
public class ShareChannelHelper extends BaseAdapter {
    public final BaseView manager;
    /**
     * Positions index this list, which is kept as passed in, not copied.
     */
    public final List<PP_SHARE_CHANNEL> channels;
    /** The chosen channel's position, -1 for none. */
    public int selectedPosition = -1;

    public ShareChannelHelper(BaseView manager, List<PP_SHARE_CHANNEL> channels) {
        this.manager = manager;
        this.channels = channels;
    }

    /**
     * Tapping the chosen position sets -1, any other replaces the choice: chosen 2, tap 4 gives 4,
     * tap 4 again gives -1. notifyDataSetChanged makes getView redraw both the old and the new
     * icon.
     */
    public void onChannelClick(int position) {
        selectedPosition = selectedPosition == position ? -1 : position;
        notifyDataSetChanged();
    }

    /** The chosen channel, or null. */
    public PP_SHARE_CHANNEL getChannel() {
        // Guards the -1 of no choice and a choice past the end of the list.
        if (selectedPosition < 0 || selectedPosition >= channels.size()) {
            return null;
        }
        return channels.get(selectedPosition);
    }

    /** The statistics name of the chosen channel, or null when none is chosen. */
    public String getReportName() {
        PP_SHARE_CHANNEL channel = getChannel();
        if (channel == null) {
            return null;
        }
        // Listed channels map to fixed names that differ from their enum names, for example WEIXIN
        // gives wechatfriend.
        switch (channel) {
            case QQ:
                return "qqfriend";
            case QZONE:
                return "qzone";
            case WEIXIN:
                return "wechatfriend";
            case WEIXIN_CIRCLE:
                return "wechatcircle";
            case SINA:
                return "weibo";
            case WHATSAPP:
                return "whatsapp";
            case FACEBOOK:
                return "fb";
            case LINE:
                return "line";
            case TWITTER:
                return "twitter";
            case INS:
                return "ins";
            case MESSENGER:
                return "messager";
            case KAKAO:
                return "kakao";
            case COPY_LINK:
                return "copy";
            default:
                // Any other channel falls back to its enum name in lower case; toLowerCase without
                // a locale uses the device's default locale.
                return channel.name().toLowerCase();
        }
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused when the grid offers one, so the icon must be set on every
        // call; the layout's root must be an ImageView or the cast fails.
        ImageView icon = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_share_item, parent, false));
        // Lit only at the chosen position.
        icon.setImageResource(iconOf(channels.get(position), position == selectedPosition));
        return icon;
    }

    /** The channel's icon, lit when chosen. */
    public static int iconOf(PP_SHARE_CHANNEL channel, boolean chosen) {
        // Each case picks between two images by chosen; WHATSAPP and every channel not listed
        // share the WhatsApp pair.
        switch (channel) {
            case FACEBOOK:
                return chosen ? R.mipmap.live_start_facebook_open : R.mipmap.live_start_facebook_close;
            case KAKAO:
                return chosen ? R.mipmap.live_start_share_kakao_open : R.mipmap.live_start_share_kakao_close;
            case LINE:
                return chosen ? R.mipmap.live_start_line_open : R.mipmap.live_start_line_close;
            case MESSENGER:
                return chosen ? R.mipmap.live_start_messenger_open : R.mipmap.live_start_messenger_close;
            case QQ:
                return chosen ? R.mipmap.live_start_qq_open : R.mipmap.live_start_qq_close;
            case QZONE:
                return chosen ? R.mipmap.live_start_qzone_open : R.mipmap.live_start_qzone_close;
            case SINA:
                return chosen ? R.mipmap.live_start_weibo_open : R.mipmap.live_start_weibo_close;
            case WEIXIN:
                return chosen ? R.mipmap.live_start_wx_open : R.mipmap.live_start_wx_close;
            case WEIXIN_CIRCLE:
                return chosen ? R.mipmap.live_start_wx_fri_open : R.mipmap.live_start_wx_fri_close;
            case TWITTER:
                return chosen ? R.mipmap.twitter_live_n : R.mipmap.twitter_live_s;
            case COPY_LINK:
                return chosen ? R.mipmap.live_share_copy_open : R.mipmap.live_share_copy_close;
            case INS:
                return chosen ? R.mipmap.activity_login_ins : R.mipmap.live_start_share_whatapp_close;
            case WHATSAPP:
            default:
                return chosen ? R.mipmap.live_start_share_whatapp_open : R.mipmap.live_start_share_whatapp_close;
        }
    }
}
