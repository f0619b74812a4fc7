/*
 * Builds the ordered list of share channels a share sheet offers by appending enum values to a
 * list the caller passes in. addChannels checks DebugConfig2 flags in a fixed order and hands the
 * list to the first matching builder, or to none when no flag is set. The regional builders branch
 * on the country code from UserSession and add channels in a per-region order. LINE, WHATSAPP and
 * KAKAO go through addIfInstalled, so they appear only when PPThirdUtils reports them installed.
 * Each builder appends COPY_LINK as its last entry when showCopyLink is true.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.utils.PPThirdUtils;

import java.util.List;

/**
 * Holds only static methods and no fields, so each call depends only on its arguments and on
 * values read from UserSession, DebugConfig2 and RegionUtils2 at the moment of the call.
 */
public class ShareChannels {

    /**
     * Appends channel only when PPThirdUtils.isChannelInstalled returns true. Any Exception thrown
     * by the check or by the add is caught and dropped, so the channel is simply left out. Callers
     * can then go on building the rest of the list without a try block of their own.
     */
    public static void addIfInstalled(Activity activity, PP_SHARE_CHANNEL channel, List<PP_SHARE_CHANNEL> shareChannels) {
        try {
            if (PPThirdUtils.isChannelInstalled(activity, channel)) {
                shareChannels.add(channel);
            }
        } catch (Exception e) {}
    }

    /**
     * The flags are tested in this order: regional alt, copy link only, social, Facebook, regional
     * secondary, regional. The first true flag wins. If usesCopyLinkOnly and usesSocialChannels
     * are both true, for example, only COPY_LINK can be added. When no flag is true nothing is
     * appended, not even COPY_LINK. The list is appended to and never cleared, so a second call on
     * the same list adds a second set of entries.
     */
    public static void addChannels(BaseView view, List<PP_SHARE_CHANNEL> list, boolean showCopyLink) {
        if (DebugConfig2.usesRegionalChannelsAlt()) {
            addRegionalChannelsAlt(view, list, showCopyLink);
        } else if (DebugConfig2.usesCopyLinkOnly()) {
            addCopyLinkOnly(view, list, showCopyLink);
        } else if (DebugConfig2.usesSocialChannels()) {
            addSocialChannels(view, list, showCopyLink);
        } else if (DebugConfig2.usesFacebookChannels()) {
            addFacebookChannels(view, list, showCopyLink);
        } else if (DebugConfig2.usesRegionalChannelsSecondary()) {
            addRegionalChannelsSecondary(view, list, showCopyLink);
        } else if (DebugConfig2.usesRegionalChannels()) {
            addRegionalChannels(view, list, showCopyLink);
        }
    }

    /**
     * Ignores baseView and the region. The result is FACEBOOK, then COPY_LINK when showCopyLink is
     * true, both added after whatever the list already held.
     */
    public static void addFacebookChannels(BaseView baseView, List<PP_SHARE_CHANNEL> list, boolean showCopyLink) {
        list.add(PP_SHARE_CHANNEL.FACEBOOK);
        if (showCopyLink) list.add(PP_SHARE_CHANNEL.COPY_LINK);
    }

    /**
     * Branches are tested top to bottom and the first match wins. The country code is read from
     * UserSession again for each comparison instead of being held in a local. A null code fails
     * every "XX".equals(...) test, because equals on a string literal returns false for null.
     * Example: code "TW" with LINE installed and WhatsApp not gives FACEBOOK, MESSENGER, LINE,
     * TWITTER, INS, WEIXIN, WEIXIN_CIRCLE, then COPY_LINK if showCopyLink is set.
     */
    public static void addRegionalChannels(BaseView baseView, List<PP_SHARE_CHANNEL> list, boolean showCopyLink) {
        // CN gets a fixed five-entry list with no installed-app checks, so its length depends only
        // on showCopyLink.
        if ("CN".equals(UserSession.getCountryCode())) {
            // Mainland China
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            list.add(PP_SHARE_CHANNEL.SINA);
            list.add(PP_SHARE_CHANNEL.QQ);
            list.add(PP_SHARE_CHANNEL.QZONE);
        } else if ("TW".equals(UserSession.getCountryCode())) {
            // Taiwan
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            // LINE is added only when installed, so positions shift. Without LINE, TWITTER follows
            // MESSENGER directly.
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("VN".equals(UserSession.getCountryCode())) {
            // Vietnam
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("JP".equals(UserSession.getCountryCode())) {
            // Japan
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if (RegionUtils2.isRegionWithoutWeixin()) {
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
        }  else if ("HK".equals(UserSession.getCountryCode())) {
            // Hong Kong
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            // In this method, HK and CN are the only branches that add QQ and QZONE. For HK they
            // come after the optional LINE.
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.QQ);
            list.add(PP_SHARE_CHANNEL.QZONE);
        }  else if ("MO".equals(UserSession.getCountryCode())) {
            // Macau
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("MY".equals(UserSession.getCountryCode())) {
            // Malaysia
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            // For MY the WEIXIN pair comes before the installed-app checks, the list ends with
            // INS, and TWITTER is not added.
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.INS);
        }  else if ("ID".equals(UserSession.getCountryCode())) {
            // Indonesia
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("SG".equals(UserSession.getCountryCode())) {
            // Singapore
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
        }  else if ("KR".equals(UserSession.getCountryCode()) || "TH".equals(UserSession.getCountryCode())) {
            // Korea or Thailand
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.KAKAO, list);
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("TH".equals(UserSession.getCountryCode())) {
            // Thailand
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("TR".equals(UserSession.getCountryCode())) {
            // Turkey
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            // Together with the FACEBOOK line above, TR gets exactly three entries, with no
            // MESSENGER, no WEIXIN and no installed-app checks.
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
        }  else if (!TextUtils.isEmpty(UserSession.getCountryCode()) && "AR,BO,CL,CO,CR,CU,DM,DO,EC,ES,GQ,GT,HN,MX,NI,PA,PE,PR,PY,SV,UY,VE".contains(UserSession.getCountryCode())) {
            // Spanish speaking market
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            // A non-empty code reaches this branch when String.contains finds it in the
            // comma-separated list, e.g. "MX" or "ES". "BR" is not in the list and falls through
            // to the default. The isEmpty test keeps an empty code out, since contains("") is true
            // for any string. This branch adds WEIXIN_CIRCLE without WEIXIN.
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.INS);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }else {
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }
        
        // Sits after the whole if/else chain, so COPY_LINK is always the final entry this method
        // adds, whatever branch ran.
        if (showCopyLink) list.add(PP_SHARE_CHANNEL.COPY_LINK);
    }

    /**
     * As shown, the branches, their order, their entries and the trailing COPY_LINK match
     * addRegionalChannels. Changing a region here leaves the other regional builders as they were,
     * so the flag selected in addChannels decides which copy applies.
     */
    public static void addRegionalChannelsAlt(BaseView baseView, List<PP_SHARE_CHANNEL> list, boolean showCopyLink) {
        if ("CN".equals(UserSession.getCountryCode())) {
            // Mainland China
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            list.add(PP_SHARE_CHANNEL.SINA);
            list.add(PP_SHARE_CHANNEL.QQ);
            list.add(PP_SHARE_CHANNEL.QZONE);
        } else if ("TW".equals(UserSession.getCountryCode())) {
            // Taiwan
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("VN".equals(UserSession.getCountryCode())) {
            // Vietnam
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("JP".equals(UserSession.getCountryCode())) {
            // Japan
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if (RegionUtils2.isRegionWithoutWeixin()) {
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
        }  else if ("HK".equals(UserSession.getCountryCode())) {
            // Hong Kong
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            // WHATSAPP is checked early for HK, before the WEIXIN pair, while LINE is checked
            // later, after INS. Either one missing shifts the entries that follow it.
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.QQ);
            list.add(PP_SHARE_CHANNEL.QZONE);
        }  else if ("MO".equals(UserSession.getCountryCode())) {
            // Macau
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("MY".equals(UserSession.getCountryCode())) {
            // Malaysia
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.INS);
        }  else if ("ID".equals(UserSession.getCountryCode())) {
            // Indonesia
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("SG".equals(UserSession.getCountryCode())) {
            // Singapore
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
        }  else if ("KR".equals(UserSession.getCountryCode()) || "TH".equals(UserSession.getCountryCode())) {
            // Korea or Thailand
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            // KR and TH both land here. The optional LINE and KAKAO come first, so a device with
            // neither starts the list at FACEBOOK.
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.KAKAO, list);
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("TH".equals(UserSession.getCountryCode())) {
            // Thailand
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("TR".equals(UserSession.getCountryCode())) {
            // Turkey
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
        }  else if (!TextUtils.isEmpty(UserSession.getCountryCode()) && "AR,BO,CL,CO,CR,CU,DM,DO,EC,ES,GQ,GT,HN,MX,NI,PA,PE,PR,PY,SV,UY,VE".contains(UserSession.getCountryCode())) {
            // Spanish speaking market
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            // As in addRegionalChannels, membership is a String.contains test against the
            // comma-separated codes, guarded by isEmpty because every string contains the empty
            // string.
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.INS);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else {
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }

        // Appended after the chain, so COPY_LINK ends the list whenever showCopyLink is true.
        if (showCopyLink) list.add(PP_SHARE_CHANNEL.COPY_LINK);
    }

    /**
     * Ignores the country code and installed apps. The two orders differ only in whether the
     * WEIXIN pair comes before or after FACEBOOK and MESSENGER, and INS is fifth either way. The
     * result is always five entries, or six with COPY_LINK.
     */
    public static void addSocialChannels(BaseView baseView, List<PP_SHARE_CHANNEL> list, boolean showCopyLink) {
        // Because of short-circuit ||, isWeixinPreferredByRegion is not called when
        // isWeixinPreferred already returns true. Either being true puts the WEIXIN pair first.
        if (DebugConfig2.isWeixinPreferred() || DebugConfig2.isWeixinPreferredByRegion()) {
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.INS);
        } else {
            // Used when neither WEIXIN preference holds, which puts FACEBOOK and MESSENGER ahead
            // of the WEIXIN pair.
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            list.add(PP_SHARE_CHANNEL.INS);
        }
        // COPY_LINK follows INS here, after both orderings.
        if (showCopyLink) list.add(PP_SHARE_CHANNEL.COPY_LINK);
    }

    /**
     * As shown, the branch order and per-region entries match addRegionalChannels. It is a
     * separate entry point that addChannels selects through usesRegionalChannelsSecondary.
     */
    public static void addRegionalChannelsSecondary(BaseView baseView, List<PP_SHARE_CHANNEL> list, boolean showCopyLink) {
        if ("CN".equals(UserSession.getCountryCode())) {
            // Mainland China
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            list.add(PP_SHARE_CHANNEL.SINA);
            list.add(PP_SHARE_CHANNEL.QQ);
            list.add(PP_SHARE_CHANNEL.QZONE);
        } else if ("TW".equals(UserSession.getCountryCode())) {
            // Taiwan
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("VN".equals(UserSession.getCountryCode())) {
            // Vietnam
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if ("JP".equals(UserSession.getCountryCode())) {
            // Japan
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else if (RegionUtils2.isRegionWithoutWeixin()) {
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
        }  else if ("HK".equals(UserSession.getCountryCode())) {
            // Hong Kong
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.QQ);
            list.add(PP_SHARE_CHANNEL.QZONE);
        }  else if ("MO".equals(UserSession.getCountryCode())) {
            // Macau
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("MY".equals(UserSession.getCountryCode())) {
            // Malaysia
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.INS);
        }  else if ("ID".equals(UserSession.getCountryCode())) {
            // Indonesia
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("SG".equals(UserSession.getCountryCode())) {
            // Singapore
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
        }  else if ("KR".equals(UserSession.getCountryCode()) || "TH".equals(UserSession.getCountryCode())) {
            // Korea or Thailand
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            // KAKAO depends on the install check, so KR and TH users without it get the same list
            // minus that entry.
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.KAKAO, list);
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("TH".equals(UserSession.getCountryCode())) {
            // Thailand
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }  else if ("TR".equals(UserSession.getCountryCode())) {
            // Turkey
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
        }  else if (!TextUtils.isEmpty(UserSession.getCountryCode()) && "AR,BO,CL,CO,CR,CU,DM,DO,EC,ES,GQ,GT,HN,MX,NI,PA,PE,PR,PY,SV,UY,VE".contains(UserSession.getCountryCode())) {
            // Spanish speaking market
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            // Reached for a non-empty code found by contains in the Spanish-market list above.
            // This branch has MESSENGER and INS before TWITTER, unlike the default.
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.INS);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        } else {
            list.add(PP_SHARE_CHANNEL.FACEBOOK);
            list.add(PP_SHARE_CHANNEL.MESSENGER);
            list.add(PP_SHARE_CHANNEL.TWITTER);
            list.add(PP_SHARE_CHANNEL.INS);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.WHATSAPP, list);
            addIfInstalled(baseView.getContext(), PP_SHARE_CHANNEL.LINE, list);
            list.add(PP_SHARE_CHANNEL.WEIXIN);
            list.add(PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        }

        // COPY_LINK is added last, after whichever region branch ran.
        if (showCopyLink) list.add(PP_SHARE_CHANNEL.COPY_LINK);
    }

    /**
     * Ignores baseView and the region. With showCopyLink false this call appends nothing, and the
     * list is left exactly as the caller passed it.
     */
    public static void addCopyLinkOnly(BaseView baseView, List<PP_SHARE_CHANNEL> list, boolean showCopyLink) {
        if (showCopyLink) list.add(PP_SHARE_CHANNEL.COPY_LINK);
    }

}
