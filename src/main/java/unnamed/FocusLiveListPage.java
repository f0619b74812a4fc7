/*
 * Routes the follow tab's messages between its list controller and three engines, so every request
 * and every answer passes through handleMessage. The constructor builds the live-list, follow and
 * feed engines with this page as their target. It then builds listDC and makes it the main
 * controller. Request codes call an engine, and answer codes hand a result to listDC or show a
 * toast or loading state. Two fields carry state between messages: loaded (whether refresh 102 has
 * run) and followUserPage (the followed users' page counter that 103 and 15009 both read).
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.main.focus.FocusLiveListDC;
import com.ixdevex.uplive.main.focus.FollowListEngine;
import com.ixdevex.uplive.main.model.FocusRecommendResponse;
import com.ixdevex.uplive.main.model.FollowInfoResponse;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.event.ProfileSettingEvent;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * The follow tab's manager (FocusLiveListFragment): the followed rooms for FocusLiveListDC by page
 * (102 refresh, 103 page), the follow feed below them by cursor (0, the last rid), the follow
 * recommendations (another set, a follow, a live user's room), the followed users' list and the feed item actions (report 13, share 16,
 * delete 19, shield 37, share link 20001), with the answers of LiveListHotPresenter,
 * FollowListEngine and FeedListEngine handed back to the DC.
 */
public class FocusLiveListPage extends BaseListDelegate {

    /**
     * Every followed-rooms request uses this size, both the page-1 refresh and the numbered pages
     * of 103.
     */
    public static final int PAGE_SIZE = 20;

    public FocusLiveListDC listDC;
    public LiveListHotPresenter liveListEngine;
    public FollowListEngine followEngine;
    public FeedListEngine feedEngine;
    /** The next page of the followed users' list (the DC's second list). */
    public int followUserPage = 1;
    /** Set by the first refresh; the list loads itself the first time it shows. */
    public boolean loaded;

    public FocusLiveListPage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        liveListEngine = new LiveListHotPresenter(this);
        followEngine = new FollowListEngine(this);
        // The feed is configured with the signed-in user's id and false; the engines receive this
        // page so they can report back to it.
        feedEngine = new FeedListEngine(this, new FeedConfig(UserSession.getUserId(), false));
        listDC = new FocusLiveListDC(this, inflater, container, null);
        // getDC returns this same listDC, so the base class and callers share one controller.
        setMainDC(listDC);
    }

    @Override
    public DataController getDC() {
        return listDC;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume refreshes: 102 sets loaded, so later resumes skip this, while
        // onRecommendSwitchChange can still send 102.
        if (!loaded) {
            sendEmptyMessage(102);
        }
    }

    public void stopPlay() {
        if (listDC != null) {
            listDC.stopPlay();
        }
    }

    /** The recommendation switch changed (setting 25): the page is loaded again. */
    public void onRecommendSwitchChange(ProfileSettingEvent event) {
        // A null event or any setting type other than 25 does nothing.
        if (event != null && event.getSetType() == 25) {
            sendEmptyMessage(102);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                // loaded is set before any request is made, so a refresh whose requests fail still
                // stops later resumes from reloading.
                loaded = true;
                listDC.showLayout();
                listDC.setRefresh(true);
                listDC.resetRefreshFlag(true);
                // A refresh always asks for page 1, whatever page 103 last loaded.
                liveListEngine.getFollowList(1, PAGE_SIZE);
                liveListEngine.loadFocusRecommend();
                // The followed users' list reloads only in UI type 1; the counter is reset first
                // so its 15009 answer passes flag 1.
                if (listDC.getUI_TYPE() == 1) {
                    followUserPage = 1;
                    followEngine.getFollowUserList(followUserPage);
                }
                break;
            case 103:
                // A page number pages the followed rooms; without one the followed users' list
                // goes on.
                if (msg.obj instanceof Integer) {
                    // An Integer obj is the page to fetch; any other obj advances followUserPage
                    // before asking, so after a refresh the first such 103 requests page 2.
                    liveListEngine.getFollowList((Integer) msg.obj, PAGE_SIZE);
                } else {
                    followEngine.getFollowUserList(++followUserPage);
                }
                break;
            case 0:
                // A Long obj is the last rid to continue after; anything else, such as a bare 0
                // message, starts the feed with 0.
                feedEngine.requestDynamicList(DynamicList.Request.newBuilder()
                        .setLastRid(msg.obj instanceof Long ? (Long) msg.obj : 0L).build());
                break;
            case 10092:
                if (msg.obj instanceof LiveListResponse) {
                    // A rooms answer passes arg1 through unchanged, while a users answer maps arg1
                    // to 1 only when it is 1 and to 0 otherwise.
                    listDC.setData((LiveListResponse) msg.obj, msg.arg1);
                } else if (msg.obj instanceof FollowInfoResponse) {
                    // FollowListEngine answers the followed users' list under this code in test builds.
                    listDC.setData((FollowInfoResponse) msg.obj, msg.arg1 == 1 ? 1 : 0);
                }
                break;
            case 10000:
            case 10093:
                // Both error codes end the refresh indicator before the network error is shown for
                // the page.
                listDC.setRefresh(false);
                listDC.showNetErrorByPage();
                break;
            case 10110:
                listDC.setFollowList((FocusRecommendResponse) msg.obj);
                break;
            case 10111:
                listDC.setFollowList((List<BaseUserInfoOuterClass.BaseUserInfo>) msg.obj);
                break;
            case 10107:
                listDC.jumpWatch((LiveListModel) msg.obj);
                break;
            // the recommended users' card (FocusRecommendUserHolder): another set, a follow, a live user's room
            case 10112:
                listDC.changeAnotherUserInfo();
                break;
            case 10113:
                // obj must be a Long uid here, since the cast is unchecked.
                liveListEngine.followUserById((Long) msg.obj);
                break;
            case 10020:
                // A non-Long obj leaves the follow list as it is.
                if (msg.obj instanceof Long) {
                    listDC.updateFollowList((Long) msg.obj);
                }
                break;
            case 10021:
                // An Integer obj is used as the toast's string resource; any other obj shows the
                // default follow-failure text.
                showToastShort(msg.obj instanceof Integer ? (Integer) msg.obj : R.string.live_attention_failure);
                break;
            case 10129:
                listDC.jumpByFollowList((BaseUserInfoOuterClass.BaseUserInfo) msg.obj);
                break;
            // the list's tabs (FocusLivingHomePeopleTabHolder): the live rooms or the followed users
            case 10151:
            case 10152:
                // The message code itself tells changeAdapter which of the two tabs was picked.
                listDC.changeAdapter(msg.what);
                break;
            // the followed users' list (FollowListEngine)
            case 15009:
                // The flag is 1 only for the first page: after a refresh the counter is 1 and
                // passes 1, and after one 103 it is 2 and passes 0.
                listDC.setData((FollowInfoResponse) msg.obj, followUserPage == 1 ? 1 : 0);
                break;
            case 15010:
            case 15011:
                listDC.setRefresh(false);
                break;
            case 15012:
                // This message only triggers the request for page 1 of the recommended users,
                // whose answer 15013 hands them to the DC.
                followEngine.getFollowRecommendUserList(1);
                break;
            case 15013:
                listDC.setRecommend((FollowInfoResponse) msg.obj);
                break;
            case 15014:
            case 15015:
                listDC.setRefresh(false);
                break;
            // the follow feed (FeedListEngine)
            case 1:
                listDC.setData((FeedListModel) msg.obj);
                break;
            case 5:
            case 29:
                listDC.setRefresh(false);
                break;
            case 13:
                // The loading state shown here is dismissed by 14 or 15.
                showloading();
                feedEngine.reportDynamic((DynamicReport.Request) msg.obj);
                break;
            case 14:
                dismissLoading();
                // A toast appears only for SC_SUCCESS; any other code only hides the loading
                // state.
                if (msg.obj == ResultResponse.Code.SC_SUCCESS) {
                    showToastShort(R.string.report_success);
                }
                break;
            case 15:
                dismissLoading();
                break;
            case 16:
                feedEngine.shareDynamic((DynamicShare.Request) msg.obj);
                break;
            case 19:
                feedEngine.deleteDynamic((DynamicDelete.Request) msg.obj);
                break;
            case 20:
                listDC.onDeleteHint((ResultResponse.Code) msg.obj);
                break;
            case 21:
                showToastShort(R.string.feed_delete_fail);
                break;
            case 37:
                // Loading is shown even when obj is not a Long, in which case no shield request is
                // made.
                showloading();
                if (msg.obj instanceof Long) {
                    feedEngine.shieldDynamic((Long) msg.obj);
                }
                break;
            case 38:
                dismissLoading();
                showToastShort(R.string.uplive900_moments_unlike);
                break;
            case 39:
                dismissLoading();
                showToastShort(R.string.uplive_silver_giveaway29_880);
                break;
            case 20001:
                // The link requested here comes back as 20002 to the DC or 20003 as an error
                // toast.
                feedEngine.getShareUrl((DynamicGetShareUrl.Request) msg.obj);
                break;
            case 20002:
                listDC.onShareUrlResponse((ShareUrlResponse) msg.obj);
                break;
            case 20003:
                showToastShort(R.string.live_share_error);
                break;
            // Any other code is ignored.
            default:
                break;
        }
    }
}
