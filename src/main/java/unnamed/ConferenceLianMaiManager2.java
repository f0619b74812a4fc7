/*
 * Manages the seats of a multi-user video call on top of LiveLianMaiHolder, keeping lianMaiModels
 * in step with pushed list messages, list responses and video join/leave events. Messages and
 * responses pass version and shape checks before any seat changes. An accepted message reconciles
 * seats by uid and index, and users missing from it go through onUserLeave. Join and leave events
 * fill the first empty seat or clear a seat, but never seat or remove the author. PK start puts
 * the opponent in seat 1, PK stop clears every non-author seat, and most changes end with
 * refreshFloatWindowAnchorList.
 */
package unnamed;

import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.lianmai.model.LiveVideoLianMaiModel;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.json.PkUserInfo;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

public class ConferenceLianMaiManager2 extends LiveLianMaiHolder {

    /**
     * Set in initViews and null before it, which onBlankClick checks before walking the children.
     */
    public ViewGroup conferenceContainer;

    /**
     * Returned by getMaxLianMaiCount and used as the size limit for both list messages and list
     * responses.
     */
    public final int defaultMaxLianMaiCount = 4;

    public ConferenceLianMaiManager2(BaseView liveSingleSeatManager) {
        super(liveSingleSeatManager);
    }

    /**
     * callFrom only feeds the log line; the anchor info is refreshed only when the owning manager
     * is a LiveWatchManager, and otherwise nothing happens.
     */
    public final void refreshFloatWindowAnchorList(String callFrom) {
        Logger6.d(LOG_TAG, "updateFloatWindowAnchorListIfNeed----> callFrom = " + callFrom);
        if (getManager() instanceof LiveWatchManager) {
            ((LiveWatchManager) getManager()).watchDC.updateAnchorInfo();
        }
    }


    @Override
    public void initViews(@NonNull View contentView) {
        super.initViews(contentView);
        conferenceContainer = contentView.findViewById(R.id.flConference);
    }

    @Override
    public boolean updateLianMaiListByMsg(List<ConnectorSystem.MultiLiveEntry> lianMaiUserList, String liveMessageVersion) {
        Logger6.d(LOG_TAG, "updateLianMaiListByMsg --> entries = " + lianMaiUserList + " ,content = " + liveMessageVersion);
        // A failed check skips both the reconciliation and onLianMaiModelListUpdate, and the false
        // result is returned to the caller.
        boolean isValid = isLianMaiListMsgValid(lianMaiUserList, liveMessageVersion);
        if (isValid) {
            int maxLianMaiCount = getMaxLianMaiCount();
            // Reconciles only when the local list already holds at least the maximum number of
            // seats and the message lists no more than that. With a maximum of 4, four local seats
            // and a three-entry message reconcile, while a five-entry message skips straight to
            // the update callback.
            if (lianMaiModels.size() >= maxLianMaiCount && lianMaiUserList.size() <= maxLianMaiCount) {
                // Maps uid to its current seat for every occupied seat (uid above 0). Users
                // matched by the message are removed from it below, so whatever remains afterwards
                // is absent from the message.
                LongSparseArray<LiveLianMaiModel> existUsersArray = new LongSparseArray<>();
                for (LiveLianMaiModel existModel : lianMaiModels) {
                    if (existModel.getUid() > 0) {
                        existUsersArray.put(existModel.getUid(), existModel);
                    }
                }

                for (ConnectorSystem.MultiLiveEntry entry : lianMaiUserList) {
                    long uid = entry.getUserInfo().getUId();
                    Logger6.d(LOG_TAG, "updateLianMaiListByMsg----> userIndex = " + entry.getIndex() + " ,uid = " + uid
                            + " ,userName = " + entry.getUserInfo().getUserName() + " ,liveMsg = " + entry.getLiveMsg());
                    // Entries with a non-positive uid or an index outside the seat list are
                    // ignored; for example, index 4 with four seats is skipped, and that user, if
                    // seated, stays in the map and is removed below.
                    if (uid > 0 && entry.getIndex() >= 0 && entry.getIndex() < lianMaiModels.size()) {
                        LiveLianMaiModel model = lianMaiModels.get(entry.getIndex());
                        LiveLianMaiModel oldModel = existUsersArray.get(uid);
                        if (oldModel != null) {
                            // A user who moved seats has the old seat's state copied into the new
                            // seat before the old seat is cleared; a user on the same index keeps
                            // the seat as is.
                            if (oldModel.getIndex() != entry.getIndex()) {
                                model.update(oldModel);
                                oldModel.deleteThisUser();
                            }
                            existUsersArray.remove(uid);
                        }
                        model.updateModel(entry);
                    }
                }
                // During a PK the opponent's uid is kept even when the message omits it; every
                // other leftover user goes through onUserLeave.
                for (int i = 0; i < existUsersArray.size(); i++) {
                    long deleteUid = existUsersArray.keyAt(i);
                    Logger6.d(LOG_TAG, "updateLianMaiListByMsg----> delete user uid = " + deleteUid);
                    if (pkStatus != null && pkStatus.isPking()) {
                        if (deleteUid != pkStatus.getPkWithUid()) {
                            onUserLeave((int) deleteUid);
                        }
                    } else {
                        onUserLeave((int) deleteUid);
                    }
                }
            }
            // Runs for every valid message, including those where the size condition skipped
            // reconciliation.
            onLianMaiModelListUpdate();
        }

        return isValid;
    }

    @Override
    public LiveVideoLianMaiModel buildLianMaiModel() {
        return new LiveVideoLianMaiModel();
    }

    @Override
    public int getMaxLianMaiCount() {
        return defaultMaxLianMaiCount;
    }

    @Override
    public boolean onBlankClick(float x, float y) {
        // Children are checked in order, and the first ConferenceWindow hit consumes the click: a
        // visible kick-out button wins over the window body. Touches that hit no window fall
        // through to the base handler.
        if (conferenceContainer != null && conferenceContainer.getChildCount() > 0) {
            for (int i = 0; i < conferenceContainer.getChildCount(); i++) {
                View child = conferenceContainer.getChildAt(i);
                if (child instanceof ConferenceWindow) {
                    ConferenceWindow conferenceWindow = (ConferenceWindow) child;
                    View kickOut = conferenceWindow.getKickOutButton();
                    if (kickOut != null && kickOut.getVisibility() == View.VISIBLE
                            && LiveRoomUtils.isPointInView(kickOut, x, y, getManager())) {
                        conferenceWindow.kickOut();
                        return true;
                    }

                    if (LiveRoomUtils.isPointInView(child, x, y, getManager())) {
                        conferenceWindow.notifyItemClick();
                        return true;
                    }
                }
            }
        }

        return super.onBlankClick(x, y);
    }

    @Override
    public void onPkStart(PkStatus matchStatusInfo) {
        super.onPkStart(matchStatusInfo);
        // Builds a fresh model for the opponent with index 1 so that its index matches its list
        // position. If the list has fewer than two seats, set throws IndexOutOfBoundsException,
        // which the catch only logs.
        if (matchStatusInfo != null) {
            try {
                PkUserInfo pkUserInfo = matchStatusInfo.getPkWithUserinfo();
                if (pkUserInfo != null) {
                    LiveVideoLianMaiModel model = buildLianMaiModel();
                    model.setIndex(1);
                    model.setUid(pkUserInfo.getUid());
                    model.setUserName(pkUserInfo.getUsername());
                    model.setAvatar(pkUserInfo.getAvatar());
                    lianMaiModels.set(1, model);
                }
            } catch (Exception e) {
                Logger6.d(LOG_TAG, "onPkStart----> e = " + e);
            }
        }
    }

    @Override
    public void onPkStop(PkStatus matchStatusInfo) {
        super.onPkStop(matchStatusInfo);
        // Every occupied seat not held by the author is cleared, whatever the PK state was.
        if (CommonUtils.isNotEmpty(lianMaiModels)) {
            long authorUid = getAuthorUid();
            for (LiveLianMaiModel model : lianMaiModels) {
                long uid = model.getUid();
                if (uid > 0 && uid != authorUid) {
                    model.deleteThisUser();
                }
            }
        }
    }

    @Override
    public boolean isLianMaiListMsgValid(List<ConnectorSystem.MultiLiveEntry> lianMaiUserList, String liveMessageVersion) {
        // The version carried by the message is checked before the base class checks, so an
        // outdated message is rejected without looking at its entries.
        if (!isCanUpdateLianMaiList(getLianMaiListUpdateVersion(liveMessageVersion))) {
            Logger6.d(LOG_TAG, "isLianMaiListMsgValid----> 消息校验失败"
                    + ", content = " + liveMessageVersion
                    + " ,lianMaiListUpdateVersion = " + lianMaiListUpdateVersion
            );
            return false;
        }
        return super.isLianMaiListMsgValid(lianMaiUserList, liveMessageVersion);
    }

    @Override
    public boolean isLianMaiListResponseValid(LiveMultiListResponse response) {
        // A response already marked valid is accepted again without rechecks; the flag is set only
        // at the end of a full pass.
        if (response.isValid()) {
            return true;
        }
        // The checks run in order: at most the maximum number of users, an acceptable version, a
        // non-empty list, and the author as the first user. A response with five users fails at
        // the first step.
        if (response.getUsers().size() > getMaxLianMaiCount()) {
            Logger6.d(LOG_TAG, "isLianMaiListResponseValid----> users size error."
                    + "  users size = " + response.getUsers().size()
                    + " ,maxLianMaiCount = " + getMaxLianMaiCount());
            return false;
        }
        if (!isCanUpdateLianMaiList(response.multiliveMessageVersion)) {
            Logger6.d(LOG_TAG, "isLianMaiListResponseValid----> 接口的版本号比本地版本号低"
                    + ", version = " + response.multiliveMessageVersion
                    + " ,lianMaiListUpdateVersion = " + lianMaiListUpdateVersion
            );
            return false;
        }
        if (response.getUsers().isEmpty()) {
            Logger6.d(LOG_TAG, "isLianMaiListResponseValid----> users empty"
                    + ", authorUid = " + getAuthorUid());
            return false;
        }
        if (response.getUsers().get(0).getUid() != getAuthorUid()) {
            Logger6.d(LOG_TAG, "isLianMaiListResponseValid----> 列表第一条不是主播"
                    + ", authorUid = " + getAuthorUid()
                    + " ,response uid = " + response.getUsers().get(0).getUid()
            );
            return false;
        }
        // Stores the base class result on the response, so a later call with the same object takes
        // the early return.
        response.setValid(super.isLianMaiListResponseValid(response));
        return response.isValid();
    }

    @Override
    public void onLianMaiListResponse(LiveMultiListResponse response) {
        // Only a valid response replaces multiLiveUsers, rebuilds seats from them, starts the
        // delayed delete and marks the list as requested; an invalid one changes nothing.
        if (isLianMaiListResponseValid(response)) {
            multiLiveUsers = response.getUsers();
            updateLianMaiListByInterface("onLianMaiListResponse");
            startDelayDeleteWhenListResponse();
            hasRequestLianMaiList = true;
        }
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel roomInfo) {
        super.setCurrentUserRoomInfo(roomInfo);
        // Seats are dropped and rebuilt after the new room info is applied, so no seat from the
        // previous room survives.
        lianMaiModels.clear();
        buildLianMaiModels();
    }

    @Override
    public void onLianMaiModelListUpdate() {
        super.onLianMaiModelListUpdate();
        refreshFloatWindowAnchorList("onLianMaiModelListUpdate");
    }

    @Override
    public void onUserVideoStateChanged(LiveLianMaiModel model) {
        super.onUserVideoStateChanged(model);
        refreshFloatWindowAnchorList("onUserVideoStateChanged");
    }

    @Override
    public void onUserJoin(int uid, @Nullable View contentView) {
        Logger6.d(LOG_TAG, "onUserJoin----> uid = " + uid + " ,view = " + contentView);
        // The author only gets its video view swapped, with a refresh when the view actually
        // changed; it never takes a regular seat.
        if (((long) uid) == getAuthorUid()) {
            if (authorModel != null && authorModel.getVideoView() != contentView) {
                authorModel.setVideoView(contentView);
                refreshFloatWindowAnchorList("onUserJoin");
            }
            Logger6.d(LOG_TAG, "onUserJoin--> author join. uid = " + uid);
            return;
        }
        // Joins are ignored while a multi-PK or connection is in progress, so seats stay as they
        // are.
        if (isMultiPkOrConnecting()) {
            Logger6.d(LOG_TAG, "onUserJoin--> isMultiPkOrConnecting, uid = " + uid);
            return;
        }

        LiveLianMaiModel existModel = getModelByUid(uid);
        if (existModel == null) {
            // An unknown user takes the seat that getModelByUid finds for uid 0, with cached
            // stream state applied; with no such seat the user is only logged.
            LiveLianMaiModel temModel = getModelByUid(0);
            if (temModel != null) {
                temModel.setUid(uid);
                temModel.setVideoView(contentView);
                updateStreamStateByCache(temModel);
                refreshFloatWindowAnchorList("onUserJoin");
                Logger6.d(LOG_TAG, "onUserJoin--> find a seat for " + uid + " ,index = " + temModel.getIndex());
            } else {
                Logger6.d(LOG_TAG, "onUserJoin--> no empty seat found for " + uid);
            }
        } else {
            // A user already seated keeps the seat and only has a differing video view replaced.
            if (existModel.getVideoView() != contentView) {
                existModel.setVideoView(contentView);
                refreshFloatWindowAnchorList("onUserLeave");
            }
            Logger6.d(LOG_TAG, "onUserJoin--> user has in list. uid = " + uid);
        }
    }

    @Override
    public void onUserLeave(int uid) {
        Logger6.d(LOG_TAG, "onUserLeave----> uid = " + uid);
        // The author and any leave during a multi-PK or connection leave seats untouched.
        if (((long) uid) == getAuthorUid()) {
            Logger6.d(LOG_TAG, "onUserLeave--> author leave. uid = " + uid);
            return;
        }
        if (isMultiPkOrConnecting()) {
            Logger6.d(LOG_TAG, "onUserLeave----> isMultiPkOrConnecting ,uid = " + uid);
            return;
        }

        LiveLianMaiModel existModel = getModelByUid(uid);
        // Clears the user's seat and refreshes the float window; an unknown uid is only logged.
        if (existModel != null) {
            Logger6.d(LOG_TAG, "onUserLeave----> uid = " + uid + " ,index = " + existModel.getIndex());
            existModel.deleteThisUser();
            refreshFloatWindowAnchorList("onUserLeave");
        } else {
            Logger6.d(LOG_TAG, "onUserJoin--> not found lianMaiModel. uid = " + uid);
        }
    }
}
