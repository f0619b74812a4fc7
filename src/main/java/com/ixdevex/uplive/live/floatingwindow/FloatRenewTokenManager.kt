/*
 * Keeps the floating-window live session's watch URL and SDK token renewed. startRenewTimer seeds
 * the current CDN URL, lease length and request time from LiveRoomUtils.floatWindowModel,
 * registers this object as the conference's token-refresh listener, and posts a runnable on
 * TaskExecutor that reposts itself every 10 seconds. Each tick adds up elapsed time in checkToken.
 * Once a minute has built up and the role needs re-auth, checkTokenPurl tests the lease and calls
 * requestTokenPurlNow, which fetches a new watch URL and copies fresh signatures into the model's
 * SDK params before re-authing the conference. stopRenewTimer cancels the loop and clears dao,
 * after which requests do nothing.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.content.Context
import android.text.TextUtils
import com.ixdevex.pplive.stream.conference.SdkAgoraParams
import com.ixdevex.pplive.stream.conference.SdkTrtcParams
import com.ixdevex.uplive.proto.RoomNormalPurlGet
import unnamed.LiveRoomRequester
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.LiveTypeUtils
import unnamed.RoomRequestService
import unnamed.TaskExecutor
import unnamed.TokenRefreshListener

class FloatRenewTokenManager(val context: Context) : TokenRefreshListener {
    private val TAG = "FloatRenewTokenManager"
    private var timerRunnable: Runnable? = null
    /**
     * Milliseconds gathered since the last once-a-minute check; checkToken resets it to zero each
     * time it reaches 60000.
     */
    private var checkUrlTimeCount: Long = 0
    private var lastCheckUrlTime: Long = 0
    var dao: RoomRequestService? = LiveRoomRequester(context)
    /**
     * Guards against overlapping getWatchUrl calls; the callback clears it.
     */
    private var isRequesting = false

    //拉流地址的保活和有效期管理
    //最近一次获取直播推流地址的时间
    var lastPushUrlRequestTime = 0L

    //推流地址的保活时间
    var keepTime = -1L

    var currentCDNUrl: String? = null

    /**
     * 检查url和token是否需要重新租用
     */
    private fun checkToken() {
        // The first tick only stamps the time, so counting starts from that tick rather than from
        // zero.
        if (lastCheckUrlTime == 0L) {
            lastCheckUrlTime = System.currentTimeMillis()
        } else {
            val now = System.currentTimeMillis()
            // With the 10 s timer the sum goes 10000, 20000 and so on, so the sixth tick (60000)
            // passes the threshold.
            checkUrlTimeCount += now - lastCheckUrlTime
            val timeCount = checkUrlTimeCount
            lastCheckUrlTime = now
            if (timeCount >= 60 * 1000) {
                checkUrlTimeCount = 0

                Logger.d(TAG, "checkToken isNeedReAuth = ${isNeedReAuth()} ")
                //有限条件下，需要重新更新拉流和推流地址
                if (isNeedReAuth()) {
                    checkTokenPurl()
                }
            }
        }
    }

    private fun checkTokenPurl() {
        // Example with the default keepTime of 420000: the margin is 360000, so renewal fires once
        // now is at least lastPushUrlRequestTime + 60000. A negative keepTime turns off the time
        // test, so only an empty URL triggers renewal.
        val availableTime: Long = lastPushUrlRequestTime + keepTime
        val now = System.currentTimeMillis()
        //没有地址，或者当前的时间，比租期需要提前6分钟，则需要处理。
        if (TextUtils.isEmpty(currentCDNUrl) || (keepTime >= 0 && now >= availableTime - 6 * 60 * 1000)) {
            // The time is stamped before requesting, so the lease window restarts even when
            // requestTokenPurlNow returns early.
            lastPushUrlRequestTime = System.currentTimeMillis()
            //保活推流地址
            requestTokenPurlNow()
            Logger.d(TAG, "checkTokenPurlNow getRoomId=${LiveRoomUtils.floatWindowModel?.chatRoomId},keepTime=$keepTime,availableTime=$availableTime")
        } else {
            Logger.d(TAG, "checkTokenPurl getRoomId=${LiveRoomUtils.floatWindowModel?.chatRoomId},keepTime=$keepTime,availableTime=$availableTime")
        }
    }


    private fun requestTokenPurlNow() {

        if (isRequesting) {
            Logger.d(TAG, "requestTokenPurlNow.isRequesting, 忽略本次请求")
            return
        }
        val m1 = LiveRoomUtils.floatWindowModel?.chatRoomM1
        val roomId = LiveRoomUtils.floatWindowModel?.chatRoomId ?: 0L
        // Without a room id nothing is requested and isRequesting is left unchanged.
        if (roomId == 0L) {
            return
        }
        val builder = RoomNormalPurlGet.Request.newBuilder()

        builder.setRoomId(roomId)
        if (m1 != null) {
            builder.setM1(m1)
        }
        // The flag is set only when dao exists, so after stopRenewTimer a call never leaves it
        // stuck at true.
        isRequesting = dao != null
        Logger.d(TAG, "requestTokenPurlNow.getRoomWatchUrl")
        // Any non-null response replaces currentCDNUrl. SDK fields are updated only if
        // isNeedReAuth still holds when the callback runs.
        dao?.getWatchUrl(builder.build(), {
            isRequesting = false
            if (it != null) {
                currentCDNUrl = it.url
                // 按需重新获取Token
                if (isNeedReAuth()) {
                    val newsdkParams = it.sdkParams
                    // The conference's params are preferred and the model's own params are used
                    // only when those are missing, so the fields below change whichever object the
                    // conference holds.
                    val sdkParams = LiveRoomUtils.floatWindowModel?.conference?.sdkParams
                            ?: LiveRoomUtils.floatWindowModel?.sdkParams

                    //channelName缺失修复
                    if (!TextUtils.isEmpty(newsdkParams?.channelName) && TextUtils.isEmpty(sdkParams?.channelName)) {
                        Logger.d(TAG, "into没有返回channelName，上麦也没纠正，在此纠正")
                        sdkParams?.channelName = newsdkParams?.channelName
                    }
                    if (sdkParams is SdkAgoraParams && newsdkParams is SdkAgoraParams) {
                        sdkParams.userSig = newsdkParams.userSig
                        sdkParams.userSigKeepTime = newsdkParams.userSigKeepTime
                        //同步直播token、推流地址过期时间，此处取直播token的过期时间
                        sdkParams.livePublishKeepTime = newsdkParams.userSigKeepTime
                    }
                    if (sdkParams is SdkTrtcParams && newsdkParams is SdkTrtcParams) {
                        sdkParams.userSig = newsdkParams.userSig
                        sdkParams.userSigKeepTime = newsdkParams.userSigKeepTime
                        //同步直播token、推流地址过期时间，此处取直播token的过期时间
                        sdkParams.livePublishKeepTime = newsdkParams.userSigKeepTime
                    }
                    if (!TextUtils.isEmpty(newsdkParams?.userSigForRtc) && null != sdkParams) {
                        // Empty values in the response never overwrite existing RTC signatures or
                        // publish URLs.
                        sdkParams.userSigForRtc = newsdkParams?.userSigForRtc
                    }
                    //推流地址更新
                    if (!TextUtils.isEmpty(newsdkParams?.livePublishUrl) && null != sdkParams) {
                        sdkParams.livePublishUrl = newsdkParams?.livePublishUrl
                    }
                    Logger.d(TAG, "requestTokenOtherNow getRoomWatchUrl.reAuthConference")
                    LiveRoomUtils.floatWindowModel.conference?.reAuthConference(sdkParams)
                }
            } else {
                Logger.d(TAG, "requestTokenOtherNow getRoomWatchUrl.response.null")
            }

        }, null, false)
    }

    /**
     * Called by the conference once startRenewTimer registers this object. It skips the one-minute
     * count and the lease test but still respects the isRequesting guard.
     */
    override fun onTokenNeedRefresh(uid: Long, streamId: String?) {
        Logger.d(TAG, "onTokenNeedRefresh  uid = $uid , streamId = $streamId")
        requestTokenPurlNow()
    }

    /**
     * 在当前连麦/观众状态时，是否需要、可以做获取token操作
     */
    fun isNeedReAuth(): Boolean {
        // Anchor and anchor-link roles always renew. Guest-link renews only for fast live, and
        // every other role never does.
        if (LiveTypeUtils.isAnchorType(LiveRoomUtils.floatWindowModel.liveType)
                ||
                LiveTypeUtils.isAnchorLinkType(LiveRoomUtils.floatWindowModel.liveType)
        ) {
            return true

        } else if (LiveTypeUtils.isGuestLinkType(LiveRoomUtils.floatWindowModel.liveType)) {
            // 如果是快速直播需要重新获取推流地址
            return LiveRoomUtils.floatWindowModel?.conference?.sdkParams?.isFastLive
                    ?: false
        } else {
            return false
        }

    }

    fun requestToken() {

    }

    fun startRenewTimer() {
        // Seeding the URL keeps checkTokenPurl from treating the first check as a missing address.
        currentCDNUrl = LiveRoomUtils.floatWindowModel?.httpFlvUrl

        // Any earlier runnable is removed so repeated starts never run two loops.
        timerRunnable?.let {
            TaskExecutor.getInstance().removeCallbacks(it)
        }
        timerRunnable = Runnable {
            checkToken()
            // The runnable reposts itself through the field, so once stopRenewTimer sets the field
            // to null the chain ends.
            timerRunnable?.let {
                TaskExecutor.getInstance().postDelayed(it, 10000L)
            }
        }
        timerRunnable?.let {
            TaskExecutor.getInstance().postDelayed(it, 10000L)
        }
        // The lease comes from the model's own sdkParams, not the conference's, and falls back to
        // 7 minutes (420000 ms).
        keepTime = LiveRoomUtils.floatWindowModel?.sdkParams?.livePublishKeepTime ?: 7 * 60 * 1000L
        lastPushUrlRequestTime = System.currentTimeMillis()
        LiveRoomUtils.floatWindowModel?.conference?.setTokenRefreshListener(this)
        Logger.d(TAG, "startRenewTimer")
    }


    fun stopRenewTimer() {
        timerRunnable?.let {
            TaskExecutor.getInstance().removeCallbacks(it)
        }
        timerRunnable = null
        // With dao cleared, requestTokenPurlNow still builds a request, but no network call is
        // made.
        dao = null
    }
}
