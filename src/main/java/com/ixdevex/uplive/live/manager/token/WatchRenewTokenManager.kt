/*
 * Keeps a viewer's stream credentials fresh in one of two modes, chosen by isAudienceOnly. The
 * task registered by startRenewTimer runs checkToken every 10000 ms. After about 60 s of
 * accumulated wall time it re-joins the conference through liveRequest.joinConference in
 * conference mode. In audience mode, and only when watchDC needs re-auth, it instead fetches a new
 * watch URL with a RoomNormalPurlGet request. Both paths renew once now is within 6 minutes of
 * lastPushUrlRequestTime plus keepTime, and they share isRequesting, so only one request runs at a
 * time. A forced URL fetch starts a conference and switches to conference mode.
 */
package com.ixdevex.uplive.live.manager.token

import android.text.TextUtils
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.utils.LiveTimerManager
import com.ixdevex.uplive.proto.RoomNormalPurlGet
import unnamed.LiveTypeUtils
import unnamed.LiveWatchManager
import unnamed.Logger6 as Logger4

class WatchRenewTokenManager(val watchManager: LiveWatchManager) : RenewTokenBaseManager(watchManager) {

    private val TAG = "WatchRenewTokenManager"

    private var lastCheckUrlTime = 0L //上一次检测推流地址时间

    /**
     * true routes renewals to the watch-URL path and false to the conference re-join path. Only
     * startAudienceRenewTimer and startConferenceRenewTimer change it.
     */
    private var isAudienceOnly = true //是否观众模式

    private var checkUrlTimeCount = 0L //检测推流时间累计

    private var isRequesting = false //正在请求token

    private fun checkToken() {
        val roomInfoModel = RoomInfoManager.currentUserRoomInfo ?: return
        if (RoomInfoManager.isOBS()) {
            return
        }
        if (lastCheckUrlTime == 0L) {
            lastCheckUrlTime = System.currentTimeMillis()
        } else {
            val currentTime = System.currentTimeMillis()
            // Same accumulation as the broadcaster side: with ticks about 10 s apart, the sixth
            // delta after the baseline tick reaches 60000.
            checkUrlTimeCount += currentTime - lastCheckUrlTime
            lastCheckUrlTime = currentTime
            if (checkUrlTimeCount >= 60000L) {
                checkUrlTimeCount = 0L
                //去请求
                Logger4.d(TAG, "checkToken isAudienceOnly = $isAudienceOnly , isNeedReAuth = ${watchManager.watchDC.isNeedReAuth()} ")
                // The sum is reset before this branch, so in audience mode a 60 s window passes
                // with no check at all while watchDC reports that no re-auth is needed.
                if (!isAudienceOnly) {
                    checkTokenAuthGet(roomInfoModel)
                } else if (watchManager.watchDC.isNeedReAuth()) {
                    checkTokenPurl(roomInfoModel)
                }

            }
        }
    }

    private fun checkTokenAuthGet(roomInfoModel: RoomInfoModel) {
        val availableTime = roomInfoModel.lastPushUrlRequestTime + roomInfoModel.keepTime
        val timeNow = System.currentTimeMillis()
        // Unlike checkTokenPurl, there is no empty-URL trigger here, and a negative keepTime never
        // renews. The time is stamped in the joinConference callback rather than here, so each 60
        // s check keeps passing until a response arrives.
        if (roomInfoModel.keepTime >= 0 && timeNow >= availableTime - 6 * 60 * 1000) {
            requestTokenAuthGetNow(roomInfoModel)
            Logger4.d(TAG, "LIVE_NEED_RECONNECT " +
                    "requestTokenAuthGetNow" +
                    " getRoomId=" + RoomInfoManager.getRoomId() +
                    ",keepTime=" + roomInfoModel.keepTime +
                    ",availableTime=" + availableTime +
                    ",isAudienceOnly=" + isAudienceOnly)
        } else {
            Logger4.d(TAG, "LIVE_NEED_RECONNECT " +
                    "checkTokenAuthGet" +
                    " getRoomId=" + RoomInfoManager.getRoomId() +
                    ",keepTime=" + roomInfoModel.keepTime +
                    ",availableTime=" + availableTime +
                    ",isAudienceOnly=" + isAudienceOnly)
        }
    }


    private fun checkTokenPurl(roomInfoModel: RoomInfoModel) {
        val availableTime = roomInfoModel.lastPushUrlRequestTime + roomInfoModel.keepTime
        val timeNow = System.currentTimeMillis()
        // Example: with keepTime 1800000 and last request time T, a fetch starts at T+1440000 or
        // later, or at once if currentCDNUrl is empty.
        if (TextUtils.isEmpty(currentCDNUrl) || (roomInfoModel.keepTime >= 0 && timeNow >= availableTime - 6 * 60 * 1000)) {
            // The time is stamped before the fetch, so a fetch skipped by the guards below still
            // waits a full window before the next try.
            roomInfoModel.lastPushUrlRequestTime = System.currentTimeMillis()
            requestTokenPurlNow(false)
            Logger4.d(TAG, "checkTokenPurlNow" +
                    " getRoomId=" + RoomInfoManager.getRoomId() +
                    ",keepTime=" + roomInfoModel.keepTime +
                    ",availableTime=" + availableTime +
                    ",isAudienceOnly=" + isAudienceOnly)
        } else {
            Logger4.d(TAG, "checkTokenPurl" +
                    " getRoomId=" + RoomInfoManager.getRoomId() +
                    ",keepTime=" + roomInfoModel.keepTime +
                    ",availableTime=" + availableTime +
                    ",isAudienceOnly=" + isAudienceOnly)
        }
    }

    private fun requestTokenAuthGetNow(roomInfoModel: RoomInfoModel) {
        if (isRequesting) {
            Logger4.d(TAG, "requestTokenAuthGetNow.isRequesting, 忽略本次请求")
            return
        }
        isRequesting = true
        Logger4.d(TAG, "requestTokenAuthGetNow.liveWatchEngine.getConferenceReauth")
        watchManager.liveRequest.joinConference(roomInfoModel.roomId, roomInfoModel.awakenLiveType) {
            isRequesting = false
            // The time is stamped on every response, including the discarded ones below, so the
            // next re-join waits for keepTime minus 6 minutes again.
            roomInfoModel.lastPushUrlRequestTime = System.currentTimeMillis()
            // The response is discarded when it carries no sdkParams, or when the user left or
            // switched rooms while the request was in flight.
            if (it.sdkParams == null || RoomInfoManager.currentUserRoomInfo == null || it.roomId != RoomInfoManager.currentUserRoomInfo!!.roomId) {
                Logger4.d(TAG, "CONFERENCE_JOIN_RESULT  sdkParams = NULL or same room=${it.roomId == RoomInfoManager.currentUserRoomInfo?.roomId}")
                return@joinConference
            }
            watchManager.watchDC.reAuthConference(it.sdkParams)
        }
    }

    private fun requestTokenPurlNow(isForce: Boolean) {
        if (isRequesting) {
            Logger4.d(TAG, "requestTokenPurlNow.isRequesting, 忽略本次请求")
            return
        }
        // Skipped unless the room was entered and room info exists. A roomId of 0 also skips without
        // setting isRequesting.
        if (watchManager.watchDC.isIntoSuccess && null != RoomInfoManager.currentUserRoomInfo) {
            // For avatar rooms the cached watch URL and sdkParams are cleared before the new
            // fetch. The room check is repeated when the fetch is made.
            if (watchManager.isAvatarRoom()) {
                watchManager.roomIntoHelper.watchUrlModel.url = null
                watchManager.roomIntoHelper.watchUrlModel.sdkParams = null
            }
            val m1 = RoomInfoManager.currentUserRoomInfo?.m1
            val roomId = RoomInfoManager.getRoomId()
            if (roomId != 0L) {
                val request = RoomNormalPurlGet.Request.newBuilder()
                request.roomId = roomId
                if (m1 != null) {
                    request.m1 = m1
                }
                //获取新的推流地址
                isRequesting = true
                Logger4.d(TAG, "requestTokenPurlNow liveWatchEngine.getRoomWatchUrl")
                // isForce reaches the fetch as 1 or 0.
                watchManager.roomIntoHelper.getRoomWatchUrl(request.build(), watchManager.isAvatarRoom(), if (isForce) 1 else 0) {
                    isRequesting = false
                    if (it != null) {
                        // During multi-PK or connecting, the response is ignored completely:
                        // neither the URL nor the sdkParams are stored. isRequesting is already
                        // cleared.
                        if (RoomInfoManager.isMultiPkOrConnecting()) {
                            Logger4.d(TAG, "requestTokenOtherNow 多人PK中的鉴权")
                            return@getRoomWatchUrl
                        }
                        if (RoomInfoManager.currentUserRoomInfo != null) {
                            var sdkParams = it.sdkParams
                            if (sdkParams != null) {
                                // The room's awakenLiveType takes precedence over the server's
                                // liveType when present, and isVoice is derived from whichever
                                // value results.
                                sdkParams.liveType = RoomInfoManager.currentUserRoomInfo?.awakenLiveType
                                        ?: sdkParams.liveType
                                sdkParams.isVoice = LiveTypeUtils.isVoiceLiveType(sdkParams.liveType)
                                // 覆盖服务端动态下发是否走cdn标示
                                RoomInfoManager.currentUserRoomInfo?.sdkParams?.let { roomSdkParams ->
                                    sdkParams.isPlayCdn = roomSdkParams.isPlayCdn
                                    sdkParams.isFastLive = roomSdkParams.isFastLive
                                }
                            }
                            // The room's sdkParams are replaced even when the response carried
                            // none.
                            RoomInfoManager.currentUserRoomInfo?.sdkParams = sdkParams
                        }
                        currentCDNUrl = it.url
                        watchManager.watchDC.setUrl(it.url)
                        if (RoomInfoManager.isMultiPkOrConnecting()) {
                            watchManager.watchDC.reAuthConference(it.sdkParams)
                            RoomInfoManager.multiPk.reAuth(it.multiPkChannelName, it.multiPkUserSig, null)
                        } else {
                            // A forced fetch starts a conference with the new params and switches
                            // to conference mode. Later renewals therefore go through
                            // joinConference, and the re-auth below is skipped.
                            if (isForce) {
                                watchManager.watchDC.getConferenceManager().startConference(it.sdkParams)
                                startConferenceRenewTimer()
                                return@getRoomWatchUrl
                            }
                            // A non-forced fetch re-authenticates the existing conference only
                            // while watchDC still needs it.
                            if (watchManager.watchDC.isNeedReAuth()) {
                                watchManager.watchDC.reAuthConference(it.sdkParams)
                            }
                        }
                    } else {
                        Logger4.d(TAG, "requestTokenOtherNow liveWatchEngine.getRoomWatchUrl.response.null")
                    }
                }
            }
        } else {
            Logger4.d(TAG, "requestTokenPurlNow into未成功,不处理")
        }
    }

    /**
     * Conference mode always re-joins, whatever force is. In audience mode, force fetches at once,
     * while a non-forced call fetches only when re-auth is needed and the expiry test passes.
     */
    override fun requestToken(force: Boolean) {
        RoomInfoManager.currentUserRoomInfo?.apply {
            Logger4.d(TAG, "requestToken  force = $force , isAudienceOnly = $isAudienceOnly , isNeedReAuth = ${watchManager.watchDC.isNeedReAuth()}")
            if (!isAudienceOnly) {
                requestTokenAuthGetNow(this)
            } else {
                if (force) {
                    requestTokenPurlNow(force)
                } else if (watchManager.watchDC.isNeedReAuth()) {
                    checkTokenPurl(this)
                }
            }
        }
    }

    /**
     * Only the mode flag changes here; no timer is started.
     */
    override fun startAudienceRenewTimer() {
        Logger4.d(TAG, "startAudienceRenewTimer")
        isAudienceOnly = true
    }

    override fun startConferenceRenewTimer() {
        Logger4.d(TAG, "startConferenceRenewTimer")
        isAudienceOnly = false
        // Resetting the timestamp restarts the expiry window from now, so the first re-join comes
        // no earlier than keepTime minus 6 minutes later.
        RoomInfoManager.currentUserRoomInfo?.lastPushUrlRequestTime = System.currentTimeMillis()
    }

    override fun startRenewTimer() {
        if (timer != null) {
            stopRenewTimer()
        }
        timer = LiveTimerManager.LiveTimerTask(TAG, 0, 10000L) {
            kotlin.run {
                checkToken()
            }
        }
        super.startRenewTimer()
        // The timestamp is reset after registering, so a freshly started timer does not renew at
        // once unless the URL is empty on the audience path.
        RoomInfoManager.currentUserRoomInfo?.lastPushUrlRequestTime = System.currentTimeMillis()
        Logger4.d(TAG, "startRenewTimer")
    }
}
