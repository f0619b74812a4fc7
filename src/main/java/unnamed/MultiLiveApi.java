/*
 * Declares the network calls for multi-person live rooms. Each call takes a generated protobuf
 * Request and reports asynchronously through a success listener typed to its response model, plus
 * a separate error listener. The exit, status-change, delete-application, pay and status-response
 * calls share ResultResponse.Result as a plain status reply. Joins, invites, applications, the
 * wait list and the turntable calls return dedicated models. The interface fixes no threading or
 * ordering for the callbacks.
 */
package unnamed;

import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.LiveMultiInvitResponse;
import com.ixdevex.uplive.live.model.MultiLiveLinkResponse;
import com.ixdevex.uplive.live.model.MultiTurntableJoinResponse;
import com.ixdevex.uplive.live.model.MultiWaitListResponse;
import com.ixdevex.uplive.live.model.TurnTableResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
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

public interface MultiLiveApi {

    void exitMultilive(RoomNormalMultiliveout.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener, ResponseCallbacks.ErrorListener errorListener);

    void changeMultiliveStatus(RoomChangeMultiliveStatus.Request mReq, ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener, ResponseCallbacks.ErrorListener errorListener);

    void deleteApplyMultilive(RoomApplyMultiliveDel.Request mReq, ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The only call without listeners, so the caller gets no result or error for a sent message.
     */
    void sendMultiliveMessage(RoomNormalMultiliveMessage.Request msgReq);

    /**
     * The turntable join and the turntable invite below deliver different response models.
     */
    void joinTurntable(RoomMultiliveTurntableJoin.Request mReq, ResponseCallbacks.SuccessListener<MultiTurntableJoinResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Delivers the same ConferenceJoinResponse type as joinMultilive.
     */
    void getMultiliveAuth(RoomMultiliveAuthGet.Request mReq, ResponseCallbacks.SuccessListener<ConferenceJoinResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void inviteMultilive(RoomNormalMultiliveinvite.Request mReq, ResponseCallbacks.SuccessListener<LiveMultiInvitResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void applyMultilive(RoomNormalApplyMultilive.Request mReq, ResponseCallbacks.SuccessListener<MultiLiveLinkResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getApplyList(RoomApplyMultiliveGet.Request mReq, ResponseCallbacks.SuccessListener<MultiWaitListResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void payMultilive(RoomNormalMultilivepay.Request mReq, ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener, ResponseCallbacks.ErrorListener errorListener);

    void inviteTurntable(RoomMultiliveTurntableInvite.Request mReq, ResponseCallbacks.SuccessListener<TurnTableResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void respondMultiliveStatus(RoomResponseMultiliveStatus.Request mReq, ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener, ResponseCallbacks.ErrorListener errorListener);

    void joinMultilive(RoomNormalMultiliveJoin.Request mReq, ResponseCallbacks.SuccessListener<ConferenceJoinResponse> successListener, ResponseCallbacks.ErrorListener errorListener);
}
