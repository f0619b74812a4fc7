/*
 * Keeps a live-room gift catalogue in memory and turns it into the labelled lists and purchase
 * results that the view receives as messages. The full gift list, read from the local gift table
 * or the network and refetched after a validity window, fills globalGiftModelsMap. A per-scene
 * simple label list, cached per scene and region, names the gift IDs of each label.
 * setGiftDataFromGlobalMap joins the two, so whichever arrives second triggers the join. Loads run
 * on background threads and coordinate through the engine's flags; purchase, pack and verification
 * calls route server codes through handleBuyError.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.GiftResourceUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.GiftBuyResponse;
import com.ixdevex.uplive.live.model.GiftCacheV2Model;
import com.ixdevex.uplive.live.model.GiftGoldLabelList;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftLabelRequest;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GiftSence;
import com.ixdevex.uplive.live.model.HostGiftListResponse;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.VideoGiftBuyResponse;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.utils.HttpResUtils;
import com.ixdevex.uplive.live.utils.RedPackTypeConstants;
import com.ixdevex.uplive.livegd.GiftCacheV2ModelDao;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.GiftDbInfo;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.ProfileConfigHelper;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftListHost;
import com.ixdevex.uplive.proto.MallGoldGiftLabelList;
import com.ixdevex.uplive.proto.PackInfoValid;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.GiftCacheModelDao;
import com.ixdevex.uplive.tempgd.GiftDbInfoDao;
import com.ixdevex.uplive.utils.ByteStringUtils;
import com.ixdevex.uplive.utils.CacheManger;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.download.CacheManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.greenrobot.greendao.AbstractDao;

public class GiftEngine extends BaseEngine {
    /**
     * How long a full gift list fetch counts as fresh, measured against lastRequestGiftAllTime in
     * loadGiftAllData and refreshGiftAllIfInvalid.
     */
    public static final long giftAllValidDuration;
    public static String TAG;
    /**
     * Static flag shared by all engines that makes requestGiftLabelSimple ignore a fresh database
     * cache and go to the network; any simple response clears it, whatever its code, but a failed
     * call leaves it set.
     */
    public static boolean refreshGiftListForLockGift;
    public final BaseView view;
    public final GiftApi api;
    /**
     * Guards against overlapping full-list loads: set by requestGiftAll, cleared when the cache
     * alone is fresh enough, on a network response, or by GiftAllRequestCallback on error.
     * Volatile because it is written on background and callback threads.
     */
    public volatile boolean isRequestingGiftAll = false;
    /**
     * True once any full response with a success code has been handled, including one rebuilt from
     * the gift table; refreshGiftAllIfInvalid treats false as stale.
     */
    public boolean hasRequestGiftAll = false;
    /**
     * Full gift list currently in memory; isGiftAllDataValid only checks that it holds models, not
     * its age.
     */
    public GiftListResponse allGiftResponse;
    /**
     * Latest simple label response, from the database cache (fromType 1) or the network (fromType
     * 2); setGiftDataFromGlobalMap fills its labels in place.
     */
    public GiftListResponse simpleGiftResponse;
    /**
     * Gift ID to model lookup taken from the last full response that had models; setLabelGifts
     * resolves label IDs against it.
     */
    public LongSparseArray<GiftModel> globalGiftModelsMap = new LongSparseArray<>();
    /**
     * Wall-clock millis of the last successful full fetch, restored from LiveConfigs in both
     * constructors; zero makes the next validity check fail, since now minus 0 far exceeds the
     * window.
     */
    public long lastRequestGiftAllTime = 0;
    /**
     * DAO of the full gift table, fetched on the first loadGiftAllData that finds a session and
     * reused by later loads.
     */
    public GiftDbInfoDao giftDbInfoDao = null;
    /**
     * Copied from the last label request; only the value 0 allows the right-to-left label reversal
     * in setGiftDataFromGlobalMap.
     */
    public int fromType = 0;
    /**
     * Together with requestScene, lets requestGiftLabelSimple drop a second request for the scene
     * whose network call is still pending; a request for a different scene is not blocked.
     */
    public boolean isRequestingSimple = false;
    public int requestScene = -1;
    /**
     * True after setGiftDataFromGlobalMap has built the label lists; without the force flag later
     * calls do nothing until a new simple request or response resets it.
     */
    public volatile boolean hasSetGiftListData = false;
    /**
     * Set the first time a label references an ID missing from the map, so the forced full refresh
     * in setLabelGifts happens at most once per engine.
     */
    public boolean hasForceRefreshed = false;
    /**
     * Age after which a cached simple or gold label list must be refetched: 30 seconds in debug,
     * 30 minutes (1,800,000 ms) otherwise; DbCacheInfo.isDbNeedUpdate compares against it.
     */
    public long simpleValidDuration = DebugConfig2.isDebug() ? 30 * 1000 : 30 * 60 * 1000;

    /**
     * Builds the default repository from the view's context; the second constructor accepts any
     * GiftApi instead.
     */
    public GiftEngine(final BaseView lis) {
        super(lis);
        this.view = lis;
        api = new MallGiftRepository(lis.context);
        lastRequestGiftAllTime = LiveConfigs.getGiftAllRequest();
    }

    public GiftEngine(final BaseView lis, final GiftApi api) {
        super(lis);
        this.view = lis;
        this.api = api;
        lastRequestGiftAllTime = LiveConfigs.getGiftAllRequest();
    }

    /**
     * Maps eleven simple-list scene values to their database keys; clearGiftLabelCache deletes
     * rows by exactly these keys.
     */
    public static List<Long> getSimpleDbScenes() {
        List<Long> dbCaches = new ArrayList<>();
        dbCaches.add((long) GiftSence.getSimpleDbSence(0));
        dbCaches.add((long) GiftSence.getSimpleDbSence(1));
        dbCaches.add((long) GiftSence.getSimpleDbSence(2));
        dbCaches.add((long) GiftSence.getSimpleDbSence(3));
        dbCaches.add((long) GiftSence.getSimpleDbSence(4));
        dbCaches.add((long) GiftSence.getSimpleDbSence(6));
        dbCaches.add((long) GiftSence.getSimpleDbSence(9));
        dbCaches.add((long) GiftSence.getSimpleDbSence(11));
        dbCaches.add((long) GiftSence.getSimpleDbSence(12));
        dbCaches.add((long) GiftSence.getSimpleDbSence(13));
        dbCaches.add((long) GiftSence.getSimpleDbSence(15));
        return dbCaches;
    }

    /**
     * Runs clearGiftLabelCache on a background thread so the database deletes stay off the
     * caller's thread.
     */
    public static void clearGiftCache() {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            clearGiftLabelCache();
        });
    }

    /**
     * Deletes the simple-list cache keys from both the per-user table and the v2 table; each table
     * is skipped when its session or DAO is missing. Runs on the calling thread; clearGiftCache
     * wraps it in a background task.
     */
    public static void clearGiftLabelCache() {
        DaoSession daoSession = TempDaoManager.getInstance(AppConfig.appContext).getDaoSession(LiveConfigs.getCurrentUid());
        if (daoSession != null) {
            AbstractDao abstractDaoCache = daoSession.getGiftCacheModelDao();
            if (abstractDaoCache != null) {
                abstractDaoCache.deleteByKeyInTx(getSimpleDbScenes());
                Logger6.d(TAG, "clearGiftLabelCacheOnLanSwitch");
            }
        }
        if (ManagerHolder.getDefaultInstance() != null) {
            AbstractDao abstractDao = ManagerHolder.getDefaultInstance().getGiftCacheV2ModelDao();
            if (abstractDao != null) {
                abstractDao.deleteByKeyInTx(getSimpleDbScenes());
                Logger6.d(TAG, "clearGiftLabelCacheV2OnLanSwitch");
            }
        }
    }

    public void onGiftUpdate(long giftId) {
    }

    public void onGiftUpdateWithFlag(long giftId, boolean isUpdateAllGift) {
    }

    /**
     * Looks a gift up asynchronously: a non-positive ID stops here without calling the listener,
     * otherwise GiftInfoLoadTask reads the gift table, falls back to the network and reports
     * through the listener. Exceptions while scheduling are logged.
     */
    public GiftModel getSingleGiftInfo(long giftId, GiftInfoListener giftInfoListener) {
        try {
            Logger6.d(TAG, "getSingleGiftInfo giftId = " + giftId + ",giftInfoListener = " + giftInfoListener);
            if (giftId <= 0) {
                return null;
            }
            TaskExecutor.getInstance().executeOnBackgroundThread(new GiftInfoLoadTask(this, giftInfoListener, giftId));
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(TAG, "getSingleGiftInfo error e = " + e);
        }
        return null;
    }

    /**
     * Entry point for a full-list refresh. The flag is set before the task is queued, so a second
     * call made before loadGiftAllData finishes returns at once; every exit of the load path has
     * to clear it again. The tag is only logged.
     */
    public void requestGiftAll(String tag) {
        Logger6.d(TAG, "getGiftALlList isReqeustingGiftAll = " + isRequestingGiftAll);
        if (isRequestingGiftAll) {
            return;
        }
        isRequestingGiftAll = true;
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            loadGiftAllData(tag);
        });

    }

    private void loadGiftAllData(String tag) {
        Logger6.d(TAG, "getGiftALlList isReqeustingGiftAll = " + isRequestingGiftAll + " ,hasRequestGiftAll = " + hasRequestGiftAll + ",tag " + tag + " ,lastRequestGiftAllTime" + lastRequestGiftAllTime + " lastRequestGiftAllTime = " + TimeUtils2.formatDateTimeDots(lastRequestGiftAllTime));
        boolean isDbDataValid;
        boolean isGiftAllUpdateTimeValid;
        boolean hasUseDbData = false;
        // The session depends on the current user ID; without one the DAO stays null and the load
        // goes straight to the network.
        DaoSession daoSession = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId());
        if (giftDbInfoDao == null && daoSession != null && daoSession.getGiftDbInfoDao() != null) {
            giftDbInfoDao = daoSession.getGiftDbInfoDao();
            if (giftDbInfoDao != null) {
                Logger6.d(TAG, "getGiftALlList db count " + giftDbInfoDao.count());
            }
        }

        long currentTime = System.currentTimeMillis();
        // Fresh means the last success lies less than giftAllValidDuration away in either
        // direction, e.g. 4 minutes ago in release gives 240000 < 600000. Math.abs also treats a
        // timestamp up to the window length in the future as fresh.
        isGiftAllUpdateTimeValid = Math.abs(currentTime - lastRequestGiftAllTime) < giftAllValidDuration;
        // With rows in the gift table the cached list is shown first, then the age check decides
        // whether the network is still needed.
        if (giftDbInfoDao != null && giftDbInfoDao.count() > 0) {
            Logger6.d(TAG, "getGiftALlList use db data gifListAllResponse =  " + allGiftResponse);
            // The table is parsed only while nothing is in memory; later loads resend the
            // in-memory response instead.
            if (allGiftResponse == null) {
                Logger6.d(TAG, "getGiftALlList load from local db,使用数据库数据进行初始化");
                allGiftResponse = new GiftListResponse();
                allGiftResponse.setCode(ResultResponse.Code.SC_SUCCESS);
                allGiftResponse.setFrom("db cache");
                //没有请求全量礼物 先从数据库获取
                List<GiftDbInfo> dbInfos = giftDbInfoDao.loadAll();
                if (CommonUtils.isNotEmpty(dbInfos)) {
                    List<GiftModel> giftModels = new ArrayList<>();
                    // Each row holds one serialized protobuf GiftInfo; a row that fails to parse
                    // or convert is logged and left out, so one bad row does not drop the rest.
                    for (GiftDbInfo dbInfo : dbInfos) {
                        try {
                            String data = dbInfo.getPbInfo();
                            MallGiftList.GiftInfo giftInfo = MallGiftList.GiftInfo.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(data));
                            GiftModel giftModel = MallGiftRepository.toGiftModel(giftInfo);
                            if (giftModel != null) {
                                giftModels.add(giftModel);
                            }
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }
                    //做一下文件和数据库的同步
                    HttpResUtils.INSTANCE.synToDb();
                    allGiftResponse.setGiftModels(giftModels);
                }
                // Dispatched even when the table yields no models; its success code alone still
                // sets hasRequestGiftAll in handleGiftAllResponse.
                responseGiftAllData(allGiftResponse, null);

            } else {
                allGiftResponse.setFrom("cache");
                responseGiftAllData(allGiftResponse, null);
            }
            hasUseDbData = true;
            // Showing the cached list does not end the request: outside the validity window
            // control falls through to the network call.
            isDbDataValid = isGiftAllUpdateTimeValid;
        } else {
            Logger6.d(TAG, "getGiftALlList 本地数据没有数据,请求网络,同时重置本地版本号");
            // The age of the last fetch is ignored here, because with no rows the list has to come
            // from the network.
            isDbDataValid = false;
            hasRequestGiftAll = false;
            LiveConfigs.setGiftAllVersion(0);

        }
        if (isDbDataValid) {
            Logger6.d(TAG, "getGiftALlList 本地数据仍在半小时有效期内,无需调用接口更新");
            //本地数据也有效直接 return
            isRequestingGiftAll = false;
            return;
        } else {
            Logger6.d(TAG, "getGiftALlList 本地数据已超过半小时有效期,调用接口更新");
        }

        // Copied into a final local for the lambda; it only changes the text logged in
        // onGiftAllResponse.
        boolean finalHasUseDbData = hasUseDbData;
        // Success goes to onGiftAllResponse and failure to GiftAllRequestCallback; both clear
        // isRequestingGiftAll.
        api.getAllGifts(
                (ResponseCallbacks.SuccessListener<GiftListResponse>) giftListResponse -> {
                    onGiftAllResponse(finalHasUseDbData, giftListResponse);
                },
                new GiftAllRequestCallback(this, view, "getGiftList")
        );
    }

    /**
     * Clears the in-flight flag first so any response, even null, ends the request. A non-empty
     * list replaces the in-memory list and is redisplayed; a success code restarts the validity
     * window even when the list is empty, and a null response changes nothing else.
     */
    private void onGiftAllResponse(boolean dbHasUseData, GiftListResponse response) {
        isRequestingGiftAll = false;
        if (response != null) {
            if (CommonUtils.isNotEmpty(response.getGiftModels())) {
                response.setFrom("network");
                // fromType 2 marks a network result, which makes handleGiftAllResponse force the
                // label rebuild.
                response.setFromType(2);
                Logger6.d(TAG, "getGiftALlList onResponse = " + response);
                //更新UI
                responseGiftAllData(response, null);
                //获取成功请求 的数据 也更新一下
                allGiftResponse = response;
                Logger6.d(TAG, "getGiftALlList 全量数据返回," + (dbHasUseData ? "db已刷新" : "db未刷新") + ",开始刷新数据及UI");
            }
            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                Logger6.d(TAG, "getGiftALlList 全量接口成功,更新本地缓存时间");
                lastRequestGiftAllTime = System.currentTimeMillis();
                LiveConfigs.requestGiftAll();
            }
        } else {
            Logger6.d(TAG, "getGiftALlList 全量数据返回为空,不处理");
        }
    }

    /**
     * Moves processing onto a background thread; the optional runnable is posted to the view after
     * the message and label rebuild, or without them when the response has no models.
     */
    public final void responseGiftAllData(GiftListResponse response, Runnable runnable) {
        Logger6.d(TAG, "responseGiftAllData getGiftALlList response = " + response + ",this = " + this);
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            handleGiftAllResponse(response, runnable);
        });
    }

    /**
     * Processes a full list in order: index it into globalGiftModelsMap, check the local webp gift
     * cache, post message 4070, rebuild labels, post the runnable, then prune and download
     * resources. The cache check runs on the executor but is awaited for at most 20 seconds; a
     * timeout or failure is only logged, so the view still receives the list.
     */
    private void handleGiftAllResponse(GiftListResponse response, Runnable runnable) {
        long startTime = 0;
        Logger6.d(TAG, "responseGiftAllData in thread=" + Thread.currentThread());
        if (response != null) {
            // Any success-coded response, including one rebuilt from the gift table, marks the
            // full list as requested.
            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                hasRequestGiftAll = true;
            }
            if (CommonUtils.isNotEmpty(response.getGiftModels())) {
                response.addDatasToMap();
                // From here on label IDs are resolved against this response's map.
                globalGiftModelsMap = response.getAllGiftModelsMap();
                response.setUpdateTime(System.currentTimeMillis());
                startTime = System.currentTimeMillis();

                try {

                    final FutureTask<Void> futureTask = new FutureTask<>(
                            () -> checkWebpGiftCache(response));
                    TaskExecutor.getInstance().getExecutor().submit(futureTask);
                    // Blocks this background thread until the cache check ends or 20 seconds pass;
                    // a timeout surfaces as an exception that the catch below logs.
                    futureTask.get(20, TimeUnit.SECONDS);
                    Logger6.d(TAG, "responseGiftAllData ok use time = " + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    Logger6.d(TAG, "responseGiftAllData err use time = " + (System.currentTimeMillis() - startTime));
                    Logger6.logException(e);
                }
                view.sendMessage(view.obtainMessage(4070, response));
                // Only network results force a rebuild; a list from the gift table or memory
                // rebuilds only when no label data has been set since the last reset.
                setGiftDataFromGlobalMap(response.getFromType() == 2);
            }
        }
        if (runnable != null) {
            view.post(runnable);
        }
        // Runs after the UI message and the runnable, so cache pruning and downloads do not hold
        // them back.
        if (response != null && CommonUtils.isNotEmpty(response.getGiftModels())) {
            startTime = System.currentTimeMillis();
            GiftResourceUtils.INSTANCE.checkDelWebpGiftCache(response.getGiftModels());
            Logger6.d(TAG
                    , "responseGiftAllData del use time = " + (System.currentTimeMillis() - startTime) + ",count = " + response.getGiftModels().size());
            startTime = System.currentTimeMillis();
            //下载所有的模型文件 到本地
            // 清除礼物缓存
            preloadGiftResources(response.getGiftModels());
            // clearGiftFiles follows the downloads, pairing with the initGiftFiles call made in
            // checkWebpGiftCache before the cache check.
            CacheManager.INSTANCE.clearGiftFiles();
            Logger6.d(TAG
                    , "responseGiftAllData down use time = " + (System.currentTimeMillis() - startTime));
        }
    }

    /**
     * Requests a download for each non-null model and also preloads the small picture of type 17
     * gifts that have one; null entries are only counted and logged.
     */
    public final void preloadGiftResources(List<GiftModel> giftModels) {
        Logger6.d(TAG, "checkWebpGiftCache start ");
        int nullCount = 0;
        for (GiftModel giftModel : giftModels) {
            if (giftModel != null) {
                GiftResourceUtils.INSTANCE.dealGiftDownload(giftModel);
                if (giftModel.getType() == 17 && !TextUtils.isEmpty(giftModel.getSmallPicUrl())) {
                    ImageLoader.with(view.getContext()).url(giftModel.getSmallPicUrl()).load();
                }
            } else {
                nullCount++;
                Logger6.d(TAG, "checkWebpGiftCache giftModel null");
            }
        }
        Logger6.d(TAG, "checkWebpGiftCache start  end nullCount = " + nullCount);
    }

    /**
     * Callable body for the FutureTask in handleGiftAllResponse, hence the Void return;
     * initGiftFiles runs before this response's models are checked.
     */
    public static Void checkWebpGiftCache(GiftListResponse tempResponse) throws Exception {
        Logger6.d(TAG, "responseGiftAllData.checkWebpGiftCache in thread=" + Thread.currentThread());
        CacheManager.INSTANCE.initGiftFiles();
        GiftResourceUtils.INSTANCE.checkWebpGiftCache(tempResponse.getGiftModels());
        return null;
    }

    //获取简化礼物列表
    public void getGiftLabelList(GiftLabelRequest request) {
        // Uses the v1 cache table and request path, since useV2 is false.
        getGiftLabelListOrSimple(false, request);
    }

    //获取简化礼物列表
    public void getGiftLabelListOrSimple(boolean useV2, GiftLabelRequest request) {
        // A null request or one without a simple payload does nothing; fromType is still recorded
        // whenever the request is non-null.
        Logger6.d(TAG, "getGiftLabelListOrSimple isV2=" + useV2 + " request = " + request);
        if (request != null) {
            fromType = request.getFromeType();
            if (request.getGiftLabelListSimple() != null) {
                requestGiftLabelSimple(useV2, request);
            }
        }
    }

    //获取金币简化礼物列表
    public void getGoldGiftLabelList(int scene) {
        Logger6.d("GiftGold", " getGoldGiftLabelListOrSimple ");
        requestGoldGiftLabelList(scene);
    }

    /**
     * On a background thread, the cached gold list for the scene is shown first when still fresh,
     * then the network is asked in every case; results reach the view as message 4600 and failures
     * as message 10000.
     */
    public final void requestGoldGiftLabelList(int scene) {
        Logger6.d("GiftGold", "getGoldGiftLabelSimple " + Thread.currentThread().getName());
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The returned cache info is not consulted, so the network request below is made
                // even when the cache was fresh.
                loadGoldGiftFromDb(scene);
                Logger6.d("GiftGold", "Get data from the network");
                MallGoldGiftLabelList.Request.Builder builder = MallGoldGiftLabelList.Request.newBuilder();
                builder.setScene(scene);
                MallGoldGiftLabelList.Request request = builder.build();
                api.getGoldGiftLabels(request,
                        (ResponseCallbacks.SuccessListener<GiftGoldLabelListResponse>) giftGoldLabelListResponse -> {
                            onGoldLabelResponse(giftGoldLabelListResponse);
                        },
                        error -> {
                            onGoldLabelError(error);
                        }
                );

            }

            /**
             * 数据返回
             */
            private void onGoldLabelResponse(GiftGoldLabelListResponse giftLabelListResponse) {
                // The network gold list is forwarded, marked fromType 2, only while
                // simpleGiftResponse holds a success-coded simple list; otherwise its code is just
                // logged.
                if (simpleGiftResponse != null && simpleGiftResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    if (giftLabelListResponse != null) {
                        giftLabelListResponse.setFromType(2);
                        view.sendMessage(view.obtainMessage(4600, giftLabelListResponse));
                    }
                } else {
                    if (giftLabelListResponse != null) {
                        Logger6.d("GiftGold", "get mall gold gift data error code  = " + giftLabelListResponse.getCode());
                    }
                }
            }

            private void onGoldLabelError(Object error) {
                // Failures reach the view as the same empty message 10000 used by the simple list.
                view.sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 从数据库加载金币礼物数据
     */
    public final DbCacheInfo loadGoldGiftFromDb(int scence) {
        // Reads the gold list cached under CACHE_GOLD_GIFT plus the scene, e.g. scene 2 uses key
        // CACHE_GOLD_GIFT + 2. A missing session, empty cache, empty parse or exception returns
        // info with useDbData false; only a cache younger than simpleValidDuration is also sent to
        // the view as message 4600.
        Logger6.d("GoldGift", "get cache db");
        DbCacheInfo dbCacheInfo = new DbCacheInfo();
        try {
            long st = System.currentTimeMillis();
            long dbScene = GiftCacheModel.CACHE_GOLD_GIFT + scence;
            DaoSession daoSession = TempDaoManager.getInstance(view.getContext()).getDaoSession(LiveConfigs.getCurrentUid());
            // The session is only a presence check here; the cached row itself comes from
            // CacheManger.
            if (daoSession == null) {
                return dbCacheInfo;
            }
            GiftCacheModel cacheModel = (GiftCacheModel) CacheManger.INSTANCE.getCache(dbScene, view.getContext());

            Logger6.d("GoldGift", " dbSence = " + dbScene + " ,cacheModel = " + cacheModel);
            if (cacheModel != null && !TextUtils.isEmpty(cacheModel.getGiftResponse())) {
                Logger6.d("GoldGift", " isGiftAllDataValid = " + isGiftAllDataValid() +
                        "find cache " + TimeUtils2.getRelativeTimeString(view.getContext(), System.currentTimeMillis() - cacheModel.getUpdateTime()));
                MallGoldGiftLabelList.Response response = MallGoldGiftLabelList.Response.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(cacheModel.getGiftResponse()));
                // An empty parsed list counts as no cache and leaves useDbData false.
                List<GiftGoldLabelList> list = api.parseGoldGiftLabels(response, scence);
                if (CommonUtils.isNotEmpty(list)) {
                    Logger6.d("GoldGift", " load cache frome db time " + (System.currentTimeMillis() - st) + " ms");
                    dbCacheInfo.setUseDbData(true);
                    dbCacheInfo.setDbTime(cacheModel.getUpdateTime());
                    GiftGoldLabelListResponse giftLabelListResponse = new GiftGoldLabelListResponse();
                    giftLabelListResponse.setCode(ResultResponse.Code.SC_SUCCESS);
                    giftLabelListResponse.setGiftGoldLabelLists(list);
                    giftLabelListResponse.setFromType(1);
                    // isDbNeedUpdate compares dbTime, just set from the row, with
                    // simpleValidDuration, so only a recent cache is shown; the info is returned
                    // either way.
                    if (dbCacheInfo.isUseDbData() && !dbCacheInfo.isDbNeedUpdate()) {
                        view.sendMessage(view.obtainMessage(4600, giftLabelListResponse));
                    }
                } else {
                    Logger6.d("GoldGift", " parseGiftSimpleResponse list is empty ");
                }
            } else {
                Logger6.d("GoldGift", " no db data dbSence = " + dbScene);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d("gift_list", " error = " + e.getMessage());
        }
        return dbCacheInfo;
    }

    /**
     * Loads one scene's simple label list, from the database cache when fresh and from the network
     * otherwise. The request must carry a simple payload, because its scene is read after the
     * cache check without a null test. A second call for the scene whose network request is
     * pending is dropped; the guard is set only once the network path is chosen.
     */
    public void requestGiftLabelSimple(boolean useV2, final GiftLabelRequest request) {
        if (isRequestingSimple && request.getGiftLabelListSimple() != null) {
            if (request.getGiftLabelListSimple().getScene() == requestScene) {
                Logger6.d(TAG, "getGiftLabelSimple礼物列表 is requesting request = " + request.getGiftLabelListSimple());
                return;
            }
        }
        // Cleared before any load so the next setGiftDataFromGlobalMap, from the cache read or the
        // network answer, rebuilds the labels without needing the force flag.
        hasSetGiftListData = false;
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                final DbCacheInfo giftDbInfo = loadSimpleGiftFromDb(useV2, request);
                Logger6.d(TAG, "getGiftLabelSimple  礼物列表 refreshGiftListForLockGift" + refreshGiftListForLockGift + " giftDbInfo = " + giftDbInfo);

                // The network is skipped only when the cache was used, is no older than
                // simpleValidDuration and no lock-gift refresh was asked for, e.g. a 20-minute-old
                // cache in release (1,200,000 ms ≤ 1,800,000 ms) ends here.
                if (giftDbInfo.isUseDbData() && !giftDbInfo.isDbNeedUpdate() && !refreshGiftListForLockGift) {
                    Logger6.d(TAG, "getGiftLabelSimple 礼物列表 本地数据库中的数据有效,直接使用 giftDbInfo = " + giftDbInfo);
                    return;
                }
                isRequestingSimple = true;
                requestScene = request.getGiftLabelListSimple().getScene();
                Logger6.d(TAG, "getGiftLabelSimple礼物列表 开始请求接口 start request " + request.getGiftLabelListSimple());
                api.getGiftLabelsSimple(useV2, request.getGiftLabelListSimple(),
                        new ResponseCallbacks.SuccessListener<GiftListResponse>() {
                            @Override
                            public void onResponse(GiftListResponse response) {
                                // Any response, whatever its code, clears the lock-gift refresh
                                // and the in-flight guard; a non-success code then changes nothing
                                // else and sends no message.
                                refreshGiftListForLockGift = false;
                                isRequestingSimple = false;
                                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    response.setUpdateTime(System.currentTimeMillis());
                                    Logger6.d(TAG, "getGiftLabelSimple 礼物列表 接口返回 getResponseImeditly =  " + request.getResponseImeditly() + " ,hasRequestGiftAll = " + hasRequestGiftAll
                                            + ",giftDbInfo = " + giftDbInfo);
                                    response.setFromType(2);
                                    simpleGiftResponse = response;
                                    // Reset again because the cache read may already have built
                                    // labels from an older list.
                                    hasSetGiftListData = false;
                                    // With a full list in memory the labels are rebuilt at once,
                                    // forced; otherwise the full list is fetched and
                                    // handleGiftAllResponse performs the rebuild when it arrives.
                                    if (isGiftAllDataValid()) {
                                        Logger6.d(TAG, "getGiftLabelSimple response 接口返回刷新UI");
                                        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                setGiftDataFromGlobalMap(true);
                                            }
                                        });
                                    } else {
                                        //对全量接口数据进行请求
                                        requestGiftAll("simple response");
                                    }
                                }
                            }
                        },
                        error -> onSimpleError(error));
            }

            // A failed call frees the scene for a retry and sends message 10000;
            // refreshGiftListForLockGift stays set.
            private void onSimpleError(Object error) {
                isRequestingSimple = false;
                view.sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Reads one scene's cached simple list from the v2 table or the per-user table, both matched
     * by scene and current region code. A cache is used only with a positive update time and
     * content that parses to at least one label; it then becomes simpleGiftResponse with fromType
     * 1, and labels are built if a full list is in memory. A request with getUserCache false skips
     * all of this.
     */
    public final DbCacheInfo loadSimpleGiftFromDb(boolean useV2, GiftLabelRequest request) {
        DbCacheInfo dbCacheInfo = new DbCacheInfo();
        if (request.getUserCache()) {
            try {
                long st = System.currentTimeMillis();
                long time = 0;
                // The request scene is translated to its database scene by GiftSence before either
                // table is queried.
                int dbSence = GiftSence.getSimpleDbSence(request.getGiftLabelListSimple().getScene());
                String dbCacheResponse = "";
                if (useV2) {
                    GiftCacheV2Model cacheModel = null;
                    if (ManagerHolder.getDefaultInstance() != null) {
                        // With no live database session nothing is loaded, and the result
                        // reports no database data.
                        cacheModel = ManagerHolder.getDefaultInstance().getGiftCacheV2ModelDao().queryBuilder().where(GiftCacheV2ModelDao.Properties.Sence.eq(dbSence), GiftCacheV2ModelDao.Properties.CountryCode.eq(LiveConfigs.getRegionCode())).unique();
                        if (cacheModel != null) {
                            time = cacheModel.getUpdateTime();
                            dbCacheResponse = cacheModel.getGiftResponse();
                        }
                        Logger6.d(TAG, "responseGiftSimpleDbDataIfCan v2 dbSence = " + dbSence + " ,cacheModel = " + cacheModel);
                    }

                } else {
                    DaoSession daoSession = TempDaoManager.getInstance(view.getContext()).getDaoSession(LiveConfigs.getCurrentUid());
                    if (daoSession != null) {
                        // greenDAO's unique() throws when more than one row matches; the catch
                        // below then reports no database data.
                        GiftCacheModel cacheModel = daoSession.getGiftCacheModelDao().queryBuilder().where(GiftCacheModelDao.Properties.Sence.eq(dbSence), GiftCacheModelDao.Properties.CountryCode.eq(LiveConfigs.getRegionCode())).unique();
                        if (cacheModel != null) {
                            time = cacheModel.getUpdateTime();
                            dbCacheResponse = cacheModel.getGiftResponse();
                        }
                        Logger6.d(TAG, "responseGiftSimpleDbDataIfCan dbSence = " + dbSence + " ,cacheModel = " + cacheModel);
                    }
                }

                // A row whose update time is 0 counts as absent even if it holds content.
                if (time > 0 && dbCacheResponse != null) {
                    if (!TextUtils.isEmpty(dbCacheResponse)) {
                        Logger6.d(TAG, "responseGiftSimpleDbDataIfCan isGiftAllDataValid = " + isGiftAllDataValid() +
                                ",find cache " + TimeUtils2.getRelativeTimeString(view.getContext(), System.currentTimeMillis() - time));
                        MallGiftLabelListSimple.Response response = MallGiftLabelListSimple.Response.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(dbCacheResponse));
                        GiftListResponse giftListResponse = new GiftListResponse();
                        giftListResponse.setRequest(request);
                        giftListResponse.setCode(ResultResponse.Code.SC_SUCCESS);
                        // true marks the parse as coming from the cache; the flag only changes log
                        // text.
                        GiftEngine.parseGiftSimpleResponse(response, giftListResponse, true);
                        if (CommonUtils.isNotEmpty(giftListResponse.getGiftLabelModels())) {
                            giftListResponse.setFromType(1);
                            // Stored even without a full list in memory, so a later full response
                            // can build labels from it.
                            simpleGiftResponse = giftListResponse;
                            //如果此时 全量数据没有请求必须按先请求全量 否则 无法赋值
                            if (isGiftAllDataValid()) {
                                Logger6.d(TAG, "responseGiftSimpleDbDataIfCan load cache frome db time " + (System.currentTimeMillis() - st) + " ms");
                                // Not forced; when reached from requestGiftLabelSimple,
                                // hasSetGiftListData was just cleared there, so the build still
                                // happens.
                                setGiftDataFromGlobalMap(false);
                            }
                            //使用了数据库里面的数据
                            dbCacheInfo.setUseDbData(true);
                            dbCacheInfo.setDbTime(time);

                        } else {
                            Logger6.d(TAG, "responseGiftSimpleDbDataIfCan parseGiftSimpleResponse list is empty ");
                        }
                    } else {
                        Logger6.d(TAG, "responseGiftSimpleDbDataIfCan no db data dbSence = " + dbSence);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger6.d(TAG, "responseGiftSimpleDbDataIfCan error = " + e.getMessage());
            }
        }
        return dbCacheInfo;
    }

    /**
     * Presence only: true when a full list with at least one model is in memory, however old;
     * freshness is judged separately by loadGiftAllData and refreshGiftAllIfInvalid.
     */
    public final boolean isGiftAllDataValid() {
        return allGiftResponse != null && CommonUtils.isNotEmpty(allGiftResponse.getGiftModels());
    }

    /**
     * Sends a purchase using the first sub-request found in this order; requestType 0 is checked
     * before the plain pack request, so a type 0 request that also carries a pack request takes
     * the mall path. Every success goes to handleBuyResponse; failures go to an
     * ErrorResponseListener tagged for the kind of send.
     */
    public void buyGift(LiveGiftRequest request) {
        if (request.getGiftSilverSendRequest() != null) {
            api.sendSilverGift(request.getGiftSilverSendRequest(),
                    (ResponseCallbacks.SuccessListener<GiftBuyResponse>) response -> onGiftBuyResponse(request, response),
                    new ErrorResponseListener(view, "getGiftBySilverDiamond"));
        } else if (request.getGoldGiftRequest() != null) {
            api.sendBatchGoldGift(request.getGoldGiftRequest(),
                    (ResponseCallbacks.SuccessListener<GiftBuyResponse>) response -> onGiftBuyResponse(request, response),
                    new ErrorResponseListener(view, "getGiftBuyForMultiLive"));

        } else if (request.getMultiSendAllRequest() != null) {
            api.sendBatchMultiGift(request.getMultiSendAllRequest(),
                    (ResponseCallbacks.SuccessListener<GiftBuyResponse>) response -> onGiftBuyResponse(request, response),
                    new ErrorResponseListener(view, "getGiftBuyForMultiLive"));

        } else if (request.getMultiSendRequest() != null) {
            api.sendMultiGift(request.getMultiSendRequest(),
                    (ResponseCallbacks.SuccessListener<GiftBuyResponse>) response -> onGiftBuyResponse(request, response),
                    new ErrorResponseListener(view, "getGiftBuyForMultiLive"));

        } else if (request.getGiftoRequest() != null) {
            api.sendMallGift(request.getGiftoRequest(),
                    (ResponseCallbacks.SuccessListener<GiftBuyResponse>) response -> onGiftBuyResponse(request, response),
                    new ErrorResponseListener(view, "giftoGiftSend"));

        } else if (request.getPackMultiGiftBatchRequest() != null) {
            Logger6.d(TAG, "buyGift getPackMultiGiftBatchRequest = " + request.getPackMultiGiftBatchRequest());
            api.sendLiveGift(request,
                    (ResponseCallbacks.SuccessListener<GiftBuyResponse>) response -> onGiftBuyResponse(request, response),
                    new ErrorResponseListener(view, "packMultiGiftBatch"));

        } else if (request.getRequestType() == 0) {
            // fromType 1 selects the IM purchase URL, any other value the default one.
            api.sendGiftToUser(request.getMallRequest(), request.getFromeType() == 1 ? APIConfigs.getGiftBuyIMUrl() : APIConfigs.getGiftBuyUrl(),
                    (ResponseCallbacks.SuccessListener<GiftBuyResponse>) response -> onGiftBuyResponse(request, response),
                    new ErrorResponseListener(view, "getGiftBuy"));
        } else if (request.getPackRequest() != null) {
            api.sendPackGift(request.getPackRequest(),
                    (ResponseCallbacks.SuccessListener<GiftBuyResponse>) response -> onGiftBuyResponse(request, response),
                    new ErrorResponseListener(view, "getPackBuy"));
        } else {
            // A request with none of the sub-requests and a non-zero type is only logged; the view
            // gets no message.
            Logger6.logError("invalid gift request request =" + request);
        }
    }

    private void onGiftBuyResponse(LiveGiftRequest request, GiftBuyResponse response) {
        handleBuyResponse(request, response);
    }

    /**
     * Room sends share handleBuyResponse, so the result reaches the view as message 1014 like
     * buyGift.
     */
    public void buyGiftForRoom(LiveGiftRequest request) {
        api.sendRoomGift(request.getGiftoRoomRequest(),
                (ResponseCallbacks.SuccessListener<GiftBuyResponse>) response -> onGiftBuyResponseForRoom(request, response),
                null);
    }

    private void onGiftBuyResponseForRoom(LiveGiftRequest request, GiftBuyResponse response) {
        handleBuyResponse(request, response);
    }

    public void buyGiftForVideo(LiveGiftRequest request) {
        api.sendSmallVideoGift(request.getSmallVideoSendRequest(), response -> onVideoGiftBuyResponse(request, response),
                new ErrorResponseListener(view, "buyGiftForVideo"));
    }

    /**
     * Unlike handleBuyResponse there is no null check, so the response has to be non-null; every
     * code, success included, passes through handleBuyError before message 1014 is sent.
     */
    private void onVideoGiftBuyResponse(LiveGiftRequest request, VideoGiftBuyResponse response) {
        request.setVideoGiftBuyResponse(response);
        handleBuyError(request, response.getCode());
        view.sendMessage(view.obtainMessage(1014, request));
    }

    /**
     * A null response shows a generic toast and sends nothing. Otherwise the response is attached
     * to the request, its code is shown to the user, a red-pack kind is set when the request has a
     * model (type 13 normal, any other type share), and message 1014 is sent even for error codes.
     */
    public void handleBuyResponse(LiveGiftRequest request, GiftBuyResponse response) {
        if (response == null) {
            view.showToastShort(R.string.live_gift_error);
            return;
        }
        request.setResponse(response);

        // A system error is surfaced only for produce type 5 gifts; other gifts with this code get
        // no prompt here.
        if (response.code == ResultResponse.Code.SC_SYSTEM_ERROR) {
            if (request.model != null && request.model.getProduceType() == 5) {
                handleBuyError(request, request.getResponse().getCode());
            }
        } else {
            handleBuyError(request, request.getResponse().getCode());
        }
        if (request.getModel() != null) {
            request.getResponse().setRepackMessage(13 == request.getModel().getType() ? RedPackTypeConstants.INSTANCE.getREDPACK_NORMAL() : RedPackTypeConstants.INSTANCE.getREDPACK_SHARE());
        }
        Logger6.d("giftBuy", "LiveEngine 购买成功 现在数量 " + response.getComboTimes() + " ,response = " + response);
        view.sendMessage(view.obtainMessage(1014, request));
    }

    /**
     * Positive action of the recharge alert: closes the dialog, then opens the diamond page
     * through the router.
     */
    private void openDiamondPage(DialogInterface dialog, int which) {
        dialog.dismiss();
        Router.create("router://scheme.ixdevex.module/other/ui/diamond")
                .open(view.getContext());
    }

    /**
     * Maps a server result code to user feedback. Success codes and a few limit codes are silent,
     * known failures show a toast or the recharge alert, the two fan-group not-joined codes also
     * call notifyAuthorRoomGift, and any other code goes to the pay-limit callback.
     */
    public void handleBuyError(LiveGiftRequest request, ResultResponse.Code code) {
        switch (code) {
            case GIFTO_MALL_REQUEST_SUCCESS:
            case GIFTO_MALL_GIFT_SEND_VIP_LIMIT:
            case GIFTO_MALL_GIFTO_RECEIVE_NOT_AUTHORITY:
            case SC_MALL_GIFT_GUARD_TOO_LOW:
            case SC_SUCCESS:
                break;
            case SC_MALL_MONEY_NOT_ENOUGH:
                // 钱不够！
                if (request != null && request.model != null && request.model.getProduceType() != 5) {
                    // The money toast needs a request with a model whose produce type is not 5;
                    // the verify path passes a null request and so shows nothing here.
                    view.showToastSys(R.string.gift_buy_error_no_recharge);
                }
                break;
            case SC_MALL_GIFT_NEED_RECHARGE:
                // Cancel only dismisses; the positive button opens the diamond page through
                // openDiamondPage.
                view.showAlert(0, R.string.has_not_recharge, R.string.cancel, R.string.live_go_buy, GiftEngine::dismissDialog, this::openDiamondPage);
                break;
            case SC_MALL_GIFT_NOT_ALLOW:
                view.showToastShort(R.string.gift_error_not_allowed);
                break;
            case SC_MALL_PRODUCT_NOT_AVAILABLE:
                view.showToastShort(R.string.live_gift_error_free_not_avaliable);
                break;
            case SC_PACK_GIFT_AMOUNT_NOT_ENOUGH:
                view.showToastSys(R.string.pack_not_enough);
                break;
            case SC_PACK_GIFT_EXPIRE:
                view.showToastSys(R.string.pack_expire_message);
                break;
            case SC_PACK_GIFT_NOT_AVAILABLE:
                view.showToastSys(R.string.pack_send_insufficient);
                break;
            case SC_DYNAMIC_NOT_EXIST_OR_DELETED:
                view.showToastSys(R.string.feed_not_exist);
                break;
            case SC_MALL_FIGHT_OVER:
                view.showToastSys(R.string.live_fight_ball_notuse);
                break;
            case GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH:
                view.showToastSys(R.string.gifto_not_enough);
                break;
            case GIFTO_MALL_GIFT_NOT_EXIST:
                view.showToastSys(R.string.gift_not_exists);
                break;
            case SC_FANS_FOLLOW_NOT_JOIN:
                notifyAuthorRoomGift(request);
                view.showToastShort(R.string.uplive_truelovegroup_join_870);
                break;
            case SC_FANS_FOLLOW_LEVEL_TOO_LOW:
                view.showToastShort(R.string.uplive900_truelove_hierarchical_privilege_11);
                break;
            case SC_FANS_FOLLOW_LEVEL_TOO_LOW_NOT_JOIN:
                notifyAuthorRoomGift(request);
                view.showToastShort(R.string.uplive900_truelove_hierarchical_privilege_10);
                break;
            case SC_LIVE_ROOM_USER_LOW_VERSION:
                view.showToastShort(R.string.uplive_feed_lowversion_850);
                break;
            case SC_GIFT_SILVER_SEND_NOT_SUPPORT:
                view.showToastShort(R.string.uplive940_silvergift_1);
                break;
            default:
                // Any exception from the config lookup or the callback is logged, so for such a
                // code the user may see nothing.
                try {
                    ProfileConfigHelper.getInstance().getConfigBuilder().getPayLimitCallBack().payLimitNew(view, request, code);
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                break;
        }
    }

    /**
     * Code-only variant for callers without a request; the money toast and notifyAuthorRoomGift
     * then do nothing.
     */
    public void handleBuyError(ResultResponse.Code code) {
        handleBuyError(null, code);
    }

    /**
     * Sends message 4104 only when the view is a BaseLiveManager and the request's room ID is
     * positive and equals the author's uid, e.g. rid 5001 with author 5001 sends it, while rid 0
     * never does.
     */
    public final void notifyAuthorRoomGift(LiveGiftRequest giftRequest) {
        if (giftRequest == null || !(view instanceof BaseLiveManager)) {
            return;
        }
        long authorUid = ((BaseLiveManager) view).getAuthorUid();
        long roomId = giftRequest.getRid();
        if (roomId > 0 && roomId == authorUid) {
            view.sendEmptyMessage(4104);
        }
    }

    /**
     * Asks the server for a purchase check with a null request body; the answer's code is shown
     * through handleBuyError without a request, then message 1056 carries the model, or message
     * 1057 reports a null answer.
     */
    public void requestGiftBuyVerify() {
        api.sendGiftBase(null, model -> onGiftBuyVerifyResponse(model),
                new ErrorResponseListener(view, "getGiftBuyVerfy"));
    }

    private void onGiftBuyVerifyResponse(ResponseBaseModel model) {
        if (model != null) {
            handleBuyError(model.getCode());
            view.sendMessage(view.obtainMessage(1056, model));
        } else {
            view.sendEmptyMessage(1057);
        }
    }

    /**
     * Static so it can serve as the alert's cancel listener by method reference.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Fetches the host gift list; only a non-null answer reaches the view, as message 4156.
     */
    public void getPackGiftList() {// 请求包裹
        api.getHostGiftList(MallGiftListHost.Request.newBuilder().build(), response -> onHostGiftListResponse(response),
                new ErrorResponseListener(view, "getPackGiftList"));
    }

    private void onHostGiftListResponse(HostGiftListResponse response) {
        if (response != null) {
            view.sendMessage(view.obtainMessage(4156, response));
        }
    }

    /**
     * Validates the pack with the server; only a non-null answer reaches the view, as message
     * 2035. Its error tag is the same as getPackGiftList's.
     */
    public void getPackGiftListValid(PackInfoValid.Request request) {// 包裹验证接口
        api.validatePackInfo(request, response -> onPackListResponse(response),
                new ErrorResponseListener(view, "getPackGiftList"));
    }

    private void onPackListResponse(PackListResponse response) {
        if (response != null) {
            view.sendMessage(view.obtainMessage(2035, response));
        }
    }

    /**
     * Copies a simple label response into giftListResponse: labels with one level of child labels,
     * each holding its gift IDs and an empty model list, plus amount configurations, lock gifts,
     * the send button value and the name switch. Labels nested below the first child level are not
     * read. The flat model list is left empty; setLabelGifts fills both later from the full gift
     * map.
     */
    public static void parseGiftSimpleResponse(MallGiftLabelListSimple.Response response, GiftListResponse giftListResponse, boolean isDbCache) {
        List<GiftModel> giftModels = new ArrayList<>();
        Logger6.d(TAG, "parseGiftSimpleResponse isDbCache = " + isDbCache + " ,lock_gift count = " + response.getLockGiftCount());
        giftListResponse.setSendButtonKg(response.getSendButtonKg());
        List<MallGiftLabelListSimple.GiftLabel> giftLabels = response.getLabelsList();
        // Only the value 1 turns the name switch on; 0 or any other value turns it off.
        giftListResponse.setGiftNameSwitch(response.getGiftNameSwitch() == 1);
        List<GiftLabelModel> labelModels = new ArrayList<>();
        for (MallGiftLabelListSimple.GiftLabel giftLabel : giftLabels) {
            List<GiftModel> giftModelsInside = new ArrayList<>();
            Logger6.d(TAG, "parseGiftSimpleResponse getGiftLabelList response GiftLabel id " + giftLabel.getLabelId() + " url " + giftLabel.getUrl() + " name " + giftLabel.getName() + " gift count " + giftLabel.getGiftIdsCount() + " isDbCache = " + isDbCache);
            GiftLabelModel labelModel = new GiftLabelModel();
            labelModel.setId(giftLabel.getLabelId());
            labelModel.setName(giftLabel.getName());
            // The model list starts empty; setLabelGifts replaces it once a full list is
            // available.
            labelModel.setGiftModels(giftModelsInside);
            labelModel.setIcon(giftLabel.getUrl());
            labelModel.setGiftIds(giftLabel.getGiftIdsList());
            if (giftLabel.getLabelsCount() > 0) {
                List<GiftLabelModel> labelModelsChild = new ArrayList<>();//GiftListResponse的tag栏 GiftLabelModel
                List<MallGiftLabelListSimple.GiftLabel> giftLabelChildLabels = giftLabel.getLabelsList();
                for (MallGiftLabelListSimple.GiftLabel childGiftLabel : giftLabelChildLabels) {

                    List<GiftModel> giftModelsInsideChild = new ArrayList<>();
                    Logger6.d(TAG, "parseGiftSimpleResponse getGiftLabelList response childGiftLabel id " + childGiftLabel.getLabelId() + " url " + childGiftLabel.getUrl() + " name " + childGiftLabel.getName() + " gift count " + childGiftLabel.getGiftIdsCount() + " isDbCache = " + isDbCache);
                    GiftLabelModel labelModelChild = new GiftLabelModel();
                    labelModelChild.setId(childGiftLabel.getLabelId());
                    labelModelChild.setName(childGiftLabel.getName());
                    labelModelChild.setGiftModels(giftModelsInsideChild);
                    labelModelChild.setIcon(childGiftLabel.getUrl());
                    labelModelChild.setGiftIds(childGiftLabel.getGiftIdsList());
                    labelModelsChild.add(labelModelChild);
                }
                labelModel.setLabels(labelModelsChild);
            }
            labelModels.add(labelModel);
        }
        giftListResponse.setGiftLabelModels(labelModels);

        // Each amount configuration becomes one LiveNumberModel with amount, description and
        // effect level, kept in server order.
        List<LiveNumberModel> numberModels = new ArrayList<>();
        for (MallGiftList.AmountConfig amountConfig : response.getAmountConfigsList()) {
            LiveNumberModel numberModel = new LiveNumberModel();
            numberModel.setAmount(amountConfig.getAmount());
            numberModel.setDescription(amountConfig.getDescription());
            numberModel.setEffectLevel(amountConfig.getEffectLevel());
            numberModels.add(numberModel);
        }

        giftListResponse.setNumberModels(numberModels);

        giftListResponse.setGiftModels(giftModels);
        giftListResponse.setLockGifts(response.getLockGiftList());
    }

    /**
     * Joins the simple label list with the full gift map: fills each label's models from its IDs,
     * appends unlisted downloadable gifts to the flat list, applies right-to-left order and the
     * silver switch, then sends message 2043. Synchronized because cache reads, network answers
     * and full-list handling call it from different background threads. Returns true only when it
     * built and sent the list.
     */
    public synchronized boolean setGiftDataFromGlobalMap(boolean forceUpdate) {
        Logger6.d(TAG, "setGiftDataFromGlobalMap giftListResponse = " + simpleGiftResponse + " ,globalGiftModelsMap size = " + globalGiftModelsMap.size() + ",hasSetGiftListData = " + hasSetGiftListData);
        if (simpleGiftResponse == null || CommonUtils.isEmpty(simpleGiftResponse.getGiftLabelModels())) {
            return false;
        }
        // Without force a repeated call is a no-op, e.g. the cache path's unforced call after
        // labels were already built.
        if (!hasSetGiftListData || forceUpdate) {
            // With no configured chest IDs the flag is fixed to false; otherwise it stays null
            // until setLabelGifts meets a configured gift and sets it true.
            if (CommonUtils.isEmpty(LiveConfigs.getGiftMallChestMagicIds())) {
                //如果没有盒子礼物 就不展示
                simpleGiftResponse.isCanShowMagicHouses = false;
            }

            // Returns false below when the labels, the attached simple request or the gift map are
            // missing.
            if (CommonUtils.isNotEmpty(simpleGiftResponse.getGiftLabelModels())
                    && simpleGiftResponse.getSimpleRequest() != null
                    && !globalGiftModelsMap.isEmpty()) {
                // The flat list is rebuilt from scratch on each build, so repeated builds do not
                // duplicate entries.
                simpleGiftResponse.setGiftModels(new ArrayList<>());
                for (int i = 0; i < simpleGiftResponse.getGiftLabelModels().size(); i++) {
                    GiftLabelModel giftLabelModel = simpleGiftResponse.getGiftLabelModels().get(i);
                    //下面是礼物tag数据 礼物tag下面 还有子tag
                    if (giftLabelModel.hasChildLabels()) {
                        // A parent label with children gets no gifts of its own; its children are
                        // filled with index -1, so none of them receives the page order reserved
                        // for index 0.
                        for (GiftLabelModel childLabelModel : giftLabelModel.getLabels()) {
                            setLabelGifts(childLabelModel, -1);
                            Logger6.d(TAG, "setGiftDataFromGlobalMap finish set child label = " + childLabelModel);
                        }
                    } else {
                        setLabelGifts(giftLabelModel, i);
                    }
                }
                //处理没有设置的礼物
                int needLoadCount = 0;
                int needLoadAllCount = 0;
                for (int i = 0; i < globalGiftModelsMap.size(); i++) {
                    long key = globalGiftModelsMap.keyAt(i);
                    GiftModel giftModel = globalGiftModelsMap.valueAt(i);
                    if (giftModel != null) {
                        // Gifts that need a download and are WebpGiftModel instances but appear in
                        // no top-level label's ID list are appended to the flat list, so they
                        // still reach the view with the response.
                        if (giftModel.isNeedLoad() && giftModel instanceof WebpGiftModel && CommonUtils.isNotEmpty(simpleGiftResponse.getGiftLabelModels())) {
                            needLoadAllCount++;
                            boolean isSetOrder = false;
                            for (GiftLabelModel model : simpleGiftResponse.getGiftLabelModels()) {
                                if (!CommonUtils.isNotEmpty(model.getGiftIds())) {
                                    continue;
                                }
                                // Label IDs are stored as Integer, so the long key is narrowed to
                                // int for the lookup.
                                isSetOrder = model.getGiftIds().contains((int) key);
                                if (isSetOrder) {
                                    break;
                                }
                            }
                            if (!isSetOrder) {
                                //加上data 这些是没有在tag栏没有显示的
                                needLoadCount++;
                                simpleGiftResponse.getGiftModels().add(giftModel);
                                DebugConfig2.isDebug();
                            }
                        }
                    }
                }
                // Reverses the top-level labels for right-to-left languages when fromType is 0,
                // e.g. [A, B, C] becomes [C, B, A]; hasReverseData stops a later rebuild of the
                // same response from reversing it back.
                if (LanguageUtils.isRtlLanguage() && fromType == 0 && !simpleGiftResponse.isHasReverseData()) {
                    Collections.reverse(simpleGiftResponse.getGiftLabelModels());
                    simpleGiftResponse.setHasReverseData(true);
                }
                Logger6.d(TAG, "setGiftDataFromGlobalMap need load gift count = " + needLoadCount + " ,needLoadAllCount = " + needLoadAllCount + ",this= " + this);
                // Marked built before the silver filter, so an exception there still leaves the
                // data set and the message sent.
                hasSetGiftListData = true;
                Logger6.d(TAG, "setGiftDataFromGlobalMap set hasSetGiftListData true ");

                //如果是一些不能用的那么就不加入到 标签数据中
                if (!LiveConfigs.isSilverDiamondGiftSwitch()) {
                    // When the silver switch is off, produce type 5 gifts are removed and labels
                    // left empty are dropped; loops run from the end so removals do not shift
                    // indices still to be visited.
                    try {
                        List<GiftLabelModel> giftLabelModels = simpleGiftResponse.getGiftLabelModels();
                        for (int labelIndex = giftLabelModels.size() - 1; labelIndex >= 0; labelIndex--) {
                            GiftLabelModel giftLabelModel = giftLabelModels.get(labelIndex);
                            //下面是礼物tag数据 礼物tag下面 还有子tag
                            if (giftLabelModel.hasChildLabels()) {
                                List<GiftLabelModel> giftLabelModelsChild = giftLabelModel.getLabels();
                                for (int labelChildIndex = giftLabelModelsChild.size() - 1; labelChildIndex >= 0; labelChildIndex--) {
                                    GiftLabelModel childLabelModel = giftLabelModelsChild.get(labelChildIndex);
                                    removeSilverDiamondGift(childLabelModel);
                                    if (childLabelModel.getGiftModels().size() == 0) {
                                        giftLabelModelsChild.remove(labelChildIndex);
                                    }
                                }
                                // A parent whose children were all dropped is dropped as well.
                                if (giftLabelModelsChild.size() == 0) {
                                    //如果把自己标签下面的都删除了 那么tag显示的 也应该从这个tag 就不显示了
                                    giftLabelModels.remove(labelIndex);
                                }
                            } else {
                                removeSilverDiamondGift(giftLabelModel);
                                if (giftLabelModel.getGiftModels().size() == 0) {
                                    //如果把自己标签下面的都删除了 那么tag显示的 也应该从这个tag 就不显示了
                                    giftLabelModels.remove(labelIndex);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                view.sendMessage(view.obtainMessage(2043, simpleGiftResponse));
                return true;
            }
        }
        return false;
    }

    /**
     * Removes each produce type 5 gift from the label's model list, scanning backwards so a
     * removal leaves the indices still to visit unchanged.
     */
    public final void removeSilverDiamondGift(GiftLabelModel childLabelModel) {
        //因为金币钻石在不开关的时候 是都不显示的 此时 在给标签赋值的时候 删除掉
        int removeSize = 0;
        List<GiftModel> giftModels = childLabelModel.getGiftModels();
        for (int i = giftModels.size() - 1; i >= 0; i--) {
            GiftModel giftModel = giftModels.get(i);
            if (5 == giftModel.getProduceType()) {
                giftModels.remove(giftModel);
                removeSize++;
            }
        }
        Logger6.d(TAG, "setGiftLabelList removeSilverDiamondGift removeSize = " + removeSize + ", giftLabelName = " + childLabelModel.getName());

    }

    /**
     * Replaces the label's models with the gifts its IDs resolve to in globalGiftModelsMap, in ID
     * order; a label without IDs is left unchanged and missing IDs are skipped. Each found gift is
     * marked online, gets its lock countdown when listed as locked, and is also added to the flat
     * list; with the gift filter on, gift 1014 is kept out of the label but still added to the
     * flat list.
     */
    public final void setLabelGifts(GiftLabelModel giftLabelModel, int tagIndex) {
        if (CommonUtils.isNotEmpty(giftLabelModel.getGiftIds())) {
            giftLabelModel.setGiftModels(new ArrayList<>());
            // Only tagIndex 0 receives the configured page order; children pass -1.
            if (tagIndex == 0) {
                //只有第一个标签设置礼物排序
                giftLabelModel.setGiftOrder(LiveConfigs.getGifePageOrder());
            }
            for (Integer giftId : giftLabelModel.getGiftIds()) {
                GiftModel giftModel = globalGiftModelsMap.get(giftId);
                if (giftModel == null) {
                    Logger6.d(TAG, "setGiftDataFromGlabalMap gift is null ,id = " + giftId);
                    // The first missing ID triggers one full refresh: clearing the flag, time and
                    // version makes refreshGiftAllIfInvalid see stale data and call
                    // requestGiftAll. Later misses are only logged.
                    if (!hasForceRefreshed) {
                        Logger6.d(TAG, "setGiftDataFromGlabalMap 数据异常,强制刷新一次全量礼物数据");
                        hasForceRefreshed = true;
                        hasRequestGiftAll = false;
                        lastRequestGiftAllTime = 0;
                        LiveConfigs.setGiftAllVersion(0);
                        refreshGiftAllIfInvalid();
                    }
                } else {
                    if (CommonUtils.isNotEmpty(simpleGiftResponse.getLockGifts())) {
                        for (MallGiftLabelListSimple.LockGift lockGift : simpleGiftResponse.getLockGifts()) {
                            // Only the first matching lock entry applies, and its countdown text
                            // is computed right away.
                            if (lockGift.getGiftId() == giftId) {//如果显示锁 设置一个 锁的倒计时
                                giftModel.setLockGift(lockGift);
                                Logger6.d(TAG, "setGiftDataFromGlabalMap lock_gift item " + lockGift + " ,name = " + giftModel.getName());
                                giftModel.setLockGiftTimeStr(giftModel.reComputerLockTimeStr());
                                break;
                            }
                        }
                    }
                    giftModel.setOnLined(true);

                    if (!(DebugConfig2.isGiftFilterEnabled() && giftModel.getGiftId() == 1014)) {
                        giftLabelModel.getGiftModels().add(giftModel);
                    }
                    simpleGiftResponse.getGiftModels().add(giftModel);
                    // Stays null until the first type 30 gift is found, then becomes true; this
                    // method never sets it false.
                    if (simpleGiftResponse.isHasLuckyGift == null && giftModel.getType() == 30) {
                        simpleGiftResponse.isHasLuckyGift = true;
                    }
                    if (simpleGiftResponse.isCanShowMagicHouses == null && LiveConfigs.getGiftMallChestMagicIds().contains(giftId)) {
                        simpleGiftResponse.isCanShowMagicHouses = true;
                    }
                }
            }
        }
    }

    /**
     * Starts a full fetch unless a success has been handled and the last fetch lies within
     * giftAllValidDuration, e.g. hasRequestGiftAll true with a fetch 3 minutes ago in release
     * returns early. requestGiftAll itself drops the call if a load is already running.
     */
    public void refreshGiftAllIfInvalid() {
        long currentTime = System.currentTimeMillis();
        boolean isGiftAllUpdateTimeValid;
        isGiftAllUpdateTimeValid = Math.abs(currentTime - lastRequestGiftAllTime) < giftAllValidDuration;
        Logger6.d(TAG, "isGiftAllDataValid=" + (hasRequestGiftAll && isGiftAllUpdateTimeValid));
        boolean isDbDataValid = hasRequestGiftAll && isGiftAllUpdateTimeValid;
        Logger6.d(TAG, "getGiftAllForOnce isDbDataValid = " + isDbDataValid
                + " ,hasRequestGiftAll = " + hasRequestGiftAll
                + " lastRequestGiftAllTime = " + TimeUtils2.formatDateTimeDots(lastRequestGiftAllTime));
        if (isDbDataValid) {
            return;
        }
        requestGiftAll("getGiftAllForOnce");

    }

    /**
     * Result of a cache read: whether the cache was used and its update time. An inner class so
     * isDbNeedUpdate can read the engine's simpleValidDuration.
     */
    public class DbCacheInfo {
        public boolean useDbData = false;
        public long dbTime = 0L;

        public boolean isUseDbData() {
            return useDbData;
        }

        public void setUseDbData(boolean useDbData) {
            this.useDbData = useDbData;
        }

        public long getDbTime() {
            return dbTime;
        }

        public void setDbTime(long dbTime) {
            this.dbTime = dbTime;
        }

        @Override
        public String toString() {
            return "GiftDbInfo{" +
                    "hasUseDbData=" + useDbData +
                    ", dbTime=" + dbTime +
                    ",isDbNeedUpdate = " + (isDbNeedUpdate() ? "需请求接口" : "不需要请求接口") +
                    '}';
        }

        /**
         * Stale once the age exceeds simpleValidDuration in either direction, e.g. 45 minutes in
         * release is 2,700,000 > 1,800,000; a new instance with dbTime 0 counts as stale.
         */
        public boolean isDbNeedUpdate() {
            return Math.abs(System.currentTimeMillis() - dbTime) > simpleValidDuration;
        }
    }

    /**
     * Receives the result of getSingleGiftInfo; null means the gift could not be found, parsed or
     * fetched.
     */
    public interface GiftInfoListener {
        public void onGiftLoaded(GiftModel giftModel);
    }

    static {
        // Debug builds get a 30-second full-list window, others 10 minutes (600,000 ms).
        giftAllValidDuration = DebugConfig2.isDebug() ? 30 * 1000 : 10 * 60 * 1000;
        TAG = "GiftEngine";
        refreshGiftListForLockGift = false;
    }
}
