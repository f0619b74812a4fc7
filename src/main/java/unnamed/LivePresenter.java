/*
 * Wraps the room service calls a host uses to prepare, start and run a live room, turning each
 * outcome into a message code for the manager. Most results go through sendMsgToManager, while
 * startLive and startModifiedLive copy request fields onto the response and send it through
 * context.sendMessage. Some outcomes go unreported, either through null listeners or through
 * ignoreResponse. The only instance state is the livePrepared flag. loadLanguageCodes is static
 * and reads the local language table without needing an instance.
 */
package unnamed;

import com.ixdevex.uplive.live.model.LavelSaveResponse;
import com.ixdevex.uplive.live.model.LiveStartRequest;
import com.ixdevex.uplive.live.model.LiveStartSetTitleResponse;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.PushUrlModel;
import com.ixdevex.uplive.live.model.PushUrlRequest;
import com.ixdevex.uplive.live.model.PushUrlResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.UserLabelGetResponse;
import com.ixdevex.uplive.model.db.TargitLanguage;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorClientStatusReport;
import com.ixdevex.uplive.proto.RoomAnchorInviteNewUser;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorModPrepare;
import com.ixdevex.uplive.proto.RoomAnchorPurlGet;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomNormalStickerReport;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import com.ixdevex.uplive.proto.UserLabelSet;
import com.ixdevex.uplive.proto.room.RoomFiltersConf;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends room and label requests through the room service and reports each outcome to the manager as a
 * numbered message.
 */
public class LivePresenter extends BaseLiveEngine {


    /**
     * Returns the cached target language codes in the order loadAll gives them, falling back to zh
     * and en when the table is empty or reading it throws.
     */
    public static List<String> loadLanguageCodes() {
        try {
            List<TargitLanguage> cachedItems = DaoSessionProvider.getUpDaoSession(AppContextProvider.getContext()).getTargitLanguageDao().loadAll();
            // Example: an empty table yields [zh, en], the same list the catch block builds.
            if (CommonUtils.isListEmpty(cachedItems)) {
                List<String> languages = new ArrayList<>();
                languages.add("zh");
                languages.add("en");
                return languages;
            }
            List<String> targetLanguages = new ArrayList<>();
            for (TargitLanguage language : cachedItems) {
                targetLanguages.add(language.getLanguage());
            }
            return targetLanguages;
        } catch (Exception e) {
            // The failure is logged and not rethrown, so callers always get a non-empty list.
            Logger6.error(e);
            List<String> languages = new ArrayList<>();
            languages.add("zh");
            languages.add("en");
            return languages;
        }
    }

    public LivePresenter(BaseView context) {
        super(context);
    }

    public void getSimpleRoomPrepare(long roomId) {
        roomService.prepareModifyRoom(
                RoomAnchorModPrepare.Request.newBuilder().setRoomId(roomId).build(),
                new ResponseCallbacks.SuccessListener<RoomInfoModel>() {
                    @Override
                    public void onResponse(RoomInfoModel response) {
                        // 4128 carries the room info for modifying an existing room; failures go
                        // to an ErrorResponseListener tagged with this method's name.
                        sendMsgToManager(4128, response);
                    }
                }, new ErrorResponseListener(context, "getSimpleRoomPrepare"));
    }

    public void getRoomPrepare(RoomAnchorLivePrepare.Request request) {
        Logger6.log("getRoomPrepare request = " + request);
        roomService.prepareLiveRoom(
                request,
                new ResponseCallbacks.SuccessListener<RoomInfoModel>() {
                    @Override
                    public void onResponse(RoomInfoModel response) {
                        // 2054 carries the prepared room info.
                        sendMsgToManager(2054, response);
                    }
                }, new ErrorResponseListener(context, "getRoomPrepare"));
    }

    public void quitRoom2(long roomId) {
        // Both listeners are null, so neither success nor failure of the quit is reported.
        roomService.quitAnchorRoom(
                RoomAnchorQuit.Request.newBuilder().setRoomId(roomId).build(),
                null, null);
    }


    public void modifyPermanentRoom(PermanentRoomModel request) {
        // Success and failure both send 4504; only the payload tells them apart.
        roomService.modifyPermanentRoom(request,
                response -> onPermanentModifyResponse(response),
                error -> onPermanentModifyError(error));

    }

    private void onPermanentModifyResponse(PermanentModifyResponse response) {
        sendMsgToManager(4504, response);
    }

    private void onPermanentModifyError(Object error) {
        // A null payload marks failure, so whoever handles 4504 must check for null.
        sendMsgToManager(4504, null);
    }

    public void startModifiedLive(final LiveStartRequest request) {
        roomService.startLiveStream(request,
                new ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse>() {
                    @Override
                    public void onResponse(LiveStartSetTitleResponse response) {
                        // Copies the modify request and share flag onto the response, so the
                        // handler of 4130 has them without keeping the request.
                        response.setModifyRequest(request.getModifyRequest());
                        response.setCanShare(request.isCanShare());
                        // Sent straight through the context's message queue rather than through
                        // sendMsgToManager.
                        context.sendMessage(context.obtainMessage(4130, response));
                    }
                }, new ErrorResponseListener(context, "roomLiveModifyStart"));
    }

    public void startLive(final LiveStartRequest request) {
        roomService.startLiveSession(request,
                new ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse>() {
                    @Override
                    public void onResponse(LiveStartSetTitleResponse response) {
                        // Copies the start request and share flag onto the response for the
                        // handler of 2056.
                        response.setStartRequest(request.getStartRequest());
                        response.setCanShare(request.isCanShare());
                        context.sendMessage(context.obtainMessage(2056, response));
                    }
                }, new ErrorResponseListener(context, "liveRoomStart"));
    }


    public void fetchUserLabels(int count) {
        // Three outcomes: 4529 with the labels, 4530 for a null response, and 10000 on error.
        roomService.getUserLabel(count, response -> handleUserLabels(response), error -> onModPrepareError(error));
    }

    public void fetchRoomFilters() {
        // An empty request; errors go to ignoreResponse, so a failure sends nothing.
        RoomFiltersConf.Request request = RoomFiltersConf.Request.newBuilder().build();
        roomService.getRoomFilters(request, response -> onRoomFiltersResponse(response), LivePresenter::ignoreResponse);
    }

    /**
     * No-op listener used where a response or error is discarded.
     */
    public static void ignoreResponse(Object response) {
    }

    private void onRoomFiltersResponse(RoomFiltersConf.Response response) {
        sendMsgToManager(4516, response);
    }

    private void onModPrepareError(Object error) {
        // The same code 10000 is used by saveUserLabels; the error object is dropped.
        sendMsgToManager(10000);
    }

    private void handleUserLabels(UserLabelGetResponse response) {
        if (response != null) {
            sendMsgToManager(4529, response);
        } else {
            sendMsgToManager(4530);
        }
    }

    public void saveUserLabels(List<String> keys) {
        roomService.saveUserLabel(UserLabelSet.Request.newBuilder().addAllUserLabelKeyList(keys).build(),
                new ResponseCallbacks.SuccessListener<LavelSaveResponse>() {
                    @Override
                    public void onResponse(LavelSaveResponse response) {
                        // Only SC_SUCCESS counts as saved; a null response or any other code sends
                        // 4532, while a transport error sends 10000.
                        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendMsgToManager(4531, response);
                        } else {
                            sendMsgToManager(4532);
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(10000);
                    }
                });
    }

    /** Set once the live has started pushing; the client status is reported only after it. */
    private boolean livePrepared;

    public void startLivePlayback() {
        // Only this method writes livePrepared, and only to true, so once set it stays set for
        // this presenter.
        livePrepared = true;
    }

    public boolean isLivePrepared() {
        return livePrepared;
    }

    /** The periodic client status of the host; neither outcome is reported. */
    public void reportClientStatus(RoomAnchorClientStatusReport.Request request) {
        // Passes the request through unchanged; this method does not read livePrepared.
        roomService.reportClientStatus(request, null, null);
    }

    /**
     * Asks for a fresh push URL of the room after the request's delay. With a callback the URL model
     * goes to it; without one the manager gets 4154 with the request and the model (null on failure).
     */
    public void requestPushUrl(final PushUrlRequest request, final ResponseCallbacks.SuccessListener<PushUrlModel> callback) {
        // Built before the delay, so the room id is read from the request at call time.
        final RoomAnchorPurlGet.Request purlRequest = RoomAnchorPurlGet.Request.newBuilder().setRoomId(request.getRoomId()).build();
        // The service call itself runs only after getDelayTime has elapsed.
        context.postDelayed(() -> roomService.getAnchorPushUrl(purlRequest,
                model -> {
                    if (callback != null) {
                        callback.onResponse(model);
                    } else {
                        sendMsgToManager(4154, new PushUrlResponse(request, model));
                    }
                },
                error -> {
                    // With a callback present an error reaches nobody, because the callback only
                    // receives successes.
                    if (callback == null) {
                        sendMsgToManager(4154, new PushUrlResponse(request, null));
                    }
                }), request.getDelayTime());
    }

    /** Invites the user the host was shown (LiveUserInviteHolder) into the room. */
    public void inviteNewUser(long roomId, long uid) {
        // There is no success listener, so a successful invite sends nothing.
        roomService.inviteNewUser(RoomAnchorInviteNewUser.Request.newBuilder().setRoomId(roomId).setUid(uid).build(),
                null, new ErrorResponseListener(context, "inviteNewUser"));
    }

    /** Saves the stickers the host placed on the room; a failure shows the sticker error (2086). */
    public void addStickers(long roomId, List<RoomStickerOuterClass.RoomSticker> stickers) {
        roomService.reportRoomSticker(RoomNormalStickerReport.Request.newBuilder().setRoomId(roomId).addAllRoomStickers(stickers).build(),
                code -> {
                    // A successful save sends nothing; any other code and a transport error both
                    // send 2086.
                    if (code != ResultResponse.Code.SC_SUCCESS) {
                        sendMsgToManager(2086);
                    }
                }, error -> sendMsgToManager(2086));
    }
}
