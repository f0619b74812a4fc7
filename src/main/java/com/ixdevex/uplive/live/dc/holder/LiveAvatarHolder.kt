package com.ixdevex.uplive.live.dc.holder

import android.Manifest
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.collection.LongSparseArray

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.sensetime.Accelerometer
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.LiveDebugUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.model.GetSTLicEvent
import com.ixdevex.uplive.live.avatar.model.LiveMultiAvatarModel
import com.ixdevex.uplive.live.avatar.model.LoadAvatarShowEvent
import com.ixdevex.uplive.live.avatar.widget.AvatarLiveScenesView
import com.ixdevex.uplive.live.avatar.widget.RoundCornerProgressView
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare
import com.ixdevex.uplive.live.gpt.LiveGptManager
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel
import com.ixdevex.uplive.live.manager.info.AntiHackLianMaiManager
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.AvatarLiveShowLoadEvent
import com.ixdevex.uplive.live.model.ConferenceJoinResponse
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.LiveMultiListResponse
import com.ixdevex.uplive.live.model.LiveShowCloseEvent
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.widget.LiveFrameLayout
import com.ixdevex.uplive.proto.avatar.AvatarProfileGet
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.NetworkUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.download.CacheManager
import com.solrilix.upavatarnativebridge.UpAvatarBridge
import com.google.gson.JsonParser
import com.google.protobuf.ByteString
import com.sensetime.effectsavatar.avatars.model.AvatarFaceInfoModel
import com.unity3d.model.UnityAvatarScenesInfo
import com.unity3d.model.UnityScenesType

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.greenrobot.eventbus.ThreadMode

import unnamed.AppDeviceUtils
import unnamed.AvatarGuidePrefs
import unnamed.AvatarHeadCamera
import unnamed.AvatarManager
import unnamed.AvatarModelListener
import unnamed.BaseLiveManager
import unnamed.BaseView
import unnamed.CachedUserModel
import unnamed.ChatRoomManager
import unnamed.DebugConfig2
import unnamed.DialogUtils
import unnamed.EventBus2
import unnamed.EventBusUtils
import unnamed.FaceDetectListener
import unnamed.LicenseChecker
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.LiveLianMaiHolder
import unnamed.LiveShowHolder
import unnamed.LiveTypeUtils
import unnamed.LiveWatchManager
import unnamed.PreviewActionListener
import unnamed.StringFormatter
import unnamed.Subscribe
import unnamed.TaskExecutor
import unnamed.UnityConfigManager

open class LiveAvatarHolder(manager: BaseView) : LiveLianMaiHolder(manager), AvatarModelListener,
    UpAvatarBridge.LiveControlListener {

    /**
     * Read once when the holder is built. Every own-message and own-seat check below compares
     * against this value.
     */
    private val curUserId = AvatarGuidePrefs.getUserId()
    private lateinit var avatarLoadingView: View
    private lateinit var flStream: ViewGroup   // 直播间 流容器

    companion object {
        const val AVATAR_LIVE_RENDER_MODE_NONE = "None"
        const val AVATAR_LIVE_RENDER_MODE_UNITY = "Unity"
        const val AVATAR_LIVE_RENDER_MODE_VIDEO = "Video"
    }

    init {
        LOG_TAG = "UnityAvatar_LiveAvatarHolder"
    }

    private var curRenderMode = AVATAR_LIVE_RENDER_MODE_NONE       // 当前渲染模式（unity或者视频流）
    private var isBroadcastingAvatarLiveData: Boolean = false      // 是否已经在广播表情包数据了
    private var isAvatarEnlarged = true                            // 虚拟形象放大
    private var mAccelerometer: Accelerometer? = null
    private var unityTogetherFlag = false                          // 是否Unity连麦服务
    private var mAvatarScenesView: AvatarLiveScenesView? = null    // unity模型渲染区域
    private var isAvatarScenesLoadSuccess = false                  // Avatar资源是否预加载成功
    private var isAvatarLiveStartType = false
    private var liveAvatarLinkHolder: LiveAvatarLinkHolder? = null // 视频流渲染管理类
    private var avatarScreenControlHolder: LiveAvatarScreenControlHolder? = null // 屏幕控制按钮
    /**
     * Delay in milliseconds between resumeRunnable retries, used by checkCameraResume.
     */
    private val delayedTime : Long = 1000  // 摄像头延时时间
    /**
     * Cleared inside the face-detection callback and read by resumeRunnable on the posted handler.
     * Volatile makes that clear visible to the next run.
     */
    @Volatile
    private var needOpenAvatarCamera = false   // 主播是否需要打开摄像头
    private var avatarHeadManualCamera : AvatarHeadCamera? = null // 用来渲染表情包摄像头视图
    private var liveFrameLayout : LiveFrameLayout? = null
    private var avatarZoomIcon: ImageView? = null
    private var avatarActionHolder : LiveAvatarActionHolder? = null
    // Avatar资源下载时设置滚动条相关
    private var avatarLoadProgress: RoundCornerProgressView? = null
    private var avatarLoadedTv : TextView? = null
    private var avatarLiveDataUpdateCallBack : UpAvatarBridge.AvatarLiveListener? = null
    private var hostLiveInfoUpdateListener : UpAvatarBridge.HostLiveInfoUpdateListener? = null
    private var pauseDownloadTask : Runnable? = null
    private var avatarReceiveLastTime = 0L
    private var avatarEmptyReceiveLastTime = 0L
    private var avatarReceiveCount = 0
    // 按用户id缓存的Avatar数据（用户还不在连麦列表中时）
    private var avatarDataCaches = LongSparseArray<ByteArray>()
    /**
     * Interval in milliseconds for the throughput log in sendAvatarExpressionDataMsg. It is also
     * the divisor of the average, so it must stay a multiple of 1000. For example, 1800 frames
     * over 60000 ms logs 1800 / 60 = 30 per second.
     */
    private var avatarTime = if(DebugConfig2.isDebug()) 1000 else 60 * 1000

    /**
     * Retry loop for the face camera. It only acts while needOpenAvatarCamera is still true,
     * meaning no face frame has arrived since the camera was started. It rebuilds the camera and
     * accelerometer, but only if the scene has loaded, then schedules itself again. It stops once
     * onDetectFaceFrame clears the flag or releaseFaceCamera removes it.
     */
    private val resumeRunnable: Runnable = Runnable {
        Logger6.d(LOG_TAG, "checkCameraResume needResume = $needOpenAvatarCamera")
        if (needOpenAvatarCamera) {
            if (avatarHeadManualCamera != null) {
                avatarHeadManualCamera?.release()
                avatarHeadManualCamera?.startRenderer()
                avatarHeadManualCamera = null
            }
            mAccelerometer?.stop()
            mAccelerometer = null
            if (isAvatarScenesLoadSuccess) {
                initAccelerometer()
            }
            this.checkCameraResume()
        }
    }

    @LintSuppress("InflateParams", "ClickableViewAccessibility")
    override fun initViews(view: View) {
        super.initViews(view)
        liveFrameLayout = view.findViewById(R.id.flLiveRoot)
        flStream = view.findViewById(R.id.flStream)
        // 初始化虚拟形象资源默认页视图
        val inflater = LayoutInflater.from(manager.context)
        // Inflated without a parent, so the layout params are set by hand below. -1 is
        // MATCH_PARENT for both sides.
        avatarLoadingView = inflater.inflate(R.layout.avatar_default_loading_view, null)
        avatarLoadingView.visibility = View.VISIBLE
        avatarLoadingView.findViewById<View>(R.id.avatarLoadCoverSd).visibility = View.VISIBLE
        avatarLoadProgress = avatarLoadingView.findViewById(R.id.avatarLoadProgress)
        avatarLoadedTv = avatarLoadingView.findViewById(R.id.avatarLoadedTv)
        avatarLoadedTv?.setTextColor(manager.getColor(R.color.white))
        avatarLoadProgress?.setRadius(manager.context, 4f)
        avatarLoadingView.layoutParams = ViewGroup.LayoutParams(-1, -1)
    }

    /**
     * 更新直播间相关信息，主要是更新是视频流还是unity模型
     */
    override fun setCurrentUserRoomInfo(roomInfo: RoomInfoModel?) {
        // For avatar rooms the seat list is rebuilt before any render decision. The host always
        // renders with Unity. Its broadcast call here returns early until the scene has loaded,
        // and joinLiveAndStartCamera retries it later.
        super.setCurrentUserRoomInfo(roomInfo)
        if (roomInfo?.isAvatarLiveRoom() == true) {
            lianMaiModels.clear()
            buildLianMaiModels()
            unityTogetherFlag = roomInfo.isUnityTogetherFlag()
            if (isShowOrWatch) {// 只有主播才直接进行unity渲染
                curRenderMode = AVATAR_LIVE_RENDER_MODE_UNITY
                startBroadcastAvatarData("setCurrentUserRoomInfo")
            } else {
                (authorModel as? LiveMultiAvatarModel)?.avatarData = roomInfo.avatarData
                val renderMode = if (roomInfo.isChatGptLiveRoom()) {
                    AVATAR_LIVE_RENDER_MODE_UNITY // 观看端 如果是AI聊天直播间 改用unity渲染
                } else {
                    if (LiveTypeUtils.isVideoRenderType(roomInfo.getAwakenLiveType())) AVATAR_LIVE_RENDER_MODE_VIDEO else AVATAR_LIVE_RENDER_MODE_UNITY
                }
                switchAvatarRenderMode(renderMode, "setCurrentUserRoomInfo")
            }
            initAvatarScreenControlHolder()
        }
    }

    /**
     * Acts only when the flag actually changes, so repeated calls do not reload the scene. The
     * camera and the retry loop start here only if the scene is already loaded; otherwise
     * onLoadFinish starts them.
     */
    fun setIsAvatarLiveStartType(isType:Boolean){
        if(this.isAvatarLiveStartType != isType){
            this.isAvatarLiveStartType = isType
            if(isType){
                if (isAvatarScenesLoadSuccess){
                    initAccelerometer()
                    needOpenAvatarCamera = true
                    checkCameraResume()
                }

                // 展示界面切换到Unity的shader上
                curRenderMode = AVATAR_LIVE_RENDER_MODE_UNITY
                flStream.visibility = View.GONE
                loadAvatarLiveScenes(AvatarManager.getInstance().buildAvatarScenesInfo().apply {
                    scenesType = UnityScenesType.TYPE_AVATAR_LIVE_MULTI_SHOW
                })
            }else{
                // Going back to the stream pauses the scene and frees the camera, but keeps the
                // scene view so it can be shown again.
                flStream.visibility = View.VISIBLE
                mAvatarScenesView?.let {
                    it.onPause()
                    releaseFaceCamera()
                    it.visibility = View.GONE
                }
            }

        }

    }

    /**
     * 处理Avatar表情、动作及形象数据的同步消息
     */
    fun handleAvatarLiveSyncMsg(msg: LiveMsgModel) {
        // Dispatches avatar sync frames by message type. Any failure, such as content that is not
        // a JSON object, is logged and the frame is dropped.
        try {
            val gMessage = msg.gMessage ?: return
            val senderId = gMessage.sId
            // Frames echoed back from the current user are ignored so the local avatar is not
            // driven twice.
            if (senderId == curUserId) {
                return
            }
            if (DebugConfig2.isDebug()) {
                Logger6.d(LOG_TAG, "handleAvatarLiveSyncMsg----> uid: $senderId ,mType: ${msg.mType}")
            }
            val extenseBody = gMessage.extenseBody ?: return
            when (msg.mType) {
                // Expression frames are applied at the sender's seat index on a worker tied to the
                // lifecycle. They are dropped while the sender has no seat.
                58, 63 -> {
                    val avatarData = extenseBody.toByteArray()
                    if (avatarData.isNotEmpty()) {
                        val lianMaiModel = getModelByUid(senderId)
                        if (lianMaiModel != null) {
                            TaskExecutor.getInstance().execute(manager.lifecycleOwner) {
                                UpAvatarBridge.nativeSetHostAvatarLiveInfo(avatarData, lianMaiModel.getIndex())
                            }
                        }
                    }
                }

                57, 59 -> {
                    val content = extenseBody.toStringUtf8()
                    if (!TextUtils.isEmpty(content)) {
                        val jsonObject = JsonParser.parseString(content).asJsonObject
                        if (jsonObject.has("avatarActionKey")) {
                            val actionKey = jsonObject.get("avatarActionKey").asString
                            // In the single-host watch scene only the host model exists, so every
                            // action plays on slot 0 whatever the sender's seat is.
                            if (getLiveWatchSceneType() == UnityScenesType.TYPE_AVATAR_LIVE_WATCH) {
                                mAvatarScenesView?.playAvatarAnimation("Avatar_Host0", actionKey)
                            } else {
                                val lianMaiModel = getModelByUid(senderId)
                                if (lianMaiModel != null) {
                                    val userKey = getAvatarAnimUserKey(lianMaiModel.getIndex())
                                    mAvatarScenesView?.playAvatarAnimation(userKey, actionKey)
                                }
                            }
                        }
                    }
                }

                60 -> {
                    val avatarData = extenseBody.toByteArray()
                    if (avatarData.isNotEmpty()) {
                        TaskExecutor.getInstance().execute(manager.lifecycleOwner) {
                            // Aggregated data is handed to native as-is, without a seat lookup.
                            UpAvatarBridge.nativeGeneralRecieveMessage(1, avatarData)
                        }
                    }
                }

                61 -> {
                    val avatarData = extenseBody.toByteArray()
                    Logger6.d(
                        LOG_TAG,
                        "handleAvatarLiveSyncMsg---->嘉宾：$senderId 同步自己的虚拟形象数据，avatarData = ${avatarData.size}"
                    )
                    // Profile data that arrives before the sender has an avatar seat is parked in
                    // avatarDataCaches. onLianMaiModelUpdate moves it onto the seat later.
                    if (avatarData.isNotEmpty()) {
                        val lianMaiModel = getModelByUid(senderId)
                        if (lianMaiModel is LiveMultiAvatarModel) {
                            lianMaiModel.avatarData = avatarData
                        } else {
                            avatarDataCaches.put(senderId, avatarData)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun handleMultiLiveMsg(message: LiveMsgModel) {
        val msg = message.message
        if (msg is ConnectorSystem.MultiliveMsg) {
            if (DebugConfig2.isDebug()) {
                Logger6.d(LOG_TAG, "handleMultiLiveMsg----> msgType: ${msg.type}")
            }
            when (msg.type) {
                // message.userInfo is the user who cancelled. msg.userInfo is the user whose
                // request was cancelled, and the toast shows only when that is the current user.
                8 -> {   // 取消连麦请求
                    val requestCancelUser = message.userInfo ?: return
                    val cancelUser = msg.userInfo ?: return
                    if (cancelUser.uId != curUserId) {
                        return
                    }
                    manager.showToastSys(
                        StringFormatter.format(
                            manager.getString(R.string.multi_request_cancel_by_author_new),
                            requestCancelUser.userName
                        )
                    )
                }

                11 -> {
                    updateLianMaiListByMsg(msg.multiLiveEntrysList, msg.content)
                }
            }
        }
    }

    override fun isLianMaiListMsgValid(
        entries: List<ConnectorSystem.MultiLiveEntry>?,
        content: String?
    ): Boolean {
        // Version staleness is checked before the base checks, so an older list message never
        // overwrites a newer one.
        val msgVersion = getLianMaiListUpdateVersion(content)
        if (!isCanUpdateLianMaiList(msgVersion)) {
            Logger6.d(
                LOG_TAG,
                "updateMultiListByMsg 连麦列表消息时间已过期, msgVersion = $msgVersion ,updateVersion = $lianMaiListUpdateVersion"
            )
            return false
        }
        return super.isLianMaiListMsgValid(entries, content)
    }

    override fun updateLianMaiListByMsg(
        entries: List<ConnectorSystem.MultiLiveEntry>?,
        content: String?
    ): Boolean {
        Logger6.d(
            LOG_TAG,
            "updateLianMaiListByMsg --> entries.size = ${entries?.size} ,content = $content"
        )
        // Each entry updates the seat at its index. Occupied seat and uid > 0 means update.
        // Occupied seat and no uid means the user leaves. Empty seat and uid > 0 means the user
        // joins. Empty seat and no uid means the seat is marked Free. Entries whose index falls
        // outside the seat list are skipped.
        if (!this.isLianMaiListMsgValid(entries, content)) return false
        // The snapshot must be taken before the loop. Seats still in it afterwards were not
        // mentioned by the message and are treated as left.
        val cloneList = cloneList()
        entries?.forEach {
            if (it.index < 0 || it.index >= lianMaiModels.size) {
                return@forEach
            }
            val uid = it.userInfo.uId
            Logger6.d(LOG_TAG, "updateMultiListByMsg----> entries.user = $it")
            val lianMaiModel = lianMaiModels[it.index]
            if (lianMaiModel.getUid() > 0) {
                if (uid > 0) {
                    lianMaiModel.updateModel(it)
                } else {
                    onUserLeave(lianMaiModel.getUid(), lianMaiModel, "updateLianMaiListByMsg_1")
                }
            } else {
                if (uid > 0) {
                    lianMaiModel.updateModel(it)
                } else {
                    lianMaiModel.state = "Free"
                }
            }
            cloneList.remove(lianMaiModel)

            // Index 0 is the author's seat, so per-seat updates go only to guests.
            if (lianMaiModel.getUid() > 0 && lianMaiModel.getIndex() > 0) {
                this.onLianMaiModelUpdate(lianMaiModel)
            }
        }

        // 将从连麦列表中删掉的用户设置为空闲
        cloneList.forEach {
            if (it.getUid() <= 0) return@forEach
            this.onUserLeave(it.getUid(), it, "updateLianMaiListByMsg_2")
        }

        this.onLianMaiModelListUpdate()

        return true
    }


    /**
     * 更新lianMaiModels中相应index的数据
     */
    override fun onLianMaiListResponse(response: LiveMultiListResponse) {
        Logger6.d(LOG_TAG, "onLianMaiListResponse----> response.size = ${response.users.size}")

        // Seats are touched only after the whole response passes validation.
        if (!this.isLianMaiListResponseValid(response)) return

        // 更新lianMaiModels
        response.users.forEach {
            if (it.index < 0 || it.index >= lianMaiModels.size) {
                return@forEach
            }
            Logger6.d(LOG_TAG, "onLianMaiListResponse----> response.user = $it")
            val lianMaiModel = lianMaiModels[it.index]
            // Cached stream state is applied before the interface data, so the interface values
            // win where both set a field.
            updateStreamStateByCache(lianMaiModel)
            lianMaiModel.updateByInterface(it)

            if (it.uid > 0 && it.index > 0) {
                this.onLianMaiModelUpdate(lianMaiModel)
            }
        }

        onLianMaiModelListUpdate()

        // Set only after a list has been applied. onUserJoin uses it to decide between kicking and
        // caching unknown users.
        this.hasRequestLianMaiList = true

        // Only the host pushes the pull-stream user list to the conference control, and an empty
        // list is never pushed.
        if (isShowOrWatch && roomConfig != null) {
            // 更新连麦会议时拉流的用户
            val conferenceControl = roomConfig.baseLiveDC.conferenceControl
            val streamInfoModelList = toStreamInfoList()
            if (streamInfoModelList.isNotEmpty() && conferenceControl != null) {
                conferenceControl.setConferenceUsers(streamInfoModelList)
            }
        }
    }

    /**
     * Checks run in order. A response already marked valid passes. The host, outside the
     * three-second restart window, rejects an unmarked response outright. Otherwise, a
     * network-triggered re-request at the same version passes. Then stale versions are rejected,
     * then lists whose first user is not the author. The base result is stored on the response so
     * later calls short-circuit.
     */
    override fun isLianMaiListResponseValid(response: LiveMultiListResponse): Boolean {
        if (response.isValid) {
            return true
        } else if (isShowOrWatch && !AntiHackLianMaiManager.INSTANCE.isReStartInThreeSeconds(roomId)) {
            Logger6.d(LOG_TAG, "onLianMaiListResponse----> isShowOrWatch = true")
            return false
        } else {
            if (lianMaiListUpdateVersion == response.multiliveMessageVersion) {
                val request = response.getRequest()
                if (request != null && request.becauseNetworkAvailable) {
                    return true
                }
            }
        }

        if (!this.isCanUpdateLianMaiList(response.multiliveMessageVersion)) {
            Logger6.d(
                LOG_TAG,
                "onLianMaiListResponse 接口时间已过期 version = ${response.multiliveMessageVersion} ,lianMaiListUpdateVersion = $lianMaiListUpdateVersion"
            )
            return false
        }

        // 排查列表第一条不是主播问题
        if (response.users[0].uid != this.getAuthorUid()) {
            Logger6.d(
                LOG_TAG,
                "onLianMaiListResponse----> 列表第一条不是主播, authorUid = ${this.getAuthorUid()} ,response uid = ${response.users[0].uid}"
            )
            return false
        }

        response.isValid = super.isLianMaiListResponseValid(response)
        return response.isValid
    }

    /**
     * Occupied avatar seats with no profile data are collected and requested in one message.
     * userCount includes the author, so any guest on a seat makes it greater than 1.
     */
    override fun onLianMaiModelListUpdate() {
        val noAvatarDataUsers = arrayListOf<Long>()
        var userCount = 0
        lianMaiModels.forEach {
            if (it.getUid() <= 0L) return@forEach
            userCount += 1
            (it as? LiveMultiAvatarModel)?.let { avatarModel ->
                if (avatarModel.avatarData.isEmpty()) {
                    noAvatarDataUsers.add(avatarModel.getUid())
                }
            }
        }
        if (noAvatarDataUsers.size > 0) {
            Logger6.d(LOG_TAG, "onLianMaiListResponse--> noAvatarDataUsers = $noAvatarDataUsers ")
            sendMsg(4521, noAvatarDataUsers)
        }

        if (isAvatarLiveRoomCanSendAll()) {
            notifyGiftHolder()
        }

        // 更新Avatar视频流渲染区域
        this.liveAvatarLinkHolder?.updateLianMaiUsers(lianMaiModels)

        // 当连麦模式切换到unity渲染时，如果麦序中有两人及以上，禁止缩小/放大功能
        if (!isShowOrWatch && isAvatarScenesLoadSuccess) {
            // Viewers can zoom only while the author is alone on the seats; with guests the scene
            // zoom is forced off.
            if (userCount > 1) {
                removeAvatarZoomIconIfNeed()
                mAvatarScenesView?.setAvatarZoomAction(false)
            } else {
                this.addAvatarZoomIconIfNeed()
            }
        }
    }

    /**
     * Seat data comes from the model or, failing that, from avatarDataCaches. The cache entry is
     * consumed on use. Nothing reaches Unity until the scene has loaded and data exists. For the
     * current user's own seat, the local index and data are set before joining and starting the
     * camera.
     */
    override fun onLianMaiModelUpdate(model: LiveLianMaiModel?) {
        if (model is LiveMultiAvatarModel) {            // 多人连麦Avatar更新视图
            var isHaveAvatarData = false
            if (model.avatarData.isEmpty()) {
                val avatarData = avatarDataCaches.get(model.getUid())
                if (avatarData != null && avatarData.isNotEmpty()) {
                    model.avatarData = avatarData
                    avatarDataCaches.remove(model.getUid())
                    isHaveAvatarData = true
                }
            } else {
                isHaveAvatarData = true
            }
            Logger6.d(
                LOG_TAG,
                "handleMultiLiveMsg--> isAvatarScenesLoadSuccess = $isAvatarScenesLoadSuccess ,isHaveAvatarData = $isHaveAvatarData"
            )
            if (isAvatarScenesLoadSuccess && isHaveAvatarData) {
                if (model.getUid() == curUserId) {
                    UpAvatarBridge.nativeSetLocalHostIndex(model.getIndex())
                    UpAvatarBridge.nativeSetHostAvatarCustomizationData(
                        model.avatarData,
                        model.getIndex()
                    )
                    joinLiveAndStartCamera("handleMultiLiveMsg")
                } else {
                    mAvatarScenesView?.setAvatarMultiLiveShowData(
                        model.getIndex(),
                        model.avatarData
                    )
                }
            }
        }
    }

    /**
     * The author never takes a guest seat. The author's own join is ignored.
     */
    override fun onUserJoin(uid: Int, avatarView: View?) {
        val newUserId = uid.toLong()
        Logger6.d(LOG_TAG, "onUserJoin--> userId = $newUserId")
        if (newUserId == this.getAuthorUid()) return // 是主播自己
        var needShow = this.isShowOrWatch
        val emptyModel = this.getModelByUid(newUserId)
        if (emptyModel == null) {
            // During the three-second restart window, an unknown user is kicked if the seat list
            // was already fetched. If not, the user is cached, and the report is skipped until the
            // list decides.
            if (AntiHackLianMaiManager.INSTANCE.isReStartInThreeSeconds(this.roomId)) {
                // 刚进入房间时先缓存起来，直到拉了连麦列表再做处理
                Logger6.d(LOG_TAG, "onUserJoin----> hasRequestLianMaiList = $hasRequestLianMaiList")
                if (this.hasRequestLianMaiList) {
                    (manager.dc as? LiveShowHolder)?.kickOutUserNow(uid, 0L)
                } else {
                    needShow = false
                    val cachedUserModel = cacheUserModels[newUserId] ?: CachedUserModel().apply {
                        this.uid = uid
                    }
                    this.addUserModelToCache(cachedUserModel)
                }
            } else {
                // 给用户安插到第一个空位置中
                val liveMultiModel = this.getModelByUid(0L)
                if (liveMultiModel != null) {
                    liveMultiModel.setUid(newUserId)
                    this.updateStreamStateByCache(liveMultiModel)
                    Logger6.d(
                        LOG_TAG,
                        "onUserJoin--> find a seat for $uid ,index = ${liveMultiModel.getIndex()}"
                    )
                } else {
                    Logger6.d(LOG_TAG, "onUserJoin--> no empty seat found for $uid")
                }
            }
        } else {
            Logger6.d(LOG_TAG, "onUserJoin--> user has in list. uid = $uid")
        }

        if (needShow) {
            (manager.dc as? LiveShowHolder)?.conferenceLiveReportManager?.reportMultiUserList("LiveAvatarHolder_onUserJoin")
        }
    }

    override fun onUserLeave(uid: Int) {
        val userId = uid.toLong()
        val userInfo = this.getModelByUid(userId)
        onUserLeave(userId, userInfo, "onUserLeave")
    }

    /** 用户退出连麦 */
    private fun onUserLeave(uid: Long, userInfo: LiveLianMaiModel?, callFrom: String) {
        // The cached profile is dropped even for the author. The author's seat itself is never
        // cleared.
        avatarDataCaches.remove(uid)
        if (uid == this.getAuthorUid()) {
            Logger6.d(
                LOG_TAG,
                "onUserLeave--> author leave. uid = $uid ,callFrom = $callFrom"
            )
            return
        }
        userInfo?.let {
            val index = it.getIndex()
            Logger6.d(
                LOG_TAG,
                "onUserLeave--> user leave. uid = $uid ,userIndex = $index ,callFrom = $callFrom"
            )
            it.deleteThisUser()
            // An empty array clears the model shown at that seat.
            mAvatarScenesView?.setAvatarMultiLiveShowData(index, ByteArray(0))
        } ?: run {
            Logger6.d(
                LOG_TAG,
                "onUserLeave--> userInfo == null. uid = $uid ,callFrom = $callFrom"
            )
        }

        // When the current user leaves a seat, camera, broadcast and RTC link are all torn down.
        if (uid == curUserId) {
            this.releaseFaceCamera()
            this.stopBroadcastAvatarData()
            // 释放通信连接
            mAvatarScenesView?.joinOrDetachLive(false)
        }
    }

    fun onJoinResponse(joinResponse: ConferenceJoinResponse) {
        // Own profile data is cached under the current uid and also sent to the room as type 61.
        // This way the seat picks it up as soon as the list assigns it.
        unityTogetherFlag = joinResponse.unityTogetherFlag
        Logger6.d(LOG_TAG, "onJoinResponse----> unityTogetherFlag = $unityTogetherFlag")
        val avatarModel = AvatarManager.getInstance().userAvatarModel
        if (avatarModel != null && avatarModel.avatarData.isNotEmpty()) {
            avatarDataCaches.put(curUserId, avatarModel.avatarData)
            ChatRoomManager.getInstance().sendFrameBytes(61, avatarModel.avatarData)
        } else {
            Logger6.d(LOG_TAG, "onJoinResponse----> avatarModel is null or avatarData is empty.")
        }
    }

    /**
     * Sensor and camera are resumed only in Unity mode, matching onPause. The camera instance kept
     * from before is restarted rather than rebuilt.
     */
    override fun onResume() {
        super.onResume()
        if (curRenderMode == AVATAR_LIVE_RENDER_MODE_UNITY) {
            mAvatarScenesView?.onResume()
            mAccelerometer?.start()
            avatarHeadManualCamera?.startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        if (curRenderMode == AVATAR_LIVE_RENDER_MODE_UNITY) {
            mAvatarScenesView?.onPause()
            // 挂起重力传感器和摄像头
            mAccelerometer?.stop()
            avatarHeadManualCamera?.release()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isShowOrWatch) {
            releaseFaceCamera()
        }
    }

    /**
     * Skipped when no render mode was ever set. Downloads are resumed first, so a pause scheduled
     * by onLoadStart cannot outlive the holder. The mode is reset to NONE last, so a second call
     * does nothing.
     */
    override fun release() {
        Logger6.log("LiveAvatarHolderRelease curRenderMode = $curRenderMode")
        if (curRenderMode != AVATAR_LIVE_RENDER_MODE_NONE) {
            resumeDownloadTask()
            avatarDataCaches.clear()
            isAvatarLiveStartType = false
            avatarLiveDataUpdateCallBack = null
            hostLiveInfoUpdateListener = null
            isBroadcastingAvatarLiveData = false
            releaseFaceCamera()
            releaseAvatarScenesView()
            isAvatarEnlarged = true
            removeAvatarZoomIconIfNeed()
            removeHolder(avatarScreenControlHolder)
            avatarScreenControlHolder?.release()
            avatarScreenControlHolder = null
            removeHolder(liveAvatarLinkHolder)
            liveAvatarLinkHolder = null
            avatarActionHolder?.release()
            avatarActionHolder = null
            curRenderMode = AVATAR_LIVE_RENDER_MODE_NONE
        }
        super.release()
    }

    override fun onLoadPrepare() {
        showScenesLoadView()
    }

    /**
     * The load flags are reset so broadcasting and seat pushes wait for onLoadFinish. The download
     * pause is delayed 2 s and cancelled by resumeDownloadTask if loading ends sooner.
     */
    override fun onLoadStart() {
        pauseDownloadTask()
        showScenesLoadView()
        LiveDebugUtils.showText(
            roomConfig?.baseLiveDC,
            "Avatar资源版本号： ${UnityConfigManager.getInstance().getResourceVersion()}"
        )
        isAvatarScenesLoadSuccess = false
        isBroadcastingAvatarLiveData = false
        if (isShowOrWatch) {
            EventBusUtils.post(AvatarLiveShowLoadEvent(false))
        } else {
            removeAvatarZoomIconIfNeed()
        }
    }

    /**
     * Downloads are resumed whether or not the load succeeded. On success the loading cover is
     * removed and seat data cached while loading is pushed into the scene.
     */
    override fun onLoadFinish(isAvatarLoadSuccess: Boolean) {
        resumeDownloadTask()
        Logger6.d(LOG_TAG, "onLoadFinish-----> isAvatarScenesLoadSuccess = $isAvatarLoadSuccess")
        this.isAvatarScenesLoadSuccess = isAvatarLoadSuccess
        if (isAvatarLoadSuccess) {
            LiveGptManager.setAvatarPrepared(true)
            roomConfig?.baseLiveDC?.onAvatarScenesLoaded()
            mAvatarScenesView?.removeView(avatarLoadingView)
            // 加载完毕分为主播直播和观众观看
            if (isShowOrWatch) {
                // 主播Avatar加载完成后开启接收其他人连麦数据
                joinLiveAndStartCamera("onLoadFinish")

                // 向Unity场景设置麦上用户的Avatar数据
                mAvatarScenesView?.let { sceneWidget ->
                    lianMaiModels.forEachIndexed { index, lianMaiModel ->
                        if (lianMaiModel.getIndex() <= 0 || lianMaiModel.getUid() <= 0L || lianMaiModel !is LiveMultiAvatarModel) {
                            return@forEachIndexed
                        }

                        if (lianMaiModel.avatarData.isNotEmpty()) {
                            sceneWidget.setAvatarMultiLiveShowData(
                                index, lianMaiModel.avatarData
                            )
                        }
                    }
                }
            } else {
                // 当直播间内只有主播一人时，展示缩放按钮
                var userCount = 0
                mAvatarScenesView?.let { sceneWidget ->
                    lianMaiModels.forEachIndexed { index, lianMaiModel ->
                        if (lianMaiModel.getUid() <= 0L) return@forEachIndexed
                        userCount += 1
                        if (lianMaiModel.getIndex() <= 0 || lianMaiModel !is LiveMultiAvatarModel) {
                            return@forEachIndexed
                        }

                        if (lianMaiModel.avatarData.isNotEmpty()) {
                            if (lianMaiModel.getUid() == curUserId) {
                                UpAvatarBridge.nativeSetLocalHostIndex(index)
                                UpAvatarBridge.nativeSetHostAvatarCustomizationData(
                                    lianMaiModel.avatarData, index
                                )
                                joinLiveAndStartCamera("onLoadFinish")
                            } else {
                                sceneWidget.setAvatarMultiLiveShowData(
                                    index, lianMaiModel.avatarData
                                )
                            }
                        }
                    }
                    if (userCount > 1) {
                        removeAvatarZoomIconIfNeed()
                    } else {
                        addAvatarZoomIconIfNeed()
                    }
                    getLiveWatchSceneType()
                }
            }
        } else {
            // 模型资源加载失败
            // 显示加载失败界面 是否直接退出直播(观众端和主播端处理逻辑有所不同)
            AvatarManager.getInstance().onAvatarEvent(
                manager,
                object : PreviewActionListener {
                    // The host closes the show. A viewer exits the room and stops the player, or
                    // finishes the activity when the manager is not a LiveWatchManager.
                    override fun onCancelClick() {
                        if (isShowOrWatch) {    // 主播端
                            EventBusUtils.post(LiveShowCloseEvent())
                        } else {
                            // 观众端
                            if (manager is LiveWatchManager) {
                                (manager as LiveWatchManager).apply {
                                    exitLiveRoom(false, "onLoadFinish")
                                }
                                LivePlayerDelegate.stop()
                            } else {
                                manager.context.finish()
                            }
                        }
                    }

                    override fun onReloadClick() {
                        // 重新加载Unity场景
                        mAvatarScenesView?.reloadCurUnityScenes()
                    }
                })
        }
        if (isShowOrWatch) {
            EventBus2.getDefault().post(AvatarLiveShowLoadEvent(isAvatarLoadSuccess))
        }
    }

    /**
     * percent is a fraction in 0..1. For example, 0.42 shows "42%" and fills 42% of the bar.
     */
    override fun onLoadProgress(percent: Float) {
        val progress = (percent * 100).toInt()
        avatarLoadedTv?.text = StringFormatter.format(
            manager.getString(R.string.load_avatar_progress_tips),
            (progress.toString()) + "%"
        )
        updatePercent(percent)
    }

    /**
     * Priority order: own avatar opens the seat list. Otherwise control rights open the control
     * dialog. Otherwise nothing opens while the keyboard is up. In any other case the gift dialog
     * opens.
     */
    override fun OnAvatarClicked(userIndex: Int) {
        val userInfo = this.getModelByIndex(userIndex)
        if (userInfo != null) {
            Logger6.d(
                LOG_TAG,
                "onAvatarClicked----> isShowOrWatch = $isShowOrWatch ,userIndex = $userIndex ,userId = ${userInfo.getUid()}"
            )
            if (userInfo.getUid() == curUserId) {
                lianMaiController?.showLianMaiListDialog()
            } else if (RoomInfoManager.canControlOtherLikeAnthor()) {
                lianMaiController?.showLianMaiControlDialog(userInfo)
            } else if (roomConfig.isShowingKeyBoard) {
                Logger6.d(
                    LOG_TAG,
                    "onAvatarClicked----> isShowOrWatch = $isShowOrWatch  正在显示键盘输入，不弹出礼物列表"
                )
            } else {
                lianMaiController?.showGiftDialog(userInfo)
            }
        } else {
            Logger6.d(LOG_TAG, "onAvatarClicked----> userInfo is null, userIndex = $userIndex")
        }
    }

    override fun OnCameraPan() {
        if (curRenderMode == AVATAR_LIVE_RENDER_MODE_UNITY) {
        }
    }

    override fun OnCameraZoom() {
        if (curRenderMode == AVATAR_LIVE_RENDER_MODE_UNITY) {
        }
    }

    override fun OnAvatarRotate() {
        if (curRenderMode == AVATAR_LIVE_RENDER_MODE_UNITY) {
        }
    }

    override fun onVolumeDetect(volume: Int, avatarControlType: Float) {
    }

    override fun showOrHide(show: Boolean) {
        super.showOrHide(show)
    }

    /**
     * 用户语音状态变化回调
     */
    override fun onUserVoiceStateChanged(lianMaiModel: LiveLianMaiModel) {
        super.onUserVoiceStateChanged(lianMaiModel)
        liveAvatarLinkHolder?.onUserVoiceStateChanged(lianMaiModel)
    }

    /**
     * 拉取连麦用户Avatar数据成功回调
     */
    fun onAvatarInfoListResponse(avatarInfoList: LongSparseArray<ByteArray>?) {
        // Empty entries are skipped. The current user's data is stored in AvatarManager even
        // without a seat. Scene updates need a guest seat (index > 0) and a loaded scene.
        if (avatarInfoList == null) {
            Logger6.d(LOG_TAG, "onAvatarInfoListResponse() avatarInfoList == null")
            return
        }
        val listSize = avatarInfoList.size()
        for (i in 0 until listSize) {
            val userId = avatarInfoList.keyAt(i)
            val avatarData = avatarInfoList.valueAt(i)
            Logger6.d(
                LOG_TAG,
                "onAvatarInfoListResponse----> uid = $userId ,avatarData size = ${avatarData.size}"
            )
            if (avatarData.isEmpty()) {
                continue
            }
            if (userId == curUserId) {
                AvatarManager.getInstance().userAvatarModel?.avatarData = avatarData
            }

            val multiModel = this.getModelByUid(userId)
            if (multiModel == null) {
                Logger6.d(LOG_TAG, "onAvatarInfoListResponse----> multiModel = null")
                continue
            }
            val userIndex = multiModel.getIndex()
            Logger6.d(
                LOG_TAG, "onAvatarInfoListResponse----> uid = $userId ,index = $userIndex " +
                        "," + "isAvatarScenesLoadSuccess = $isAvatarScenesLoadSuccess"
            )
            (multiModel as? LiveMultiAvatarModel)?.apply {
                this.avatarData = avatarData
            }
            if (userIndex > 0 && isAvatarScenesLoadSuccess) {
                if (userId == curUserId) {
                    UpAvatarBridge.nativeSetLocalHostIndex(userIndex)
                    UpAvatarBridge.nativeSetHostAvatarCustomizationData(avatarData, userIndex)
                    joinLiveAndStartCamera("onAvatarInfoListResponse")
                } else {
                    mAvatarScenesView?.setAvatarMultiLiveShowData(userIndex, avatarData)
                }
            }
        }
    }

    /**
     * 获取主播的AvatarData数据后进入场景
     */
    fun onAuthorAvatarDataResponse(byteArray: ByteArray?) {
        // With no author data the scene cannot load. Reload sends the same 4209 request for the
        // author that loadAvatarLiveScenesByRoomInfo sends.
        if (byteArray?.isNotEmpty() == true) {
            loadAvatarLiveScenes(byteArray)
        } else {
            Logger6.d(LOG_TAG, "onAuthorAvatarDataResponse----> avatarData is null or empty")
            AvatarManager.getInstance().onAvatarEvent(
                manager,
                object : PreviewActionListener {
                    override fun onCancelClick() {
                        if (manager is LiveWatchManager) {
                            (manager as LiveWatchManager).apply {
                                exitLiveRoom(false, "onAuthorAvatarDataResponse")
                            }
                            LivePlayerDelegate.stop()
                        }
                    }

                    override fun onReloadClick() {
                        sendMsg(4209, authorUid)
                    }
                })
        }
    }

    /**
     * 加载Avatar专属场景资源  1v1/ 1+n  多人Avatar视频流
     */
    /** @param byteArray Avatar个人信息的数据
     */
    private fun loadAvatarLiveScenes(byteArray: ByteArray) {
        // The author seat's data is updated, and native live info for seat 0 is reset with an
        // empty array before the scene loads.
        Logger6.d(LOG_TAG, "loadAvatarLiveScenes----> avatarData = ${byteArray.size}")
        val authorModel = this.authorModel
        (authorModel as? LiveMultiAvatarModel)?.apply {
            avatarData = byteArray
        }
        UpAvatarBridge.nativeSetHostAvatarLiveInfo(ByteArray(0), 0)

        UnityAvatarScenesInfo().apply {
            setUserId(this@LiveAvatarHolder.getAuthorUid())
            avatarData = byteArray
            scenesType = getLiveWatchSceneType()
            loadAvatarLiveScenes(this)
        }
    }

    override fun onShowFinish() {
        super.onShowFinish()
        avatarActionHolder?.onShowFinish()
    }

    /**
     * 根据直播间类型和连麦状态确认Avatar内部场景资源
     */
    private fun getLiveWatchSceneType(): UnityScenesType {
        // An AI chat room always uses the multi watch scene. Otherwise scene type 0 maps to single
        // watch and 1 to multi watch. Any other value, or no room info, gives TYPE_NONE.
        val roomInfo = this.getCurrentUserRoomInfo()
        if (roomInfo != null) {
            if (roomInfo.isChatGptLiveRoom()) {
                return UnityScenesType.TYPE_AVATAR_LIVE_MULTI_WATCH
            }
            when (roomInfo.getAvatarSceneType()) {
                0 -> {
                    return UnityScenesType.TYPE_AVATAR_LIVE_WATCH
                }

                1 -> {
                    return UnityScenesType.TYPE_AVATAR_LIVE_MULTI_WATCH
                }
            }
        }
        return UnityScenesType.TYPE_NONE
    }

    /**
     * The view is looked up once. Listeners and scene info are bound only while mScenesInfo is
     * null, so later calls just show and resume it.
     */
    @LintSuppress("ClickableViewAccessibility")
    private fun loadAvatarLiveScenes(info: UnityAvatarScenesInfo) {
        if (mAvatarScenesView == null) {
            mAvatarScenesView = this.view.findViewById(R.id.mAvatarLiveScenesView)
            liveFrameLayout?.setAvatarTouchListener(mAvatarScenesView)
            // The height fix is posted after 100 ms so the Unity player has had a chance to
            // measure.
            manager.postDelayed({ fixAvatarHeight() }, 100)
        }
        mAvatarScenesView?.visibility = View.VISIBLE // 显示unity渲染控件
        mAvatarScenesView?.apply {
            if (mScenesInfo == null) {
                setOnAvatarLoadListener(this@LiveAvatarHolder)
                setOnAvatarLiveControlListener(this@LiveAvatarHolder)
                setOnScenesTouchListener { _, event -> injectEvent(event) }
                setUnityScenesInfo(info)
                AvatarManager.getInstance().addOnAvatarDataChangedListener(this)
            }
            onResume()
        }
    }

    /**
     * 修复AvatarUnity模型View的高度填满屏幕
     */
    private fun fixAvatarHeight() {
        // A measured height is accepted only when it is within a fifth of the activity height. For
        // a 2000 px screen, that means 1601–2399 px. Otherwise it retries every second.
        val layoutParams = mAvatarScenesView?.layoutParams
        val measuredHeight = mAvatarScenesView?.unityPlayer?.measuredHeight ?: 0
        val screenHeight = AppDeviceUtils.getActivityHeight(manager.context)

        Logger6.d(
            LOG_TAG,
            "fixAvatarHeight.measuredHeight = $measuredHeight ,screenHeight = $screenHeight"
        )
        // 修正后的高度应该和屏幕尺寸在一个数量级
        if (measuredHeight > 0 && abs(screenHeight - measuredHeight) < screenHeight / 5) {
            layoutParams?.height = measuredHeight
            layoutParams?.width = AppDeviceUtils.getSafeActivityWidth(manager.context)
            mAvatarScenesView?.layoutParams = layoutParams
        } else {
            manager.postDelayed({ fixAvatarHeight() }, 1000)
        }
    }

    /**
     * 释放AvatarView
     */
    private fun releaseAvatarScenesView() {
        // After release the view reference is dropped, so the next load looks it up and binds it
        // again. The load flag is cleared so nothing is pushed to an unloaded scene.
        mAvatarScenesView?.apply {
            onRelease()
            removeAllViews()
            unloadUnityScenes()
            visibility = View.GONE
            AvatarManager.getInstance().removeOnAvatarDataChangedListener(this)
        }
        mAvatarScenesView = null
        isAvatarScenesLoadSuccess = false
        liveFrameLayout?.setAvatarTouchListener(null)
    }

    /**
     * The runnable is created once and kept, so resumeDownloadTask can cancel it by reference.
     */
    private fun pauseDownloadTask() {
        if (pauseDownloadTask == null) {
            pauseDownloadTask = Runnable {
                CacheManager.pauseAllDownload()
            }
        }
        pauseDownloadTask?.let {
            manager.postDelayed(it, 2000L)
        }
    }

    /**
     * Downloads are resumed only if a pause was scheduled. The pending pause is cancelled first so
     * it cannot fire afterwards.
     */
    private fun resumeDownloadTask() {
        pauseDownloadTask?.let {
            manager.removeCallbacks(it)
            pauseDownloadTask = null
            CacheManager.resumeAllDownload()
        }
    }

    /**
     * The loading cover is added once and reset to 0% each time loading starts.
     */
    private fun showScenesLoadView() {
        mAvatarScenesView?.let { sceneWidget ->
            if (sceneWidget.indexOfChild(avatarLoadingView) < 0) {
                sceneWidget.addView(avatarLoadingView)
            }
            avatarLoadedTv?.text = StringFormatter.format(
                manager.getString(R.string.load_avatar_progress_tips),
                "0%"
            )
            updatePercent(0.0f)
        }
    }

    /**
     * The bar fills containWidth × percent, where containWidth is screen width minus 200 dp. For
     * example, 1080 px minus 600 px at density 3 gives 480 px, so 0.5 gives 240 px.
     */
    private fun updatePercent(percent: Float) {
        avatarLoadProgress?.let {
            val containWidth = CommonUtils.getScreenWidth(manager.context) - PixelUtils.dip2px(
                manager.context, 200f
            )
            val lp = it.layoutParams
            lp.width = (containWidth - containWidth * (1 - percent)).toInt()
            it.layoutParams = lp
            it.postInvalidate()
        }
    }


    /**
     * The RTC link is opened before the permission check. Face detection and broadcasting start
     * only after camera permission is granted.
     */
    private fun joinLiveAndStartCamera(callFrom: String) {
        Logger6.d(LOG_TAG, "joinLiveAndStartCamera----> call this method by $callFrom()")
        // 进行 Rtc 通信连接
        mAvatarScenesView?.joinOrDetachLive(true)
        // 检测摄像头权限
        LiveStartLocalPrepare.showPermissionDialog(
            manager, Manifest.permission.CAMERA,
            null, { _ ->
                startFaceDetection()
                startBroadcastAvatarData("joinLiveAndStartCamera")
            }, 204
        )
    }

    /**
     * 开始广播Avatar表情数据
     * 只有unity场景加载成功后才开始广播
     */
    private fun startBroadcastAvatarData(callFrom: String) {
        // Broadcasting needs a loaded scene and runs at most once until stopBroadcastAvatarData. A
        // host whose live type is not Unity-rendered broadcasts only while more than one user is
        // on the seats.
        Logger6.d(LOG_TAG, "startBroadcastAvatarData----> call this method by $callFrom()")
        if (!isAvatarScenesLoadSuccess) {
            Logger6.d(LOG_TAG, "startBroadcastAvatarData----> isAvatarScenesLoadSuccess = false")
            return
        }
        if (isBroadcastingAvatarLiveData) {
            Logger6.d(LOG_TAG, "startBroadcastAvatarData----> isBroadcastingAvatarLiveData = true")
            return
        }
        if (isShowOrWatch) {
            val roomInfo = this.getCurrentUserRoomInfo()
            if (roomInfo == null) {
                Logger6.d(LOG_TAG, "startBroadcastAvatarData----> currentUserRoomInfo = null")
                return
            }
            if (!LiveTypeUtils.isUnityRenderType(roomInfo.getAwakenLiveType()) && getCurLianMaiCount() <= 1) {
                Logger6.d(LOG_TAG, "startBroadcastAvatarData----> 主播开播仅推送视频流，且没有用户上麦.")
                return
            }
        }
        // Marked before the listener is bound, so concurrent callers return at the guard above.
        isBroadcastingAvatarLiveData = true
        if (manager is BaseLiveManager) {
            val baseLiveManager = manager as BaseLiveManager
            // A host in a Unity-together room sends aggregated data through the all-host listener;
            // everyone else uses the per-avatar callback. Each listener is created once and
            // re-bound on later calls.
            if (isShowOrWatch && unityTogetherFlag) {
                if (hostLiveInfoUpdateListener == null) {
                    LiveDebugUtils.showText(baseLiveManager.liveRoomView, "主播开始广播Avatar表情数据(聚合)")
                    hostLiveInfoUpdateListener = object : UpAvatarBridge.HostLiveInfoUpdateListener {
                        override fun OnAllHostLiveInfoUpdate(data: ByteArray) {
                            if (DebugConfig2.isDebug()) {
                                Logger6.d(LOG_TAG, "OnAllHostLiveInfoUpdate--> dataSize = ${data.size}")
                            }
                            sendAvatarExpressionDataMsg(baseLiveManager, data)
                        }
                    }
                }
                mAvatarScenesView?.setAllHostLiveInfoUpdateListener(hostLiveInfoUpdateListener)
            } else {
                if (avatarLiveDataUpdateCallBack == null) {
                    val debugText = if (isShowOrWatch) {
                        "主播端开始广播Avatar表情数据(不聚合)"
                    } else if (unityTogetherFlag) {
                        "上麦成功，开始广播Avatar表情数据(聚合)"
                    } else {
                        "上麦成功，开始广播Avatar表情数据(不聚合)"
                    }
                    LiveDebugUtils.showText(baseLiveManager.liveRoomView, debugText)
                    avatarLiveDataUpdateCallBack = object : UpAvatarBridge.AvatarLiveListener {
                        override fun onAvatarLiveInfoUpdate(data: ByteArray) {
                            sendAvatarExpressionDataMsg(baseLiveManager, data)
                        }
                    }
                }
                mAvatarScenesView?.setAvatarLiveDataUpdateCallback(avatarLiveDataUpdateCallBack)
            }
        }
    }

    /**
     * 授权通过后初始化摄像头采集，否则请求授权
     */
    private fun startFaceDetection() {
        // Without a valid license the camera is not opened, and GetSTLicEvent is posted instead.
        val checkLic = LicenseChecker.checkLicense(manager.context)
        Logger6.d("STLicenseUtils", "开avatar直播时商汤授权结果checkLic： $checkLic")
        if (checkLic) {
            initAccelerometer()
        } else {
            EventBusUtils.post(GetSTLicEvent())
        }
    }

    private fun checkCameraResume() {
        manager.postDelayed(
            resumeRunnable, delayedTime
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoadAvatarShowEvent) {
        if (event.isOpenCamera) {
            startFaceDetection()
        } else {
            DialogUtils(manager.context).showMessage(
                StringFormatter.format(
                    manager.getString(R.string.permission_camera),
                    manager.getString(R.string.app_name)
                )
            )
        }
    }

    /**
     * 开始驱动参数传输
     * 需要打开手机摄像头权限加载unityCamera，这样unity才能进行相对应的表情参数捕获
     */
    private fun initAccelerometer() {
        // Sensor and camera are rebuilt together when either is missing, so both always belong to
        // the same start.
        val isNeedInit = mAccelerometer == null || avatarHeadManualCamera == null
        Logger6.d(LOG_TAG, "initAccelerometer---->isNeedInit = $isNeedInit")
        if (isNeedInit) {
            //采集重力方向的传感器数值和摄像头采集
            mAccelerometer = Accelerometer(manager.context)
            val texTure = SurfaceTexture(36197)
            avatarHeadManualCamera = AvatarHeadCamera(
                manager.context,
                texTure,
                1, 480, 640
            )
            avatarHeadManualCamera?.awaitPending(30, TimeUnit.MILLISECONDS)
            avatarHeadManualCamera?.setRenderCallback(object : FaceDetectListener {
                override fun onDetectFaceFrame(info: AvatarFaceInfoModel?) {
                    // Any frame, with or without info, clears the flag, which stops resumeRunnable
                    // from restarting the camera.
                    needOpenAvatarCamera = false
                    info ?: return
                    // 观众和主播分别使用自身模型索引看待
                    if (isShowOrWatch) {
                        AvatarManager.getInstance().setLocalAvatarLiveInfo(info, true, 0)
                    } else {
                        val userInfo = this@LiveAvatarHolder.getModelByUid(curUserId)
                        userInfo?.let {
                            if (it.getIndex() in 1..3) {
                                AvatarManager.getInstance()
                                    .setLocalAvatarLiveInfo(info, true, it.getIndex())
                            }
                        }
                    }
                }

                override fun onDetectNotFaceFrame() {
                    // Frames without a face send empty local info.
                    UpAvatarBridge.nativeSetLocalAvatarLiveInfo(ByteArray(0))
                }
            })
            mAccelerometer?.start()
            avatarHeadManualCamera?.startCamera()
        }
    }

    /**
     * 停止广播Avatar表情数据
     */
    private fun stopBroadcastAvatarData() {
        // Both listener types are unbound from the scene, so no further frames are sent. The debug
        // text appears only when the per-avatar callback was active.
        isBroadcastingAvatarLiveData = false
        var needShowText = false
        avatarLiveDataUpdateCallBack?.let {
            needShowText = true
            avatarLiveDataUpdateCallBack = null
            mAvatarScenesView?.setAvatarLiveDataUpdateCallback(null)
        }
        hostLiveInfoUpdateListener?.let {
            hostLiveInfoUpdateListener = null
            mAvatarScenesView?.setAllHostLiveInfoUpdateListener(null)
        }
        if (needShowText && manager is BaseLiveManager) {
            LiveDebugUtils.showText((manager as BaseLiveManager).liveRoomView, "停止推指令流")
        }
    }

    private fun releaseFaceCamera() {
        // The flag is cleared and the pending retry removed first, so resumeRunnable cannot reopen
        // the camera after release.
        needOpenAvatarCamera = false
        manager.removeCallbacks(resumeRunnable)
        if (avatarHeadManualCamera != null) {
            avatarHeadManualCamera?.release()
            avatarHeadManualCamera?.startRenderer()
            // Empty local info is pushed once the camera is released.
            UpAvatarBridge.nativeSetLocalAvatarLiveInfo(ByteArray(0))
            avatarHeadManualCamera = null
        }
        mAccelerometer?.stop()
        mAccelerometer = null
    }


    fun getCurrentUserIndex(): Int {
        // The host is always seat 0. An unseated viewer also reports 0.
        return if (isShowOrWatch) {
            0
        } else {
            getModelByUid(curUserId)?.getIndex() ?: 0
        }
    }

    /**
     * The icon is created and placed once, but its image and the scene zoom are reapplied on every
     * call. The image shows the opposite action: "narrow" while enlarged.
     */
    private fun addAvatarZoomIconIfNeed() {
        if (avatarZoomIcon == null) {
            avatarZoomIcon = ImageView(manager.context).apply {
                val width = manager.getDimenForPixSize(R.dimen.live_icon_width_height)
                val layoutParams = ViewGroup.MarginLayoutParams(width, width).apply {
                    marginEnd = manager.getDimenForPixSize(R.dimen.twelve_dp)
                }
                roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(
                    this,
                    9600,
                    layoutParams
                )
                onBlockClick {
                    if (isAvatarEnlarged) {
                        isAvatarEnlarged = false
                        this.setImageResource(R.mipmap.live_avatar_icon_enlarge)
                    } else {
                        isAvatarEnlarged = true
                        this.setImageResource(R.mipmap.live_avatar_icon_narrow)
                    }
                    mAvatarScenesView?.setAvatarZoomAction(isAvatarEnlarged)
                }
            }
        }
        avatarZoomIcon?.apply {
            if (isAvatarEnlarged) {
                setImageResource(R.mipmap.live_avatar_icon_narrow)
            } else {
                setImageResource(R.mipmap.live_avatar_icon_enlarge)
            }
            mAvatarScenesView?.setAvatarZoomAction(isAvatarEnlarged)
        }
    }

    /**
     * The reference is dropped with the view, so the next add creates and places a fresh icon.
     */
    private fun removeAvatarZoomIconIfNeed() {
        avatarZoomIcon?.let {
            if (it.parent is ViewGroup) {
                val viewGroup = it.parent as ViewGroup
                viewGroup.removeView(it)
            }
            avatarZoomIcon = null
        }
    }

    /**
     * 初始化屏幕控制按钮
     */
    private fun initAvatarScreenControlHolder() {
        // The holder is created once. The buttons are re-evaluated on every room info update.
        if (avatarScreenControlHolder == null) {
            avatarScreenControlHolder = LiveAvatarScreenControlHolder(manager)
            avatarScreenControlHolder?.setShowOrWatch(isShowOrWatch)
            avatarScreenControlHolder?.initViews(this.view)
            addHolder(avatarScreenControlHolder)
        }
        avatarScreenControlHolder?.showOrHideScreenControlButtons()
    }

    private fun initAvatarLinkHolder() {
        if (liveAvatarLinkHolder == null) {
            liveAvatarLinkHolder = LiveAvatarLinkHolder(manager)
            liveAvatarLinkHolder?.setShowOrWatch(isShowOrWatch)
            liveAvatarLinkHolder?.initViews(this.view)
            addHolder(liveAvatarLinkHolder)
        }
    }

    /**
     * 切换Avatar渲染模式（unity或者视频流）
     */
    fun switchAvatarRenderMode(avatarRenderMode: String, callFrom: String) {
        // Nothing happens without room info or when the mode is unchanged. Unity mode drops the
        // video holder and loads the scene. Video mode frees camera and scene and removes the zoom
        // icon.
        Logger6.d(
            LOG_TAG,
            "switchAvatarRenderMode----> avatarRenderMode = $avatarRenderMode ,curRenderMode = $curRenderMode ,callFrom = $callFrom"
        )
        val roomInfo = this.getCurrentUserRoomInfo()
        if (roomInfo == null) {
            Logger6.d(LOG_TAG, "switchAvatarRenderMode----> roomInfo = null")
            return
        }
        if (curRenderMode != avatarRenderMode) {
            curRenderMode = avatarRenderMode
            if (avatarRenderMode == AVATAR_LIVE_RENDER_MODE_UNITY) {
                removeHolder(liveAvatarLinkHolder)
                liveAvatarLinkHolder = null
                loadAvatarLiveScenesByRoomInfo(roomInfo)
            } else if (avatarRenderMode == AVATAR_LIVE_RENDER_MODE_VIDEO) {
                this.releaseFaceCamera()
                this.releaseAvatarScenesView()
                initAvatarLinkHolder()
                removeAvatarZoomIconIfNeed()
            }
        }
    }

    /**
     * @param roomInfo 用于拿取服务器发送过来的Avatar个人模型数据
     */
    private fun loadAvatarLiveScenesByRoomInfo(roomInfo: RoomInfoModel) {
        // Loads from the room's own avatar data when present; otherwise requests it through 4209
        // for the room owner.
        Logger6.d(
            LOG_TAG, "loadAvatarLiveScenesByRoomInfo----> roomInfo.uid = ${roomInfo.getUid()} " +
                    ",roomInfo.avatarData = ${roomInfo.avatarData?.size}"
        )
        if (roomInfo.avatarData != null && roomInfo.avatarData?.isNotEmpty() == true) {
            loadAvatarLiveScenes(roomInfo.avatarData!!)
        } else {
            sendMsg(4209, roomInfo.getUid())
        }
    }


    /**
     * Frames are sent only while network and chat room are available, yet they are counted either
     * way. Unity-together hosts send type 60. Unity-together guests notify every other seated user
     * directly. Everyone else sends type 58.
     */
    private fun sendAvatarExpressionDataMsg(baseLiveManager: BaseLiveManager, avatarData: ByteArray) {
        if (avatarData.isNotEmpty()) {
            val isChatRoomAvailable = baseLiveManager.isChatRoomAvailable
            if (NetworkUtils.networkIsValiable && isChatRoomAvailable) {
                if (unityTogetherFlag) {
                    if (isShowOrWatch) {
                        ChatRoomManager.getInstance().sendFrameBytes(60, avatarData)
                    } else {
                        val users = arrayListOf<Long>()
                        lianMaiModels.forEach {
                            val uid = it.getUid()
                            if (uid > 0 && uid != curUserId) {
                                users.add(uid)
                            }
                        }
                        ChatRoomManager.getInstance()
                            .sendAvatarNotify(users, ByteString.copyFrom(avatarData))
                    }
                } else {
                    ChatRoomManager.getInstance().sendFrameBytes(58, avatarData)
                }
            }
            avatarReceiveCount++
            if (System.currentTimeMillis() - avatarReceiveLastTime > avatarTime) {
                Logger6.d(
                    LOG_TAG,
                    "onAvatarLiveDataUpdate--> " + ",isNetworkAvailable = ${
                        NetworkUtils.networkIsValiable
                    } ," + "isChatRoomAvailable = $isChatRoomAvailable ,average平均 = ${avatarReceiveCount / (avatarTime / 1000)}次/秒"
                )
                avatarReceiveLastTime = System.currentTimeMillis()
                avatarReceiveCount = 0
            }
        } else {
            // Empty frames are logged at most once per interval.
            if (System.currentTimeMillis() - avatarEmptyReceiveLastTime > avatarTime) {
                Logger6.d(LOG_TAG, "onAvatarLiveDataUpdate--> avatarData is empty")
                avatarEmptyReceiveLastTime = System.currentTimeMillis()
            }
        }
    }

    fun showAvatarActionListPop() {
        if (avatarActionHolder == null) {
            avatarActionHolder = LiveAvatarActionHolder(manager)
            avatarActionHolder?.initViews(this.view)
            avatarActionHolder?.bindLiveAvatarHolder(this)
        }
        avatarActionHolder?.showActionList()
    }

    /**
     * Gift targets cover all seats only in avatar rooms that are not AI chat rooms, and only for
     * the host or in the multi scene.
     */
    private fun isAvatarLiveRoomCanSendAll(): Boolean {
        val roomInfo = this.getCurrentUserRoomInfo()
        return (roomInfo?.isAvatarLiveRoom() == true) && !(roomInfo.isChatGptLiveRoom()) &&  // AI聊天室单独处理
                (isShowOrWatch || roomInfo.getAvatarSceneType() == 1)
    }

    fun getAvatarAnimUserKey(userIndex: Int): String {
        // Indices 0..3 map to "Avatar_Host0".."Avatar_Host3", matching the four seats from
        // getMaxLianMaiCount.
        if (userIndex in 0..3) {
            return "Avatar_Host$userIndex"
        }
        return ""
    }

    fun onAvatarActionListResponse(action: AvatarProfileGet.Response?) {
        avatarActionHolder?.onAvatarActionListResponse(action)
    }

    override fun getMaxLianMaiCount(): Int {
        // Four seats, indices 0..3, with 0 held by the author.
        return 4
    }

    override fun buildLianMaiModel(): LiveMultiAvatarModel = LiveMultiAvatarModel()
}
