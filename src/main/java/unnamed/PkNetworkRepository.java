/*
 * Sends PK and multi-PK requests to the server and turns each ResultResponse.Result reply into a
 * model or protobuf message for the caller's listeners. Most methods hand a request, an endpoint
 * from APIConfigs or LiveAPIConfigs, and a parsing handler to HttpRequests.sendRequest. In most of
 * those handlers the result code is read and the Any data is unpacked only when the code is
 * SC_SUCCESS, with null returned when the body is of another type or parsing throws. getPkRank,
 * getPkInfo, getMultiPkInfo and getPkOptions instead build an ApiRequest with a fresh UUID id,
 * enqueue it on ApiClient and deliver every listener call through TaskExecutor.post. getPkOptions
 * also writes the returned punish and theme options into the current user's PkOptionDao through
 * savePkOptions, and the class keeps no state of its own beyond the mContext it inherits.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.floatingwindow.PkMsgUtils;
import com.ixdevex.uplive.live.model.MultiPkAnchorModel;
import com.ixdevex.uplive.live.model.MultiPkResponse;
import com.ixdevex.uplive.live.model.MultiPkStatus;
import com.ixdevex.uplive.live.model.PKHistoryResponse;
import com.ixdevex.uplive.live.model.PKRankRequest;
import com.ixdevex.uplive.live.model.PKRankResponse;
import com.ixdevex.uplive.live.model.PkFriendsResponse;
import com.ixdevex.uplive.live.model.PkHostInfoResponse;
import com.ixdevex.uplive.live.model.PkInfoResponse;
import com.ixdevex.uplive.live.model.PkMatchResponse;
import com.ixdevex.uplive.live.model.PkPunishOperateResponse;
import com.ixdevex.uplive.live.model.PkRankHistoryModel;
import com.ixdevex.uplive.live.model.PkRevengeOperateResponse;
import com.ixdevex.uplive.live.model.PkRewardResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.PkThemeOperateResponse;
import com.ixdevex.uplive.live.model.json.PKRankModel;
import com.ixdevex.uplive.live.model.json.PkRewardModel;
import com.ixdevex.uplive.live.multipk.model.BaseUpUserInfo;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.live.utils.MultiPkUtils;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.PkOption;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHandler;
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomChangeMultiStatus;
import com.ixdevex.uplive.proto.RoomChangeStatus;
import com.ixdevex.uplive.proto.SearchUserPk;
import com.ixdevex.uplive.proto.multipk.MultiPkChangeTeam;
import com.ixdevex.uplive.proto.multipk.MultiPkChangeVoice;
import com.ixdevex.uplive.proto.multipk.MultiPkContribution;
import com.ixdevex.uplive.proto.multipk.MultiPkDisconnect;
import com.ixdevex.uplive.proto.multipk.MultiPkFriendsList;
import com.ixdevex.uplive.proto.multipk.MultiPkHistoryList;
import com.ixdevex.uplive.proto.multipk.MultiPkHostInfoOuterClass;
import com.ixdevex.uplive.proto.multipk.MultiPkInfoGet;
import com.ixdevex.uplive.proto.multipk.MultiPkInvitation;
import com.ixdevex.uplive.proto.multipk.MultiPkJoin;
import com.ixdevex.uplive.proto.multipk.MultiPkLastResult;
import com.ixdevex.uplive.proto.multipk.MultiPkRestart;
import com.ixdevex.uplive.proto.multipk.MultiPkSetting;
import com.ixdevex.uplive.proto.multipk.MultiPkStart;
import com.ixdevex.uplive.proto.pk.PkFriendsAgree;
import com.ixdevex.uplive.proto.pk.PkFriendsDisagree;
import com.ixdevex.uplive.proto.pk.PkFriendsInvite;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkHistoryInfoOuterClass;
import com.ixdevex.uplive.proto.pk.PkHistoryList;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoGet;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.proto.pk.PkMatchAdd;
import com.ixdevex.uplive.proto.pk.PkPunish;
import com.ixdevex.uplive.proto.pk.PkPunishThemeOption;
import com.ixdevex.uplive.proto.pk.PkRank;
import com.ixdevex.uplive.proto.pk.PkRevenge;
import com.ixdevex.uplive.proto.pk.PkReward;
import com.ixdevex.uplive.proto.pk.PkTheme;
import com.ixdevex.uplive.tempgd.PkOptionDao;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.ParseUtils;
import com.google.gson.JsonObject;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implements PkApi on two transports: HttpRequests.sendRequest with a ResponseHandler or an
 * ApiListRequest for most calls, and ApiClient calls whose callbacks post to TaskExecutor for the
 * rest. The class declares no fields, so each call reads only mContext from ContextHolder and the
 * arguments passed in.
 */
public class PkNetworkRepository extends ContextHolder implements PkApi {
    /**
     * Hands the context to ContextHolder, which exposes it as the mContext used by every request
     * in this class.
     */
    public PkNetworkRepository(Context context) {
        super(context);
    }

    /**
     * Sends a theme operation and reports only the result code; the request passed in is stored on
     * the PkThemeOperateResponse, so whoever receives the response gets the request alongside the
     * code.
     */
    @Override
    public void operatePkTheme(PkTheme.Request request, SuccessListener<PkThemeOperateResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPKThemeOperateUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    // The null check adds nothing beyond instanceof, which is already false for
                    // null; any body that is not a ResultResponse.Result falls through to the
                    // final return null.
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        PkThemeOperateResponse pkResponse = new PkThemeOperateResponse();
                        pkResponse.setCode(result.getCode());
                        pkResponse.setRequest(request);
                        return pkResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // This handler sends the exception to Logger6 as well as printing it; several
                    // of the simpler handlers further down only print.
                    Logger6.logError(e);
                }
                // Reached when the body is of another type or when building the response throws.
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Invites a friend to a PK; the handler keeps only the result code in a plain
     * ResponseBaseModel and, unlike operatePkTheme, does not attach the request.
     */
    @Override
    public void invitePkFriend(PkFriendsInvite.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPkInviteFriendUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        ResponseBaseModel pkResponse = new ResponseBaseModel();
                        pkResponse.setCode(result.getCode());
                        return pkResponse;
                    }
                } catch (Exception e) {
                    // Exceptions in this handler are printed only, not passed to Logger6.
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Requests a team change with no body, passing null both as the request and to ApiListRequest,
     * and rebuilds the teams as a two-level list of MultiPkAnchorModel: one group entry per team,
     * each holding its members in connectAnchorList.
     */
    @Override
    public void changeMultiPkTeam(SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, null, LiveAPIConfigs.INSTANCE.getMultiPkChangeTeamEnv1Url(), new ApiListRequest(null) {
            @Override
            public Object onResponse(Object body, @NonNull ResponseHolder holder) {
                try {
                    // No separate null check is needed because instanceof is false for null.
                    if (body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        MultiPkResponse multiPkResponse = new MultiPkResponse();
                        multiPkResponse.setCode(result.getCode());
                        Logger6.logInfo("multiPkChangeTeam response code = " + result.getCode());
                        // The response is returned only inside this branch, so a non-success code
                        // makes this handler return null; the code logged just above is then the
                        // only record of it.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any it = result.getData();
                            // When the data holds some other message type, the response is still
                            // returned, carrying only the code.
                            if (it.is(MultiPkChangeTeam.Response.class)) {
                                MultiPkChangeTeam.Response rsp = it.unpack(MultiPkChangeTeam.Response.class);
                                multiPkResponse.setMultiVersion(rsp.getMultiVersion());
                                // For a reply with three teams, groups gets three entries in reply
                                // order; a team with no users gets no connectAnchorList set at all
                                // rather than an empty one.
                                if (rsp.getTeamCount() > 0) {
                                    List<MultiPkAnchorModel> groups = new ArrayList<>();
                                    for (int i = 0; i < rsp.getTeamCount(); i++) {
                                        MultiPkAnchorModel mpam = new MultiPkAnchorModel();
                                        MultiPkChangeTeam.Team team = rsp.getTeam(i);
                                        // The group's uid is the loop index, so group entries have
                                        // uids 0, 1, 2 and so on, not user ids.
                                        mpam.setUid(i);
                                        if (team.getTeamUserCount() > 0) {
                                            List<MultiPkAnchorModel> users = new ArrayList<>();
                                            for (MultiPkChangeTeam.TeamUser teamUser : team.getTeamUserList()) {
                                                long uid = teamUser.getUid();
                                                // Members with a uid of 0 or below are skipped.
                                                // Example: a team whose users have uids 12, 0 and 34
                                                // yields a connect list of two entries, 12 and 34.
                                                if (uid > 0) {
                                                    MultiPkAnchorModel user = new MultiPkAnchorModel();
                                                    user.setUid(uid);
                                                    user.setUserName(teamUser.getUsername());
                                                    user.setAvatar(teamUser.getAvatar());
                                                    users.add(user);
                                                }
                                            }
                                            mpam.setConnectAnchorList(users);
                                        }
                                        groups.add(mpam);
                                    }
                                    multiPkResponse.setAnchorList(groups);
                                }
                            }
                            return multiPkResponse;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Declines a PK invite; same shape as invitePkFriend and agreePkInvite, returning a
     * ResponseBaseModel that carries only the result code.
     */
    @Override
    public void disagreePkInvite(PkFriendsDisagree.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPkInviteDisArgeeUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        ResponseBaseModel pkResponse = new ResponseBaseModel();
                        pkResponse.setCode(result.getCode());
                        return pkResponse;
                    }
                } catch (Exception e) {
                    // Failures are printed only; the handler then returns null.
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Sends a revenge operation and returns its code together with the request, stored through
     * setReqeust on the PkRevengeOperateResponse.
     */
    @Override
    public void operatePkRevenge(PkRevenge.Request request, SuccessListener<PkRevengeOperateResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPKRevengeOperateUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        PkRevengeOperateResponse pkResponse = new PkRevengeOperateResponse();
                        pkResponse.setCode(result.getCode());
                        pkResponse.setReqeust(request);
                        return pkResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Starts PK matching with no request body; on SC_SUCCESS the unpacked PkMatchAdd.Response is
     * attached whole, otherwise the response carries only the code.
     */
    @Override
    public void matchPk(SuccessListener<PkMatchResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getPkMatchUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        PkMatchResponse pkResponse = new PkMatchResponse();
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        pkResponse.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any it = result.getData();
                            if (it.is(PkMatchAdd.Response.class)) {
                                PkMatchAdd.Response rsp = it.unpack(PkMatchAdd.Response.class);
                                pkResponse.setResponse(rsp);
                            }
                        }
                        // Returned for any code, unlike changeMultiPkTeam, so a failing code
                        // produces a response object rather than null.
                        return pkResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Fetches PK rewards and copies each PkReward.Reward into a PkRewardModel with its code,
     * count, image URL and name, keeping the order of the reply.
     */
    @Override
    public void getPkBonus(SuccessListener<PkRewardResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getPKBonusUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        PkRewardResponse rewardResponse = new PkRewardResponse();
                        rewardResponse.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any it = result.getData();
                            if (it.is(PkReward.Response.class)) {
                                PkReward.Response response = it.unpack(PkReward.Response.class);
                                // When the reward list is empty the bonus field is never set,
                                // rather than being set to an empty list; a non-success code
                                // likewise leaves it unset while still returning the response with
                                // its code.
                                if (CommonUtils.isListNotEmpty(response.getRewardsList())) {
                                    List<PkRewardModel> list = new ArrayList<>();
                                    for (PkReward.Reward reward : response.getRewardsList()) {
                                        PkRewardModel m = new PkRewardModel();
                                        m.setCode(reward.getCode());
                                        m.setCount(reward.getCount());
                                        m.setImgUrl(reward.getImgUrl());
                                        m.setName(reward.getName());
                                        list.add(m);
                                    }
                                    rewardResponse.setBonus(list);
                                }
                            }
                        }
                        return rewardResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Same pattern as operatePkTheme: the punish request is echoed back with the result code in a
     * PkPunishOperateResponse, and no data is unpacked.
     */
    @Override
    public void operatePkPunish(PkPunish.Request request, SuccessListener<PkPunishOperateResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPKPunishOperateUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        PkPunishOperateResponse punishResponse = new PkPunishOperateResponse();
                        punishResponse.setCode(result.getCode());
                        punishResponse.setRequest(request);
                        return punishResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Builds the flat list of PkRankHistoryModel rows for the history list, each row tagged with a
     * numeric view type; showExtra controls two of those rows. Null is returned unless the code is
     * SC_SUCCESS and the data holds a PkHistoryList.Response, so a failing code yields no response
     * object here.
     */
    @Override
    public void getPkHistory(boolean showExtra, PkHistoryList.Request request, SuccessListener<PKHistoryResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPkHistoryList(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        PKHistoryResponse pkResponse = new PKHistoryResponse();
                        pkResponse.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any it = result.getData();
                            if (it.is(PkHistoryList.Response.class)) {
                                PkHistoryList.Response response = it.unpack(PkHistoryList.Response.class);
                                // Season status and canBattle are copied onto the response before
                                // the row list is built, independent of which rows follow.
                                pkResponse.setPkSeasonStatus(response.getPkSeasonStatus());
                                pkResponse.setCanBattle(response.getCanBattle());
                                List<PkRankHistoryModel> list = new ArrayList<>();
                                // A row of view type 15 comes first, and only when canBattle is
                                // exactly 1; any other value adds nothing here.
                                if (response.getCanBattle() == 1) {
                                    PkRankHistoryModel m = new PkRankHistoryModel();
                                    m.setViewType(15);
                                    list.add(m);
                                }
                                // When basic info is present it becomes a view type 10 row that
                                // also carries the banners parsed by ParseUtils.parseBanner.
                                if (response.getPkBasicInfo() != null) {
                                    PkRankHistoryModel m = new PkRankHistoryModel();
                                    m.setBasicInfo(response.getPkBasicInfo());
                                    m.setViewType(10);
                                    m.setBannerModels(ParseUtils.INSTANCE.parseBanner(response.getBannersList()));
                                    list.add(m);
                                }
                                // A view type 11 row is added only when showExtra is false.
                                if (!showExtra) {
                                    PkRankHistoryModel m = new PkRankHistoryModel();
                                    m.setViewType(11);
                                    list.add(m);
                                }
                                // Each history entry becomes a view type 12 row with its multi-PK
                                // flag, in reply order, and one view type 14 row closes the list
                                // after all of them.
                                if (CommonUtils.isListNotEmpty(response.getPkHistoryInfoList())) {
                                    for (PkHistoryInfoOuterClass.PkHistoryInfo info : response.getPkHistoryInfoList()) {
                                        PkRankHistoryModel m = new PkRankHistoryModel();
                                        m.setPkHistoryInfo(info);
                                        m.setViewType(12);
                                        m.setMultipk(info.getIsMultipk());
                                        list.add(m);
                                    }
                                    PkRankHistoryModel h = new PkRankHistoryModel();
                                    h.setViewType(14);
                                    list.add(h);
                                } else if (list.size() != 0 && !showExtra) {
                                    PkRankHistoryModel h = new PkRankHistoryModel();
                                    h.setViewType(13);
                                    list.add(h);
                                }
                                pkResponse.setModelList(list);
                                return pkResponse;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors are passed to Logger6 only, not printed; the handler then returns
                    // null.
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Parsing is delegated to parseMultiPkHistoryResponse, so the value produced for this call is
     * either the unpacked MultiPkHistoryList.Response or null.
     */
    @Override
    public void getMultiPkHistory(MultiPkHistoryList.Request request, SuccessListener<MultiPkHistoryList.Response> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getMultiPkHistoryListUrl(), response -> parseMultiPkHistoryResponse(response), successListener, errorListener);
    }

    /**
     * Same delegation as getMultiPkHistory, using parseMultiPkLastResultResponse for the
     * last-result endpoint.
     */
    @Override
    public void getMultiPkLastResult(MultiPkLastResult.Request request,
                                     SuccessListener<MultiPkLastResult.Response> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getMultiPkLastResultUrl(), response -> parseMultiPkLastResultResponse(response), successListener, errorListener);
    }

    /**
     * Returns the unpacked message only for an SC_SUCCESS Result whose data holds a
     * MultiPkHistoryList.Response; any other code, data type, non-Result input or thrown exception
     * gives null, so the failing code itself is not passed on.
     */
    public static Object parseMultiPkHistoryResponse(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any it = result.getData();
                    if (it.is(MultiPkHistoryList.Response.class)) {
                        return it.unpack(MultiPkHistoryList.Response.class);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.logError(e);
        }
        return null;
    }

    /**
     * Same rules as parseMultiPkHistoryResponse, for MultiPkLastResult.Response: the unpacked
     * message on success with matching data, null in every other case.
     */
    public static Object parseMultiPkLastResultResponse(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any it = result.getData();
                    if (it.is(MultiPkLastResult.Response.class)) {
                        return it.unpack(MultiPkLastResult.Response.class);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.logError(e);
        }
        return null;
    }

    /**
     * Sends a room multi-status change to the endpoint from getMultiPkBigUrl and maps the reply
     * with parseMultiStatusResult.
     */
    @Override
    public void updateRoomMultiStatus(RoomChangeMultiStatus.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getMultiPkBigUrl(), response -> parseMultiStatusResult(response), successListener, errorListener);
    }

    /**
     * Copies code and msg into a ResponseBaseModel for any ResultResponse.Result, whatever the
     * code, so failures keep the server message; null is returned only for other input types or if
     * reading the result throws.
     */
    public static Object parseMultiStatusResult(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                ResponseBaseModel model = new ResponseBaseModel();
                model.setCode(result.getCode());
                model.msg = result.getMsg();
                return model;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.logError(e);
        }
        return null;
    }

    /**
     * Sends no body and reports only the result code in a ResponseBaseModel.
     */
    @Override
    public void cancelPkMatch(SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getPkMatchCancelUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        ResponseBaseModel pkResponse = new ResponseBaseModel();
                        pkResponse.setCode(result.getCode());
                        return pkResponse;
                    }
                } catch (Exception e) {
                    // Printed only; the handler returns null below.
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Accepts a PK invite; identical to disagreePkInvite apart from the endpoint.
     */
    @Override
    public void agreePkInvite(PkFriendsAgree.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPkInviteArgeeUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        ResponseBaseModel pkResponse = new ResponseBaseModel();
                        pkResponse.setCode(result.getCode());
                        return pkResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Uses ApiClient rather than HttpRequests: the request gets a random UUID id, an HTTP URL from
     * APIConfigs plus a path and module from LiveAPIConfigs, is sent with encryption off, and
     * carries pkRankRequest.getRequest() as its body.
     */
    @Override
    public void getPkRank(PKRankRequest pkRankRequest, SuccessListener<PKRankResponse> successListener, ErrorListener errorListener) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder()
                .setId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getPkRankUrl())
                        .setPath(LiveAPIConfigs.INSTANCE.getPKRankTCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModulePK())
                        .setEncrypt(false).build())
                .setBody(pkRankRequest.getRequest());
        // The call is queued through the ApiClient singleton; the callback below handles both a
        // received body and a transport failure.
        ApiClient.getInstance()
                .newCall(mContext, builder.build())
                .enqueue(new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
                        try {
                            Object it = response.body;
                            if (it instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) it;
                                PKRankResponse pkRankResponse = new PKRankResponse();
                                pkRankResponse.setCode(result.getCode());
                                pkRankResponse.setRequest(pkRankRequest);
                                // The code is not checked before reading data: rank rows are
                                // parsed whenever the Any holds a PkRank.Response, and
                                // pkRankRequest is attached to the response whatever the code.
                                if (result.getData().is(PkRank.Response.class)) {
                                    PkRank.Response response1 = result.getData().unpack(PkRank.Response.class);
                                    if (CommonUtils.isListNotEmpty(response1.getDataList())) {
                                        List<PKRankModel> modelList = new ArrayList<>();
                                        for (PkRank.RankData rankData : response1.getDataList()) {
                                            // Each RankData is converted by
                                            // PKRankModel.parseFromRank in reply order; an empty
                                            // data list leaves the response list unset.
                                            PKRankModel model = new PKRankModel().parseFromRank(rankData);
                                            modelList.add(model);
                                        }
                                        pkRankResponse.setList(modelList);
                                    }
                                }
                                TaskExecutor.getInstance().post(() -> {
                                    if (successListener != null) {
                                        successListener.onResponse(pkRankResponse);
                                    }
                                });
                                // Returning here skips the error post below, so a Result body
                                // leads to exactly one listener call.
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached when the body is not a Result or parsing throws; the error
                        // listener then receives a new IllegalStateException, not the exception
                        // that was caught.
                        TaskExecutor.getInstance().post(() -> {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(new IllegalStateException("unexpected rank response"));
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> call, Throwable t) {
                        TaskExecutor.getInstance().post(() -> {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(t);
                            }
                        });
                    }
                });
    }

    /**
     * Requests PK info over ApiClient with a fixed path and module string, and turns the returned
     * pkContent into a PkStatus for the room and user named in the request.
     */
    @Override
    public void getPkInfo(PkInfoGet.Request pkInfoGet, SuccessListener<PkInfoResponse> successListener, ErrorListener errorListener) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder()
                .setId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getPkInfoGetUrl())
                        .setPath("/pk/info/get/en")
                        .setModule("2")
                        .build())
                .setBody(pkInfoGet);
        ApiClient.getInstance()
                .newCall(mContext, builder.build())
                .enqueue(new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
                        try {
                            Object it = response.body;
                            if (it instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) it;
                                PkInfoResponse pkRankResponse = new PkInfoResponse();
                                pkRankResponse.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any any = result.getData();
                                    if (any.is(PkInfoGet.Response.class)) {
                                        PkInfoGet.Response pkInfoGetResponse = any.unpack(PkInfoGet.Response.class);
                                        PkStatus pkStatus = new PkStatus();
                                        // The token is read from the sent request's params map
                                        // under the key userToken, and an empty string is used
                                        // when response.request is null.
                                        String userToken = response.request != null ? (String) response.request.params.get("userToken") : "";
                                        // pkContent is passed with the token to
                                        // KeyedStringCipher.decryptToString, and
                                        // parseContentToPkStatus fills pkStatus from that string
                                        // for the request's zroomId and zuid; the status and the
                                        // raw protobuf reply are both stored on the response.
                                        PkMsgUtils.INSTANCE.parseContentToPkStatus(pkInfoGet.getZroomId(), pkInfoGet.getZuid(), pkStatus, KeyedStringCipher.decryptToString(pkInfoGetResponse.getPkContent(), userToken), true);
                                        pkRankResponse.setResponseStatus(pkStatus);
                                        pkRankResponse.setResponse(pkInfoGetResponse);
                                    }
                                }
                                // Posted even when the code is not SC_SUCCESS, in which case the
                                // response carries only the code.
                                TaskExecutor.getInstance().post(() -> {
                                    if (successListener != null) {
                                        successListener.onResponse(pkRankResponse);
                                    }
                                });
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Unlike getPkRank, a non-Result body or a thrown exception is reported as
                        // a success callback with null, not through the error listener.
                        TaskExecutor.getInstance().post(() -> {
                            if (successListener != null) {
                                successListener.onResponse(null);
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> call, Throwable t) {
                        // Without an error listener a transport failure falls back to
                        // successListener.onResponse(null), so a caller that passes only a success
                        // listener still gets a call, with null.
                        TaskExecutor.getInstance().post(() -> {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(t);
                            } else if (successListener != null) {
                                successListener.onResponse(null);
                            }
                        });
                    }
                });
    }

    /**
     * Fetches the multi-PK state over ApiClient with encryption on, attaching a
     * DecryptRetryInterceptor and an ErrorResponseHandler built with false; the
     * DecryptingResponseCallback2 is given MultiPkInfoGet.Response.class, and the parsed result
     * arrives in handleResult.
     */
    @Override
    public void getMultiPkInfo(MultiPkInfoGet.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener) {
        // The request is logged only when DebugConfig2.isDebug() returns true.
        if (DebugConfig2.isDebug()) {
            Logger6.logDebug("getMultiPkInfoGet", "getMultiPkInfoGet request = " + request);
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getMultiPkInfoGetEnv1Url())
                        .setPath(LiveAPIConfigs.INSTANCE.getMultiPkInfoGetEnv1TCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModulePK())
                        .setEncrypt(true)
                        .build())
                .setBody(request);
        // The interceptor and error handler are set on the call before enqueue, so both apply to
        // this request.
        ApiClient.getInstance()
                .newCall(mContext, builder.build())
                .setInterceptor(new DecryptRetryInterceptor())
                .setErrorHandler(new ErrorResponseHandler(false))
                .enqueue(new DecryptingResponseCallback2(MultiPkInfoGet.Response.class) {
                    @Override
                    public void handleResult(Object target, @NonNull String privateKey) {
                        // The response is created before any check, so the success listener always
                        // receives a non-null MultiPkResponse; when target is not a Result, no
                        // code is set on it.
                        MultiPkResponse multiPkResponse = new MultiPkResponse();
                        if (target != null && target instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) target;
                            multiPkResponse.setCode(result.getCode());
                            try {
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any it = result.getData();
                                    if (it.is(MultiPkInfoGet.Response.class)) {
                                        MultiPkInfoGet.Response rsp = it.unpack(MultiPkInfoGet.Response.class);
                                        // pkContent is parsed as JSON; multiId and multiVersion
                                        // are copied only when their keys are present, then
                                        // MultiPkUtils fills the SDK parameters and the PK status
                                        // from the same object.
                                        JsonObject content = JsonUtils.parseJsonObject(rsp.getPkContent());
                                        if (content != null) {
                                            if (content.has("multiId")) {
                                                multiPkResponse.setMultiId(content.get("multiId").getAsString());
                                            }
                                            if (content.has("multiVersion")) {
                                                multiPkResponse.setMultiVersion(content.get("multiVersion").getAsLong());
                                            }
                                            //解析sdk参数
                                            MultiPkUtils.INSTANCE.parseSdkParams(content, multiPkResponse);
                                            //解析状态
                                            MultiPkUtils.INSTANCE.parsePkStatus(content, multiPkResponse);
                                            // The current user's own anchor entry, found with
                                            // LiveConfigs.getCurrentUid(), takes the allowStartPk
                                            // flag from the parsed status; nothing changes when
                                            // either the status or that entry is missing.
                                            MultiPkStatus multiPkStatus = multiPkResponse.getPkStatus();
                                            if (multiPkStatus != null) {
                                                MultiPkAnchorModel hostInfo = multiPkResponse.getAnchorInfo(LiveConfigs.getCurrentUid());
                                                if (hostInfo != null) {
                                                    hostInfo.setAllowStartPk(multiPkStatus.getAllowStartPk());
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure is only printed; the partly filled response is
                                // still delivered below.
                                e.printStackTrace();
                            }
                        }
                        // Every handleResult run ends in this success post, whatever happened
                        // above; only onFailure reaches the error listener.
                        TaskExecutor.getInstance().post(() -> {
                            if (successListener != null) {
                                successListener.onResponse(multiPkResponse);
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> call, Throwable t) {
                        TaskExecutor.getInstance().post(() -> {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(t);
                            }
                        });
                    }
                });
    }

    /**
     * Converts server options into PkOption rows tagged with the given type and swaps them in for
     * the stored rows of that type. getPkOptions passes type 1 for punish options and 0 for theme
     * options, so the two kinds share one table and are told apart only by type. An empty
     * optionList leaves the stored rows of that type untouched.
     */
    public final void savePkOptions(List<PkPunishThemeOption.PtOption> optionList, PkOptionDao tempDao, int type) {
        List<PkOption> daoOptionList = new ArrayList<>();
        for (PkPunishThemeOption.PtOption option : optionList) {
            PkOption daoOption = new PkOption();
            daoOption.setCode(option.getCode());
            daoOption.setName(option.getName());
            daoOption.setType(type);
            daoOptionList.add(daoOption);
        }
        if (CommonUtils.isListNotEmpty(daoOptionList)) {
            // replace the stored options of this type
            tempDao.deleteInTx(tempDao.queryBuilder().where(PkOptionDao.Properties.Type.eq(type)).list());
            // The insert must follow the delete: in the other order the new rows would match the
            // type query and be removed together with the old ones.
            tempDao.insertInTx(daoOptionList);
        }
    }

    /**
     * Fetches punish and theme options over ApiClient with encryption off and writes them into the
     * current user's PkOptionDao before notifying; the listener receives only the result code, not
     * the options.
     */
    @Override
    public void getPkOptions(SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder()
                .setId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getPKOptionsUrl())
                        .setPath(LiveAPIConfigs.INSTANCE.getPKOptionTCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModulePK())
                        .setEncrypt(false).build())
                .setBody(PkRank.Request.newBuilder().build());
        ApiClient.getInstance()
                .newCall(mContext, builder.build())
                .enqueue(new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
                        try {
                            Object it = response.body;
                            if (it instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) it;
                                ResponseBaseModel pkRankResponse = new ResponseBaseModel();
                                pkRankResponse.setCode(result.getCode());
                                if (result.getData().is(PkPunishThemeOption.Response.class)) {
                                    PkPunishThemeOption.Response response1 = result.getData().unpack(PkPunishThemeOption.Response.class);
                                    // Both counts are logged before any storage, so the log shows
                                    // what the server sent even when no DAO is available.
                                    Logger6.logInfo("getPkOptions response punish count = " + response1.getPunishCount() + " , theme count = " + response1.getThemeCount());
                                    PkOptionDao tempDao = null;
                                    // When there is no DAO session for the current uid, saving is
                                    // skipped, but the success callback below still runs with the
                                    // result code.
                                    if (TempDaoManager.getInstance(mContext).getDaoSession(LiveConfigs.getCurrentUid()) != null) {
                                        tempDao = TempDaoManager.getInstance(mContext).getDaoSession(LiveConfigs.getCurrentUid()).getPkOptionDao();
                                    }
                                    if (null != tempDao) {
                                        // Each list is saved only when non-empty, so an empty
                                        // punish or theme list keeps that type's stored options in
                                        // place.
                                        if (CommonUtils.isListNotEmpty(response1.getPunishList())) {
                                            savePkOptions(response1.getPunishList(), tempDao, 1);
                                        }
                                        if (CommonUtils.isListNotEmpty(response1.getThemeList())) {
                                            savePkOptions(response1.getThemeList(), tempDao, 0);
                                        }
                                    }
                                }
                                TaskExecutor.getInstance().post(() -> {
                                    if (successListener != null) {
                                        successListener.onResponse(pkRankResponse);
                                    }
                                });
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // As in getPkInfo, a non-Result body or a thrown exception ends in a
                        // success callback with null rather than an error.
                        TaskExecutor.getInstance().post(() -> {
                            if (successListener != null) {
                                successListener.onResponse(null);
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> call, Throwable t) {
                        TaskExecutor.getInstance().post(() -> {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(t);
                            }
                        });
                    }
                });
    }

    /**
     * Sends the request wrapped by LiveCommonprocessor.getRequest while ApiListRequest gets the
     * unwrapped request; the handler echoes request.getUid() and, on SC_SUCCESS, copies multiId,
     * multiVersion and the SDK parameters found in the liveMsg JSON.
     */
    @Override
    public void inviteMultiPk(MultiPkInvitation.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.getMultiPkInvitationEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object body, @NonNull ResponseHolder holder) {
                try {
                    if (body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        MultiPkResponse multiPkResponse = new MultiPkResponse();
                        multiPkResponse.setCode(result.getCode());
                        // request may be null here; the uid is then left unset on the response.
                        if (request != null) {
                            multiPkResponse.setUid(request.getUid());
                        }
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any it = result.getData();
                            if (it.is(MultiPkInvitation.Response.class)) {
                                MultiPkInvitation.Response rsp = it.unpack(MultiPkInvitation.Response.class);
                                multiPkResponse.setMultiId(rsp.getMultiId());
                                multiPkResponse.setMultiVersion(rsp.getMultiVersion());
                                // liveMsg is parsed as JSON; when parsing gives null, multiId and
                                // multiVersion are still set but no SDK parameters are.
                                JsonObject content = JsonUtils.parseJsonObject(rsp.getLiveMsg());
                                if (content != null) {
                                    //解析sdk参数
                                    MultiPkUtils.INSTANCE.parseSdkParams(content, multiPkResponse);
                                }
                            }
                        }
                        // Returned for any code, so failures still produce a response carrying the
                        // code and the request uid.
                        return multiPkResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Returns the raw MultiPkSetting.Response only on SC_SUCCESS with matching data; any other
     * code gives null, so a failing code is not passed on in the result.
     */
    @Override
    public void getMultiPkSetting(MultiPkSetting.Request request, SuccessListener<MultiPkSetting.Response> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.getMultiPkSettingEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object body, @NonNull ResponseHolder holder) {
                try {
                    if (body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MultiPkSetting.Response.class)) {
                                return any.unpack(MultiPkSetting.Response.class);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Like parseMultiStatusResult, keeps code and msg for any Result body, whatever the code.
     */
    @Override
    public void disconnectMultiPk(MultiPkDisconnect.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.getMultiPkDisconnectEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object body, @NonNull ResponseHolder holder) {
                try {
                    if (body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        ResponseBaseModel model = new ResponseBaseModel();
                        model.setCode(result.getCode());
                        model.msg = result.getMsg();
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Same mapping as disconnectMultiPk: a ResponseBaseModel with code and msg for any Result
     * body, null otherwise.
     */
    @Override
    public void changeMultiPkVoice(MultiPkChangeVoice.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.getMultiPkChangeVoiceEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object body, @NonNull ResponseHolder holder) {
                try {
                    if (body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        ResponseBaseModel model = new ResponseBaseModel();
                        model.setCode(result.getCode());
                        model.msg = result.getMsg();
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Same shape as getMultiPkSetting: the unpacked MultiPkContribution.Response on success with
     * matching data, null in every other case.
     */
    @Override
    public void getMultiPkContribution(MultiPkContribution.Request request, SuccessListener<MultiPkContribution.Response> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.getMultiPkContributionEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object body, @NonNull ResponseHolder holder) {
                try {
                    if (body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(MultiPkContribution.Response.class)) {
                                return any.unpack(MultiPkContribution.Response.class);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Passes the protobuf lists through unchanged, the basic infos as friends and the duration
     * list as times; a non-success code returns a response with only the code.
     */
    @Override
    public void getPkFriends(PkFriendsList.Request request, SuccessListener<PkFriendsResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getPkFriendsListUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        PkFriendsResponse friendsResponse = new PkFriendsResponse();
                        friendsResponse.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any it = result.getData();
                            if (it.is(PkFriendsList.Response.class)) {
                                PkFriendsList.Response response = it.unpack(PkFriendsList.Response.class);
                                Logger6.logInfo("pk friend list response = getDurationListCount----" + response.getPkBasicInfoCount() + "-----getDurationListCount-------" + response.getDurationListCount());
                                friendsResponse.setFriends(response.getPkBasicInfoList());
                                friendsResponse.setTimes(response.getDurationListList());
                            }
                        }
                        return friendsResponse;
                    }
                } catch (Exception e) {
                    // Printed only; the handler returns null.
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Builds two MultiPkAnchorModel lists from one reply, the host list and the recommended list,
     * with the same per-entry mapping; each entry's multi users become its connectAnchorList. A
     * non-success code still returns the response with its code and both lists unset.
     */
    @Override
    public void getMultiPkFriends(MultiPkFriendsList.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.getMultiPkFriendListEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object body, @NonNull ResponseHolder holder) {
                try {
                    if (body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        MultiPkResponse multiPkResponse = new MultiPkResponse();
                        multiPkResponse.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any it = result.getData();
                            if (it.is(MultiPkFriendsList.Response.class)) {
                                MultiPkFriendsList.Response rsp = it.unpack(MultiPkFriendsList.Response.class);
                                // The full lists are logged only when DebugConfig2.isLogEnabled()
                                // returns true.
                                if (DebugConfig2.isLogEnabled()) {
                                    Logger6.logInfo("getMultiPkFriendList.getHostInfoList=" + rsp.getHostInfoList()
                                            + "\ngetRecommendHostInfoList=" + rsp.getRecommendHostInfoList());
                                }
                                if (rsp.getHostInfoCount() > 0) {
                                    List<MultiPkAnchorModel> friendList = new ArrayList<>();
                                    for (MultiPkHostInfoOuterClass.MultiPkHostInfo info : rsp.getHostInfoList()) {
                                        MultiPkAnchorModel mpam = new MultiPkAnchorModel();
                                        mpam.setUid(info.getUid());
                                        mpam.setUserName(info.getUsername());
                                        mpam.setAvatar(info.getAvatar());
                                        mpam.setStatus(info.getStatus());
                                        mpam.setActionStatus(info.getAiStatus());
                                        // An entry with status 0 and aiStatus 2 gets action status
                                        // 1 instead. Example: status 0 with aiStatus 2 ends as
                                        // action status 1, while status 1 with aiStatus 2 keeps 2.
                                        if (mpam.getStatus() == 0 && mpam.getActionStatus() == 2) {
                                            mpam.setActionStatus(1);
                                        }
                                        mpam.setType(info.getType());
                                        mpam.setFriendName(info.getFriendName());
                                        // Entries with no multi users get no connectAnchorList
                                        // set, rather than an empty list.
                                        if (info.getMultiUserCount() > 0) {
                                            List<MultiPkAnchorModel> userList = new ArrayList<>();
                                            for (MultiPkHostInfoOuterClass.MultiUser mu : info.getMultiUserList()) {
                                                MultiPkAnchorModel user = new MultiPkAnchorModel();
                                                user.setUid(mu.getUid());
                                                user.setUserName(mu.getUsername());
                                                user.setAvatar(mu.getAvatar());
                                                userList.add(user);
                                            }
                                            mpam.setConnectAnchorList(userList);
                                        }
                                        friendList.add(mpam);
                                    }
                                    multiPkResponse.setAnchorList(friendList);
                                }
                                // The recommended list repeats the host-list mapping, including
                                // the status 0 and aiStatus 2 adjustment, so a change to one loop
                                // needs the same change in the other to keep both lists
                                // consistent.
                                if (rsp.getRecommendHostInfoCount() > 0) {
                                    List<MultiPkAnchorModel> recommendList = new ArrayList<>();
                                    for (MultiPkHostInfoOuterClass.MultiPkHostInfo rInfo : rsp.getRecommendHostInfoList()) {
                                        MultiPkAnchorModel mpam = new MultiPkAnchorModel();
                                        mpam.setUid(rInfo.getUid());
                                        mpam.setUserName(rInfo.getUsername());
                                        mpam.setAvatar(rInfo.getAvatar());
                                        mpam.setStatus(rInfo.getStatus());
                                        mpam.setActionStatus(rInfo.getAiStatus());
                                        if (mpam.getStatus() == 0 && mpam.getActionStatus() == 2) {
                                            mpam.setActionStatus(1);
                                        }
                                        mpam.setType(rInfo.getType());
                                        mpam.setFriendName(rInfo.getFriendName());
                                        if (rInfo.getMultiUserCount() > 0) {
                                            List<MultiPkAnchorModel> userList = new ArrayList<>();
                                            for (MultiPkHostInfoOuterClass.MultiUser mu : rInfo.getMultiUserList()) {
                                                MultiPkAnchorModel user = new MultiPkAnchorModel();
                                                user.setUid(mu.getUid());
                                                user.setUserName(mu.getUsername());
                                                user.setAvatar(mu.getAvatar());
                                                userList.add(user);
                                            }
                                            mpam.setConnectAnchorList(userList);
                                        }
                                        recommendList.add(mpam);
                                    }
                                    multiPkResponse.setRecommendList(recommendList);
                                }
                            }
                        }
                        return multiPkResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Starts a multi-PK with no body. The response always carries a MultiPkStatus whose code
     * mirrors the result code; on success that status also gets period 2 plus the uuid, starter
     * uid, revenge flag, time left and PK model from the reply.
     */
    @Override
    public void startMultiPk(SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, null, LiveAPIConfigs.INSTANCE.getMultiPkStartEnv1Url(), new ApiListRequest(null) {
            @Override
            public Object onResponse(Object body, @NonNull ResponseHolder holder) {
                try {
                    if (body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        MultiPkResponse multiPkResponse = new MultiPkResponse();
                        // The status object is attached before the code check, so even a failing
                        // reply yields a response whose getPkStatus() is non-null.
                        MultiPkStatus multiPkStatus = new MultiPkStatus();
                        multiPkResponse.setPkStatus(multiPkStatus);
                        multiPkResponse.setCode(result.getCode());
                        multiPkStatus.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any it = result.getData();
                            if (it.is(MultiPkStart.Response.class)) {
                                MultiPkStart.Response rsp = it.unpack(MultiPkStart.Response.class);
                                Logger6.logInfo("multiPkStart----> response = " + rsp);
                                multiPkStatus.setPeriod(2);
                                multiPkStatus.setMultiPkUuid(rsp.getMultiPkUuid());
                                multiPkStatus.setStartedUid(rsp.getStartedUid());
                                multiPkStatus.setRevenge(rsp.getIsRevenge());
                                multiPkStatus.setPkLeftTime(rsp.getPkLeftTime());
                                multiPkStatus.setPkModel(rsp.getPkModel());
                                // The border field holds JSON text; it is parsed only when
                                // non-empty, and the border list stays unset when parsing yields
                                // null.
                                if (!TextUtils.isEmpty(rsp.getVideoBorderUrl())) {
                                    JsonObject json = JsonUtils.parseJsonObject(rsp.getVideoBorderUrl());
                                    if (json != null) {
                                        //解析边框
                                        multiPkStatus.setVideoBorderInfoArray(MultiPkUtils.INSTANCE.parseVideoBorderInfoList(json));
                                    }
                                }
                            }
                        }
                        return multiPkResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Sends a room status change and maps the reply with parseRoomStatusResult, which keeps code
     * and msg.
     */
    @Override
    public void updateRoomStatus(RoomChangeStatus.Request request, SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getMultiPkChangeStatusUrl(), response -> parseRoomStatusResult(response), successListener, errorListener);
    }

    /**
     * Same body as parseMultiStatusResult: any Result becomes a ResponseBaseModel with code and
     * msg, and any other input gives null.
     */
    public static Object parseRoomStatusResult(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                ResponseBaseModel model = new ResponseBaseModel();
                model.setCode(result.getCode());
                model.msg = result.getMsg();
                return model;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.logError(e);
        }
        return null;
    }

    /**
     * Searches users for multi-PK and maps the reply through parseSearchUserPkResponse.
     */
    @Override
    public void searchMultiPkUser(SearchUserPk.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getMultiPkSearchUrl(), response -> parseSearchUserPkResponse(response), successListener, errorListener);
    }

    /**
     * Converts each search hit into a MultiPkAnchorModel, remapping the reply's pkStatus into a
     * status and action status pair, and returns the response for any code.
     */
    public static Object parseSearchUserPkResponse(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) response;
                MultiPkResponse multiPkResponse = new MultiPkResponse();
                multiPkResponse.setCode(result.getCode());
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any it = result.getData();
                    if (it.is(SearchUserPk.Response.class)) {
                        SearchUserPk.Response rsp = it.unpack(SearchUserPk.Response.class);
                        if (rsp.getInfosCount() > 0) {
                            List<MultiPkAnchorModel> modelList = new ArrayList<>();
                            for (SearchUserPk.SearchUserPkInfo info : rsp.getInfosList()) {
                                MultiPkAnchorModel model = new MultiPkAnchorModel();
                                model.setStatus(info.getPkStatus());
                                // map the server's pk status to the list's status and action status
                                switch (model.getStatus()) {
                                    // As (status, actionStatus): 0 gives (-1, 0), 1 gives (0, 0),
                                    // 2 gives (1, 0), 3 gives (-2, 0), 4 gives (0, 1), 5 gives (1,
                                    // 1). A value outside 0 to 5 has no case, so status keeps the
                                    // raw value and action status is not set. Example: a hit with
                                    // pkStatus 4 ends with status 0 and action status 1.
                                    case 0:
                                        model.setStatus(-1);
                                        model.setActionStatus(0);
                                        break;
                                    case 1:
                                        model.setStatus(0);
                                        model.setActionStatus(0);
                                        break;
                                    case 2:
                                        model.setStatus(1);
                                        model.setActionStatus(0);
                                        break;
                                    case 3:
                                        model.setStatus(-2);
                                        model.setActionStatus(0);
                                        break;
                                    case 4:
                                        model.setStatus(0);
                                        model.setActionStatus(1);
                                        break;
                                    case 5:
                                        model.setStatus(1);
                                        model.setActionStatus(1);
                                        break;
                                }
                                // Profile fields are copied after the switch, so they do not
                                // depend on the status mapping.
                                model.setUid(info.getUid());
                                model.setUserName(info.getUsername());
                                model.setAvatar(info.getAvatar());
                                model.setGender(info.getGender());
                                model.setGrade(info.getGrade());
                                model.setSignature(info.getSignature());
                                modelList.add(model);
                            }
                            multiPkResponse.setAnchorList(modelList);
                        }
                    }
                }
                // Returned for any code; only a success reply with at least one hit fills the
                // anchor list.
                return multiPkResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.logError(e);
        }
        return null;
    }

    /**
     * Mirrors inviteMultiPk for the apply endpoint: the wrapped request goes out, the code and
     * request uid come back, and multiId, multiVersion and the SDK parameters are read from
     * liveMsg on success.
     */
    @Override
    public void joinMultiPk(MultiPkJoin.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.getMultiPkApplyEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object body, @NonNull ResponseHolder holder) {
                try {
                    if (body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        MultiPkResponse multiPkResponse = new MultiPkResponse();
                        multiPkResponse.setCode(result.getCode());
                        if (request != null) {
                            multiPkResponse.setUid(request.getUid());
                        }
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any it = result.getData();
                            if (it.is(MultiPkJoin.Response.class)) {
                                MultiPkJoin.Response rsp = it.unpack(MultiPkJoin.Response.class);
                                multiPkResponse.setMultiId(rsp.getMultiId());
                                multiPkResponse.setMultiVersion(rsp.getMultiVersion());
                                JsonObject content = JsonUtils.parseJsonObject(rsp.getLiveMsg());
                                if (content != null) {
                                    //解析sdk参数
                                    MultiPkUtils.INSTANCE.parseSdkParams(content, multiPkResponse);
                                }
                            }
                        }
                        return multiPkResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Stops the PK with no body and reports only the result code.
     */
    @Override
    public void stopPk(SuccessListener<ResponseBaseModel> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getPkStopUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        ResponseBaseModel pkResponse = new ResponseBaseModel();
                        pkResponse.setCode(result.getCode());
                        return pkResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * On success unpacks PkHostBasicInfoGet.Response and keeps only its basic info on the
     * response; other codes return the response with only the code.
     */
    @Override
    public void getPkHostInfo(SuccessListener<PkHostInfoResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getPkHostInfoUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object body) {
                try {
                    if (body != null && body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        PkHostInfoResponse hostInfoResponse = new PkHostInfoResponse();
                        hostInfoResponse.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any it = result.getData();
                            if (it.is(PkHostBasicInfoGet.Response.class)) {
                                hostInfoResponse.setHostBasicInfo(it.unpack(PkHostBasicInfoGet.Response.class).getPkBasicinfo());
                            }
                        }
                        return hostInfoResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Reads the data whenever it holds a MultiPkRestart.Response, without checking the code first,
     * and keeps only the user name from it; the response is returned for any Result body.
     */
    @Override
    public void restartMultiPk(MultiPkRestart.Request request, SuccessListener<MultiPkResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.getMultiPkRestartEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object body, @NonNull ResponseHolder holder) {
                try {
                    if (body instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) body;
                        MultiPkResponse multiPkResponse = new MultiPkResponse();
                        multiPkResponse.setCode(result.getCode());
                        Any it = result.getData();
                        if (it.is(MultiPkRestart.Response.class)) {
                            MultiPkRestart.Response rsp = it.unpack(MultiPkRestart.Response.class);
                            multiPkResponse.setUserName(rsp.getUserName());
                        }
                        return multiPkResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logError(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }
}
