/*
 * Sends the live-room server calls behind UserApi and turns each reply into an app model. Each
 * method builds a protobuf request and sends it one of two ways: through HttpRequests.sendRequest
 * with a handler that converts the reply, or through ApiClient with a ResponseCallback2 that
 * converts the reply and posts the listener call through TaskExecutor. Every reply arrives as a
 * ResultResponse.Result whose payload is a protobuf Any, so parsers check the code, then Any.is,
 * before unpack, and fall back to null or a code-only model. Several calls also write local state:
 * sensitive words and their update times, link black and white lists, prop names, treasure-box
 * urls and downloads. Room info and red packet take each keep a retry counter that their public
 * entry points reset before the first attempt.
 */
package unnamed;


import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.LuckyGiftProgressResponse;
import com.ixdevex.uplive.live.model.RedPacketResponse;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.RoomUserListResponse;
import com.ixdevex.uplive.live.model.SendstiveResponse;
import com.ixdevex.uplive.live.model.ShareActivityResponse;
import com.ixdevex.uplive.live.model.ShareData;
import com.ixdevex.uplive.live.model.ShareResponse;
import com.ixdevex.uplive.live.model.ShareRewardModel;
import com.ixdevex.uplive.live.model.json.CakeIcon;
import com.ixdevex.uplive.live.model.json.CakePlies;
import com.ixdevex.uplive.live.model.json.LiveStackCakeModel;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.DbConstants;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.LinkBlackListModel;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import com.ixdevex.uplive.model.db.PropModel;
import com.ixdevex.uplive.model.db.SendsiveUpdateTime;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.proto.ActivityShareDiamond;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.LiveShareChannel;
import com.ixdevex.uplive.proto.MallLuckyGift680MyTop;
import com.ixdevex.uplive.proto.MallLuckyGiftProgressGet;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.proto.SensitiveWordsList;
import com.ixdevex.uplive.proto.UrlShortener;
import com.ixdevex.uplive.proto.UserShareReward;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.ixdevex.uplive.proto.activity.ActivityCakeProgress;
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf;
import com.ixdevex.uplive.proto.fans.FansPopularRankInfo;
import com.ixdevex.uplive.proto.gift.GiftoRedpacketNormalTake;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoin;
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeCoinConfig;
import com.ixdevex.uplive.proto.service.HyperlinksBlacklist;
import com.ixdevex.uplive.tempgd.DaoMaster;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.LinkBlackListModelDao;
import com.ixdevex.uplive.tempgd.LiveSensitiveWordDao;
import com.ixdevex.uplive.tempgd.SendsiveUpdateTimeDao;
import com.ixdevex.uplive.utils.CacheManger;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.google.protobuf.Any;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.greenrobot.greendao.AbstractDao;

/**
 * 直播间业务处理
 */

public class LiveRoomRepository extends ContextHolder implements UserApi {

    /**
     * Decrypt-error retry count for red packet take. takeRedPacket sets it to 0, and
     * requestRedPacketTake raises it to 1 when the server answers SC_API_DECRYP_ERROR, so at most
     * one resend happens per take. Because it is an instance field, every take made through the
     * same repository reads and writes this one value.
     */
    public int redPacketRetryCount = 0;
    /**
     * Decrypt-error retry count for room info, with the same rule as redPacketRetryCount:
     * getRoomInfo resets it to 0, and requestRoomInfo resends only while it is still 0, then sets
     * it to 1.
     */
    public int roomInfoRetryCount = 0;

    /**
     * Hands the context to ContextHolder; the request methods pass it on as mContext to
     * HttpRequests, ApiClient, the DAO manager and the cache manager.
     */
    public LiveRoomRepository(Context context) {
        super(context);
    }

    /**
     * Static parser used as the handler for getRechargeAccumulate. It returns the unpacked
     * RechargeAccumulateRechargeShow.Response only when the result is non-null, its code is
     * SC_SUCCESS and the Any holds that exact message type.
     */
    public static Object unpackRechargeAccumulate(ResultResponse.Result result) {
        try {

            // A null result, any non-success code or a different packed type all end in the null
            // at the bottom; an exception from unpack is logged and gives null too, so a null
            // return does not tell these cases apart.
            if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                Any data = result.getData();
                if (data.is(RechargeAccumulateRechargeShow.Response.class)) {
                    return data.unpack(RechargeAccumulateRechargeShow.Response.class);
                }
            }

        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    /**
     * Static parser for getFansPopularRank, with the same checks as unpackRechargeAccumulate. Null
     * result, non-success code, a different payload type or an unpack exception (logged) all
     * return null; otherwise the unpacked FansPopularRankInfo.Response is returned as is.
     */
    public static Object unpackFansPopularRank(ResultResponse.Result result) {
        try {

            if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                Any data = result.getData();
                if (data.is(FansPopularRankInfo.Response.class)) {
                    return data.unpack(FansPopularRankInfo.Response.class);
                }
            }

        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    /**
     * Handler for getLiveStackCake. It unpacks an ActivityCakeProgress.Response, takes its Cake,
     * and returns a LiveStackCakeModel tagged with the given roomId only when the cake passes the
     * display test below. Every other outcome returns null: input that is not a Result, a
     * non-success code, another payload type, a cake that fails the test, or an exception.
     */
    private Object parseCakeResponse(long roomId, Object o) {

        try {

            // The roomId comes from the caller because the cake message is not read for a room id
            // here; the instanceof test also rejects null input.
            if (o instanceof ResultResponse.Result) {

                ResultResponse.Result
                        result = (ResultResponse.Result) o;

                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                    Any data = result.getData();

                    if (data.is(ActivityCakeProgress.Response.class)) {

                        RoomNormalInfoGet.Cake model = data.unpack(ActivityCakeProgress.Response.class).getCake();

                        // The cake is kept when status is 1, or status is 2 with a positive
                        // countdown, or status is 2 with awardStatus 1 and a positive effective
                        // time. For example status 2, countdown 0, awardStatus 1, effectiveTime 30
                        // passes the third clause, while status 2, countdown 0, awardStatus 0
                        // gives null. requestRoomInfo repeats this test, so a change here has to
                        // be made there as well.
                        if (model.getStatus() == 1
                                || (model.getStatus() == 2 && model.getCountDownTime() > 0)
                                || (model.getStatus() == 2 && model.getAwardStatus() == 1 && model.getEffectiveTime() > 0)
                                ) {

                            // A fresh model per reply; copyCakeToModel fills every other field,
                            // including the layer, icon and award id lists when present.
                            LiveStackCakeModel cakeModel = new LiveStackCakeModel();
                            cakeModel.setRoomId(roomId);
                            copyCakeToModel(model, cakeModel);
                            return cakeModel;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Static parser for getStarlightChallengeConf. It takes a plain Object, so the instanceof
     * check both rejects null and guards the cast. It returns the unpacked
     * StarlightChallengeConf.Response on success with a matching type; otherwise it returns null,
     * and exceptions are printed and logged as text.
     */
    public static Object unpackStarlightChallenge(Object object) {

        try {

            // The null test is already covered by instanceof, which is false for null.
            if (object != null && object instanceof ResultResponse.Result) {

                ResultResponse.Result result = (ResultResponse.Result) object;

                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = result.getData();
                    if (data.is(StarlightChallengeConf.Response.class)) {
                        return data.unpack(StarlightChallengeConf.Response.class);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger6.info(e.toString());
        }

        return null;
    }

    /**
     * Sends the caller's request as is, without the LiveCommonprocessor wrapping that other calls
     * use, and lets unpackRechargeAccumulate decide the value.
     */
    @Override
    public void getRechargeAccumulate(RechargeAccumulateRechargeShow.Request request, ResponseCallbacks.SuccessListener<RechargeAccumulateRechargeShow.Response> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.getRechargeAccumulateShow(), result -> unpackRechargeAccumulate(result), listener, errorListener);
    }

    /**
     * Entry point for room info. It starts a fresh retry budget and hands off to requestRoomInfo,
     * which does all the sending and parsing.
     */
    @Override
    public void getRoomInfo(RoomNormalInfoGet.Request request, ResponseCallbacks.SuccessListener<RoomInfoResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Reset before the first attempt, so this call gets its one decrypt retry even if an
        // earlier room info call already used it; requestRoomInfo retries only while this is 0.
        roomInfoRetryCount = 0;
        requestRoomInfo(request, listener, errorListener, false);
    }


    /**
     * Entry point for taking a red packet. It resets the retry budget and hands off to
     * requestRedPacketTake.
     */
    @Override
    public void takeRedPacket(RedpacketNormalTake.Request request, ResponseCallbacks.SuccessListener<RedPacketResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Without this reset, a count left at 1 by an earlier take would make a decrypt error go
        // straight to the listener with no retry.
        redPacketRetryCount = 0;
        requestRedPacketTake(request, listener, errorListener);
    }

    /**
     * Builds the request from the anchor uid alone and parses the reply with
     * unpackFansPopularRank.
     */
    @Override
    public void getFansPopularRank(long anchorUid, ResponseCallbacks.SuccessListener<FansPopularRankInfo.Response> listener, ResponseCallbacks.ErrorListener errorListener) {
        FansPopularRankInfo.Request request = FansPopularRankInfo.Request.newBuilder().setAnchorId(anchorUid).build();
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.getFansPopularRankInfoUrl(), result -> unpackFansPopularRank(result), listener, errorListener);
    }

    /**
     * Reads the current lucky gift progress. It uses ApiClient directly and delivers a
     * LuckyGiftProgressResponse through TaskExecutor, or null when the body cannot be read.
     */
    @Override
    public void getLuckyGiftProgress(ResponseCallbacks.SuccessListener<LuckyGiftProgressResponse> listener, ResponseCallbacks.ErrorListener errorListener) {

        // The request has a random UUID id, an HTTP url, a TCP url, the mall module and an empty
        // MallLuckyGiftProgressGet body. Unlike the room calls it does not call setTcpPreferred.
        ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setUrl(new RequestUrl.Builder().setHttpUrl(APIConfigs.getMallLuckyGiftProgress()).setTcpUrl(LiveAPIConfigs.INSTANCE.getMallLuckyGiftProgressTCPUrl()).setModule(LiveAPIConfigs.INSTANCE.getModuleMall()).build()).setBody(MallLuckyGiftProgressGet.Request.newBuilder().build()).build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {

                try {

                    Object object = apiResponse.body;

                    if (object != null) {

                        try {
                            // A body that is not a Result skips this block and reaches the null
                            // delivery after the outer try.
                            if (object instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) object;
                                // rep carries the server code even on failure. For a non-success
                                // code only the code is set and none of the progress setters run,
                                // so a non-null rep does not mean the fields were filled.
                                LuckyGiftProgressResponse rep = new LuckyGiftProgressResponse();
                                rep.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {//只有code成功的时候，才会有数据
                                    Any data = result.getData();
                                    if (data.is(MallLuckyGiftProgressGet.Response.class)) {
                                        MallLuckyGiftProgressGet.Response body = data.unpack(MallLuckyGiftProgressGet.Response.class);
                                        rep.setThresholdDiamond1(body.getThresholdDiamond1());
                                        rep.setThresholdDiamond2(body.getThresholdDiamond2());
                                        rep.setThresholdDiamond3(body.getThresholdDiamond3());
                                        rep.setCurrentLuckyDiamond(body.getCurrentLuckyDiamond());
                                        rep.setAnimationUrl(body.getAnimationUrl());
                                        rep.setLuckyTime(body.getLuckyTime());
                                        rep.setKg(body.getKg());
                                        rep.setLuckyTotalTime(body.getLuckyTotalTime());
                                        rep.setTopUrl(body.getTopUrl());
                                        rep.setBottomUrl(body.getBottomUrl());
                                        rep.setSmallUrl(body.getSmallUrl());
                                        rep.setMomentUrl(body.getMomentUrl());
                                        rep.setProgressBorderColor(body.getProgressBorderColor());
                                        rep.setProgressValueColor(body.getProgressValueColor());
                                        rep.setLuckyMomentVersion(body.getLuckyMomentVersion());
                                    }
                                }

                                // The listener is called from a task posted to TaskExecutor, not
                                // on the callback thread. The return that follows keeps the
                                // fallback below from also delivering null, so a parsed Result
                                // gives a single listener call.
                                TaskExecutor.getInstance().post(() -> {
                                    if (listener != null) {
                                        try {
                                            listener.onResponse(rep);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                return;//直接返回

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger6.logException(e);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Fallback delivery, reached when the body is null, is not a Result, or building
                // rep threw before the return; the listener then gets null.
                TaskExecutor.getInstance().post(() -> {
                    if (listener != null) {
                        try {
                            listener.onResponse(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            // A transport failure goes to errorListener when one is given. Without it, the success
            // listener is called with null so the caller still gets a callback.
            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable throwable) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(throwable);
                        } else {
                            if (listener != null) {
                                listener.onResponse(null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Incremental sync of the sensitive-word table in the shared up DAO session. The request
     * carries the last base and extension update times. The handler merges the returned words into
     * the table, stores the new times per region, and returns a SendstiveResponse whose word list
     * holds only entries that are not status 2.
     */
    @Override
    public void getSensitiveWords(SensitiveWordsList.Request request, ResponseCallbacks.SuccessListener<SendstiveResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        Logger6.info("getSenstiveWords request base time = " + request.getLastTime() + " ,extTime = " + request.getExtLastTime() + " ,lan = " + AppConfig.defaultLanguage);

        // The handler runs inside sendRequest; whatever it returns, a SendstiveResponse or null,
        // is what this call produces.
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getSenstiveWordsListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {

                try {

                    if (object != null && object instanceof ResultResponse.Result) {

                        SendstiveResponse rep = new SendstiveResponse();

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        rep.setCode(result.getCode());

                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                            Any data = result.getData();

                            if (data.is(SensitiveWordsList.Response.class)) {

                                SensitiveWordsList.Response response = data.unpack(SensitiveWordsList.Response.class);

                                List<SensitiveWordsList.SensitiveWords> wordsList = response.getWordsList();

                                // An empty word list leaves the table and stored times untouched
                                // and returns rep with only the code set, so the next request
                                // sends the same times again.
                                if (CommonUtils.isListNotEmpty(wordsList)) {

                                    Logger6.info("getSenstiveWords response size" + wordsList.size());

                                    List<LiveSensitiveWord> items = new ArrayList<>();

                                    List<LiveSensitiveWord> deleteItems = new ArrayList<>();

                                    // Counts rule-1 words for the summary log line only; it has no
                                    // effect on what is stored or returned.
                                    int rule1Count = 0;

                                    for (SensitiveWordsList.SensitiveWords word : wordsList) {
                                        LiveSensitiveWord item = new LiveSensitiveWord();
                                        item.setContent(word.getContent());
                                        item.setLang(word.getLang());
                                        item.setIden(word.getIden());
                                        item.setStatus(word.getStatus());
                                        item.setType(word.getType());
                                        item.setRule(word.getRule());

                                        // Status 2 entries go to deleteItems and are kept out of
                                        // the list given to the caller; every other status goes to
                                        // items, which becomes rep's word list.
                                        if (word.getStatus() != 2) {
                                            items.add(item);
                                        } else {
                                            deleteItems.add(item);
                                        }

                                        // Rule 1 entries are only logged in debug builds and
                                        // counted; they are stored the same way as any other rule.
                                        if (word.getRule() == 1) {
                                            if (DebugConfig2.isDebug()) {
                                                Logger6.info("getSenstiveWords not whole item = " + word);
                                            }
                                            rule1Count++;
                                        }

                                    }

                                    // The word list is set before the database writes, so a write
                                    // failure below still leaves rep holding the words, but the
                                    // exception makes the handler return null instead.
                                    rep.setWordList(items);

                                    // Both lists are written with insertOrReplace in their own
                                    // transactions, so a row that clashes with the table's key is
                                    // replaced by the new values.
                                    AbstractDao liveSensitiveWordDao = DaoSessionProvider.getUpDaoSession(AppContextProvider.getContext()).getLiveSensitiveWordDao();
                                    liveSensitiveWordDao.insertOrReplaceInTx(items);
                                    liveSensitiveWordDao.insertOrReplaceInTx(deleteItems);
                                    // Then every row whose status is 0 is deleted, whether it came
                                    // from this response or an earlier sync.
                                    liveSensitiveWordDao.deleteInTx(liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Status.eq(0)).list());

                                    // Two separate times come back: one for the base list and one
                                    // for the extension list of the current language.
                                    long baseTime = response.getUpdateTime();
                                    long extTime = response.getExtUpdateTime();

                                    Logger6.info("getSenstiveWords baseTime = " + response.getUpdateTime() + " ,extTime = " + response.getExtUpdateTime() + " ,rule1Count = " + rule1Count);

                                    AbstractDao sendsiveUpdateTimeDao = DaoSessionProvider.getUpDaoSession(AppContextProvider.getContext()).getSendsiveUpdateTimeDao();
                                    // Update times are kept one row per region: the fixed region
                                    // "base" holds the base time, and the row whose region is
                                    // AppConfig.defaultLanguage holds the extension time. unique()
                                    // expects at most one row per region.
                                    SendsiveUpdateTime sendsiveUpdateTime = (SendsiveUpdateTime) sendsiveUpdateTimeDao.queryBuilder().where(SendsiveUpdateTimeDao.Properties.Region.eq("base")).limit(1).unique();

                                    //记录当前国家地区版本
                                    SendsiveUpdateTime sendsiveUpdateTimeRegion = (SendsiveUpdateTime) sendsiveUpdateTimeDao.queryBuilder().where(SendsiveUpdateTimeDao.Properties.Region.eq(AppConfig.defaultLanguage)).limit(1).unique();

                                    // First sync for this region: a new row is built with its
                                    // region set, and it is saved only if the time check below
                                    // passes.
                                    if (sendsiveUpdateTime == null) {
                                        sendsiveUpdateTime = new SendsiveUpdateTime();
                                        sendsiveUpdateTime.setRegion("base");
                                    }

                                    // The caller always gets the server's base time, even when it
                                    // is 0 and therefore not saved.
                                    rep.setBaseTime(baseTime);

                                    if (sendsiveUpdateTimeRegion == null) {
                                        sendsiveUpdateTimeRegion = new SendsiveUpdateTime();
                                        sendsiveUpdateTimeRegion.setRegion(AppConfig.defaultLanguage);
                                    }

                                    sendsiveUpdateTime.setLast_time(baseTime);
                                    sendsiveUpdateTimeRegion.setLast_time(extTime);

                                    // A time of 0 or less is not saved, so the stored value keeps
                                    // its previous time and the next request asks from there. For
                                    // example a baseTime of 1200 replaces the base row, while a
                                    // baseTime of 0 leaves the row as it was.
                                    if (sendsiveUpdateTime.getLast_time() > 0) {
                                        sendsiveUpdateTimeDao.insertOrReplaceInTx(new SendsiveUpdateTime[]{sendsiveUpdateTime});
                                    }

                                    if (sendsiveUpdateTimeRegion.getLast_time() > 0) {
                                        sendsiveUpdateTimeDao.insertOrReplaceInTx(new SendsiveUpdateTime[]{sendsiveUpdateTimeRegion});
                                    }

                                    // Rows are counted by iden 0 and 1 after the update; the log
                                    // labels them base and extension counts.
                                    long count0 = liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Iden.eq(0)).count();
                                    long count1 = liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Iden.eq(1)).count();
                                    Logger6.info("getSenstiveWords update finish base count " + count0 + " ,extCount = " + count1);

                                } else {
                                    Logger6.info("getSenstiveWords response 返回为空");
                                }
                            }

                        }

                        // rep is returned for any Result, so a non-success code still reaches the
                        // caller as a response that carries that code and no words.
                        return rep;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached when the input is not a Result or an exception was thrown during parsing
                // or the database writes.
                return null;
            }
        }, listener, errorListener);

    }


    /**
     * Copies every cake field from the protobuf Cake into the app model. parseCakeResponse and
     * requestRoomInfo both call it after their display test. The list fields are assigned only
     * when the source list has entries, so an empty source list leaves the model's list as the
     * model created it.
     */
    public final void copyCakeToModel(RoomNormalInfoGet.Cake model, LiveStackCakeModel cakeModel) {
        cakeModel.setSid(model.getSid());
        cakeModel.setFinishTotal(model.getFinishTotal());
        cakeModel.setCakeDiamond(model.getCakeDiamond());

        // Layers are converted one by one, keeping the server's order, into CakePlies objects.
        if (model.getCakePliesCount() > 0) {

            List<CakePlies> list = new ArrayList<>();

            for (RoomNormalInfoGet.CakePlies item : model.getCakePliesList()) {

                CakePlies cakePlies = new CakePlies();
                cakePlies.setId(item.getId());
                cakePlies.setDiamondTotal(item.getDiamondTotal());
                cakePlies.setFinishDiamond(item.getFinishDiamond());
                cakePlies.setTargetGap(item.getTargetGap());
                cakePlies.setStatus(item.getStatus());

                list.add(cakePlies);
            }

            cakeModel.setCakePlies(list);
        }

        // Scalar progress and state fields are copied unconditionally, including the status,
        // countdown, award status and effective time that the display test reads.
        cakeModel.setCurrentPlies(model.getCurrentPlies());
        cakeModel.setCurrentPliesProgress(model.getCurrentPliesProgress());
        cakeModel.setStatus(model.getStatus());
        cakeModel.setCurrentRoundNum(model.getCurrentRoundNum());
        cakeModel.setCountDownTime(model.getCountDownTime());
        cakeModel.setAwardStatus(model.getAwardStatus());
        cakeModel.setEffectiveTime(model.getEffectiveTime());

        // Icons per round are converted the same way, with their images, animation and md5 copied
        // as strings.
        if (model.getCakeIconCount() > 0) {
            List<CakeIcon> list = new ArrayList<>();
            for (RoomNormalInfoGet.CakeIcon item : model.getCakeIconList()) {
                CakeIcon cakeIcon = new CakeIcon();
                cakeIcon.setRoundNum(item.getRoundNum());
                cakeIcon.setNotStartImage(item.getNotStartImage());
                cakeIcon.setFirstLevelImage(item.getFirstLevelImage());
                cakeIcon.setSecondLevelImage(item.getSecondLevelImage());
                cakeIcon.setThirdLevelImage(item.getThirdLevelImage());
                cakeIcon.setAnimation(item.getAnimation());
                cakeIcon.setMd5(item.getMd5());
                list.add(cakeIcon);
            }
            cakeModel.setCakeIconList(list);
        }

        // A protobuf repeated-field list cannot be modified, so it is copied into a new ArrayList
        // to leave the model with a list it can change.
        if (model.getAwardCakeIdCount() > 0) {
            cakeModel.setAwardCakeIdList(new ArrayList<>(model.getAwardCakeIdList()));
        }

        // Copied last; it does not depend on the lists above.
        cakeModel.setLastFinishCount(model.getLastFinishCount());

    }

    /**
     * Fetches the room's head count and chat-room user list with TCP preferred. The request body
     * is sent as given, not wrapped by LiveCommonprocessor, and the call carries
     * DecryptRetryInterceptor and ErrorResponseHandler(false).
     */
    @Override
    public void getRoomUserList(RoomCommonUserlist.Request request, ResponseCallbacks.SuccessListener<RoomUserListResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setUrl(new RequestUrl.Builder().setHttpUrl(LiveAPIConfigs.INSTANCE.getRoomUserListEnv1Url()).setTcpUrl(LiveAPIConfigs.INSTANCE.getRoomUserListEnv1TCPUrl()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setTcpPreferred(true).build()).setBody(request).build();

        // The interceptor and error handler are attached on this call only; the other ApiClient
        // calls here send without them.
        ApiClient.getInstance().newCall(mContext, apiRequest).setInterceptor(new DecryptRetryInterceptor()).setErrorHandler(new ErrorResponseHandler(false)).enqueue(new ResponseCallback2<Object, ApiResponse2>() {

            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {

                try {

                    Object object = apiResponse.body;

                    // A body that is not a Result, or an exception while parsing, goes to the null
                    // delivery below.
                    if (object instanceof ResultResponse.Result) {

                        RoomUserListResponse response = new RoomUserListResponse();

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        response.setCode(result.getCode());

                        // For a non-success code the response keeps only its code; peoples and the
                        // user list are set only when the payload is a
                        // RoomCommonUserlist.Response.
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                            Any data = result.getData();

                            if (data.is(RoomCommonUserlist.Response.class)) {

                                RoomCommonUserlist.Response userListResponse = data.unpack(RoomCommonUserlist.Response.class);

                                response.setPeoples(userListResponse.getPeoples());
                                response.setChatroomUserInfoList(userListResponse.getChatroomUserInfosList());

                            }
                        }

                        // Delivered through TaskExecutor, and the return keeps the null fallback
                        // from also firing.
                        TaskExecutor.getInstance().post(() -> {
                            if (listener != null) {
                                listener.onResponse(response);
                            }
                        });
                        return;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Fallback for a missing or unreadable body; the listener gets null.
                TaskExecutor.getInstance().post(() -> {
                    if (listener != null) {
                        listener.onResponse(null);
                    }
                });
            }

            // Failures go to errorListener, or to the success listener with null when no error
            // listener was given.
            @Override
            public void onFailure(ApiCall<?, Object> apiCall, Throwable throwable) {
                TaskExecutor.getInstance().post(() -> {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(throwable);
                    } else {
                        if (listener != null) {
                            listener.onResponse(null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Admin action against the anchor. The request is wrapped by LiveCommonprocessor.getRequest
     * into a DataEncry.Request before sending, and the plain request is handed to ApiListRequest.
     */
    @Override
    public void disableAnchorAsAdmin(RoomAdminDisabledAnchor.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> listener, ResponseCallbacks.ErrorListener errorListener) {

        // This uses the one-argument getRequest, while the room info and red packet calls pass
        // false as a second argument.
        DataEncry.Request encryRequest = LiveCommonprocessor.INSTANCE.getRequest(request);

        HttpRequests.sendRequest(mContext, encryRequest, LiveAPIConfigs.INSTANCE.getAdminAuthorDisableEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {

                try {

                    if (object != null && object instanceof ResultResponse.Result) {

                        ResponseBaseModel rep = new ResponseBaseModel();

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        // The full result is logged only in debug builds.
                        if (DebugConfig2.isDebug()) {
                            Logger6.info("adminAuthorDisable response " + result);
                        }

                        // Only the code is reported; no payload is unpacked, so callers learn
                        // success or failure from the code alone.
                        rep.setCode(result.getCode());

                        return rep;

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Sends one red packet take attempt; takeRedPacket resets the retry count and then calls this.
     * Each call wraps the request again and builds a new ApiRequest with a new UUID, so a retry
     * after a decrypt error sends a freshly built envelope for the same request.
     */
    public final void requestRedPacketTake(RedpacketNormalTake.Request request, ResponseCallbacks.SuccessListener<RedPacketResponse> listener, ResponseCallbacks.ErrorListener errorListener) {

        // getRequest is called inside this method rather than by the caller, which is what makes
        // each retry carry a newly built DataEncry.Request.
        DataEncry.Request encryRequest = LiveCommonprocessor.INSTANCE.getRequest(request, false);

        // TCP is preferred, with an HTTP url given alongside it, for the red packet module.
        ApiRequest tcpRequest = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setUrl(new RequestUrl.Builder().setHttpUrl(LiveAPIConfigs.INSTANCE.getRedPacketEnv1Url()).setTcpUrl(LiveAPIConfigs.INSTANCE.getRedPacketEnv1TCPUrl()).setModule(LiveAPIConfigs.INSTANCE.getModuleRedPack()).setTcpPreferred(true).build()).setBody(encryRequest).build();

        ApiClient.getInstance().newCall(mContext, tcpRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {

                // rep is created before the try but is delivered only on the Result path; any
                // other path delivers null.
                RedPacketResponse rep = new RedPacketResponse();

                try {
                    Object object = apiResponse.body;
                    if (object instanceof ResultResponse.Result) {

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        rep.setCode(result.getCode());

                        // retry once with a freshly encrypted request when the server fails to decrypt
                        if (redPacketRetryCount == 0 && result.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                            // The count is raised before the resend, so a decrypt error on the
                            // second attempt skips this branch and reaches the listener with
                            // SC_API_DECRYP_ERROR. The return keeps this attempt from calling the
                            // listener, leaving delivery to the retry.
                            redPacketRetryCount++;
                            requestRedPacketTake(request, listener, errorListener);
                            return;
                        }

                        // For any other code rep holds only the code; the unpacked response is set
                        // only on success with a matching payload type.
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                            Any data = result.getData();

                            if (data.is(RedpacketNormalTake.Response.class)) {

                                rep.setResponse(data.unpack(RedpacketNormalTake.Response.class));

                            }

                        }

                        // Exceptions thrown by the listener are caught and logged inside the
                        // posted task, so they do not reach the callback.
                        TaskExecutor.getInstance().post(() -> {
                            if (listener != null) {
                                try {
                                    listener.onResponse(rep);
                                } catch (Exception e) {
                                    Logger6.info("redpackTakeTCPEncrypRequest error " + e);
                                }
                            }
                        });
                        return;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Null delivery for a missing or non-Result body or a parse exception.
                TaskExecutor.getInstance().post(() -> {
                    if (listener != null) {
                        try {
                            listener.onResponse(null);
                        } catch (Exception e) {
                            Logger6.info("redpackTakeTCPEncrypRequest error " + e);
                        }
                    }
                });
            }

            // Same failure routing as the other ApiClient calls: errorListener if present, else
            // the success listener with null.
            @Override
            public void onFailure(ApiCall<?, Object> apiCall, Throwable throwable) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(throwable);
                        } else {
                            if (listener != null) {
                                listener.onResponse(null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Fetches room info with TCP preferred and allows one decrypt-error retry, like
     * requestRedPacketTake. It then caches the treasure box, replaces the prop-name table, copies
     * a live stack cake, saves the box urls and md5s to preferences and starts downloads for
     * missing box files, and finally delivers the RoomInfoResponse. The retry passes true for
     * addRoomId.
     */
    public final void requestRoomInfo(RoomNormalInfoGet.Request request, ResponseCallbacks.SuccessListener<RoomInfoResponse> listener, ResponseCallbacks.ErrorListener errorListener, boolean addRoomId) {

        // The request is wrapped anew on each attempt, so the retry sends a freshly built
        // envelope.
        DataEncry.Request encryRequest = LiveCommonprocessor.INSTANCE.getRequest(request, false);

        ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setUrl(new RequestUrl.Builder().setHttpUrl(LiveAPIConfigs.INSTANCE.getRoomInfoEnv1()).setTcpUrl(LiveAPIConfigs.INSTANCE.getRoomInfoTCPEnv1()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setTcpPreferred(true).build()).setBody(encryRequest).build();

        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {

                try {
                    Object object = apiResponse.body;
                    if (object instanceof ResultResponse.Result) {

                        RoomInfoResponse rep = new RoomInfoResponse();

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        // The Any is read before the retry check, but it is only used after the
                        // check, on the attempt that is delivered.
                        Any data = result.getData();

                        rep.setCode(result.getCode());

                        // retry once with a freshly encrypted request when the server fails to decrypt
                        if (roomInfoRetryCount == 0 && result.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                            roomInfoRetryCount++;
                            requestRoomInfo(request, listener, errorListener, true);
                            return;
                        }

                        // Parsing depends only on the payload type, not on SC_SUCCESS, so a
                        // non-success result that still carries a Response is cached and stored
                        // the same way; only the url preferences and box downloads below require
                        // success.
                        if (data.is(RoomNormalInfoGet.Response.class)) {

                            RoomNormalInfoGet.Response response = data.unpack(RoomNormalInfoGet.Response.class);

                            rep.setResponse(response);

                            // The amateur gift flag is copied next to the full response so callers
                            // can read it without unpacking.
                            rep.setShowAmateurGift(response.getIsShowAmateurGift());

                            // The treasure box is read once here and used for the cache, the prop
                            // table and the animation downloads below.
                            RoomNormalInfoGet.TreasureBox box = response.getTreasureBox();

                            //将box缓存到Cache
                            CacheManger.INSTANCE.saveCache(box, GiftCacheModel.CACHE_ROOMINFO_BOX, mContext, "");

                            // The prop table is replaced as a whole: all rows are deleted and
                            // every map entry is inserted in one transaction, keyed by the map's
                            // integer key. An empty map skips the block and leaves the previous
                            // props in place.
                            if (box.getPropNameMapMap() != null && !box.getPropNameMapMap().isEmpty()) {

                                String result1 = "";

                                try {

                                    // The DAO comes from the session for UserSession.getUserId(),
                                    // so the prop table belongs to the current user.
                                    AbstractDao propModelDao = TempDaoManager.getInstance(mContext).getDaoSession(UserSession.getUserId()).getPropModelDao();
                                    if (propModelDao != null) {
                                        List<PropModel> propList = new ArrayList<>();
                                        for (Integer k : box.getPropNameMapMap().keySet()) {
                                            PropModel model = new PropModel(k, box.getPropNameMapMap().get(k));
                                            propList.add(model);
                                        }
                                        // deleteAll runs before insertInTx, so a failed insert
                                        // leaves the table empty rather than half-old and
                                        // half-new.
                                        propModelDao.deleteAll();
                                        propModelDao.insertInTx(propList);
                                    }

                                    result1 += "prop save success" + (propModelDao.count());

                                } catch (Exception e) {
                                    result1 += "prop save error ";
                                } finally {
                                    // The finally block logs the outcome whether the save
                                    // succeeded or failed.
                                    Logger6.debug("live_aniversary", result1);
                                }

                            }

                            // Truth-or-dare permission and game info are copied as given, whatever
                            // the result code.
                            rep.setAllowTruthAndDareFlag(response.getAllowTruthAndDareFlag());
                            rep.setGameInfo(response.getGameInfo());

                            RoomNormalInfoGet.Cake model = response.getCake();

                            // Same display test as parseCakeResponse: status 1, or status 2 with a
                            // positive countdown, or status 2 with awardStatus 1 and a positive
                            // effective time. When it fails, no stack cake model is set on rep.
                            if (model.getStatus() == 1
                                    || (model.getStatus() == 2 && model.getCountDownTime() > 0)
                                    || (model.getStatus() == 2 && model.getAwardStatus() == 1 && model.getEffectiveTime() > 0)
                                    ) {

                                LiveStackCakeModel cakeModel = new LiveStackCakeModel();
                                cakeModel.setRoomId(request.getRoomId());
                                copyCakeToModel(model, cakeModel);
                                rep.setStackCakeModel(cakeModel);

                            }

                            // The room id comes from the request, since the response is not read
                            // for one.
                            rep.setRoomId(request.getRoomId());

                            // The url preferences and downloads run only on SC_SUCCESS; on any
                            // other code the response is just logged.
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                String webpUrl = response.getTreasureBox().getUrlWebp();
                                String voiceUrl = response.getTreasureBox().getUrlVoice();
                                String webpMd5 = response.getTreasureBox().getMd5Webp();
                                String voiceMd5 = response.getTreasureBox().getMd5Voice();

                                Logger6.debug("live_aniversary", "getRoomInfo webpUrl " + webpUrl + " voiceUrl " + voiceUrl + " webpMd5 " + webpMd5 + " voiceMd5 " + voiceMd5 + " box " + response);
                                // All four values are saved even when empty, so an empty url or
                                // md5 from the server overwrites the stored one.
                                LiveConfigs.setStringPref("box_webp_url", webpUrl);
                                LiveConfigs.setStringPref("box_voice_url", voiceUrl);
                                LiveConfigs.setStringPref("box_webp_md5", webpMd5);
                                LiveConfigs.setStringPref("box_voice_md5", voiceMd5);

                                // A file is downloaded only when the cache has none for the url or
                                // the cached file has length 0; the task carries the md5 next to
                                // the url and the box directory.
                                if (!TextUtils.isEmpty(webpUrl)) {
                                    CacheManager cacheManager = CacheManager.INSTANCE;
                                    File file = cacheManager.getDownloadedFileFromUrl(webpUrl, StorageUtils.Configs.PENGPENG_BOX_DIR);
                                    if (file == null || file.length() < 1) {
                                        Task task = new Task().setMd5(webpMd5).setUrl(webpUrl).setPath(StorageUtils.Configs.PENGPENG_BOX_DIR);
                                        cacheManager.downloadUrlToCache(task);
                                    }
                                }

                                // The voice file follows the same rule as the webp file: download
                                // only when it is missing or empty.
                                if (!TextUtils.isEmpty(voiceUrl)) {
                                    CacheManager cacheManager = CacheManager.INSTANCE;
                                    File file = cacheManager.getDownloadedFileFromUrl(voiceUrl, StorageUtils.Configs.PENGPENG_BOX_DIR);
                                    if (file == null || file.length() < 1) {
                                        Task task = new Task().setMd5(voiceMd5).setUrl(voiceUrl).setPath(StorageUtils.Configs.PENGPENG_BOX_DIR);
                                        cacheManager.downloadUrlToCache(task);
                                    }
                                }


                            } else {
                                Logger6.debug("livedao", "getRoomInfo response unpack " + response);
                            }

                            // The animation resource is checked whatever the result code, because
                            // this block sits outside the success branch. It is downloaded into
                            // the resource directory as a high-priority task with no md5, using
                            // the two-argument downloadUrlToCache.
                            if (!TextUtils.isEmpty(box.getGetAnimationResource())) {
                                CacheManager cacheManager = CacheManager.INSTANCE;

                                File cacheFile = cacheManager.getDownloadedFileFromUrl(box.getGetAnimationResource(), StorageUtils.Configs.PENGPENG_RESOURCE);
                                if (cacheFile == null || cacheFile.length() < 1) {
                                    Task task = new Task().setUrl(box.getGetAnimationResource()).setPath(StorageUtils.Configs.PENGPENG_RESOURCE).setFrom("treasureBoxDownload").setHighPriority(true);
                                    cacheManager.downloadUrlToCache(task, true);
                                }

                            }

                            // The blessing card animation is handled exactly like the animation
                            // resource above.
                            if (!TextUtils.isEmpty(box.getBlessingCardAnimation())) {
                                CacheManager cacheManager = CacheManager.INSTANCE;

                                File cacheFile = cacheManager.getDownloadedFileFromUrl(box.getBlessingCardAnimation(), StorageUtils.Configs.PENGPENG_RESOURCE);
                                if (cacheFile == null || cacheFile.length() < 1) {
                                    Task task = new Task().setUrl(box.getBlessingCardAnimation()).setPath(StorageUtils.Configs.PENGPENG_RESOURCE).setFrom("treasureBoxDownload").setHighPriority(true);
                                    cacheManager.downloadUrlToCache(task, true);
                                }

                            }

                        }

                        // rep is delivered even when the payload was not a
                        // RoomNormalInfoGet.Response; then it carries only the code.
                        TaskExecutor.getInstance().post(() -> {
                            if (listener != null) {
                                try {
                                    listener.onResponse(rep);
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

                // Null delivery for a body that is not a Result or any exception thrown during
                // parsing and caching.
                TaskExecutor.getInstance().post(() -> {
                    if (listener != null) {
                        try {
                            listener.onResponse(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            // Failures go to errorListener, or to the success listener with null when none is
            // given.
            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable throwable) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(throwable);
                        } else {
                            if (listener != null) {
                                listener.onResponse(null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });

    }


    /**
     * Fetches cake progress for one room. parseCakeResponse is called with the same roomId, which
     * is how the returned model gets its room.
     */
    @Override
    public void getLiveStackCake(long roomId, ResponseCallbacks.SuccessListener<LiveStackCakeModel> listener, ResponseCallbacks.ErrorListener errorListener) {
        ActivityCakeProgress.Request request = ActivityCakeProgress.Request.newBuilder().setRoomId(roomId).build();
        // The lambda captures roomId because the handler receives only the reply object.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getLiveStackCakeInfoUrl(), o -> parseCakeResponse(roomId, o), listener, errorListener);
    }

    /**
     * Returns the raw MallLuckyGift680MyTop.Response instead of a wrapper model, so no code
     * reaches the listener. A non-success code and a different payload type both deliver null, the
     * same as an unreadable body.
     */
    @Override
    public void getLuckyGift680MyTop(ResponseCallbacks.SuccessListener<MallLuckyGift680MyTop.Response> listener, ResponseCallbacks.ErrorListener errorListener) {

        // Same request shape as getLuckyGiftProgress: random id, HTTP and TCP urls for the mall
        // module, and an empty body.
        ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setUrl(new RequestUrl.Builder().setHttpUrl(APIConfigs.getMallLuckGiftUserTop()).setTcpUrl(LiveAPIConfigs.INSTANCE.getMallLuckGiftUserTopTCPUrl()).setModule(LiveAPIConfigs.INSTANCE.getModuleMall()).build()).setBody(MallLuckyGift680MyTop.Request.newBuilder().build()).build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {

                try {

                    Object object = apiResponse.body;

                    try {
                        if (object instanceof ResultResponse.Result) {

                            ResultResponse.Result result = (ResultResponse.Result) object;

                            // Starts null and is replaced only on success with a matching type.
                            MallLuckyGift680MyTop.Response rep = null;

                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any data = result.getData();
                                if (data.is(MallLuckyGift680MyTop.Response.class)) {
                                    rep = data.unpack(MallLuckyGift680MyTop.Response.class);
                                }
                            }

                            // Copied into a local that is never reassigned, because the posted
                            // lambda can only capture effectively final variables and rep is
                            // reassigned above.
                            MallLuckyGift680MyTop.Response rep1 = rep;

                            TaskExecutor.getInstance().post(() -> {
                                if (listener != null) {
                                    try {
                                        listener.onResponse(rep1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            return;//直接返回
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger6.logException(e);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> {
                    if (listener != null) {
                        try {
                            listener.onResponse(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            // Failures reach only errorListener; when it is null nothing is delivered, and unlike
            // the other calls the success listener is not called with null.
            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable throwable) {

                TaskExecutor.getInstance().post(() -> {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(throwable);
                    }
                });
            }
        });

    }

    /**
     * Sends the request unchanged and lets unpackStarlightChallenge pick out the response.
     */
    @Override
    public void getStarlightChallengeConf(StarlightChallengeConf.Request request, ResponseCallbacks.SuccessListener<StarlightChallengeConf.Response> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getStarLightChallengeConfigUrl(), response -> unpackStarlightChallenge(response), listener, errorListener);
    }

    /**
     * Fetches share channel data. The handler returns a ShareResponse for any Result, carrying the
     * code, and adds ShareData only on success with a matching payload.
     */
    @Override
    public void getShareChannel(LiveShareChannel.Request request, ResponseCallbacks.SuccessListener<ShareResponse> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getShareChannelUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        ShareResponse rep = new ShareResponse();

                        rep.setCode(result.getCode());

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {

                            Any data = result.getData();

                            if (data.is(LiveShareChannel.Response.class)) {

                                LiveShareChannel.Response response = data.unpack(LiveShareChannel.Response.class);

                                ShareData model = new ShareData();
                                // ShareData reads the channel response itself; this handler does
                                // not look at the channel fields.
                                model.parseFromShareChannelResponse(response);
                                rep.setShareData(model);

                            }

                        }

                        return rep;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logException(e);
                }
                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Incremental sync of the current user's link list. It sends the stored version, applies the
     * returned add and remove items to the table, then reloads type 0 values into
     * SensitiveWordFilter's black list and type 1 values into its white list. The reload runs for
     * any Result, even a failed one, as long as the DAO is available.
     */
    @Override
    public void syncLinkBlackList(ResponseCallbacks.SuccessListener<ResponseBaseModel> listener, final ResponseCallbacks.ErrorListener errorListener) {

        // The last saved version is sent so the server returns only the changes since then.
        HyperlinksBlacklist.Request request = HyperlinksBlacklist.Request.newBuilder().setLastTime(LiveConfigs.getImLinkBlackListVersion()).build();

        HttpRequests.sendRequest(mContext, request, APIConfigs.getIMLinkBlackListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {

                try {

                    if (object != null && object instanceof ResultResponse.Result) {

                        ResponseBaseModel rep = new ResponseBaseModel();

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        rep.setCode(result.getCode());

                        // The DAO comes from the session for LiveConfigs.getCurrentUid(), so each
                        // user id keeps its own link table.
                        AbstractDao linkBlackListModelDao = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), LiveConfigs.getCurrentUid()).getLinkBlackListModelDao();

                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                            Any data = result.getData();

                            if (data.is(HyperlinksBlacklist.Response.class)) {

                                HyperlinksBlacklist.Response response = data.unpack(HyperlinksBlacklist.Response.class);

                                Logger6.info("getIMLinkBlackList getLastTime = " + response.getLastTime() + ",getBlackListCount = " + response.getBlackListCount());

                                List<LinkBlackListModel> deleteList = new ArrayList<>();
                                List<LinkBlackListModel> addList = new ArrayList<>();

                                // The version is advanced only when the response has items; an
                                // empty list keeps the old version, so the next call asks from the
                                // same point.
                                if (CommonUtils.isListNotEmpty(response.getBlackListList())) {

                                    //更新版本
                                    LiveConfigs.setImLinkBlackListVersion(response.getLastTime());

                                    // When no DAO is available the items are skipped, but the
                                    // version set above stays advanced.
                                    if (linkBlackListModelDao != null) {

                                        for (HyperlinksBlacklist.HyperlinksBlackItem item : response.getBlackListList()) {

                                            if (DebugConfig2.isDebug()) {
                                                Logger6.info("getIMLinkBlackList response item = " + item);
                                            }

                                            // Each item is looked up by value; unique() expects at
                                            // most one row per value. Status true adds the value
                                            // only if no row exists, so an existing row keeps its
                                            // old type. Status false removes the row if it exists.
                                            // For example an existing value of type 0 that arrives
                                            // with status true and type 1 is left as type 0.
                                            LinkBlackListModel linkBlackListModel = (LinkBlackListModel) linkBlackListModelDao.queryBuilder().where(LinkBlackListModelDao.Properties.Value.eq(item.getValue())).unique();
                                            if (item.getStatus()) {
                                                if (linkBlackListModel == null) {
                                                    LinkBlackListModel addItem = new LinkBlackListModel();
                                                    addItem.value = item.getValue();
                                                    addItem.type = item.getType();
                                                    addList.add(addItem);
                                                }
                                            } else {
                                                if (linkBlackListModel != null) {
                                                    deleteList.add(linkBlackListModel);
                                                }
                                            }
                                        }

                                        Logger6.info("getIMLinkBlackList delete size = " + deleteList.size() + ",add items = " + addList.size());

                                        // Additions and deletions are collected first and written
                                        // afterwards in two transactions, so the lookups above run
                                        // against the table as it was before this response.
                                        linkBlackListModelDao.insertInTx(addList);
                                        linkBlackListModelDao.deleteInTx(deleteList);

                                    }

                                }
                            }

                        }


                        // From here the filter lists are rebuilt from the table, not from the
                        // response, so they include rows from earlier syncs.
                        if (linkBlackListModelDao != null) {

                            List<LinkBlackListModel> blackList = linkBlackListModelDao.queryBuilder().where(LinkBlackListModelDao.Properties.Type.eq(0)).list();
                            if (CommonUtils.isListNotEmpty(blackList)) {

                                List<String> strings = new ArrayList<>();
                                for (LinkBlackListModel item : blackList) {
                                    if (DebugConfig2.isDebug()) {
                                        Logger6.info("getIMLinkBlackList value " + item.getValue());
                                    }
                                    strings.add(item.getValue().toLowerCase());
                                }

                                Logger6.info("getIMLinkBlackList query db count = " + strings.size());

                                // Called only when the type 0 list is non-empty; with no rows,
                                // SensitiveWordFilter keeps whatever black list it was last given.
                                // Values are lower-cased before being handed over.
                                SensitiveWordFilter.setLinkBlackList(strings);
                            } else {
                                Logger6.info("getIMLinkBlackList is empty");
                            }

                            // White-list values, type 1, are handled the same way and passed to
                            // setLinkWhiteList, with the same rule that an empty result leaves the
                            // filter's previous list.
                            List<LinkBlackListModel> whiteModels = linkBlackListModelDao.queryBuilder().where(LinkBlackListModelDao.Properties.Type.eq(1)).list();
                            if (CommonUtils.isListNotEmpty(whiteModels)) {

                                List<String> strings = new ArrayList<>();
                                for (LinkBlackListModel item : whiteModels) {
                                    if (DebugConfig2.isDebug()) {
                                        Logger6.info("getIMLinkBlackList whiteModels  value " + item.getValue());
                                    }
                                    strings.add(item.getValue().toLowerCase());
                                }
                                Logger6.info("getIMLinkBlackList whiteModels query db count = " + strings.size());

                                SensitiveWordFilter.setLinkWhiteList(strings);
                            } else {
                                Logger6.info("getIMLinkBlackList whiteModels is empty");
                            }

                        }


                        return rep;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Takes a gift red packet over HTTP. The handler returns a RedPacketResponse for any Result
     * and fills the amount and user account only on success with a matching payload.
     */
    @Override
    public void giftRedPacket(GiftoRedpacketNormalTake.Request request, ResponseCallbacks.SuccessListener<RedPacketResponse> listener, ResponseCallbacks.ErrorListener errorListener) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getRedPacketGIFTOUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {

                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        RedPacketResponse rep = new RedPacketResponse();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        rep.setCode(result.getCode());
                        // Other codes give a response with just the code, so the amount and
                        // account setters are not called.
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any data = result.getData();
                            if (data.is(GiftoRedpacketNormalTake.Response.class)) {
                                GiftoRedpacketNormalTake.Response response = data.unpack(GiftoRedpacketNormalTake.Response.class);
                                rep.setRedPackAmountGIfTo(response.getRedpacketAmount());
                                rep.setUserAccountGifTo(response.getUserAccount());
                            }
                        }

                        return rep;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Admin mute. The request is wrapped by LiveCommonprocessor.getRequest before sending, and
     * only the result code is reported back, the same as disableAnchorAsAdmin.
     */
    @Override
    public void muteUserAsAdmin(RoomAdminShutup.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> listener, ResponseCallbacks.ErrorListener errorListener) {

        DataEncry.Request encryRequest = LiveCommonprocessor.INSTANCE.getRequest(request);

        HttpRequests.sendRequest(mContext, encryRequest, LiveAPIConfigs.INSTANCE.getAdminShutUpEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {

                try {

                    if (object != null && object instanceof ResultResponse.Result) {

                        ResponseBaseModel rep = new ResponseBaseModel();

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        rep.setCode(result.getCode());

                        return rep;

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, listener, errorListener);

    }

    /**
     * Shortens a url. The handler returns the short url string on success with a matching payload
     * and null otherwise, so a server error and a bad reply look the same to the caller.
     */
    @Override
    public void shortenUrl(UrlShortener.Request request, ResponseCallbacks.SuccessListener<String> listener, ResponseCallbacks.ErrorListener errorListener) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getUrlShortenerUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {

                try {

                    if (object instanceof ResultResponse.Result) {

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        // A non-success code yields null here rather than a code-bearing model,
                        // since the value is a bare String.
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                            Any data = result.getData();
                            if (data.is(UrlShortener.Response.class)) {
                                UrlShortener.Response response = data.unpack(UrlShortener.Response.class);
                                return response.getShortUrl();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, listener, errorListener);

    }

    /**
     * Exchanges diamonds for coins. The handler is typed to ResultResponse.Result, so it reads the
     * result without a cast but still checks it for null before reading the code.
     */
    @Override
    public void exchangeCoin(MallDiamondExchangeCoin.Request request, ResponseCallbacks.SuccessListener<MallDiamondExchangeCoin.Response> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Returns the unpacked exchange response on success with a matching type; any other case,
        // or a logged exception, gives null.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getExchangeCoinUrl(), new ResponseCallbacks.ResponseHandler<ResultResponse.Result>() {
            @Override
            public Object onResponse(ResultResponse.Result result) {

                try {

                    if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = result.getData();
                        if (data.is(MallDiamondExchangeCoin.Response.class)) {
                            return data.unpack(MallDiamondExchangeCoin.Response.class);
                        }
                    }

                } catch (Exception e) {
                    Logger6.logException(e);
                }

                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Fetches the diamond reward for sharing an activity. It returns a ShareActivityResponse with
     * the code for any Result, and sets the diamond amount only on success with a matching
     * payload.
     */
    @Override
    public void shareActivityDiamond(ActivityShareDiamond.Request request, ResponseCallbacks.SuccessListener<ShareActivityResponse> listener, ResponseCallbacks.ErrorListener errorListener) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getShareActivityUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {

                try {

                    if (object != null && object instanceof ResultResponse.Result) {

                        ShareActivityResponse rep = new ShareActivityResponse();

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        // The code is set before the success check so a failure still reaches the
                        // caller as a response carrying that code.
                        rep.setCode(result.getCode());

                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                            Any data = result.getData();

                            if (data.is(ActivityShareDiamond.Response.class)) {

                                ActivityShareDiamond.Response response = data.unpack(ActivityShareDiamond.Response.class);

                                Logger6.debug("LiveDao", response.toString());

                                rep.setDiamond(response.getDiamond());

                            }

                        }


                        return rep;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;

            }
        }, listener, errorListener);

    }

    /**
     * Reads the diamond-to-coin exchange config, parsed the same way as exchangeCoin: the unpacked
     * response on success with a matching type, otherwise null.
     */
    @Override
    public void getExchangeCoinConfig(MallDiamondExchangeCoinConfig.Request request, ResponseCallbacks.SuccessListener<MallDiamondExchangeCoinConfig.Response> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getExchangeCoinConfigUrl(), new ResponseCallbacks.ResponseHandler<ResultResponse.Result>() {
            @Override
            public Object onResponse(ResultResponse.Result result) {

                try {

                    if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = result.getData();
                        if (data.is(MallDiamondExchangeCoinConfig.Response.class)) {
                            return data.unpack(MallDiamondExchangeCoinConfig.Response.class);
                        }
                    }

                } catch (Exception e) {
                    Logger6.logException(e);
                }

                return null;
            }
        }, listener, errorListener);
    }

    /**
     * Fetches share content for a live room. It returns a LiveShareResponse for any Result, and on
     * success fills the texts and urls, the per-channel share data and the list of enabled
     * channels.
     */
    @Override
    public void getLiveShare(LiveShare.Request request, ResponseCallbacks.SuccessListener<LiveShareResponse> listener, ResponseCallbacks.ErrorListener errorListener) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.getLiveShareUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {

                    if (object != null && object instanceof ResultResponse.Result) {

                        LiveShareResponse rep = new LiveShareResponse();

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        rep.setCode(result.getCode());

                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                            Any data = result.getData();

                            if (data.is(LiveShare.Response.class)) {

                                LiveShare.Response response = data.unpack(LiveShare.Response.class);

                                Logger6.debug("LiveShare", response.toString());

                                rep.setUrl(response.getUrl());

                                rep.setTitle(response.getTitle());
                                rep.setDesc(response.getDesc());
                                rep.setShortUrl(response.getShortUrl());
                                rep.setContent(response.getContent());
                                rep.setFacebookUrl(response.getFacebookUrl());
                                rep.setIfOpenShareTask(response.getIfOpenShareTask());
                                // gotoType is fixed at 1 for every response parsed here; the
                                // response is not read for it.
                                rep.setGotoType(1);

                                // Per-channel entries are copied in order with their channel, url
                                // and content; when there are none, the data list is not set.
                                if (CommonUtils.isListNotEmpty(response.getShareInfosList())) {
                                    List<ShareData> sharesList = new ArrayList<>();
                                    for (LiveShare.ShareInfo item : response.getShareInfosList()) {
                                        ShareData shareData = new ShareData();
                                        shareData.setChannel(item.getChannel());
                                        shareData.setUrl(item.getUrl());
                                        shareData.setContent(item.getContent());
                                        sharesList.add(shareData);
                                    }
                                    rep.setDataList(sharesList);
                                }

                                // Channels arrive as a comma-separated string of 1-based indexes
                                // into PP_SHARE_CHANNEL.values(); "1,3" maps to the first and
                                // third constants. An empty string gives an empty list.
                                List<PP_SHARE_CHANNEL> channels = new ArrayList<>();
                                String channelStr = response.getChannles();
                                if (!TextUtils.isEmpty(channelStr)) {
                                    for (String item : channelStr.split(",")) {
                                        try {
                                            int index = Integer.parseInt(item);
                                            // A token that does not parse, such as " 2" with a
                                            // space, or an index outside 1..values().length, such
                                            // as 0, is logged and skipped, so one bad entry does
                                            // not drop the rest.
                                            channels.add(PP_SHARE_CHANNEL.values()[index - 1]);//这里列表数据从0开始所以-1
                                        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                            Logger6.logException(e);
                                        }
                                    }
                                }

                                // The list is set even when empty, so callers get an empty list
                                // rather than an unset value whenever the success branch ran.
                                rep.setChannels(channels);

                            }

                        }

                        return rep;


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;

            }
        }, listener, errorListener);

    }

    /**
     * Builds a standalone preload database. It requests the full word list with an empty request,
     * so no times are sent, writes it into a fresh pupcachetest.db through its own DaoMaster, then
     * copies that database file to the preload path under the cache directory. It does not touch
     * the shared up session that getSensitiveWords writes to.
     */
    public void initSensitiveWordsCache(ResponseCallbacks.SuccessListener<SendstiveResponse> listener, ResponseCallbacks.ErrorListener errorListener) {

        // No last times are set on the request, so the server is asked for the complete list.
        SensitiveWordsList.Request request = SensitiveWordsList.Request.newBuilder().build();
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getSenstiveWordsListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {

                try {

                    if (object != null && object instanceof ResultResponse.Result) {

                        SendstiveResponse rep = new SendstiveResponse();

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        rep.setCode(result.getCode());

                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {

                            Any data = result.getData();

                            if (data.is(SensitiveWordsList.Response.class)) {

                                // The database is opened only on success with a matching payload,
                                // so a failed call leaves any existing pupcachetest.db as it was.
                                DaoMaster.DevOpenHelper
                                        helper = new DaoMaster.DevOpenHelper(mContext, "pupcachetest.db");
                                DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
                                DaoSession daoSession = daoMaster.newSession();
                                AbstractDao liveSensitiveWordDao = daoSession.getLiveSensitiveWordDao();
                                AbstractDao sendsiveUpdateTimeDao = daoSession.getSendsiveUpdateTimeDao();

                                // Both tables are created if they do not exist, because this
                                // database does not go through the app's usual session setup.
                                SendsiveUpdateTimeDao.createTable(daoMaster.getDatabase(), true);
                                LiveSensitiveWordDao.createTable(daoMaster.getDatabase(), true);

                                // Both tables are cleared first, so the copied file holds only
                                // this response's words and times.
                                liveSensitiveWordDao.deleteAll();
                                sendsiveUpdateTimeDao.deleteAll();

                                SensitiveWordsList.Response response = data.unpack(SensitiveWordsList.Response.class);

                                List<SensitiveWordsList.SensitiveWords> wordsList = response.getWordsList();

                                if (CommonUtils.isListNotEmpty(wordsList)) {

                                    Logger6.info("getSenstiveWords init response size" + wordsList.size());

                                    List<LiveSensitiveWord> items = new ArrayList<>();

                                    List<LiveSensitiveWord> deleteItems = new ArrayList<>();

                                    for (SensitiveWordsList.SensitiveWords word : wordsList) {
                                        LiveSensitiveWord item = new LiveSensitiveWord();
                                        item.setContent(word.getContent());
                                        item.setLang(word.getLang());
                                        item.setIden(word.getIden());
                                        item.setStatus(word.getStatus());
                                        item.setType(word.getType());
                                        item.setRule(word.getRule());

                                        // Same split as getSensitiveWords: status 2 entries are
                                        // kept out of the returned list but are still written
                                        // below, and rule 1 is not counted here.
                                        if (word.getStatus() != 2) {
                                            items.add(item);
                                        } else {
                                            deleteItems.add(item);
                                        }

                                    }

                                    rep.setWordList(items);

                                    liveSensitiveWordDao.insertOrReplaceInTx(items);
                                    liveSensitiveWordDao.insertOrReplaceInTx(deleteItems);
                                    // Rows with status 0 are removed after both inserts, as in the
                                    // incremental sync.
                                    liveSensitiveWordDao.deleteInTx(liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Status.eq(0)).list());

                                    long baseTime = response.getUpdateTime();
                                    long extTime = response.getExtUpdateTime();

                                    Logger6.info("getSenstiveWords init baseTime = " + response.getUpdateTime() + " ,extTime = " + response.getExtUpdateTime());

                                    SendsiveUpdateTime sendsiveUpdateTime = (SendsiveUpdateTime) sendsiveUpdateTimeDao.queryBuilder().where(SendsiveUpdateTimeDao.Properties.Region.eq("base")).limit(1).unique();

                                    //记录当前国家地区版本
                                    SendsiveUpdateTime sendsiveUpdateTimeRegion = (SendsiveUpdateTime) sendsiveUpdateTimeDao.queryBuilder().where(SendsiveUpdateTimeDao.Properties.Region.eq(AppConfig.defaultLanguage)).limit(1).unique();

                                    if (sendsiveUpdateTime == null) {
                                        sendsiveUpdateTime = new SendsiveUpdateTime();
                                        sendsiveUpdateTime.setRegion("base");
                                    }

                                    rep.setBaseTime(baseTime);

                                    if (sendsiveUpdateTimeRegion == null) {
                                        sendsiveUpdateTimeRegion = new SendsiveUpdateTime();
                                        sendsiveUpdateTimeRegion.setRegion(AppConfig.defaultLanguage);
                                    }

                                    sendsiveUpdateTime.setLast_time(baseTime);
                                    sendsiveUpdateTimeRegion.setLast_time(extTime);

                                    // Times of 0 or less are not saved, so a preload built from a
                                    // response without times carries no time rows.
                                    if (sendsiveUpdateTime.getLast_time() > 0) {
                                        sendsiveUpdateTimeDao.insertOrReplaceInTx(new SendsiveUpdateTime[]{sendsiveUpdateTime});
                                    }

                                    if (sendsiveUpdateTimeRegion.getLast_time() > 0) {
                                        sendsiveUpdateTimeDao.insertOrReplaceInTx(new SendsiveUpdateTime[]{sendsiveUpdateTimeRegion});
                                    }

                                    // The helper is closed before FileUtils.copyFile reads the
                                    // file, so the copy is taken from a closed database.
                                    helper.close();
                                    // The file is copied only when the word list was non-empty;
                                    // for an empty list the tables are cleared but nothing is
                                    // copied.
                                    FileUtils.copyFile(mContext.getDatabasePath("pupcachetest.db"), new File(StorageUtils.PENGPENG_CACHE + DbConstants.INSTANCE.getPreloadDbPath()));

                                    Logger6.info("getSenstiveWords init db文件拷贝完成");

                                }
                                helper.close();
                            }
                        }

                        return rep;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.info("getSenstiveWords init e " + e.getMessage());
                }

                return null;
            }
        }, listener, errorListener);


    }

    /**
     * Fetches a user's added profile. The request is wrapped by getRequestByResDecry(request,
     * true), and ResponseHandlerV2 is given the request and the response class. On success for the
     * current user's own welcome word it also marks the word as loaded and stores it.
     */
    @Override
    public void getAddedProfile(AddedProfileGet.Request request, ResponseCallbacks.SuccessListener<AddedProfileGet.Response> listener, ResponseCallbacks.ErrorListener errorListener) {

        // The handler returns the unpacked AddedProfileGet.Response on success with a matching
        // type and null in every other case.
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequestByResDecry(request, true), APIConfigs.getAddedProfileGetUrl(), new ResponseHandlerV2(request, AddedProfileGet.Response.class) {
            @Override
            public Object onResponseV2(Object object, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {

                try {

                    if (object != null && object instanceof ResultResponse.Result) {

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            //判断如果和当前用户id一致才对hello语进行缓存
                            if (request.getGetRoomWelcomedWord() && request.getVuid() == LiveConfigs.getCurrentUid()) {
                                // The flag is set as soon as the code is SC_SUCCESS, before the
                                // payload type is checked, so it can be true even when no word was
                                // stored.
                                LiveRoomUtils.welcomeWordLoaded = true;
                            }

                            Any data = result.getData();

                            if (data.is(AddedProfileGet.Response.class)) {
                                AddedProfileGet.Response response = data.unpack(AddedProfileGet.Response.class);

                                // The welcome word is saved to preferences only when it was
                                // requested and the profile belongs to the current user; an empty
                                // word overwrites the stored one.
                                if (request.getGetRoomWelcomedWord() && request.getVuid() == LiveConfigs.getCurrentUid()) {
                                    LiveConfigs.setStringPref("live_welcom_word", response.getRoomWelcomedWord());
                                }

                                return response;
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, listener, errorListener);

    }

    /**
     * Fetches share rewards. The request is wrapped by LiveCommonprocessor.getRequest before
     * sending. For any Result the handler returns a ShareRewardModel carrying the original
     * request; null comes only from a non-Result reply or an exception.
     */
    @Override
    public void getUserShareReward(UserShareReward.Request request, ResponseCallbacks.SuccessListener<ShareRewardModel> listener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request encryRequest = LiveCommonprocessor.INSTANCE.getRequest(request);
        HttpRequests.sendRequest(mContext, encryRequest, LiveAPIConfigs.INSTANCE.getUserShareRewardEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {

                        ResultResponse.Result result = (ResultResponse.Result) object;

                        ShareRewardModel rep = new ShareRewardModel();

                        // The unwrapped request is attached so the caller can match the rewards to
                        // what was asked for.
                        rep.setRequest(request);

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(UserShareReward.Response.class)) {
                                UserShareReward.Response response = data.unpack(UserShareReward.Response.class);

                                rep.setRewards(response.getRewardList());

                                return rep;
                            }
                        }

                        // A non-success code or another payload type yields an empty reward list
                        // rather than null, so callers can read the rewards without a null check.
                        rep.setRewards(new ArrayList<>());

                        return rep;


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.logException(e);
                }
                return null;
            }
        }, listener, errorListener);
    }
}
