/*
 * Manages the nine seats of a multi-guest live room. The seats are held as a list of
 * LiveMultiModel entries, with seat 0 for the room author and seats 1 to 8 for guests. The seats
 * are filled from server list responses and seat broadcast messages, then drawn into container
 * views through item holders that subclasses create. Media events (user join, user leave, stream
 * state, volume) update the matching seat. When a uid has no seat yet, the event is parked in
 * videoViewCache or cacheStates and applied later, once a seat list places that uid. Seated users
 * who join late or leave are removed by 60-second delayed callbacks. In isShowOrWatch mode the new
 * layout is then reported to the server. Charm highlighting, seat selection, the broadcast notice
 * and the turntable and truth-game sub-holders are also routed through here. release() clears the
 * callbacks, caches and models so the holder can be set up again for another room.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.MultiItemAuthorHolder;
import com.ixdevex.uplive.live.adapter.holder.MultiItemBaseHolder;
import com.ixdevex.uplive.live.adapter.holder.OnMultiLiveItemClickListener;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.pop.BroadCastDialog;
import com.ixdevex.uplive.live.game.live.dialog.LiveGameDialogHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.BroadCastSetResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.LiveMultiLiveDownWheatModel;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.live.model.MultiListRequest;
import com.ixdevex.uplive.live.model.MultiOutRequest;
import com.ixdevex.uplive.live.model.MultiOutResponse;
import com.ixdevex.uplive.live.model.MultiSelectedDismiss;
import com.ixdevex.uplive.live.model.MultiSelectedShow;
import com.ixdevex.uplive.live.model.MultiStateEvent;
import com.ixdevex.uplive.live.model.MultiTurntableJoinResponse;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse;
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.ShowMultiConfigDialog;
import com.ixdevex.uplive.live.model.ShowMultiHint;
import com.ixdevex.uplive.live.model.TurnTableResponse;
import com.ixdevex.uplive.live.model.event.TurnTableIconClickEvent;
import com.ixdevex.uplive.live.model.json.CharmUpdate;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.model.event.RequestMiclinkEvent;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BaseLiveDc;
import unnamed.CachedUserModel;
import unnamed.DebugConfig;
import unnamed.AppDeviceUtils;
import unnamed.EventBusHelper;
import unnamed.HolderManager;
import unnamed.LanguageUtils;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveMultiControlHolder;
import unnamed.LiveRoomUtils;
import unnamed.LiveShowHolder;
import unnamed.LiveTurntableGameHolder;
import unnamed.Logger6;
import unnamed.NetworkStatusModel;
import unnamed.StringFormatter;
import unnamed.Subscribe;
import unnamed.BaseView;

/**
 * 多人连麦
 */
@Deprecated
public abstract class LiveMultiLiveHolder extends LiveBaseHolder implements OnMultiLiveItemClickListener {
    public final String tag = "LiveMultiLiveHolder";
    /**
     * Delay before startDeleteCallBack removes a seated uid that has not joined: 60 * 1000 =
     * 60,000 ms.
     */
    public final long deleteDelayMs = 60 * 1000L;
    /**
     * Read by quitMultiLive for the dialog text ids, the default stop flag and the close action,
     * so it must be set before the current user can quit a seat.
     */
    public LiveMultiLiveHolderConfig holderConfig;

    /**
     * Stays null until the first initMultiView call finds it. That same first call also creates
     * videoViewCache, deleteCallbacks and cacheStates, so those maps exist only after a successful
     * initMultiView.
     */
    public View multiListView;
    /**
     * Last seat list accepted by onMultiListResponse. updateMultiUsers applies it only when both
     * this list and multiModels hold exactly nine entries.
     */
    public List<MultiliveUserOuterClass.MultiliveUser> multiUsers;
    /**
     * Seat list whose position in the list equals each seat's index, because initMultiModels adds
     * the seats in order 0 to 8. Code such as findAvailableIndex and updateMultiUsers depends on
     * this when it calls multiModels.get(index). The list is null after releaseMultiModels.
     */
    public volatile List<LiveMultiModel> multiModels;
    /**
     * Same object as multiModels.get(0) after initMultiModels. The broadcast notice is written
     * onto this seat.
     */
    public LiveMultiModel authorModel;
    /**
     * Becomes true after the first accepted seat list response and is reset in release. In
     * isShowOrWatch mode, setVideoView uses it to decide whether an unseated joining uid is kicked
     * or cached. checkVideoPushFail will not run while it is false.
     */
    public boolean listResponded = false;
    public String broadcastNotice;
    /**
     * Created lazily by getBroadCastDialog. The null checks elsewhere only update a dialog that
     * already exists.
     */
    public BroadCastDialog broadCastDialog;
    public ViewGroup multiContainer, conferenceContainer;
    public LiveMultiControlHolder multiLiveDC;
    /**
     * Keyed by uid. Holds video joins that arrived before the uid had a seat, and
     * restoreCachedViews drains it.
     */
    public Map<Integer, CachedUserModel> videoViewCache;   //已加入缓存的用户
    /**
     * Holds at most one pending removal runnable per uid, because startDeleteCallBack cancels any
     * existing one before storing a new one.
     */
    public Map<Long, Runnable> deleteCallbacks;    //删除回调
    /**
     * Stream flags reported for a uid that had no seat yet. popCacheState consumes an entry once a
     * seat list places that uid, and onUserJoin reads an entry without removing it.
     */
    public LongSparseArray<CacheState> cacheStates;
    /**
     * Name and avatar per guest uid, filled by cacheUserInfo only while the current user is the
     * room author.
     */
    public LongSparseArray<UserInfo> userInfos;
    public LiveTurntableGameHolder turntableHolder;
    public LiveTruthGameHolder truthGameHolder;
    public boolean userJoined = false;
    /**
     * Makes checkVideoPushFail run only once. It is set false again when the network recovers, so
     * the reconciliation repeats after a reconnect.
     */
    public boolean pushChecked = false;//是否完成了对用户推送的筛查
    /**
     * lastCharmUpdateTime drives the one-second throttle in updateCharmUiDelayed. charmCheckTime
     * is stamped each time checkCharmHighest finishes.
     */
    public long lastCharmUpdateTime = 0, charmCheckTime;
    /**
     * Timestamp of the most recently applied seat list. Older broadcasts and responses are
     * dropped. release resets it to 0.
     */
    public long updateIndexTime;
    /**
     * Time of the last accepted seat click, used for the 300 ms debounce in onItemClick.
     */
    public long lastItemClickTime;
    /**
     * True while a delayed updateCharmRunnable is waiting, so further charm updates in that window
     * do not schedule another one.
     */
    public boolean charmUiDelayed = false;
    /**
     * Deferred seat redraws posted by refreshModelOf. Each one removes itself when it runs, and
     * release cancels whatever is left.
     */
    public final List<Runnable> pendingRunnables = new ArrayList<>();

    public LiveMultiLiveHolder(BaseView manager) {
        super(manager);
    }

    /**
     * Collects, in list order, the index of every seat that is available and not locked. It
     * returns an empty list when there are no models. For example, if seats 1 and 3 are available
     * and seat 3 is locked, the result is [1].
     */
    public List<Integer> getAvailableSeatList() {
        List<Integer> seatList = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (!model.isLockPosition() && model.isAvailable()) {
                    seatList.add(model.getIndex());
                }
            }
        }
        Logger6.debug(tag, "getAvailableSeatList 当前可用的座位列表 " + seatList);
        return seatList;
    }

    /**
     * Media flags for a uid whose stream state arrived before the uid had a seat. They are applied
     * later through popCacheState or read by onUserJoin.
     */
    public class CacheState {
        public long uid;
        public boolean videoFlag;
        public boolean voiceFlag;

        public CacheState(long uid, boolean videoFlag, boolean voiceFlag) {
            this.uid = uid;
            this.videoFlag = videoFlag;
            this.voiceFlag = voiceFlag;
        }
    }

    /**
     * Item size in pixels. sendSelfShowHint reads its height and width from a seat's position
     * field.
     */
    public class Position {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public int height;
        public int width;
    }


    /**
     * Returns null if roomConfig, its bottom holder or that holder's message holder is missing.
     * Each link of the chain is checked before the message holder is returned.
     */
    @Nullable
    public final LiveMessageHolder getLiveMessageHolder() {
        if (roomConfig != null && roomConfig.getBaseLiveDC().getBottomHolder() != null && roomConfig.getBaseLiveDC().getBottomHolder().getMessageHolder() != null) {
            return roomConfig.getBaseLiveDC().getBottomHolder().getMessageHolder();
        }
        return null;
    }


    /**
     * Builds seat 0 for the room author, already USING and joined. In isShowOrWatch mode it copies
     * the current user's name, avatar, frame, premium info and VIP grade. Voice is on, video is on
     * only when the room is not voice-only, and the broadcast is shown only in voice rooms.
     * Otherwise only the name and avatar are taken from roomInfo, or nothing when roomInfo is
     * null.
     */
    public LiveMultiModel createAuthorModel() {
        LiveMultiModel model = new LiveMultiModel();
        model.setIndex(0);
        model.setUid(getAuthorUid());
        model.setState(LiveMultiModel.State.USING);
        model.setHasJoin(true);
        model.setMultiLiveHolder(this);
        if (isShowOrWatch) {
            model.setVoiceflag(true);
            model.setVideoFlag(!isVoiceLive());
            model.setUserName(LiveConfigs.getUserName());
            model.setAvatar(LiveConfigs.getUserIcon());
            model.setAvatarFrame(LiveConfigs.getUserInfo().getFixedAvatarFrameInfo());
            model.setPremiumInfo(LiveConfigs.getUserInfo().getPremiumInfo());
            model.setVipLevel(LiveConfigs.getUserVipGrade());
            if (isVoiceLive()) {
                model.setRoomBroadcast(broadcastNotice);
            }
        } else if (roomInfo != null) {
            Logger6.debug(tag, "initmulti view roomInfo " + roomInfo);
            model.setUserName(roomInfo.getUserName());
            model.setAvatar(roomInfo.getAvatar());
        }
        return model;
    }

    /**
     * Replaces the seat list with a new author seat plus eight empty guest seats. Outside
     * isShowOrWatch, the author seat's voice flag is set from whether the room is voice-only.
     */
    public void initMultiModels() {
        multiModels = new ArrayList<>();
        authorModel = createAuthorModel();
        if (!isShowOrWatch) {
            authorModel.setVoiceflag(isVoiceLive());
        }
        multiModels.add(authorModel);
        Logger6.debug("liveTopHolder", "authorModel " + authorModel);

        // i runs from 1 to 8, giving a total of nine seats. updateMultiUsers and
        // updateMultiUsersByMsg require exactly nine.
        for (int i = 1; i < 9; i++) {
            LiveMultiModel model = new LiveMultiModel();
            model.setIndex(i);
            multiModels.add(model);
        }
    }

    /**
     * Debug text such as "[seat0] [seat1] ...". It returns an empty string when there are no
     * models.
     */
    public String multiModelsToString() {
        if (CommonUtils.isListNotEmpty(multiModels)) {
            StringBuilder result = new StringBuilder();
            for (LiveMultiModel model : multiModels) {
                result.append("[").append(model.toString()).append("] ");
            }
            return result.toString();
        }
        return "";
    }

    /**
     * 获取完整的连麦固定位置列表，用于上报服务器
     */
    public List<MultiliveUserOuterClass.MultiliveUser> getMultiUserList() {
        // Returns one entry per seat with uid, index and lock flag, including empty seats, so the
        // server receives the whole layout. It returns null outside multi-live rooms or when there
        // are no models.
        if (CommonUtils.isListNotEmpty(multiModels) && isMultiLiveRoom()) {
            List<MultiliveUserOuterClass.MultiliveUser> userList = new ArrayList<>();
            MultiliveUserOuterClass.MultiliveUser user;
            for (LiveMultiModel model : multiModels) {
                user = MultiliveUserOuterClass.MultiliveUser.newBuilder()
                        .setUid(model.getUid())
                        .setIndex(model.getIndex())
                        .setLockPosition(model.isLockPosition())
                        .build();
                userList.add(user);
            }
            return userList;
        }
        return null;
    }

    /**
     * Puts one user per line after a leading newline, for logging. It returns an empty string for
     * a null or empty list.
     */
    public final String usersToString(List<MultiliveUserOuterClass.MultiliveUser> users) {
        StringBuilder result = new StringBuilder();
        if (CommonUtils.isListNotEmpty(users)) {
            result.append("\n");
            for (MultiliveUserOuterClass.MultiliveUser user : users) {
                result.append(user.toString()).append("\n");
            }
        }
        return result.toString();
    }

    /**
     * Arms a single 60-second removal for uid. Any earlier timer for that uid is cancelled first,
     * so repeated calls restart the countdown instead of stacking. Nothing is scheduled when uid
     * holds no seat. onUserJoin and the kick paths cancel the timer through removeCallBack.
     */
    public final void startDeleteCallBack(long uid, String deleteHint) {
        Logger6.debug(tag, "startACallBackToDelete 开启一个回调 isInList " + containsUid(uid));

        //先移除，再考虑添加
        removeCallBack(uid);

        if (!containsUid(uid)) {
            Logger6.debug(tag, "startACallBackToDelete uid not exit in list " + uid);
        } else {
            Runnable deleteRunnable = () -> onDeleteCallback(uid, deleteHint);
            // Posts on the manager's handler and keeps the runnable so removeCallBack and release
            // can cancel it. deleteCallbacks must already exist, which initMultiView ensures.
            getManager().postDelayed(deleteRunnable, deleteDelayMs);
            deleteCallbacks.put(uid, deleteRunnable);
        }

    }

    /**
     * Runs when the 60 seconds expire and frees the seat with cid 0. The invite path passes a hint
     * naming the user, which is shown in an alert. The leave path and the first-list path pass an
     * empty hint, so no alert appears.
     */
    private void onDeleteCallback(long uid, String deleteHint) {
        Logger6.debug(tag, "回调时间到 删除用户 uid " + uid + " ,deleteHint = " + deleteHint);
        deleteUser(uid, 0);
        if (!TextUtils.isEmpty(deleteHint)) {
            getManager().showAlert("", deleteHint, "", getManager().getString(R.string.know));
            Logger6.debug(tag, "startACallBackToDelete callBack deleteHint = " + deleteHint);
        }
    }

    /**
     * Clears the first seat holding uid and redraws its view and charm. In isShowOrWatch or
     * author-as-audience mode it also sends message 7024 with room id, cid, action type 1 and the
     * uid. The position report runs whenever the list is non-empty, even if uid was not found. The
     * multi-state update always runs.
     */
    public final void deleteUser(long uid, long cid) {
        Logger6.debug(tag, "deleteUser uid " + uid);
        // Closes any popup still open for this user before the seat is cleared.
        multiLiveDC.dismissPopupIfSelected(uid);

        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    Logger6.debug(tag, "deleteUser uid " + uid + " before model " + model);
                    model.deleteThisUser();
                    model.updateView();
                    model.updateCharm();

                    Logger6.debug(tag, "deleteUser uid " + uid + " after model " + model);
                    if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                        MultiOutRequest multiOutRequest = new MultiOutRequest(RoomNormalMultiliveout.Request.newBuilder()
                                .setRoomId(RoomInfoManager.INSTANCE.getRoomId())
                                .setCid(cid)
                                .setActionType(1)
                                .setRid(uid)
                                .build(), 0);
                        sendMsg(7024, multiOutRequest);
                        Logger6.debug(tag, "一分钟时间到,主播端删除连麦用户 uid " + uid);
                    }
                    // Stops at the first match. assignSeatForUser never gives one uid two seats.
                    break;
                }
            }
            // Sends the new layout only in isShowOrWatch mode; see reportMultiPositions.
            reportMultiPositions();
        }
        updateCurrentMultiState();

    }

    /**
     * Tells roomConfig whether the current user is live on a seat, then calls notifyGiftHolder.
     */
    public final void updateCurrentMultiState() {
        if (getRoomConfig() != null) {
            getRoomConfig().onEventMultiState(new MultiStateEvent(isMultiLiving()));
        }
        notifyGiftHolder();
    }

    /**
     * Counts every seat with a uid above 0, including the author seat. For example, the author
     * plus two guests gives 3.
     */
    public int getCurrentMultiCount() {
        int result = 0;
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() > 0) {
                    result++;
                }
            }
        }
        Logger6.debug(tag, "getCurrentMultiCount count 当前连麦人数 " + result + " getAuthorUid " + getAuthorUid() + " getAuthorUserName " + getAuthorUserName());
        return result;
    }

    /**
     * Returns the first seat with the strictly highest coin count, so on a tie the earlier seat
     * wins. It returns null when every seat has 0 coins or fewer.
     */
    @Nullable
    public final LiveMultiModel getMaxCoinsModel() {
        LiveMultiModel maxModel = null;
        if (CommonUtils.isListNotEmpty(multiModels)) {
            long maxCoins = 0;
            for (LiveMultiModel model : multiModels) {
                if (model.getCoins() > maxCoins) {
                    maxCoins = model.getCoins();
                    maxModel = model;
                }
            }
        }
        return maxModel;
    }

    /**
     * Only guest seats (index above 0) with more than 300 coins compete. The loop tracks the
     * highest value and how many seats share it, and a tie leaves no winner. For example, seats 1,
     * 2 and 3 with 500, 400 and 500 coins: seat 1 sets the highest to 500 with count 1, seat 2
     * changes nothing, and seat 3 matches and raises the count to 2. The index is then reset to
     * -1, so no seat is highlighted.
     */
    public final void checkCharmHighest() {
        Logger6.debug(tag, "checkCharmHighest");
        if (CommonUtils.isListNotEmpty(multiModels)) {
            int index = -1;
            int maxCount = 0;
            long currentHighest = 0;
            for (LiveMultiModel model : multiModels) {
                if (model.getCoins() > 300 && model.getIndex() > 0) {
                    if (model.getCoins() > currentHighest) {
                        currentHighest = model.getCoins();
                        index = model.getIndex();
                        maxCount = 1;
                    } else if (model.getCoins() == currentHighest) {
                        maxCount++;
                    }

                }
            }
            Logger6.debug(tag, "checkCharmHighest maxCount = " + maxCount + " ,index = " + index);
            if (maxCount > 1) {
                index = -1;
            }

            // Rewrites the flag on every seat, so a previous winner is cleared. An index of -1
            // matches no seat.
            for (LiveMultiModel model : multiModels) {
                if (model.getIndex() == index) {
                    model.setHighestCharm(true);
                    Logger6.debug(tag, "checkCharmHighest setHighestCharm model " + model);
                } else {
                    model.setHighestCharm(false);
                }

            }
            refreshAllView();
            charmCheckTime = System.currentTimeMillis();

        }
    }

    /**
     * Redraws every seat immediately. The flags set in checkCharmHighest and setSelectedUid become
     * visible only through this kind of redraw.
     */
    public final void refreshAllView() {
        Logger6.debug(tag, "refreshAllView");
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                model.updateView();
                Logger6.debug(tag, "refreshAllView model " + model);
            }
        }
    }

    /**
     * Redraws only the charm part of each seat. updateCharmUiDelayed and updateCharmRunnable call
     * this.
     */
    public final void updateAllCharmUi() {
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                model.updateCharm();
            }
        }
    }

    /**
     * Moves the redraw to a later handler turn and skips it if the uid no longer holds a seat by
     * then. An anonymous class is used so that this inside run() is the runnable itself, which
     * lets it remove itself from pendingRunnables.
     */
    public void refreshModelOf(LiveMultiModel model) {
        Runnable updateModel = new Runnable() {
            @Override
            public void run() {
                if (containsUid(model.getUid())) {
                    model.updateView();
                }
                pendingRunnables.remove(this);
            }
        };
        pendingRunnables.add(updateModel);
        getManager().post(updateModel);
    }

    /**
     * Redraws at once, unlike refreshModelOf, so the seat list loops see the new state right away.
     */
    public void refreshModelView(LiveMultiModel model) {
        model.updateView();

    }

    /**
     * Never returns null, but it may return an empty list rather than nine seats. Callers that
     * need seats check the size or call initMultiView.
     */
    public List<LiveMultiModel> getOrCreateMultiModels() {
        if (multiModels == null) {
            multiModels = new ArrayList<>();
        }
        return multiModels;
    }

    /**
     * Limits charm redraws to about one per second. If more than 1000 ms have passed since the
     * last redraw, it cancels any pending runnable and redraws now. Otherwise it schedules a
     * single redraw 1000 ms later unless one is already waiting. Example: updates at t=0, 200 and
     * 700 with the last redraw long ago. The t=0 update draws immediately. The t=200 update
     * schedules a draw for t=1200. The t=700 update is ignored because charmUiDelayed is true.
     */
    public final void updateCharmUiDelayed() {
        Logger6.debug(tag, "delayUpdateCharmUI updateAllCharmUI " + "lastDelayUpdateTime = " + lastCharmUpdateTime + " ,isPostDelayShowingCharmUI = " + charmUiDelayed);
        if (Math.abs(System.currentTimeMillis() - lastCharmUpdateTime) > 1000) {
            getManager().removeCallbacks(updateCharmRunnable);
            updateAllCharmUi();
            lastCharmUpdateTime = System.currentTimeMillis();
            charmUiDelayed = false;
        } else if (!charmUiDelayed) {
            charmUiDelayed = true;
            getManager().removeCallbacks(updateCharmRunnable);
            Logger6.debug(tag, "delayUpdateCharmUI start postDelayed updateAllCharmUI " + "lastDelayUpdateTime " + lastCharmUpdateTime);
            getManager().postDelayed(updateCharmRunnable, 1000);
        }
    }

    /**
     * Delayed charm redraw. It clears charmUiDelayed and stamps the time so the next update
     * measures its second from here.
     */
    public final Runnable updateCharmRunnable = () -> {
        updateAllCharmUi();
        charmUiDelayed = false;
        lastCharmUpdateTime = System.currentTimeMillis();
        Logger6.debug(tag, "delayUpdateCharmUI postDelayed updateAllCharmUI " + "lastDelayUpdateTime " + lastCharmUpdateTime);
    };

    /**
     * True when any guest seat (index above 0) holds a uid. The author seat is ignored.
     */
    public boolean isUserMultiLiving() {
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getIndex() > 0 && model.getUid() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same test as isUserMultiLiving, read through the fields and returned as a boxed Boolean.
     */
    public Boolean hasGuestOnSeat() {
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.index > 0 && model.uid > 0) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Assigns a seat only in multi-live rooms, then returns the full layout for the invite, or
     * null outside multi-live rooms.
     */
    public List<MultiliveUserOuterClass.MultiliveUser> onInviteUser(Constant.UserInfo userInfo, int position) {
        if (isMultiLiveRoom()) {
            assignSeatForUser(userInfo, position);
        }
        return getMultiUserList();
    }

    /**
     * Does nothing when there are no models, when uid is 0 or less, or when uid already holds a
     * seat. In voice rooms the seat is chosen by matching the requested position alone. In other
     * rooms the first seat with uid 0 is taken and position is not used. The chosen seat becomes
     * PREPARE, loses video in voice rooms, and gets a 60-second removal timer with a named hint.
     * onUserJoin cancels that timer when the user arrives.
     */
    public final void assignSeatForUser(Constant.UserInfo userInfo, int position) {
        long uid = userInfo.getUId();
        Logger6.debug(tag, "findAIndexForUser userInfo = " + userInfo);
        if (CommonUtils.isListEmpty(multiModels) || uid <= 0) {
            return;
        }

        boolean hasInList = false;
        for (LiveMultiModel model : multiModels) {
            if (model.getUid() == uid) {
                hasInList = true;
                break;
            }
        }
        if (!hasInList) {

            for (LiveMultiModel model : multiModels) {
                boolean available;
                if (isVoiceLive()) {
                    available = model.index == position;
                } else {
                    available = model.uid == 0;
                }
                if (available) {
                    model.setUid(uid);
                    model.setState(LiveMultiModel.State.PREPARE);
                    if (roomInfo != null && roomInfo.isVoiceLive()) {
                        model.setVideoFlag(false);
                    }
                    // The hint shown if the timer fires: the join-removal template filled with the
                    // invited user's name.
                    String hint = StringFormatter.format(getManager().getString(R.string.multi_join_remove_hint), userInfo.getUserName());
                    startDeleteCallBack(uid, hint);
                    Logger6.debug(tag, "findAIndexForUser 邀请用户 分配位置 " + model.getIndex() + " ,userInfo = " + userInfo);
                    break;
                }
            }
        }
    }

    /**
     * On success it shows a toast, closes the dialog and stores the notice from the request.
     * Too-frequent and sensitive-content codes only show a toast and leave the dialog open. Other
     * codes are ignored.
     */
    public void onBroadCastSetResponse(BroadCastSetResponse response) {
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            getManager().showToastShort(R.string.set_success);
            getBroadCastDialog().dismiss();
            setRoomBroadcast(response.getRequest().getNotice());
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_FREQUENTLY) {
            //操作过于频繁
            getManager().showToastShort(R.string.notice_change_error);
        } else if (response.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
            getManager().showToastShort(R.string.live_start_violation_report);
        }
    }

    /**
     * Empty overridable hook. The response handlers that follow, down to onFollowAuthor, are empty
     * in the same way.
     */
    public void onLiveReportMultiListResponse(LiveReportMulistListResponse response) {

    }

    public void onPermanentRoomTypeResponse(PermanentRoomTypeResponse response) {

    }

    public void onModifyRoomInfoResponse(PermanentModifyResponse response) {

    }

    public void onPermanentFollowResponse(PermanentRoomFollowResponse response) {

    }

    public void onPermanentFollowCancelResponse(PermanentRoomFollowCancelResponse response) {

    }

    public void onFollowAuthor() {

    }

    /**
     * Linear scan of the seats. It returns false when there are no models.
     */
    public boolean containsUid(long uid) {
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fills the default template with the author's name. When the name is empty nothing changes,
     * so broadcastNotice can stay empty or null.
     */
    public final void setDefaultBroadcast() {
        if (!TextUtils.isEmpty(getAuthorUserName())) {
            setRoomBroadcast(StringFormatter.format(getManager().getString(R.string.broad_defalut), getAuthorUserName()));
        }
    }

    /**
     * Stores the notice and pushes it to the author seat. updateRoomBroadcast pushes the stored
     * value again.
     */
    public void setRoomBroadcast(String broadcast) {
        broadcastNotice = broadcast;
        if (authorModel != null) {
            authorModel.setRoomBroadcast(broadcastNotice);
        }
    }

    public void updateRoomBroadcast() {
        if (authorModel != null) {
            authorModel.setRoomBroadcast(broadcastNotice);
        }
    }

    /**
     * Shows text on the author seat without changing broadcastNotice, so a later setRoomBroadcast
     * or updateRoomBroadcast overwrites it.
     */
    public final void setAuthorBroadcast(String broadcast) {
        if (authorModel != null) {
            authorModel.setRoomBroadcast(broadcast);
        }
    }

    /**
     * getBroadcastNotice may first fill in the default text, so the dialog opens with either the
     * room notice or the default.
     */
    public void showBroadCastDialog() {
        getBroadCastDialog().setBroadCast(getBroadcastNotice()).show();
    }

    /**
     * 查找合适的座位序号
     */
    public int findAvailableIndex(int old, boolean newModel) {
        // Works in three passes. First, it keeps the old seat if it is available and either
        // unlocked or newModel is true. Next, it takes the first available unlocked seat. Then it
        // takes the first available seat, even a locked one. If none are found it returns old
        // unchanged. old is used as a list position, so it must be below the list size, and an old
        // value of 0 skips the first pass. Example: old 4 is available but locked and newModel is
        // false, and seat 2 is free and unlocked, so the result is 2.
        int result = old;
        if (CommonUtils.isListEmpty(multiModels)) {
            return result;
        }
        LiveMultiModel current;
        if (old > 0) {
            current = multiModels.get(old);
            if (current.isAvailable()) {
                //如果原座位锁麦可用,或者进行锁麦操作
                if (!current.isLockPosition() || newModel) {
                    return current.index;
                }

            }
        }
        //找到第一个空座位
        for (LiveMultiModel model : multiModels) {
            if (model.isAvailable() && !model.isLockPosition()) {
                return model.index;
            }
        }
        //如果服务器的列表与本地都不可用,找寻第一个可用座位
        for (LiveMultiModel model : multiModels) {
            if (model.isAvailable()) {
                return model.index;
            }
        }
        return result;
    }


    /**
     * Finds conferenceContainer before initMultiView runs, because onBlankClick hit-tests it
     * first. multiLiveDC must be set by then.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        conferenceContainer = view.findViewById(R.id.flConference);
        initMultiView();

    }

    /**
     * Checks the current user's uid.
     */
    public boolean isMultiLiving() {
        return isMultiLiving(LiveConfigs.getUid());
    }

    /**
     * Looks only at the first seat holding uid. It is true when that seat has a video view or is
     * USING. A PREPARE seat with no view gives false.
     */
    public boolean isMultiLiving(long uid) {
        boolean result = false;
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    if (model.getVideoView() != null || model.getState() == LiveMultiModel.State.USING) {
                        result = true;
                    }
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns -1 when uid holds no seat. Going through getOrCreateMultiModels may leave an empty
     * list behind.
     */
    public int getIndexOfUid(long uid) {
        if (CommonUtils.isListNotEmpty(getOrCreateMultiModels())) {
            for (LiveMultiModel model : getOrCreateMultiModels()) {
                if (model.getUid() == uid) {
                    return model.getIndex();
                }
            }
        }

        return -1;
    }

    /**
     * The int uid is widened to long for the comparison. It returns null when uid holds no seat.
     */
    public LiveMultiModel getModelByUid(int uid) {
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Returns the parked state for uid and removes it, so it is applied at most once. It returns
     * null when nothing is parked or the map does not exist yet.
     */
    public final CacheState popCacheState(long uid) {
        CacheState result = null;
        if (cacheStates == null) {
            return result;
        }
        if ((result = cacheStates.get(uid)) != null) {
            Logger6.debug(tag, "检查缓存状态 cachestate uid" + uid);
        }
        cacheStates.remove(uid);
        return result;
    }

    /**
     * Applies a join or leave to the seat holding model.uid. A join sets USING and a leave sets
     * USER_LEAVE. hasJoin changes only on a join or on a guest seat, so the author seat keeps
     * hasJoin true when it leaves. A flag value of 1 means true and any other value means false,
     * so the -1 from onUserLeave turns both off. Voice rooms then force video off. An unseated
     * joining uid is cached, except in isShowOrWatch mode after the list has arrived, where it is
     * kicked. A leave with no seat is ignored.
     */
    public void setVideoView(CachedUserModel model, boolean isJoin) {
        // Builds the seats first, so a join that arrives during startup can still find its seat.
        if (CommonUtils.isListEmpty(multiModels)) {
            initMultiView();
        }

        boolean findTheIndex = false;
        Logger6.debug(tag, "setVideoView 用户 uid" + model.uid + " isJoin = " + isJoin);
        if (CommonUtils.isListNotEmpty(multiModels)) {
            LiveMultiModel current;
            for (int i = 0; i < multiModels.size(); i++) {
                current = multiModels.get(i);
                if (current.uid == model.uid) {
                    findTheIndex = true;
                    Logger6.debug(tag, "setVideoView 用户 uid" + model.uid + " 视频接入,找到位置 index " + current.getIndex());
                    //加入了或者上麦了再置为加入状态
                    if (isJoin || current.getIndex() > 0) {
                        current.setHasJoin(isJoin);
                    }
                    if (isJoin) {
                        current.setState(LiveMultiModel.State.USING);
                    } else {
                        current.setState(LiveMultiModel.State.USER_LEAVE);
                    }

                    current.setVideoFlag(model.videoFlag == 1 ? true : false);
                    current.setVoiceflag(model.voiceFlag == 1 ? true : false);
                    current.setVideoView(model.view);

                    //语音直播强制关闭视频
                    if (roomInfo != null && roomInfo.isVoiceLive()) {
                        current.setVideoFlag(false);
                    }

                    Logger6.debug(tag, "setVideoView after update model = " + current);
                    break;
                }
            }

            // Only joins are cached. A leave for an unseated uid has nothing to restore.
            if (!findTheIndex && isJoin) {
                Logger6.debug(tag, "setVideoView " + "用户 uid" + model.uid + "接入未找到位置,缓存view");
                if (isShowOrWatch) {
                    if (listResponded) {
                        Logger6.debug(tag, "setVideoView 主播端 已经请求过列表接口 踢出 用户 uid" + model.uid);
                        ((LiveShowHolder) getManager().getDC()).kickOutUserNow(model.uid, 0);

                    } else {
                        Logger6.debug(tag, "setVideoView 主播端 还没有请求过列表接口 保留 用户 uid" + model.uid);
                        addVideoViewToCache(model);
                    }
                } else {
                    addVideoViewToCache(model);
                }
            }
        }
    }

    /**
     * Stores the join by uid, replacing any earlier one. If room info is present, it also asks for
     * a fresh seat list through message 2048. That list is what later lets restoreCachedViews
     * place the cached view. videoViewCache must already exist, which initMultiView ensures.
     */
    public final void addVideoViewToCache(CachedUserModel model) {
        videoViewCache.put(model.uid, model);
        if (getCurrentUserRoomInfo() != null) {
            MultiListRequest request = new MultiListRequest(false, RoomNormalMultiliveUsers.Request.newBuilder()
                    .setRoomId(getCurrentUserRoomInfo().getRoomId())
                    .build());
            request.setTag("addVideoViewToCache");
            getManager().sendMessage(getManager().obtainMessage(2048, request));

        }
        Logger6.debug(tag, "addVideoViewToCache uid " + model.uid + " view " + view + " getAuthorUid " + getAuthorUid() + " getAuthorUserName " + getAuthorUserName());
    }

    /**
     * Drains the whole cache, and only in multi-live rooms with seats. Each entry is removed
     * before it is matched, so a uid that still has no seat is dropped rather than kept for later.
     * A seat that already has a video view keeps it and ignores the cached one.
     */
    public final void restoreCachedViews() {
        if (!isMultiLiveRoom()) {
            return;
        }
        if (videoViewCache == null || videoViewCache.isEmpty() || !CommonUtils.isListNotEmpty(multiModels)) {
            return;
        }
        // An explicit iterator allows iterator.remove() during the loop without a
        // ConcurrentModificationException.
        Iterator<Integer> iterator = videoViewCache.keySet().iterator();
        while (iterator.hasNext()) {
            int cachedUid = iterator.next();
            CachedUserModel cachedUser = videoViewCache.get(cachedUid);
            iterator.remove();

            if (cachedUser != null) {

                Logger6.debug(tag, "checkCacheView 缓存的uid " + cachedUid + " view " + (cachedUser.view == null ? "为空" : "不为空"));
                for (LiveMultiModel model : multiModels) {
                    if (model.getUid() == cachedUid) {
                        if (model.getVideoView() == null) {
                            model.setHasJoin(true);
                            model.setState(LiveMultiModel.State.USING);
                            model.setVoiceflag(cachedUser.voiceFlag == 1 ? true : false);
                            model.setVideoFlag(cachedUser.videoFlag == 1 ? true : false);
                            model.setVideoView(cachedUser.view);
                            Logger6.debug(tag, "checkCacheView " + "为缓存view找到位置 设置 model = " + model);
                        } else {
                            Logger6.debug(tag, " checkCacheView" + "当前用户已经有了视频view 不需要再次添加 model = " + model);
                        }
                        break;
                    }
                }

            }
        }
    }

    /**
     * Returns 0 when uid holds no seat, unlike getIndexOfUid, which returns -1.
     */
    public int getIndexByUid(int uid) {
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    return model.getIndex();
                }
            }
        }
        return 0;
    }

    /**
     * Passes the visibility to every seat as well.
     */
    @Override
    public void showOrHide(boolean isShow) {
        super.showOrHide(isShow);
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                model.setShow(isShow);

            }
        }
    }


    /**
     * 创建并绑定各个麦位的view
     */
    public final void initMultiContainer() {
        // Rebuilds all seat views. It clears the container, then asks the subclass for one holder
        // per list position, links the holder to its model and binds its view. In RTL game-mode
        // rooms the loop is wrapped in a try block, so an exception there is logged and ends the
        // loop instead of propagating. It does nothing when the container is not set.
        if (multiContainer == null) {
            return;
        }
        multiContainer.removeAllViews();
        if (CommonUtils.isListNotEmpty(multiModels)) {
            if(LanguageUtils.isRtlLanguage()&&RoomInfoManager.INSTANCE.isGameModeRoom()) {
                try {
                    for (int i = 0; i < multiModels.size(); i++) {
                        LiveMultiModel itemModel = multiModels.get(i);
                        MultiItemBaseHolder holder = createMultiItemHolder(i);
                        itemModel.setItemLiveHolder(holder);
                        bindMultiItemView(holder.getItemView(),itemModel);
                    }
                }catch(Exception e){
                    Logger6.error(e);
                }
            }
            else {
                for (int i = 0; i < multiModels.size(); i++) {
                    LiveMultiModel itemModel = multiModels.get(i);
                    MultiItemBaseHolder holder = createMultiItemHolder(i);
                    itemModel.setItemLiveHolder(holder);
                    bindMultiItemView(holder.getItemView(),itemModel);
                }
            }
        }
    }

    /**
     * Called once for each position from 0 to size minus 1, in seat order.
     */
    public abstract MultiItemBaseHolder createMultiItemHolder(int position);

    /**
     * Called right after the holder is stored on itemModel, so the model can already reach its
     * holder.
     */
    public abstract void bindMultiItemView(View itemView,LiveMultiModel itemModel);


    /**
     * item点击事件
     *
     * @param model
     */
    public void onItemClick(LiveMultiModel model) {
        // Ignores null models and taps less than 300 ms after the last accepted tap (for example
        // t=1000, then t=1250). A tap on your own seat opens the self popup. For isShowOrWatch or
        // the room author, an occupied seat opens a control popup and an empty seat goes to
        // onAuthorClickFreeSeat. For viewers, taps are ignored while hidden; free seats go to
        // onWatchClickFreeSeat unless the keyboard or a panel is open. Otherwise the author seat,
        // the control popup, the profile card for a PREPARE seat, or plain selection is tried in
        // that order.
        Logger6.debug(tag, "onItemClick model " + model);
        if (model == null) {
            return;
        }
        //点击频率控制
        long DELAY_TIME = 300;
        if (Math.abs(System.currentTimeMillis() - lastItemClickTime) < DELAY_TIME) {
            return;
        }
        lastItemClickTime = System.currentTimeMillis();

        // Message 1032 is sent for every debounced tap, before any branch, including taps the
        // viewer branch then ignores.
        getManager().sendEmptyMessage(1032);
        long authorUid = getAuthorUid();
        long currentUid = LiveConfigs.getUid();
        if (model.getUid() == currentUid) {
            //点击自己的position
            showControlSelfPop(model, currentUid);
        } else if (isShowOrWatch || RoomInfoManager.INSTANCE.isRoomAuthor(currentUid)) {
            //场控端
            if (model.getUid() > 0) {
                //点击有人的位置
                multiLiveDC.showPopupFor(model);
                setSelectedUid(model.getUid());
                Logger6.debug(tag, "onItemClick showControlOtherPop model " + model);
            } else {
                //主播点击空闲中的麦位
                onAuthorClickFreeSeat(model);
            }
        } else {
            if (!isShowing()) {
                return;
            }
            //观众点击position
            //点击在线位置
            if (model.isAvailable()) {
                if ((roomConfig != null && roomConfig.isShowingKeyBoard()) || LiveRoomUtils.isPanelShowing(getManager().getContext())) {
                    //键盘打开等情况下,点击不做反应
                    return;
                }
                //点击自由中的麦位
                onWatchClickFreeSeat(model);
            } else if (model.getUid() == authorUid) {
                //点击主播position
                setSelectedUid(model.getUid());
                multiLiveDC.sendModelMsg(model);
                Logger6.debug(tag, "onItemClick onAuthorItemClick model " + model);
            } else if (RoomInfoManager.INSTANCE.canControlOtherLikeAnthor() && model.getUid() != authorUid) {
                //点击其他用户麦位
                multiLiveDC.showPopupFor(model);
                setSelectedUid(model.getUid());

            } else if (model.getState() == LiveMultiModel.State.PREPARE) {
                //点击头像,显示用户卡片
                showProfilePop(model.getUid());
                Logger6.debug(tag, "onItemClick setItemSelected showProfilePop model " + model);
            } else {
                //点击其他用户麦位
                setSelectedUid(model.getUid());
                multiLiveDC.sendModelMsg(model);
                Logger6.debug(tag, "onItemClick setItemSelected model " + model);
            }
        }

    }

    /**
     * 点击自己的position
     *
     * @param model
     * @param currentUid
     */
    public void showControlSelfPop(LiveMultiModel model, long currentUid) {
        // Opens the self config popup, then highlights your own seat and dims the others through
        // setSelectedUid.
        multiLiveDC.showSelfConfigPop();
        setSelectedUid(model.getUid());
        Logger6.debug(tag, "onItemClick showControlSelfPop model " + model);
    }

    /**
     * 点击空闲中的麦位(观众)
     *
     * @param model
     */
    public void onWatchClickFreeSeat(LiveMultiModel model) {
        // The base class only logs. Subclasses override this to act on a viewer tapping a free
        // seat.
        Logger6.debug(tag, "onWatchClickFreeSeat---->" + model);

    }

    /**
     * 点击空闲中的麦位(主播)
     *
     * @param model
     */
    public void onAuthorClickFreeSeat(LiveMultiModel model) {
        // The base class only logs. Subclasses override this to act on the author tapping a free
        // seat.
        Logger6.debug(tag, "onAuthorClickFreeSeat---->" + model);

    }

    /**
     * Only a profile for the author uid changes the author seat. If the stored notice or the room
     * info notice is empty, the default broadcast is set again. The frame, VIP level (taken from
     * the label list) and premium info are then copied, and the seat is redrawn.
     */
    @Override
    public void onProfileResponse(ProfileModel profileModel) {
        super.onProfileResponse(profileModel);
        if (authorModel == null || profileModel == null) {
            return;
        }
        if (profileModel.getUidLong() == getAuthorUid()) {

            if (TextUtils.isEmpty(broadcastNotice) || (getCurrentUserRoomInfo() != null && TextUtils.isEmpty(getCurrentUserRoomInfo().getNotice()))) {
                Logger6.debug(tag, "onProfileResponse update broadcast = " + broadcastNotice + " ,isPermanentLive = " + isPermanentLive());
                setDefaultBroadcast();
                authorModel.setRoomBroadcast(getBroadcastNotice());

            }
            authorModel.setAvatarFrame(profileModel.getFixedAvatarFrameInfo());
            int vipLevel = LiveRoomUtils.getVipLevel(profileModel.getLabelList());
            authorModel.setVipLevel(vipLevel);
            authorModel.setPremiumInfo(profileModel.getPremiumInfo());

            authorModel.updateView();

        }
    }

    /**
     * Updates the control flag only on a dialog that already exists. A new dialog reads the flag
     * itself in getBroadCastDialog.
     */
    @Override
    public void onCurrentUserInfoUpdate() {
        super.onCurrentUserInfoUpdate();
        if (broadCastDialog != null) {
            broadCastDialog.setRoomControl(RoomInfoManager.INSTANCE.isRoomControl());
        }

    }

    /**
     * The order matters. The seats may be released (depending on the config flag) and are then
     * rebuilt. Cached views are restored onto the new seats. The room's notice is then stored,
     * falling back to the default text, and pushed to the author seat. A null room info only
     * reaches super.
     */
    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel roomInfoModel) {
        super.setCurrentUserRoomInfo(roomInfoModel);
        if (roomInfoModel != null) {
            Logger6.debug(tag, "setCurrentUserRoomInfo " + roomInfoModel.getUid() + ",getNotice = " + roomInfoModel.getNotice());
            if (LiveMultiLiveHolderConfig.Companion.getClearMultiItemsOnSetRoomInfo()) {
                releaseMultiModels();
            }
            initMultiView();
            restoreCachedViews();
            broadcastNotice = roomInfoModel.getNotice();
            if (TextUtils.isEmpty(broadcastNotice)) {
                setDefaultBroadcast();
            }
            updateRoomBroadcast();
            if (broadCastDialog != null) {
                broadCastDialog.setAuthorInSelfRoom(isAuthorInSelfRoom());
            }
        }
    }

    //获取公告
    public final String getBroadcastNotice() {
        // Outside isShowOrWatch, a non-empty room info notice always wins; otherwise the stored
        // notice is filled with the default when empty. In isShowOrWatch mode the stored value is
        // returned as it is, which may be null.
        if (!isShowOrWatch) {
            if (getCurrentUserRoomInfo() != null && !TextUtils.isEmpty(getCurrentUserRoomInfo().getNotice())) {
                return getCurrentUserRoomInfo().getNotice();

            } else {
                if (TextUtils.isEmpty(broadcastNotice)) {
                    setDefaultBroadcast();
                }
            }
        }
        return broadcastNotice;
    }

    /**
     * 初始化连麦view
     */
    public final void initMultiView() {
        // Can be called many times. It returns at once when multiLiveDC.multiType is 4. The first
        // call finds the container views and creates the caches, and later calls reuse them. It
        // then resizes, hides the list during PK, creates seats if none exist, builds seat views
        // when the container is empty outside game-mode rooms, applies the last server list and
        // sets the top margin. Any exception is reported to CrashReport and swallowed, so setup
        // can stop partway.
        try {
            Logger6.debug(tag, "initMultiView size  " + (multiUsers != null ? multiUsers.size() : 0) + " multi models " + (multiModels != null ? multiModels.size() : 0) + " isPking " + isPking());
            if (multiLiveDC.multiType == 4) {
                //该连麦类型下不初始化连麦列表
                return;
            }
            if (multiListView == null) {
                View view = multiLiveDC.getContentView();
                multiContainer = view.findViewById(R.id.flMulitConference);
                multiListView = view.findViewById(R.id.llMultiContainer);
                videoViewCache = new HashMap<>();
                deleteCallbacks = new HashMap<>();
                Logger6.debug(tag, "setMuiltUsers " + (multiUsers != null ? multiUsers.size() : 0) + " multi models " + (multiModels != null ? multiModels.size() : 0));
                cacheStates = new LongSparseArray<>();
            }

            updateContainerSize();

            multiListView.setVisibility(isPking() ? View.GONE : View.VISIBLE);


            if (CommonUtils.isListEmpty(multiModels)) {
                initMultiModels();
            }

            // Game-mode rooms skip building here. onGameRoomChange and onConfigurationChanged
            // build their seat views through initMultiContainer.
            if (multiContainer.getChildCount() == 0 && !RoomInfoManager.INSTANCE.isGameModeRoom()) {
                initMultiContainer();
            }

            updateMultiUsers();
            updateTopMargin();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
            Logger6.debug(tag, "initMultiView error = " + e.getMessage());
        }
    }

    public int getMultiMarginTop() {
        // Permanent rooms use their own top-margin dimension.
        return getManager().getDimenForPixSize(isPermanentLive() ? R.dimen.flmulti_margin_top_permernent : R.dimen.flmulti_margin_top);
    }

    /**
     * Casts the content view's layout params to MarginLayoutParams, so the parent layout must
     * provide margin params.
     */
    public final void updateTopMargin() {
        View view = multiLiveDC.getContentView();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = getMultiMarginTop();
        view.setLayoutParams(params);

    }

    /**
     * Created once. The dialog can be edited in isShowOrWatch or author-as-audience mode and
     * starts with empty text for the current room. Later changes to the author-in-room and control
     * flags are pushed by setCurrentUserRoomInfo and onCurrentUserInfoUpdate.
     */
    public BroadCastDialog getBroadCastDialog() {
        if (broadCastDialog == null) {
            broadCastDialog = new BroadCastDialog(getManager(), view, isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience(), "", RoomInfoManager.INSTANCE.getRoomId());
            broadCastDialog.setAuthorInSelfRoom(isAuthorInSelfRoom());
            broadCastDialog.setRoomControl(RoomInfoManager.INSTANCE.isRoomControl());
        }
        return broadCastDialog;
    }


    /**
     * Applies multiUsers only when both lists hold exactly nine entries, and skips entries whose
     * index is outside 0 to 8. Each seat is updated from the server entry, its user info is
     * cached, and any parked stream state is applied. The server's media flags are used only when
     * the anchor does not control seats, and voice rooms always lose video. Cached views are then
     * restored.
     */
    public final void updateMultiUsers() {
        Logger6.debug(tag, "updateMultiUsers");
        if (CommonUtils.isListNotEmpty(multiUsers)) {
            Logger6.debug(tag, "setMuiltUsers " + (multiUsers != null ? multiUsers.size() : 0) + " multi models " + (getOrCreateMultiModels().size()));
            if (getMultiModels().size() == 9 && multiUsers.size() == 9) {
                LiveMultiModel model;
                for (MultiliveUserOuterClass.MultiliveUser user : multiUsers) {
                    Logger6.debug(tag, "updateMultiUsers user " + user.toString());
                    if (user.getIndex() > -1 && user.getIndex() < multiModels.size()) {
                        model = multiModels.get(user.getIndex());
                        if (roomInfo != null && roomInfo.isVoiceLive()) {
                            model.setVideoFlag(false);
                        }
                        model.update(user);
                        if (model.getUid() > 0) {
                            cacheUserInfo(model);
                            // Applies a stream state that arrived before this uid had a seat, then
                            // drops it from the cache.
                            model.updateState(popCacheState(model.getUid()));
                        }
                        if (!RoomInfoManager.INSTANCE.isAnchorSeatControl()) {
                            model.setVoiceflag(user.getVoiceFlag());
                            model.setVideoFlag(user.getVideoFlag());
                            if (RoomInfoManager.INSTANCE.isVoiceLive()) {
                                model.setVideoFlag(false);
                            }
                        }
                        refreshModelView(model);
                        Logger6.debug(tag, "updateMultiUsers model " + model);
                    }
                }
                restoreCachedViews();
                notifyGiftHolder();
            }

        }
    }

    public final void notifyGiftHolder() {
        if (roomConfig != null && roomConfig.getBaseLiveDC().getBottomHolder() != null) {
            LiveGiftHolder giftHolder = roomConfig.getBaseLiveDC().getBottomHolder().giftHolder;
        }

    }

    /**
     * 主播端缓存连麦用户信息
     *
     * @param model
     */
    public final void cacheUserInfo(LiveMultiModel model) {
        // Only the room author caches user info, and never for their own seat. An entry is created
        // once per uid, and its name and avatar are refreshed on every call.
        if (RoomInfoManager.INSTANCE.isRoomAuthor() && model.uid != LiveConfigs.getUid()) {
            if (userInfos == null) {
                userInfos = new LongSparseArray<UserInfo>();
            }

            UserInfo info = userInfos.get(model.getUid());
            if (info == null) {
                info = new UserInfo();
                info.setUid(model.getUid());
                userInfos.put(model.getUid(), info);
            }

            info.setUserName(model.getUserName());
            info.setAvatar(model.getAvatar());

        }

    }

    /**
     * A value of 0 means the width has not been computed yet.
     */
    public int cachedScreenWidth;

    /**
     * Uses the smaller of the safe activity width and the activity height, so landscape still
     * yields the short side, and takes 70% of it on large screens. For example, 1080 by 2340 gives
     * 1080, and a large 1600 by 2560 screen gives 1120. The first result is cached and reused
     * afterwards, including after a configuration change.
     */
    public int getRealWidth() {
        if (cachedScreenWidth == 0) {
            int screenWidth = Math.min(CommonUtils.getSafeActivityWidth(getManager().getContext()), CommonUtils.getActivityHeight(getManager().getContext()));
            if (AppDeviceUtils.isLargeScreen(getManager().getContext())) {
                screenWidth = (int) (0.7 * screenWidth);
                Logger6.debug(tag, "getRealWidth screenWidth " + screenWidth);
            }
            cachedScreenWidth = screenWidth;

        }
        return cachedScreenWidth;
    }

    /**
     * Creates the map when it is first needed, so onUserJoin can read it before initMultiView.
     */
    public LongSparseArray<CacheState> getCacheStates() {
        if (cacheStates == null) {
            cacheStates = new LongSparseArray<>();
        }
        return cacheStates;
    }

    /**
     * The container is square, or half as tall when the debug half-screen flag is on outside
     * permanent rooms. A 1080 width gives 1080 by 1080, or 1080 by 540. The params are set only
     * when the measured height differs, and before the first layout it is 0. The cast requires a
     * FrameLayout parent.
     */
    public final void updateContainerSize() {
        if (multiContainer != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) multiContainer.getLayoutParams();
            int height = 0;
            if (DebugConfig.isHalfScreenMulti() && !isPermanentLive()) {
                height = getRealWidth() / 2;
            } else {
                height = getRealWidth();
            }
            if (multiContainer.getMeasuredHeight() != height) {
                params.width = getRealWidth();
                params.height = height;
                multiContainer.setLayoutParams(params);
            }
        }

    }

    /**
     * Handles the seat broadcast and first makes sure nine seats exist. A non-zero "time" in the
     * JSON content that is older than updateIndexTime makes the message be dropped; otherwise that
     * time is stored. Example: with a stored 5000, a message at 4000 is ignored and one at 6000 is
     * applied. A time of 0 is applied and stored as 0, so the next message passes regardless of
     * its time.
     */
    public void updateMultiUsersByMsg(List<ConnectorSystem.MultiLiveEntry> users, String msgContent) {
        Logger6.debug(tag, "updateMultiUsers msg content = " + msgContent);
        if (CommonUtils.isListNotEmpty(users)) {
            if (CommonUtils.isListEmpty(multiModels) || multiModels.size() != 9) {
                initMultiView();
            }
            //对时间进行判定，忽略较早的消息
            if (!TextUtils.isEmpty(msgContent)) {
                JsonObject jsonObject = JsonParser.parseString(msgContent).getAsJsonObject();
                if (jsonObject.has("time")) {
                    long time = jsonObject.get("time").getAsLong();
                    if (time != 0 && time < updateIndexTime) {
                        Logger6.debug(tag, "updateMultiUsers msg  time " + time + " ,updateIndexTime = " + updateIndexTime + " return ");
                        return;
                    }
                    updateIndexTime = time;

                }

            }

            //缓存当前列表状态
            LongSparseArray<LiveMultiModel> onLineUsers = new LongSparseArray<>();
            // Takes clones of every USING seat, keyed by uid, before any seat is overwritten. When
            // a live user moves, for example uid 42 moving from seat 2 to seat 5, seat 5 takes the
            // clone's state instead of being rebuilt from the broadcast.
            for (LiveMultiModel model : getOrCreateMultiModels()) {
                if (model.getUid() > 0 && model.getState() == LiveMultiModel.State.USING) {
                    LiveMultiModel newModel = model.cloneModel();
                    onLineUsers.put(model.getUid(), newModel);

                }
            }
            Logger6.debug(tag, "updateMultiUsers msg  size " + users.size() + " ,updateIndexTime = " + updateIndexTime + ",onLineUsers = " + onLineUsers);
            // Seats are rewritten only when the broadcast and the local list both hold exactly
            // nine entries.
            if (CommonUtils.isListNotEmpty(multiModels) && multiModels.size() == 9 && users.size() == 9) {
                LiveMultiModel model;
                for (ConnectorSystem.MultiLiveEntry multiUser : users) {

                    Logger6.debug(tag, "updateMultiUsers msg  user index = " + multiUser.getIndex() + ",getLockPosition = " + multiUser.getLockPosition() + ",user info " + multiUser.getUserInfo() + ",getAuthorUid " + getAuthorUid() + ",getAuthorUserName " + getAuthorUserName() + ",getLiveMsg " + multiUser.getLiveMsg());
                    if (multiUser.getIndex() > -1 && multiUser.getIndex() < multiModels.size()) {
                        model = multiModels.get(multiUser.getIndex());
                        if (roomInfo != null && roomInfo.isVoiceLive()) {
                            model.setVideoFlag(false);
                        }
                        long newUid = multiUser.getUserInfo().getUId();
                        long oldUid = model.getUid();
                        LiveMultiModel cachedState = onLineUsers.get(newUid);

                        if (cachedState != null) {
                            //获取在线用户缓存信息
                            model.update(cachedState);
                        } else {
                            //永久直播间强制按后台状态更新
                            if (isPermanentLive()) {
                                // Permanent rooms always pass true. Other rooms pass true only
                                // outside isShowOrWatch.
                                model.update(multiUser, true);
                            } else {
                                model.update(multiUser, !isShowOrWatch);
                            }
                        }
                        if (model.getUid() > 0) {
                            cacheUserInfo(model);
                            model.updateState(popCacheState(model.getUid()));
                        }
                        // Only when the anchor does not control seats: a seat emptied by this
                        // broadcast is cleared and redrawn. For an occupied seat, the liveMsg JSON
                        // supplies the play URL under key "0", the video and voice flags, and an
                        // optional fast-live URL. Fast live is turned on only if the room allows
                        // it and that URL is non-empty.
                        if (!RoomInfoManager.INSTANCE.isAnchorSeatControl()) {

                            //用户下麦时重置麦位
                            if (oldUid > 0 && newUid == 0) {
                                model.deleteThisUser();
                                model.updateView();
                                model.updateCharm();
                            }
                            if (newUid > 0) {
                                // A missing key or malformed liveMsg is logged, and the seat keeps
                                // the fields that were already set.
                                try {
                                    JsonObject jsonObject = JsonParser.parseString(multiUser.getLiveMsg()).getAsJsonObject();
                                    model.setHttpFlvPlayUrl(jsonObject.get("0").getAsString());
                                    model.setVideoFlag(jsonObject.get("videoFlag").getAsBoolean());
                                    model.setVoiceflag(jsonObject.get("voiceFlag").getAsBoolean());
                                    if (jsonObject.has("fastLiveUrl")) {
                                        model.setFastLiveUrl(jsonObject.get("fastLiveUrl").getAsString());
                                    }
                                    model.setFastLive(RoomInfoManager.INSTANCE.getNormalIntoFastLive() && !TextUtils.isEmpty(model.getFastLiveUrl()));
                                } catch (Exception e) {
                                    Logger6.error(e);
                                }
                            }
                            if (RoomInfoManager.INSTANCE.isVoiceLive()) {
                                model.setVideoFlag(false);
                            }
                        }
                        refreshModelView(model);
                    }

                }
                Logger6.debug(tag, "updateMultiUsers msg  " + "收到消息更新位置后的实际数据 " + multiModelsToString());
                // Once all nine seats are written, cached joins can find their seats, and charm
                // highlighting is worked out again for the new layout.
                restoreCachedViews();
                checkCharmHighest();
                updateAllCharmUi();
            }

        }
        // Runs even for an empty broadcast, so the room's multi state is always refreshed.
        updateCurrentMultiState();

    }

    /**
     * Reports only in isShowOrWatch mode: action type 0, the voice-room flag and the full layout,
     * sent as message 2057.
     */
    public void reportMultiPositions() {

        if (isShowOrWatch && CommonUtils.isListNotEmpty(multiModels)) {
            Logger6.debug(tag, "上报位置 " + multiModelsToString());
            LiveMultiReportRequest reportRequest = new LiveMultiReportRequest();
            reportRequest.setRoomId(RoomInfoManager.INSTANCE.getRoomId());
            reportRequest.setActionType(0);
            reportRequest.setMultiVoice(isVoiceLive());
            reportRequest.setMultiLiveUsers(getMultiUserList());
            sendMsg(2057, reportRequest);
        }
    }

    /**
     * Reconciliation that runs once in isShowOrWatch mode. It needs a non-empty set of pushing
     * users from the main DC, seats, a received list and at least one join. Each guest seat (not
     * your own) whose uid is not in the pushing set and is not PREPARE is kicked and cleared. The
     * layout is reported only if someone was removed. pushChecked is set only when the check
     * actually ran, so earlier calls try again.
     */
    public final void checkVideoPushFail() {
        //第一次userjoin之后,对比推流成功用户列表和当前标记的上麦列表
        //对于有uid标记,但未在推流用户的列表中的用户,进行踢麦,这里针对的是主播端,观众端不做操作
        if (isShowOrWatch && !pushChecked) {
            Set<Integer> pushUsers = null;

            if (getManager().mainDC != null && getManager().mainDC instanceof BaseLiveDc) {
                pushUsers = ((BaseLiveDc) getManager().mainDC).getConferenceUserSet();
            }
            if (pushUsers != null && pushUsers.size() > 0 && CommonUtils.isListNotEmpty(multiModels) && listResponded && userJoined) {
                boolean reported = false;
                for (LiveMultiModel model : multiModels) {
                    if (model.getUid() > 0 && model.getUid() != LiveConfigs.getUid()) {
                        boolean found = false;
                        for (Integer pushUid : pushUsers) {
                            // The Integer is unboxed and widened to long, so the values are
                            // compared numerically rather than by reference.
                            if (pushUid == model.getUid()) {
                                found = true;
                                break;
                            }
                        }
                        if (!found && model.getState() != LiveMultiModel.State.PREPARE) {
                            Logger6.debug(tag, "checkVideoPushFailUser " + "用户未在zego连麦列表 uid " + model.getUid() + " state " + model.getState());
                            ((LiveShowHolder) getManager().getDC()).kickOutUserNow((int) model.getUid(), 0);
                            model.deleteThisUser();
                            reported = true;
                        }
                    }
                }
                if (reported) {
                    Logger6.debug(tag, "主播端第一次userjoin,实际推流与缓存列表不符,删除并上报最新位置");
                    reportMultiPositions();
                }
                pushChecked = true;
            }

        }
    }

    /**
     * Hit-tests a touch point and returns true when it was handled. It returns false while the
     * seat list is hidden. Conference windows are tested first: their kick-out button, then the
     * window body. Seat views are matched only when their tag is a LiveMultiModel. On the author
     * seat, the broadcast area opens the dialog, the video area counts as a seat tap, and anywhere
     * else sends message 4055. Other seats go to onItemClick.
     */
    public boolean onBlankClick(float x, float y) {
        if (multiListView != null && multiListView.getVisibility() != View.VISIBLE) {
            return false;
        }
        //连麦窗优先
        if (conferenceContainer != null && conferenceContainer.getChildCount() > 0) {
            for (int i = 0; i < conferenceContainer.getChildCount(); i++) {
                View view = conferenceContainer.getChildAt(i);
                if (view instanceof ConferenceWindow) {
                    ConferenceWindow window = (ConferenceWindow) view;
                    View kickOut = window.getKickOutButton();
                    if (kickOut != null && kickOut.getVisibility() == View.VISIBLE && LiveRoomUtils.isPointInView(kickOut, x, y, getManager())) {
                        window.kickOut();
                        return true;
                    }
                    if (LiveRoomUtils.isPointInView(window, x, y, getManager())) {
                        window.notifyItemClick();
                        return true;
                    }
                }
            }
        }

        if (multiContainer != null && multiContainer.getChildCount() > 0) {
            View view;

            for (int i = 0; i < multiContainer.getChildCount(); i++) {
                view = multiContainer.getChildAt(i);
                if (LiveRoomUtils.isPointInView(view, x, y, getManager()) && view.getTag() != null && view.getTag() instanceof LiveMultiModel) {
                    LiveMultiModel model = (LiveMultiModel) view.getTag();
                    if (model.getItemLiveHolder() != null && model.getItemLiveHolder() instanceof MultiItemAuthorHolder) {
                        //主播位处理,内部有广播和按钮啥的
                        MultiItemAuthorHolder authorHolder = (MultiItemAuthorHolder) model.getItemLiveHolder();
                        if (authorHolder.getLlBroadCast() != null && LiveRoomUtils.isPointInView(authorHolder.getLlBroadCast(), x, y, getManager())) {
                            showBroadCastDialog();
                        } else if (LiveRoomUtils.isPointInView(authorHolder.flMultiContiner, x, y, getManager())) {
                            onItemClick(model);
                        } else {
                            getManager().sendEmptyMessage(4055);
                        }
                    } else {
                        //普通位置处理
                        onItemClick(model);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Marks and undims the seat holding uid and dims all the others. A uid with no seat dims every
     * seat. Every seat is redrawn.
     */
    public void setSelectedUid(long uid) {
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    model.setSelected(true);
                    model.setShowBlackCover(false);
                } else {
                    model.setSelected(false);
                    model.setShowBlackCover(true);
                }
                model.updateView();
            }
        }
    }

    /**
     * Clears both the selection and the dimming on every seat.
     */
    public void clearSelectedState() {
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                model.setSelected(false);
                model.setShowBlackCover(false);
                model.updateView();
            }
        }
    }

    /**
     * Acts only in isShowOrWatch or author-as-audience mode. In multi-live rooms, deleteUser frees
     * the seat and sends the out request, and the removal timer is cancelled. In other rooms the
     * out request (message 7024, action type 1) is sent directly.
     */
    public void kickOutUser(int uid, long cid) {
        if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            Logger6.debug(tag, "kickOutUser " + uid);
            if (isMultiLiveRoom()) {
                deleteUser(uid, cid);
                removeCallBack(uid);
            } else {
                MultiOutRequest multi = new MultiOutRequest(RoomNormalMultiliveout.Request.newBuilder().setRoomId(RoomInfoManager.INSTANCE.getRoomId()).setCid(cid).setActionType(1).setRid(uid).build(), 0);
                sendMsg(7024, multi);
                Logger6.debug(tag, "kickOutUser " + "普通直播间直接踢出 " + uid);
            }
        }
    }

    /**
     * Has no role check and uses cid 0. deleteUser itself decides whether an out request is sent.
     */
    public void kickOutUser(long uid) {
        deleteUser(uid, 0);
    }

    /**
     * Empty overridable hook.
     */
    public void handleMultiLive1v1Msg(LiveMsgModel model) {
    }

    /**
     * Dispatches on the message type, with a record/remove pair around it for tracing. Types 3 and
     * 13 cancel the user's removal timer before freeing the seat. The turntable and truth-game
     * types create their sub-holders lazily on the first such message. Type 17 reads "rid" from
     * the JSON content and kicks that user only in isShowOrWatch mode. Unknown types are ignored.
     */
    public void handleMultiLiveMsg(LiveMsgModel model) {

        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) model.getMessage();
        LiveMethodRecorder.INSTANCE.record("handleMultiLiveMsg" + multiliveMsg.getType() + "_");
        switch (multiliveMsg.getType()) {
            case 11:    //广播消息:多人连麦列表
                Logger6.debug(tag, "handleMultiLiveMsg " + "收到连麦列表广播消息 " + printMsgUsers(multiliveMsg.getMultiLiveEntrysList()));
                updateMultiUsersByMsg(multiliveMsg.getMultiLiveEntrysList(), multiliveMsg.getContent());
                break;

            case 3:
            case 13:    //用户拒绝或者主动退出
                Logger6.debug(tag, "handleMultiLiveMsg " + "用户拒绝或者用户主动退出 " + multiliveMsg.getUserInfo().getUId() + " type " + multiliveMsg.getType());
                removeCallBack(multiliveMsg.getUserInfo().getUId());
                deleteUser(multiliveMsg.getUserInfo().getUId(), 0);

                break;

            case 21:
                getTurntableHolder().handleTurntableInviteMsg(multiliveMsg.getContent());
                break;
            case 22:
                getTurntableHolder().handleTurntableCancelMsg(multiliveMsg.getContent());
                break;
            case 23:
                getTurntableHolder().handleTurntablePrizeMsg(multiliveMsg.getContent());
                break;

            case 31: //真心话邀请
                getTruthGameHolder().handelTruthGameInviteMsg(multiliveMsg.getContent());
                break;
            case 32: //真心话状态更新消息
                getTruthGameHolder().handelTruthGameUpdateMsg(multiliveMsg.getContent());
                break;
            case 33: //真心话结束
                getTruthGameHolder().handelTruthGameOverMsg(multiliveMsg.getContent());
                break;
            case 17: //场控踢出用户
                if (!TextUtils.isEmpty(multiliveMsg.getContent())) {
                    Logger6.debug(tag, "MULTILIVE_TYPE_KICK_OUT_USER_BY_CONTROL multiliveMsg.getContent() = " + multiliveMsg.getContent());
                    JsonObject jsonObject = new JsonParser().parse(multiliveMsg.getContent()).getAsJsonObject();
                    long rid = 0;
                    if (jsonObject.has("cid")) {
                        jsonObject.get("cid").getAsLong();
                    }
                    if (jsonObject.has("rid")) {
                        rid = jsonObject.get("rid").getAsLong();
                    }

                    if (isShowOrWatch) {
                        kickOutFromConference(rid, model.getUserInfo());
                    }

                }
                break;
            default:
                break;
        }
        LiveMethodRecorder.INSTANCE.remove("handleMultiLiveMsg" + multiliveMsg.getType() + "_");
    }


    /**
     * One line per entry with index, uid and user name, for logging.
     */
    public final String printMsgUsers(List<ConnectorSystem.MultiLiveEntry> list) {
        StringBuffer info = new StringBuffer();
        if (CommonUtils.isListNotEmpty(list)) {
            info.append("\n");
            for (ConnectorSystem.MultiLiveEntry entry : list) {
                info.append("index " + entry.getIndex() + " uid " + entry.getUserInfo().getUId() + " usernmae " + entry.getUserInfo().getUserName());
                info.append("\n");
            }
        }
        return info.toString();
    }

    /**
     * Acts only in isShowOrWatch mode with a LiveShowHolder DC and a known sender. The kicked rid
     * is narrowed to int, and the sender's uid is passed as the second argument.
     */
    public final void kickOutFromConference(long rid, Constant.UserInfo userInfo) {
        Logger6.debug(tag, "场控通过主播踢出了用户 " + rid + " ,userInfo = " + userInfo);
        if (isShowOrWatch && getManager().getDC() instanceof LiveShowHolder && userInfo != null) {

            ((LiveShowHolder) getManager().getDC()).kickOutUserNow((int) rid, userInfo.getUId());

        }
    }

    /**
     * Must be called before initViews, because initMultiView, deleteUser, onItemClick and the
     * stream handlers all dereference multiLiveDC.
     */
    public void setMultiLiveDC(LiveMultiControlHolder multiLiveDC) {
        this.multiLiveDC = multiLiveDC;
    }

    public void setNoticeText(String text) {
    }

    /**
     * Reads "uid" and "charm" from the JSON and ignores updates without a positive uid. The first
     * time the current user receives charm, either as the recipient or in isShowOrWatch mode with
     * a positive room divide, a long toast is shown once and the shown flag is persisted. Coins
     * are then updated, and the charm UI redraw goes through the one-second throttle.
     */
    public void onReceiveCharmUpdateMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            CharmUpdate update = new CharmUpdate();

            JsonObject jsonObject = JsonParser.parseString(msg).getAsJsonObject();
            if (jsonObject.has("uid")) {
                update.setUid(jsonObject.get("uid").getAsLong());
            }
            if (jsonObject.has("charm")) {
                update.setCharm(jsonObject.get("charm").getAsLong());
            }

            if (update.getUid() > 0) {

                //麦上嘉宾或者主播收到礼物时,首次展示提示
                if ((isShowOrWatch && getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().getDivide() > 0) || LiveConfigs.getUid() == update.getUid()) {
                    if(!LiveConfigs.isCharmToastShown()) {
                        Logger6.debug(tag, "giftMsgCommon " + "当前用户作为麦上嘉宾或者主播,收到了礼物,展示toast提示");
                        LiveConfigs.setCharmToastShown();
                        getManager().showToastLong(R.string.uplive_meili_value_toast_770);
                    }
                }
                updateCharm(update);
                updateCharmUiDelayed();
                Logger6.debug(tag, "onReceiveCharmUpdateMsg " + "更新用户魅力值 " + msg + " model " + update + " getAuthorUid " + getAuthorUid() + " ,lastDelayUpdateTime = " + lastCharmUpdateTime);
            }

        }
    }

    /**
     * Sets coins on the first seat holding the uid, then redraws it and works out the top-charm
     * seat again. multiModels must be non-null here.
     */
    public final void updateCharm(CharmUpdate update) {
        for (LiveMultiModel model : multiModels) {
            if (model.getUid() == update.getUid()) {
                model.setCoins(update.getCharm());
                model.updateView();
                checkCharmHighest();
                Logger6.debug(tag, "onReceiveCharmUpdateMsg model " + model);
                break;
            }
        }
    }

    /**
     * Resetting this to false makes setVideoView cache unseated joins again instead of kicking
     * them.
     */
    public void setListResponded(boolean listResponded) {
        this.listResponded = listResponded;
    }

    /**
     * Returns whether a list response has been received, not whether a request was sent.
     */
    public boolean isListRequested() {
        return listResponded;
    }

    /**
     * Removes the uid's runnable from the map and cancels it on the handler.
     */
    public final void removeCallBack(long uid) {
        Logger6.debug(tag, "removeCallBack " + "移除删除回调 uid " + uid);
        if (deleteCallbacks != null && !deleteCallbacks.isEmpty()) {
            getManager().removeCallbacks(deleteCallbacks.remove(uid));
        }
    }

    /**
     * A state other than close counts as on. Every event goes to the PK holder first, and the rest
     * runs only in multi-live or permanent rooms. For a seated uid, your own seat takes video from
     * the media switch, voice-only rooms force video off (preferring the current room info's
     * flag), and the voice flag is set. The redraw is deferred. An unseated uid is parked in
     * cacheStates, replacing any earlier entry. For example, uid 7 reporting video open and audio
     * closed becomes CacheState(7, true, false).
     */
    public void onStreamStateChange(int uid, StreamStateChangeEnum videoState, StreamStateChangeEnum audioState) {
        try {
            boolean video = videoState != StreamStateChangeEnum.close;
            boolean audio = audioState != StreamStateChangeEnum.close;
            roomConfig.getBaseLiveDC().getMultiPkHolder().onStreamStateChange(uid, videoState, audioState);
            if (!isMultiLiveRoom() && !isPermanentLive()) {
                return;
            }
            Logger6.debug(tag, "onStreamStateChange uid " + uid + " video " + video + " audio " + audio);
            boolean exist = false;
            LiveMultiModel model;
            if (CommonUtils.isListNotEmpty(multiModels)) {
                for (LiveMultiModel multiModel : multiModels) {
                    if (multiModel.getUid() == uid) {
                        exist = true;
                        model = multiModel;

                        //当前用户时候需要考虑到 mediastate
                        if (uid == LiveConfigs.getUid()) {
                            model.setVideoFlag(getRoomConfig().getBaseLiveDC().getMediaStateManager().isVideoSwitch());
                        }

                        //如果目前是语音直播,强制置为无video
                        boolean isVoice = roomInfo != null && roomInfo.isVoiceLive();
                        if (getCurrentUserRoomInfo() != null) {
                            isVoice = getCurrentUserRoomInfo().isVoiceLive();
                        }
                        if (isVoice) {
                            model.setVideoFlag(false);
                        } else {
                            // Sets the flag only when it differs from video.
                            if (Boolean.compare(model.isVideoFlag(), video) != 0) {
                                model.setVideoFlag(video);
                            }
                        }
                        model.setVoiceflag(audio);
                        Logger6.debug(tag, "onStreamStateChange model " + model);
                        refreshModelOf(model);
                        break;
                    }
                }
            }
            if (!exist) {
                //未找到对应的Uid,先做缓存
                Logger6.debug(tag, "onStreamStateChange 未找到用户 暂存状态 uid " + uid);
                if (cacheStates == null) {
                    cacheStates = new LongSparseArray<>();
                }
                cacheStates.put(uid, new CacheState(uid, video, audio));
            }
            // The control holder is updated whether or not the uid holds a seat.
            multiLiveDC.updateMediaState(uid, audio, video);

            // For your own uid in a multi-live room, the media state is reported again when the
            // engine's on/off state differs from the media manager's switches.
            if (uid == LiveConfigs.getUid() && RoomInfoManager.INSTANCE.isMultiLiveRoom() && getRoomConfig() != null && getRoomConfig().getBaseLiveDC() != null && getRoomConfig().getBaseLiveDC().getMediaStateManager() != null) {

                // 如果视频/语音推流的state发生变化,重新上报一次stream state
                if (video != getRoomConfig().getBaseLiveDC().getMediaStateManager().isVideoSwitch()
                        || audio != getRoomConfig().getBaseLiveDC().getMediaStateManager().isVoiceSwitch()) {
                    getRoomConfig().getBaseLiveDC().getMediaReporter().reportSelfMediaState("LiveMultiLiveHolder.onStreamStateChange");
                }

                Logger6.debug(tag, "onStreamStateChange  MediaStateManager  , video = " + video + " , audio = " + audio
                        + " , video = " + getRoomConfig().getBaseLiveDC().getMediaStateManager().isVideoSwitch()
                        + " , audio = " + getRoomConfig().getBaseLiveDC().getMediaStateManager().isVoiceSwitch()
                        + " , isCurUserConferencing = " + getRoomConfig().getBaseLiveDC().canShowCurrentRoom());
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(tag, "onStreamStateChange error " + e.getMessage());
        }
    }

    /**
     * Uses the first seat holding uid, whose item holder must already be bound by
     * initMultiContainer.
     */
    public void playEmoji(long uid, ConnectorUser.ExpressionMsg msg) {
        for (LiveMultiModel model : multiModels) {
            if (model.getUid() == uid) {
                model.getItemLiveHolder().playEmoji(msg);
                break;
            }
        }
    }

    /**
     * Cancels the uid's removal timer first. The join's media flags come from the seat if the uid
     * has one, otherwise from a parked stream state, which is read but left in the cache. The view
     * is then applied. userJoined is set before checkVideoPushFail because that check waits for
     * it. The self hint, multi state and popup icons are refreshed afterwards.
     */
    public void onUserJoin(int uid, @Nullable View view) {
        Logger6.debug(tag, "onUserJoin 添加视频view uid " + uid + " view " + (view == null ? "为空" : "不为空") + " isVoiceLive " + isVoiceLive() + " model " + getModelByUid(uid));
        removeCallBack(uid);

        CachedUserModel model = new CachedUserModel();
        model.uid = uid;
        model.view = view;

        LiveMultiModel multiModel = getModelByUid(uid);
        if (multiModel != null) {
            Logger6.debug(tag, "onUserJoin update media state by LiveMultiModel");
            model.videoFlag = multiModel.isVideoFlag() ? 1 : 0;
            model.voiceFlag = multiModel.isVoiceflag() ? 1 : 0;
        } else {
            CacheState cacheState = getCacheStates().get(uid);
            if (cacheState != null) {
                Logger6.debug(tag, "onUserJoin update media state by CacheState");
                model.videoFlag = cacheState.videoFlag ? 1 : 0;
                model.voiceFlag = cacheState.voiceFlag ? 1 : 0;
            }
        }

        setVideoView(model, true);
        userJoined = true;
        checkVideoPushFail();
        sendSelfShowHint(uid);
        updateCurrentMultiState();
        multiLiveDC.refreshPopIcons(uid);
    }


    /**
     * Skipped in author-as-audience mode. It runs only outside isShowOrWatch, for your own uid,
     * and when room info is present. It posts the seat's on-screen x and y, its stored height and
     * width, and 1 for a voice room or 0 otherwise. An exception is logged and the loop moves on
     * to later seats.
     */
    public final void sendSelfShowHint(int uid) {
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            return;
        }
        if (!isShowOrWatch && (uid == LiveConfigs.getUid() && getCurrentUserRoomInfo() != null)) {
            for (int i = 0; i < multiModels.size(); i++) {
                LiveMultiModel model = multiModels.get(i);
                if (model.getUid() == LiveConfigs.getUid()) {
                    try {
                        View multiItemView = multiModels.get(i).getItemLiveHolder().getItemView();
                        int[] location = LiveRoomUtils.getLocationOnScreen(multiItemView);
                        ShowMultiHint multiHint = new ShowMultiHint(getCurrentUserRoomInfo().isVoiceLive() ? 1 : 0, location[0], location[1], model.position.height, model.position.width);
                        EventBusHelper.post(multiHint);
                        break;
                    } catch (Exception e) {
                        Logger6.error(e);
                    }


                }
            }
        }

    }

    /**
     * Leaves by the author are ignored. The flags of -1 and the null view make setVideoView turn
     * media off and mark USER_LEAVE. The seat is then held for 60 seconds with no hint before
     * removal, unless the user joins again.
     */
    public void onUserLeave(int uid) {
        Logger6.debug(tag, "onUserLeave uid " + uid + " getAuthorUid " + getAuthorUid() + " getAuthorUserName " + getAuthorUserName());
        if (uid == getAuthorUid()) {
            return;
        }
        CachedUserModel model = new CachedUserModel();
        model.uid = uid;
        model.voiceFlag = -1;
        model.videoFlag = -1;
        model.view = null;
        setVideoView(model, false);

        startDeleteCallBack(uid, "");
        checkCharmHighest();
        multiLiveDC.refreshPopIcons(uid);

    }

    /**
     * Forwards the volume to the PK holder during PK, catching its errors. A volume above 10
     * counts as speaking, so 10 is silent and 10.5 is speaking. The deferred redraw happens only
     * when the speaking state changes.
     */
    public void onVolumeDetect(int uid, float volume) {
        try {
            if (isPking()) {

                roomConfig.getBaseLiveDC().getMultiPkHolder().onVolumeDetect(uid, volume);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(tag, "onVolumeDetect error " + e.getMessage());
        }
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    boolean isSpeaking = volume > 10;
                    if (isSpeaking != model.isSpeaking) {
                        model.setSpeaking(isSpeaking);
                        refreshModelOf(model);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Ignores empty responses. Outside permanent rooms it also ignores responses whose first entry
     * is not the current author. A response with a positive time older than updateIndexTime is
     * dropped. On the first response listResponded is still false when checkVideoPushFail runs, so
     * that check waits for a later call. The stored time is then replaced, even by 0.
     */
    public void onMultiListResponse(LiveMultiListResponse response) {
        Logger6.debug(tag, "onMultiListResponse response = " + response + " ,getAuthorInfo = " + getAuthorInfo());
        if (response == null || CommonUtils.isListEmpty(response.getUsers())) {
            return;
        }
        //非永久直播间,先判定第一个用户是否主播
        if (!isPermanentLive() && response.getUsers().get(0).getUid() != getAuthorUid()) {
            Logger6.debug(tag, "onMultiListResponse updateMultiUsers " + "  接口返回与当前主播id不一致,不处理 response uid = " + response.getUsers().get(0).getUid());
            return;
        }
        if (response.getTime() > 0 && response.getTime() < updateIndexTime) {
            Logger6.debug(tag, "onMultiListResponse updateMultiUsers " + "接口位置时间较早不处理 response time " + response.getTime() + " ,updateIndexTime = " + updateIndexTime);
            return;
        }
        multiUsers = response.getUsers();
        Logger6.debug(tag, "onMultiListResponse updateMultiUsers " + "连麦列表接口返回 " + (multiUsers != null ? multiUsers.size() : 0) + (multiUsers != null ? usersToString(multiUsers) : "") + " multi models " + (multiModels != null ? multiModels.size() : 0) + " updatetime " + updateIndexTime);
        updateMultiUsers();
        checkVideoPushFail();
        checkCharmHighest();
        updateAllCharmUi();
        updateIndexTime = response.getTime();
        Logger6.debug(tag, "onMultiListResponse updateMultiUsers " + "after  updatetime " + updateIndexTime);
        // Only the first response in isShowOrWatch mode arms removal timers. listResponded is set
        // just after, so this happens once until release.
        if (isShowOrWatch && !listResponded) {
            startDelayDeleteWhenListResponse();
        }

        listResponded = true;
    }


    /**
     * Starts a 60-second timer for every occupied guest seat. Users who join within that time
     * cancel their timer in onUserJoin.
     */
    public final void startDelayDeleteWhenListResponse() {
        Logger6.debug(tag, "startDelayDeleteWhenListResponse 首次连麦列表返回,延时删除麦上无推流的用户");
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() > 0 && model.getIndex() > 0) {
                    startDeleteCallBack(model.getUid(), "");
                    Logger6.debug(tag, "startDelayDeleteWhenListResponse model =  " + model);
                }
            }
        }
    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusModel model) {
        if (model != null && model.available) {
            Logger6.debug(tag, "网络恢复");
            // Lets checkVideoPushFail run again on the next join or list response.
            pushChecked = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiSelectedDismiss dismiss) {
        clearSelectedState();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiSelectedShow show) {
        setSelectedUid(show.getUid());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowMultiConfigDialog e) {
        // Opens the self popup only if the current user holds a seat.
        if (containsUid(LiveConfigs.getUid())) {
            multiLiveDC.showSelfConfigPop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TurnTableIconClickEvent event) {
        showGameSelectPopup();
    }

    @Override
    public void onRoomChange(LiveListModel liveItem) {
        super.onRoomChange(liveItem);
        // Rebuilds the seats and views for the new room.
        initMultiView();

    }

    /**
     * Passes a non-empty game info to the truth-game holder, creating it if needed. Errors are
     * printed and not rethrown.
     */
    @Override
    public void onRoomInfoResponse(RoomInfoResponse response) {
        super.onRoomInfoResponse(response);
        try {
            if (!TextUtils.isEmpty(response.getGameInfo())) {
                getTruthGameHolder().onGameDataInfoResponse(response.getGameInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        Logger6.debug(tag, "onLiveHouseRoomChange multi holder authorInfo =" + getAuthorInfo());
        // A room change in the live house tears down all seat state through release.
        release();
    }

    @Override
    public void onPkStart(PkStatus status) {
        super.onPkStart(status);
        if (multiListView != null) {
            multiListView.setVisibility(View.GONE);
            Logger6.debug("pkmsg", "onPkStart hide multi list  view");
        }
    }

    /**
     * The list is shown again only in multi-live rooms.
     */
    @Override
    public void onPkStop(PkStatus status) {
        super.onPkStop(status);
        if (multiListView != null && isMultiLiveRoom()) {
            multiListView.setVisibility(View.VISIBLE);
            Logger6.debug("pkmsg", "onPkStop show multi list  view");
        }
    }


    @Override
    public void onShowFinish() {
        super.onShowFinish();
        dismissPop();
    }

    /**
     * Closes only the popups that have been created.
     */
    public final void dismissPop() {
        if (broadCastDialog != null) {
            broadCastDialog.dismiss();
        }
        if (gameSelectPopup != null) {
            gameSelectPopup.dismiss();
        }

    }

    /**
     * Outside isShowOrWatch, while showing and outside permanent rooms, back presses are consumed
     * when quitMultiLive shows its confirmation dialog.
     */
    @Override
    public boolean shouldTakePress() {
        if (!isShowOrWatch && isShowing && !isPermanentLive() && quitMultiLiveFlag(false)) {
            return true;
        }
        return super.shouldTakePress();
    }

    public boolean quitMultiLiveFlag(boolean isMuteAll) {
        return quitMultiLive(isMuteAll, false);
    }

    /**
     * Same scan as containsUid, with logging.
     */
    public boolean hasInviteUser(long uid) {
        Logger6.debug(tag, "hasInviteUser uid " + uid);
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                if (model.getUid() == uid) {
                    Logger6.debug(tag, "hasInviteUser uid " + uid + " true ");
                    return true;
                }
            }
        }

        Logger6.debug(tag, "hasInviteUser uid " + uid + " false ");
        return false;
    }

    /**
     * If you are live on a seat, it asks for confirmation and returns true. On confirm,
     * isShowOrWatch sends message 7021 (2, 1). Otherwise it sends 7020 with a stop flag: the
     * config default, or 1 for mute-all, or 2 when isStop (isStop wins, so mute-all plus stop
     * gives 2). Without the dialog, an author in their own room sends 7021 if seated, or else a
     * synthetic success out response as 7022. Other users send 7020 with 1 if seated, or call the
     * close action for mute-all. These paths return false.
     */
    public boolean quitMultiLive(boolean isMuteAll, boolean isStop) {

        if (isMultiLiving()) {
            int hintRid = holderConfig.getQuitDialogMessageId(isMuteAll);
            int rightText = holderConfig.getQuitDialogRightBtnId(isMuteAll);

            addDialog(getManager().showAlert(R.string.hint, hintRid, rightText, R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (isShowOrWatch) {

                        getManager().sendMessage(getManager().obtainMessage(7021, 2, 1, null));
                    } else {

                        //统计结束直播
                        Analytics.onEvent("chatroom_videochat_user_end");

                        int stop = holderConfig.getStopConferenceFlag();
                        if (isMuteAll) {
                            stop = 1;
                        }
                        if (isStop) {
                            stop = 2;
                        }
                        sendMsg(7020, stop, 0, null);

                    }
                }
            }, null));
            return true;
        }

        if (isAuthorInSelfRoom()) {
            if (containsUid(LiveConfigs.getUid())) {
                getManager().sendMessage(getManager().obtainMessage(7021, 2, 1, null));
            } else {
                MultiOutResponse response = new MultiOutResponse(RoomNormalMultiliveout.Request.newBuilder().setRid(LiveConfigs.getUid()).build(), 2);
                response.setStopbyAuthor(false);
                response.setResponse(ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS).build());
                getManager().sendMessage(getManager().obtainMessage(7022, response));
            }
        } else {
            if (containsUid(LiveConfigs.getUid())) {
                sendMsg(7020, 1, null);
            } else {
                if (isMuteAll) {
                    holderConfig.liveCloseClick();

                }
            }
        }
        return false;
    }

    @Override
    public void onGameRoomChange(GameRoomChange param) {
        super.onGameRoomChange(param);
        try {
            Logger6.debug("LiveRoomGame", "change room type int LiveMulti " + param);
            getManager().context.findViewById(R.id.llAvatarTopGame).setVisibility(View.GONE);
            getManager().context.findViewById(R.id.llAvatarTop).setVisibility(View.VISIBLE);
            if(RoomInfoManager.INSTANCE.isGameModeRoom() && isVoiceLive()) {
                updateTopMargin();
            }
            if(isVoiceLive()){
                initMultiContainer();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    /**
     * Created once on first use and shown again on later events.
     */
    public Dialog downWheatDialog = null;

    /**
     * Acts only while you are live on a seat in a game room. The first button only dismisses the
     * dialog. The second dismisses it and posts RequestMiclinkEvent(3). The dialog is not shown
     * again while it is already showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameDownWheat(LiveMultiLiveDownWheatModel param) {

        if (!isMultiLiving()) return;
        if(roomConfig == null) return;
        if(!roomConfig.getBaseLiveDC().isGameRoom())return;
        try {
            if(downWheatDialog == null) {

                downWheatDialog = LiveGameDialogHolder.createHintDialog(getManager().getContext(), R.string.down_wheat_title, R.string.leave_the_game_down_wheat, R.string.chat_for_while, R.string.down_wheat_now, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if(downWheatDialog != null) {
                            downWheatDialog.dismiss();
                        }
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if(downWheatDialog != null) {
                            downWheatDialog.dismiss();
                        }
                        EventBusHelper.post(new RequestMiclinkEvent(3));
                        return null;
                    }
                });
            }
            if( downWheatDialog != null && !downWheatDialog.isShowing()) {
                downWheatDialog.show();
            }

        }catch (Exception e){
            Logger6.error(e);
        }
    }

    @Override
    public void onKeyboardHeightChanged() {
        super.onKeyboardHeightChanged();
        if(!isMultiLiveRoom()){
            return;
        }
        if(isShowingKeyBoard()){
            return;
        }
        if(CommonUtils.isListNotEmpty(multiModels)) {
            LiveMultiModel topMulti = multiModels.get(0);
            if(topMulti.getItemLiveHolder() != null && topMulti.getItemLiveHolder() instanceof  MultiItemAuthorHolder){
                MultiItemAuthorHolder authorHolder=(MultiItemAuthorHolder)topMulti.getItemLiveHolder();
                TextView tv=authorHolder.getTvBroadcast();
                if(tv!=null){
                    tv.requestFocus();
                }
            }
        }
    }

    /**
     * Cancels pending redraws, then sends message 7021 if the current user still holds a seat
     * outside isShowOrWatch. This check must come before releaseMultiModels, which empties the
     * list. It then clears the models, removal timers and the view cache, and resets
     * listResponded. updateIndexTime returns to 0 so the next room's first list is not rejected as
     * stale.
     */
    @Override
    public void release() {
        super.release();
        broadcastNotice = null;    //广播
        Logger6.debug(tag, "multi live holder release");
        if (CommonUtils.isListNotEmpty(pendingRunnables)) {
            for (Runnable runnable : pendingRunnables) {
                getManager().removeCallbacks(runnable);
            }
        }
        if (!isShowOrWatch && containsUid(LiveConfigs.getUid())) {
            Logger6.debug(tag, "release in list  multi out ");
            getManager().sendEmptyMessage(7021);
        }
        multiUsers = null;
        authorModel = null;
        releaseMultiModels();
        if (multiListView != null) {
            multiListView.setVisibility(View.GONE);
        }
        if (deleteCallbacks != null && !deleteCallbacks.isEmpty()) {
            for (Long uid : deleteCallbacks.keySet()) {

                getManager().removeCallbacks(deleteCallbacks.get(uid));
            }
            deleteCallbacks.clear();
        }
        if (videoViewCache != null && !videoViewCache.isEmpty()) {
            videoViewCache.clear();
        }
        listResponded = false;
        dismissPop();
        updateIndexTime = 0;

    }

    /**
     * Releases and clears each seat and nulls the list. An already empty list is left in place.
     * The seat views are always removed, so the next initMultiView rebuilds both.
     */
    public final void releaseMultiModels() {
        if (CommonUtils.isListNotEmpty(multiModels)) {
            for (LiveMultiModel model : multiModels) {
                model.release();
            }
            multiModels.clear();
            multiModels = null;
        }
        if (multiContainer != null) {
            multiContainer.removeAllViews();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isMultiLiveRoom()) {
            updateContainerSize();
            initMultiContainer();

        }
    }

    public LiveMultiLiveHolderConfig getHolderConfig() {
        return holderConfig;
    }

    public void openTurntableDialog() {
        getTurntableHolder().showJoinTurntablePop();
    }

    /**
     * Null until cacheUserInfo first stores an entry.
     */
    public LongSparseArray<UserInfo> getUserInfoCache() {
        return userInfos;
    }

    /**
     * Created once. Its views are set up on this holder's root view, room info and config are
     * copied when present, and it is registered through addHolder.
     */
    public LiveTurntableGameHolder getTurntableHolder() {
        if (turntableHolder == null) {
            turntableHolder = new LiveTurntableGameHolder(getManager());
            turntableHolder.initViews(view);
            if (getCurrentUserRoomInfo() != null) {
                turntableHolder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            if (roomConfig != null) {
                turntableHolder.setRoomConfig(roomConfig);
            }
            addHolder(turntableHolder);
        }
        return turntableHolder;
    }

    /**
     * Lazily built in the same way as the turntable holder.
     */
    public LiveTruthGameHolder getTruthGameHolder() {
        if (truthGameHolder == null) {
            truthGameHolder = new LiveTruthGameHolder(getManager());
            truthGameHolder.initViews(view);
            if (getCurrentUserRoomInfo() != null) {
                truthGameHolder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            if (roomConfig != null) {
                truthGameHolder.setRoomConfig(roomConfig);
            }
            addHolder(truthGameHolder);
        }
        return truthGameHolder;
    }

    public void onTurnTableResponse(TurnTableResponse response) {

        getTurntableHolder().onInviteResponse(response);
    }

    public void onTurntableJoinResponse(MultiTurntableJoinResponse response) {
        getTurntableHolder().onJoinResponse(response);
    }

    public void onMultiGameInviteResponse(ResponseBaseModel response) {
        getTruthGameHolder().onMultiGameInviteResponse(response);
    }

    public void onMultiGameJoinOrQuitResponse(ResponseBaseModel response) {
        getTruthGameHolder().onMultiGameJoinOrQuitResponse(response);
    }

    public void onMultiGameJumpResponse(ResponseBaseModel response) {
        getTruthGameHolder().onMultiGameJumpResponse(response);
    }

    public void onMultiGameRewardResponse(ResponseBaseModel response) {
        getTruthGameHolder().onMultiGameRewardResponse(response);
    }

    public void onMultiGameWaitOrGiveUpResponse(ResponseBaseModel response) {
        getTruthGameHolder().onMultiGameWaitOrGiveUpResponse(response);
    }

    /**
     * Forwards only when the truth-game holder already exists; it is not created here.
     */
    public void onGiftAllListResponse() {
        if(truthGameHolder != null) {
            truthGameHolder.onGiftAllListResponse();
        }
    }

    public PopupWindow gameSelectPopup;
    public LinearLayout turnTableLayout, truthGameLayout;

    /**
     * The popup is inflated once, but row visibility is worked out on every show. The turntable
     * row follows LiveRoomUtils.allowTurntableFlag. The truth-game row is visible when
     * isAllowTruthAndDareFlag() is true or a game is already running. The popup is shown at the
     * bottom of the root view.
     */
    public final void showGameSelectPopup() {

        if (gameSelectPopup == null) {
            View contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_game_select, null, false);
            gameSelectPopup = PopupWindowUtils.buildPopWithAni(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            turnTableLayout = contentView.findViewById(R.id.llTurnTable);
            truthGameLayout = contentView.findViewById(R.id.llTruthGame);
            turnTableLayout.setOnClickListener(this::onTurntableItemClick);
            truthGameLayout.setOnClickListener(this::onTruthGameItemClick);
        }
        if (LiveRoomUtils.allowTurntableFlag) {
            turnTableLayout.setVisibility(View.VISIBLE);
        } else {
            turnTableLayout.setVisibility(View.GONE);
        }

        boolean hidePlay = isAllowTruthAndDareFlag() || getTruthGameHolder().isGaming();

        truthGameLayout.setVisibility(hidePlay ? View.VISIBLE : View.GONE);

        gameSelectPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Runs the turntable action, then closes the popup.
     */
    private void onTurntableItemClick(View view) {
        onTurntableClick();
        gameSelectPopup.dismiss();

    }

    /**
     * Runs the truth-game action, then closes the popup.
     */
    private void onTruthGameItemClick(View view) {
        onTruthGameClick();
        gameSelectPopup.dismiss();

    }

    /**
     * During PK the game cannot start, and a toast is shown instead.
     */
    public final void onTruthGameClick() {

        if (isPking()) {
            Logger6.debug(tag, "onTruthGameClick is pking can not game PK中不能发起游戏");
            getManager().showToastShort(R.string.truth_game_pking_hint);
            return;
        }
        getTruthGameHolder().onTruthGameIconClick();

    }

    /**
     * Blocked during PK with the same toast as the truth game.
     */
    public final void onTurntableClick() {
        if (isPking()) {
            Logger6.debug(tag, "onTurntableClick is pking can not game PK中不能发起游戏");
            getManager().showToastShort(R.string.truth_game_pking_hint);
            return;
        }
        getTurntableHolder().startTurntable();

    }

}
