/*
 * Connects a live room screen to the room, watch-URL, avatar, mall and multi-live backends. Each
 * request method calls liveApi, multiLiveApi, roomListDao or avatarDao and hands results to the
 * inherited manager handler, either as numbered messages or by posting a SuccessListener call onto
 * it. enterRoom, getRoomWatchUrl and setWatchUrlModel share watchUrlModel, requestTime and
 * keepTime: entering a room resets the cached watch URL, and later watch-URL requests either
 * refresh it or fall back to it. Failed watch-URL lookups send message 3010, which carries the
 * caller's repeat count in both arguments.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.ixdevex.uplive.live.avatar.dao.AvatarDao;
import com.ixdevex.uplive.live.avatar.dao.AvatarDaoImpl;
import com.ixdevex.uplive.live.avatar.model.UserAvatarModel;
import com.ixdevex.uplive.live.dao.LiveRoomListDao;
import com.ixdevex.uplive.live.dao.LiveRoomListDaoImpl;
import com.ixdevex.uplive.live.model.MallRechargeModel;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomIntoRequest;
import com.ixdevex.uplive.live.model.RoomRecommendResponse;
import com.ixdevex.uplive.live.model.WatchUrlModel;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomApplyMultiliveDel;
import com.ixdevex.uplive.proto.RoomNormalOut;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.mall.MallFirstRechargeTreasureBoxOpen;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.UUID;

public class LiveWatchEngine extends BaseEngine {

    /**
     * Time in ms of the last room-entry or watch-URL request, which setWatchUrlModel can also set;
     * getRoomWatchUrl only logs its sum with keepTime.
     */
    public long requestTime;
    /**
     * Cached watch-URL details passed to SuccessListeners; enterRoom replaces it, while
     * handleWatchUrl and setWatchUrlModel update it in place.
     */
    public WatchUrlModel watchUrlModel = new WatchUrlModel();

    /**
     * Starts at 60,000 ms and is overwritten from server replies; while it is zero or more,
     * getRoomWatchUrl always asks the server.
     */
    public long keepTime = 60 * 1000;

    /**
     * Values recorded with the chatroom_closed_use event in checkRoomDisabled.
     */
    public String successTag = "success";
    public String failTag = "fail";
    public String errorTag = "error";

    /**
     * Built from the view's context in the constructor; serves the mall recharge and room
     * recommendation requests.
     */
    public LiveRoomListDao roomListDao;

    // 请求观看地址的接口
    public RoomRequestService liveApi;       // 房间相关后台接口服务
    public MultiLiveApi multiLiveApi;     // 多人连线相关后台接口服务

    /**
     * May arrive null from the constructor, in which case requestAvatarInfo creates one lazily.
     */
    public AvatarDao avatarDao;

    public LiveWatchEngine(BaseView view, AvatarDao dataManager, RoomRequestService roomApi, MultiLiveApi multiApi) {
        super(view);
        roomListDao = new LiveRoomListDaoImpl(view.getContext());
        avatarDao = dataManager;
        liveApi = roomApi;
        multiLiveApi = multiApi;
    }

    /**
     * 进房返回错误的回调
     * @param error
     */
    private void onIntoRequestError(Object error) {
        Logger6.info("into request error = " + error);
        // The error itself is only logged; the manager gets message 4165.
        sendMsgToManager(4165);
    }

    /**
     * Handles a watch-URL reply in one of three ways. An ended live posts a null result and sends
     * message 1002 without touching the cache. A non-empty URL is copied with its keep time, SDK
     * params and multi-PK channel and signature into watchUrlModel, which is then posted. Anything
     * else, including a null reply, posts null and sends message 3010 at once.
     */
    private void handleWatchUrl(ResponseCallbacks.SuccessListener onSuccess, int repeat, WatchUrlModel response) {
        /**
         * 当前房间直播已结束
         */
        if (response != null && response.endLive) {
            if (onSuccess != null) manager.post(() -> callbackNullEndLive(onSuccess));
            manager.sendEmptyMessage(1002);
            return;
        }
        if (response != null && !TextUtils.isEmpty(response.getUrl())) {
            // The engine's own keepTime changes here too, and it decides whether the next
            // getRoomWatchUrl call reaches the server.
            keepTime = response.getKeepTime();
            watchUrlModel.setKeepTime(keepTime);
            watchUrlModel.setUrl(response.getUrl());
            watchUrlModel.setSdkParams(response.getSdkParams());
            watchUrlModel.setMultiPkChannelName(response.getMultiPkChannelName());
            watchUrlModel.setMultiPkUserSig(response.getMultiPkUserSig());
            // Posted runnables run on the manager's thread and read watchUrlModel when they run,
            // not when they are posted.
            if (onSuccess != null) manager.post(() -> callbackWatchUrlAfterSet(onSuccess));
        } else {
            if (onSuccess != null) {
                manager.post(() -> callbackNullWatchUrlError(onSuccess));
            }
            manager.sendMessage(manager.obtainMessage(3010, repeat, repeat, null));
        }
    }

    /**
     * On failure the cached model is reused if it already holds a URL; otherwise onSuccess is not
     * called and message 3010 is scheduled after 3000 ms.
     */
    private void handleWatchUrlError(ResponseCallbacks.SuccessListener onSuccess, int repeat, Object error) {
        if (!TextUtils.isEmpty(watchUrlModel.getUrl())) {
            if (onSuccess != null) {
                manager.post(() -> callbackWatchUrlDelayed(onSuccess));
            }
        } else {
            manager.sendMessageDelayed(manager.obtainMessage(3010, repeat, repeat, null), 3000);
        }
    }

    /**
     * 1.进房操作
     *
     * @param request
     */
    public void enterRoom(RoomIntoRequest request) {
        // Stamped when the request is sent, not when the reply arrives.
        requestTime = System.currentTimeMillis();
        Logger6.info("into request = " + request);
        // Each entry request gets a fresh random id.
        String requestId = UUID.randomUUID().toString();
        ApiRequest request2 = new ApiRequest.Builder<>()
                .setRequestId(requestId)
                .setRequestUrl(new RequestUrl.Builder()
                        .setUrl(LiveAPIConfigs.INSTANCE.getRoomNormallIntoEnv1Url())
                        .setPath(LiveAPIConfigs.INSTANCE.getRoomNormallIntoEnv1TCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                        .setEncrypt(true)
                        .build())
                .setBody(request.getRoomNormalInto()).build();

        liveApi.requestRoomInfo(
                request2,
                new ResponseCallbacks.SuccessListener<RoomInfoModel>() {
                    @Override
                    public void onResponse(RoomInfoModel response) {
                        if (response != null) {
                            // Keeps the history id the client sent when the server returns 0 for
                            // it.
                            if (response.getUserRoomHisId() == 0 && request.getRoomNormalInto().getUserRoomHisId() > 0) {
                                response.setUserRoomHisId(request.getRoomNormalInto().getUserRoomHisId());
                            }
                            long roomId = request.getRoomNormalInto().getRoomId();
                            //如果是直播屋
                            if (response.isLiveHouse()) {
                                // A live house is shown under its anchor's room when the server
                                // gives one. With requested room 100 and anchorRoomId 200, roomId
                                // becomes 200 and liveHouseRoomId 100; with anchorRoomId 0, both
                                // are 100.
                                long anchorRoomId = response.getAnchorRoomId();
                                if (anchorRoomId > 0) {
                                    response.setRoomId(anchorRoomId);
                                } else {
                                    response.setRoomId(roomId);
                                }
                                response.setLiveHouseRoomId(roomId);
                            } else {
                                response.setRoomId(roomId);
                            }

                            if (request.getGift() != null) {
                                response.setGift(request.getGift());
                            }

                            // The fee is copied only when it is positive; a null or zero fee keeps
                            // the server's value.
                            if (request.getFee() != null && request.getFee() > 0) {
                                response.setFee(request.getFee());
                            }

                            String watchUrl = null;

                            if (!TextUtils.isEmpty(response.getLiveMsg())) {
                                try {
                                    // liveMsg is expected to be a JSON object whose key "0" holds
                                    // the watch URL. A malformed string, a non-object or a missing
                                    // key throws, the exception is printed, and watchUrl stays
                                    // null.
                                    watchUrl = JsonParser
                                            .parseString(response.getLiveMsg())
                                            .getAsJsonObject()
                                            .get("0")
                                            .getAsString();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // keepTime changes only when liveMsg is present; otherwise the
                                // previous value goes into the new model.
                                setKeepTime(LiveWatchEngine.this, response.getKeepTime());
                            }

                            // The cached model is replaced rather than updated, so fields from
                            // earlier watch-URL replies are dropped.
                            watchUrlModel = new WatchUrlModel();
                            watchUrlModel.endLive = false;
                            watchUrlModel.setCode(response.code);
                            watchUrlModel.setUrl(watchUrl);
                            watchUrlModel.setKeepTime(getKeepTime(LiveWatchEngine.this));
                            response.copySdkParamsToWatchUrlModel(watchUrlModel);

                        }

                        Handler handler = LiveWatchEngine.this.manager;
                        // Message 101 is sent even when the response is null.
                        handler.sendMessage(handler.obtainMessage(101, response));
                    }
                },
                // 错误回调
                error -> onIntoRequestError(error));

    }

    /**
     * Asks the server for the watch URL unless httpReportCount is false, repeat is below 1 and
     * keepTime is negative, all at once; only then does it answer from the cache. Example: with
     * keepTime -1, repeat 0 and no report count, the caller gets the cached model, or null plus a
     * 3010 message after 3000 ms if no URL is cached.
     */
    public void getRoomWatchUrl(RoomNormalPurlGet.Request req, boolean httpReportCount, int repeat, ResponseCallbacks.SuccessListener<WatchUrlModel> onSuccess) {
        // 外部构造的请求对象m1为空，则不向后台发请求
        if (req.getM1().isEmpty()) {
            Logger6.info("getRoomWatchUrl." + "不用鉴权。request.getM1().isEmpty().return");
            // Returns without calling onSuccess or sending any message.
            return;
        }

        // availableTime is only written to the log below; it does not decide whether a request is
        // made.
        final long availableTime = requestTime + keepTime;
        final long currentTime = System.currentTimeMillis();
        if (httpReportCount || repeat >= 1 || keepTime >= 0) {
            // Set before the call, so it records when the request was made.
            requestTime = currentTime;
            liveApi.getWatchUrl(req, response -> handleWatchUrl(onSuccess, repeat, response), error -> handleWatchUrlError(onSuccess, repeat, error), httpReportCount);

        } else {
            Logger6.info("getRoomWatchUrl." + "不用鉴权。"
                    + "keepTime" + "=" + keepTime + "，"
                    + "currentTime" + "=" + currentTime + "，"
                    + "availableTime" + "=" + availableTime + "，"
                    + "urlIsEmpty" + "=" + TextUtils.isEmpty(watchUrlModel.getUrl()));
            if (TextUtils.isEmpty(watchUrlModel.getUrl())) {
                if (onSuccess != null) {
                    manager.post(() -> callbackNullWatchUrl(onSuccess));
                }
                Handler handler = LiveWatchEngine.this.manager;
                handler.sendMessageDelayed(handler.obtainMessage(3010, repeat, repeat, null), 3000);
            } else {
                if (onSuccess != null) {
                    manager.post(() -> callbackCachedWatchUrl(onSuccess));
                }
            }
        }
    }

    /**
     * Restores a previously fetched watch URL; a null model changes nothing, requestTime included.
     * The engine's keepTime field and the multi-PK fields are not copied.
     */
    public void setWatchUrlModel(WatchUrlModel model, long mRequestTime) {
        if (watchUrlModel == null) {
            watchUrlModel = new WatchUrlModel();
        }

        if (model != null) {
            watchUrlModel.endLive = model.endLive;
            watchUrlModel.setUrl(model.getUrl());
            watchUrlModel.setCode(model.getCode());
            watchUrlModel.setKeepTime(model.getKeepTime());
            watchUrlModel.setSdkParams(model.getSdkParams());
            watchUrlModel.setLiveTypeId(model.getLiveTypeId());
            requestTime = mRequestTime;
        }
    }

    /**
     * 3.I/O 相关操作
     */
    public void requestAvatarInfo(long avatarId) {
        // Falls back to a DAO built from the manager's context when none was supplied.
        if (avatarDao == null) {
            avatarDao = new AvatarDaoImpl(manager.context);
        }
        // The reply is forwarded as message 4210 through onAvatarInfo.
        avatarDao.getAvatarInfo(avatarId, response -> onAvatarInfo(response));
    }

    public void requestAnchorPlayList(long authUid) {
        Handler handler = LiveWatchEngine.this.manager;
        // Message 2078 is scheduled 60 seconds ahead whatever the reply. The uid is cast to int,
        // so a uid of 4294967297 arrives as 1.
        handler.sendMessageDelayed(handler.obtainMessage(2078, (int) authUid, 0), 60 * 1000);

        liveApi.getAnchorPlayList(
                AnchorPlayList.Request.newBuilder()
                        .setOfcUid(authUid)
                        .build(),
                new ResponseCallbacks.SuccessListener<List<AnchorPlayList.AnchorInfo>>() {
                    @Override
                    public void onResponse(List<AnchorPlayList.AnchorInfo> response) {
                        if (response == null) {
                            return;
                        }
                        // Drops replies for any anchor other than the manager's current one, so a
                        // late answer for a previous anchor is not forwarded as 2079.
                        if (((BaseLiveManager) LiveWatchEngine.this.manager).getAuthorUid() == authUid) {
                            sendMsgToManager(2079, response);
                        }
                    }
                },
                error -> ignoreError(error));
    }

    public void requestMallFirstRechargeShow(long userId) {
        Logger6.debug("FirstRechargeShow", "LiveWatchEngine getMallFirstChargeShow is run");
        // Non-null results go out as message 4186; errors are ignored.
        roomListDao.getMallFirstRechargeTreasureShow(userId, response -> onMallRechargeShow(response), error -> ignoreError4(error));
    }

    public void requestMallFirstRechargeOpen() {
        // Non-null results go out as message 4184; errors are ignored.
        roomListDao.getMallFirstRechargeTreasureOpen(response -> onFirstRechargeTreasureBoxOpen(response), error -> ignoreError3(error));
    }

    /**
     * 4.完全没有交互的回调
     */
    private void onAvatarInfo(UserAvatarModel response) {
        sendMsgToManager(4210, response);
    }

    /**
     * ignore是专门用于不处理错误的"简单"场景
     *
     * @param response
     */
    public static void ignoreResponse(ResponseBaseModel response) {
    }

    public void checkRoomDisabled(RoomAnchorDisabledGet.Request request) {
        liveApi.getRoomDisabledReason(request,
                new ResponseCallbacks.SuccessListener<RoomDisableReasonModel>() {
                    @Override
                    public void onResponse(RoomDisableReasonModel roomDisableReasonModel) {
                        if (roomDisableReasonModel == null) {
                            StatisticsManager.recordEventWithParam("chatroom_closed_use", failTag);//回调为空
                        } else {
                            Logger6.debug("watchend", roomDisableReasonModel.toString());

                            // Success needs both a success code and a positive live-time count;
                            // every other reply is recorded as fail.
                            if (ResultResponse.Code.SC_SUCCESS == roomDisableReasonModel.getCode()) {
                                if (roomDisableReasonModel.getLiveTimes() > 0) {
                                    StatisticsManager.recordEventWithParam("chatroom_closed_use", successTag);
                                } else {
                                    StatisticsManager.recordEventWithParam("chatroom_closed_use", failTag);
                                }
                            } else {
                                StatisticsManager.recordEventWithParam("chatroom_closed_use", failTag);
                            }

                        }
                        if (roomDisableReasonModel != null) {
                            // Any non-null reply whose status is not OPEN is forwarded as message
                            // 2036, whatever its code.
                            if (roomDisableReasonModel.getStatus() != RoomAnchorDisabledGet.Status.OPEN) {
                                Handler handler = LiveWatchEngine.this.manager;
                                handler.sendMessage(handler.obtainMessage(2036, roomDisableReasonModel));
                            }
                        }
                    }

                }, new ResponseCallbacks.ErrorListener() {

                    @Override
                    public void onErrorResponse(Object error) {
                        StatisticsManager.recordEventWithParam("chatroom_closed_use", errorTag);//回调错误
                    }
                });
    }

    public void exitRoom(long userId) {
        // The argument is sent as the room id; no listeners are passed, so the outcome is not
        // observed.
        liveApi.exitNormalRoom(
                RoomNormalOut.Request.newBuilder()
                        .setRoomId(userId)
                        .build());
    }

    public void requestRoomRecommend(com.ixdevex.uplive.proto.feed.FeedRoomRecommendList.Request r) {
        roomListDao.getRoomRecommendList(r,
                new ResponseCallbacks.SuccessListener<RoomRecommendResponse>() {
                    @Override
                    public void onResponse(RoomRecommendResponse response) {
                        // Message 4167 is sent on both paths, with null on error, so its handler
                        // must accept null.
                        sendMsgToManager(4167, response);
                    }
                }, new ResponseCallbacks.ErrorListener() {

                    @Override
                    public void onErrorResponse(Object error) {
                        Logger6.info("getRoomRecommendList" + " error = " + error);
                        sendMsgToManager(4167, null);
                    }
                });
    }

    public void cancelApplyMultiLive(long roomId, long hisId) {
        // Both listeners are null, so the result is not observed.
        multiLiveApi.deleteApplyMultilive(
                RoomApplyMultiliveDel.Request.newBuilder().setRoomId(roomId).setApplyMultiLiveHisId(hisId).build(),
                null,
                null);
    }

    public void requestRoomInfoById(long roomId) {
        // The reply is discarded through ignoreResponse.
        liveApi.sendRoomCommand(roomId, response -> ignoreResponse(response));
    }

    public void requestRoomStatus(long roomId, long anchorUid, int livemode) {
        // The outcome is only logged, and only in debug builds.
        liveApi.updateRoomState(roomId, anchorUid, livemode, response -> reportWatchLiveSuccess(response), error -> reportWatchLiveError(error));
    }

    public void requestRoomList(long authorUid) {
        // Non-null lists go out as message 4159; errors are dropped.
        liveApi.getAnchorList(authorUid,
                response -> onAnchorPlayList(response),
                error -> ignoreError2(error));
    }

    public static void reportWatchLiveSuccess(ResponseBaseModel response) {
        if (DebugConfig2.isDebug()) {
            // A null response is logged as isSuccess = false.
            Logger6.debug("LiveWatchEngine", "watchLiveReport----> " + "isSuccess = " + (response != null && response.isSuccess()));
        }
    }

    public static void reportWatchLiveError(Object error) {
        if (DebugConfig2.isDebug()) {
            Logger6.debug("LiveWatchEngine", "watchLiveReport----> " + "error = " + error);
        }
    }

    public static void ignoreError(Object error) {
    }

    public static void ignoreError2(Object error) {
    }

    private void onAnchorPlayList(List response) {
        if (response != null) {
            sendMsgToManager(4159, response);
        }
    }

    public static void ignoreError3(Object error) {
    }

    private void onFirstRechargeTreasureBoxOpen(MallFirstRechargeTreasureBoxOpen.Response response) {
        if (response != null) {
            sendMsgToManager(4184, response);
        }
    }

    public static void ignoreError4(Object error) {
    }

    private void onMallRechargeShow(MallRechargeModel response) {
        if (response != null) {
            sendMsgToManager(4186, response);
        }
    }

    /**
     * These static helpers pass null to the listener, while the instance helpers below pass
     * watchUrlModel as read when the posted runnable runs.
     */
    public static void callbackNullEndLive(ResponseCallbacks.SuccessListener onSuccess) {
        onSuccess.onResponse(null);
    }

    public static void callbackNullWatchUrlError(ResponseCallbacks.SuccessListener onSuccess) {
        onSuccess.onResponse(null);
    }

    private void callbackWatchUrlAfterSet(ResponseCallbacks.SuccessListener onSuccess) {
        onSuccess.onResponse(watchUrlModel);
    }

    public static void callbackNullWatchUrl(ResponseCallbacks.SuccessListener onSuccess) {
        onSuccess.onResponse(null);
    }

    private void callbackCachedWatchUrl(ResponseCallbacks.SuccessListener onSuccess) {
        onSuccess.onResponse(watchUrlModel);
    }

    private void callbackWatchUrlDelayed(ResponseCallbacks.SuccessListener onSuccess) {
        onSuccess.onResponse(watchUrlModel);
    }

    public static long getKeepTime(LiveWatchEngine liveWatchEngine) {
        return liveWatchEngine.keepTime;
    }

    /**
     * Returns the value just stored; enterRoom reads and writes keepTime through these static
     * accessors.
     */
    public static long setKeepTime(LiveWatchEngine liveWatchEngine, long keepTime) {
        liveWatchEngine.keepTime = keepTime;
        return liveWatchEngine.keepTime;
    }

}
