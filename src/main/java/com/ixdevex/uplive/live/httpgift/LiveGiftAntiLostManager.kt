/*
 * Deduplicates gift messages by message id for the current live session and persists each accepted
 * id through a DAO keyed by room and userRoomHisId. Entering or starting a live first resets all
 * state with onDestroy. It then stores both ids and loads the ids already saved for that
 * userRoomHisId into memory. It also schedules deletion of rows from older sessions. Each
 * checkRepeat call runs on a background thread: it forwards unseen messages to the given
 * BaseLiveDc, adds their ids to the shared in-memory list and saves them, so a later copy of the
 * same message is dropped.
 */
package com.ixdevex.uplive.live.httpgift

import com.ixdevex.garuda.chatroom.proto.Message
import com.ixdevex.uplive.live.httpgift.model.LiveGiftAntiLostModel
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.livegd.LiveGiftAntiLostModelDao
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.BaseLiveDc
import unnamed.DebugConfig
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger
import unnamed.ManagerHolder
import unnamed.TaskExecutor

/**
 * 直播礼物防丢管理
 */
object LiveGiftAntiLostManager {
    private const val LOG_TAG = "LiveGiftAntiLostManager"

    //是否使用了礼物防丢
    @Volatile
    var isUseGiftAntiLost: Boolean = false
    /**
     * Both ids stay 0 outside a session, so nothing is persisted until onLiveIntoSuccess or
     * onLiveStartSuccess sets them.
     */
    private var roomId: Long = 0
    private var userRoomHisId: Long = 0
    /**
     * The DAO is cached on first use and dropped by onDestroy, so it is fetched again from
     * ManagerHolder on the next access.
     */
    private var giftAntiLostDao: LiveGiftAntiLostModelDao? = null

    private val isDev = DebugConfig.isDebug()

    /**
     * This holds the ids seen in this session, including those reloaded from storage. It is a
     * copy-on-write list, so background checkRepeat tasks can iterate it while others add to it;
     * contains is a linear scan.
     */
    private val giftMsgIds = CopyOnWriteArrayList<String>()

    //HTTP拉取礼物消息的间隔时间
    var LIVE_GIFT_HTTP_INTERVAL = 10L

    /**
     * Returns null unless both ids are positive. For example, after onDestroy sets them to 0 every
     * save call becomes a no-op.
     */
    private fun buildGiftAntiLostModelByMsgId(giftMsgId: String): LiveGiftAntiLostModel? {
        if (roomId > 0 && userRoomHisId > 0) {
            val liveGiftAntiLostModel = LiveGiftAntiLostModel()
            liveGiftAntiLostModel.roomId = roomId
            liveGiftAntiLostModel.userRoomHisId = userRoomHisId
            liveGiftAntiLostModel.giftMsgId = giftMsgId
            return liveGiftAntiLostModel
        }
        return null
    }

    private fun getLiveGiftAntiLostDao(): LiveGiftAntiLostModelDao? {
        if (giftAntiLostDao == null) {
            giftAntiLostDao = ManagerHolder.getDefaultInstance().getLiveGiftAntiLostModelDao()
        }
        return giftAntiLostDao
    }

    /**
     * 本地新增礼物消息
     */
    private fun saveLiveGiftMsg(msgId: String) {
        if (isDev) Logger.d(LOG_TAG, "saveLiveGiftMsg----> $msgId")
        val liveGiftAntiLostModel = buildGiftAntiLostModelByMsgId(msgId)
        if (liveGiftAntiLostModel != null) {
            getLiveGiftAntiLostDao()?.save(liveGiftAntiLostModel)
        }
    }

    /**
     * 本地批量新增礼物消息
     */
    private fun saveLiveGiftMsgList(msgIdList: ArrayList<String>) {
        if (isDev) Logger.d(LOG_TAG, "saveLiveGiftMsgList----> $msgIdList")
        val liveGiftAntiLostModels = ArrayList<LiveGiftAntiLostModel>()
        for (msgId in msgIdList) {
            val liveGiftAntiLostModel = buildGiftAntiLostModelByMsgId(msgId)
            if (liveGiftAntiLostModel != null) {
                liveGiftAntiLostModels.add(liveGiftAntiLostModel)
            }
        }
        // saveInTx writes all rows in one transaction, and it is skipped when the input was empty
        // or every model was rejected.
        if (liveGiftAntiLostModels.size > 0) {
            getLiveGiftAntiLostDao()?.saveInTx(liveGiftAntiLostModels)
        }
    }

    /**
     * Loading runs synchronously on the caller's thread, so the ids are in memory before any dedup
     * check that starts afterwards.
     */
    private fun loadDataListByUserRoomHisId(userRoomHisId: Long) {
        val helper = getLiveGiftAntiLostDao()
        var list: Iterable<LiveGiftAntiLostModel>? = null
        val queryBuilderDB = helper?.queryBuilder()
        if (queryBuilderDB != null) {
            val queryBuilderDBTemp = queryBuilderDB.where(LiveGiftAntiLostModelDao.Properties.UserRoomHisId.eq(userRoomHisId))
            list = queryBuilderDBTemp?.list()
        }
        if (list != null) {
            for (liveGiftAntiLostModel in list) {
                giftMsgIds.add(liveGiftAntiLostModel.giftMsgId)
            }
        }

        //在后台线程删除无效数据
        TaskExecutor.getInstance().executeOnBackgroundThread {
            // Only rows with a smaller history id are removed. For example, entering with 120
            // deletes rows for 100 and 119 but keeps 120 and any larger.
            val queryBuilderDBLess = helper?.queryBuilder()?.where(LiveGiftAntiLostModelDao.Properties.UserRoomHisId.lt(userRoomHisId))
            val deleteQuery = queryBuilderDBLess?.buildDelete()
            deleteQuery?.executeDeleteWithoutDetachingEntities()
        }
    }

    fun onLiveIntoSuccess(roomId: Long, userRoomHisId: Long) {
        Logger.d(LOG_TAG, "onLiveIntoSuccess----> roomId = $roomId ,userRoomHisId = $userRoomHisId, oldRoomId=${this.roomId}, oldUserRoomHisId=${this.userRoomHisId}")
        // The reset comes first, so ids and the DAO from a previous room are not mixed into the
        // new session.
        onDestroy()
        isUseGiftAntiLost = true
        this.roomId = roomId
        this.userRoomHisId = userRoomHisId
        loadDataListByUserRoomHisId(userRoomHisId)
        // The pull interval keeps its default of 10 until the first session start and is refreshed
        // from config at each one.
        LIVE_GIFT_HTTP_INTERVAL = LiveConfigs.getHttpGiftInterval()
    }

    /**
     * This follows the same sequence as onLiveIntoSuccess, for the broadcaster's side.
     */
    fun onLiveStartSuccess(roomId: Long, userRoomHisId: Long) {
        Logger.d(LOG_TAG, "onLiveStartSuccess----> roomId = $roomId ,userRoomHisId = $userRoomHisId, oldRoomId=${this.roomId}, oldUserRoomHisId=${this.userRoomHisId}")
        onDestroy()
        isUseGiftAntiLost = true
        this.roomId = roomId
        this.userRoomHisId = userRoomHisId
        loadDataListByUserRoomHisId(userRoomHisId)
        LIVE_GIFT_HTTP_INTERVAL = LiveConfigs.getHttpGiftInterval()
    }

    /**
     * After this call, checkRepeat still filters against an empty list, but no ids are persisted
     * because both session ids are 0.
     */
    fun onDestroy() {
        roomId = 0
        userRoomHisId = 0
        if (giftMsgIds.size > 0) {
            giftMsgIds.clear()
        }
        giftAntiLostDao = null
        isUseGiftAntiLost = false
    }

    /**
     * 过滤重复的礼物消息
     */
    fun checkRepeat(list: List<Message.GMessage>?, liveDc: BaseLiveDc?) {
        // A null list is ignored, and all filtering and delivery happen off the caller's thread.
        if (list != null) {
            TaskExecutor.getInstance().executeOnBackgroundThread {
                val messageList = ArrayList<Message.GMessage>()
                val msgIdList = ArrayList<String>()
                for (msg in list) {
                    // Each id is added as soon as it is first seen, so a repeat within the same
                    // batch is also dropped.
                    if (!giftMsgIds.contains(msg.msgId)) {
                        if (isDev) Logger.d(LOG_TAG, "GiftHttp.checkRepeat.no.it.msgId=" + msg.msgId)
                        giftMsgIds.add(msg.msgId)
                        messageList.add(msg)
                        msgIdList.add(msg.msgId)
                    } else {
                        if (isDev) Logger.d(LOG_TAG, "GiftHttp.checkRepeat.yes.it.msgId=" + msg.msgId)
                    }
                }
                // Conversion happens after filtering. Ids are recorded and saved even when
                // conversion returns null or liveDc is null.
                for (msgModelBase in messageList) {
                    val liveMsgModel = MsgConvertHelper.convertLiveMsgModel(msgModelBase)
                    if (liveMsgModel != null && liveDc != null) {
                        liveDc.receiveMsg(liveMsgModel)
                    }
                }
                // Accepted ids are persisted only after delivery, in one batch.
                saveLiveGiftMsgList(msgIdList)
            }
        }
    }

    /**
     * This is the single-message variant; it checks and delivers an already converted model.
     */
    fun checkRepeat(model: LiveMsgModel?, liveDc: BaseLiveDc?) {
        if (model != null) {
            TaskExecutor.getInstance().executeOnBackgroundThread {
                val msgId = model!!.msgId
                if (!giftMsgIds.contains(msgId)) {
                    if (isDev) Logger.d(LOG_TAG, "GiftHttp.checkRepeat.no.msgId=$msgId")
                    giftMsgIds.add(msgId)
                    // The id is marked as seen even when there is no liveDc to receive the model.
                    liveDc?.receiveMsg(model)
                    saveLiveGiftMsg(msgId!!)
                } else {
                    if (isDev) Logger.d(LOG_TAG, "GiftHttp.checkRepeat.yes.msgId=$msgId")
                }
            }
        }
    }

}
