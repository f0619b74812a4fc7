/*
 * Sends the multi-guest link requests of a live room (invite, apply, join, re-auth, status change,
 * exit, pay, turntable, message) and turns each server Result into the model its listener expects.
 * Most calls go through HttpRequests.sendRequest with an ApiListRequest whose onResponse converts
 * the body. Join, re-auth, exit, pay and message build an ApiRequest, enqueue it on ApiClient and
 * post listener calls through TaskExecutor. Some replies trigger one resend: invite on index
 * occupied, join on index occupied or decrypt error, re-auth on decrypt error, and status change
 * on too frequent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.AbstractStreamObject;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.base.LiveStreamConstant;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.manager.info.AntiHackLianMaiManager;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.LiveMultiInvitResponse;
import com.ixdevex.uplive.live.model.MultiLiveLinkResponse;
import com.ixdevex.uplive.live.model.MultiTurntableJoinResponse;
import com.ixdevex.uplive.live.model.MultiWaitListResponse;
import com.ixdevex.uplive.live.model.RedPacketResponse;
import com.ixdevex.uplive.live.model.TurnTableResponse;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomApplyMultiliveDel;
import com.ixdevex.uplive.proto.RoomApplyMultiliveGet;
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus;
import com.ixdevex.uplive.proto.RoomMultiliveAuthGet;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableInvite;
import com.ixdevex.uplive.proto.RoomMultiliveTurntableJoin;
import com.ixdevex.uplive.proto.RoomNormalApplyMultilive;
import com.ixdevex.uplive.proto.RoomNormalMultiliveJoin;
import com.ixdevex.uplive.proto.RoomNormalMultiliveMessage;
import com.ixdevex.uplive.proto.RoomNormalMultiliveinvite;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.proto.RoomNormalMultilivepay;
import com.ixdevex.uplive.proto.RoomResponseMultiliveStatus;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Both retry counters are instance fields shared by every call on this manager. joinMultilive
 * clears both and getMultiliveAuth clears only decryptRetryCount, so a join and a re-auth in
 * flight at the same time read and bump the same decryptRetryCount.
 */
public class MultiLiveLinkManager extends ContextHolder implements MultiLiveApi {

    /**
     * 上麦索引被占用时重试标记
     */
    public int indexOccupyRetryCount = 0;

    /**
     * 解密失败errCode时重试标记
     */
    public int decryptRetryCount = 0;

    public MultiLiveLinkManager(Context context) {
        super(context);
    }

    // ------- inviteMultilive -------

    public final LiveMultiInvitResponse toInviteResponse(
            RoomNormalMultiliveinvite.Request request, Object obj,
            @NonNull ResponseCallbacks.ResponseHolder holder) {
        // Any body that is not a Result yields null. Otherwise the model is built from the
        // Result's code.
        if (!(obj instanceof ResultResponse.Result)) return null;
        ResultResponse.Result response = (ResultResponse.Result) obj;
        LiveMultiInvitResponse liveMultiInvitResponse = new LiveMultiInvitResponse();
        liveMultiInvitResponse.setCode(response.getCode());
        // On success the invite payload is unpacked only so it can be logged in debug builds. None
        // of its fields are copied, so the returned model carries the server code alone.
        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            Any data = response.getData();
            if (data.is(RoomNormalMultiliveinvite.Response.class)) {
                try {
                    RoomNormalMultiliveinvite.Response inviteResponse =
                            data.unpack(RoomNormalMultiliveinvite.Response.class);
                    if (DebugConfig2.isDebug()) {
                        Logger6.log("onInviteResponse response " + inviteResponse);
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A payload that claims the invite Response type but fails to parse turns the
                    // whole result into null, not into a code-only model.
                    Logger6.logError(e);
                    return null;
                }
            }
        }
        return liveMultiInvitResponse;
    }

    /**
     * Decides between resending and delivering. Only the index-occupied code triggers a resend.
     * The resend's reply goes straight to the listener through InviteResponseCallback and does not
     * come back here, so one invite is sent at most twice. Example: the first reply is
     * INDEX_OCCUPY, so the invite is resent; the second reply is INDEX_OCCUPY again and the
     * listener receives it as is.
     */
    private void handleInviteResponse(
            RoomNormalMultiliveinvite.Request request,
            ResponseCallbacks.SuccessListener<LiveMultiInvitResponse> listener,
            ResponseCallbacks.ErrorListener errorListener,
            LiveMultiInvitResponse response) {
        if (response != null
                && response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_MULTILIVE_INDEX_OCCUPY) {
            Logger6.debug("inviteMicLink", "服务端麦位管理时，返回SC_LIVE_ROOM_MULTILIVE_INDEX_OCCUPY需重试一次");
            // The same invite request serves as the message handed to the base class and as the
            // request used for conversion. It is wrapped by LiveCommonprocessor again and sent to
            // the same URL as the first attempt.
            HttpRequests.sendRequest(mContext,
                    LiveCommonprocessor.INSTANCE.getRequest(request),
                    LiveAPIConfigs.INSTANCE.getStartConferenceEnv1Url(),
                    new InviteResponseCallback(this, request, request),
                    listener, errorListener);
        } else if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public void inviteMultilive(final RoomNormalMultiliveinvite.Request request,
                                final ResponseCallbacks.SuccessListener<LiveMultiInvitResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        // The monitor report and the anti-hack record of the invited room and user happen before
        // the request is sent. They are recorded even if the request later fails.
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled())
            LiveMonitorReportManager.getInstance().getDataFactory().onMikeAgree();
        AntiHackLianMaiManager.INSTANCE.onInviteUser(request.getRoomId(), request.getRid());

        // The success listener given to sendRequest is a wrapper that routes the converted reply
        // through handleInviteResponse, which may resend before the caller's listener sees
        // anything. Errors go straight to errorListener.
        HttpRequests.sendRequest(mContext,
                LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.getStartConferenceEnv1Url(),
                new ApiListRequest(request) {

                    // The single-argument callback returns null. Conversion is done by the
                    // overload that also receives the response holder.
                    @Override
                    public Object onResponse(Object obj) {
                        return null;
                    }

                    @Override
                    public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        return toInviteResponse(request, obj, holder);
                    }
                }, (ResponseCallbacks.SuccessListener<LiveMultiInvitResponse>) response -> handleInviteResponse(request, listener, errorListener, response), errorListener);
    }

    // ------- joinMultilive + joinConference -------

    public final ConferenceJoinResponse toConferenceJoinResponse(Object obj, @NonNull String userToken) throws Exception {
        // Converts a join reply into a ConferenceJoinResponse. As side effects, it writes
        // room-wide state into static LiveRoomUtils fields and into LiveStreamConstant. A
        // non-Result body gives null, and a join payload that fails to unpack also gives null.
        if (!(obj instanceof ResultResponse.Result)) return null;
        ResultResponse.Result response = (ResultResponse.Result) obj;
        ConferenceJoinResponse joinResponse = new ConferenceJoinResponse();
        joinResponse.setCode(response.getCode());
        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            Any data = response.getData();
            if (data.is(RoomNormalMultiliveJoin.Response.class)) {
                RoomNormalMultiliveJoin.Response joinResponse1;
                try {
                    joinResponse1 = data.unpack(RoomNormalMultiliveJoin.Response.class);
                    // The turntable flag and fee are stored as soon as the payload parses, before
                    // the auth message is decrypted. They stay set even if a later step in this
                    // method throws.
                    LiveRoomUtils.allowTurntableFlag = joinResponse1.getAllowTurntableFlag();
                    LiveRoomUtils.turntableFee = joinResponse1.getTurntableFee();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    return null;
                }
                // The server bit-rate config list replaces the global one on every successful join
                // that reaches this point.
                LiveStreamConstant.INSTANCE.setServerConfigList(joinResponse1.getBitRateConfigsList());
                // The auth message is decrypted with the user token read from the outgoing
                // request's params. Gson throws if the plain text is malformed or is not a JSON
                // object, and that exception leaves this method, which declares throws Exception.
                String responseAuthMsg = KeyedStringCipher.decryptToString(joinResponse1.getAuthMsg(), userToken);
                JsonObject authObject = JsonParser.parseString(responseAuthMsg).getAsJsonObject();
                // Channel count and sample rate are read here but stored only at the end, after
                // the SDK params are built and attached.
                int channelCount = joinResponse1.getChannels();
                int sampleRate = joinResponse1.getSampleRate();
                // The first key of the auth object names the live type and must parse as an int.
                // An empty object throws NoSuchElementException and a non-numeric key throws
                // NumberFormatException. Inside joinConference either exception is printed and
                // reported the same way as a request failure.
                String liveTypeStr = authObject.keySet().iterator().next();
                int curLiveType = Integer.parseInt(liveTypeStr);
                Logger6.debug("multiliveJoin", "AuthMsg = " + responseAuthMsg + " , LiveType " + curLiveType + " response pk = " + joinResponse1.getAllowVoicePkFlag() + " , audioChannelCount = " + channelCount + " ,audioSampleRate = " + sampleRate);
                // The value is looked up by String.valueOf of the parsed int, not by the raw key.
                // A key such as "07" is therefore looked up as "7", which is absent, so get
                // returns null and toString throws. The value is re-serialised to JSON text for
                // the SDK parser.
                String streamMsg = authObject.get(String.valueOf(curLiveType)).toString();

                SdkParams sdkParams = null;
                joinResponse.setLiveType(curLiveType);
                // Stream types are tested before conference types. A type both helpers accept gets
                // the stream treatment, with voice taken from isVoiceType. A type neither accepts
                // leaves sdkParams null, and the model then carries no SDK params.
                if (LiveTypeUtils.isStreamType(curLiveType)) {
                    sdkParams = parseSdkParams(curLiveType, streamMsg);
                    if (sdkParams != null)
                        sdkParams.setVoice(LiveTypeUtils.isVoiceType(curLiveType));
                } else if (LiveTypeUtils.isConferenceType(curLiveType)) {
                    sdkParams = parseSdkParams(curLiveType, streamMsg);
                    if (sdkParams != null)
                        sdkParams.setVoice(false);
                }
                // Every params object that parsed is marked as speaker and tagged with the live
                // type before it is attached to the model.
                if (sdkParams != null) {
                    sdkParams.setSpeaker(true);
                    sdkParams.setLiveType(curLiveType);
                    joinResponse.setSdkParams(sdkParams);
                }
                // The turntable, truth-and-dare, voice PK and together flags are copied onto the
                // model exactly as received.
                joinResponse.setRoomTurnTable(joinResponse1.getRoomTurnTable());
                joinResponse.setAllowTruthAndDareFlag(joinResponse1.getAllowTruthAndDareFlag());
                joinResponse.setAllowVoicePkFlag(joinResponse1.getAllowVoicePkFlag());
                joinResponse.setUnityTogetherFlag(joinResponse1.getUnityTogetherFlag());
                // 服务端下发值不大于0时使用默认值
                if (channelCount > 0) {
                    // Example: a reply with channels 2 and sampleRate 0 sets audioChannelCount to
                    // 2 and audioSampleRate to AbstractStreamObject.sampleRate.
                    LiveRoomUtils.audioChannelCount = channelCount;
                }else {
                    LiveRoomUtils.audioChannelCount = AbstractStreamObject.channelCount;
                }
                if (sampleRate > 0) {
                    LiveRoomUtils.audioSampleRate = sampleRate;
                } else {
                    LiveRoomUtils.audioSampleRate = AbstractStreamObject.sampleRate;
                }
            }
        }
        // For a non-success code, the model holds only the code and none of the static state above
        // is touched.
        return joinResponse;
    }

    /**
     * joinMultilive
     * 遵照 indexOccupyRetryCount / decryptRetryCount 递归
     */
    public void joinConference(final RoomNormalMultiliveJoin.Request request,
                               final ResponseCallbacks.SuccessListener<ConferenceJoinResponse> listener,
                               final ResponseCallbacks.ErrorListener errorListener,
                               final boolean checkOnly) {
        // checkOnly selects the getRequest overload called with false. The decrypt-error resend is
        // the only caller here that passes true; joinMultilive and the index-occupied resend pass
        // false.
        DataEncry.Request req = checkOnly
                ? LiveCommonprocessor.INSTANCE.getRequest(request, false)
                : LiveCommonprocessor.INSTANCE.getRequest(request);
        // The request carries both an HTTP URL and a TCP path for the join endpoint, with
        // encryption on and the live room module. Every send, retries included, gets a fresh
        // random id.
        ApiRequest apiRequest = new ApiRequest.RequestBuilder().setId(
                UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder()
                .setUrl(LiveAPIConfigs.INSTANCE.multiliveJoinEnv1())
                .setPath(LiveAPIConfigs.INSTANCE.multiliveJoinTCPEnv1())
                .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                .setEncrypt(true).build()).setBody(req).build();

        // Every listener call below is posted through TaskExecutor rather than made directly
        // inside the ApiClient callback.
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                new ResponseCallback2<Object, ApiResponse2>() {

                    @Override
                    public void onResponse(@NonNull ApiCall<?, Object> apiCall,
                                           @NonNull ApiResponse2 response) {
                        try {
                            Object obj = response.body;
                            ApiRequest request1 = response.request;
                            // The token is read back from the request attached to the response. A
                            // missing request or a missing param both become the empty string
                            // before conversion.
                            String userToken = request1 != null
                                    ? (String) request1.params.get("userToken")
                                    : "";
                            // If the body is not a Result, joinResponse is null and the getCode
                            // calls below throw, which sends the caller down the catch path.
                            ConferenceJoinResponse joinResponse = toConferenceJoinResponse(obj, userToken != null ? userToken : "");
                            // The index-occupied resend happens at most once per joinMultilive
                            // call, and only when the request asked for index -1. Example: counter
                            // 0, index -1 and code INDEX_OCCUPY make the counter 1 and resend the
                            // same request; a second INDEX_OCCUPY is then delivered. With a fixed
                            // index, the code is delivered at once.
                            if (indexOccupyRetryCount == 0
                                    && request.getIndex() == -1
                                    && joinResponse.getCode() == ResultResponse.Code.SC_LIVE_ROOM_MULTILIVE_INDEX_OCCUPY) {
                                indexOccupyRetryCount++;
                                joinConference(request, listener, errorListener, false);
                                return;
                            }
                            // The decrypt-error check runs after the index check and also fires at
                            // most once, rebuilding the body with checkOnly true. Both resends can
                            // happen in one join: first index occupied, then decrypt error.
                            if (decryptRetryCount == 0
                                    && joinResponse.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                                decryptRetryCount++;
                                joinConference(request, listener, errorListener, true);
                                return;
                            }
                            // The listener runs on the TaskExecutor and must be non-null here. Any
                            // exception thrown above is printed and reported as in onFailure.
                            TaskExecutor.getInstance().post(() -> this.notifyResponse(listener, joinResponse));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Conversion errors, such as an undecryptable or non-JSON auth message
                            // or a bad live-type key, go to errorListener. With no errorListener,
                            // the success listener receives null instead.
                            TaskExecutor.getInstance().post(() -> {
                                if (errorListener != null) {
                                    errorListener.onErrorResponse(e);
                                } else {
                                    listener.onResponse(null);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApiCall<?, Object> apiCall,
                                          @NonNull Throwable throwable) {
                        // Transport failures follow the same rule: errorListener if present,
                        // otherwise the success listener with null.
                        TaskExecutor.getInstance().post(() -> {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(throwable);
                            } else {
                                listener.onResponse(null);
                            }
                        });
                    }

                    private void notifyResponse(ResponseCallbacks.SuccessListener listener, ConferenceJoinResponse response) {
                        listener.onResponse(response);
                    }
                });
    }

    @Override
    public void joinMultilive(final RoomNormalMultiliveJoin.Request request,
                              final ResponseCallbacks.SuccessListener<ConferenceJoinResponse> listener,
                              ResponseCallbacks.ErrorListener errorListener) {
        // Both counters are cleared before the first send, so each new join gets its own one-time
        // resends. The recursive resends call joinConference directly and keep the counts.
        indexOccupyRetryCount = 0;
        decryptRetryCount = 0;
        joinConference(request, listener, errorListener, false);
    }

    // ------- reAuthorize -------

    /**
     * getMultiliveAuth
     * 遵照 decryptRetryCount 递归：重新编码重试
     */
    public final void reAuthorize(final RoomMultiliveAuthGet.Request request,
                                  final ResponseCallbacks.SuccessListener<ConferenceJoinResponse> listener,
                                  final ResponseCallbacks.ErrorListener errorListener,
                                  final boolean checkOnly) {
        // Same body choice as joinConference: checkOnly is true only on the decrypt-error resend.
        DataEncry.Request req = checkOnly
                ? LiveCommonprocessor.INSTANCE.getRequest(request, false)
                : LiveCommonprocessor.INSTANCE.getRequest(request);
        // The request targets the re-auth endpoint over both HTTP URL and TCP path, encrypted,
        // with a fresh id on every send.
        ApiRequest apiRequest = new ApiRequest.RequestBuilder().setId(
                UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder()
                .setUrl(LiveAPIConfigs.INSTANCE.multiliveReAuthEnv1())
                .setPath(LiveAPIConfigs.INSTANCE.multiliveReAuthTCPEnv1())
                .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                .setEncrypt(true).build()).setBody(req).build();

        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(
                new ResponseCallback2<Object, ApiResponse2>() {

                    @Override
                    public void onResponse(@NonNull ApiCall<?, Object> apiCall,
                                           @NonNull ApiResponse2 response) {
                        try {
                            Object obj = response.body;
                            // A body that is not a Result returns without posting to either
                            // listener, so the caller receives no callback for this request.
                            if (!(obj instanceof ResultResponse.Result)) return;
                            ResultResponse.Result response1 = (ResultResponse.Result) obj;
                            ConferenceJoinResponse joinResponse = new ConferenceJoinResponse();
                            RedPacketResponse redPacketResponse = new RedPacketResponse();
                            redPacketResponse.setCode(response1.getCode());
                            // The decrypt-error resend comes before the success check and fires
                            // only while decryptRetryCount is 0. After one resend, a second
                            // decrypt error falls through to the code checks below.
                            if (decryptRetryCount == 0
                                    && response1.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                                decryptRetryCount++;
                                reAuthorize(request, listener, errorListener, true);
                                return;
                            }
                            // Only a success code posts to the listener. Any other code, including
                            // a repeated decrypt error, posts nothing to either listener.
                            if (ResultResponse.Code.SC_SUCCESS == response1.getCode()) {
                                Any data = response1.getData();
                                // If the payload is not an auth Response, the listener still
                                // receives joinResponse, but with no code, room id or SDK params
                                // set.
                                if (data.is(RoomMultiliveAuthGet.Response.class)) {
                                    RoomMultiliveAuthGet.Response authResponse =
                                            data.unpack(RoomMultiliveAuthGet.Response.class);
                                    // Unlike the join reply, this auth message is parsed as JSON
                                    // without decryption. The live type comes from the request
                                    // rather than from the object's first key.
                                    String msg = authResponse.getAuthMsg();
                                    JsonObject authObject = JsonParser.parseString(msg).getAsJsonObject();
                                    // If the auth object has no key for the requested live type,
                                    // get returns null and toString throws. That exception is
                                    // printed and passed to the error listener, if any.
                                    String streamMsg = authObject.get(String.valueOf(request.getLiveType())).toString();
                                    SdkParams sdkParams = null;
                                    // Conference types are tested before stream types here, the
                                    // reverse of toConferenceJoinResponse. A type both helpers
                                    // accept is therefore treated as conference, with voice off.
                                    if (LiveTypeUtils.isConferenceType(request.getLiveType())) {
                                        sdkParams = parseSdkParams(request.getLiveType(), streamMsg);
                                        if (sdkParams != null)
                                            sdkParams.setVoice(false);
                                    } else if (LiveTypeUtils.isStreamType(request.getLiveType())) {
                                        sdkParams = parseSdkParams(request.getLiveType(), streamMsg);
                                        if (sdkParams != null)
                                            sdkParams.setVoice(LiveTypeUtils.isVoiceType(request.getLiveType()));
                                    }
                                    if (sdkParams != null) {
                                        sdkParams.setSpeaker(true);
                                        sdkParams.setLiveType(request.getLiveType());
                                    }
                                    // The code is copied only in this branch, so the model carries
                                    // a code only when the auth payload parsed. The room id comes
                                    // from the request.
                                    joinResponse.code = response1.getCode();
                                    joinResponse.setRoomId(request.getRoomId());
                                    joinResponse.setSdkParams(sdkParams);
                                }
                                TaskExecutor.getInstance().post(() -> {
                                    if (listener != null) {
                                        listener.onResponse(joinResponse);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Unpack, JSON or parse errors go to errorListener only. Unlike
                            // joinConference, there is no null-success fallback when errorListener
                            // is null.
                            e.printStackTrace();
                            TaskExecutor.getInstance().post(() -> {
                                if (errorListener != null) {
                                    errorListener.onErrorResponse(e);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApiCall<?, Object> apiCall,
                                          @NonNull Throwable throwable) {
                        // Transport failures also reach errorListener only; with none set, the
                        // failure is not reported.
                        TaskExecutor.getInstance().post(() -> {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(throwable);
                            }
                        });
                    }
                });
    }

    /** The SDK params of the live type from its auth text: an Agora line has Agora's fields, the others TRTC's. */
    private static SdkParams parseSdkParams(int liveType, String json) {
        return LiveTypeUtils.isAgoraType(liveType) ? LiveRoomRequester.parseAgoraParamsJson(json) : LiveRoomRequester.parseTrtcParamsJson(json);
    }

    @Override
    public void getMultiliveAuth(final RoomMultiliveAuthGet.Request request,
                                 final ResponseCallbacks.SuccessListener<ConferenceJoinResponse> listener,
                                 ResponseCallbacks.ErrorListener errorListener) {
        // Only the decrypt counter is reset, because re-auth has no index-occupied resend.
        decryptRetryCount = 0;
        reAuthorize(request, listener, errorListener, false);
    }

    // ------- deleteApplyMultilive -------

    @Override
    public void deleteApplyMultilive(final RoomApplyMultiliveDel.Request request,
                                     ResponseCallbacks.SuccessListener<ResultResponse.Result> listener, ResponseCallbacks.ErrorListener errorListener) {
        // The listener receives the Result itself; any other body type becomes null.
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.conferenceArrangementDeleteUserEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        if (!(obj instanceof ResultResponse.Result)) return null;
                        return obj;
                    }
                }, listener, errorListener);
    }

    // ------- applyMultilive -------

    @Override
    public void applyMultilive(final RoomNormalApplyMultilive.Request request,
                               ResponseCallbacks.SuccessListener<MultiLiveLinkResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.getRequestMiclinkEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        if (!(obj instanceof ResultResponse.Result)) return null;
                        ResultResponse.Result response = (ResultResponse.Result) obj;
                        MultiLiveLinkResponse linkResponse = new MultiLiveLinkResponse();
                        linkResponse.setCode(response.getCode());
                        // The action type is copied from the request onto the model, so the
                        // listener sees it even when the call failed and no payload was read.
                        linkResponse.setActionType(request.getActionType());
                        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                            Any data = response.getData();
                            if (data.is(RoomNormalApplyMultilive.Response.class)) {
                                try {
                                    RoomNormalApplyMultilive.Response linkResponse1 =
                                            data.unpack(RoomNormalApplyMultilive.Response.class);
                                    if (DebugConfig2.isDebug()) {
                                        Logger6.log("requestMicLink response " + linkResponse1);
                                    }
                                    // The application history id is the only field taken from the
                                    // payload. A payload that fails to parse makes the whole
                                    // result null.
                                    linkResponse.setApplyMultiLiveHisId(linkResponse1.getApplyMultiLiveHisId());
                                } catch (InvalidProtocolBufferException e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }
                        }
                        return linkResponse;
                    }
                }, listener, errorListener);
    }

    // ------- joinTurntable / inviteTurntable -------

    public static Object toMultiTurntableJoinResponse(Object obj) {
        if (!(obj instanceof ResultResponse.Result)) return null;
        ResultResponse.Result response = (ResultResponse.Result) obj;
        MultiTurntableJoinResponse response1 = new MultiTurntableJoinResponse();
        response1.setCode(response.getCode());
        // There is no success check: the diamond count is read whenever the payload is a turntable
        // join Response, whatever the code. A failed unpack is only printed, and the code-only
        // model is still returned.
        if (response.getData().is(RoomMultiliveTurntableJoin.Response.class)) {
            try {
                RoomMultiliveTurntableJoin.Response turntableJoinResponse =
                        response.getData().unpack(RoomMultiliveTurntableJoin.Response.class);
                response1.setDiamond(turntableJoinResponse.getDiamond());
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        return response1;
    }

    @Override
    public void joinTurntable(RoomMultiliveTurntableJoin.Request request,
                              ResponseCallbacks.SuccessListener<MultiTurntableJoinResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        // The raw request goes to sendRequest without the LiveCommonprocessor wrapping used by the
        // room calls, and its URL comes from APIConfigs.
        HttpRequests.sendRequest(mContext, request,
                APIConfigs.getMultiTurnTableJoinUrl(), obj -> toMultiTurntableJoinResponse(obj), listener, errorListener);
    }

    public static Object toTurnTableResponse(Object obj) {
        if (!(obj instanceof ResultResponse.Result)) return null;
        ResultResponse.Result response = (ResultResponse.Result) obj;
        TurnTableResponse response1 = new TurnTableResponse();
        response1.setCode(response.getCode());
        // Same shape as the join converter: no success check, the diamond count is copied when the
        // payload type matches, and a failed unpack leaves the code-only model.
        if (response.getData().is(RoomMultiliveTurntableInvite.Response.class)) {
            try {
                RoomMultiliveTurntableInvite.Response turntableInviteResponse =
                        response.getData().unpack(RoomMultiliveTurntableInvite.Response.class);
                response1.setDiamond(turntableInviteResponse.getDiamond());
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        return response1;
    }

    @Override
    public void inviteTurntable(RoomMultiliveTurntableInvite.Request request,
                                ResponseCallbacks.SuccessListener<TurnTableResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Sent unwrapped like joinTurntable, using the turntable invite URL and converter.
        HttpRequests.sendRequest(mContext, request,
                APIConfigs.getMultiTurnTableInvietUrl(), obj -> toTurnTableResponse(obj), listener, errorListener);
    }

    // ------- getApplyList -------

    @Override
    public void getApplyList(final RoomApplyMultiliveGet.Request request,
                             ResponseCallbacks.SuccessListener<MultiWaitListResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.conferenceArrangementListEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        if (!(obj instanceof ResultResponse.Result)) return null;
                        ResultResponse.Result response = (ResultResponse.Result) obj;
                        MultiWaitListResponse listResponse = new MultiWaitListResponse();
                        listResponse.setCode(response.getCode());
                        // Only a success code yields a model. Any other code returns null, so the
                        // listener cannot see a failure code from this call.
                        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                            Any data = response.getData();
                            // A success whose payload is another type returns a model with the
                            // code and no models list set.
                            if (data.is(RoomApplyMultiliveGet.Response.class)) {
                                RoomApplyMultiliveGet.Response waitList;
                                try {
                                    waitList = data.unpack(RoomApplyMultiliveGet.Response.class);
                                } catch (InvalidProtocolBufferException e) {
                                    e.printStackTrace();
                                    return null;
                                }
                                List<RoomApplyMultiliveGet.ApplyMultiLiveUser> waitUsers =
                                        waitList.getApplyMultiLiveUsersList();
                                List<UserInfoHolder> models = new ArrayList<>();
                                // Each applicant becomes a UserInfoHolder in the order the server
                                // sent. userId holds the application history id rather than the
                                // uid, and rank holds the queue index; the uid goes into the built
                                // UserInfo. An empty applicant list gives an empty models list.
                                for (RoomApplyMultiliveGet.ApplyMultiLiveUser applyUser : waitUsers) {
                                    UserInfoHolder model = new UserInfoHolder();
                                    model.userId = applyUser.getApplyMultiLiveHisId();
                                    model.rank = applyUser.getIndex();
                                    // A null or empty user name is stored as the empty string; the
                                    // other profile fields are copied as given.
                                    model.userInfo = Constant.UserInfo.newBuilder()
                                            .setUId(applyUser.getUid())
                                            .setUserName(TextUtils.isEmpty(applyUser.getUserName()) ? "" : applyUser.getUserName())
                                            .setUserIcon(applyUser.getAvatar())
                                            .setUserGrade(applyUser.getGrade())
                                            .setVip(applyUser.getVipLevel())
                                            .setPremiumInfo(applyUser.getPremiumInfo())
                                            .setFixedAvartarFramInfo(applyUser.getFixedAvartarFramInfo())
                                            .build();
                                    models.add(model);
                                }
                                listResponse.setModels(models);
                            }
                            return listResponse;
                        }
                        return null;
                    }
                }, listener, errorListener);
    }

    // ------- changeStatus / changeMultiliveStatus -------

    /**
     * 执行 changeStatus 请求（内部二次请求使用，不再判断降频）
     */
    public void changeStatus(RoomChangeMultiliveStatus.Request request,
                             ResponseCallbacks.SuccessListener<ResultResponse.Result> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Sends the status change once and passes the Result through unchanged, with no check for
        // the too-frequent code. A resend made through this method is never resent again.
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.multiChangeStatusEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        if (!(obj instanceof ResultResponse.Result)) return null;
                        return obj;
                    }
                }, listener, errorListener);
    }

    /**
     * 返回请求过于频繁时再请求一次，否则直接回调结果
     */
    private void handleChangeStatusResult(
            RoomChangeMultiliveStatus.Request request,
            ResponseCallbacks.SuccessListener<ResultResponse.Result> listener,
            ResponseCallbacks.ErrorListener errorListener,
            ResultResponse.Result result) {
        // Example: the first reply is SC_LIVE_ROOM_FREQUENTLY, so changeStatus resends at once
        // with the caller's own listener. The second reply reaches the caller whatever its code,
        // so at most two requests go out. A null result reaches the listener as null.
        if (result != null && result.getCode() == ResultResponse.Code.SC_LIVE_ROOM_FREQUENTLY) {
            changeStatus(request, listener, errorListener);
        } else if (listener != null) {
            listener.onResponse(result);
        }
    }

    @Override
    public void changeMultiliveStatus(RoomChangeMultiliveStatus.Request request,
                                      ResponseCallbacks.SuccessListener<ResultResponse.Result> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Same endpoint and conversion as changeStatus; only the success listener differs, routing
        // through handleChangeStatusResult.
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.multiChangeStatusEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        if (!(obj instanceof ResultResponse.Result)) return null;

                        return obj;
                    }
                }, (ResponseCallbacks.SuccessListener<ResultResponse.Result>) result -> handleChangeStatusResult(request, listener, errorListener, result), errorListener);
    }

    // ------- exitMultilive -------

    @Override
    public void exitMultilive(final RoomNormalMultiliveout.Request request,
                              final ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener,
                              final ResponseCallbacks.ErrorListener errorListener) {
        // The raw protobuf request is the body, with no LiveCommonprocessor wrapping, and is sent
        // encrypted to the leave-report endpoint. The call adds a DecryptRetryInterceptor and an
        // ErrorResponseHandler built with false.
        ApiRequest apiRequest = new ApiRequest.RequestBuilder().setId(
                UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder()
                .setUrl(LiveAPIConfigs.INSTANCE.getReportMicLinkUserLeaveEnv1Url())
                .setPath(LiveAPIConfigs.INSTANCE.getReportMicLinkUserLeaveEnv1TCPUrl())
                .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                .setEncrypt(true).build()).setBody(request).build();

        ApiClient.getInstance().newCall(mContext, apiRequest)
                .addInterceptor(new DecryptRetryInterceptor())
                .setErrorHandler(new ErrorResponseHandler(false))
                .enqueue(new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 apiResponse) {
                        try {
                            Object obj = apiResponse.body;
                            // A body that is not a Result is reported as a null success rather
                            // than as an error. Any exception while dispatching is reported the
                            // same way.
                            if (!(obj instanceof ResultResponse.Result)) {
                                TaskExecutor.getInstance().post(() -> notifyEmpty(successListener));
                            } else {
                                TaskExecutor.getInstance().post(() -> notifyResult(successListener, obj));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            TaskExecutor.getInstance().post(() -> notifyEmpty(successListener));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable throwable) {
                        // Only transport failures reach errorListener. Each listener call is
                        // posted through TaskExecutor and skipped when the listener is null.
                        TaskExecutor.getInstance().post(() -> notifyError(errorListener, throwable));
                    }

                    private static void notifyError(ResponseCallbacks.ErrorListener errorListener, Throwable throwable) {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(throwable);
                        }
                    }

                    private static void notifyResult(ResponseCallbacks.SuccessListener successListener, Object obj) {
                        if (successListener != null) {
                            successListener.onResponse((ResultResponse.Result) obj);
                        }
                    }

                    private static void notifyEmpty(ResponseCallbacks.SuccessListener successListener) {
                        if (successListener != null) {
                            successListener.onResponse(null);
                        }
                    }
                });
    }

    // ------- payMultilive -------

    @Override
    public void payMultilive(final RoomNormalMultilivepay.Request request,
                             final ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener,
                             final ResponseCallbacks.ErrorListener errorListener) {
        // Built and dispatched like exitMultilive but against the conference pay endpoint.
        // Non-Result bodies become a null success, and transport failures go to errorListener.
        ApiRequest apiRequest = new ApiRequest.RequestBuilder().setId(
                UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder()
                .setUrl(LiveAPIConfigs.INSTANCE.conferencePayEnv1Url())
                .setPath(LiveAPIConfigs.INSTANCE.conferencePayEnv1TCPUrl())
                .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                .setEncrypt(true).build()).setBody(request).build();

        ApiClient.getInstance().newCall(mContext, apiRequest)
                .addInterceptor(new DecryptRetryInterceptor())
                .setErrorHandler(new ErrorResponseHandler(false))
                .enqueue(new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 apiResponse) {
                        try {
                            Object obj = apiResponse.body;
                            if (!(obj instanceof ResultResponse.Result)) {
                                TaskExecutor.getInstance().post(() -> notifyEmpty(successListener));
                            } else {
                                TaskExecutor.getInstance().post(() -> notifyResult(successListener, obj));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            TaskExecutor.getInstance().post(() -> notifyEmpty(successListener));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable throwable) {
                        TaskExecutor.getInstance().post(() -> notifyError(errorListener, throwable));
                    }

                    private static void notifyError(ResponseCallbacks.ErrorListener errorListener, Throwable throwable) {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(throwable);
                        }
                    }

                    private static void notifyResult(ResponseCallbacks.SuccessListener successListener, Object obj) {
                        if (successListener != null) {
                            successListener.onResponse((ResultResponse.Result) obj);
                        }
                    }

                    private static void notifyEmpty(ResponseCallbacks.SuccessListener successListener) {
                        if (successListener != null) {
                            successListener.onResponse(null);
                        }
                    }
                });
    }

    // ------- respondMultiliveStatus -------

    @Override
    public void respondMultiliveStatus(RoomResponseMultiliveStatus.Request request,
                                       ResponseCallbacks.SuccessListener<ResultResponse.Result> listener, ResponseCallbacks.ErrorListener errorListener) {
        // A pass-through like deleteApplyMultilive: the listener gets the Result or null.
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.multiResponseStatusEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        if (!(obj instanceof ResultResponse.Result)) return null;
                        return obj;
                    }
                }, listener, errorListener);
    }

    @Override
    public void sendMultiliveMessage(RoomNormalMultiliveMessage.Request request) {
        // There is no listener, so the reply and any failure are only logged. The request is sent
        // unwrapped and encrypted, through the same interceptor and error handler as exit and pay.
        ApiRequest apiRequest = new ApiRequest.RequestBuilder().setId(
                UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder()
                .setUrl(LiveAPIConfigs.INSTANCE.conferenceInviteDenieEnv1Url())
                .setPath(LiveAPIConfigs.INSTANCE.conferenceInviteDenieEnv1TCPUrl())
                .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                .setEncrypt(true).build()).setBody(request).build();

        ApiClient.getInstance().newCall(mContext, apiRequest)
                .addInterceptor(new DecryptRetryInterceptor())
                .setErrorHandler(new ErrorResponseHandler(false))
                .enqueue(new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 apiResponse) {
                        try {
                            Object obj = apiResponse.body;
                            // The body is logged as is, without checking whether it is a Result.
                            Logger6.log("conferenceDenied resposne result " + obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> apiCall, Throwable throwable) {
                        Logger6.log("conferenceDenied resposne error " + throwable);
                    }
                });
    }
}
