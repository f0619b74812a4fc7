/*
 * Tracks which feature module the current screen belongs to and holds live-room parameters for
 * heartbeat statistics. Module state is a stack of FunctionType values that starts as [OTHER].
 * Screens push a type when they open and pop the most recent occurrence of that type when they
 * close. changeFunctionType re-enters LIVE_SHOW for author-started rooms and tags it with the
 * source page read from the Activity intent. All state lives in the companion object, so every
 * caller reads and changes the same stack and the same HeartModel.
 */
package com.ixdevex.uplive.utils.durationheart

import android.app.Activity
import android.content.Intent
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.utilsFlavorConfigs
import unnamed.Logger6 as Logger

/**
 * 功能模块相关工具类
 * 管理当前界面所依附的功能模块，提供进入和退出的接口
 */
class FunctionDuration {

    /**
     * Mutable holder of live-room heartbeat parameters; the companion keeps one instance that all
     * the change and get methods below share.
     */
    data class HeartModel(

        var statisticsModel: ClientStatisticsModel = ClientStatisticsModel(),
        var liveRoomFromPage: Int? = null,

        //当前房间是否是主播开播
        var isRoomAuthorPercentLive: Boolean = false,

        var roomId: Long? = null,
        var voiceFlag: Boolean = false,

        //当前直播间的直播类型
        var liveModelId: Int = 0,
        //当前直播间的主播 uid
        var authorUid: Long = 0L,

        //打点参数 直播游戏 id
        var gameId: Int = 0


    )

    companion object {

        private const val FUNCTION_TAG = "FunctionDuration"

        //跳转记录的名字
        private const val COMMON_PAGE_FROM = "common_page_from"

        /**
         * getHeartModel returns this very instance, so field writes made through it show up in
         * every getter below.
         */
        private var heartModel = HeartModel()


        /**
         * 存储堆栈
         */
        private var functionStack: MutableList<FunctionType> = mutableListOf(FunctionType.OTHER)


        /**
         * 根据是否主播开播切换 LIVE_SHOW 模块
         */
        fun changeFunctionType(
            topActivity: Activity?,
            roomAuthor: Boolean?
        ) {
            // A null author flag is stored as false.
            heartModel.isRoomAuthorPercentLive = roomAuthor ?: false

            // LIVE_SHOW is a single enum constant, so the currentHeartType and functionFrom set
            // here stay on it for every later reader. The most recent LIVE_SHOW entry is always
            // dropped first, whether or not the room is author-started.
            FunctionType.LIVE_SHOW.apply {

                //退出直播间的打点
                FunctionDuration.exitFunction(this)

                //是主播开播的房间
                if (roomAuthor == true) {

                    this.currentHeartType = HeartType.TYPE_OTHER_FUNCTION
                    //设置来源页面，用于统计
                    if (topActivity?.let { getPageFrom(it) } != null) {
                        // Example: an intent extra common_page_from=5 gives functionFrom 5; with
                        // no extra, getPageFrom yields null and functionFrom falls back to OTHER's
                        // value 0.
                        this.functionFrom = getPageFrom(topActivity)
                    } else {
                        this.functionFrom = FunctionType.OTHER.typeValue
                    }
                    // check=true skips the add if an older LIVE_SHOW entry is still on the stack.
                    FunctionDuration.enterFunction(this, true)
                }
            }
        }

        /**
         * 来自上一个页面的信息(~直播间~)
         */
        fun changeHeartPageFrom(
            pageFrom: Int?, roomId: Long?, voiceFlag: Boolean,
            liveModelId: Int?, authorUid: Long
        ) {
            Logger.d(FUNCTION_TAG, "pageFrom=$pageFrom")
            heartModel.liveRoomFromPage = pageFrom
            heartModel.roomId = roomId
            heartModel.voiceFlag = voiceFlag
            // A null liveModelId is stored as 0; gameId and statisticsModel are left untouched by
            // this method.
            heartModel.liveModelId = liveModelId ?: 0
            heartModel.authorUid = authorUid

        }


        /**
         * 添加某个模块
         */
        @JvmStatic
        fun enterFunction(funcType: FunctionType) {
            try {
                // Duplicates are allowed; a one-argument call binds to this overload rather than
                // the defaulted one below, so it never checks for duplicates.
                functionStack.add(funcType)
                printLog("enterFunction", funcType)
            } catch (e: Exception) {
                Logger.e(e.toString())
            }
        }

        /**
         * 移除某个模块【单个/最后一个】
         */
        @JvmStatic
        fun exitFunction(funcType: FunctionType) {
            try {
                if (functionStack.contains(funcType)) {
                    // contains() guarantees lastIndexOf is not -1. Only the newest occurrence is
                    // removed, so [OTHER, SEARCH, PROFILE, SEARCH] exiting SEARCH leaves [OTHER,
                    // SEARCH, PROFILE]. Exiting OTHER can empty the stack, and after that
                    // getFunctionStackLast's last() throws NoSuchElementException.
                    functionStack.removeAt(functionStack.lastIndexOf(funcType))
                    printLog("exitFunction", funcType)
                }
            } catch (e: Exception) {
                Logger.e("$FUNCTION_TAG,$e")
            }

        }

        /**
         * 移除某个模块（最后一个）
         */
        fun removeFunctionStack(type: FunctionType?) {
            // Removes the same way as exitFunction but accepts null, which removes nothing, and
            // catches no exception.
            if (functionStack.contains(type) && type != null) {
                functionStack.removeAt(functionStack.lastIndexOf(type))
                printLog("removeFunctionStack", type)
            }
        }

        /**
         * 查重添加某项模块
         * @param check 是否加入查重
         */
        @JvmStatic
        fun enterFunction(funcType: FunctionType, check: Boolean? = false) {
            try {
                // Only an explicit check=true turns on the duplicate check; false or null appends
                // just like the overload above.
                if (check == true && functionStack.contains(funcType))
                    return
                functionStack.add(funcType)
                printLog("enterFunction_check", funcType)
            } catch (e: Exception) {
                Logger.e(e.toString())
            }
        }


        /**
         * 栈顶模块
         */
        fun getFunctionStackLast() = functionStack.last()

        /**
         * 检查模块堆栈
         */
        fun isFunctionStackEmpty() = !CommonUtils.isListNotEmpty(functionStack)


        /**
         * 输出修改日志
         */
        private fun printLog(key: String, funcType: FunctionType) {
            // Logs only in the dev flavor; for example, the stack [OTHER, PROFILE] prints its
            // typeValues as "0  5  ".
            if (utilsFlavorConfigs.isDev()) {
                val buffer = StringBuffer()
                functionStack.forEach {
                    buffer.append("${it.typeValue}" + "  ")
                }
                Logger.d(
                    FUNCTION_TAG,
                    "$key --- funcType:${funcType.typeValue} --- functionStack:" + buffer
                )
            }
        }


        /**
         * 读取 Intent 中的来源页面（存在则返回）
         */
        fun getPageFrom(act: Activity?): Int? {
            // -1 marks an absent extra, so a stored page of -1 is reported as null, the same as a
            // missing extra or a null activity.
            return act?.intent?.getIntExtra(COMMON_PAGE_FROM, -1)
                ?.let { if (it != -1) it else null }
        }

        /**
         * 向 Intent 写入来源页面
         */
        fun setPageFrom(intent: Intent?, page: Int?) {
            // A null page writes nothing and leaves any extra already in the intent.
            if (page != null) {
                intent?.putExtra(COMMON_PAGE_FROM, page)
            }
        }


        /*******************************************
         ****************heartModel**********************
         *******************************************/

        /**
         * statisticsModel获取 eventID; setting it sets statisticsModel.eventid
         */
        var statisticsModelEventId: String?
            get() = heartModel.statisticsModel.eventid
            set(eventId) {
                // Writes straight into the shared statisticsModel, so the event id persists until
                // it is set again.
                heartModel.statisticsModel.eventid = eventId
            }

        fun getHeartModel(): HeartModel {
            return heartModel
        }

        /**
         * An unset source page reads as 0, so this never returns null despite its Int? type.
         */
        fun getLiveRoomFromPage(): Int? = heartModel.liveRoomFromPage ?: 0

        fun getLiveRoomId(): Long {
            // 0 stands for no room id.
            return heartModel.roomId ?: 0
        }

        fun getLiveVoiceFlag(): Boolean {
            return heartModel.voiceFlag
        }

        fun getLiveModelId(): Int {
            return heartModel.liveModelId
        }

        fun getLiveAuthorUid(): Long {
            return heartModel.authorUid
        }

        /**
         * Each of these setters overwrites one field and leaves the rest of the shared model as it
         * is.
         */
        fun changeHeartLiveModelId(liveModelId: Int) {
            heartModel.liveModelId = liveModelId
        }

        fun changeHeartLiveAuthorUid(authorUid: Long) {
            heartModel.authorUid = authorUid
        }

        fun changeHeartLiveGameId(gameId: Int) {
            heartModel.gameId = gameId
        }

        fun getLiveGameId(): Int {
            return heartModel.gameId
        }

    }


}
