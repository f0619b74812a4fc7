/*
 * Keeps a fixed-size list of seat models (seat 0 is the author, seats 1 to getMaxLianMaiCount()-1
 * are guests) and keeps it in step with three inputs: the server seat list held in multiLiveUsers,
 * multi-live broadcast messages routed through handleMultiLiveMsg, and media callbacks such as
 * onUserJoin, onUserLeave, onStreamStateChange and onVolumeDetect. Stream state for a uid that has
 * no seat yet is parked in cacheUserModels and applied once that uid appears in a seat. A guest
 * who leaves, or who is seated with no stream, gets a one-minute delayed task keyed by uid that
 * clears the seat. On the anchor side a deletion also sends a removal request and reports the seat
 * list. buildLianMaiModels must run before the update paths do anything, and release empties every
 * list and cancels every pending runnable.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.conference.StreamInfoModel;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiVideoModel;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiVoiceModel;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMultiInvitResponse;
import com.ixdevex.uplive.live.model.MultiWaitListResponse;
import com.ixdevex.uplive.live.model.FloatAnchorModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.MultiListRequest;
import com.ixdevex.uplive.live.model.MultiOutRequest;
import com.ixdevex.uplive.live.model.MultiSelectedDismiss;
import com.ixdevex.uplive.live.model.MultiStateEvent;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.json.CharmUpdate;
import com.ixdevex.uplive.live.multipk.model.BaseUpUserInfo;
import com.ixdevex.uplive.live.multipk.model.LiveAnchorInfo;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播连麦Holder
 *
 */
public abstract class LiveLianMaiHolder extends LiveBaseHolder {

    /**
     * Server seat list that updateLianMaiListByInterface applies by each user's index; release
     * sets it back to null.
     */
    public List<MultiliveUserOuterClass.MultiliveUser> multiLiveUsers;

    /**
     * Seat-0 model. buildLianMaiModels replaces it with a fresh instance and copies the previous
     * author's data into that instance.
     */
    public LiveLianMaiModel authorModel;

    /**
     * 连麦模块
     */
    public final List<LiveLianMaiModel> lianMaiModels;


    /**
     * 缓存的用户
     */
    public final Map<Long, CachedUserModel> cacheUserModels;

    /**
     * Tag that logD passes to the logger for every message from this holder.
     */
    public String LOG_TAG = "LiveLianMaiHolder";

    /**
     * While this is false on the anchor side, onUserJoin caches an unknown joiner instead of
     * kicking them, checkStreamPushFailUser does nothing, and startDelayDeleteWhenListResponse
     * schedules its deletions; release resets it to false.
     */
    public boolean hasRequestLianMaiList = false;

    /**
     * deleteUser, onUserJoin, onUserLeave and the voice/video change callbacks call this without a
     * null check, so setLianMaiController must run before any of them.
     */
    public LianMaiController lianMaiController;

    /**
     * Highest broadcast time accepted so far by isCanUpdateLianMaiList(long); release and
     * onRoomChange reset it to 0, so the next positive time passes.
     */
    public long lianMaiListUpdateTime = 0;

    /**
     * Highest broadcast version accepted by isCanUpdateLianMaiList(int). onUserJoin and
     * onUserLeave also bump it on the anchor side, and release and onRoomChange reset it to 0.
     */
    public int lianMaiListUpdateVersion = 0;

    /**
     * 用户登录后才能开始检测推流异常用户
     */
    private boolean hasUserLogin = false;

    /**
     * 是否检测过掉线用户
     */
    private boolean hasCheckStreamPushFail = false;

    /**
     * Pending one-minute delete runnables, keyed by uid and created lazily by getTaskCllBacks.
     * startDelayTaskToDeleteUser cancels the earlier task first, so each uid has at most one
     * pending task.
     */
    private Map<Long, Runnable> taskCllBacks;

    /**
     * Posted volume-refresh runnables, kept so that release can cancel them. Each runnable removes
     * itself from this list after it runs.
     */
    private List<Runnable> refreshRunnableList;

    /**
     * The seat list and the cache are created here, but the seat list stays empty until
     * buildLianMaiModels fills it.
     */
    public LiveLianMaiHolder(BaseView view) {
        super(view);
        lianMaiModels = new ArrayList<>();
        cacheUserModels = new HashMap<>();
    }

    public void setLianMaiController(LianMaiController lianMaiController) {
        this.lianMaiController = lianMaiController;
    }

    /**
     * 初始化固定数量的连麦对应数据
     */
    public void buildLianMaiModels() {
        // The old author is kept so that its data can be copied into the new author model before
        // the new one is added.
        LiveLianMaiModel oldAuthorModel = authorModel;
        authorModel = buildAuthorLianMaiModel();

        if(oldAuthorModel!=null){
            authorModel.update(oldAuthorModel);
        }

        // The author goes first, at list position 0 with index 0. Each later seat gets index equal
        // to its position, so lianMaiModels.get(i).getIndex() == i. The list is appended to
        // without clearing; in this class setAuthorToConferenceList calls this only when the list
        // is empty.
        lianMaiModels.add(authorModel);

        // Total seat count including the author. For example, a count of 9 yields the author at 0
        // plus eight guest seats indexed 1 to 8.
        int lianMaiCount = getMaxLianMaiCount();

        // Starts at 1 because seat 0 is already the author, so the list ends up exactly
        // getMaxLianMaiCount() long.
        for (int i = 1; i < lianMaiCount; i++) {
            LiveLianMaiModel liveLianMaiModel = buildLianMaiModel();
            liveLianMaiModel.setIndex(i);
            lianMaiModels.add(liveLianMaiModel);
        }
    }

    /**
     * Number of seats including the author's seat; it bounds both buildLianMaiModels and
     * updateLianMaiListByInterface.
     */
    public abstract int getMaxLianMaiCount();

    /**
     * Factory for one seat model; each implementing holder picks the concrete model type, and
     * buildAuthorLianMaiModel reuses it for seat 0.
     */
    public abstract LiveLianMaiModel buildLianMaiModel();

    /**
     * Returns the live list itself, so callers see later changes; use cloneList for a snapshot.
     */
    public final List<LiveLianMaiModel> getLianMaiModels() {
        return lianMaiModels;
    }

    /**
     * 清空多人连麦信息
     */
    @Override
    public void release() {
        super.release();
        // Tears down in this order: the author and server list first, then seats and version
        // marks, the cache, the delete tasks and the refresh tasks, and finally notifies the
        // manager if the viewer was seated.
        logD("release---->");
        authorModel = null;
        multiLiveUsers = null;
        // This must be computed before lianMaiModels.clear(), because isInLianMaiList searches
        // that list and would return false once it is empty. It is only relevant on the viewer
        // side (!isShowOrWatch).
        boolean curUserInLianMai = !isShowOrWatch && isInLianMaiList(LiveConfigs.getCurrentUid());
        lianMaiModels.clear();
        lianMaiListUpdateVersion = 0;
        lianMaiListUpdateTime = 0;
        hasRequestLianMaiList = false;

        if (cacheUserModels != null) {
            cacheUserModels.clear();
        }

        // Cancels every pending one-minute delete so none can fire against the cleared seat list.
        if (taskCllBacks != null && !taskCllBacks.isEmpty()) {
            Set<Long> key = taskCllBacks.keySet();
            for (Long uid : key) {
                getManager().removeCallbacks(taskCllBacks.get(uid));
            }
            taskCllBacks.clear();
        }

        // Cancels posted volume refreshes that have not run yet.
        if (CommonUtils.isListNotEmpty(refreshRunnableList)) {
            for (Runnable r : refreshRunnableList) {
                getManager().removeCallbacks(r);
            }
            refreshRunnableList.clear();
        }

        // A seated viewer leaving the room produces message 7021 to the manager.
        if (curUserInLianMai) {
            logD("release----> curUser inLianMaiList");
            getManager().sendEmptyMessage(7021);
        }
    }




    /**
     * 仅主播端需要做的事情
     */
    public void reportLianMaiList() {
        // Only the anchor side reports, and only when the room uses anchor seat control and seats
        // have been built; it sends message 2057 with action type 0.
        if (isShowOrWatch && RoomInfoManager.INSTANCE.isAnchorSeatControl() && CommonUtils.isListNotEmpty(lianMaiModels)) {
            logD("reportLianMaiList = " + printLianMaiModels());
            LiveMultiReportRequest request = new LiveMultiReportRequest();
            request.setRoomId(RoomInfoManager.INSTANCE.getRoomId());
            request.setActionType(0);
            request.setMultiVoice(isVoiceLive());
            // The report carries every seat, occupied or not, as built by
            // buildReportMultiLiveUsers.
            request.setMultiLiveUsers(buildReportMultiLiveUsers());
            sendMsg(2057, request);
        }

    }

    /**
     * 创建用于上报的连麦用户列表
     */
    public List<MultiliveUserOuterClass.MultiliveUser> buildReportMultiLiveUsers() {
        // Returns null rather than an empty list when no seats are built.
        if (!CommonUtils.isListNotEmpty(lianMaiModels)) {
            return null;
        }
        List<MultiliveUserOuterClass.MultiliveUser> multiliveUsers = new ArrayList<>();
        for (LiveLianMaiModel model : lianMaiModels) {
            // One entry per seat taken from the model's uid and index, with lockPosition always
            // false.
            MultiliveUserOuterClass.MultiliveUser user = MultiliveUserOuterClass.MultiliveUser.newBuilder()
                    .setUid(model.getUid())
                    .setIndex(model.getIndex())
                    .setLockPosition(false)
                    .build();
            multiliveUsers.add(user);
        }

        return multiliveUsers;
    }

    /**
     * 收到消息后更新连麦列表
     */
    public abstract boolean updateLianMaiListByMsg(@Nullable List<ConnectorSystem.MultiLiveEntry> entrys, String msgLianMaiCount);

    /**
     * 通过请求列表接口返回后更新连麦列表
     */
    public void updateLianMaiListByInterface(String callFrom) {
        // Applies the cached server list to seats by index, then runs the push-failure check and
        // the list-changed callbacks.
        logD("updateLianMaiListByInterface----> callFrom = " + callFrom);
        // Does nothing when no server list has been stored.
        if (!CommonUtils.isListNotEmpty(multiLiveUsers)) {
            return;
        }

        int maxLianMaiCount = getMaxLianMaiCount();

        logD("updateLianMaiListByInterface----> maxLianMaiCount = " + maxLianMaiCount + " ,multiLiveUsers size = " + (multiLiveUsers != null ? multiLiveUsers.size() : 0) + " ,lianMaiModels size = " + getLianMaiModels().size());
        //等待初始化完成

        if (lianMaiModels.size() < maxLianMaiCount || multiLiveUsers.size() > maxLianMaiCount) {
            return;
        }

        boolean isAnchorSeatControl = RoomInfoManager.INSTANCE.isAnchorSeatControl();

        for (MultiliveUserOuterClass.MultiliveUser user : multiLiveUsers) {
            logD("updateLianMaiListByInterface----> user = " + user.toString());
            // Users are placed by their own index, not by list order, and indexes outside
            // 0..size-1 are skipped; a user with index 3 updates lianMaiModels.get(3).
            if (user.getIndex() > -1 && user.getIndex() < lianMaiModels.size()) {
                LiveLianMaiModel model = lianMaiModels.get(user.getIndex());
                model.updateByInterface(user);
                // Under anchor seat control, stream state cached from media callbacks before the
                // seat existed is applied now.
                if (isAnchorSeatControl) {
                    updateStreamStateByCache(model);
                }
                onLianMaiModelUpdate(model);
            }

        }
        // The push-failure check runs after every seat is updated so that it compares the final
        // seat list with the conference users.
        checkStreamPushFailUser();
        //用户列表发生改变
        onLianMaiModelListUpdate();
    }

    /**
     * 变更模型列表后回调
     */
    /** The multi-live room's wait list, as last answered. */
    public MultiWaitListResponse waitListResponse;

    /**
     * Stores the wait list and runs the same list-changed callbacks as a seat update.
     */
    public void onMultiWaitListResponse(MultiWaitListResponse response) {
        waitListResponse = response;
        onLianMaiModelListUpdate();
    }

    /**
     * The room's multi-live state changed. The seat holder sends this event itself
     * (updateCurrentMultiState), so its seats already show that state; drawing them again would
     * send it once more.
     */
    public void onEventMultiState(MultiStateEvent event) {
    }

    /** An invite to the mic was taken: the seat list is fetched again so the user's seat shows. */
    public void onInviteResponse(LiveMultiInvitResponse response) {
        // Re-applies the stored multiLiveUsers list; this method sends no new request itself.
        updateLianMaiListByInterface("onInviteResponse");
    }

    public void onLianMaiModelListUpdate() {
        // Runs after any seat list change: it refreshes the room's multi-live state and hands the
        // seats to the gift panel.
        logD("onLianMaiModelListUpdate----> ");
        updateCurrentMultiState();
        notifyGiftHolder();
    }

    /**
     * 变更模型后回调
     */
    public void onLianMaiModelUpdate(LiveLianMaiModel model) {
        // Redraws the view of the single seat that changed.
        logD("notifyLianMaiModelChanged----> model = " + model);
        model.updateView();
    }

    /**
     * 礼物Holder通知礼物面板连麦变更
     */
    public void notifyGiftHolder() {
        // The update is skipped silently when no gift holder exists.
        if (roomConfig == null || roomConfig.getBaseLiveDC().getGiftHolder() == null) {
            return;
        }

        // The gift holder receives the live seat list, not a copy.
        roomConfig.getBaseLiveDC().getGiftHolder().updateAuthorList(lianMaiModels);
    }

    /**
     * Returns null when the current user holds no seat.
     */
    public LiveLianMaiModel getMyLianMaiModel() {
        return getModelByUid(LiveConfigs.getCurrentUid());
    }

    /**
     * Seated and either in state "Using" or holding a video view. A seat that onUserLeave marked
     * "Leave" also has its view cleared, so it counts as not living.
     */
    public boolean isMultiLiving(long uid) {
        LiveLianMaiModel model = getModelByUid(uid);
        return model != null && (model.getState().equals("Using") || model.getVideoView() != null);
    }

    public boolean isMultiLiving() {
        return isMultiLiving(LiveConfigs.getCurrentUid());
    }

    public abstract void onLianMaiListResponse(LiveMultiListResponse response);

    /**
     * 列表接口回调是否校验成功
     */
    public boolean isLianMaiListResponseValid(LiveMultiListResponse response) {
        // Accepts every response at this level.
        return true;
    }

    public void startDelayDeleteWhenListResponse() {
        //列表接口是否对连麦状态进行了同步
        if (isShowOrWatch && !hasRequestLianMaiList) {
            logD("startDelayDeleteWhenListResponse 首次连麦列表返回,延时删除麦上无推流的用户");
            if (CommonUtils.isListNotEmpty(lianMaiModels)) {
                for (LiveLianMaiModel model : lianMaiModels) {
                    // Schedules a one-minute deletion for each occupied guest seat. onUserJoin
                    // cancels the task when that user's stream arrives, so only guests with no
                    // stream within a minute are removed.
                    if (model.getUid() > 0 && model.getIndex() > 0) {
                        startDelayTaskToDeleteUser(model.getUid(), "");
                        logD("startDelayDeleteWhenListResponse model = " + model);
                    }
                }
            }
        }

    }

    public List<Integer> getAvailableSeatList() {
        // Returns null when no seats exist; otherwise it returns the indexes of available seats,
        // which may be an empty list.
        List<Integer> availableList = CommonUtils.isListNotEmpty(lianMaiModels) ? new ArrayList<>() : null;
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            for (LiveLianMaiModel model : lianMaiModels) {
                if (model.isAvailable()) {
                    // Voice seats also need to be unlocked; other seat types count whenever they
                    // are available.
                    if (model instanceof LiveMultiVoiceModel) {
                        if (!((LiveMultiVoiceModel) model).getLockPosition()) {
                            availableList.add(model.getIndex());
                        }

                    } else {
                        availableList.add(model.getIndex());
                    }
                }
            }
        }
        logD("getAvailableSeatList----> " + availableList);
        return availableList;
    }


    public void addUserModelToCache(CachedUserModel cachedModel) {
        logD("addUserModelToCache----> userModel = " + cachedModel + " ,authorUid = " + getAuthorUid() + " ,authorUserName = " + getAuthorUserName());
        // The cache is keyed by uid, so a later entry for the same uid replaces the earlier one.
        cacheUserModels.put((long) cachedModel.uid, cachedModel);
        // A list request (message 2048, tagged "addVideoViewToCache") is sent only once room info
        // is known; setCurrentUserRoomInfo later drains the cache.
        if (getCurrentUserRoomInfo() != null) {
            MultiListRequest multiListRequest = new MultiListRequest(false, RoomNormalMultiliveUsers.Request.newBuilder()
                    .setRoomId(getCurrentUserRoomInfo().getRoomId())
                    .build());
            multiListRequest.setTag("addVideoViewToCache");
            sendMsg(2048, multiListRequest);
        }
    }

    public void updateModelByCacheUserModels() {
        // Runs only when both the cache and the seats are non-empty.
        if (cacheUserModels != null && !cacheUserModels.isEmpty() && CommonUtils.isListNotEmpty(lianMaiModels)) {
            Iterator<Long> iterator = cacheUserModels.keySet().iterator();
            while (iterator.hasNext()) {
                long uid = iterator.next();
                CachedUserModel cachedModel = cacheUserModels.get(uid);
                // Every entry is removed before it is applied, so a cached uid with no matching
                // seat is dropped rather than kept. Iterator.remove avoids a concurrent
                // modification while walking the key set.
                iterator.remove();
                if (cachedModel != null) {
                    logD("updateModelByCacheUserModels----> uid = " + uid + " ,view = " + cachedModel.view);
                    LiveLianMaiModel model = getModelByUid(uid);
                    if (model != null) {
                        // A cached user that now has a seat is marked "Using", and cached int
                        // flags map 1 to true and any other value to false.
                        model.setState("Using");
                        boolean voiceFlag = cachedModel.voiceFlag == 1;
                        if (model.isVoiceFlag() != voiceFlag) {
                            model.setVoiceFlag(voiceFlag);
                        }

                        boolean videoFlag = cachedModel.videoFlag == 1;
                        if (model.isVideoFlag() != videoFlag) {
                            model.setVideoFlag(videoFlag);
                        }

                        // An existing view on the seat wins over the cached one.
                        if (model.getVideoView() == null) {
                            model.setVideoView(cachedModel.view);
                        }
                    }
                }

            }
        }
    }

    /**
     * 当前状态是否正在连麦
     */
    public boolean isUserMultiLiving() {
        // True only when some guest seat (index > 0) is occupied; a room with just the author
        // returns false.
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            for (LiveLianMaiModel model : lianMaiModels) {
                if (model.getIndex() > 0 && model.getUid() > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds a one-line log dump of every seat as "[model] [model] ...", or an empty string when
     * there are no seats.
     */
    public String printLianMaiModels() {
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            StringBuilder builder = new StringBuilder();
            for (LiveLianMaiModel model : lianMaiModels) {
                builder.append("[").append(model.toString()).append("] ");
            }
            return builder.toString();
        }
        return "";
    }






    /**
     * 获取用户所在位置索引，不在麦上返回-1
     */
    public int getUserIndexById(long uid) {
        // Takes the index from the seat model found by uid, so the result is -1 for any uid
        // without a seat.
        LiveAnchorInfo model = getModelByUid(uid);
        if (model != null) {
            return model.getIndex();
        }
        return -1;
    }

    /**
     * 返回房间内主播快流地址所有到浮窗列表
     */
    public List<FloatAnchorModel> toFloatList() {

        // One float entry per seat, empty seats included, carrying uid, profile, position, stream
        // urls and flags.
        List<FloatAnchorModel> floatAnchorModels = new ArrayList<>();
        for (LiveLianMaiModel model : lianMaiModels) {
            FloatAnchorModel anchorModel = new FloatAnchorModel();
            anchorModel.setUid(model.getUid());
            anchorModel.setAvatar(model.getAvatar());
            anchorModel.setUsername(model.getUserName());
            anchorModel.setPosition(model.getIndex());
            anchorModel.setHttpFlvUrl(model.getHttpFlvPlayUrl());
            anchorModel.setVideoState(model.isVideoFlag());
            anchorModel.setAudioState(model.isVoiceFlag());
            anchorModel.setStreamId(model.getStreamId());
            anchorModel.setFastLiveUrl(model.getFastLiveUrl());
            anchorModel.setFastLive(model.isFastLive());
            floatAnchorModels.add(anchorModel);
        }

        return floatAnchorModels;
    }

    public List<StreamInfoModel> toStreamInfoList() {
        List<StreamInfoModel> streamInfoModels = new ArrayList<>();
        for (LiveLianMaiModel model : lianMaiModels) {
            // Only occupied seats that have at least one of a stream id, an FLV url or a fast-live
            // url are included.
            if (model.getUid() > 0 && (!TextUtils.isEmpty(model.getStreamId()) || !TextUtils.isEmpty(model.getHttpFlvPlayUrl()) || !TextUtils.isEmpty(model.getFastLiveUrl()))) {
                logD("toStreamInfoList.index=" + model.getIndex() + ",uid=" + model.getUid() + ",streamId=" + model.getStreamId() + ",url=" + model.getHttpFlvPlayUrl());
                StreamInfoModel result = new StreamInfoModel();
                result.uid = model.getUid();

                result.videoState = model.isVideoFlag() ? 1 : 0;

                result.audioState = model.isVoiceFlag() ? 1 : 0;

                result.httpFlvPlayUrl = model.getHttpFlvPlayUrl();

                result.fastLiveUrl = model.getFastLiveUrl();

                result.isFastLive = model.isFastLive();

                result.streamId = model.getStreamId();

                // For the current user, the local switch state in MediaStateManager overrides the
                // seat flags, the same rule that onStreamStateChange applies.
                if (model.getUid() == LiveConfigs.getCurrentUid()) {
                    MediaStateManager mediaStateManager = getMediaStateManager();
                    if (mediaStateManager != null) {
                        result.videoState = mediaStateManager.isVideoSwitch() ? 1 : 0;
                        result.audioState = mediaStateManager.isVoiceSwitch() ? 1 : 0;
                        logD("toStreamInfoList my model = " + result);
                    }
                }

                streamInfoModels.add(result);
            }
        }
        return streamInfoModels;
    }

    public List<LiveLianMaiModel> cloneList() {
        // Shallow copy: the list is new, but the models inside are shared with the holder.
        return new ArrayList<>(lianMaiModels);
    }

    public void setAuthorToConferenceList(LiveLianMaiModel authorModel) {
        // With no seats yet, it builds them and copies the given author into seat 0. Otherwise it
        // updates the seat holding that uid, falling back to seat 0 when no seat holds it.
        if (lianMaiModels.size() == 0) {
            buildLianMaiModels();
            lianMaiModels.get(0).update(authorModel);
        } else {
            LiveLianMaiModel model = getModelByUid(authorModel.getUid());
            if (model == null) {
                model = lianMaiModels.get(0);
            }
            if (model != null) {
                model.update(authorModel);
            }
        }
    }

    public void setAuthorId(long uid) {
        // Does nothing when seats are not built yet; otherwise it gives the author seat the uid,
        // takes name and avatar from roomInfo, and pins it to index 0 in state "Using".
        BaseUpUserInfo userInfo = this.authorModel;
        if (userInfo != null) {
            userInfo.setUid(uid);
            authorModel.setUserName(roomInfo.getUserName());
            authorModel.setAvatar(roomInfo.getAvatar());
            authorModel.setState("Using");
            authorModel.setIndex(0);
        }
        logD("setAuthorId authorModel " + authorModel + " , uid " + uid);
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel model) {
        // Once room info arrives, cached stream state is applied to any seats that now hold those
        // uids.
        super.setCurrentUserRoomInfo(model);
        if (model != null) {
            updateModelByCacheUserModels();
        }
    }

    /**
     * 切换多人连麦状态，并且更新UI
     */
    public void updateCurrentMultiState() {
        // Publishes whether the current user is multi-living; skipped when there is no room
        // config.
        if (getRoomConfig() != null) {
            getRoomConfig().onEventMultiState(new MultiStateEvent(isMultiLiving()));
        }
    }


    public void kickOutUser(long uid) {
        // Deletes directly with cid 0 and skips the role check done by the two-argument overload.
        deleteUser(uid, 0);
    }

    public void kickOutUser(int uid, long cid) {
        // Acts only on the anchor side or when the author is in the audience. In multi-live rooms
        // it clears the seat locally and cancels that uid's pending delete; in normal rooms it
        // sends only the removal request (7024, action type 1) and leaves the seat models
        // untouched.
        if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            logD("kickOutUser " + uid);
            if (isMultiLiveRoom()) {
                long rid = uid;
                deleteUser(rid, cid);
                removeCallBack(rid);
            } else {
                RoomNormalMultiliveout.Request request = RoomNormalMultiliveout.Request.newBuilder()
                        .setRoomId(RoomInfoManager.INSTANCE.getRoomId())
                        .setCid(cid)
                        .setActionType(1)
                        .setRid(uid)
                        .build();
                sendMsg(7024, new MultiOutRequest(request, 0));
                logD("kickOutUser 普通直播间直接踢出 " + uid);
            }
        }
    }

    public void deleteUser(long uid, long cid) {
        logD("deleteUser----> uid = " + uid + " ,cid = " + cid);
        // The controller is told first, even when the uid holds no seat.
        lianMaiController.onUserDeleted(uid);
        LiveLianMaiModel model = getModelByUid(uid);
        if (model != null) {
            // The seat is cleared in place and keeps its index, so the list length does not
            // change.
            model.deleteThisUser();
            model.updateView();
            RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
            // Only the author in their own room sends the removal request, message 7024 with
            // action type 1 and rid set to the uid.
            if (roomInfoManager.isAuthorInSelfRoom()) {
                RoomNormalMultiliveout.Request request = RoomNormalMultiliveout.Request.newBuilder()
                        .setRoomId(roomInfoManager.getRoomId())
                        .setCid(cid)
                        .setActionType(1)
                        .setRid(uid)
                        .build();
                MultiOutRequest message = new MultiOutRequest(request, 0);
                sendMsg(7024, message);
                logD("一分钟时间到,主播端删除连麦用户 uid = " + uid);
            }
        } else {
            logD("deleteUser----> lianMaiModel = null");
        }

        // Both steps run whether or not a seat was found; reportLianMaiList itself limits the
        // report to the anchor side.
        reportLianMaiList();
        updateCurrentMultiState();
    }


    public boolean quitMultiLive(boolean close, boolean force) {
        // Returns false without quitting anything.
        return false;
    }



    public void onTopInitFinish() {
    }

    public void startDelayTaskToDeleteUser(long uid, String deleteHint) {
        // Cancelling any earlier task first keeps at most one pending delete per uid.
        removeCallBack(uid);
        boolean userInLianMai = isInLianMaiList(uid);
        //一分钟后删除该用户
        logD("startDelayTaskToDeleteUser----> isInLianMaiList = " + userInLianMai + ",uid=" + uid);
        // Scheduled only for a seated uid above 0. The task fires after 60 * 1000 = 60000 ms,
        // deletes the user, and shows the hint in an alert only when the hint is non-empty.
        if (userInLianMai && uid > 0) {
            Runnable runnable = () -> {
                logD("startDelayTaskToDeleteUser----> deleteUser, uid = " + uid + " ,deleteHint = " + deleteHint);
                deleteUser(uid, 0);

                if (!TextUtils.isEmpty(deleteHint)) {
                    getManager().showAlert("", deleteHint, "", getManager().getString(R.string.know));
                    logD("startACallBackToDelete callBack deleteHint = " + deleteHint);
                }

            };
            getManager().postDelayed(runnable, 60 * 1000);

            getTaskCllBacks().put(uid, runnable);
        }

    }

    /**
     * Defers the view update through the manager's post. When it runs, it redraws only if the user
     * is still seated and the type is "Volume", then removes itself from the tracking list.
     */
    public void refreshViewByRunnable(LiveLianMaiModel model, String refresh_type) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (isInLianMaiList(model.getUid()) && refresh_type.equals(REFRESH_TYPE_VOLUME)) {
                    onUserVolumeChanged(model);
                }
                getRefreshRunnableList().remove(this);
            }
        };
        getRefreshRunnableList().add(runnable);
        getManager().post(runnable);
    }

    public List<Runnable> getRefreshRunnableList() {
        // Created on first use, so release can find it null and skip it.
        if (refreshRunnableList == null) {
            refreshRunnableList = new ArrayList<>();
        }
        return refreshRunnableList;
    }

    public Map<Long, Runnable> getTaskCllBacks() {
        // Created on first use; release and removeCallBack handle a null map.
        if (taskCllBacks == null) {
            taskCllBacks = new HashMap<>();
        }
        return taskCllBacks;
    }

    public void removeCallBack(long uid) {
        logD("removeCallBack----> uid = " + uid);
        // No-op when no task is pending for that uid. Removal and cancellation happen in one step,
        // so the map never keeps a cancelled task.
        if (taskCllBacks != null && taskCllBacks.containsKey(uid)) {
            getManager().removeCallbacks(taskCllBacks.remove(uid));
        }
    }


    /**
     * Receives every multi-live message type that handleMultiLiveMsg does not handle itself; empty
     * here.
     */
    public void handleOtherMultiLiveMsg(LiveMsgModel msg) {

    }

    /**
     * Empty here; handleMultiLiveMsg does not call it.
     */
    public void handleMultiLive1v1Msg(LiveMsgModel msg) {

    }


    public void handleMultiLiveMsg(LiveMsgModel msg) {
        // The message payload must be a MultiliveMsg; the cast fails for anything else.
        ConnectorSystem.MultiliveMsg data = (ConnectorSystem.MultiliveMsg) msg.getMessage();
        int msgType = data.getType();
        // Records a marker such as "handleMultiLiveMsg11_" for the duration of the handling; it is
        // removed at the end.
        LiveMethodRecorder.INSTANCE.record("handleMultiLiveMsg" + msgType + "_");
        logD("handleMultiLiveMsg----> msgType = " + msgType + " ,type" + msg.getType());
        // Types 3 and 13 mean the user declined or quit, per the log: the pending delete is
        // cancelled and the seat is cleared at once.
        if (msgType == 3 || msgType == 13) {
            logD("handleMultiLiveMsg----> 用户拒绝或者用户主动退出, uid = " + data.getUserInfo().getUId());
            removeCallBack(data.getUserInfo().getUId());
            deleteUser(data.getUserInfo().getUId(), 0);
        } else if (msgType == 11) {
            //接收到连麦列表信息
            String msgContent = data.getContent();
            logD("handleMultiLiveMsg----> 收到连麦列表广播消息 " + printMsgUsers(data.getMultiLiveEntrysList()));
            // Type 11 is a seat-list broadcast; its entries and content string go to the holder's
            // own list update.
            updateLianMaiListByMsg(data.getMultiLiveEntrysList(), msgContent);
        } else if (msgType == 17) {//直播间踢人
            String msgContent = data.getContent();

            // Type 17 is a kick. The content is JSON whose "rid" names the user, and the uid stays
            // 0 when "rid" is missing. Only the anchor side acts, passing the sender's user info.
            if (!TextUtils.isEmpty(msgContent)) {
                long uid = 0;
                logD("handleMultiLiveMsg----> kick out user by control, msgContent = " + msgContent);
                JsonObject object = JsonParser.parseString(msgContent).getAsJsonObject();
                if (object.has("rid")) {
                    uid = object.get("rid").getAsLong();
                }

                if (isShowOrWatch) {
                    kickOutFromConference(uid, msg.getUserInfo());
                }


            }
        } else {
            // Any other type is passed to handleOtherMultiLiveMsg.
            handleOtherMultiLiveMsg(msg);
        }

        LiveMethodRecorder.INSTANCE.remove("handleMultiLiveMsg" + msgType + "_");
    }

    /**
     * Formats each broadcast entry as "index uid userName" on its own line, for logging only.
     */
    private String printMsgUsers(List<ConnectorSystem.MultiLiveEntry> multiLiveEntrysList) {
        if (CommonUtils.isListNotEmpty(multiLiveEntrysList)) {
            StringBuilder sb = new StringBuilder();
            sb.append("\n");
            for (ConnectorSystem.MultiLiveEntry entry : multiLiveEntrysList) {
                sb.append("index ");
                sb.append(entry.getIndex());
                sb.append(" uid ");
                sb.append(entry.getUserInfo().getUId());
                sb.append(" userName ");
                sb.append(entry.getUserInfo().getUserName());
                sb.append("\n");
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 主播踢人,如果用户已推流则需要主动下麦
     */
    private void kickOutFromConference(long uid, Constant.UserInfo userInfo) {
        logD("kickOutFromConference----> uid = " + uid + " ,userInfo = " + userInfo);
        // Acts only when the current controller is a LiveShowHolder and sender info exists; the
        // uid is narrowed to int for the conference call.
        if (isShowOrWatch && getManager().getDC() instanceof LiveShowHolder && userInfo != null) {
            LiveShowHolder liveShowHolder = (LiveShowHolder) getManager().getDC();
            liveShowHolder.kickOutConferenceUser((int) uid, userInfo.getUId());
        }
    }


    /**
     * 判断是否可以通过服务器广播更新麦上用户状态
     */
    public boolean isCanUpdateLianMaiList(int version) {
        // Negative versions are rejected, and this includes the -1 that
        // getLianMaiListUpdateVersion returns on failure.
        if (version < 0) {
            return false;
        }

        // A positive version must exceed the stored mark. Zero is accepted and also stored, so
        // with a mark of 5, version 5 is rejected, 6 is accepted, and after a 0 the mark drops to
        // 0 and a later 3 passes.
        if (version > 0 && version <= lianMaiListUpdateVersion) {
            return false;
        }

        lianMaiListUpdateVersion = version;

        return true;
    }

    /**
     * 判断是否可以通过服务器广播更新麦上用户状态
     */
    public boolean isCanUpdateLianMaiList(long millTime) {
        // Same rule as the version check, applied to broadcast times: negative values are
        // rejected, positive ones must be newer, and 0 passes and resets the mark.
        if (millTime < 0) {
            return false;
        }

        if (millTime > 0 && millTime <= lianMaiListUpdateTime) {
            return false;
        }

        lianMaiListUpdateTime = millTime;

        return true;
    }

    /**
     * 校验用户列表广播是否正常
     */
    public boolean isLianMaiListMsgValid(List<ConnectorSystem.MultiLiveEntry> multiLiveEntrys, String msgContent) {

        // Only checks that entries exist; the content string is not inspected.
        if (CommonUtils.isListEmpty(multiLiveEntrys)) {
            logD("isLianMaiListMsgValid----> 消息校验失败, entries is null or empty. ");
            return false;
        }
        return true;
    }

    /**
     * 获取广播的更新时间
     */
    public long getLianMaiListUpdateTime(String data) {
        // Reads the "time" field from the JSON content. It returns -1 for empty content, a missing
        // field or a parse failure, and isCanUpdateLianMaiList then rejects that -1.
        try {
            if (!TextUtils.isEmpty(data)) {
                JsonObject object = JsonParser.parseString(data).getAsJsonObject();
                if (object.has("time")) {
                    return object.get("time").getAsLong();
                }
            }
        } catch (Exception e) {
            errorEnabled(e);
        }
        return -1;
    }

    /**
     * 获取广播刷新的版本号
     */
    public int getLianMaiListUpdateVersion(String data) {
        // Reads "version" from the JSON content, with the same -1 result for empty, missing or
        // unparseable input.
        try {
            if (!TextUtils.isEmpty(data)) {
                JsonObject object = JsonParser.parseString(data).getAsJsonObject();
                if (object.has("version")) {
                    return object.get("version").getAsInt();
                }
            }
        } catch (Exception e) {
            errorEnabled(e);
        }
        return -1;
    }

    public int getMaxIndex() {
        // Walks list positions up to both the seat count and the list size and keeps the position
        // of each occupied seat whose index beats the running value. With seats 2 and 5 occupied
        // the result is 5; with only the author it is 0.
        int index = 0;
        for (int i = 0; i < getMaxLianMaiCount() && i < lianMaiModels.size(); i++) {
            if (lianMaiModels.get(i).getUid() > 0 && lianMaiModels.get(i).getIndex() > index) {
                index = i;
            }

        }
        return index;
    }

    public LiveLianMaiModel buildAuthorLianMaiModel() {
        // Seat 0 for the author. The anchor side fills it from the user's own profile with voice
        // on; viewers fill it from the author's name and avatar, with voice on only in voice
        // rooms.
        LiveLianMaiModel model = buildLianMaiModel();

        model.setIndex(0);
        model.setUid(getAuthorUid());
        model.setState("Using");
        if (isShowOrWatch) {
            model.setVoiceFlag(true);
            model.updateMySelfModel();
        } else {
            model.setUserName(getAuthorUserName());
            model.setAvatar(getAuthorAvatar());
            model.setVoiceFlag(isVoiceLive());
        }

        return model;
    }

    public void clearOtherAuthor() {
        // Clears every seat whose uid is not the author's, empty seats included; the PK start and
        // stop hooks below call it.
        for (LiveLianMaiModel model : lianMaiModels) {
            if (model.getUid() != getAuthorUid()) {
                model.deleteThisUser();
            }
        }
    }

    public LiveLianMaiModel getModelByIndex(int index) {
        // Returns null for a negative index, an empty list or an index past the end.
        if (index < 0) {
            return null;
        }
        if (CommonUtils.isListNotEmpty(lianMaiModels) && index < lianMaiModels.size()) {
            return lianMaiModels.get(index);
        }

        return null;
    }

    /**
     * 当前麦上人数
     */
    public int getCurLianMaiCount() {
        // Counts every occupied seat, the author included.
        int count = 0;
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            for (LiveLianMaiModel model : lianMaiModels) {
                if (model.getUid() > 0) {
                    count++;
                }
            }
        }

        logD("getCurLianMaiCount----> 当前连麦人数 = " + count + " ,authorUid = " + getAuthorUid() + " authorUserName = " + getAuthorUserName());

        return count;
    }

    /**
     * 用户是否处于麦上
     */
    public boolean isInLianMaiList(long uid) {
        // Seated means some seat model carries this uid.
        return getModelByUid(uid) != null;
    }

    /**
     * Linear search that returns the first seat with a matching uid, or null.
     */
    public LiveLianMaiModel getModelByUid(long uid) {
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            for (LiveLianMaiModel model : lianMaiModels) {
                if (model.getUid() == uid) {
                    return model;
                }
            }
        }

        return null;
    }

    /**
     * Returns false without consuming the tap.
     */
    public boolean onBlankClick(float motionX, float motionY) {
        return false;
    }

    public void onReceiveCharmUpdateMsg(String data) {
        logD("onReceiveCharmUpdateMsg----> extJson = " + data);
        // Expects JSON with "uid" and "charm"; nothing happens when uid is missing or not above 0.
        if (!TextUtils.isEmpty(data)) {
            CharmUpdate charmUpdate = new CharmUpdate();
            JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
            if (dataObject.has("uid")) {
                charmUpdate.setUid(dataObject.get("uid").getAsLong());
            }

            if (dataObject.has("charm")) {
                charmUpdate.setCharm(dataObject.get("charm").getAsLong());
            }

            if (charmUpdate.getUid() > 0) {
                // Shows the charm toast when the current user is the receiver, or when the anchor
                // side's room info has a divide above 0, and only if the hint has not been shown
                // today; it is marked as shown first.
                if ((LiveConfigs.getCurrentUid() == charmUpdate.getUid() || isShowOrWatch && getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().getDivide() > 0) && !LiveConfigs.isMultiGiftReceiveHintToday()) {
                    logD("onReceiveCharmUpdateMsg----> 当前用户作为麦上嘉宾或者主播,收到了礼物,展示toast提示");
                    LiveConfigs.setMultiGiftReceiveHint();
                    getManager().showToastLong(R.string.uplive_meili_value_toast_770);
                }
                LiveLianMaiModel model = getModelByUid(charmUpdate.getUid());
                // The seat is updated and the hook fired only when the charm actually differs from
                // the stored coins.
                if (model != null && model.getCoins() != charmUpdate.getCharm()) {
                    model.setCoins(charmUpdate.getCharm());
                    onUserCharmUpdate(model);
                }
            }
        }
    }

    public void onUserCharmUpdate(LiveLianMaiModel model) {
        // Logs the seat whose charm changed; no redraw happens here.
        logD("onUserCharmUpdate---> model = " + model);
    }

    public void updateStreamStateByCache(LiveLianMaiModel model) {
        // Applies and then drops the cached stream state for this seat's uid, so each cached entry
        // is used at most once.
        if (model != null && cacheUserModels != null) {
            CachedUserModel userModel = cacheUserModels.get(model.getUid());
            if (userModel != null) {
                boolean voiceFlag = userModel.voiceFlag == 1;
                if (model.isVoiceFlag() != voiceFlag) {
                    logD("updateStreamStateFromCache.voiceFlag=" + voiceFlag);
                    model.setVoiceFlag(voiceFlag);
                }
                // Cached video view and flag apply only outside voice and avatar rooms; in those
                // rooms video is forced off.
                if (!isVoiceLive() && !isAvatarLiveRoom()) {
                    if (model.getVideoView() == null) {
                        model.setVideoView(userModel.view);
                    }
                    boolean videoFlag = userModel.videoFlag == 1;
                    if (model.isVideoFlag() != videoFlag) {
                        logD("updateStreamStateFromCache.videoFlag=" + videoFlag);
                        model.setVideoFlag(videoFlag);
                    }
                } else {
                    model.setVideoFlag(false);
                }
                cacheUserModels.remove(model.getUid());
            }
        }
    }

    @Override
    public void onProfileResponse(ProfileModel model) {
        // Only a profile matching the author uid refreshes seat 0's name, avatar, frame, VIP level
        // and premium info.
        super.onProfileResponse(model);

        if (authorModel == null || model == null) {
            return;
        }

        if (model.getUidLong() == getAuthorUid()) {
            authorModel.setUserName(model.username);
            authorModel.setAvatar(model.avatar);
            authorModel.setAvatarFrame(model.getFixedAvatarFrameInfo());
            authorModel.setVipLevel(LiveRoomUtils.getVipLevel(model.getLabelList()));
            authorModel.setPremiumInfo(model.getPremiumInfo());
            authorModel.updateView();
        }
    }

    @Override
    public void onLiveHouseRoomChange() {
        // A room change inside the live house resets all seat state through release.
        super.onLiveHouseRoomChange();
        logD("onLiveHouseRoomChange----> authorInfo = " + getAuthorInfo());
        release();
    }

    @Override
    public void onMultiPkConnectStart() {
        super.onMultiPkConnectStart();
        // Entering multi-PK clears every guest seat, leaving only the author.
        clearOtherAuthor();
    }

    @Override
    public void onMultiPkConnectStop() {
        super.onMultiPkConnectStop();
        // Leaving multi-PK clears guest seats the same way.
        clearOtherAuthor();
    }

    @Override
    public void onPkStart(PkStatus status) {
        super.onPkStart(status);
        // A PK start also clears guest seats.
        clearOtherAuthor();
    }

    @Override
    public void onRoomChange(LiveListModel model) {
        super.onRoomChange(model);
        // A new room starts with fresh marks, so its first broadcast is not rejected as stale.
        lianMaiListUpdateVersion = 0;
        lianMaiListUpdateTime = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusModel netStatus) {

        // After the network comes back, the push-failure check may run once more.
        if (netStatus != null && netStatus.available) {
            logD("网络恢复");
            hasCheckStreamPushFail = false;
        }
    }

    @Override
    public boolean canRegisterEventBus() {
        // Registers for events, which the @Subscribe methods here depend on.
        return true;
    }

    /**
     * 主播端对比实际推流用户与麦上列表，踢出未推流的用户并上报
     */
    private void checkStreamPushFailUser() {
        // Anchor side only, and at most once until the network comes back.
        if (!isShowOrWatch || hasCheckStreamPushFail) {
            return;
        }

        Set<Integer> joiningUsers = null;
        if (getManager().mainDC != null && getManager().mainDC instanceof BaseLiveDc) {
            joiningUsers = ((BaseLiveDc) getManager().mainDC).getConferenceUserSet();
        }


        // Also needs conference users, built seats, a fetched list and a first join; if any is
        // missing the flag stays false and a later call retries.
        if (joiningUsers != null && joiningUsers.size() > 0 && CommonUtils.isListNotEmpty(lianMaiModels) && hasRequestLianMaiList && hasUserLogin) {
            boolean updateStream = false;

            for (LiveLianMaiModel scribble : lianMaiModels) {
                // Skips empty seats and the current user's own seat.
                if (scribble.getUid() > 0 && scribble.getUid() != LiveConfigs.getCurrentUid()) {
                    boolean isJoining = false;
                    for (Integer joinUser : joiningUsers) {
                        // The Integer is unboxed and widened to long for the comparison with the
                        // seat uid.
                        if (joinUser == scribble.getUid()) {
                            isJoining = true;
                            break;
                        }
                    }
                    // Seats in "Prepare" are spared. Any other seat not in the conference is
                    // kicked, cleared and redrawn.
                    if (!isJoining && !scribble.getState().equals("Prepare")) {
                        logD("checkStreamPushFailUser----> uid = " + scribble.getUid() + " ,state = " + scribble.getState());
                        ((LiveShowHolder) getManager().getDC()).kickOutConferenceUser((int) scribble.getUid(), 0);
                        scribble.deleteThisUser();
                        onLianMaiModelUpdate(scribble);
                        updateStream = true;
                    }

                }

            }

            // A single report after the loop covers all removals.
            if (updateStream) {
                logD("checkStreamPushFailUser----> 实际推流与缓存列表不符,删除并上报最新位置");
                reportLianMaiList();
            }
            hasCheckStreamPushFail = true;
        }
    }

    protected void logD(String msg) {
        Logger6.d(LOG_TAG, msg);
    }

    protected void errorEnabled(Exception e) {
        Logger6.error(e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiSelectedDismiss state) {
        // A dismiss event clears every selection and black cover on the seats.
        clearSelectedState();
    }

    /**
     * 清除多人连麦中一些已经选中的状态
     */
    public void clearSelectedState() {
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            for (LiveLianMaiModel model : lianMaiModels) {
                // Only seats that are actually selected are reset and redrawn.
                if (model.isSelected()) {
                    model.setSelected(false);
                    model.updateSelectStatus();
                }
                // Video seats also drop a shown black cover.
                if (model instanceof LiveMultiVideoModel) {
                    LiveMultiVideoModel videoModel = (LiveMultiVideoModel) model;
                    if (videoModel.getShowBlackCover()) {
                        videoModel.setShowBlackCover(false);
                        videoModel.updateBlackCoverShowOrHide();
                    }
                }
            }
        }
    }

    public void onUserJoin(int uid, @Nullable View videoView) {
        logD("onUserJoin----> uid = " + uid + " ,view = " + videoView);

        // Bumping the version on the anchor side makes a broadcast built before this join fail the
        // newer-version check.
        if (isShowOrWatch && RoomInfoManager.INSTANCE.isAnchorSeatControl()) {
            lianMaiListUpdateVersion++;
        }

        // The stream arrived, so any pending one-minute delete for this uid is cancelled.
        removeCallBack(uid);

        LiveLianMaiModel model = getModelByUid(uid);
        if (model != null) {
            model.setVideoView(videoView);

            logD("onUserJoin----> lianMaiModel = " + model);
        } else {

            // For a joiner without a seat, the cached entry is reused or a new one is made, and
            // the video view is stored on it.
            CachedUserModel userModel = cacheUserModels.get((long) uid);
            logD("onUserJoin----> InitUserModel = " + userModel);
            if (userModel == null) {
                userModel = new CachedUserModel();
                userModel.uid = uid;
            }
            userModel.view = videoView;
            if (isShowOrWatch) {
                // Once the anchor has fetched the list, an unseated joiner is kicked; before that,
                // the joiner is cached and a list request goes out.
                if (hasRequestLianMaiList) {
                    logD("onUserJoin----> 主播端已请求过列表接口, 踢出该用户, uid = " + uid);
                    ((LiveShowHolder) getManager().getDC()).kickOutConferenceUser(userModel.uid, 0);
                } else {
                    logD("onUserJoin----> 主播端未请求过列表接口, 缓存用户信息, uid = " + uid);
                    addUserModelToCache(userModel);
                }
            } else {

                addUserModelToCache(userModel);
            }

        }
        // The first join enables the push-failure check, which runs immediately after.
        hasUserLogin = true;
        checkStreamPushFailUser();
        updateCurrentMultiState();
        lianMaiController.onUserStateChanged((long) uid);

    }

    public void onUserLeave(int uid) {
        logD("onUserLeave----> uid = " + uid + " ,authorUid = " + getAuthorUid());
        // The author leaving is ignored entirely.
        if (uid == getAuthorUid()) {
            return;
        }

        if (isShowOrWatch && RoomInfoManager.INSTANCE.isAnchorSeatControl()) {
            lianMaiListUpdateVersion++;
        }

        LiveLianMaiModel model = getModelByUid(uid);
        logD("onUserLeave----> lianMaiModel = " + model);

        // The seat is kept but muted and marked "Leave"; it is deleted after one minute unless
        // onUserJoin cancels that task.
        if (model != null) {
            model.setVoiceFlag(false);
            model.setVideoFlag(false);
            model.setVideoView(null);
            model.setState("Leave");
        }

        // An unseated uid gets no task, because startDelayTaskToDeleteUser checks isInLianMaiList.
        startDelayTaskToDeleteUser(uid, "");
        lianMaiController.onUserStateChanged((long) uid);
    }

    /**
     * Only this refresh type triggers the volume redraw in refreshViewByRunnable.
     */
    private final String REFRESH_TYPE_VOLUME = "Volume";

    public void onVolumeDetect(int uid, float volume) {
        LiveLianMaiModel model = getModelByUid(uid);
        if (model != null) {
            // Volumes above 10 count as speaking, and only a change triggers a refresh: going from
            // 8 to 15 redraws, and 15 to 20 does not.
            boolean isSpeaking = volume > 10;
            if (isSpeaking != model.isSpeaking()) {
                model.setSpeaking(isSpeaking);
                refreshViewByRunnable(model, REFRESH_TYPE_VOLUME);
            }
        }
    }

    public void onStreamStateChange(int uid, boolean voiceFlag, boolean videoFlag) {
        boolean isVoiceLive = isVoiceLive();
        logD("onStreamStateChange----> uid = " + uid + " ,voiceFlag = " + voiceFlag + " ,videoFlag = " + videoFlag + " ,isVoiceLive = " + isVoiceLive);
        LiveLianMaiModel model = getModelByUid(uid);
        if (model != null) {
            // For the current user, the local switches override the reported flags; in a voice
            // room the video switch is also reset to off.
            if (uid == LiveConfigs.getCurrentUid() && getMediaStateManager() != null) {
                // 当前用户以MediaStateManager中的开关状态为准
                voiceFlag = getMediaStateManager().isVoiceSwitch();
                videoFlag = getMediaStateManager().isVideoSwitch();

                if (isVoiceLive && videoFlag) {
                    //语音直播间打开视频默认关闭
                    getMediaStateManager().setVideoSwitchInit(false);
                    videoFlag = false;
                }
            }

            // The voice callback fires only on an actual change.
            if (voiceFlag != model.isVoiceFlag()) {
                model.setVoiceFlag(voiceFlag);
                onUserVoiceStateChanged(model);
            }

            // Voice rooms force video off without calling the video callback.
            if (isVoiceLive) {
                model.setVideoFlag(false);
            } else {
                if (videoFlag != model.isVideoFlag()) {
                    model.setVideoFlag(videoFlag);
                    onUserVideoStateChanged(model);
                }
            }

        } else {

            // For an unseated uid, the flags are cached as 1 or 0 (video always 0 in voice rooms)
            // for updateModelByCacheUserModels or updateStreamStateByCache to apply later.
            CachedUserModel userModel = cacheUserModels.get((long) uid);
            if (userModel == null) {
                userModel = new CachedUserModel();
                userModel.uid = uid;
            }
            if (voiceFlag) {
                userModel.voiceFlag = 1;
            } else {
                userModel.voiceFlag = 0;
            }
            if (isVoiceLive) {
                userModel.videoFlag = 0;
            } else {
                userModel.videoFlag = videoFlag ? 1 : 0;
            }

            cacheUserModels.put((long) uid, userModel);

            logD("onMediaStateChanged----> userModel = " + userModel);
        }
    }

    public void onUserVoiceStateChanged(LiveLianMaiModel model) {
        // The uid is narrowed to int for the controller, which takes int uids.
        int uid = (int) model.getUid();
        boolean isVoiceFlag = model.isVoiceFlag();
        logD("onUserVoiceStateChanged----> uid = " + uid + " ,isVoiceFlag = " + isVoiceFlag);
        model.updateVoiceFlag();
        // The seat view is redrawn before the controller is told.
        lianMaiController.onUserVoiceStateChanged(uid, isVoiceFlag);
    }

    public void onUserVideoStateChanged(LiveLianMaiModel model) {
        int uid = (int) model.getUid();
        boolean isVideoFlag = model.isVideoFlag();
        logD("onUserVideoStateChanged----> uid = " + uid + " ,isVideoFlag = " + isVideoFlag);
        // Redraws the video state, then passes the same flag to the controller.
        model.updateVideoFlag();
        lianMaiController.onUserVideoStateChanged(uid, isVideoFlag);
    }

    public void onUserVolumeChanged(LiveLianMaiModel model) {
        int uid = (int) model.getUid();
        logD("onUserVolumeChanged----> uid = " + uid);
        // Redraws the speaking indicator from the flag set in onVolumeDetect.
        model.updateSpeakStatus();
    }


}
