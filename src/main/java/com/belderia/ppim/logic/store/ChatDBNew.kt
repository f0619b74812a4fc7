package com.belderia.ppim.logic.store

import android.content.Context
import android.text.TextUtils
import androidx.collection.LongSparseArray
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.logic.message.IMOfflineManager
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.ChatModel
import com.belderia.ppim.logic.message.model.GroupChatModel
import com.belderia.ppim.logic.message.model.MsgVersionModel
import com.belderia.ppim.logic.message.model.event.ChatListEvent
import com.belderia.ppim.logic.message.model.event.OffLineSingleChatRefresh
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.belderia.ppim.logic.process.IMMsgProcessorUtils
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.event.BadgeEvent
import com.ixdevex.uplive.imgd.ChatModel0Dao
import com.ixdevex.uplive.imgd.GroupChatModel0Dao
import com.ixdevex.uplive.imgd.MsgVersionModelDao
import com.ixdevex.uplive.tempgd.ChatListModelDao
import com.ixdevex.uplive.utils.CommonUtils
import org.greenrobot.greendao.AbstractDao
import unnamed.AppContextProvider
import unnamed.ChatDaoHelper
import unnamed.DaoManager2
import org.greenrobot.greendao.Property as DaoProperty
import unnamed.DaoSession2
import unnamed.DaoSessionProvider
import unnamed.IMCoreManager
import unnamed.LintSuppress
import unnamed.Logger6 as Logger
import unnamed.MessageModelFactory
import unnamed.MessageParser
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import unnamed.TimeUtils2
import unnamed.UserSession

class ChatDBNew(var context: Context?) {
    companion object {
        private const val TAG = "PPIM.ChatDBNew"
        //最大版本号
        const val MAX_VERSION: Long = 10000000
        @Volatile
        @LintSuppress("StaticFieldLeak")
        private var instance: ChatDBNew? = null

        /**
         * Double-checked locking on the volatile field. Only the first caller's context is kept;
         * contexts passed on later calls are ignored.
         */
        fun getInstance(context: Context?): ChatDBNew {
            if (instance == null) {
                synchronized(ChatDBNew::class.java) {
                    if (instance == null) {
                        instance =
                            ChatDBNew(
                                context
                            )
                    }
                }
            }
            return instance!!
        }
    }

    private var parser: MessageParser = MessageParser()
    private val maxVersion: Int = 10000000
    private val noSaveHandledMsgIds: ArrayList<String> = ArrayList()

    private val daos: List<AbstractDao<*, *>>
        private get() = DaoManager2.getInstance(context).chatDaos

    /**
     * 根据uid获取对应的消息表
     *
     * @param uid
     */
    fun getDaoByUid(uid: Long): AbstractDao<*, *>? {
        return getDaoByPosition(
            getPositionByUid(uid),
            daos
        )
    }

    /**
     * 根据索引查询表
     *
     * @param position
     * @param daos
     */
    private fun getDaoByPosition(
        position: Int,
        daos: List<AbstractDao<*, *>>
    ): AbstractDao<*, *>? {
        var dao: AbstractDao<*, *>? = null
        if (CommonUtils.isListNotEmpty(daos)) {
            // Table 0 is the fallback for any out-of-range position, including a negative one.
            // Null is returned only when no tables exist.
            dao = daos[0]
            if (position >= 0 && position < daos.size) {
                dao = daos[position]
            }
        }
        return dao
    }

    /**
     * 根据gid获取群消息表
     *
     * @param uid
     */
    private fun getGroupDaoByGid(uid: Long): AbstractDao<*, *>? {
        return getDaoByPosition(MessageModelFactory.getGroupIndex(uid), groupDaos)
    }

    /**
     * 判断是否是聊天消息
     *
     * @param message
     */
    private fun isChatMsg(message: IMMessageWrapper): Boolean {
        val type = message.type
        return type == IMMessageWrapper.type_USER_Chat() || type == IMMessageWrapper.type_SYS_NOTICE() || type == IMMessageWrapper.type_SYS_BROADCAST() || type == IMMessageWrapper.type_SERVER_NOTICE() || type == 14 || type == 305 || type == 16 || type == IMMessageWrapper.type_NOT_FRIEND_MSG() || type == 21 || type == 22 || type == 23
    }

    /**
     * 判断群消息是否是聊天消息
     *
     * @param message
     */
    private fun isGroupChatMsg(message: IMMessageWrapper): Boolean {
        val type = message.type
        return type == IMMessageWrapper.type_GROUP_Chat() || type == IMMessageWrapper.type_GROUP_NOTICE()
    }

    /**
     * 判断是否是需要保存到数据库的消息;
     *
     * @param message
     */
    private fun isMessageSaveToDB(message: IMMessageWrapper): Boolean {
        val IMType = message.type
        // Group chat, group notice and pull-offline messages always count as stored. SERVER_NOTICE
        // and type 18 never do. Every other type is decided by the mType list alone.
        return if (IMType == IMMessageWrapper.type_GROUP_NOTICE()
            || IMType == IMMessageWrapper.type_GROUP_Chat()
            || IMType == IMMessageWrapper.type_PULL_OFFLINE()
        ) {
            //处理群消息 群通知消息 不需要检查
            true
        } else if (IMType == IMMessageWrapper.type_SERVER_NOTICE()
            || IMType == 18
        ) {
            false
        } else {
            //其余消息按mType判断
            val mType = message.mType
            mType == 281 || mType == 282 || mType == 283 || mType == 284 || mType == IMMessageWrapper.mType_NORMAL_MSG() || mType == 292 || mType == IMMessageWrapper.mType_SAY_HELLO() || mType == IMMessageWrapper.mType_ONE_WAY() || mType == IMMessageWrapper.mType_TWO_WAY() || mType == 309 || mType == 321 || mType == 340 || mType == 341 || mType == 344 || mType == 353 || mType == 352 || mType == 258 || mType == 263 || mType == 297 || mType == 324 || mType == 354
        }
    }

    fun queryChatList() {}

    fun queryChat(uid: Long, receiveTime: Long, count: Int, msgType: Int) {}

    private val groupDaos: List<AbstractDao<*, *>>
        private get() = DaoManager2.getInstance(context).groupDaos

    private fun getGroupDaoByPosition(position: Int): AbstractDao<*, *>? {
        return getDaoByPosition(position, groupDaos)
    }

    /**
     * 简单检查某消息是否已经处理过
     *
     * @param message
     */
    private fun isRepeatMessageSimpleCheck(message: IMMessageWrapper): Boolean {
        // Only messages that are not stored in the DB are deduplicated here. The first sighting
        // records the msgid and returns false. The id list grows until clearMsgIds is called.
        if (!isMessageSaveToDB(message)) {
            if (hasHandledMessage(
                    message.msgid
                )
            ) {
                //消息处理过
                Logger.d(
                    TAG,
                    "handlerChat has handle this msgId return message " + message.msgid
                )
                return true
            }
            addHandlerMessageList(message.msgid)
        }
        return false
    }

    /**
     * 按uid算法获取存储表
     *
     * @param uid
     */
    private fun getPositionByUid(uid: Long): Int {
        return MessageModelFactory.getChatIndex(uid)
    }

    /**
     * 之前是否处理过此id的消息
     *
     * @param msgId
     */
    private fun hasHandledMessage(msgId: String?): Boolean {
        return noSaveHandledMsgIds.contains(msgId)
    }

    /**
     * 保存有效消息至DB
     *
     * @param chatModel
     */
    private fun saveMessageToDB(chatModel: BaseChatModel?) {
        // With no table for the chat, nothing is inserted, yet the chat list is still updated for
        // the model.
        var dao: AbstractDao<*, *>? = null
        try {
            // Any other BaseChatModel subtype gets no table and is not inserted.
            if (chatModel is ChatModel) {
                dao = getDaoByUid(chatModel.chatWithId)
            } else if (chatModel is GroupChatModel) {
                dao = getGroupDaoByGid(chatModel.chatWithId)
            }
            if (dao != null) {
                val r = ChatDaoHelper.insertChat(dao, chatModel)
                Logger.d(TAG, "saveMessage result = " + r + " ,chatModel = " + chatModel)
            }
            if (chatModel != null) {
                //更新会话表
                updateChatList(chatModel)
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * 更新会话表 和 会话badge
     */
    private fun updateChatListAndBadge() {
        ReferenceUtil.release(ChatListEvent())
        ReferenceUtil.release(BadgeEvent())
    }

    /**
     * type 为 11 或 1008 时按 country 查询；其它 type 查询最大的版本号
     *
     * @param type 对应表 XXModel_ 的type 字段
     * @return msgversion
     */
    fun getMsgVersion(type: Int): Long {
        var version: MsgVersionModel? = null
        // Types 11 and 1008 share one lookup: the highest version across both types, limited to
        // the current user's country. Every other type is served by one query, the highest version
        // over all types except these two. Both branches return 0 when no row matches.
        if (type == 11 || type == 1008) {
            val msgDao0 = daoSession?.msgVersionModelDao
            val result = msgDao0?.queryBuilder()?.where(
                MsgVersionModelDao.Properties.Type.`in`(
                    11, 1008
                )
            )?.where(MsgVersionModelDao.Properties.CountryCode.eq(UserSession.getCountryCode()))?.orderDesc(MsgVersionModelDao.Properties.MsgVersion)?.limit(1)?.unique()
            version = result as MsgVersionModel?
        } else {
            //query 使用order by，limit = 1 即可找到msgversion最大的 message
            val result =
                daoSession?.msgVersionModelDao?.queryBuilder()?.limit(1)?.where(
                    MsgVersionModelDao.Properties.Type.notIn(
                        11, 1008
                    )
                )?.orderDesc(MsgVersionModelDao.Properties.MsgVersion)?.list()
            if (CommonUtils.isListNotEmpty(result) && result != null) {
                version = result[0] as MsgVersionModel?
            }
        }
        if (version != null) {
            Logger.d(TAG, "查询版本号 type $type version $version")
        }
        return version?.msgVersion ?: 0L
    }

    /**
     * 按字段名查找dao的属性
     *
     * @param dao          一个曾经创建好的dao
     * @param colunmName   需要查询的字段名
     */
    fun getProperty(dao: AbstractDao<*, *>, colunmName: String): DaoProperty? {
        for (ae in dao.properties) {
            if (ae.columnName == colunmName) {
                return ae
            }
        }
        return null
    }

    /**
     * Pull类型的离线消息
     * 会遍历所有的离线消息列表，解析保存
     *
     * @param message
     */
    fun handlePullOfflineMessasge(message: IMMessageWrapper, type: String = "") {
        try {
            IMMsgProcessorUtils.onBeforeHandleOfflineMessage()
            Logger.d(TAG, "handlerPullMsg start ===== type = $type")
            val offlineMsgList: List<IMMessageWrapper> =
                message.parseOfflineListMessages()
            if (CommonUtils.isListNotEmpty(offlineMsgList)) {
                val handledMsgIds: MutableList<String> = ArrayList()
                IMMsgProcessorUtils.handleOfflineMessage(offlineMsgList)
                val map: LongSparseArray<IMMessageWrapper> = LongSparseArray()
                val firstPullOfflineMsgAfterInstall: Boolean =
                    IMMsgProcessorUtils.isFirstPullOfflineMsgAfterInstall(message.mType)
                Logger.d(
                    TAG,
                    "handlerPullMsg isFirstPullOffline " + firstPullOfflineMsgAfterInstall + " mType " + message.mType
                )
                if (firstPullOfflineMsgAfterInstall) {
                    IMMsgProcessorUtils.setLiveCommonHintAppendCount("pull_offline_msg" + message.mType)
                }
                Logger.d(TAG, "handlerPullMsg count " + offlineMsgList.size)
                val chatModelMap = HashMap<Long, BaseChatModel>()
                val singleMap = HashMap<Int, MutableList<ChatModel>>()
                val groupMap = HashMap<Int, MutableList<GroupChatModel>>()

                for (offlineMsg in offlineMsgList) {
                    Logger.d(TAG, "handlerPullMsg single msg offlineMsg $offlineMsg")
                    // Duplicate msgids within this one pulled list are skipped before any other
                    // handling, including version updates.
                    if (handledMsgIds.contains(offlineMsg.msgid)) {
                        Logger.d(TAG, "handlerPullMsg handledMsgIds repeat msg $offlineMsg")
                        continue
                    }
                    handledMsgIds.add(offlineMsg.msgid)
                    //公共消息检查
                    if (isRepeatMessageSimpleCheck(
                            offlineMsg
                        )
                    ) {
                        continue
                    }
                    if (offlineMsg.type == IMMessageWrapper.type_SYS_BROADCAST() && !TextUtils.isEmpty(offlineMsg.cc)) {
                        //国家相同 才处理
                        if (offlineMsg.cc != null && offlineMsg.cc != UserSession.countryCode) {
                            Logger.w(
                                TAG,
                                "handlerPullMsg country not equal msg country  " + offlineMsg.cc + " current country " + UserSession.countryCode
                            )
                            continue
                        }
                    }
                    IMCoreManager.getInstance()
                        .updateMsgVersion(offlineMsg)

                    //每个type仅保留版本号最新的消息
                    if (map.containsKey(offlineMsg.type.toLong())) {
                        val basicMsg = map[offlineMsg.type.toLong()]
                        // A null entry counts as version 0. On equal versions the first message
                        // seen for the type is kept.
                        if ((basicMsg?.msgVersion ?: 0L) < offlineMsg.msgVersion) {
                            map.put(offlineMsg.type.toLong(), offlineMsg)
                        }
                    } else {
                        map.put(offlineMsg.type.toLong(), offlineMsg)
                    }

                    // This runs before the country and first-pull filters below are not all
                    // applied yet, so messages later skipped as system-user messages still advance
                    // their type's stored version. Broadcasts from another country were already
                    // dropped above, so their versions are never saved.
                    saveMsgVersion(offlineMsg)

                    if (firstPullOfflineMsgAfterInstall) {
                        if (IMMsgProcessorUtils.isSystemUser(offlineMsg.sId)) {
                            // On the first pull after install, system-user messages are skipped
                            // except for mType 321 and 345.
                            if (offlineMsg.mType != 321 && offlineMsg.mType != 345) {
                                //安装app 后第一次 pull 离线消息时 跳过系统用户的消息
                                Logger.d(
                                    TAG,
                                    "handlerPullMsg is first pull offline and is sys msg contine sid " + offlineMsg.sId + " msgid " + offlineMsg.msgid
                                )
                                //是系统用户
                                continue
                            }
                        }
                    }

                    var model: BaseChatModel? = null
                    if (IMMsgProcessorUtils.isSingleChatMessage(
                            offlineMsg
                        )
                    ) {
                        //暂时处理一对一的类型 chat_model
                        if (IMMsgProcessorUtils.isMessageLegal(
                                offlineMsg
                            )
                        ) {
                            model = parser.parseChatMessage(offlineMsg)
                            model.setExtraInfo(false)
                            Logger.d(TAG, "handlerPullMsg single chatmodel $model")
                            if (model != null) {
                                var index: Int =
                                    MessageModelFactory.getChatIndex(model.chatWithId.toLong())
                                var singles: MutableList<ChatModel>? = singleMap[(index)]
                                if (singles == null) {
                                    singles = ArrayList()
                                    singleMap[index] = singles
                                }
                                singles.add(model)
                                Logger.d(TAG, "handlerPullMsg is Legal  Message offlineMsg $offlineMsg")
                            }
                        } else {
                            Logger.d(TAG, "handlerPullMsg is not Legal Message  offlineMsg $offlineMsg")
                        }
                        Logger.d(TAG, "handlerPullMsg 其他类型 $offlineMsg")
                    } else if (isGroupChatMsg(offlineMsg) && (IMMessageWrapper.mType_NORMAL_MSG() == offlineMsg.mType || MessageModelFactory.isValidGroupNotice(offlineMsg.mType))) {
                        //群消息通知
                        model = IMMsgProcessorUtils.preHandleGroupMessage(offlineMsg)
                        Logger.d(
                            TAG,
                            "handlerPullMsg 离线消息 非 NORMAL_MSG_VALUE model $model 消息 $offlineMsg"
                        )
                        if (model != null) {
                            var index: Int =
                                MessageModelFactory.getGroupIndex(model.chatWithId.toLong())
                            var singles: MutableList<GroupChatModel>? = groupMap[(index)]
                            if (singles == null) {
                                singles = ArrayList()
                                groupMap[index] = singles
                            }
                            singles.add(model as GroupChatModel)
                        }
                    }
                    if (model != null) {
                        // One entry per chatWithId, keeping the model with the latest receiveTime.
                        // On equal times the earlier one stays. Single and group models share this
                        // map.
                        if (chatModelMap.containsKey(model.chatWithId)) {
                            val time = model.receiveTime
                            val oldModel = chatModelMap[model.chatWithId]
                            if (time > oldModel!!.receiveTime) {
                                chatModelMap[model.chatWithId] = model
                            }
                        } else {
                            chatModelMap[model.chatWithId] = model
                        }
                        // These flags are set on the same objects already added to singleMap or
                        // groupMap, before those lists are saved below.
                        model.isOffLineMessage = true
                        model.str6 = "1"
                    }
                }
                saveOfflineMessage(singleMap)
                saveOfflineGroupMessage(groupMap)
                try {
                    // An empty list posts its refresh with uid 0. Any exception while posting is
                    // only logged, so version saving and chat-list updates still run.
                    for ((key, value) in singleMap) {
                        var uid: Long = 0
                        if(value!=null && value.size>0){
                            uid=value[0]!!.chatWithId.toLong()
                        }
                        ReferenceUtil.release(OffLineSingleChatRefresh(uid, value))
                    }
                    for ((key, value) in groupMap) {
                        var uid: Long = 0
                        if(value!=null && value.size>0){
                            uid=value[0]!!.chatWithId.toLong()
                        }
                        ReferenceUtil.release(OffLineSingleChatRefresh(uid, value))
                    }
                }catch (e:java.lang.Exception){
                    Logger.d(TAG, "handlerPullMsg post single model error = "+e)
                }

                Logger.d(
                    TAG,
                    "handlerPullMsg 离线消息 有效聊天消息 " + chatModelMap.keys.size + " 群聊消息条数 " + groupMap.keys.size
                )

                if (map.size() > 0) {
                    Logger.d(TAG, "handlerPullMsg 更新版本号type数量 " + map.size())
                    for (i in 0 until map.size()) {
                        val receivedMsg = map[map.keyAt(i)]
                        // Saves the newest message of each type a second time. Earlier
                        // lower-version saves from the loop are then skipped or overwritten by the
                        // comparison in saveMsgVersion.
                        saveMsgVersion(receivedMsg)
                        Logger.d(
                            TAG,
                            "handlerPullMsg 更新版本号 single  type = " + receivedMsg?.type + " msgVersion = " + receivedMsg?.msgVersion + " msgid " + receivedMsg?.msgid + " msg = " + receivedMsg
                        )
                    }
                }

                // 更新离线消息的会话列表
                for (uid in chatModelMap.keys) {
                    // Values are never null: entries are only put with a non-null model.
                    updateChatList(chatModelMap[uid]!!)
                }
                updateChatListAndBadge()
            } else {
                Logger.d(TAG, "handlerPullMsg 没有离线消息")
            }
        } catch (e: Exception) {
            Logger.e("handlerPullMsg error  = " + e.message)
        }
        Logger.d(TAG, "handlerPullMsg finish =====")
    }

    /**
     * 重要！ 将不是Pull类型IMMessage 的转换为 ChatModel 保存至db，同时更新会话列表
     * message 若不是群通知/群聊消息的其他已经过某处理逻辑如果该消息从未出现过通过parser得到ChatModel，插入db中
     *
     * @param message
     */
    @Synchronized
    fun saveChat(message: IMMessageWrapper) {
        try {
            var chatModel: BaseChatModel? = null
            if (IMMsgProcessorUtils.shouldSaveMessage(message)) {
                if (!IMMsgProcessorUtils.isMessageLegal(message)) {
                    // This return leaves saveChat entirely, so an illegal message also skips the
                    // saveMsgVersion call at the end of the function. An exception, by contrast,
                    // is caught below and the version is still saved.
                    return
                }
                if (message.type == IMMessageWrapper.type_GROUP_NOTICE() || message.type == IMMessageWrapper.type_GROUP_Chat()) {
                    //群消息通知
                    chatModel = IMMsgProcessorUtils.preHandleGroupMessage(message)
                } else {
                    //其他消息
                    chatModel = parser.parseChatMessage(message)
                }
                // The hooks run around the save even when chatModel is null. saveMessageToDB then
                // skips both the insert and the chat-list update.
                IMMsgProcessorUtils.onBeforeChatModelSave(message, chatModel)
                saveMessageToDB(chatModel)//将有效的消息 保存至db中
                updateChatListAndBadge()
                ReferenceUtil.release(chatModel)
                IMMsgProcessorUtils.onAfterChatModelSave(message, chatModel)
            }

            //离线消息特殊处理
            if (message.type == IMMessageWrapper.type_PULL_OFFLINE()) {
                if (IMCommonManager.isNewProtocol()) {
                    IMOfflineManager.handleOfflineMessages(message)
                } else {
                    handlePullOfflineMessasge(message, "old protocol")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d(TAG, "save chat error $e")
        }
        // The PULL_OFFLINE wrapper's own version is never stored. The versions of the messages
        // inside it are stored while the list is handled.
        if (message.type != IMMessageWrapper.type_PULL_OFFLINE()) {
            //保存msgVersion
            saveMsgVersion(message)
        }
    }

    /**
     * 在后台线程存储消息版本号
     *
     * @param gMessage 消息
     */
    @Synchronized
    fun saveMsgVersion(gMessage: IMMessageWrapper?) {
        // Messages with msgVersion 0 never create or change a version row.
        if (gMessage != null && gMessage.msgVersion != 0L) {
            // @Synchronized covers only the submission of this task. The query, the comparison and
            // insertOrReplace run later on the pool thread, outside this lock.
            TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(Runnable {
                Logger.d(
                    TAG,
                    "saveMsgVersion msgId " + gMessage.msgid + " msgVersion " + gMessage.msgVersion + " time " + gMessage.sendTime
                )
                // 保存msg version
                val daoSession: DaoSession2? = daoSession
                val msgVersionModelDao: MsgVersionModelDao? = daoSession?.msgVersionModelDao
                var versionModel: MsgVersionModel? = null
                // An empty or null cc falls back to the current user's country, both for the
                // lookup and for the stored row.
                val countryCode: String = if (TextUtils.isEmpty(gMessage.cc)) {
                    UserSession.countryCode
                } else {
                    gMessage.cc!!
                }
                // SYS_BROADCAST version rows are keyed by type plus country. All other types use
                // one row per type, whatever country is written into it.
                if (IMMessageWrapper.type_SYS_BROADCAST() == gMessage.type) {
                    // 广播的msg version 增加以country 区分
                    if (msgVersionModelDao != null) {
                        versionModel = msgVersionModelDao.queryBuilder()?.where(MsgVersionModelDao.Properties.Type.eq(gMessage.type))?.where(
                            MsgVersionModelDao.Properties.CountryCode.eq(countryCode)
                        )?.limit(1)?.unique()
                    }
                } else {
                    if (msgVersionModelDao != null) {
                        versionModel = msgVersionModelDao.queryBuilder()?.where(MsgVersionModelDao.Properties.Type.eq(gMessage.type))?.limit(1)?.unique()
                    }
                }
                if (versionModel != null) {
                    //如果当前更新的消息版本号 msg_version 属于 脏数据 就更新
                    if (versionModel.msgVersion >= gMessage.msgVersion && versionModel.msgVersion - gMessage.msgVersion < maxVersion) {
                        Logger.d(
                            TAG,
                            "saveMsgVersion 当前库里版本号更大 $versionModel"
                        )
                        return@Runnable
                    }
                } else {
                    versionModel = MsgVersionModel()
                    versionModel.type = gMessage.type
                }
                versionModel.msgVersion = gMessage.msgVersion
                versionModel.countryCode = countryCode
                versionModel.str1 =
                    "msgid " + gMessage.msgid + ",uid = " + UserSession.userId + ",time = " + TimeUtils2.formatDateTimeDots(System.currentTimeMillis())
                versionModel.l1 = gMessage.sendTime
                msgVersionModelDao?.insertOrReplace(versionModel)
                Logger.d(
                    TAG,
                    "saveMsgVersion 版本号存储 type " + gMessage.type + " version " + gMessage.msgVersion + " msg id " + gMessage.msgid + " model " + versionModel
                )
            })
        }
    }

    /**
     * 保存离线 群消息
     *
     * @param listMap hashmap
     */
    fun saveOfflineGroupMessage(listMap: HashMap<Int, MutableList<GroupChatModel>>) {
        if (listMap.isNotEmpty()) {
            val set = listMap.keys
            for (integer in set) {
                val dao = getGroupDaoByPosition(integer)
                ChatDaoHelper.insertGroupChats(dao, listMap[integer])
            }
        }
    }

    /**
     * 保存离线消息
     *
     * @param listMap
     */
    fun saveOfflineMessage(listMap: HashMap<Int, MutableList<ChatModel>>) {
        if (listMap.isNotEmpty()) {
            val set = listMap.keys
            for (integer in set) {
                // An index outside the table list falls back to table 0 (see getDaoByPosition), so
                // rows are never dropped for a bad index.
                val dao = getDaoByPostion(integer)
                ChatDaoHelper.insertChats(dao, listMap[integer])
            }
        }
    }

    /**
     * 创建或更新一条会话
     *
     * @param chatModel
     */
    fun updateChatList(chatModel: BaseChatModel) {
        try {
            val mDaoSession =
                DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(),UserSession.userId)
            val chatListModelDao = mDaoSession.chatListModelDao
            var listModelDb: ChatListModel? = if (chatListModelDao != null) {
                // 查询到多条时只取最新一条，其余删除
                val chatListModels = chatListModelDao.queryBuilder().where(
                    (if (chatModel.chatType == 0) ChatListModelDao.Properties.ChatWithId else ChatListModelDao.Properties.Gid).eq(chatModel.chatWithId)
                ).orderDesc(ChatListModelDao.Properties.ReceiveTime).list()
                // The row with the newest receiveTime is kept, and every other row for the same
                // chat is deleted, so at most one row remains.
                val tmpModel: ChatListModel? = if (CommonUtils.isListNotEmpty(chatListModels)) {
                    chatListModels.removeAt(0)
                } else {
                    null
                }
                if (chatListModels != null && chatListModels.size > 0) {
                    for (model in chatListModels) {
                        chatListModelDao.delete(model)
                        Logger.d(TAG, "updateChatListModel find repeat delete = $model")
                    }
                }
                tmpModel
            } else {
                null
            }
            Logger.d(TAG, "updateChatListModel db model = $listModelDb")
            if (listModelDb == null) {
                listModelDb = ChatListModel()
            }

            // 是否可以更新chatlist
            if (IMMsgProcessorUtils.canUpdateChatList(
                    chatModel,
                    listModelDb
                )
            ) {
                parser.copyToChatList(chatModel, listModelDb)
            }
            val readFlag = 0
            val groupUnReadCount: Int
            val groupDb: AbstractDao<*, *>?
            if (listModelDb.gid > 0) {
                groupDb = getGroupDaoByGid(chatModel.chatWithId)
                // A null table throws here. The catch below then logs it, and neither the badge
                // nor the row is written.
                groupUnReadCount = groupDb!!.queryBuilder().where(
                    getProperty(groupDb, GroupChatModel0Dao.Properties.ReadFlag.columnName)?.eq(
                        readFlag
                    )
                ).where(
                    getProperty(groupDb, GroupChatModel0Dao.Properties.Gid.columnName)?.eq(chatModel.chatWithId)
                ).count().toInt()
            } else {
                groupDb = getDaoByUid(chatModel.chatWithId)
                groupUnReadCount = groupDb!!.queryBuilder().where(
                    getProperty(groupDb, ChatModel0Dao.Properties.ReadFlag.columnName)?.eq(readFlag)
                ).where(
                    getProperty(groupDb, ChatModel0Dao.Properties.ChatWithId.columnName)?.eq(chatModel.chatWithId)
                ).count().toInt()
            }

            if (IMMsgProcessorUtils.canUpdateChatList(
                    chatModel,
                    listModelDb
                )
            ) {
                IMMsgProcessorUtils.onChatListUpdateBeforeInsert(
                    chatModel,
                    listModelDb,
                    groupDb
                )
            }
            // The badge is always replaced by the fresh unread count, even when canUpdateChatList
            // rejected the copy.
            listModelDb.badge = groupUnReadCount
            // A null chatListModelDao throws here and is caught below, so nothing is written.
            chatListModelDao!!.insertOrReplace(listModelDb)
            IMMsgProcessorUtils.afterChatListUpdate();  //通知会话列表发生变化
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * 更新chatmodel 的sendResult属性，根据receiveTime 唯一确定
     * @param chatModel
     */
    fun updateChatModelSendResult(
        chatModel: BaseChatModel,
        sendResult: Int
    ) {
        var targetModel: BaseChatModel? = null
        var targetDao: AbstractDao<*, *>? = null
        // The row is found by receiveTime alone within the chat's table. The passed chatModel, not
        // the row that was found, is written back with the new sendResult. A chatType other than 0
        // or 1 changes nothing.
        if (chatModel.chatType == 1) {
            val groupDao = getGroupDaoByGid(chatModel.chatWithId)
            targetDao = groupDao
            if (groupDao != null) {
                targetModel = groupDao.queryBuilder()
                    .where(getProperty(groupDao, GroupChatModel0Dao.Properties.ReceiveTime.columnName)?.eq(chatModel.receiveTime))
                    .limit(1).unique() as BaseChatModel?
            }
        } else if (chatModel.chatType == 0) {
            val dao = getDaoByUid(chatModel.chatWithId)
            targetDao = dao
            if (dao != null) {
                targetModel = dao.queryBuilder()
                    .where(getProperty(dao, ChatModel0Dao.Properties.ReceiveTime.columnName)?.eq(chatModel.receiveTime))
                    .limit(1).unique() as BaseChatModel?
            }
        }
        // Nothing is written when no row has that receiveTime.
        if (targetModel != null && targetDao != null) {
            chatModel.sendResult = sendResult
            ChatDaoHelper.updateChat(targetDao, chatModel)
        }
    }

    private fun addHandlerMessageList(msgId: String) {
        noSaveHandledMsgIds.add(msgId)
    }

    private fun getDaoByPostion(position: Int): AbstractDao<*, *>? {
        return getDaoByPosition(
            position,
            daos
        )
    }

    fun clearMsgIds() {
        noSaveHandledMsgIds.clear()
    }

    val daoSession: DaoSession2?
        get() = DaoManager2.getInstance(AppContextProvider.getAppContext()).daoSession

    /**
     * 删除所有version大于 maxVersion 的记录
     */
    fun deleteInvalidMsgVersion() {
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(Runnable {
            try {
                val daoSession: DaoSession2? = daoSession
                val msgVersionModelDao: MsgVersionModelDao? = daoSession?.msgVersionModelDao
                // Removes every version row above 10,000,000, the same bound saveMsgVersion uses
                // to treat stored versions as dirty.
                val toDeleteList = msgVersionModelDao?.queryBuilder()?.where(MsgVersionModelDao.Properties.MsgVersion.gt(maxVersion))?.list()
                if (CommonUtils.isListNotEmpty(toDeleteList)) {
                    msgVersionModelDao?.deleteInTx(toDeleteList)
                    Logger.d(
                        TAG,
                        "deleteInvalidMsgVersion count " + toDeleteList?.size
                    )
                } else {
                    Logger.d(TAG, "deleteInvalidMsgVersion invalid count is 0")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Logger.d(
                    TAG,
                    "deleteInvalidMsgVersion error " + e.message
                )
            }
        })
    }
}
