package unnamed;

import com.ixdevex.router.compiler.RouterMapCreator;
import com.ixdevex.router.module.ActionRouteRule;
import com.ixdevex.router.module.ActivityRouteRule;
import com.ixdevex.router.module.CreatorRouteRule;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.chat.ChatFragment;
import com.ixdevex.uplive.chat.group.livecreate.MultiliveCreateGroupActivity;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.chat.nc.NotificationCenterFragment;
import com.ixdevex.uplive.family.mine.FamilyMineActivity;
import com.ixdevex.uplive.family.rank.FamilyContributeDetailActivity;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.guardian.fragment.GuardianOpeningDialogFragment;
import com.ixdevex.uplive.main.fansgroup.FansGroupDialogFragment;
import com.ixdevex.uplive.main.fansgroup.FansGroupNewFragment;
import com.ixdevex.uplive.main.fansgroup.groupName.FansGroupNameModifyDialog;
import com.ixdevex.uplive.main.fansgroup.memberlist.FansGroupMemberListActivity;
import com.ixdevex.uplive.main.fansgroup.mygroup.MyFansGroupFragment;
import com.ixdevex.uplive.main.fansgroup.rank.FansGroupRankDialogFragment;
import com.ixdevex.uplive.main.home.GuestLoginActivity;
import com.ixdevex.uplive.main.home.TakePictureActivity;
import com.ixdevex.uplive.main.leisure.exchangecoin.ExchangeCoinDialogFragment;
import com.ixdevex.uplive.main.news.list.NewsListActivity;
import com.ixdevex.uplive.medal.MedalMainActivity;
import com.ixdevex.uplive.medal.MedalOtherMainActivity;
import com.ixdevex.uplive.profile.dc.LiveRankContributionDialog;
import com.ixdevex.uplive.profile.dc.LiveRankPKDialog;
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog;
import com.ixdevex.uplive.profile.diamond.RechargeAccumulateActivity;
import com.ixdevex.uplive.profile.fansgroup.FansGroupListActivity;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.profile.ui.GradeDialogActivity;
import com.ixdevex.uplive.profile.ui.MemberActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.profile.ui.ProfileEditActivity;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.profile.ui.fragment.RankListFragment;
import com.ixdevex.uplive.report.ui.ReportActivity;
import com.ixdevex.uplive.report.ui.ReportDialogActivity;
import com.ixdevex.uplive.settings.ui.AuthenticationActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.settings.ui.GiftSettingsActivity;
import com.ixdevex.uplive.settings.ui.LiveRoomSettingsDialogActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.ComWebViewFragment;
import com.ixdevex.uplive.webview.WebViewGameActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Works purely as a static table. Adding a route means adding one put line with a unique key and
 * importing its target class; nothing else in the class refers to these entries.
 */
public class AppRouterMapCreator implements RouterMapCreator {
    /**
     * Keys are matched by exact string equality, so case and every segment matter: "webView" with
     * a capital V, and "user" versus "user/edit", are distinct keys. A second put with an existing
     * key would silently replace the earlier rule.
     */
    @Override
    public Map<String, ActivityRouteRule> createActivityRouteRules() {
        // A new map is built on each call, and HashMap iteration order is unspecified, so nothing
        // may rely on the order of the puts below.
        Map<String, ActivityRouteRule> maps = new HashMap<>();
        maps.put("router://scheme.ixdevex.module/authentication/setting", new ActivityRouteRule(AuthenticationActivity.class));
        maps.put("router://scheme.ixdevex.module/user/bind/mobile", new ActivityRouteRule(BindMobileActivity.class));
        maps.put("router://scheme.ixdevex.module/gift/setting", new ActivityRouteRule(GiftSettingsActivity.class));
        maps.put("router://scheme.ixdevex.module/user/setting", new ActivityRouteRule(SettingsActivity.class));
        maps.put("router://scheme.ixdevex.module/other/ferrari/list", new ActivityRouteRule(FerrariActivity.class));
        // These chat pages have sibling keys in the creator table that differ only in the "page"
        // versus "fragment" segment, for example chat/nc/page/chatlist here and
        // chat/nc/fragment/chatlist there. That segment keeps the two tables' keys apart even
        // though the last segment is the same.
        maps.put("router://scheme.ixdevex.module/chat/nc/page/chatactivity", new ActivityRouteRule(ChatActivity.class));
        maps.put("router://scheme.ixdevex.module/chat/nc/page/chatlist", new ActivityRouteRule(NotificationCenterActivity.class));
        maps.put("router://scheme.ixdevex.module/webView/activity/game_activity", new ActivityRouteRule(WebViewGameActivity.class));
        maps.put("router://scheme.ixdevex.module/webView/activity/common_web", new ActivityRouteRule(ComWebViewActivity.class));
        maps.put("router://scheme.ixdevex.module/user/edit", new ActivityRouteRule(ProfileEditActivity.class));
        maps.put("router://scheme.ixdevex.module/user/vip/grade", new ActivityRouteRule(VipGradeActivity.class));
        maps.put("router://scheme.ixdevex.module/other/ui/diamond", new ActivityRouteRule(DiamondListActivity.class));
        maps.put("router://scheme.ixdevex.module/other/rank/list", new ActivityRouteRule(RankListActivity.class));
        maps.put("router://scheme.ixdevex.module/user/pack", new ActivityRouteRule(MyPackActivity.class));
        // The bare "user" key is a whole key, not a prefix: a map lookup of ".../user/edit"
        // returns only the ProfileEditActivity entry above, never this one.
        maps.put("router://scheme.ixdevex.module/user", new ActivityRouteRule(ProfileActivity.class));
        maps.put("router://scheme.ixdevex.module/feed/publish", new ActivityRouteRule(FeedPublishActivity.class));
        maps.put("router://scheme.ixdevex.module/user/guest/login", new ActivityRouteRule(GuestLoginActivity.class));
        maps.put("router://scheme.ixdevex.module/live/room/setting/dialog", new ActivityRouteRule(LiveRoomSettingsDialogActivity.class));
        maps.put("router://scheme.ixdevex.module/chat/nc/page/multilivecreategroupactivity", new ActivityRouteRule(MultiliveCreateGroupActivity.class));
        maps.put("router://scheme.ixdevex.module/other/ui/family", new ActivityRouteRule(FamilyMineActivity.class));
        maps.put("router://scheme.ixdevex.module/family/main/activity", new ActivityRouteRule(FamilyContributeDetailActivity.class));
        maps.put("router://scheme.ixdevex.module/recharge/recharge_accumulate_activity", new ActivityRouteRule(RechargeAccumulateActivity.class));
        maps.put("router://scheme.ixdevex.module/other/my/grade", new ActivityRouteRule(GradeDialogActivity.class));
        maps.put("router://scheme.ixdevex.module/family/rank_and_mine/activity", new ActivityRouteRule(FamilyRankAndMineActivity.class));
        maps.put("router://scheme.ixdevex.module/other/member", new ActivityRouteRule(MemberActivity.class));
        maps.put("router://scheme.ixdevex.module/fans/group/list", new ActivityRouteRule(FansGroupListActivity.class));
        maps.put("router://scheme.ixdevex.module/user/medal/page/main", new ActivityRouteRule(MedalMainActivity.class));
        maps.put("router://scheme.ixdevex.module/user/medal/page/other_main", new ActivityRouteRule(MedalOtherMainActivity.class));
        maps.put("router://scheme.ixdevex.module/report/report_activity", new ActivityRouteRule(ReportActivity.class));
        maps.put("router://scheme.ixdevex.module/report/dialog_report", new ActivityRouteRule(ReportDialogActivity.class));
        maps.put("router://scheme.ixdevex.module/other/take/picture", new ActivityRouteRule(TakePictureActivity.class));
        maps.put("router://scheme.ixdevex.module/fans/group/member", new ActivityRouteRule(FansGroupMemberListActivity.class));
        maps.put("router://scheme.ixdevex.module/other/news_list", new ActivityRouteRule(NewsListActivity.class));



        // Holds 33 activity routes with no repeated key, so no put overwrote an earlier one.
        return maps;
    }

    /**
     * Creator rules wrap the remaining target classes in CreatorRouteRule under the same exact-key
     * semantics. They live in their own map, so a key here cannot collide with one in the activity
     * table.
     */
    @Override
    public Map<String, CreatorRouteRule> createCreatorRouteRule() {
        Map<String, CreatorRouteRule> map = new HashMap<>();
        map.put("router://scheme.ixdevex.module/chat/nc/fragment/chat", new CreatorRouteRule(ChatFragment.class));
        map.put("router://scheme.ixdevex.module/chat/nc/fragment/chatlist", new CreatorRouteRule(NotificationCenterFragment.class));

        map.put("router://scheme.ixdevex.module/webView/fragment/com_webview_fragment", new CreatorRouteRule(ComWebViewFragment.class));
        map.put("router://scheme.ixdevex.module/other/diamond/dialog", new CreatorRouteRule(LiveDiamondDialog.class));
        // "rank/list" here and "other/rank/list" in the activity table are different keys, so each
        // target keeps its own route.
        map.put("router://scheme.ixdevex.module/rank/list", new CreatorRouteRule(RankListFragment.class));
        map.put("router://scheme.ixdevex.module/rank/contribution/list", new CreatorRouteRule(LiveRankContributionDialog.class));
        map.put("router://scheme.ixdevex.module/rank/pk/list", new CreatorRouteRule(LiveRankPKDialog.class));
        map.put("router://scheme.ixdevex.module/guardian/guardian_open_dialog_fragment", new CreatorRouteRule(GuardianOpeningDialogFragment.class));
        map.put("router://scheme.ixdevex.module/other/exchange/coin/fragment", new CreatorRouteRule(ExchangeCoinDialogFragment.class));
        map.put("router://scheme.ixdevex.module/fans/group/name/modify", new CreatorRouteRule(FansGroupNameModifyDialog.class));
        map.put("router://scheme.ixdevex.module/fans/group/dialog", new CreatorRouteRule(FansGroupDialogFragment.class));
        map.put("router://scheme.ixdevex.module/fans/group/new", new CreatorRouteRule(FansGroupNewFragment.class));
        map.put("router://scheme.ixdevex.module/fans/group/rank", new CreatorRouteRule(FansGroupRankDialogFragment.class));
        map.put("router://scheme.ixdevex.module/fans/group/mine", new CreatorRouteRule(MyFansGroupFragment.class));
        // Returns 14 creator routes, all with distinct keys.
        return map;
    }

    /**
     * No action routes are registered.
     */
    @Override
    public Map<String, ActionRouteRule> createActionRouteRules() {
        Map<String, ActionRouteRule> maps = new HashMap<>();
        // Returns an empty, mutable map rather than null, so callers can iterate over it or add to
        // it without a null check.
        return maps;
    }
}
