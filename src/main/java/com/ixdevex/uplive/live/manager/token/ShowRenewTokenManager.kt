/*
 * Keeps the broadcaster's push URL fresh. startRenewTimer registers a task that runs checkToken
 * every 10000 ms, and checkToken adds up the wall time between ticks so that checkTokenPurl runs
 * about once every 60 s. checkTokenPurl compares the room's last request time plus keepTime with
 * now. When no URL is held, or expiry is under 6 minutes away, requestTokenPurlNow asks
 * livePresenter for a new push URL; the callback stores it in currentCDNUrl and hands it to
 * showDC. OBS rooms are skipped, and isRequesting keeps one request in flight.
 */
package com.ixdevex.uplive.live.manager.token

import android.text.TextUtils
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.PushUrlRequest
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.utils.LiveTimerManager
import unnamed.LiveShowManager
import unnamed.Logger6 as Logger4

class ShowRenewTokenManager(val showManager: LiveShowManager) : RenewTokenBaseManager(showManager) {

    private val TAG = "AnchorRenewTokenManager"

    private var lastCheckUrlTime = 0L //上一次检测推流地址时间

    private var checkUrlTimeCount = 0L //检测推流时间累计

    private var isRequesting = false //正在请求token

    private fun checkToken() {
        val roomInfoModel = RoomInfoManager.currentUserRoomInfo ?: return
        if (RoomInfoManager.isOBS()) {
            return
        }
        // The first tick after start only sets the baseline, so it adds nothing to the sum.
        if (lastCheckUrlTime == 0L) {
            lastCheckUrlTime = System.currentTimeMillis()
        } else {
            val currentTime = System.currentTimeMillis()
            // Ticks about 10 s apart add roughly 10000 each, so the sixth delta after the baseline
            // tick reaches 60000 and the sum is reset.
            checkUrlTimeCount += currentTime - lastCheckUrlTime
            lastCheckUrlTime = currentTime
            if (checkUrlTimeCount >= 60000L) {
                checkUrlTimeCount = 0L
                //去请求
                checkTokenPurl(roomInfoModel, true)
            }
        }
    }

    private fun checkTokenPurl(roomInfoModel: RoomInfoModel, onlyCheck: Boolean) {
        val availableTime = roomInfoModel.lastPushUrlRequestTime + roomInfoModel.keepTime
        val timeNow = System.currentTimeMillis()
        // Example: with lastPushUrlRequestTime T and keepTime 1800000, availableTime is T+1800000,
        // so a request goes out from T+1440000 onward. A negative keepTime leaves only the
        // empty-URL case.
        if (TextUtils.isEmpty(currentCDNUrl) || (roomInfoModel.keepTime >= 0 && timeNow >= availableTime - 6 * 60 * 1000)) {
            // The time is stamped before the request, so the window restarts even when
            // isRequesting causes the request to be skipped.
            roomInfoModel.lastPushUrlRequestTime = System.currentTimeMillis()
            requestTokenPurlNow(false)
            Logger4.d(TAG, "getPushUrl getRoomId " + RoomInfoManager.getRoomId())
        } else {
            // Only the explicit requestToken(false) path re-applies the still-valid URL, and it
            // does so 3 s later.
            if (!onlyCheck) {
                showManager.postDelayed({
                    showManager.showDC.refreshCdnUrl(currentCDNUrl)
                }, 3000)
            }
            Logger4.d(TAG, "getAuthorUid " + RoomInfoManager.getAuthorUid() + " currentCDNUrl " + currentCDNUrl + ",onlyCheck=" + onlyCheck)
        }
    }

    private fun requestTokenPurlNow(isForce: Boolean) {
        if (isRequesting) {
            Logger4.d(TAG, "requestTokenOtherNow.isRequesting, 忽略本次请求")
            return
        }
        val request = PushUrlRequest(RoomInfoManager.getRoomId(), PushUrlRequest.TYPE_NORMAL)
        if (isForce) {
            request.delayTime = 1
        }
        //获取新的推流地址
        isRequesting = true
        Logger4.d(TAG, "requestTokenOtherNow.showEngine.getPushUrl")
        showManager.livePresenter.requestPushUrl(request) {
            isRequesting = false
            // isRequesting is cleared first, so a result that arrives after the show has ended is
            // dropped without blocking later requests.
            if (!showManager.showDC.isShowEnd()) {
                //将新的推流地址刷新
                currentCDNUrl = it.pushUrl
                showManager.showDC.onPushUrlUpdated(it)
                if (isForce) {
                    showManager.showDC.refreshPushUrl()
                }
            } else {
                Logger4.d(TAG, "requestTokenOtherNow.showEndPop")
            }
        }
    }

    override fun startRenewTimer() {
        // The earlier task is unregistered first, so repeated calls do not leave two tasks running
        // checkToken.
        if (timer != null) {
            stopRenewTimer()
        }
        timer = LiveTimerManager.LiveTimerTask(TAG, 0, 10000L) {
            checkToken()
        }
        super.startRenewTimer()
    }

    /**
     * force skips the expiry test and leaves lastPushUrlRequestTime unchanged. Nothing happens
     * while there is no room info.
     */
    override fun requestToken(force: Boolean) {
        RoomInfoManager.currentUserRoomInfo?.apply {
            if (force) {
                requestTokenPurlNow(force)
            } else {
                checkTokenPurl(this, false)
            }
        }
    }
}
