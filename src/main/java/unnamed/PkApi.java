/*
 * Declares the PK and multi-PK calls as one contract. Each method takes the request to send, when
 * it needs one, followed by a success listener typed to its reply and an error listener. Every
 * method returns void, so replies reach the caller only through the listeners it passes in. Calls
 * with no request parameter send nothing but what the implementation adds itself.
 */
package unnamed;

import com.ixdevex.uplive.live.model.MultiPkResponse;
import com.ixdevex.uplive.live.model.PKHistoryResponse;
import com.ixdevex.uplive.live.model.PKRankRequest;
import com.ixdevex.uplive.live.model.PKRankResponse;
import com.ixdevex.uplive.live.model.PkFriendsResponse;
import com.ixdevex.uplive.live.model.PkHostInfoResponse;
import com.ixdevex.uplive.live.model.PkInfoResponse;
import com.ixdevex.uplive.live.model.PkMatchResponse;
import com.ixdevex.uplive.live.model.PkPunishOperateResponse;
import com.ixdevex.uplive.live.model.PkRevengeOperateResponse;
import com.ixdevex.uplive.live.model.PkRewardResponse;
import com.ixdevex.uplive.live.model.PkThemeOperateResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomChangeMultiStatus;
import com.ixdevex.uplive.proto.RoomChangeStatus;
import com.ixdevex.uplive.proto.SearchUserPk;
import com.ixdevex.uplive.proto.multipk.MultiPkChangeVoice;
import com.ixdevex.uplive.proto.multipk.MultiPkContribution;
import com.ixdevex.uplive.proto.multipk.MultiPkDisconnect;
import com.ixdevex.uplive.proto.multipk.MultiPkFriendsList;
import com.ixdevex.uplive.proto.multipk.MultiPkHistoryList;
import com.ixdevex.uplive.proto.multipk.MultiPkInfoGet;
import com.ixdevex.uplive.proto.multipk.MultiPkInvitation;
import com.ixdevex.uplive.proto.multipk.MultiPkJoin;
import com.ixdevex.uplive.proto.multipk.MultiPkLastResult;
import com.ixdevex.uplive.proto.multipk.MultiPkRestart;
import com.ixdevex.uplive.proto.multipk.MultiPkSetting;
import com.ixdevex.uplive.proto.pk.PkFriendsAgree;
import com.ixdevex.uplive.proto.pk.PkFriendsDisagree;
import com.ixdevex.uplive.proto.pk.PkFriendsInvite;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkHistoryList;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.pk.PkPunish;
import com.ixdevex.uplive.proto.pk.PkRevenge;
import com.ixdevex.uplive.proto.pk.PkTheme;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;

/**
 * The PK and multi-PK requests of the live room (PkNetworkRepository sends them): invitations,
 * matching, results, punishments, themes, rankings, histories and the multi-PK teams and settings.
 */
public interface PkApi {
    /**
     * Replies with a PkThemeOperateResponse model rather than the bare ResponseBaseModel that the
     * plain invite and answer calls use.
     */
    void operatePkTheme(PkTheme.Request request, SuccessListener<PkThemeOperateResponse> successListener, ErrorListener errorListener);

    /**
     * Success carries only a ResponseBaseModel, so the caller learns that the invite was accepted
     * by the server but gets no invite data back.
     */
    void invitePkFriend(PkFriendsInvite.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener);

    /**
     * Takes no request; the reply is the shared MultiPkResponse type that most multi-PK team calls
     * also return.
     */
    void changeMultiPkTeam(SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener);

    /**
     * Counterpart of agreePkInvite; both take their own proto request and reply with a
     * ResponseBaseModel only.
     */
    void disagreePkInvite(PkFriendsDisagree.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener);

    void operatePkRevenge(PkRevenge.Request request, SuccessListener<PkRevengeOperateResponse> successListener, ErrorListener errorListener);

    /**
     * Takes no request object; cancelPkMatch is its counterpart and also takes none.
     */
    void matchPk(SuccessListener<PkMatchResponse> successListener, ErrorListener errorListener);

    /**
     * PkRankEngine.getPKReward calls this and forwards a reply as MSG_PK_REWARD and an error as
     * 10000.
     */
    void getPkBonus(SuccessListener<PkRewardResponse> successListener, ErrorListener errorListener);

    void operatePkPunish(PkPunish.Request request, SuccessListener<PkPunishOperateResponse> successListener, ErrorListener errorListener);

    /**
     * PkRankEngine passes showExtra true with page 0 and page size 20 for the first page; the
     * reply is a PKHistoryResponse model, not the proto's own response.
     */
    void getPkHistory(boolean showExtra, PkHistoryList.Request request, SuccessListener<PKHistoryResponse> successListener, ErrorListener errorListener);

    /**
     * Unlike getPkHistory, there is no showExtra flag here, and the reply is the proto's own
     * Response type.
     */
    void getMultiPkHistory(MultiPkHistoryList.Request request, SuccessListener<MultiPkHistoryList.Response> successListener, ErrorListener errorListener);

    void getMultiPkLastResult(MultiPkLastResult.Request request, SuccessListener<MultiPkLastResult.Response> successListener, ErrorListener errorListener);

    /**
     * Multi-PK counterpart of updateRoomStatus; both reply with a ResponseBaseModel.
     */
    void updateRoomMultiStatus(RoomChangeMultiStatus.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener);

    void cancelPkMatch(SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener);

    void agreePkInvite(PkFriendsAgree.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener);

    /**
     * Takes a PKRankRequest model instead of a proto request, unlike the other calls that take a
     * request.
     */
    void getPkRank(PKRankRequest pkRankRequest, SuccessListener<PKRankResponse> successListener, ErrorListener errorListener);

    void getPkInfo(PkInfoGet.Request pkInfoGet, SuccessListener<PkInfoResponse> successListener, ErrorListener errorListener);

    /**
     * Replies with MultiPkResponse, the same type as the invite, join, restart, search and friend
     * calls, so their replies share one type.
     */
    void getMultiPkInfo(MultiPkInfoGet.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener);

    /**
     * Takes no request, and its reply is typed only as ResponseBaseModel.
     */
    void getPkOptions(SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener);

    void inviteMultiPk(MultiPkInvitation.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener);

    /**
     * This call, getMultiPkContribution, getMultiPkHistory and getMultiPkLastResult all reply with
     * their proto's own Response type.
     */
    void getMultiPkSetting(MultiPkSetting.Request request, SuccessListener<MultiPkSetting.Response> successListener, ErrorListener errorListener);

    void disconnectMultiPk(MultiPkDisconnect.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener);

    void changeMultiPkVoice(MultiPkChangeVoice.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener);

    void getMultiPkContribution(MultiPkContribution.Request request, SuccessListener<MultiPkContribution.Response> successListener, ErrorListener errorListener);

    /**
     * The single-PK friend list replies with a PkFriendsResponse model, while getMultiPkFriends
     * replies with MultiPkResponse.
     */
    void getPkFriends(PkFriendsList.Request request, SuccessListener<PkFriendsResponse> successListener, ErrorListener errorListener);

    void getMultiPkFriends(MultiPkFriendsList.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener);

    void startMultiPk(SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener);

    void updateRoomStatus(RoomChangeStatus.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener);

    /**
     * Searching takes a SearchUserPk request rather than a multi-PK proto, yet it replies with
     * MultiPkResponse.
     */
    void searchMultiPkUser(SearchUserPk.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener);

    void joinMultiPk(MultiPkJoin.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener);

    /**
     * Takes no request, and the reply is only a ResponseBaseModel.
     */
    void stopPk(SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener);

    void getPkHostInfo(SuccessListener<PkHostInfoResponse> successListener, ErrorListener errorListener);

    void restartMultiPk(MultiPkRestart.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener);
}
