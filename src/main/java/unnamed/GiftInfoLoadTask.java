/*
 * Background task that resolves one gift ID for GiftEngine.getSingleGiftInfo. It first reads the
 * serialized gift from the user's gift table; if the row is missing or empty it requests the full
 * list from the network and hands the answer to GiftInfoResponseTask on another background task.
 * The listener receives null when no table exists, a stored row fails to parse, the response is
 * null or the request fails. Without a listener a table miss ends the task. This fetch does not
 * touch the engine's in-flight flag or cached response.
 */
package unnamed;

import org.greenrobot.greendao.AbstractDao;
import android.text.TextUtils;

import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.model.db.GiftDbInfo;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.GiftDbInfoDao;
import com.ixdevex.uplive.utils.ByteStringUtils;

public class GiftInfoLoadTask implements Runnable {
    private final GiftEngine.GiftInfoListener listener;
    private final long giftId;
    private final GiftEngine engine;

    public GiftInfoLoadTask(GiftEngine engine, GiftEngine.GiftInfoListener listener, long giftId) {
        this.engine = engine;
        this.listener = listener;
        this.giftId = giftId;
    }

    public void run() {
        AbstractDao giftDbInfoDao;
        DaoSession daoSession = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId());
        if (daoSession != null) {
            giftDbInfoDao = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId()).getGiftDbInfoDao();
        } else {
            giftDbInfoDao = null;
        }
        if (giftDbInfoDao == null) {
            Logger6.d(GiftEngine.TAG, "getSingleGiftInfo giftDbInfoDao is null");
            if (listener != null) listener.onGiftLoaded((GiftModel) (null));
            return;
        }
        Logger6.d(GiftEngine.TAG, "getSingleGiftInfo db info count = " + giftDbInfoDao.count());
        GiftDbInfo giftDbInfo = (GiftDbInfo) giftDbInfoDao.queryBuilder().where(GiftDbInfoDao.Properties.Id.eq(giftId)).limit(1).unique();
        // A row with content is final: a parse failure reports null instead of falling back to the
        // network.
        if (giftDbInfo != null && !TextUtils.isEmpty(giftDbInfo.getPbInfo())) {
            GiftModel giftModel = null;
            try {
                MallGiftList.GiftInfo giftInfo = MallGiftList.GiftInfo.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(giftDbInfo.getPbInfo()));
                giftModel = MallGiftRepository.toGiftModel(giftInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger6.d(GiftEngine.TAG, "getSingleGiftInfo load from db giftModel = " + giftModel);
            if (listener != null) listener.onGiftLoaded(giftModel);
        } else {
            if (listener == null) return;
            engine.api.getAllGifts(response -> loadGiftFromResponse(giftId, listener, response),
                    error -> onGiftInfoError(listener, error));
        }
    }

    /**
     * A non-null response is handed to another background task for the lookup; a null response
     * reports null at once.
     */
    private void loadGiftFromResponse(long giftId, GiftEngine.GiftInfoListener giftInfoListener, GiftListResponse giftListResponse) {
        if (giftListResponse != null) {
            TaskExecutor.getInstance().executeOnBackgroundThread(new GiftInfoResponseTask(this, giftId, giftInfoListener, giftListResponse));
        } else {
            giftInfoListener.onGiftLoaded((GiftModel) null);
            Logger6.d(GiftEngine.TAG, "getSingleGiftInfo response null giftId = " + giftId);
        }
    }

    /**
     * Error path of the network fallback; static because it only needs the listener.
     */
    public static void onGiftInfoError(GiftEngine.GiftInfoListener giftInfoListener, Object error) {
        giftInfoListener.onGiftLoaded((GiftModel) null);
        Logger6.d(GiftEngine.TAG, "getSingleGiftInfo request error = " + error);
    }
}
