package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/**
 * One way to sign in (phone, e-mail, Facebook, Google, ...) as the login screens show it: its
 * channel, icon, key and login type, the title and colour of its button, the big and small icons
 * of the login layouts, and the tip shown when its app is missing or unsupported. The preferred
 * channel is drawn highlighted; the channel of the last login (its account is reused) is marked
 * by setSecondary. The callers of several versions read these under the names kept here.
 */
public class ChannelEvent {

    private final PP_SHARE_CHANNEL channel;
    private final int iconRes;
    private final String key;
    private final int loginType;
    private String name;
    private String notInstalledTip;
    private int color;
    private int bigIcon;
    private int smallIcon;
    private boolean preferred;
    private boolean secondary;

    public ChannelEvent(PP_SHARE_CHANNEL channel, int iconRes, String key, int loginType) {
        this.channel = channel;
        this.iconRes = iconRes;
        this.key = key;
        this.loginType = loginType;
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    public PP_SHARE_CHANNEL channel() {
        return channel;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int iconResId() {
        return iconRes;
    }

    public String key() {
        return key;
    }

    /** The login type code (LiveRoomUtils.getLastLoginType), the statistics' key of this channel. */
    public String getStatisticsKey() {
        return String.valueOf(loginType);
    }

    public ChannelEvent setName(String name) {
        this.name = name;
        return this;
    }

    public String getTitle() {
        return name;
    }

    public ChannelEvent setNotInstalledTip(String notInstalledTip) {
        this.notInstalledTip = notInstalledTip;
        return this;
    }

    public String getUnsupportedTip() {
        return notInstalledTip;
    }

    public String getAlertMessage() {
        return notInstalledTip;
    }

    public String getUnavailableMessage() {
        return notInstalledTip;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int colorRes() {
        return color;
    }

    public void setBigIcon(int bigIcon) {
        this.bigIcon = bigIcon;
    }

    /** The big icon, which the login dialog draws as the button's background. */
    public int dialogBgRes() {
        return bigIcon;
    }

    /** The small icon of the login page's buttons. */
    public int imageRes() {
        return smallIcon;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public boolean isHighlighted() {
        return preferred;
    }

    public void setSecondary(boolean secondary) {
        this.secondary = secondary;
    }

    public boolean isLastLogin() {
        return secondary;
    }
}
