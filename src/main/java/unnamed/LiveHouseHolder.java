/*
 * Manages the live-house state of a watch screen: a list of anchors, the uid of the one now
 * playing and the house owner's profile. It feeds these to a carousel, a top holder and a rest
 * timer that is told the next anchor in list order. A poll task posted on the host sends a
 * request, re-posts itself, and restarts on online, offline, play-bill and room-switch events.
 * Room info decides between the playing path and a wait prompt. onDestroy removes the posted tasks
 * and the list.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.dc.holder.CarouselHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.event.LiveHouseRoomChange;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveHouseHolder extends LiveBaseHolder {

    public static final String TAG = "liveHouse";

    public final LiveWatchManager host;

    public final LiveWatchDC liveRoomController;

    public String anchorName;
    public String anchorAvatar;

    public LiveHouseTopHolder houseListHolder;
    public LiveHouseRestTimer restTimer;

    /**
     * Created lazily by scheduleSwitch and then reused, so that removeCallbacks can find and
     * cancel a pending run.
     */
    public Runnable delayedSwitchTask;

    public CarouselHolder carouselHolder;
    public List<AnchorPlayList.AnchorInfo> anchorInfoList;
    public long currentAnchorUid;
    public ProfileModel houseProfile;

    public Runnable pollTask;
    //房间信息是否展示
    public boolean showHouse = false;

    public LiveHouseHolder(LiveWatchManager host) {
        super(host);
        this.host = host;
        this.liveRoomController = host.watchDC;

        LiveListModel liveListModel = host.liveListModel;
        if (liveListModel != null) {
            this.anchorName = liveListModel.getUsername();
            this.anchorAvatar = liveListModel.getAvatar();
        }

        // Polling starts at construction, so the first poll is sent as soon as the host runs the
        // posted task.
        startPolling();
    }

    /**
     * Each run sends the poll message and re-posts pollTask with a 60_000 delay. Polling therefore
     * continues until the task is removed by startPolling or onDestroy.
     */
    private void sendLiveHousePoll() {
        sendMsg(4158, TAG);
        host.postDelayed(pollTask, 60_000);
    }

    public final void releaseRestTimer() {
        if (restTimer != null) {
            restTimer.cancel();
            restTimer = null;
        }
    }

    /**
     * Linear search that returns -1 when uid is not positive, when the list is null or empty, or
     * when nothing matches. With duplicate uids, the first match wins.
     */
    public final int indexOfUid(long uid) {
        int index = -1;
        if (uid > 0 && CommonUtils.isListNotEmpty(anchorInfoList)) {
            int size = anchorInfoList.size();
            AnchorPlayList.AnchorInfo anchorInfo;
            for (int i = 0; i < size; i++) {
                anchorInfo = anchorInfoList.get(i);
                if (anchorInfo.getUid() == uid) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * An out-of-range index gives null, which is why getNextAnchor returns null for the last
     * anchor.
     */
    public final AnchorPlayList.AnchorInfo getAnchorInfoAt(int index) {
        AnchorPlayList.AnchorInfo anchor = null;
        if (index >= 0 && anchorInfoList != null && index < anchorInfoList.size()) {
            anchor = anchorInfoList.get(index);
        }
        return anchor;
    }

    public final AnchorPlayList.AnchorInfo findAnchorByUid(long uid) {
        AnchorPlayList.AnchorInfo anchor = null;
        if (uid > 0 && CommonUtils.isListNotEmpty(anchorInfoList)) {
            int size = anchorInfoList.size();
            AnchorPlayList.AnchorInfo anchorInfo;
            for (int i = 0; i < size; i++) {
                anchorInfo = anchorInfoList.get(i);
                if (anchorInfo.getUid() == uid) {
                    anchor = anchorInfo;
                    break;
                }
            }
        }
        return anchor;
    }

    /**
     * With anchors [A, B, C] and currentAnchorUid set to B's uid, this returns C. For C, or when
     * the current uid is 0 or not in the list, it returns null.
     */
    public final AnchorPlayList.AnchorInfo getNextAnchor() {
        int currentIndex = indexOfUid(currentAnchorUid);
        if (currentIndex != -1) {
            return getAnchorInfoAt(currentIndex + 1);
        }
        return null;
    }

    /**
     * Reads "uid" from the event JSON. When that anchor is in the list, it is removed and the
     * shortened list is applied again to the carousel and the timer. Whenever a uid is present the
     * room is switched, even if the anchor was not found. Parse errors, including JSON that is not
     * an object, are only logged.
     */
    public void onAnchorOffline(LiveMsgModel liveMsgModel, String json) {
        Logger6.d(TAG, "onAnchorOffline json---->" + json);
        try {
            if (!TextUtils.isEmpty(json)) {
                JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();

                if (jsonObject.has("uid")) {
                    long offlineUid = jsonObject.get("uid").getAsLong();
                    AnchorPlayList.AnchorInfo anchorInfo = findAnchorByUid(offlineUid);
                    if (anchorInfo != null) {
                        anchorInfoList.remove(anchorInfo);
                        // pass a copy, the list itself is cleared before it is refilled
                        setAnchorInfoList(new ArrayList<>(anchorInfoList));
                    }
                    switchLiveRoom();
                }
            }
        } catch (Exception e) {
            Logger6.d(TAG, "onAnchorOffline error " + e);
        }
    }

    public void onAnchorOnline(LiveMsgModel liveMsgModel, String json) {
        Logger6.d(TAG, "onAnchorOnLine json---->" + json);
        try {
            if (!TextUtils.isEmpty(json)) {
                JsonObject jsonObject = JsonParser.parseString(json)
                        .getAsJsonObject();
                if (jsonObject.has("uid")) {
                    // The value is not used. Reading it makes a non-numeric uid throw, which skips
                    // the switch.
                    jsonObject.get("uid").getAsLong();
                    switchLiveRoom();
                }
            }
        } catch (Exception e) {
            Logger6.d(TAG, "onAnchorOnLine error " + e);
        }
    }

    public void onPlayBillUpdate() {
        Logger6.d(TAG, "onPlayBillUpdate");
        startPolling();
    }

    public void showOrHideCarousel(boolean show) {
        if (carouselHolder != null) {
            carouselHolder.showOrHide(show);
        }
    }

    /**
     * carouselHolder must already exist, since the callers check or create it first. The name
     * comes from the house profile once it has arrived, and otherwise from the name read at
     * construction.
     */
    public final void bindCarouselData(List<AnchorPlayList.AnchorInfo> anchorInfoList) {
        carouselHolder.setData(anchorInfoList);
        if (houseProfile != null) {
            carouselHolder.setAnchorName(houseProfile.username);
        } else {
            carouselHolder.setAnchorName(anchorName);
        }
    }

    public final void requestAnchorProfile(long chooseUid) {
        sendMsg(4080, new ProfileRequest(chooseUid, false, false));
        Logger6.d(TAG, "请求liveHouse正在直播的主播profile " + chooseUid);
    }

    /**
     * The stored list is first allocated together with the carousel, so until a non-empty list
     * arrives it stays null and showAnchorPrompt shows the waiting prompt. The entries are then
     * copied into that list. While a house anchor is playing, the rest timer is given the next
     * anchor; otherwise the wait view is refreshed. Exceptions are logged.
     */
    public void setAnchorInfoList(List<AnchorPlayList.AnchorInfo> anchorInfoList) {
        Logger6.d(TAG, "setAnchorInfoList---->" + anchorInfoList.size());
        try {
            //更新轮播图
            if (carouselHolder != null) {
                bindCarouselData(anchorInfoList);
            } else if (anchorInfoList.size() > 0) {
                carouselHolder = new CarouselHolder(host);
                addHolder(carouselHolder);
                bindCarouselData(anchorInfoList);
                this.anchorInfoList = new ArrayList<>();
            }
            if (this.anchorInfoList != null) {
                //清空数据，添加剩余
                if (this.anchorInfoList.size() > 0) {
                    // If the argument were this same list, clear() would empty the source too and
                    // addAll would add nothing.
                    this.anchorInfoList.clear();
                }
                if (CommonUtils.isListNotEmpty(anchorInfoList)) {
                    this.anchorInfoList.addAll(anchorInfoList);
                }
            }
            if (RoomInfoManager.INSTANCE.isLiveHousePlaying()) {
                AnchorPlayList.AnchorInfo nextAnchor = getNextAnchor();
                if (nextAnchor != null && restTimer != null) {
                    restTimer.setNextAnchor(nextAnchor);
                }
            } else {
                showAnchorPrompt();
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    public void updateTopUid(long currentUid) {
        if (houseListHolder != null) {
            houseListHolder.updateCurrentUid(currentUid);
        }
    }

    /**
     * Each call cancels any pending switch before posting, so only the latest delay counts. The
     * task calls host.refreshIntoRoom.
     */
    public final void scheduleSwitch(long delay) {
        if (delayedSwitchTask == null) {
            delayedSwitchTask = this::refreshHostRoom;
        } else {
            host.removeCallbacks(delayedSwitchTask);
        }
        host.postDelayed(delayedSwitchTask, delay);
    }

    /**
     * Removes a queued poll before posting a new one at once. Repeated calls therefore restart the
     * cycle instead of stacking parallel poll loops.
     */
    public final void startPolling() {
        if (pollTask == null) {
            pollTask = this::sendLiveHousePoll;
        } else {
            host.removeCallbacks(pollTask);
        }
        host.post(pollTask);
    }

    /**
     * Failures while restarting the poll or notifying the controller are only logged. The chat
     * room release, the message send and the change event still run afterwards.
     */
    public final void switchLiveRoom() {
        Logger6.d(TAG, "switchLiveRoom getAuthorInfo = " + getAuthorInfo());
        try {
            startPolling();
            liveRoomController.onLiveHouseRoomChange();
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(TAG, "switchLiveRoom error " + e);
        }
        host.releaseChatRoom();
        sendMsg(1026, "liveHouse");
        ReferenceUtil.release(new LiveHouseRoomChange());
    }

    /**
     * A null list shows the stored avatar with the wait prompt. A non-empty list shows the first
     * anchor's avatar and name with true. An empty list shows the end title.
     */
    public final void showAnchorPrompt() {
        if (anchorInfoList == null) {
            liveRoomController.showLiveHouseWaitView(anchorAvatar,
                    host.getString(R.string.livehouse_wait_prompt), false);
        } else if (anchorInfoList.size() > 0) {
            AnchorPlayList.AnchorInfo anchorInfo = anchorInfoList.get(0);
            liveRoomController.showLiveHouseWaitView(anchorInfo.getAvatar(),
                    anchorInfo.getUsername(), true);
        } else {
            liveRoomController.showLiveHouseWaitView(anchorAvatar,
                    host.getString(R.string.end_title), false);
        }
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel roomInfo) {
        super.setCurrentUserRoomInfo(roomInfo);
        Logger6.d(TAG, "setCurrentUserRoomInfo house holder = " + roomInfo);
        releaseRestTimer();

        // The profile is requested when the house profile is still missing, or when the current
        // author uid is the live-house uid.
        boolean requestProfile = (houseProfile == null) || getAuthorUid() == RoomInfoManager.INSTANCE.getLiveHouseUid();
        host.requestUserRoomData(roomInfo.getUid(), requestProfile);

        // While a house anchor plays, the room's uid becomes current, its profile is requested,
        // and a new rest timer gets the rest time truncated to int plus the next anchor. The
        // previous timer was cancelled just above, so only one runs at a time. Otherwise a current
        // uid of 0 makes getNextAnchor return null and the wait view is shown.
        long restTime = roomInfo.getLiveHouseRestTime();
        if (RoomInfoManager.INSTANCE.isLiveHousePlaying()) {
            currentAnchorUid = roomInfo.getUid();
            requestAnchorProfile(currentAnchorUid);
            restTimer = new LiveHouseRestTimer(host, (int) restTime);
            AnchorPlayList.AnchorInfo nextAnchor = getNextAnchor();
            if (nextAnchor != null) {
                restTimer.setNextAnchor(nextAnchor);
            }
        } else {
            currentAnchorUid = 0;
            showAnchorPrompt();
        }
    }

    @Override
    public void setViewVisibilityOnOrientationChanged(int orientation) {
        super.setViewVisibilityOnOrientationChanged(orientation);
        if (carouselHolder != null) {
            if (orientation == 0) {
                //竖屏下轮播图显示
                carouselHolder.showOrHide(true);
            } else {
                //横屏下不显示
                carouselHolder.showOrHide(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes and nulls both posted tasks, so a later startPolling or scheduleSwitch creates
        // fresh ones.
        releaseRestTimer();
        if (delayedSwitchTask != null) {
            host.removeCallbacks(delayedSwitchTask);
            delayedSwitchTask = null;
        }
        if (pollTask != null) {
            host.removeCallbacks(pollTask);
            pollTask = null;
        }
        if (anchorInfoList != null) {
            anchorInfoList.clear();
            anchorInfoList = null;
        }
    }

    @Override
    public void onProfileResponse(ProfileModel profile) {
        super.onProfileResponse(profile);
        if (profile == null) {
            return;
        }
        long uid = profile.getUidLong();
        long liveHouseUid = RoomInfoManager.INSTANCE.getLiveHouseUid();
        if (uid == liveHouseUid) {
            Logger6.d(TAG, "onProfileResponse house holder set house profile = " + profile);
            this.houseProfile = profile;
            this.anchorName = this.houseProfile.username;
            this.anchorAvatar = this.houseProfile.avatar;
            if (this.roomConfig != null) {
                this.roomConfig.setLiveHouseProfile(profile);
            }
        } else if (uid == getAuthorUid()) {
            if (this.roomConfig != null) {
                this.roomConfig.setAuthorProfile(profile);
            }
        }
    }

    @Override
    public void initViews(@NotNull View root) {
        super.initViews(root);
        // The child reads the flag only in initViews, so setTopInitialized must come before it to
        // take effect.
        houseListHolder = new LiveHouseTopHolder(host);
        houseListHolder.setTopInitialized(showHouse);
        houseListHolder.initViews(root);
        addHolder(houseListHolder);
    }

    /**
     * This and the forwarding methods below do nothing until initViews has created the top holder.
     */
    public void onTopInitFinish() {
        if (houseListHolder != null) {
            houseListHolder.onTopInitFinish();
        }
    }

    public void onAttentionResponse(LiveAttentionResponse result) {
        if (houseListHolder != null) {
            houseListHolder.onAttentionResponse(result);
        }
    }

    public void followCancelResponse(LiveAttentionResponse result) {
        if (houseListHolder != null) {
            houseListHolder.followCancelResponse(result);
        }
    }

    @Override
    public void onBlackClick() {
        super.onBlackClick();
    }

    public void updateAttentionStatusFromProfile(AttentionStatus status) {
        if (houseListHolder != null) {
            houseListHolder.updateAttentionStatusFromProfile(status);
        }
    }

    private void refreshHostRoom() {
        host.refreshIntoRoom();
    }

    /**
     * Takes effect only when called before initViews, because the value is passed to the top
     * holder only there.
     */
    public void setShowHouse(boolean showHouse) {
        this.showHouse = showHouse;
    }

}
