/*
 * Chooses which share channels the app offers and in what order. defaultChannelsForLocale picks a
 * fixed ordered array from AppConfig.defaultLanguage, and getPreferredChannels either returns a
 * fixed five-channel array or defers to it. buildRegionalChannelList instead appends to a
 * caller-owned list based on UserSession's country code. It routes optional apps through
 * addChannelIfInstalled, so they are added only when that check reports them installed, and it
 * adds COPY_LINK last when sharing. bindTypeAt and mapBindTypeToChannel turn a BindType ordinal or
 * value into an enum constant or a share channel, and no fields are held between calls.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.utils.PPThirdUtils;

import java.util.List;

public class ShareChannelHelper2 {

    /**
     * Add channel to list if it is installed.
     */
    public static void addChannelIfInstalled(final Activity activity, final PP_SHARE_CHANNEL channel, final List<PP_SHARE_CHANNEL> channelList) {
        // Any exception from the install check, not only a false result, leaves the list
        // unchanged; the failure is only logged with the channel name, so the caller gets no
        // signal that the check itself failed.
        try {
            final boolean isInstalled = PPThirdUtils.isChannelInstalled(activity, channel);
            if (isInstalled) {
                channelList.add(channel);
            }
        } catch (Exception e) {
            Logger6.error("addChannelIfInstalled error  channel " + channel);
        }

    }

    /**
     * Ordinal-to-enum conversion.
     * Throws IndexOutOfBoundsException for out-of-range ordinals.
     */
    public static Type.BindType bindTypeAt(final int ordinal) throws IndexOutOfBoundsException {
        // Rejects negative ordinals and any ordinal at or above the constant count; with N
        // constants, N throws while N-1 returns the last constant. values() builds a new array on
        // each call, so it is built twice here.
        if (ordinal < 0 || ordinal >= Type.BindType.values().length) {
            throw new IndexOutOfBoundsException("Invalid ordinal");
        }
        // Array index equals declaration order, so this is the inverse of Enum.ordinal():
        // bindTypeAt(x.ordinal()) returns x.
        return Type.BindType.values()[ordinal];
    }

    /**
     * Build per-locale ordered channel list by AppConfig.defaultLanguage.
     */
    public static PP_SHARE_CHANNEL[] defaultChannelsForLocale() {
        // Each branch allocates a new array, so callers may reorder or edit the result without
        // affecting later calls. Every list, whatever the language, ends with FACEBOOK, and
        // lengths run from five (vi-VN) to ten.
        PP_SHARE_CHANNEL[] shareIcons;

        // TextUtils.isEmpty treats null and "" alike, so an unset language, an empty one and zh-CN
        // all fall to the final else list. The emptiness test must come first, because every
        // string contains "", which would send an empty language into the first contains() branch
        // below.
        if (!TextUtils.isEmpty(AppConfig.defaultLanguage) && !AppConfig.defaultLanguage.equals("zh-CN")) {
            if (AppConfig.defaultLanguage.equals("vi-VN")) {
                // Matched with equals, which is exact and case-sensitive; a tag such as "vi-vn" or
                // a bare "vi" skips this branch and ends in the generic fallback list.
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.GOOGLE_PLUS,
                        PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("ar-EG")) {
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.GOOGLE_PLUS, PP_SHARE_CHANNEL.TWITTER,
                        PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.SINA,
                        PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("ja-JP")) {
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.LINE,
                        PP_SHARE_CHANNEL.GOOGLE_PLUS, PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.SMS,
                        PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.QQ,
                        PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("zh-TW")) {
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.LINE, PP_SHARE_CHANNEL.GOOGLE_PLUS,
                        PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.QQ,
                        PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("en-US")) {
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.GOOGLE_PLUS,
                        PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.LINE,
                        PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.FACEBOOK};
            } else if ("de-DE,fr-FR,it-IT".contains(AppConfig.defaultLanguage)) {
                // Chosen when the language occurs anywhere in "de-DE,fr-FR,it-IT" through
                // String.contains, so "fr-FR" lands here, and so does a fragment such as "fr" or
                // "IT".
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.TWITTER,
                        PP_SHARE_CHANNEL.GOOGLE_PLUS, PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.OTHER,
                        PP_SHARE_CHANNEL.LINE, PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.QQ,
                        PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("zh-HK")) {
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.GOOGLE_PLUS,
                        PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.LINE,
                        PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.QQ,
                        PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("th-TH")) {
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.LINE, PP_SHARE_CHANNEL.TWITTER,
                        PP_SHARE_CHANNEL.GOOGLE_PLUS, PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.EMAIL,
                        PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("ms-MY")) {
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.GOOGLE_PLUS,
                        PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.SINA,
                        PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.LINE, PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("ko-KR")) {
                // This is the only language list that includes KAKAO, placed first ahead of LINE.
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.KAKAO, PP_SHARE_CHANNEL.LINE,
                        PP_SHARE_CHANNEL.GOOGLE_PLUS, PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.TWITTER,
                        PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.SINA,
                        PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("id-ID")) {
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.LINE, PP_SHARE_CHANNEL.EMAIL,
                        PP_SHARE_CHANNEL.GOOGLE_PLUS, PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.TWITTER,
                        PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.FACEBOOK};
            } else if ("bn-IN".contains(AppConfig.defaultLanguage)) {
                // The test is a substring check on "bn-IN", so "bn-IN", "bn" or "IN" all select
                // it, and it runs before the check for the other -IN tags.
                // DebugConfig.isDebugMode() picks between two orderings; the non-debug one is
                // identical to the list used for those other tags.
                shareIcons = DebugConfig.isDebugMode()
                        ? new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.TWITTER,
                        PP_SHARE_CHANNEL.GOOGLE_PLUS, PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.LINE,
                        PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.SINA,
                        PP_SHARE_CHANNEL.FACEBOOK}
                        : new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.GOOGLE_PLUS,
                        PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.LINE, PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.SMS,
                        PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.FACEBOOK};
            } else if ("ta-IN,te-IN,gu-IN,mr-IN,hi-IN,ur-IN".contains(AppConfig.defaultLanguage)) {
                // Same substring rule, so "hi-IN" matches; because the bn-IN test runs first, a
                // bare "IN" never reaches this branch.
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.GOOGLE_PLUS,
                        PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.LINE, PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.SMS,
                        PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("pt-PT")) {
                // pt-PT and es-ES get the same seven-channel order, with no LINE, QQ or OTHER
                // entries.
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.GOOGLE_PLUS,
                        PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.SINA,
                        PP_SHARE_CHANNEL.FACEBOOK};
            } else if (AppConfig.defaultLanguage.equals("es-ES")) {
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.GOOGLE_PLUS,
                        PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.SINA,
                        PP_SHARE_CHANNEL.FACEBOOK};
            } else {
                // Fallback for any other non-empty tag that is not zh-CN, including differently
                // cased forms of the tags tested above.
                shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.GOOGLE_PLUS,
                        PP_SHARE_CHANNEL.EMAIL, PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.LINE, PP_SHARE_CHANNEL.WEIXIN,
                        PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.FACEBOOK};
            }
        } else {
            // Starts with TWITTER and GOOGLE_PLUS like the generic fallback, but moves WEIXIN,
            // LINE, SINA and QQ ahead of EMAIL and puts SMS near the end.
            shareIcons = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.TWITTER, PP_SHARE_CHANNEL.GOOGLE_PLUS, PP_SHARE_CHANNEL.WEIXIN,
                    PP_SHARE_CHANNEL.LINE, PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.EMAIL,
                    PP_SHARE_CHANNEL.OTHER, PP_SHARE_CHANNEL.SMS, PP_SHARE_CHANNEL.FACEBOOK};
        }
        return shareIcons;
    }

    /**
     * Return a fixed channel set when isShow is set, otherwise the per-locale list.
     */
    public static PP_SHARE_CHANNEL[] getPreferredChannels(final boolean isShow) {

        PP_SHARE_CHANNEL[] shareIcons = null;
        if (isShow) {
            // When isShow is true the language is ignored and the same five channels come back in
            // this order, without FACEBOOK, which every language list includes.
            shareIcons = new PP_SHARE_CHANNEL[]{
                    PP_SHARE_CHANNEL.WEIXIN,
                    PP_SHARE_CHANNEL.QQ,
                    PP_SHARE_CHANNEL.SMS,
                    PP_SHARE_CHANNEL.SINA,
                    PP_SHARE_CHANNEL.EMAIL
            };
        } else {
            // Otherwise the language table decides, which allocates a fresh array on each call.
            shareIcons = defaultChannelsForLocale();
        }

        return shareIcons;
    }

    /**
     * Map server BindType to share channel.
     */
    public static PP_SHARE_CHANNEL mapBindTypeToChannel(final Type.BindType bindType) {
        // Starts as null so that any BindType without a case here, through the empty default,
        // yields null; callers must handle that result.
        PP_SHARE_CHANNEL channel = null;
        // Switching on a null bindType throws NullPointerException before any case runs.
        switch (bindType) {
            case WEIXIN:
                channel = PP_SHARE_CHANNEL.WEIXIN;
                break;
            case QQ:
                channel = PP_SHARE_CHANNEL.QQ;
                break;
            case FACEBOOK:
                channel = PP_SHARE_CHANNEL.FACEBOOK;
                break;
            case TWITTER:
                channel = PP_SHARE_CHANNEL.TWITTER;
                break;
            // Several pairs differ by name, such as MOBILE_PHONE to SMS, GOOGLE to GOOGLE_PLUS and
            // SINA_WEIBO to SINA, so this table rather than name matching defines the mapping.
            case MOBILE_PHONE:
                channel = PP_SHARE_CHANNEL.SMS;
                break;
            case SINA_WEIBO:
                channel = PP_SHARE_CHANNEL.SINA;
                break;
            case GOOGLE:
                channel = PP_SHARE_CHANNEL.GOOGLE_PLUS;
                break;
            case LINE_BIND:
                channel = PP_SHARE_CHANNEL.LINE;
                break;
            case KAKAO:
                channel = PP_SHARE_CHANNEL.KAKAO;
                break;
            case EMAIL:
                channel = PP_SHARE_CHANNEL.EMAIL;
                break;
            // INSGRAME is used as it stands and maps to INS.
            case INSGRAME:
                channel = PP_SHARE_CHANNEL.INS;
                break;
            // HW becomes OTHER1 while TELEGRAM becomes OTHER, so the two are told apart only by
            // which OTHER constant they map to.
            case HW:
                channel = PP_SHARE_CHANNEL.OTHER1;
                break;
            case TELEGRAM:
                channel = PP_SHARE_CHANNEL.OTHER;
                break;
            default:
                break;
        }

        return channel;
    }

    /**
     * Build region-specific channel list.
     */
    public static void buildRegionalChannelList(BaseView view,
                                                 List<PP_SHARE_CHANNEL> mShareIconList,
                                                 boolean isShare) {
        // Appends to the caller's list without clearing it, so existing entries stay in front and
        // a second call on the same list adds the region's channels again. Branches are tested in
        // order and only the first match runs. A null country code fails every equals test and,
        // unless isSpecialRegion matches, ends in the final else list. CN adds its five channels
        // with no install or Facebook check.
        if ("CN".equals(UserSession.getCountryCode())) {
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            mShareIconList.add(PP_SHARE_CHANNEL.SINA);
            mShareIconList.add(PP_SHARE_CHANNEL.QQ);
            mShareIconList.add(PP_SHARE_CHANNEL.QZONE);
        } else if ("TW".equals(UserSession.getCountryCode())) {
            // FACEBOOK is added only when isFacebookEnabled() returns true; MESSENGER right after
            // it is added either way.
            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            // LINE here and WHATSAPP below go through the install check, so with FACEBOOK present
            // TW yields six to eight channels before COPY_LINK, depending on which of the two are
            // installed.
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.LINE, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("VN".equals(UserSession.getCountryCode())) {

            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            // VN differs from TW by leaving out LINE entirely; only WHATSAPP depends on
            // installation.
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("JP".equals(UserSession.getCountryCode())) {

            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            // JP checks only LINE for installation and offers no WHATSAPP.
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.LINE, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if (RegionUtils2.isSpecialRegion()) {

            // isSpecialRegion is consulted only after CN, TW, VN and JP fail, so those four keep
            // their own lists whatever it returns, and every branch below runs only when it
            // returns false. This branch adds no WeChat channels.
            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
        } else if ("HK".equals(UserSession.getCountryCode())) {

            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.LINE, mShareIconList);
            // Besides CN, HK is the only branch that adds QQ and QZONE, placed at its end after
            // the installed-only LINE.
            mShareIconList.add(PP_SHARE_CHANNEL.QQ);
            mShareIconList.add(PP_SHARE_CHANNEL.QZONE);
        } else if ("MO".equals(UserSession.getCountryCode())) {

            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("MY".equals(UserSession.getCountryCode())) {

            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.LINE, mShareIconList);
            // MY adds no TWITTER, puts WEIXIN and WEIXIN_CIRCLE before the two installed-only
            // channels, and ends with INS.
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
        } else if ("ID".equals(UserSession.getCountryCode())) {

            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.LINE, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("SG".equals(UserSession.getCountryCode())) {

            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            // SG checks LINE last, after the WeChat pair, so when LINE is installed it becomes the
            // final region entry.
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.LINE, mShareIconList);
        } else if ("KR".equals(UserSession.getCountryCode()) || "TH".equals(UserSession.getCountryCode())) {

            // KR and TH share this branch: the installed-only LINE and KAKAO come first, ahead of
            // FACEBOOK, so on a device without either the list starts with FACEBOOK as in most
            // other regions.
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.LINE, mShareIconList);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.KAKAO, mShareIconList);
            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);

        } else if ("TH".equals(UserSession.getCountryCode())) {

            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.LINE, mShareIconList);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("TR".equals(UserSession.getCountryCode())) {

            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            // TR gets at most three channels before COPY_LINK: FACEBOOK when enabled, then TWITTER
            // and INS, with no MESSENGER.
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);

        } else if (!TextUtils.isEmpty(UserSession.getCountryCode())
                && "AR,BO,CL,CO,CR,CU,DM,DO,EC,ES,GQ,GT,HN,MX,NI,PA,PE,PR,PY,SV,UY,VE".contains(UserSession.getCountryCode())){

            // Chosen when the code is non-empty and occurs in the comma-joined list of two-letter
            // codes through String.contains, for example "MX". The emptiness test matters because
            // "" is contained in every string. This branch adds WEIXIN_CIRCLE but not WEIXIN, and
            // orders INS before TWITTER.
            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else {

            // Default for any country code not matched above, including a null or empty one; both
            // WHATSAPP and LINE are added only when installed.
            if (isFacebookEnabled()) {
                mShareIconList.add(PP_SHARE_CHANNEL.FACEBOOK);
            }
            mShareIconList.add(PP_SHARE_CHANNEL.MESSENGER);
            mShareIconList.add(PP_SHARE_CHANNEL.TWITTER);
            mShareIconList.add(PP_SHARE_CHANNEL.INS);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.WHATSAPP, mShareIconList);
            addChannelIfInstalled(view.getContext(), PP_SHARE_CHANNEL.LINE, mShareIconList);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN);
            mShareIconList.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }

        // When isShare is true COPY_LINK is always the last entry, whichever region branch ran;
        // otherwise it is never added.
        if (isShare) {
            mShareIconList.add(PP_SHARE_CHANNEL.COPY_LINK);
        }
    }

    public static boolean isFacebookEnabled() {
        return true;
    }
}
