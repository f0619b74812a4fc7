/*
 * Finishes a single-gift lookup after the full list has been fetched from the network. With the
 * user's gift table available it queries it again by ID and reports the parsed gift or null; only
 * without a table does it take the gift from the fetched response. A protobuf parse failure also
 * reports null.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.model.db.GiftDbInfo;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.GiftDbInfoDao;
import com.ixdevex.uplive.utils.ByteStringUtils;
import com.google.protobuf.InvalidProtocolBufferException;

public class GiftInfoResponseTask implements Runnable {
    private final GiftInfoLoadTask loadTask;
    private final long giftId;
    private final GiftEngine.GiftInfoListener listener;
    private final GiftListResponse response;

    public void run() {

        try {
            DaoSession daoSession = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId());
            if (daoSession != null && daoSession.getGiftDbInfoDao() != null) {
                GiftDbInfo giftDbInfo = daoSession.getGiftDbInfoDao().queryBuilder()
                        .where(GiftDbInfoDao.Properties.Id.eq(giftId)).limit(1).unique();

                // The table result wins over the response: a gift present in the response but
                // absent from the table is reported as null.
                if (giftDbInfo != null && !TextUtils.isEmpty(giftDbInfo.getPbInfo())) {
                    MallGiftList.GiftInfo giftInfo = MallGiftList.GiftInfo.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(giftDbInfo.getPbInfo()));
                    GiftModel giftModel = MallGiftRepository.toGiftModel(giftInfo);
                    Logger6.d(GiftEngine.TAG, "getSingleGiftInfo after request giftModel = " + giftModel);
                    listener.onGiftLoaded(giftModel);
                } else {
                    listener.onGiftLoaded((GiftModel) null);
                    Logger6.d(GiftEngine.TAG, "getSingleGiftInfo can not find giftInfo after request  giftId = " + giftId);
                }
            } else {
                // Reached only when no session or DAO exists; the gift then comes from the fetched
                // response itself.
                listener.onGiftLoaded(response.getGiftModel(giftId));
                Logger6.d(GiftEngine.TAG, "getSingleGiftInfo load from response  giftId = " + giftId);

            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            listener.onGiftLoaded((GiftModel) null);
        }

    }

    public GiftInfoResponseTask(GiftInfoLoadTask loadTask, long giftId, GiftEngine.GiftInfoListener listener, GiftListResponse response) {
        this.loadTask = loadTask;
        this.giftId = giftId;
        this.listener = listener;

        this.response = response;
    }
}
