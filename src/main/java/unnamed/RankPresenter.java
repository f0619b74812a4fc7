/*
 * Fetches the app's ranking lists and ranking switches from the server and turns each protobuf
 * reply into app models for listeners. Each public method sends its request in one of two ways.
 * Some use HttpRequests.sendRequest with a ResponseHandler that converts the reply. Others enqueue
 * an ApiClient call whose ResponseCallback2 converts the reply and posts the result or the error
 * to the listeners through TaskExecutor. Every reply arrives as a ResultResponse.Result wrapping
 * an Any, which is unpacked only when the code is SC_SUCCESS and the Any holds the expected
 * response type; private bind methods then copy each row into a RankHostModel or RankItem. A
 * static RankSwitchModel cache is filled by the show-switch conversion and judged by
 * isCacheExpired, and every instance shares it.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.main.model.FansRankResponse;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.RankAreaModel;
import com.ixdevex.uplive.model.user.RecommendUserModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.FollowRecommendList;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.RankingAreaList;
import com.ixdevex.uplive.proto.RankingContributionRank;
import com.ixdevex.uplive.proto.RankingGameIncomeList;
import com.ixdevex.uplive.proto.RankingGuardWithGradeHostList;
import com.ixdevex.uplive.proto.RankingHostGiftstar;
import com.ixdevex.uplive.proto.RankingHostGiftstarList;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.proto.RankingHostSuggest;
import com.ixdevex.uplive.proto.RankingLuckyRank;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.RankingShowSwitchFY;
import com.ixdevex.uplive.proto.RankingSwitchGet;
import com.ixdevex.uplive.proto.RankingSwitchUpdate;
import com.ixdevex.uplive.proto.RankingTop;
import com.ixdevex.uplive.proto.RankingUserSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupRank;
import com.ixdevex.uplive.proto.fans.FansPopularRankAnchor;
import com.ixdevex.uplive.proto.fans.FansPopularRankFans;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Implements RankingApi using the Context kept by ContextHolder, passed as mContext to every
 * request. Apart from that context the instance keeps no state of its own; the only shared state
 * is the static cachedRank.
 */
public class RankPresenter extends ContextHolder implements RankingApi {
    /**
     * Last successful show-switch result, static so every instance and every static caller sees
     * the same value. convertShowSwitch and setCache write it, clearCache empties it and
     * isCacheExpired judges it; its uid field is set to System.currentTimeMillis() when cached,
     * and isCacheExpired measures the cache's age from that value.
     */
    private static RankSwitchModel cachedRank;

    public RankPresenter(Context context) {
        super(context);
    }

    /**
     * Returns true when the cached switch should be fetched again. In debug builds, where
     * DebugConfig2.isDebug() is true, it always returns true, so every check leads to a fresh
     * request.
     */
    public static boolean isCacheExpired() {
        if (DebugConfig2.isDebug()) {
            return true;
        }
        // Four cases count as expired: nothing cached, no switchResponse, a non-success code, or
        // an age of five minutes or more. setCache accepts any model, so these checks cannot
        // assume that convertShowSwitch wrote the value. Example: a model cached at 1,000,000 ms
        // and checked at 1,300,000 ms is 300,000 ms old, which equals TimeUnit.MINUTES.toMillis(5)
        // and counts as expired because the test is >=. The null test comes first so the later
        // field reads cannot throw.
        if (cachedRank == null ||
                cachedRank.switchResponse == null ||
                cachedRank.getCode() != ResultResponse.Code.SC_SUCCESS ||
                (System.currentTimeMillis() - cachedRank.uid) >= TimeUnit.MINUTES.toMillis(5))
            return true;
        return false;
    }

    /**
     * Drops the shared switch, so the next isCacheExpired call returns true and getCache returns
     * null.
     */
    public static void clearCache() {
        cachedRank = null;
    }

    /**
     * Returns the cached model as it is, even when expired; callers that need a fresh value must
     * call isCacheExpired first.
     */
    public static RankSwitchModel getCache() {
        return cachedRank;
    }
    /**
     * Replaces the shared cache without any checks; storing null or a failed model simply makes
     * isCacheExpired report true.
     */
    public static void setCache(RankSwitchModel rankSwitchModel) {
        cachedRank = rankSwitchModel;
    }

    /**
     * Converts the raw show-switch reply into a RankSwitchModel and, as a side effect, stores it
     * in the static cache. Only a success reply whose Any holds RankingShowSwitchFY.Response
     * produces a model. A null reply, a non-success code, another payload type or an exception
     * while unpacking all return null, so a failed fetch never overwrites a good cache entry.
     */
    private static Object convertShowSwitch(Object response) {
        try {
            if (response == null)
                return null;
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result r = (ResultResponse.Result) response;
                RankSwitchModel rankSwitchModel = new RankSwitchModel();
                rankSwitchModel.setCode(r.getCode());
                if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = r.getData();
                    // Any.is compares the packed type URL before unpack runs; unpack on a
                    // mismatched type would throw and end in the catch below.
                    if (data.is(RankingShowSwitchFY.Response.class)) {
                        RankingShowSwitchFY.Response res = data.unpack(RankingShowSwitchFY.Response.class);
                        Logger6.log("排行榜开关=" + res.getContributionAll());
                        rankSwitchModel.switchResponse = res;
                        // Stamps the model with the current time; isCacheExpired later subtracts
                        // this value from the clock to get the cache's age.
                        rankSwitchModel.uid = System.currentTimeMillis();

                        // The cache is written before the model is returned, so a listener that
                        // calls getCache() sees this same object.
                        RankPresenter.setCache(rankSwitchModel);
                        return rankSwitchModel;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Wraps the switch-get reply in a RankSwitchGetResult. As in convertShowSwitch, the code is
     * set on the model, but the model is returned only on success with a RankingSwitchGet.Response
     * payload; every other case returns null, so the listener receives null rather than the error
     * code.
     */
    private static Object convertSwitchGet(Object response) {
        try {
            if (response == null)
                return null;
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result r = (ResultResponse.Result) response;
                RankSwitchGetResult rs = new RankSwitchGetResult();
                rs.setCode(r.getCode());
                if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = r.getData();
                    if (data.is(RankingSwitchGet.Response.class)) {
                        RankingSwitchGet.Response res = data.unpack(RankingSwitchGet.Response.class);
                        rs.response = res;
                        return rs;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Same shape as convertSwitchGet, but for RankingSwitchUpdate.Response, producing a
     * RankingSwitchResponse. The shared cache is not touched here, so after an update the caller
     * decides whether to clear it.
     */
    private static Object convertSwitchUpdate(Object response) {
        try {
            if (response == null)
                return null;
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result r = (ResultResponse.Result) response;
                RankingSwitchResponse rs = new RankingSwitchResponse();
                rs.setCode(r.getCode());
                if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = r.getData();
                    if (data.is(RankingSwitchUpdate.Response.class)) {
                        RankingSwitchUpdate.Response res = data.unpack(RankingSwitchUpdate.Response.class);
                        rs.response = res;
                        return rs;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Builds a FansRankResponse of fan rows. Unlike the switch converters, any
     * ResultResponse.Result yields a model: on a non-success code or another payload type it
     * carries only the code, with no response and no datas. A null reply fails the instanceof test
     * and returns null without a separate check.
     */
    private static Object convertFansPopularFans(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                FansRankResponse<FansPopularRankFans.FansRankInfo> rs = new FansRankResponse<>();
                ResultResponse.Result r = (ResultResponse.Result) response;
                rs.setCode(r.getCode());
                if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = r.getData();
                    if (data.is(FansPopularRankFans.Response.class)) {
                        FansPopularRankFans.Response res = data.unpack(FansPopularRankFans.Response.class);
                        rs.setResponse(res);
                        // setDatas receives the repeated rank_infos list itself; protobuf list
                        // getters return an unmodifiable list, so a consumer that needs to change
                        // it must copy it first.
                        rs.setDatas(res.getRankInfosList());
                    }
                }
                // Returned whatever the code, so listeners must read the code before trusting
                // datas.
                return rs;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Anchor-side twin of convertFansPopularFans with the same rules, typed to AnchorRankInfo
     * rows.
     */
    private static Object convertFansPopularAnchor(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                FansRankResponse<FansPopularRankAnchor.AnchorRankInfo> rs = new FansRankResponse<>();
                ResultResponse.Result r = (ResultResponse.Result) response;
                rs.setCode(r.getCode());
                if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = r.getData();
                    if (data.is(FansPopularRankAnchor.Response.class)) {
                        FansPopularRankAnchor.Response res = data.unpack(FansPopularRankAnchor.Response.class);
                        rs.setResponse(res);
                        rs.setDatas(res.getRankInfosList());
                    }
                }
                return rs;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * Fetches the social top ranking and gives the listener the bare RankingTop.RankInfo list,
     * with no wrapper model. A null reply, a non-success code, another payload type or a parse
     * error all come back as null. An empty server list comes back as an empty list.
     */
    @Override
    public void getTopRanking(RankingTop.Request a, ResponseCallbacks.SuccessListener<List<RankingTop.RankInfo>> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankSocialTopUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response == null)
                        return null;
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingTop.Response.class)) {
                                RankingTop.Response res = data.unpack(RankingTop.Response.class);
                                return res.getRankInfoList();
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, b, c);
    }

    /**
     * Loads the guard ranking with grades through ApiClient rather than HttpRequests. The callback
     * builds a RankingResponseModel and posts it to b through TaskExecutor. A body that is not a
     * ResultResponse.Result, or an exception during conversion, posts null to b instead. A
     * transport failure goes to c, or to b with null when c is null.
     */
    @Override
    public void getGuardWithGradeHostList(RankingGuardWithGradeHostList.Request a, ResponseCallbacks.SuccessListener<RankingResponseModel> b, ResponseCallbacks.ErrorListener c) {
        // The request URL combines a base URL with a separate path, module NumberStrings.NUMBER_17
        // and encryption turned off. The other ApiClient methods in this class build theirs the
        // same way with their own URL and path.
        RequestUrl url = new RequestUrl.Builder().setUrl(APIConfigs.getRankGuardUrl()).setPath(AppApiConfigs.INSTANCE.getRankGuardUrlPath()).setModule(NumberStrings.NUMBER_17).setEncrypt(false).build();
        // Each request gets a fresh random UUID as its id, so two calls with equal bodies still
        // carry different ids.
        ApiRequest request = new ApiRequest.RequestBuilder().setRequestId(UUID.randomUUID().toString()).setRequestUrl(url).setBody(a).build();

        NetCall call = ApiClient.getInstance().newCall(mContext, request);
        call.enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(final ApiCall<?, Object> call, final ApiResponse2 resp) {
                try {
                    Object response = resp.body;
                    // Only a ResultResponse.Result body is converted; anything else falls through
                    // to the null post below.
                    if (response != null && response instanceof ResultResponse.Result) {
                        RankingResponseModel rankingResponseModel = new RankingResponseModel();

                        List<RankItem> rankList = null;
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        rankingResponseModel.setCode(r.getCode());
                        // On a non-success code the model is still posted with its code set and a
                        // null rank list, so the listener can read the code.
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingGuardWithGradeHostList.Response.class)) {
                                final RankingGuardWithGradeHostList.Response hosts = data.unpack(RankingGuardWithGradeHostList.Response.class);
                                rankingResponseModel.setTimeZoneTip(hosts.getTimeZoneTip());
                                List<RankingGuardWithGradeHostList.hostInfo> hostInfoList = hosts.getHostInfoList();

                                // An empty host list leaves rankList null rather than empty, so
                                // listeners must treat null as no rows.
                                if (CommonUtils.isListNotEmpty(hostInfoList)) {
                                    rankList = new ArrayList<>();

                                    for (RankingGuardWithGradeHostList.hostInfo h : hostInfoList) {
                                        RankItem item = new RankItem();

                                        RankHostModel m = new RankHostModel();
                                        bindGuardHost(m, h);
                                        item.setModel(m);
                                        rankList.add(item);
                                    }
                                }
                            }
                        }
                        // b is run through TaskExecutor rather than on the network callback
                        // itself. An exception thrown by b is caught and printed, so it cannot
                        // flow back into the ApiClient callback.
                        rankingResponseModel.setRankList(rankList);
                        TaskExecutor.getInstance().post(() -> {
                            if (b != null) {
                                try {
                                    b.onResponse(rankingResponseModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Returning here skips the fallback post below, so b never receives both
                        // the model and a null.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached when the body is not a ResultResponse.Result or conversion threw; b
                // receives null and c is not called.
                TaskExecutor.getInstance().post(() -> {
                    if (b != null) {
                        try {
                            b.onResponse((RankingResponseModel) null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // c takes priority. b is called with null only when no error listener was given, so a
            // caller that passes neither listener hears nothing.
            @Override
            public void onFailure(final ApiCall<?, Object> call, final Throwable th) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (c != null) {
                            c.onErrorResponse(th);
                        } else if (b != null) {
                            b.onResponse((RankingResponseModel) null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }
        });
    }

    /**
     * Copies one guard host row into the model, including the guard value and the guard users'
     * list, which is passed as the protobuf repeated list. A null row leaves the model at its
     * defaults, and the caller still adds the item.
     */
    private void bindGuardHost(RankHostModel m, RankingGuardWithGradeHostList.hostInfo h) {
        if (h != null) {
            m.setUid(h.getUid());
            m.setUsername(h.getName());
            m.setAvatar(h.getUrl());
            m.setLiveStatus(h.getLiveStatus());
            m.setRoomId(h.getRoomId());
            m.setLianLiveInfo(h.getLive());
            m.setGrade(h.getGrade());
            m.setOfficialAuth(h.getOfficialAuth());
            m.setVipLevel(h.getVipLevel());
            m.setGuardVal(h.getGuardVal());
            m.setGuardUserInfos(h.getGuardUserInfoList());
            m.setVipLevel(h.getVipLevel());
        }
    }

    /**
     * Fetches the list of ranking areas and marks as selected each area whose code matches the
     * user's own area code. A null reply, a non-success code or another payload type returns null;
     * otherwise the list holds one RankAreaModel per area in server order.
     */
    @Override
    public void getAreaList(RankingAreaList.Request a, ResponseCallbacks.SuccessListener<List<RankAreaModel>> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankAreaListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response == null)
                        return null;
                    if (response instanceof ResultResponse.Result) {
                        List<RankAreaModel> rankList = null;
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingAreaList.Response.class)) {
                                RankingAreaList.Response res = data.unpack(RankingAreaList.Response.class);
                                List<RankingAreaList.AreaInfo> areaInfoList = res.getAreaInfoList();
                                if (areaInfoList != null && areaInfoList.size() >= 0) {
                                    rankList = new ArrayList<>();
                                    // Read once before the loop. Protobuf message getters return a
                                    // default instance when a field is unset, so this chain does
                                    // not throw when the user's area is missing.
                                    String areaCode = res.getUserAreaInfo().getAreaCode();

                                    for(int i = 0; i < areaInfoList.size(); ++i) {
                                        RankAreaModel rankhostRsp = new RankAreaModel();
                                        rankhostRsp.setAreaCode(areaInfoList.get(i).getAreaCode());
                                        rankhostRsp.setAreaName(areaInfoList.get(i).getAreaName());
                                        // Compares each area to the user's code with equals.
                                        // Example: areas A, B and C with the user's code B give
                                        // selected flags false, true and false. If the server
                                        // listed B twice, both entries would be marked.
                                        rankhostRsp.setSelected(areaCode.equals(rankhostRsp.getAreaCode()));
                                        rankList.add(rankhostRsp);
                                    }
                                }
                            }
                        }

                        return rankList;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, b, c);

    }

    /**
     * Loads the contribution ranking through ApiClient, drops rows rejected by
     * bindContributionModel, and delivers the result and errors by the same rules as
     * getGuardWithGradeHostList. The model records the server's row count, how many rows were
     * dropped, the caller's own contribution entry and the time left in the period.
     */
    @Override
    public void getContributionRank(final RankingContributionRank.Request a, ResponseCallbacks.SuccessListener<RankingResponseModel> b, ResponseCallbacks.ErrorListener c) {
        RequestUrl url = new RequestUrl.Builder().setUrl(APIConfigs.getRankContributionUrl()).setPath(AppApiConfigs.INSTANCE.getRankContributionUrlPath()).setModule(NumberStrings.NUMBER_17).setEncrypt(false).build();
        ApiRequest request = new ApiRequest.RequestBuilder().setRequestId(UUID.randomUUID().toString()).setRequestUrl(url).setBody(a).build();

        NetCall call = ApiClient.getInstance().newCall(mContext, request);
        call.enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(final ApiCall<?, Object> call, final ApiResponse2 resp) {
                try {
                    Object response = resp.body;
                    if (response != null && response instanceof ResultResponse.Result) {
                        RankingResponseModel rankingResponseModel = new RankingResponseModel();

                        List<RankItem> rankList = null;
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        rankingResponseModel.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingContributionRank.Response.class)) {
                                RankingContributionRank.Response res = data.unpack(RankingContributionRank.Response.class);

                                rankingResponseModel.setTimeZoneTip(res.getTimeZoneTip());
                                // Time left is the reply's end time minus its current time.
                                // Example: end 1,700 and current 1,100 give 600. Both values come
                                // from the server, so the device clock does not affect it.
                                rankingResponseModel.setSecondsLeft(res.getEndTime() - res.getCurrentTime());
                                List<MallContributionRank.UserBillContribution> hitems = res.getContributionsList();
                                // realSize counts rows before filtering and goes to setRankSize,
                                // so the rank size reflects what the server sent rather than what
                                // survives the filter.
                                int realSize = hitems.size();
                                rankingResponseModel.setRankSize(realSize);
                                // Builds the caller's own entry: rank number, contribution,
                                // labels, the show-all status as the checked flag, and the whole
                                // UserBillContribution for later use.
                                if (res.getUserContribution() != null) {
                                    ContributionRankModel model = new ContributionRankModel();
                                    model.setLevel(res.getRankNo());
                                    model.setContribution(res.getUserContribution().getContribution());
                                    model.setUserLabels(res.getUserContribution().getUserLabelsList());
                                    model.setChecked(res.getContributionAllShowStatus());
                                    model.setBillContribution(res.getUserContribution());
                                    rankingResponseModel.setContributionRank(model);
                                }
                                rankingResponseModel.setUpdateTime(res.getContributionAll());

                                // 按国家码过滤数据
                                if (realSize > 0) {
                                    rankList = new ArrayList<>();
                                    for (int i = 0; i < hitems.size(); i++) {
                                        RankHostModel m = new RankHostModel();
                                        RankItem item = new RankItem();
                                        // Rows for which bindContributionHost returns false are
                                        // skipped entirely, so indices in rankList no longer match
                                        // the server's row indices.
                                        if (bindContributionHost(m, hitems.get(i))) {
                                            // The row countdown is attached only when row 0
                                            // survives the filter. If the first server row is
                                            // dropped, no model in the list carries it, although
                                            // the response model still has it from setSecondsLeft
                                            // above.
                                            if (i == 0) {
                                                m.setSecondsLeft(res.getEndTime() - res.getCurrentTime()); // 设置倒计时
                                            }
                                            item.setModel(m);
                                            rankList.add(item);
                                        }
                                    }
                                    Logger6.debug("ContributionRank", "uid " + a.getUid() + " pageNo " + a.getPageNo() + " realSize " + realSize + " filterSize " + rankList.size());
                                    // Example: 20 rows from the server with 17 kept gives a
                                    // filtered count of 3.
                                    rankingResponseModel.setFilteredCount(realSize - rankList.size());
                                } else {
                                    Logger6.debug("ContributionRank", "empty uid " + a.getUid() + " pageNo " + a.getPageNo());
                                }
                            }
                        }
                        // When the server list is empty or the code is not success, rankList is
                        // still null here.
                        rankingResponseModel.setRankList(rankList);
                        TaskExecutor.getInstance().post(() -> {
                            if (b != null) {
                                try {
                                    b.onResponse(rankingResponseModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> {
                    if (b != null) {
                        try {
                            b.onResponse((RankingResponseModel) null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(final ApiCall<?, Object> call, final Throwable th) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (c != null) {
                            c.onErrorResponse(th);
                        } else if (b != null) {
                            b.onResponse((RankingResponseModel) null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }
        });
    }

    /**
     * Loads the user-send ranking through ApiClient and copies each TopUserInfo into a
     * RankHostModel with bindUserSendHost. Results and errors are delivered by the same rules as
     * getGuardWithGradeHostList.
     */
    @Override
    public void getUserSend(RankingUserSend.Request a, ResponseCallbacks.SuccessListener<RankingResponseModel> b, ResponseCallbacks.ErrorListener c) {
        RequestUrl url = new RequestUrl.Builder().setUrl(APIConfigs.getRankSendUrl()).setPath(AppApiConfigs.INSTANCE.getRankSendUrlPath()).setModule(NumberStrings.NUMBER_17).setEncrypt(false).build();
        ApiRequest request = new ApiRequest.RequestBuilder().setRequestId(UUID.randomUUID().toString()).setRequestUrl(url).setBody(a).build();

        NetCall call = ApiClient.getInstance().newCall(mContext, request);
        call.enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(final ApiCall<?, Object> call, final ApiResponse2 resp) {
                try {
                    Object response = resp.body;
                    if (response != null && response instanceof ResultResponse.Result) {
                        RankingResponseModel rankingResponseModel = new RankingResponseModel();

                        List<RankItem> rankList = null;
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        rankingResponseModel.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingUserSend.Response.class)) {
                                final RankingUserSend.Response res = data.unpack(RankingUserSend.Response.class);
                                rankingResponseModel.setTimeZoneTip(res.getTimeZoneTip());
                                // Unlike getContributionRank, the server sends the remaining
                                // seconds directly, so nothing is subtracted here.
                                rankingResponseModel.setSecondsLeft(res.getSecondsLeft());
                                List<RankingUserSend.TopUserInfo> items = res.getTopUserInfoListList();
                                if (items != null && items.size() > 0) {
                                    rankList = new ArrayList<>();
                                    for (int i = 0; i < items.size(); i++) {
                                        RankHostModel m = new RankHostModel();
                                        RankItem item = new RankItem();
                                        bindUserSendHost(items.get(i), m);
                                        // Only the first model carries the countdown; the response
                                        // model holds the same value for callers that need it
                                        // without a list.
                                        if (i == 0) {
                                            m.setSecondsLeft(res.getSecondsLeft());
                                        }
                                        item.setModel(m);
                                        rankList.add(item);
                                    }
                                }
                            }
                        }

                        rankingResponseModel.setRankList(rankList);
                        TaskExecutor.getInstance().post(() -> {
                            if (b != null) {
                                try {
                                    b.onResponse(rankingResponseModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> {
                    if (b != null) {
                        try {
                            b.onResponse((RankingResponseModel) null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(final ApiCall<?, Object> call, final Throwable th) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (c != null) {
                            c.onErrorResponse(th);
                        } else if (b != null) {
                            b.onResponse((RankingResponseModel) null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }
        });
    }

    /**
     * Loads the gift-star host list through HttpRequests, building one RankItem per host in server
     * order. A non-success code gives a model with the code and a null list. A null reply or an
     * exception gives null.
     */
    @Override
    public void getHostGiftstarList(RankingHostGiftstarList.Request a, ResponseCallbacks.SuccessListener<RankingResponseModel> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankStarGiftListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response == null)
                        return null;
                    if (response instanceof ResultResponse.Result) {
                        RankingResponseModel rankingResponseModel = new RankingResponseModel();
                        List<RankItem> rankList = null;
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        rankingResponseModel.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingHostGiftstarList.Response.class)) {

                                final RankingHostGiftstarList.Response hosts = data.unpack(RankingHostGiftstarList.Response.class);
                                rankingResponseModel.setTimeZoneTip(hosts.getTimeZoneTip());
                                List<RankingHostGiftstarList.TopHostInfo> items = hosts.getGiftRankingListList();
                                if (items != null && items.size() > 0) {
                                    rankList = new ArrayList<>();
                                    for (int i = 0; i < items.size(); i++) {
                                        RankItem item = new RankItem();
                                        RankHostModel m = new RankHostModel();
                                        bindGiftStarListHost(items.get(i), m);
                                        item.setModel(m);
                                        rankList.add(item);
                                    }
                                }
                            }
                        }
                        rankingResponseModel.setRankList(rankList);
                        return rankingResponseModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, b, c);
    }

    /**
     * Loads the fans-group ranking. Rows go into RankItem as raw FansApiGroupRank.TopHostInfo
     * through setFansHost rather than being copied into RankHostModel, and the caller's own entry
     * from getRankUserInfo goes to setTopFansHost.
     */
    @Override
    public void getFansGroupRank(final FansApiGroupRank.Request a, ResponseCallbacks.SuccessListener<RankingResponseModel> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankFansGroupUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response == null)
                        return null;
                    if (response instanceof ResultResponse.Result) {
                        RankingResponseModel rankingResponseModel = new RankingResponseModel();
                        List<RankItem> rankList = null;
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        rankingResponseModel.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(FansApiGroupRank.Response.class)) {

                                final FansApiGroupRank.Response hosts = data.unpack(FansApiGroupRank.Response.class);
                                List<FansApiGroupRank.TopHostInfo> items = hosts.getTopHostInfoListList();
                                if (CommonUtils.isListNotEmpty(items)) {
                                    rankList = new ArrayList<>();
                                    for (int i = 0; i < items.size(); i++) {
                                        RankItem item = new RankItem();
                                        item.setFansHost(items.get(i));
                                        // The countdown goes onto the first item itself, because
                                        // these items carry no RankHostModel to hold it.
                                        if (i == 0)
                                            item.setSecondsLeft(hosts.getSecondsLeft());
                                        rankList.add(item);
                                    }
                                }
                                // Every response field is set only inside the success branch; on
                                // failure the model carries just the code, and the rank list is
                                // never set.
                                rankingResponseModel.setTimeZoneTip(hosts.getTimeZoneTip());
                                rankingResponseModel.setSecondsLeft(hosts.getSecondsLeft());
                                rankingResponseModel.setRankList(rankList);
                                rankingResponseModel.setTopFansHost(hosts.getRankUserInfo());
                            }
                        }
                        return rankingResponseModel;
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, b, c);
    }

    /**
     * Loads the gift-star ranking grouped by gift. Each gift with at least one host becomes one
     * RankItem: its first host is the item's model and later hosts go into its models list. Every
     * host is stamped with the gift's id and pictures, and a gift with no hosts adds no item.
     */
    @Override
    public void getHostGiftstar(RankingHostGiftstar.Request a, ResponseCallbacks.SuccessListener<RankingResponseModel> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankStarUrl(), new ResponseCallbacks.ResponseHandler() {

            @Override
            public Object onResponse(Object response) {
                try {
                    if (response == null)
                        return null;
                    if (response instanceof ResultResponse.Result) {
                        RankingResponseModel rankingResponseModel = new RankingResponseModel();
                        List<RankItem> rankList = null;
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        rankingResponseModel.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingHostGiftstar.Response.class)) {

                                final RankingHostGiftstar.Response hosts = data.unpack(RankingHostGiftstar.Response.class);
                                List<RankingHostGiftstar.GiftRankingInfo> items = hosts.getGiftsListList();
                                if (items != null && items.size() > 0) {
                                    rankList = new ArrayList<>();

                                    for (RankingHostGiftstar.GiftRankingInfo i : items) {
                                        RankItem item = new RankItem();
                                        List<RankingHostGiftstar.TopHostInfo> g = i.getGiftRankingListList();
                                        if (g != null && g.size() > 0) {
                                            for (int j = 0; j < g.size(); j++) {
                                                RankHostModel host = new RankHostModel();
                                                bindGiftStarHost(g.get(j), host);
                                                // The gift id is cast to int because RankHostModel
                                                // stores it as one.
                                                host.setGiftId((int) i.getGiftId());
                                                host.setGiftLargePicURL(i.getGiftLargePicURL());
                                                host.setGiftSmallPicURL(i.getGiftSmallPicURL());
                                                // Example: a gift with hosts H1, H2 and H3 yields
                                                // model H1 and models [H2, H3]. With a single host,
                                                // models stays null.
                                                if (j == 0)
                                                    item.setModel(host);
                                                else {
                                                    if (item.getModels() == null)
                                                        item.setModels(new ArrayList<RankHostModel>());
                                                    item.getModels().add(host);
                                                }
                                            }
                                            // Added after the inner loop, so each item is complete
                                            // before it enters the list.
                                            rankList.add(item);
                                        }
                                    }
                                }
                                // The time-zone tip is set even when no gift has any hosts.
                                rankingResponseModel.setTimeZoneTip(hosts.getTimeZoneTip());
                            }
                        }
                        rankingResponseModel.setRankList(rankList);
                        return rankingResponseModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, b, c);
    }

    /**
     * Loads the host-receive ranking through ApiClient, copying each TopHostInfo into a
     * RankHostModel and storing the caller's own entry with setTopReceiveHost. There is no
     * separate null check on the body, because instanceof already rejects null. Results and errors
     * are delivered by the same rules as getGuardWithGradeHostList.
     */
    @Override
    public void getHostReceive(RankingHostReceive.Request a, ResponseCallbacks.SuccessListener<RankingResponseModel> b, ResponseCallbacks.ErrorListener c) {
        RequestUrl url = new RequestUrl.Builder().setUrl(APIConfigs.getRankHostUrl()).setPath(AppApiConfigs.INSTANCE.getRankHostUrlPath()).setModule(NumberStrings.NUMBER_17).setEncrypt(false).build();
        ApiRequest request = new ApiRequest.RequestBuilder().setRequestId(UUID.randomUUID().toString()).setRequestUrl(url).setBody(a).build();

        NetCall call = ApiClient.getInstance().newCall(mContext, request);
        call.enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(final ApiCall<?, Object> call, final ApiResponse2 resp) {
                try {
                    Object response = resp.body;
                    if (response instanceof ResultResponse.Result) {
                        RankingResponseModel rankingResponseModel = new RankingResponseModel();
                        List<RankItem> rankList = null;
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        rankingResponseModel.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingHostReceive.Response.class)) {

                                final RankingHostReceive.Response hosts = data.unpack(
                                        RankingHostReceive.Response.class);

                                rankingResponseModel.setTimeZoneTip(hosts.getTimeZoneTip());
                                rankingResponseModel.setSecondsLeft(hosts.getSecondsLeft());
                                List<RankingHostReceive.TopHostInfo> items = hosts.getTopHostInfoListList();

                                // Set before the list is built, so the caller's own entry is
                                // present even when the ranking is empty.
                                rankingResponseModel.setTopReceiveHost(hosts.getRankUserInfo());
                                if (items != null && items.size() > 0) {
                                    rankList = new ArrayList<>();

                                    for (int i = 0; i < items.size(); i++) {
                                        RankingHostReceive.TopHostInfo host = items.get(i);
                                        RankHostModel m = new RankHostModel();
                                        RankItem item = new RankItem();
                                        bindHostReceiveHost(host, m);
                                        // Only the first model carries the countdown, matching
                                        // getUserSend.
                                        if (i == 0) {
                                            m.setSecondsLeft(hosts.getSecondsLeft());
                                        }
                                        item.setModel(m);
                                        rankList.add(item);
                                    }
                                }
                            }
                        }

                        rankingResponseModel.setRankList(rankList);
                        TaskExecutor.getInstance().post(() -> {
                            if (b != null) {
                                try {
                                    b.onResponse(rankingResponseModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> {
                    if (b != null) {
                        try {
                            b.onResponse(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(final ApiCall<?, Object> call, final Throwable th) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (c != null) {
                            c.onErrorResponse(th);
                        } else if (b != null) {
                            b.onResponse(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }
        });
    }

    /**
     * Fetches follow recommendations with a null request body and groups hosts by recommendation
     * type. The result is a SparseArray keyed by type value, where each entry maps a host uid to
     * its RecommendUserModel. Groups whose type value is above 3 are dropped.
     */
    @Override
    public void getRankingOverview(final ResponseCallbacks.SuccessListener<HostSuggestResult> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getRankHostSuggestUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response == null)
                        return null;
                    if (response instanceof ResultResponse.Result) {
                        HostSuggestResult result = new HostSuggestResult();
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        result.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(FollowRecommendList.Response.class)) {
                                FollowRecommendList.Response res = data.unpack(FollowRecommendList.Response.class);
                                List<FollowRecommendList.recommendInfo> items = res.getRecommendInfoListList();
                                if (items != null && items.size() > 0) {
                                    // Created only when the reply has at least one recommendation
                                    // group; otherwise setRecommendUsers is never called, and the
                                    // result carries just its code.
                                    SparseArray<Map<Long, RecommendUserModel>> map = new SparseArray<>();
                                    for (FollowRecommendList.recommendInfo item : items) {
                                        Map<Long, RecommendUserModel> uids = new HashMap<Long, RecommendUserModel>();
                                        // Example: groups of type 1, 2 and 5 give keys 1 and 2;
                                        // the type-5 group is skipped along with its hosts. The
                                        // test is <= 3, so 0 and any lower value also pass.
                                        if (item.getTypeValue() <= 3) {
                                            // Only type 1 marks its users online; users in types 2
                                            // and 3, and in any lower value, are offline.
                                            final boolean isOnline = item.getTypeValue() == 1;
                                            for (FollowRecommendList.HostInfo hi : item.getHostInfoListList()) {
                                                RecommendUserModel user = new RecommendUserModel();
                                                user.setHostInfo(hi);
                                                // Every user gets view type 4, whatever group it is
                                                // in.
                                                user.setViewType(4);
                                                user.setOnline(isOnline);
                                                // Keyed by uid, so a host listed twice in one group
                                                // keeps only its last RecommendUserModel; the
                                                // HashMap also loses the server's order.
                                                uids.put(hi.getUid(), user);
                                            }
                                            // If two groups share a type value, the later group's
                                            // map replaces the earlier one.
                                            map.put(item.getTypeValue(), uids);
                                        }
                                    }
                                    result.setRecommendUsers(map);
                                }
                            }
                        }
                        return result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, b, c);
    }

    /**
     * Each bind...Host method forwards to its matching bind...Model method and adds nothing, so
     * changes to field mapping go in the Model methods.
     */
    private void bindHostReceiveHost(RankingHostReceive.TopHostInfo h, final RankHostModel m) {
        bindHostReceiveModel(h, m);
    }

    private void bindGiftStarHost(RankingHostGiftstar.TopHostInfo h, final RankHostModel m) {
        bindGiftStarModel(h, m);
    }

    private void bindGiftStarListHost(RankingHostGiftstarList.TopHostInfo h, final RankHostModel m) {
        bindGiftStarListModel(h, m);
    }

    private void bindUserSendHost(RankingUserSend.TopUserInfo u, final RankHostModel m) {
        bindUserSendModel(u, m);
    }

    /**
     * Passes on bindContributionModel's decision: true when the row was copied, false when it must
     * be left out of the list.
     */
    private boolean bindContributionHost(RankHostModel m, final MallContributionRank.UserBillContribution u) {
        return bindContributionModel(m, u);
    }

    /**
     * Copies a host-receive row field by field, including live info, avatar frame, family brand
     * and level, and the linked-live info from getLive.
     */
    private void bindHostReceiveModel(RankingHostReceive.TopHostInfo h, final RankHostModel m) {
        m.setUid(h.getUid());
        m.setUpLiveCode(h.getUpLiveCode());
        m.setUsername(h.getUsername());
        m.setAvatar(h.getAvatar());
        m.setGender(h.getGender());
        m.setGrade(h.getGrade());
        m.setMoneyAmount(h.getMoneyDistance());// 这里取的是金币差距 distance
        m.setOfficialAuth(h.getOfficialAuth());
        m.setLiveInfo(h.getLiveInfo());
        m.setVipLevel(h.getVipLevel());
        m.setAvatarFrame(h.getAvatarFrame());
        m.setFamilyBrand(h.getFamilyBrand());
        m.setFamilyLevel(h.getFamilyLevel());
        m.setLianLiveInfo(h.getLive());
    }

    /**
     * Gift-star rows carry fewer fields: live info, avatar frame and family data are not copied
     * and stay at RankHostModel defaults. The caller adds the gift id and pictures afterwards.
     */
    private void bindGiftStarModel(RankingHostGiftstar.TopHostInfo h, final RankHostModel m) {
        m.setUid(h.getUid());
        m.setUpLiveCode(h.getUpLiveCode());
        m.setUsername(h.getUsername());
        m.setAvatar(h.getAvatar());
        m.setGender(h.getGender());
        m.setGrade(h.getGrade());
        m.setMoneyAmount(h.getMoneyAmount());
        m.setOfficialAuth(h.getOfficialAuth());
        m.setVipLevel(h.getVipLevel());
    }

    /**
     * Same field set as bindGiftStarModel, for the list reply's own TopHostInfo type.
     */
    private void bindGiftStarListModel(RankingHostGiftstarList.TopHostInfo h, final RankHostModel m) {
        m.setUid(h.getUid());
        m.setUpLiveCode(h.getUpLiveCode());
        m.setUsername(h.getUsername());
        m.setAvatar(h.getAvatar());
        m.setGender(h.getGender());
        m.setGrade(h.getGrade());
        m.setMoneyAmount(h.getMoneyAmount());
        m.setOfficialAuth(h.getOfficialAuth());
        m.setVipLevel(h.getVipLevel());
    }

    /**
     * Used by getUserSend and getLuckyRank, since the lucky ranking reply reuses
     * RankingUserSend.TopUserInfo rows.
     */
    private void bindUserSendModel(RankingUserSend.TopUserInfo u, RankHostModel m) {
        m.setUid(u.getUid());
        m.setUpLiveCode(u.getUpLiveCode());
        m.setUsername(u.getUsername());
        m.setAvatar(u.getAvatar());
        m.setGender(u.getGender());
        m.setGrade(u.getGrade());
        m.setMoneyAmount(u.getMoneyAmount());
        m.setOfficialAuth(u.getOfficialAuth());
        m.setVipLevel(u.getVipLevel());
        m.setAvatarFrame(u.getAvatarFrame());
        m.setFamilyBrand(u.getFamilyBrand());
        m.setFamilyLevel(u.getFamilyLevel());
        m.setLiveInfo(u.getLiveInfo());
        m.setLianLiveInfo(u.getLive());
    }

    /**
     * Decides whether a contribution row is shown and, if it is, copies it. When
     * RegionUtils.canShowAttentionDialog returns true for the user's country code, the row is
     * logged and rejected, and the model is left untouched. Otherwise the user fields come from
     * the nested BaseUserInfo, and money, labels, invisibility, VIP level and avatar frame come
     * from the outer row.
     */
    private boolean bindContributionModel(RankHostModel m, final MallContributionRank.UserBillContribution u) {
        // getUserInfo returns a protobuf default instance when the field is unset, so the reads
        // below do not throw for a row with no user.
        BaseUserInfoOuterClass.BaseUserInfo userInfo = u.getUserInfo();
        if (RegionUtils.canShowAttentionDialog(userInfo.getCountryCode())) {
            Logger6.debug("ContributionRank", "UserInfo " + userInfo.getUid() + " country " + userInfo.getCountryCode());
            return false;
        } else {
            m.setUid(userInfo.getUid());
            m.setUsername(userInfo.getUsername());
            m.setUpLiveCode(userInfo.getUpliveCode());
            m.setAvatar(userInfo.getAvatar());
            m.setGender(userInfo.getGender());
            m.setGrade(userInfo.getGrade());
            m.setOfficialAuth(userInfo.getOfficialAuth());
            m.setOfficialAuthLists(userInfo.getOfficialAuthListList());
            // The amount shown is the row's contribution, not a field of the nested user info.
            m.setMoneyAmount(u.getContribution());
            m.setUserLabels(u.getUserLabelsList());
            m.setInvisible(u.getIsInvisible());
            m.setVipLevel(u.getVipLevel());
            m.setAvatarFrame(u.getAvatarFrame());
            return true;
        }
    }

    /**
     * Copies a game-income row. A null row leaves the model at its defaults, and the caller still
     * adds the item.
     */
    private void bindGameIncomeModel(RankHostModel m, RankingGameIncomeList.TopUserInfo info) {
        if (info != null) {
            m.setUid(info.getUid());
            m.setUsername(info.getUsername());
            m.setUpLiveCode(info.getUpLiveCode());
            m.setAvatar(info.getAvatar());
            m.setGender(info.getGender());
            m.setGrade(info.getGrade());
            m.setOfficialAuth(info.getOfficialAuth());
            m.setMoneyAmount(info.getMoneyAmount());
            m.setVipLevel(info.getVipLevel());
        }
    }

    /**
     * Maps a RankingHostSuggest host onto a RecommendUserModel. Unlike the private binders it
     * fills a recommendation model and also copies the signature.
     */
    public final void bindSuggestHost(RankingHostSuggest.TopHostInfo h, RecommendUserModel m) {
        m.setUid(h.getUid());
        m.setUpliveCode(h.getUpLiveCode());
        m.setUsername(h.getUsername());
        m.setAvatar(h.getAvatar());
        m.setGender(h.getGender());
        m.setGrade(h.getGrade());
        m.setSignature(h.getSignature());
        m.setOfficialAuth(h.getOfficialAuth());
    }

    /**
     * Loads the PK host ranking. When forceIgnoreCache is true and the list is non-empty, the
     * method returns early with only the code and the raw HostInfo list set through setPkHostList,
     * with no rank list and no current host. Otherwise each HostInfo is wrapped in a RankItem, and
     * the current host goes to setTopPkHost.
     */
    @Override
    public void getPkHostRank(boolean forceIgnoreCache, RankingPkHostRank.Request a, ResponseCallbacks.SuccessListener<RankingResponseModel> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankPkUrl(), new ResponseCallbacks.ResponseHandler() {

            @Override
            public Object onResponse(Object response) {
                try {
                    if (response == null)
                        return null;
                    if (response instanceof ResultResponse.Result) {
                        RankingResponseModel rankingResponseModel = new RankingResponseModel();
                        List<RankItem> rankList = null;
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        rankingResponseModel.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingPkHostRank.Response.class)) {

                                final RankingPkHostRank.Response hosts = data.unpack(RankingPkHostRank.Response.class);
                                List<RankingPkHostRank.HostInfo> items = hosts.getRankHostInfoList();
                                if (CommonUtils.isListNotEmpty(items)) {
                                    // With an empty list this early return is not taken, so the
                                    // flag then has no effect and the normal path sets a null list
                                    // and the top host.
                                    if (forceIgnoreCache) {
                                        rankingResponseModel.setPkHostList(items);
                                        return rankingResponseModel;
                                    }
                                    rankList = new ArrayList<>();
                                    for (RankingPkHostRank.HostInfo item : items) {
                                        RankItem i = new RankItem();
                                        i.setPkHost(item);
                                        rankList.add(i);
                                    }
                                }

                                rankingResponseModel.setRankList(rankList);
                                // Set even when the ranking is empty, so the caller's own PK entry
                                // is still available.
                                rankingResponseModel.setTopPkHost(hosts.getCurrentHostInfo());
                            }
                        }
                        return rankingResponseModel;
                    }

                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, b, c);
    }

    /**
     * Loads the game-income ranking through HttpRequests. The reply's game link is passed to
     * setTitle, and each row is copied through bindGameIncomeHost. A non-success code gives a
     * model with the code and a null list.
     */
    @Override
    public void getGameIncomeList(RankingGameIncomeList.Request a, ResponseCallbacks.SuccessListener<RankingResponseModel> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankGameUrl(), new ResponseCallbacks.ResponseHandler() {

            @Override
            public Object onResponse(Object response) {
                try {
                    if (response == null) return null;
                    if (response instanceof ResultResponse.Result) {
                        RankingResponseModel rsp = new RankingResponseModel();
                        List<RankItem> rankList = null;
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        rsp.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingGameIncomeList.Response.class)) {

                                final RankingGameIncomeList.Response hosts = data.unpack(RankingGameIncomeList.Response.class);
                                rsp.setTimeZoneTip(hosts.getTimeZoneTip());
                                rsp.setTitle(hosts.getGameLink());
                                List<RankingGameIncomeList.TopUserInfo> items = hosts.getTopUserInfoListList();
                                if (CommonUtils.isListNotEmpty(items)) {
                                    rankList = new ArrayList<>();

                                    for (RankingGameIncomeList.TopUserInfo host : items) {
                                        RankItem item = new RankItem();
                                        RankHostModel m = new RankHostModel();
                                        bindGameIncomeHost(m, host);
                                        item.setModel(m);
                                        rankList.add(item);
                                    }
                                }
                            }
                        }
                        rsp.setRankList(rankList);
                        return rsp;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, b, c);
    }

    private void bindGameIncomeHost(RankHostModel m, RankingGameIncomeList.TopUserInfo h) {
        bindGameIncomeModel(m, h);
    }

    /**
     * Loads the lucky ranking. Its rows reuse RankingUserSend.TopUserInfo, so they map through
     * bindUserSendHost, and as in getUserSend only the first model carries the countdown.
     */
    @Override
    public void getLuckyRank(RankingLuckyRank.Request a, ResponseCallbacks.SuccessListener<RankingResponseModel> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankLuckyUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                try {
                    if (response == null) return null;
                    if (response instanceof ResultResponse.Result) {
                        RankingResponseModel rsp = new RankingResponseModel();
                        ResultResponse.Result r = (ResultResponse.Result) response;
                        rsp.setCode(r.getCode());
                        if (r.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = r.getData();
                            if (data.is(RankingLuckyRank.Response.class)) {
                                final RankingLuckyRank.Response result = data.unpack(RankingLuckyRank.Response.class);

                                List<RankingUserSend.TopUserInfo> topUserInfoListList = result.getTopUserInfoListList();

                                List<RankItem> rankList = null;
                                if (CommonUtils.isListNotEmpty(topUserInfoListList)) {
                                    rankList = new ArrayList<>();

                                    for (int i = 0; i < topUserInfoListList.size(); i++) {
                                        RankItem rankItem = new RankItem();
                                        RankHostModel m = new RankHostModel();
                                        bindUserSendHost(topUserInfoListList.get(i), m);
                                        if (i == 0) {
                                            m.setSecondsLeft(result.getSecondsLeft());
                                        }
                                        rankItem.setModel(m);
                                        rankList.add(rankItem);
                                    }
                                }

                                // These three fields are set on success whatever the list size, so
                                // an empty ranking still carries its countdown and tip.
                                rsp.setSecondsLeft(result.getSecondsLeft());
                                rsp.setTimeZoneTip(result.getTimeZoneTip());
                                rsp.setRankList(rankList);
                            }
                        }
                        return rsp;
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, b, c);
    }

    /**
     * The last five methods send their requests through HttpRequests and hand conversion to a
     * static converter. This converter also refreshes the shared cache on success, so calling
     * getShowSwitch is how the cache gets filled.
     */
    @Override
    public void getShowSwitch(RankingShowSwitchFY.Request a, ResponseCallbacks.SuccessListener<RankSwitchModel> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankingShowSwitch(), response -> convertShowSwitch(response), b, c);
    }

    /**
     * A failed or unexpected reply reaches b as null, because convertSwitchGet returns a model
     * only on success.
     */
    @Override
    public void getSwitch(RankingSwitchGet.Request a, ResponseCallbacks.SuccessListener<RankSwitchGetResult> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankingSwitchUrl(), response -> convertSwitchGet(response), b, c);
    }

    /**
     * The shared show-switch cache is left alone here; callers that change a switch can call
     * clearCache to force the next fetch.
     */
    @Override
    public void updateSwitch(RankingSwitchUpdate.Request a, ResponseCallbacks.SuccessListener<RankingSwitchResponse> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, APIConfigs.getRankingSwitchUpdateUrl(), response -> convertSwitchUpdate(response), b, c);
    }

    /**
     * Unlike the switch methods, a non-success code still reaches b as a FansRankResponse carrying
     * the code.
     */
    @Override
    public void getPopularFans(FansPopularRankFans.Request a, ResponseCallbacks.SuccessListener<FansRankResponse<FansPopularRankFans.FansRankInfo>> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, AppApiConfigs.getFansGroupPopularFansUrl(), response -> convertFansPopularFans(response), b, c);
    }

    /**
     * Same rules as getPopularFans, for the anchor side of the fans-group popularity ranking.
     */
    @Override
    public void getPopularAnchors(FansPopularRankAnchor.Request a, ResponseCallbacks.SuccessListener<FansRankResponse<FansPopularRankAnchor.AnchorRankInfo>> b, ResponseCallbacks.ErrorListener c) {
        HttpRequests.sendRequest(mContext, a, AppApiConfigs.getFansGroupPopularUrl(), response -> convertFansPopularAnchor(response), b, c);
    }
}
