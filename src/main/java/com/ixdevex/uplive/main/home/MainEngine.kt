/*
 * Runs the home screen's startup and background requests: user configuration, profile, follow,
 * friend and block lists, avatar frames, mall data, check-in, task rewards, game configs and the
 * splash popup. Most results are written into UserConfigs, LiveConfigs or AvatarFrameUtils.
 * Results the screen must act on go back to the manager as messages, through sendMsgToManager or
 * manager.sendMessage, keyed by the codes in the companion object. Several requests retry through
 * a private recursive method whose counter the public entry method resets first. Lazily created
 * repositories and the popup and task-center flags persist between calls on one instance.
 */
package com.ixdevex.uplive.main.home

import android.content.Context
import com.ixdevex.game.utils.EnterGameLevelType
import com.ixdevex.garuda.im.proto.IMCountrySwitch
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.activereward.ActivityBeanRewardDaoImpl
import com.ixdevex.uplive.checkin.model.CheckinInfoResponse
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.PkRewardResponse
import com.ixdevex.uplive.live.utils.LiveUserDataCenter
import com.ixdevex.uplive.model.db.LiveAgreement
import com.ixdevex.uplive.model.db.PopupModel
import com.ixdevex.uplive.model.db.ThirdWhiteModel
import com.ixdevex.uplive.model.user.GreedyConfigInfo
import com.ixdevex.uplive.model.user.LudoUserConfigModel
import com.ixdevex.uplive.net.RequestStatus
import com.ixdevex.uplive.profile.taskcenter.dao.TaskReportDao
import com.ixdevex.uplive.profile.taskcenter.dao.TaskReportDaoImpl
import com.ixdevex.uplive.proto.ActivityApiUserTaskAward
import com.ixdevex.uplive.proto.DynamicSquareStatus
import com.ixdevex.uplive.proto.FeedLoginRecommend
import com.ixdevex.uplive.proto.FollowBlockList
import com.ixdevex.uplive.proto.IMSensitiveWhiteList
import com.ixdevex.uplive.proto.MallAvatarFrameList
import com.ixdevex.uplive.proto.MallChestMagic
import com.ixdevex.uplive.proto.ProfileGet
import com.ixdevex.uplive.proto.ProfileInfoOuterClass
import com.ixdevex.uplive.proto.ProfileSet
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomCommonAddrlist
import com.ixdevex.uplive.proto.ThirdGameWhiteList
import com.ixdevex.uplive.proto.UserConfigInfo
import com.ixdevex.uplive.proto.service.AnchorBannerListGet
import com.ixdevex.uplive.tempgd.DaoSession
import com.ixdevex.uplive.tempgd.LiveAgreementDao
import com.ixdevex.uplive.tempgd.PopupModelDao
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.AvatarFrameUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import unnamed.ApiService
import unnamed.AppConfigService
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.MallGiftRepository2
import unnamed.DaoManager3
import unnamed.DaoSessionProvider
import unnamed.FollowApi
import unnamed.GroupApi
import unnamed.GroupApiImpl
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.MallApi
import unnamed.PkNetworkRepository
import unnamed.PopupServiceImpl
import unnamed.ReferenceUtil
import unnamed.SignInRemoteDao
import unnamed.UserConfigPresenter
import unnamed.UserInfoApi
import unnamed.UserInfoRepository
import unnamed.UserProfileRepository
import unnamed.UserSession
import unnamed.WhiteListManager
import unnamed.DebugConfig2
import unnamed.TaskExecutor
import unnamed.ThirdGameDao
import unnamed.ThirdGameDaoImpl
import unnamed.NetworkUtils2
import unnamed.PopupService

/**
 * The BaseView's context is used to build the repositories created at construction; the lazily
 * created ones use the manager's context instead.
 */
class MainEngine(m: BaseView) : BaseEngine(m) {
    private var profileDao: FollowApi = UserProfileRepository(m.context)
    /**
     * Remaining attempts for getUserConfigInfoRepeat, the avatar-frame retry and profileSet. Each
     * entry method resets its counter to 5, and each attempt decrements it before sending, so one
     * entry call sends at most five requests.
     */
    private var requestRepeatTimes = 5
    private var requestAvatarFrameRepeatTimes = 5
    private var requestProfileSetTimes = 5
    /**
     * 0 means not loaded or failed, 1 means a request is in flight, and any other value is the
     * user id whose task-center switch was loaded. getTaskCenterSwitch skips when the value is 1
     * or the current user id.
     */
    private var getTaskCenterSuccess = 0L
    private var hasRequestChatWhiteList = false

    private var hadRequestPopupDialog = false

    /**
     * Tri-state flag: -1 means not decided yet, 1 means show the popup and 0 means don't.
     * getPopupData resolves -1 from UserConfigs on first use.
     */
    private var isShowPopup = -1
    /**
     * Per-user session opened in init; getPopupData reopens it if it is still null.
     */
    private var daoSession: DaoSession? = null
    private val thirdWhiteListDao : ThirdGameDao = ThirdGameDaoImpl(m.context)
    private val groupDao: GroupApi = GroupApiImpl(m.context)

    private val userConfigInfoDao: ApiService = UserConfigPresenter(m.context)

    private var userDao: UserInfoApi? = null

    private var popupDao: PopupService? = null

    private val taskDao: TaskReportDao = TaskReportDaoImpl()

    private var mallDao: MallApi? = null

    /**
     * Message codes sent to the manager, so its handler must use the same values. takeTaskReward,
     * getPopupData and getPKReward's failure path send other literal codes that are not listed
     * here.
     */
    companion object {
        private const val TAG = "MainEngine"
        const val CHECK_IN_RESPONSE = 900001
        const val CHECK_IN_RESPONSE_ERROR = 900002
        const val REQUEST_GROUP_PERMISSION = 900003
        const val GO_TO_ROOM = 900004
        const val USERINFO_CONFIG_RESPONSE = 900005
        const val SHOW_DIALOG = 900006
        const val PK_REWARD_TAKE = 900007
        const val PK_REWARD_TAKE_RESPONSE = 900008
        const val REFRESH_GAME_CONFIGS = 900009
        const val USERINFO_CONFIG_RESPONSE_ERROR = 900010
        const val LIVE_EXPOSE_SAVE = 900011
        const val RESTART_LANG = 900012
    }

    init {
        daoSession = DaoSessionProvider.getMyDaoSession(m.context, UserSession.getUserId())
        // Chooses LiveConfigs.acceptAgreementKey. It is empty when the agreement is off or hidden.
        // It is the foreign-anchor URL when that agreement applies and is neither excluded nor
        // blocked; otherwise that branch leaves the key unchanged. In every other case it is read
        // from the database.
        if (DebugConfig2.isAgreementOff() || DebugConfig2.isAgreementHidden()) {
            LiveConfigs.acceptAgreementKey = ""
        } else if (DebugConfig2.usesForeignAnchorAgreement()) {
            if (!DebugConfig2.isForeignAgreementExcluded() && !DebugConfig2.isForeignAgreementBlocked()) {
                LiveConfigs.acceptAgreementKey = APIConfigs.getAnchorForeigngirlUrl()
            }
        } else {
            // The country lookup runs off the calling thread, so the key keeps its earlier value
            // until the query finishes. With no row for the country it becomes empty; a failed
            // query is only logged.
            TaskExecutor.getInstance().executeOnBackgroundThread {
                try {
                    val daoSession = DaoSessionProvider.getUpDaoSession(UPApplication.context);
                    val agreement = daoSession.queryBuilder(LiveAgreement::class.java)
                            .where(LiveAgreementDao.Properties.Country.eq(UserSession.getCountryCode()))
                            .limit(1).unique() as LiveAgreement?
                    val agreementUrl = agreement?.url ?: ""
                    LiveConfigs.acceptAgreementKey = agreementUrl
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
            }
        }
        // Queued on the manager rather than run inline, so the greet flag is copied from the IM
        // country switch after construction, on the manager's queue.
        manager.post {
            UserConfigs.pendingFlag = UserConfigs.isImCountrySwitchOn()
            Logger6.log("isAllowGreet main engine init greet switch = ${UserConfigs.pendingFlag}")
        }
    }

    /**
     * Created on first use; later calls reuse the same repository.
     */
    private fun getUserDao(): UserInfoApi? {
        if (userDao == null) {
            userDao = UserInfoRepository(manager.context)
        }
        return userDao
    }

    fun getSquareStatus() {
        userConfigInfoDao.getDynamicSquareStatus({ response: DynamicSquareStatus.Response? ->
            if (null != response) {
                // Status 1 opens the square and any other value closes it; a null response leaves
                // the setting unchanged.
                UserConfigs.setSquareOpen(response.status == 1)
            }
        }, {})
    }

    fun getGroupPermission() {
        groupDao.fetchGroupPermission(null, null)
    }

    fun refreshProfile() {
       // Both callbacks are null, so the repository alone handles the fetched profile.
       profileDao.getProfile(ProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build(), null, null)
    }

    fun refreshFollow() {
        val followCheckTime = UserConfigs.getFollowCheckTime()
        val now = System.currentTimeMillis()
        // 24*60*60*1000 = 86,400,000 ms. A check stored 10 hours earlier returns here; one stored
        // 25 hours earlier goes on to refresh.
        if (now - followCheckTime < 24 * 60 * 60 * 1000) {
            return
        }

        profileDao.refreshFollowList()
    }

    fun refreshFriendList() {
        this.getUserDao()?.getFriendsUids(null, null)
    }

    fun setProfile(language: String) {
        // Uses a fresh repository on the application context. It sets the language and a hot-top
        // language list holding only that language, with its set flag true.
        UserProfileRepository(manager.context.applicationContext).updateProfile(ProfileSet.Request.newBuilder()
                .setLanguage(language).setSetHotTopLanguage(ProfileInfoOuterClass.HotTopLanguage.newBuilder().setSetFlag(true).addLanguages(language).build()).build(), null, null)
    }

    fun getCheckinInfoIfNecessary() {
        val now = System.currentTimeMillis()
        // Fetches only after the stored next-check-in time has passed. Otherwise it sends
        // CHECK_IN_RESPONSE_ERROR, so a caller waiting for a reply gets one in every branch.
        if (now > UserConfigs.getNextCheckinTime()) {
            SignInRemoteDao(manager.context).onCheckinInfo({ status: CheckinInfoResponse? ->
                if (status != null && status.status != null && status.status.isCheckedIn && CommonUtils.isListNotEmpty(status.configs)) {
                    // The server's interval is added to the local clock. With lastCheckinTime
                    // 1,000 and nextCheckinTime 86,401,000, the next local time is now +
                    // 86,400,000.
                    UserConfigs.setNextCheckinTime(System.currentTimeMillis() + (status.status.nextCheckinTime - status.status.lastCheckinTime))
                    try {
                        // If delivering the response throws, the error code is sent instead.
                        sendMsgToManager(CHECK_IN_RESPONSE, status)
                    } catch (e: Exception) {
                        sendMsgToManager(CHECK_IN_RESPONSE_ERROR)
                    }

                } else {
                    sendMsgToManager(CHECK_IN_RESPONSE_ERROR)
                }
            }, { throwable ->
                sendMsgToManager(CHECK_IN_RESPONSE_ERROR)
            })
        } else {
            sendMsgToManager(CHECK_IN_RESPONSE_ERROR)
        }
    }

    fun getAvatarFrameInfo() {
        // Local frames are initialised first, so they are in place even if every request fails.
        AvatarFrameUtils.initAvatarFrame()
        requestAvatarFrameRepeatTimes = 5
        getAvatarFrameInfoRepeat()
    }

    private fun getAvatarFrameInfoRepeat() {
        // Counts down before sending. Attempts run with the counter at 4, 3, 2, 1 and 0, and a
        // failure at 0 stops the retries silently.
        requestAvatarFrameRepeatTimes = requestAvatarFrameRepeatTimes - 1
        this.userConfigInfoDao.getMallAvatarFrames({ frameResponse: MallAvatarFrameList.Response? ->
            if (frameResponse != null) {
                val frameInfosList = frameResponse.frameInfosList
                // A non-null response whose list is null changes nothing and is not retried.
                frameInfosList?.let {
                    Logger6.d("AvatarFrame", "frameInfosList ${frameInfosList.size}")
                    AvatarFrameUtils.updateAvatarFrameUtils(frameInfosList)
                }
            } else {
                if (requestAvatarFrameRepeatTimes == 0) {
                    return@getMallAvatarFrames
                }
                this.getAvatarFrameInfoRepeat()
            }
        }, {
            if (requestAvatarFrameRepeatTimes == 0) {
                return@getMallAvatarFrames
            }
            this.getAvatarFrameInfoRepeat()
        })
    }

    fun getUserConfigInfo(needUpdate: Boolean) {
        Logger6.d("MainEngine.UserConfigInfo", "userConfigLoadSuccess ${MainHomeManager.userConfigStatus}" + " needUpdate $needUpdate")
        // SUCCESS skips the request and only makes sure guard resources are loaded. START without
        // needUpdate means a request is already running, so this returns. Otherwise a fresh
        // five-attempt cycle begins. This method never sets userConfigStatus itself.
        if (MainHomeManager.userConfigStatus == RequestStatus.SUCCESS) {
            updateGuardResource()
            return
        }
        if (!needUpdate && MainHomeManager.userConfigStatus == RequestStatus.START) {
            return
        }
        requestRepeatTimes = 5
        this.getUserConfigInfoRepeat()
    }

    private fun profileSet(countryCode: String) {
        // Same countdown as the avatar-frame retry. After the fifth failure it stops without
        // sending any message.
        requestProfileSetTimes = requestProfileSetTimes - 1
        profileDao.updateProfile(ProfileSet.Request.newBuilder().setCountryCode(countryCode).build(), { response ->
            if (response != null) {
                // The profile-set reply uses the same code as the user-config reply, so that
                // handler receives both response types.
                sendMsgToManager(USERINFO_CONFIG_RESPONSE, response)
            } else {
                if (requestProfileSetTimes == 0) {
                    return@updateProfile
                }
                this.profileSet(countryCode)
            }
        }, {
            if (requestProfileSetTimes == 0) {
                return@updateProfile
            }
            this.profileSet(countryCode)
        })
    }

    private fun getUserConfigInfoRepeat() {
        requestRepeatTimes = requestRepeatTimes - 1
        userConfigInfoDao.getUserConfigWithOptions(true, false, { response: UserConfigInfo.Response? ->
            if (null != response) {
                sendMsgToManager(USERINFO_CONFIG_RESPONSE, response)
            } else {
                // Only the fifth failed attempt reports USERINFO_CONFIG_RESPONSE_ERROR; earlier
                // failures retry without notice.
                if (requestRepeatTimes == 0) {
                    Logger6.d("UserConfigInfo.MainEngine", "get error")
                    sendMsgToManager(USERINFO_CONFIG_RESPONSE_ERROR)
                    return@getUserConfigWithOptions
                }
                this.getUserConfigInfoRepeat()
            }
        }, {
            if (requestRepeatTimes == 0) {
                Logger6.d("UserConfigInfo.MainEngine", "net error")
                sendMsgToManager(USERINFO_CONFIG_RESPONSE_ERROR)
                return@getUserConfigWithOptions
            }
            this.getUserConfigInfoRepeat()
        })
    }

    fun updateGuardResource() {
        try {
            Logger6.d("MainEngine.UserConfigInfo", "updateGuardResource")
            // Loads guardian resources from the database only when the cache is empty. The try
            // covers only the check and the scheduling, because the load itself runs later on a
            // background thread.
            if (LiveConfigs.getGuardianResourceCache().size() == 0) {
                TaskExecutor.getInstance().executeOnBackgroundThread {
                    LiveConfigs.updateGuardianResource()
                    Logger6.d("MainEngine.UserConfigInfo", "load guard resource by db")
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun updateProfile() {
        requestProfileSetTimes = 5
        // The counter is reset before the first attempt. The !! throws if no country code is
        // stored, before any request is sent.
        this.profileSet(UserSession.getCountryCode()!!)
    }

    fun getBlackList() {
        profileDao.getBlockList(FollowBlockList.Request.newBuilder().build(), { list ->
            if (null != list)
                // Entries are appended to whatever blockList already holds, without clearing it
                // first.
                UserConfigs.blockList.addAll(list)
        }, { })
    }

    fun getVipWhiteList() {
        this.getUserDao()?.getUserInfo(null, null)
    }

    fun getIMWhiteList() {
        if (hasRequestChatWhiteList) {
            return
        }
        userConfigInfoDao.getSensitiveWhiteList({ response: IMSensitiveWhiteList.Response? ->
            Logger6.log("getIMWhiteList response ${response?.uidList?.size}")

            // Set only in the success callback, even when the response is null. After a network
            // failure a later call can request the list again. Both a null response and a failure
            // fall back to the local whitelist.
            hasRequestChatWhiteList = true
            if (response == null) {
                WhiteListManager.getInstance().loadLocalWhiteList(manager?.context, null)
            }
        }, { WhiteListManager.getInstance().loadLocalWhiteList(manager?.context, null) })
    }

    fun getImCountryConfig() {
        userConfigInfoDao.getCountrySwitch(IMCountrySwitch.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build(), {}, {})
    }

    fun getGiftMallChestMagicUrl(retryTimes: Int) {
        if (mallDao == null) {
            mallDao = MallGiftRepository2(manager.context)
        }
        val request = MallChestMagic.Request.newBuilder().build()
        // On failure it recurses with one fewer retry, so retryTimes 2 allows up to three
        // requests. A null response is neither stored nor retried.
        mallDao?.openChestMagic(request, { response: MallChestMagic.Response? ->
            if (response != null) {
                LiveConfigs.setGiftMallChestMagicIds(response.chestMagicIdsList)
            }
        }, {
            if (retryTimes > 0) {
                getGiftMallChestMagicUrl(retryTimes - 1)
            }
        })
    }

    fun getRechargePackage() {
        if (mallDao == null) {
            mallDao = MallGiftRepository2(manager.context)
        }
       mallDao?.firstRechargeShow(null, null, null)
    }

    fun getGreedyConfig() {
        if (mallDao == null) {
            mallDao = MallGiftRepository2(manager.context)
        }
       // The returned Boolean is ignored; only a failure has an effect, saving a default
       // GreedyConfigInfo.
       mallDao?.getBooleanResult({ b: Boolean? -> }, { UserSession.saveGreedyConfig(GreedyConfigInfo()) })
    }

    fun appStart() {
        profileDao.appStart()
    }

    fun getActivityReward() {
        val dao = ActivityBeanRewardDaoImpl(manager.context)
        dao.requestActivityBeanLevelKg()
    }

    fun takeTaskReward(taskId: Long) {
        Logger6.d(TAG, "takeTaskReward taskId $taskId")
        taskDao.taskRewardTake(manager.context, ActivityApiUserTaskAward.Request.newBuilder()
                .setTaskId(taskId).build(), { response ->
            if (response?.code == ResultResponse.Code.SC_SUCCESS) {
                Logger6.d(TAG, "takeTaskReward success taskId $taskId")
                manager.sendMessage(manager.obtainMessage(4098, taskId))
            } else {
                Logger6.d(TAG, "takeTaskReward error: taskId: $taskId  code: ${response?.code}")
                manager.sendMessage(manager.obtainMessage(4099, taskId))
            }
        }, { s ->
            Logger6.d(TAG, "takeTaskReward failed: taskId: $taskId  error: $s")
            manager.sendMessage(manager.obtainMessage(4099, taskId))
        })
    }

    fun getLoginRecommendRoom() {
        val req = FeedLoginRecommend.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build()
        thirdWhiteListDao.getLoginRecommend(req, { response: FeedLoginRecommend.Response? ->
            if (response != null && response.opened) {
                sendMsgToManager(GO_TO_ROOM, response)
            }
        })
    }
    fun getThirdGameWhiteList() {
        Logger6.d("mainEngine", "getThirdGameWhiteList start")
        val runnable = Runnable {
            try {
                val thirdWhiteModelDao = DaoManager3.getSession(UPApplication.context).thirdWhiteModelDao
                // Two rows are used: "localtimestamp" for the last local fetch and "timestamp" for
                // the value sent to the server. Both are read as seconds, since the check compares
                // them with currentTimeMillis / 1000. Three hours is 10,800 s, so a row stored
                // 10,000 s ago causes no request.
                val timestampDb = thirdWhiteModelDao.load("localtimestamp") as ThirdWhiteModel?

                val localTimestamp = timestampDb?.status ?: 0
                // Only request again when no local timestamp exists or it is older than three hours
                if (localTimestamp == 0 || System.currentTimeMillis() / 1000 - localTimestamp > 60 * 60 * 3) {
                    val timestampDbServer = thirdWhiteModelDao.load("timestamp") as ThirdWhiteModel?
                    val timestamp = timestampDbServer?.status ?: 0
                    // Sends the stored "timestamp" row value, or 0 when that row is missing.
                    thirdWhiteListDao.requestThirdGameWhiteList(ThirdGameWhiteList.Request.newBuilder().setTimestamp(timestamp.toLong()).build())
                    Logger6.d("mainEngine", "getThirdGameWhiteList request")
                }
                Logger6.d("mainEngine", "getThirdGameWhiteList finish")
            }catch (e: java.lang.Exception) {
                Logger6.logException(e)
            }
        }
        TaskExecutor.getInstance().executeOnBackgroundThread(runnable)
    }

    fun getRoomCommonAddrList(context: Context) {
        AppConfigService(context)
        RoomCommonAddrlist.Request.newBuilder().setAddrType(RoomCommonAddrlist.AddrType.TCP).build()
    }

    fun getPKReward() {
        // The response is forwarded even when null; a failure sends code 10000.
        PkNetworkRepository(manager.context).getPkBonus({ response: PkRewardResponse? ->
            sendMsgToManager(PK_REWARD_TAKE_RESPONSE, response)
        }, { sendMsgToManager(10000) })
    }

    fun getLiveStartActivity() {
        // Asks for anchor banners only while the cached list is empty. The callbacks are empty, so
        // the repository handles the result.
        if (CommonUtils.isListEmpty(LiveUserDataCenter.liveStartActivityModels)) {
            if (popupDao == null) {
                popupDao = PopupServiceImpl(manager.context)
            }
            popupDao?.getAnchorBannerList(AnchorBannerListGet.Request.newBuilder()
                    .setCountryCode(UserSession.getCountryCode()).build(),
                    {},
                    {})
        }
    }

    fun getHadRequestPopupDialog(): Boolean {
        return hadRequestPopupDialog
    }

    fun setHadRequestPopupDialog(hadRequestPopupDialog: Boolean) {
        this.hadRequestPopupDialog = hadRequestPopupDialog
    }

    fun getTaskCenterSwitch() {
        if (getTaskCenterSuccess == UserSession.getUserId() || getTaskCenterSuccess == 1L) {
            return
        }
        // Set to 1 before sending so repeated calls skip while this one is in flight. Success
        // stores the user id, so the switch is loaded again only for a different user. Failure
        // resets it to 0 so a later call can retry.
        getTaskCenterSuccess = 1
        profileDao.getTaskCenterSwitch({ taskSwitch ->
            MainLocalConfigKt.setIS_SHOW_U_BEANS(taskSwitch.toInt() == 1)
            UserConfigs.setTaskSwitch(taskSwitch.toInt())
            getTaskCenterSuccess = UserSession.getUserId()
        }, { getTaskCenterSuccess = 0 })
    }

    fun isShowPopup(): Int {
        return isShowPopup
    }

    fun setShowPopup(showPopup: Int) {
        isShowPopup = showPopup
    }

    /**
     * Returns false when the popup must not be shown. Otherwise it schedules a background lookup
     * and returns the negation of hadRequestPopupDialog at return time. The first call therefore
     * returns true, and calls after a finished lookup return false even though they schedule
     * another one.
     */
    fun getPopupData(): Boolean {
        try {
            if (isShowPopup == -1) {
                isShowPopup = if (UserConfigs.shouldShowPopupDialog()) 1 else 0
                Logger6.d("MainManager.Splash.Popup", "init isShowPopup $isShowPopup")
            }
            if (isShowPopup != 1) {
                Logger6.d("MainManager.Splash.Popup", "can show false $isShowPopup")
                return false
            }
            Logger6.d("MainManager.Splash.Popup", "can show true")
            val runnable = Runnable {
                try {
                    if (daoSession == null) {
                        daoSession = DaoSessionProvider.getMyDaoSession(manager.context, UserSession.getUserId())
                    }
                    // Takes the first stored popup with Type 1 and ShowLocation 1.
                    val popupDao = daoSession?.queryBuilder(PopupModel::class.java)
                            ?.where(PopupModelDao.Properties.Type.eq(1), PopupModelDao.Properties.ShowLocation.eq(1))
                            ?.limit(1)
                            ?.unique() as PopupModel?
                    val imageUrl = popupDao?.image
                    Logger6.d("MainManager.Splash.Popup", "imageUrl $imageUrl")
                    val filePath: String = NetworkUtils2.getPathKey(imageUrl)
                    // The image must already be cached under cacheDir/splash, named by getPathKey
                    // of its URL. A missing or empty file sends 101 with null, so the screen
                    // proceeds without a popup.
                    val file = File(manager.context.cacheDir, "splash/$filePath")
                    if (!file.exists() || file.length() <= 0) {
                        manager.sendMessage(manager.obtainMessage(101, null))
                        return@Runnable
                    }
                    Logger6.d("MainManager.Splash.Popup", "image file exists")
                    // Only a cached image sends 101 with the model and increments the shown-popup
                    // count.
                    manager.sendMessage(manager.obtainMessage(101, popupDao))
                    UserConfigs.incrementPopupDialog()
                } catch (e: Exception) {
                    Logger6.logException(e)
                    manager.sendMessage(manager.obtainMessage(101, null))
                } finally {
                    // Marked as requested whether the lookup showed a popup, skipped it or threw.
                    hadRequestPopupDialog = true
                }
            }
            TaskExecutor.getInstance().executeOnBackgroundThread(runnable)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        return !hadRequestPopupDialog
    }

    fun getSharkGameUserConfig() {
        userConfigInfoDao.getLudoUserConfig { model: LudoUserConfigModel? ->
            Logger6.d("SharkGameUserConfig", "请求数据成功${model ?: ""}")
            model?.let {
                // Every game type is reset to level 0 first, so types absent from openConfig end
                // at 0.
                val configs = EnterGameLevelType.values()
                configs.forEach {
                   LiveConfigs.setEnterGameLevel(it, 0)
                 }
                val openConfig = it.openConfig
                // Only a JSON object is applied; any other JSON value leaves all levels at 0.
                if (openConfig != null && JsonParser.parseString(openConfig).isJsonObject) {
                    val jsonObject = JsonParser.parseString(openConfig)?.getAsJsonObject()
                    jsonObject?.let {
                        for (item in configs) {
                            dealWithEnterGameLevel(it, item)
                        }
                    }
                }
                it.mslUserRight?.let { right ->
                    UserConfigs.setUserRight(0, right.toInt())
                }
                ReferenceUtil.release(it)
                it.gameSwitch?.let { switchConfig ->
                    UserConfigs.setGameSwitch(Gson().toJson(switchConfig))
                }
            }
        }
    }

    /**
     * Looks up the key equal to type.value; for {"x": 3}, the type whose value is "x" gets level
     * 3. A JSON null or non-numeric value makes asInt throw, which is logged, and the level stays
     * at the 0 set earlier.
     */
    private fun dealWithEnterGameLevel(jsonObject: JsonObject, type: EnterGameLevelType) {
        try {
            if (jsonObject.has(type.value)) {
                val level = jsonObject.get(type.value)?.asInt
                LiveConfigs.setEnterGameLevel(type, level?:0)
                Logger6.d("SharkGameUserConfig", "游戏类型:${type.value},进入等级$level")
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun getCacheGameConfig() {
    }
}
