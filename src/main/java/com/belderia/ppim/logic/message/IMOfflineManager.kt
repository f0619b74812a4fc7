/*
 * Pulls offline chat messages in two streams, user and system, by first asking the server which
 * version ranges ("pages") exist and then fetching those pages one at a time. A version request
 * built by requestOfflinePageInfos is answered through handleOfflineMessages, which stores each
 * returned range as an unpulled OfflinePageInfo row and starts pulling. Each pull takes the
 * unpulled page with the lowest start version, tags it with a fresh msgId kept in pullHistory, and
 * sends it. The reply with that msgId marks the page pulled, hands the messages to ChatDBNew and
 * pulls the next page of the same stream. OfflinePageInfoRequest rows record version requests
 * still waiting for an answer; onActivitySwitch re-sends them, throttled by the two timestamps.
 */
package com.belderia.ppim.logic.message

import com.belderia.im.transport.protocol.AigImMsg.Message
import com.belderia.im.transport.protocol.AigImOffline.OfflineRequest
import com.belderia.im.transport.protocol.AigImOffline.VersionRequest
import com.belderia.im.transport.protocol.AigImOffline.VersionResponse
import com.belderia.im.transport.protocol.AigImOffline.VersionResult
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.logic.message.model.OfflinePageInfo
import com.belderia.ppim.logic.message.model.OfflinePageInfoRequest
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.belderia.ppim.logic.store.ChatDBNew
import com.ixdevex.uplive.imgd.OfflinePageInfoDao
import com.ixdevex.uplive.imgd.OfflinePageInfoRequestDao
import com.google.protobuf.InvalidProtocolBufferException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.AppContextProvider
import unnamed.DaoManager2
import unnamed.DebugConfig2
import unnamed.IMCoreManager
import unnamed.IdGenerator
import unnamed.ImSendRequest
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor
import unnamed.UserSession

object IMOfflineManager {

    const val TAG = "PPIM.IMOfflineManager"
    /**
     * A page row starts as NORMAL (still to fetch) and becomes HAS_PULLED once its messages
     * arrive; every lookup below only considers NORMAL rows.
     */
    const val PAGE_PULL_STATE_NORMAL = 0
    const val PAGE_PULL_STATE_HAS_PULLED = 1

    /**
     * Guards initOfflineDatas so the cached versions load once; updatePageHasPull and logout clear
     * it to force a reload.
     */
    var hasInit = false
    /**
     * Lowest start and highest end version among unpulled pages of each stream, loaded by
     * initOfflineDatas; 0 means no such page. The max values are also raised directly by
     * handleOfflinePageResponse.
     */
    var pageUserMinVersion = 0L
    var pageSysMinVersion = 0L
    var pageSysMaxVersion = 0L
    var pageUserMaxVersion = 0L

    /**
     * Time of the last scheduled pull pass, in milliseconds; onActivitySwitch compares it with
     * REQUEST_DUARATION to throttle pulls.
     */
    @Volatile
    var lastPullTime = 0L

    /**
     * Time of the last version request or retry check, in milliseconds; it throttles
     * onActivitySwitch's re-sending of pending version requests.
     */
    @Volatile
    var lastRequestPageTime = 0L

    /**
     * The larger of the version from IMCoreManager and the highest page end seen, e.g. core 120
     * and page max 300 gives 300.
     */
    val defaultSysVersion: Long
        get() = Math.max(IMCoreManager.sysStartVersion, pageSysMaxVersion)

    val defaultUserVersion: Long
        get() = Math.max(IMCoreManager.userStartVersion, pageUserMaxVersion)

    /**
     * Throttle window in milliseconds for onActivitySwitch: 10 s in debug builds, 60 s otherwise.
     */
    var REQUEST_DUARATION = if (DebugConfig2.isDebug()) 10000 else 60000

    /**
     * Maps each pull msgId to the page it asked for, so the reply can be matched back to its page.
     * Entries are added per pull and only removed by logout; pulled pages stay in the map but are
     * ignored by isSamePageRequesting.
     */
    val pullHistory: MutableMap<String, OfflinePageInfo> by lazy {
        ConcurrentHashMap<String, OfflinePageInfo>()
    }

    /**
     * Each read fetches the DAO from the current session and yields null when there is none; every
     * ?. chain below then returns null, so queries report nothing and writes are skipped.
     */
    private var pageInfoDao: OfflinePageInfoDao? = null
        get() = DaoManager2.getInstance(AppContextProvider.getContext()).daoSession?.offlinePageInfoDao

    private var pageInfoRequestDao: OfflinePageInfoRequestDao? = null
        get() = DaoManager2.getInstance(AppContextProvider.getContext()).daoSession?.offlinePageInfoRequestDao


    /**
     * Normalizes the range so start never exceeds end, e.g. a result of start 90, end 40 is stored
     * as 40..90. The new row is NORMAL and tagged with the current country code.
     */
    private fun buildPageInfo(versionResult: VersionResult, mType: Int): OfflinePageInfo {
        return OfflinePageInfo().also {
            it.startVersion =
                min(
                    versionResult.startVersion,
                    versionResult.endVersion
                )
            it.endVersion = max(
                versionResult.startVersion,
                versionResult.endVersion
            )
            it.mType = mType
            it.pullState = PAGE_PULL_STATE_NORMAL
            it.cc = UserSession.getCountryCode()
        }
    }

    /**
     * Returns false when an unpulled system row already covers the whole range, i.e. its start <=
     * result.start and its end >= result.end. An identical range therefore counts as covered and
     * is not stored twice. With no DAO the query yields null, so this returns true.
     */
    private fun canInsertSysVersionPage(result: VersionResult): Boolean {
        val dbRecord = pageInfoDao?.queryBuilder()
            ?.where(
                pageInfoDao?.queryBuilder()?.and(
                    OfflinePageInfoDao.Properties.EndVersion.ge(result.endVersion),
                    OfflinePageInfoDao.Properties.StartVersion.le(result.startVersion),
                    OfflinePageInfoDao.Properties.MType.eq(IMMessageWrapper.mType_PULL_SYS_MSG()),
                    OfflinePageInfoDao.Properties.PullState.eq(PAGE_PULL_STATE_NORMAL)
                )
            )
            ?.list()
            ?.firstOrNull()
        Logger.debug(TAG,
            "canInsertSysVersionPage dbRecord = ${dbRecord}"
        )
        return dbRecord == null
    }

    /**
     * Same containment test as canInsertSysVersionPage, applied to user-stream rows.
     */
    private fun canInsertUserVersionPage(result: VersionResult): Boolean {
        val dbRecord = pageInfoDao?.queryBuilder()
            ?.where(
                pageInfoDao?.queryBuilder()?.and(
                    OfflinePageInfoDao.Properties.EndVersion.ge(result.endVersion),
                    OfflinePageInfoDao.Properties.StartVersion.le(result.startVersion),
                    OfflinePageInfoDao.Properties.MType.eq(IMMessageWrapper.mType_PULL_USER_MSG()),
                    OfflinePageInfoDao.Properties.PullState.eq(PAGE_PULL_STATE_NORMAL)
                )
            )
            ?.list()
            ?.firstOrNull()
        Logger.debug(TAG,
            "canInsertUserVersionPage dbRecord = ${dbRecord}"
        )
        return dbRecord == null
    }

    /**
     * The next system page to pull: the unpulled row with the smallest start version, or null when
     * none is left.
     */
    private fun getFirstSysOfflinePageInfo(): OfflinePageInfo? {
        return pageInfoDao
            ?.queryBuilder()
            ?.where(
                pageInfoDao?.queryBuilder()?.and(
                    OfflinePageInfoDao.Properties.PullState.eq(PAGE_PULL_STATE_NORMAL),
                    OfflinePageInfoDao.Properties.MType.eq(IMMessageWrapper.mType_PULL_SYS_MSG())
                )
            )
            ?.orderAsc(OfflinePageInfoDao.Properties.StartVersion)
            ?.limit(1)
            ?.list()
            ?.firstOrNull()
    }

    /**
     * The next user page to pull, chosen the same way as getFirstSysOfflinePageInfo.
     */
    private fun getFirstUserOfflinePageInfo(): OfflinePageInfo? {
        return pageInfoDao
            ?.queryBuilder()
            ?.where(
                pageInfoDao?.queryBuilder()?.and(
                    OfflinePageInfoDao.Properties.PullState.eq(PAGE_PULL_STATE_NORMAL),
                    OfflinePageInfoDao.Properties.MType.eq(IMMessageWrapper.mType_PULL_USER_MSG())
                )
            )
            ?.orderAsc(OfflinePageInfoDao.Properties.StartVersion)
            ?.limit(1)
            ?.list()
            ?.firstOrNull()
    }

    /**
     * The unpulled system row reaching furthest, by largest end version; initOfflineDatas reads
     * its end as pageSysMaxVersion.
     */
    private fun getLastSysOfflinePageInfo(): OfflinePageInfo? {
        return pageInfoDao
            ?.queryBuilder()
            ?.where(
                pageInfoDao?.queryBuilder()?.and(
                    OfflinePageInfoDao.Properties.PullState.eq(PAGE_PULL_STATE_NORMAL),
                    OfflinePageInfoDao.Properties.MType.eq(IMMessageWrapper.mType_PULL_SYS_MSG())
                )
            )
            ?.orderDesc(OfflinePageInfoDao.Properties.EndVersion)
            ?.limit(1)
            ?.list()
            ?.firstOrNull()
    }

    /**
     * User-stream counterpart of getLastSysOfflinePageInfo, feeding pageUserMaxVersion.
     */
    private fun getLastUserOfflinePageInfo(): OfflinePageInfo? {
        return pageInfoDao
            ?.queryBuilder()
            ?.where(
                pageInfoDao?.queryBuilder()?.and(
                    OfflinePageInfoDao.Properties.PullState.eq(PAGE_PULL_STATE_NORMAL),
                    OfflinePageInfoDao.Properties.MType.eq(IMMessageWrapper.mType_PULL_USER_MSG())
                )
            )
            ?.orderDesc(OfflinePageInfoDao.Properties.EndVersion)
            ?.limit(1)
            ?.list()
            ?.firstOrNull()
    }

    /**
     * Lowest start version among pending system version requests for the current country code, or
     * 0 when none is pending. A row still here was never cleared by onPageResponse.
     */
    private fun getRequestFailSysVersion(): Long {
        val pageInfo = pageInfoRequestDao
            ?.queryBuilder()
            ?.where(
                pageInfoRequestDao?.queryBuilder()?.and(
                    OfflinePageInfoRequestDao.Properties.MType.eq(IMMessageWrapper.mType_PULL_SYS_MSG()),
                    OfflinePageInfoRequestDao.Properties.Cc.eq(UserSession.getCountryCode())
                )
            )
            ?.orderAsc(OfflinePageInfoRequestDao.Properties.StartVersion)
            ?.list()
            ?.firstOrNull()
        return pageInfo?.startVersion ?: 0
    }

    /**
     * Lowest start version among pending user version requests, or 0 when none. The query matches
     * on mType only, so rows of any country code count.
     */
    private fun getRequestFailUserVersion(): Long {
        val pageInfo = pageInfoRequestDao
            ?.queryBuilder()
            ?.where(
                OfflinePageInfoRequestDao.Properties.MType.eq(IMMessageWrapper.mType_PULL_USER_MSG())
            )
            ?.orderAsc(OfflinePageInfoRequestDao.Properties.StartVersion)
            ?.list()
            ?.firstOrNull()
        return pageInfo?.startVersion ?: 0
    }

    @Synchronized
    @Throws(InvalidProtocolBufferException::class)
    private fun handleOfflinePageResponse(message: IMMessageWrapper) {
        val response = VersionResponse.parseFrom(message.body)
        if (DebugConfig2.isDebug()) {
            Logger.debug(TAG,
                "handleOfflinePageResponse local page count ${pageInfoDao?.count()} sysVersionResultList = ${response.sysVersionResultList} ,userVersionResultList = ${response.userVersionResultList} "
            )
        }
        // Each range is checked and inserted one by one, so a range can be rejected because an
        // earlier range in the same response already covers it.
        response.sysVersionResultList.forEach {
            if (canInsertSysVersionPage(it)) {
                pageInfoDao?.insertOrReplace(buildPageInfo(it, IMMessageWrapper.mType_PULL_SYS_MSG()))
            } else {
                Logger.debug(TAG,
                    "handleOfflinePageResponse sys version can not insert start ${it.startVersion} , end = ${it.endVersion}"
                )
            }
        }
        response.userVersionResultList.forEach {
            if (canInsertUserVersionPage(it)) {
                pageInfoDao?.insertOrReplace(buildPageInfo(it, IMMessageWrapper.mType_PULL_USER_MSG()))
            } else {
                Logger.debug(TAG,
                    "handleOfflinePageResponse user version can not insert start ${it.startVersion} , end = ${it.endVersion}"
                )
            }
        }
        // Only the last result's raw endVersion is compared, and the cached max never drops. For
        // example, a cached 200 and a last end of 350 give 350, while a last end of 150 leaves
        // 200.
        response.sysVersionResultList.lastOrNull()?.endVersion?.let {
            pageSysMaxVersion =
                Math.max(it, pageSysMaxVersion)
        }
        response.userVersionResultList.lastOrNull()?.endVersion?.let {
            pageUserMaxVersion =
                Math.max(it, pageUserMaxVersion)
        }
        Logger.debug(TAG,
            "handleOfflinePageResponse after pageSysMaxVersion = $pageSysMaxVersion  onlineSysVersion = ${IMCoreManager.sysStartVersion} , pageUserMaxVersion = $pageUserMaxVersion ,onlineUserVersion = ${IMCoreManager.userStartVersion}"
        )
        // Pulling starts at once from the freshly stored pages. The pending request row for this
        // msgId is deleted afterwards on the pool, which stops onActivitySwitch from re-sending
        // it.
        pullOfflineMsgIfNeed()
        val pool = TaskExecutor.named("im_thread_pool_name")
        pool.executeOnBackgroundThread {
            onPageResponse(message.msgid)
        }
    }

    // A page counts as still in flight if the same unpulled range was requested less than 4 seconds ago.
    private fun isSamePageRequesting(offlinePageInfo: OfflinePageInfo): Boolean {
        // The lookup throws when no page matches, and the catch turns that into "not requesting".
        return try {
            pullHistory.filter {
                // Several history entries can match the same range; whichever one the map yields
                // first decides the result.
                it.value.startVersion == offlinePageInfo.startVersion && it.value.endVersion == offlinePageInfo.endVersion && it.value.mType == offlinePageInfo.mType && it.value.pullState == PAGE_PULL_STATE_NORMAL
            }.firstNotNullOf { it.value }.let {
                // Example: requested at 10 000 ms and checked at 12 500 ms gives 2 500 < 4000, so
                // true. At 14 000 ms the gap is 4 000, so false and the page is sent again.
                System.currentTimeMillis() - it.requestTime < 4000
            }
        } catch (e: Exception) {
            Logger.debug(TAG,
                "isSamePageRequesting error $e"
            )
            false
        }
    }

    /**
     * Removes every pending version-request row carrying this msgId. A version request that is
     * never answered keeps its rows, and getRequestFail* later read them as failed.
     */
    @Synchronized
    private fun onPageResponse(msgId: String) {
        val deleted =
            pageInfoRequestDao
                ?.queryBuilder()
                ?.where(
                    OfflinePageInfoRequestDao.Properties.MsgId.eq(msgId)
                )
                ?.list()
        pageInfoRequestDao?.deleteInTx(deleted)
        Logger.debug(TAG,
            "onUserPageResponse delete msgid $msgId left count = ${pageInfoRequestDao?.count()}"
        )
    }

    /**
     * Keeps at most the lowest pending system start version per country code. An existing row
     * whose start is >= the new version is reused; otherwise the method returns and keeps the
     * lower, older row.
     */
    @Synchronized
    private fun saveSystemPageRequest(sysVersion: Long, msgId: String) {
        (pageInfoRequestDao
            ?.queryBuilder()
            ?.where(
                OfflinePageInfoRequestDao.Properties.MType.eq(IMMessageWrapper.mType_PULL_SYS_MSG())
            )
            ?.where(
                OfflinePageInfoRequestDao.Properties.Cc.eq(UserSession.getCountryCode())
            )
            ?.orderAsc(OfflinePageInfoRequestDao.Properties.StartVersion)
            ?.list()
            ?.firstOrNull()
            ?.let {
                // Example: a stored row at 100 and a new request at 80 turn the row into 80 with
                // the new msgId. A stored row at 50 and a new request at 80 leave the row and its
                // older msgId untouched, so only a reply to that earlier request clears it.
                if (it.startVersion >= sysVersion) {
                    it
                } else {
                    return
                }
            } ?: OfflinePageInfoRequest())
            .also {
                it.startVersion = sysVersion
                it.msgId = msgId
                it.mType = IMMessageWrapper.mType_PULL_SYS_MSG()
                it.cc = UserSession.getCountryCode()
            }
            .let {
                // insertOrReplace is called inside the log message, so the write happens as part
                // of building that string; moving it out of the log must keep the call.
                Logger.debug(TAG,
                    "saveSystemPageRequest sysVersion = $sysVersion ,msgId = $msgId ,result = ${pageInfoRequestDao?.insertOrReplace(
                        it
                    )}"
                )
            }
    }

    /**
     * User-stream variant of saveSystemPageRequest. It looks up rows by mType only and does not
     * set a country code on the row.
     */
    @Synchronized
    private fun saveUserPageRequest(userVersion: Long, msgId: String) {
        (pageInfoRequestDao
            ?.queryBuilder()
            ?.where(
                OfflinePageInfoRequestDao.Properties.MType.eq(IMMessageWrapper.mType_PULL_USER_MSG())
            )
            ?.orderAsc(OfflinePageInfoRequestDao.Properties.StartVersion)
            ?.list()
            ?.firstOrNull()
            ?.let {
                if (it.startVersion >= userVersion) {
                    it
                } else {
                    return
                }
            } ?: OfflinePageInfoRequest())
            .also {
                it.startVersion = userVersion
                it.msgId = msgId
                it.mType = IMMessageWrapper.mType_PULL_USER_MSG()
            }
            .let {
                Logger.debug(TAG,
                    "saveUserPageRequest userVersion = $userVersion ,msgId = $msgId ,result = ${pageInfoRequestDao?.insertOrReplace(
                        it
                    )}"
                )
            }
    }

    /**
     * Sends one page pull. The msgId travels with the message and is the key that
     * updatePageHasPull uses to find the page in pullHistory when the reply arrives.
     */
    private fun sendPullMessage(
        startVersion: Long,
        endVersion: Long,
        mType: Int,
        msgId: String
    ) {
        Logger.debug(TAG,
            "sendPullMessage mType = $mType ,msgId = $msgId ,startVersion = $startVersion,endVersion = $endVersion"
        )
        val body = OfflineRequest.newBuilder()
            .setCc(UserSession.getCountryCode())
            .setStartVersion(startVersion)
            .setEndVersion(endVersion)
            .build()
        val pullOffLine = Message.newBuilder()
            .setSid(UserSession.getUserId())
            .setType(IMMessageWrapper.type_PULL_OFFLINE())
            .setMsgId(msgId)
            .setMType(mType)
            .setAppKey(1000)
            .setBody(body.toByteString())
            .build()
        // The send result is only logged. A page whose pull gets no reply stays NORMAL and is
        // chosen again by a later pull once the 4-second in-flight window has passed.
        IMMsgSender.sendNew(object : ImSendRequest(pullOffLine) {
            override fun onTaskEnd(code: Int) {
                super.onTaskEnd(code)
                Logger.debug(TAG,
                    "pullOfflineMsgIfNeed send pull request result $code"
                )
            }
        })
    }

    /**
     * Marks the page behind this msgId as pulled, both in memory and in the DB, so getFirst* moves
     * on to the next page. An unknown msgId changes no row.
     */
    private fun updatePageHasPull(msgId: String) {
        pullHistory[msgId]?.let {
            it.pullState = PAGE_PULL_STATE_HAS_PULLED
            pageInfoDao?.update(it)
            Logger.debug(TAG,
                "updatePageHasPull state set has pull $it"
            )
        }
        // Always clears the init flag and reloads the cached min/max versions on the pool, since
        // the set of unpulled pages may have changed.
        hasInit=false
        initOfflineDatas()
    }

    /**
     * Routes replies by mType: a version answer stores new pages, and a user or system message
     * reply completes one page pull. Other mTypes are ignored.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun handleOfflineMessages(message: IMMessageWrapper) {
        when (message.mType) {
            IMMessageWrapper.mType_PULL_VERSION() -> {
                handleOfflinePageResponse(message)
            }
            IMMessageWrapper.mType_PULL_USER_MSG() -> {
                // The page is marked pulled in the calling thread before the next pull is
                // scheduled, so that pull's lowest-start lookup already skips this page.
                updatePageHasPull(message.msgid)
                if(DebugConfig2.isDebug()){
                    Logger.debug(TAG,
                        "handleOfflineMessages mType_PULL_USER_MSG = $message"
                    )
                }
                ChatDBNew.getInstance(AppContextProvider.getContext()).handlePullOfflineMessasge(message,"user type")
                pullUserOfflineMsgIfNeed()
            }
            IMMessageWrapper.mType_PULL_SYS_MSG() -> {
                updatePageHasPull(message.msgid)
                if(DebugConfig2.isDebug()){
                    Logger.debug(TAG,
                        "handleOfflineMessages mType_PULL_SYS_MSG = $message"
                    )
                }
                ChatDBNew.getInstance(AppContextProvider.getContext()).handlePullOfflineMessasge(message,"sys type")
                pullSysOfflineMsgIfNeed()
            }
        }
    }

    /**
     * Loads the cached min and max versions on the pool. The flag is set before the load runs, so
     * a second call in the meantime does not start another load; a stream with no unpulled page
     * gets 0.
     */
    fun initOfflineDatas() {
        if (hasInit) return
        hasInit = true
        val pool = TaskExecutor.named("im_thread_pool_name")
        pool.executeOnBackgroundThread {
            pageUserMinVersion = getFirstUserOfflinePageInfo()?.startVersion ?: 0
            pageSysMinVersion = getFirstSysOfflinePageInfo()?.startVersion ?: 0
            pageSysMaxVersion = getLastSysOfflinePageInfo()?.endVersion ?: 0
            pageUserMaxVersion = getLastUserOfflinePageInfo()?.endVersion ?: 0
            Logger.debug(TAG,
                "initOfflineDatas pageUserMinVersion = $pageUserMinVersion ,pageSysMinVersion = $pageSysMinVersion " +
                        "pageSysMaxVersion = $pageSysMaxVersion pageUserMaxVersion = $pageUserMaxVersion "
            )
        }
    }

    /**
     * Resets only in-memory state. Page and request rows stay in the DB, and zeroed timestamps let
     * the next onActivitySwitch act at once.
     */
    fun logout() {
        hasInit = false
        pageUserMinVersion = 0
        pageSysMinVersion = 0
        pageSysMaxVersion = 0
        pageUserMaxVersion = 0
        pullHistory.clear()
        lastPullTime = 0
        lastRequestPageTime = 0
        Logger.debug(TAG,
            "logout"
        )
    }

    /**
     * Does nothing unless the IM login succeeded. Otherwise it independently throttles the pull
     * pass and the retry of pending version requests.
     */
    fun onActivitySwitch() {
        if (IMCommonManager.isIMLoginSuccess()) {
            // abs makes the check work both ways in time, and a zero timestamp passes at once:
            // last 0 against a current time in milliseconds is far beyond 60 000.
            if (abs(lastPullTime - System.currentTimeMillis()) >= REQUEST_DUARATION) {
                Logger.debug(TAG,
                    "onActivitySwitch request offline msg isLoginSuccess = ${IMCommonManager.isIMLoginSuccess()}"
                )
                val pool = TaskExecutor.named("im_thread_pool_name")
                pool.executeOnBackgroundThread {
                    pullOfflineMsgIfNeed()
                }
            }
            if (abs(lastRequestPageTime - System.currentTimeMillis()) >= REQUEST_DUARATION) {
                Logger.debug(TAG,
                    "onActivitySwitch request page infos "
                )
                val pool = TaskExecutor.named("im_thread_pool_name")
                pool.executeOnBackgroundThread {
                    val requestFailUserVersion =
                        getRequestFailUserVersion()
                    val requestFailSysVersion = getRequestFailSysVersion()
                    // The timestamp is set before the check, so the throttle window restarts even
                    // when nothing is re-sent.
                    lastRequestPageTime = System.currentTimeMillis()
                    // A retry is sent only when some pending request row has a start above 1; 0
                    // also means no row is pending.
                    if (requestFailUserVersion > 1 || requestFailSysVersion > 1) {
                        requestOfflinePageInfosIfNeed()
                    }
                }
            }
        } else {
            Logger.debug(TAG,
                "onActivitySwitch can not request offline msg isIMLoginSuccess = ${IMCommonManager.isIMLoginSuccess()}"
            )
        }
    }

    @Synchronized
    fun pullOfflineMsgIfNeed() {
        val pool = TaskExecutor.named("im_thread_pool_name")
        pool.executeOnBackgroundThread {
            Logger.debug(TAG,
                "pullOfflineMsgIfNeed"
            )
            queryUserPagePullMessage()
            querySysPagePullMessage()
            lastPullTime = System.currentTimeMillis()
        }
    }

    /**
     * Sends a version request and records it as pending under the same generated id, so
     * onPageResponse can drop it when the answer arrives. The pending rows are written on the
     * pool, after the send has been issued.
     */
    fun requestOfflinePageInfos(requestUserVersion: Long, requestSysVersion: Long) {
        val body = VersionRequest.newBuilder()
            .setUserVersion(requestUserVersion)
            .setSysVersion(requestSysVersion)
            .setCc(UserSession.getCountryCode())
            .build()
        val s = IdGenerator.generateId()
        val pullOffLine = Message.newBuilder()
            .setSid(UserSession.getUserId())
            .setType(IMMessageWrapper.type_PULL_OFFLINE())
            .setMsgId(s)
            .setAppKey(1000)
            .setCc(UserSession.getCountryCode())
            .setMType(IMMessageWrapper.mType_PULL_VERSION())
            .setBody(body.toByteString())
            .build()
        Logger.debug(TAG,
            "requestOfflinePageInfos requestUserVersion $requestUserVersion , requestSysVersion = $requestSysVersion , pullOffLine = $pullOffLine"
        )
        IMMsgSender.sendNew(object : ImSendRequest(pullOffLine) {
            override fun onTaskEnd(code: Int) {
                super.onTaskEnd(code)
                Logger.debug(TAG,
                    "requestOfflinePageInfos send version request result $code"
                )
            }
        })
        val pool = TaskExecutor.named("im_thread_pool_name")
        pool.executeOnBackgroundThread {
            saveUserPageRequest(requestUserVersion, s)
            saveSystemPageRequest(requestSysVersion, s)
        }
        lastRequestPageTime = System.currentTimeMillis()
    }

    /**
     * Asks from the lower of the core start version and any pending request start, so a range that
     * was requested but never answered is covered again. For example, userStartVersion 500 with a
     * pending 300 requests from 300, and no pending row (0) requests from 500.
     */
    @Synchronized
    fun requestOfflinePageInfosIfNeed() {
        val requestFailUserVersion = getRequestFailUserVersion()
        val requestFailSysVersion = getRequestFailSysVersion()
        Logger.debug(TAG,
            "requestOfflinePageInfosIfNeed requestFailUserVersion = $requestFailUserVersion ,requestFailSysVersion = $requestFailSysVersion"
        )
        requestOfflinePageInfos(
            if (requestFailUserVersion == 0L) {
                IMCoreManager.userStartVersion
            } else {
                min(
                    IMCoreManager.userStartVersion,
                    requestFailUserVersion
                )
            },
            if (requestFailSysVersion == 0L) {
                IMCoreManager.sysStartVersion
            } else {
                min(
                    IMCoreManager.sysStartVersion,
                    requestFailSysVersion
                )
            }
        )
    }

    /**
     * Pulls only the next system page. It is called after a system page arrives, so pages of that
     * stream are fetched one after another.
     */
    private fun pullSysOfflineMsgIfNeed() {
        val pool = TaskExecutor.named("im_thread_pool_name")
        pool.executeOnBackgroundThread {
            querySysPagePullMessage()
            lastPullTime = System.currentTimeMillis()
        }
    }

    /**
     * Pulls only the next user page, chaining the user stream the way pullSysOfflineMsgIfNeed
     * chains the system stream.
     */
    private fun pullUserOfflineMsgIfNeed() {
        val pool = TaskExecutor.named("im_thread_pool_name")
        pool.executeOnBackgroundThread {
            queryUserPagePullMessage()
            lastPullTime = System.currentTimeMillis()
        }
    }

    /**
     * Picks the lowest unpulled system page and skips it if the same range went out under 4
     * seconds ago. Otherwise it stamps the request time and a new msgId on the row, stores both,
     * and sends the pull.
     */
    private fun querySysPagePullMessage() {
        val offlinePageInfo = getFirstSysOfflinePageInfo()
        offlinePageInfo?.let {
            if (isSamePageRequesting(it)) {
                Logger.debug(TAG,
                    "querySysPagePullMessage is requesting so return $offlinePageInfo"
                )
                return@let
            }
            offlinePageInfo.requestTime = System.currentTimeMillis()
            val s = IdGenerator.generateId()
            // The page is registered under the new msgId before sending, so a reply can always
            // find it in pullHistory.
            pullHistory[s] = offlinePageInfo
            offlinePageInfo.msgId = s
            pageInfoDao?.update(offlinePageInfo)
            sendPullMessage(
                offlinePageInfo.startVersion,
                offlinePageInfo.endVersion,
                IMMessageWrapper.mType_PULL_SYS_MSG(),
                s
            )
        }
    }

    /**
     * Same steps as querySysPagePullMessage for the user stream. The early return skips the send
     * while the same page is still in flight.
     */
    private fun queryUserPagePullMessage() {
        var offlinePageInfo = getFirstUserOfflinePageInfo()
        if (offlinePageInfo != null) {
            if (isSamePageRequesting(offlinePageInfo)) {
                Logger.debug(TAG,
                    "queryUserPagePullMessage is requesting so return $offlinePageInfo"
                )
                return
            }
            val s = IdGenerator.generateId()
            offlinePageInfo!!.requestTime = System.currentTimeMillis()
            pullHistory[s] = offlinePageInfo!!
            offlinePageInfo!!.msgId = s
            pageInfoDao?.update(offlinePageInfo!!)
            sendPullMessage(
                offlinePageInfo!!.startVersion,
                offlinePageInfo!!.endVersion,
                IMMessageWrapper.mType_PULL_USER_MSG(),
                s
            )
        }
    }
}
