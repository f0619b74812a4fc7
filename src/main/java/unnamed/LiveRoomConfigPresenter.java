/*
 * Keeps a live room's configuration in step with the server: room config by incremental timestamp,
 * the game entry table in the local database, and mount resource downloads. onEnterRoom starts all
 * of these. requestRoomConfig posts each non-null config to the page manager's handler, and
 * lastTime carries the server's latest timestamp from one request to the next. Network calls go
 * through two services held in fields, and mount downloads and database writes are moved off the
 * calling thread.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.live.GiftResourceUtils;
import com.ixdevex.uplive.live.model.LiveRoomConfigRequest;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.GameEntryList;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.tempgd.DaoSession;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveRoomConfigPresenter extends BaseEngine {
    //时间戳用于服务器增量更新房间配置信息（道具、礼物、坐骑，游戏）
    public long lastTime;

    //道具、坐骑请求服务
    public RoomRequestService mountRepository;
    /**
     * Despite the field names, this service supplies the mount list, while mountRepository serves
     * both room config and game entries.
     */
    public GiftApi gameRepository;

    /**
     * Held for callers through the getter and setter; no method here reads it.
     */
    public RoomModel roomModel;

    public LiveRoomConfigPresenter(PageManager manager) {
        super(manager);
        mountRepository = new LiveRoomRequester(manager.context);
        gameRepository = new MallGiftRepository(manager.context);
        // The starting timestamp comes from LiveConfigs; after that, server responses update only
        // this field.
        lastTime = LiveConfigs.getConfigInfoTime();
    }

    /**
     * Starts the same way as the other constructor, but takes both services as arguments instead
     * of building them from the manager's context.
     */
    public LiveRoomConfigPresenter(PageManager manager, RoomRequestService requestService, GiftApi giftService) {
        super(manager);
        mountRepository = requestService;
        gameRepository = giftService;
        lastTime = LiveConfigs.getConfigInfoTime();
    }

    public RoomModel getRoomModel() {
        return roomModel;
    }

    public void setRoomModel(RoomModel roomModel) {
        this.roomModel = roomModel;
    }

    /**
     * 查询房间配置信息（道具，游戏，坐骑的增量更新）
     *
     * @param needParse  是否需要解析配置信息
     * @param roomId     观看的直播间id
     * @param liveUid    主播uid
     * @param liveModel  直播类型
     */
    public void requestRoomConfig(final boolean needParse, final long roomId, long liveUid, int liveModel) {
        Logger6.d("getRoomConfigInfo",(needParse? "需要":"不需要")+"解析配置信息 roomId = "+ roomId + " uid = "+ liveUid + ",lastTime = " + lastTime + " ，liveModel = "+liveModel);

        // The request carries lastTime so the server can send only what changed since then; the
        // pay-uid flag is always set to true.
        ConfiginfoGet.Request requestBody = ConfiginfoGet.Request.newBuilder()
                .setCountryCode(LiveConfigs.getRegionCode())
                .setZuid(liveUid).setRoomId(roomId)
                .setLastTime(lastTime)
                .setLiveModel(liveModel)
                .setNoGetPayUidFlag(true)
                .build();

        mountRepository.getRoomConfig(new LiveRoomConfigRequest(needParse, requestBody), new ResponseCallbacks.SuccessListener<RoomConfigInfoModel>() {
            @Override
            public void onResponse(RoomConfigInfoModel response) {
                Logger6.log("getRoomConfigInfo response = " + response);
                if (response != null) {
                    //需要更新本地保存的时间戳
                    if (response.getLastTime() > 0) {
                        lastTime = response.getLastTime();
                    }
                    // The room id is stamped on the response before it is posted as message 2011,
                    // with the config as its obj.
                    response.setRoomId(roomId);
                    manager.sendMessage(manager.obtainMessage(2011, response));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object reason) {
                // Failures are only logged; lastTime is left unchanged and nothing is posted to
                // the manager.
                Logger6.d("chatroom", reason.toString());
            }
        });
    }

    public void onEnterRoom(Context context) {
        // Mount sync is skipped on the first entry; the room config request always uses needParse
        // true with zero room id, host uid and live mode.
        if (!LiveConfigs.isFirstEnter()) syncMountList();
        requestRoomConfig(true, 0,0,0);
        syncGameList();
        MountResources.prepare(context);
    }

    private void syncMountList() {
        // The error listener argument is null, so only the success path is handled here.
        gameRepository.getMountList(new ResponseCallbacks.SuccessListener<MallMountList.Response>() {
            @Override
            public void onResponse(MallMountList.Response mountListResponse) {
                Single.create(new SingleOnSubscribe<Object>() {
                            @Override
                            public void subscribe(SingleEmitter<Object> emitter) {
                                // A null response downloads nothing; otherwise each mount goes to
                                // dealMountDownload in turn on an io thread.
                                if (mountListResponse != null) {
                                    for (MallMountInfo.MountInfo mount : mountListResponse.getMountsList()) {
                                        GiftResourceUtils.INSTANCE.dealMountDownload(mount);
                                    }
                                }
                            }
                }).subscribeOn(Schedulers.io())
                .subscribe(new BiConsumerSingleObserver<Object>(new BiConsumer<Object, Throwable>() {
                    // The outcome of the download pass is ignored.
                    @Override
                    public void accept(Object o, Throwable throwable) {

                    }

                }));
            }
        },null);
    }
    private void syncGameList() {
        TaskExecutor.getDefault().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                //请求前先删除本地的数据，再请求和写入
                try {
                    // Local games are deleted before the request is sent, so a failed or empty
                    // response leaves the table empty until the next sync.
                    DaoSession daoSession = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId());
                    daoSession.getLiveGameModelDao().deleteAll();
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                mountRepository.getGameEntries(GameEntryList.Request.newBuilder().setCountryCode(LiveConfigs.getRegionCode()).build(),
                        new ResponseCallbacks.SuccessListener<List<LiveGameModel>>() {
                            @Override
                            public void onResponse(List<LiveGameModel> gameModels) {
                                //存入数据库
                                try {
                                    // Only a non-empty list is written; insertOrReplaceInTx writes
                                    // it in one transaction, replacing rows with matching keys.
                                    if (null != gameModels && gameModels.size() > 0) {
                                        DaoSession daoSession = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId());
                                        if (null != daoSession && null != daoSession.getLiveGameModelDao()) {
                                            daoSession.getLiveGameModelDao().insertOrReplaceInTx(gameModels);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger6.logException(e);
                                }
                            }
                        }, new ResponseCallbacks.ErrorListener() {
                            @Override
                            public void onErrorResponse(Object reason) {

                            }
                        });
            }
        });
    }
}
