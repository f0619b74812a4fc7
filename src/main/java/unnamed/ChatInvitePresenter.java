/*
 * Drives a one-to-one chat screen for a single peer, issues network requests for that peer, and
 * reports results to the view as numbered messages through sendMsgToManager or
 * manager.sendEmptyMessage. The room-status and anchor-info queries share one RoomInfoQueryDao,
 * created on first use. Each query has its own in-flight flag, which is cleared on every
 * completion path. Gift calls go to GiftEngine, report and block calls go to FeedbackApiImpl, and
 * follow and note calls go to a fresh UserRelationPresenter each time. Every request identifies
 * the peer by getChatId, which is the peer's uid, or 0 while no user is set.
 */
package unnamed;

import com.belderia.ppim.logic.R;
import com.belderia.ppim.logic.message.model.ChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.dao.RoomInfoQueryDao;
import com.ixdevex.uplive.chat.dao.RoomInfoQueryDaoImpl;
import com.ixdevex.uplive.chat.model.EnterRoomResponse;
import com.ixdevex.uplive.chat.model.RoomInfoAnchorQueryResponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.model.GiftLabelRequest;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.RoomStatusResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ImUserFeedback;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.PackInfoValid;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.room.RoomStatusGet;

public class ChatInvitePresenter extends ChatBaseEngine<ChatModel> {

    /**
     * The chat peer. While it is null, getChatId returns 0, and that 0 is sent as the uid or rid
     * in every request below.
     */
    public UserInfo userInfo;

    public RoomInfoQueryDao roomInfoDao;
    /**
     * Set before the anchor query starts and cleared in both of its callbacks, so a second call
     * made while one is pending returns without doing anything.
     */
    public boolean anchorRequesting = false;
    /**
     * Works like anchorRequesting for the room-status query, and is also cleared when that method
     * catches an exception.
     */
    public boolean roomStatusRequesting = false;
    public IMAuthApi feedbackApi;//举报拉黑相关
    public GiftEngine giftApi;

    /**
     * The feedback API is built from the view's context before the user is stored, so both helpers
     * exist before any request method can run.
     */
    public ChatInvitePresenter(BaseView manager, UserInfo userInfo) {
        super(manager);
        feedbackApi = new FeedbackApiImpl(manager.getContext());
        giftApi = new GiftEngine(manager);//礼物相关信息
        setUserInfo(userInfo);
    }

    @Override
    public long getChatId() {
        // With no user set the chat id is 0, not an error.
        return userInfo != null ? userInfo.getUid() : 0;
    }

    @Override
    public int getChatType() {
        // Chat type is fixed at 0 for this presenter.
        return 0;
    }

    public void release() {

    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Precondition: the chat model's message inside enterResponse must be an
     * IMMsgContent.MsgMultiVoiceInvite. On success, enterResponse is filled in and posted as
     * message 39. A null response, a network error or any thrown exception (a failed cast, for
     * example) posts message 40 with the same object.
     */
    public void queryRoomStatus(final EnterRoomResponse enterResponse) {
        try {
            if (roomStatusRequesting) {
                return;
            }
            roomStatusRequesting = true;
            // The room id comes from the invite message, and the uid is the chat peer's.
            long roomId = ((IMMsgContent.MsgMultiVoiceInvite) enterResponse.getChatModel().getMessage()).getRoomId();
            // The DAO is created lazily and shared with queryAnchorInfo, so whichever query runs
            // first creates it.
            if (roomInfoDao == null) {
                roomInfoDao = new RoomInfoQueryDaoImpl(manager.getContext());
            }
            roomInfoDao.getRoomStatus(RoomStatusGet.Request.newBuilder().setUid(getChatId()).setRoomId(roomId).build(), new ResponseCallbacks.SuccessListener<RoomStatusResponse>() {
                @Override
                public void onResponse(RoomStatusResponse response) {
                    // The flag is cleared before the view is notified, so the view's handler can
                    // start a new query at once.
                    roomStatusRequesting = false;
                    if (response != null && response.getResponse() != null) {
                        enterResponse.setStatus(response);
                        enterResponse.setRoomId(response.getResponse().getRoomId());
                        // The room id stored here is the one the server returned, which replaces
                        // any earlier value in enterResponse.
                        sendMsgToManager(39, enterResponse);
                    } else {
                        sendMsgToManager(40, enterResponse);
                    }
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object error) {
                    roomStatusRequesting = false;
                    sendMsgToManager(40, enterResponse);
                }
            });
        } catch (Exception e) {
            // The flag must be reset here as well, or a failed call would block every later query.
            Logger6.warn(e.getMessage());
            roomStatusRequesting = false;
            sendMsgToManager(40, enterResponse);
        }
    }

    /**
     * A non-null response is posted as message 35 with its payload. A null response or an error
     * posts message 36 with no payload.
     */
    public void queryAnchorInfo() {
        if (anchorRequesting) {
            return;
        }
        anchorRequesting = true;
        if (roomInfoDao == null) {
            roomInfoDao = new RoomInfoQueryDaoImpl(manager.getContext());
        }
        roomInfoDao.queryRoomInfoAnchor(new ResponseCallbacks.SuccessListener<RoomInfoAnchorQueryResponse>() {
            @Override
            public void onResponse(RoomInfoAnchorQueryResponse response) {
                anchorRequesting = false;
                if (response != null) {
                    sendMsgToManager(35, response);
                } else {
                    sendMsgToManager(36);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                anchorRequesting = false;
                sendMsgToManager(36);
            }
        });
    }

    public void openProfile() {
        // Calls followUserWithoutMessage with the chat id and false, through a new
        // UserRelationPresenter bound to the same view.
        new UserRelationPresenter(manager).followUserWithoutMessage(getChatId(), false);
    }

    public void sendGift(LiveGiftRequest liveGiftRequest) {//礼物相关信息
        giftApi.buyGift(liveGiftRequest);
    }

    //根据uid判断是否是被拉黑用户
    public void requestGiftList() {//礼物相关信息
        // When userInfo is null the blocked check is skipped, and the request proceeds with rid 0.
        if (userInfo != null && UserInfoCache.isBlocked(userInfo.getUid())) {//被拉黑用户直接不走逻辑
            return;
        }
        // The gift cache is refreshed first, before the label list and the pack list are
        // requested.
        giftApi.refreshGiftAllIfInvalid();//刷新缓存方法
        GiftLabelRequest request = new GiftLabelRequest();
        // The request is built with from-type 1, scene 1, the peer as rid, and setUserCache true.
        request.setFromeType(1);
        MallGiftLabelListSimple.Request.Builder builder = MallGiftLabelListSimple.Request.newBuilder();
        builder.setScene(1);
        builder.setRid(getChatId());
        request.setGiftLabelListSimple(builder.build());
        request.setUserCache(true);
        giftApi.getGiftLabelList(request);//重新获取礼物标签列表
        // The valid pack-gift list is requested with scene 1 too, independently of the label
        // request.
        giftApi.getPackGiftListValid(PackInfoValid.Request.newBuilder().setScene(1).build());
    }

    //备注用户备注用户
    public void submitNote(String note) {
        // Calls followUser with the chat id, true and the note text, through a new
        // UserRelationPresenter.
        new UserRelationPresenter(manager).followUser(getChatId(), true, note);
    }

    /**
     * On success, types 0, 1 and 2 send empty messages 9, 10 and 11 respectively, and any other
     * type sends nothing. An error shows the net_error toast whatever the type.
     */
    public void submitFeedback(int type, String text) {//type=2才有text文字描述
        ImUserFeedback.Request.Builder builder = ImUserFeedback.Request.newBuilder().setType(type).setVipUid(getChatId());
        // For any type other than 2 the text argument is ignored and no description is sent.
        if (type == 2) {
            builder.setDescription(text);
        }
        //发送举报拉黑
        feedbackApi.sendFeedback(builder.build(), new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
            @Override
            public void onResponse(ResultResponse.Code response) {
                switch (type) {//拉黑举报完成刷新状态
                    case 0:
                        manager.sendEmptyMessage(9);
                        break;
                    case 1:
                        manager.sendEmptyMessage(10);
                        break;
                    case 2:
                        manager.sendEmptyMessage(11);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // The failure toast is shown through the view, not posted as a numbered message.
                manager.showToastSys(R.string.net_error);
            }
        });
    }
}
