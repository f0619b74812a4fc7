/*
 * Records app usage events and passes them to ClientStatisticsReporter to store locally and
 * upload. Activity and fragment lifecycle hooks become event ids such as
 * lifecycle_Activity_<class>_<tag>. Each id is wrapped with a state and a timestamp in a protobuf
 * EventInfo and saved. fixedTimeReport reschedules itself on its own HandlerThread to write a
 * periodic online event for the top activity and to trigger uploads. A second HandlerThread runs
 * the live room runnables that save LiveRoom statistics, while a shared tick counter reports
 * watching time once until the stop methods arm a reset.
 */
package com.ixdevex.uplive.main.upload

import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.model.db.ClientReportModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.ReportAppEvent
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.ByteStringUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.SPUtils
import java.util.concurrent.locks.ReentrantLock
import unnamed.StatisticsManager
import unnamed.Logger6 as Logger
import unnamed.ReportConfig
import unnamed.TaskExecutor

object PPMobAgent {

    /**
     * State names written as the state value of lifecycle events; onPause records the onStop
     * value.
     */
    const val onCreate = "onCreate"
    const val onResume = "onResume"
    const val onDestroy = "onDestroy"
    const val onStop = "onStop"

    const val LiveRoom = "LiveRoom_new"
    val ON_LINE = "online_new"

    /**
     * Saved by the normal runnable when hostFlag is not "1"; cleared by stopNormalReportLiveRoom.
     */
    var normalModel: LiveListModel? =null

    var TAG = "PPMobAgent"
    /**
     * While true, fixedTimeReport writes no online event and attempts no upload, but its timer
     * keeps rescheduling.
     */
    var isBackGround: Boolean = false

    /**
     * Called instead of saving normalModel when hostFlag is "1".
     */
    var reportNormalLiveRoomListner: ReportNormalLiveRoomListner? = null

    var handler: Handler? = null
    var handlerThread: HandlerThread? = null
    /**
     * Used by fixedTimeReport and by the watch-time reset runnable; both exist only after
     * fixedTimeReport has run once.
     */
    private var fixTimeHandler: Handler? = null
    private var timerHandlerThread: HandlerThread? = null

    /**
     * The normal runnable reads this on every tick, so changeRoomType can switch the branch of an
     * already scheduled chain.
     */
    private var hostFlag: String = ""

    /**
     * Scratch list reused by getSmallFragment; each call clears it, so it only holds the level
     * visited last.
     */
    var childFragment: MutableList<BaseUpFragment> = mutableListOf()
    /**
     * Fair lock serializing buildReportDataWithSelfKey, which can run on the executor, the
     * caller's thread and the timer thread.
     */
    private val lock = ReentrantLock(true)//是否是公平锁

    fun updateNormalLiveRoom(liveListModel: LiveListModel) {
        normalModel = liveListModel
    }

    fun changeRoomType(isHost: String) {
        this.hostFlag = isHost
    }


    /**
     * Only onCreate moves to a background thread; the other hooks build and save the event on the
     * calling thread.
     */
    fun onCreate(actOrFragment: Any) {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            commonLogic(actOrFragment, PPMobAgent.onCreate)
        }
    }

    fun onDestroy(actOrFragment: Any) {
        commonLogic(actOrFragment, PPMobAgent.onDestroy)
    }

    fun onPause(actOrFragment: Any) {
        commonLogic(actOrFragment, PPMobAgent.onStop)
    }

    fun onResume(actOrFragment: Any) {
        commonLogic(actOrFragment, PPMobAgent.onResume)
    }

    fun saveMobData(mobData: ClientReportModel?) {
        if (mobData != null) {
            ClientStatisticsReporter.saveToLocal(mobData)
        }
    }

    interface ReportNormalLiveRoomListner {
        fun reportNormalLiveRoom()
    }

    /**
     * Uses the caller's key as the event id as is, without the lifecycle_ prefix.
     */
    fun addReportDataWithSelfKey(key: String, state: String) {
        val reportData = buildReportDataWithSelfKey(key, state)
        if (null != reportData) {
            ClientStatisticsReporter.saveToLocal(reportData)
        }
    }

    /**
     * Two gates are stored in SharedPreferences, so they persist across process restarts. The
     * online event needs more than ONLINE_REPORT_FIXED_TIME ms since lastWriteTime and a
     * foreground app. The upload also needs more than MIN_REPORT_DURATION_TIME ms since
     * lastReportTime. Whatever the gates decide, each call posts one more run, so the first call
     * starts a repeating chain.
     */
    fun fixedTimeReport() {
        //向事件缓存池写入当前前后台状态
        val mTime = System.currentTimeMillis()
        if (mTime - SPUtils.getSharedPreferences().getLong("lastWriteTime", 0L) > ReportConfig.ONLINE_REPORT_FIXED_TIME) {
            if (!isBackGround) {//只有在前台的时候才往里面添加数据
                // The time is stored before the event is built, so a failure below still waits a
                // full interval before the next attempt.
                SPUtils.getSharedPreferences().edit().putLong("lastWriteTime", mTime).apply()//将本次写入时间刷新为当前时间
                try {
                    if (CommonUtils.isListNotEmpty(AppConfig.activityStack)) {//获取顶部的activity,进行上报
                        // The last stack entry is taken as the visible activity; only
                        // BaseUpActivity subclasses are reported.
                        val activity = AppConfig.activityStack[AppConfig.activityStack.size - 1]
                        if (activity is BaseUpActivity) {
                            var addTag = ""
                            try {
                                if (!TextUtils.isEmpty(activity.mobTag)) {
                                    addTag = "_" + activity.mobTag
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger.e(TAG, "fix activity tag message error=$e")
                                CrashReport.report(e)
                            }

                            // Same key shape as lifecycle events, e.g.
                            // lifecycle_Activity_MainActivity_home, but with the online_new state.
                            val reportData = buildReportDataWithSelfKey("lifecycle_Activity_" + activity.javaClass.simpleName + addTag, ON_LINE)
                            if (null != reportData) {
                                ClientStatisticsReporter.saveToLocal(reportData)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.e(TAG, "fixedTimeReport error  =$e")
                }

                //检查是否到达上报时间点
                if (mTime - SPUtils.getSharedPreferences().getLong("lastReportTime", 0L) > ClientStatisticsReporter.MIN_REPORT_DURATION_TIME) {
                    Logger.info("事件上报所在线程=" + Thread.currentThread().name)
                    // This runs only in the foreground and after the write gate has passed, so
                    // uploads are at least one write interval apart.
                    ClientStatisticsReporter.report(null, null)
                    SPUtils.getSharedPreferences().edit().putLong("lastReportTime", mTime).apply()//将本次上报时间刷新为当前时间
                }
            }
        }

        //间隔上报数据的handler
        if (null == timerHandlerThread) {
            timerHandlerThread = HandlerThread("fixTimeReportThread")
            timerHandlerThread!!.start()
        }
        if (null == fixTimeHandler && null != timerHandlerThread) {
            fixTimeHandler = Handler(timerHandlerThread!!.getLooper())
        }
        // Posted even when a gate skipped the work above.
        fixTimeHandler?.postDelayed({
            fixedTimeReport()
        }, ReportConfig.ONLINE_REPORT_FIXED_TIME)
    }

    /**
     * Example: Activity_MainActivity becomes lifecycle_Activity_MainActivity.
     */
    private fun buildReportData(name: String, state: String): ClientReportModel? {
        return buildReportDataWithSelfKey("lifecycle_$name", state)
    }

    /**
     * Returns null for anything that is neither a BaseUpActivity nor a BaseUpFragment, so such
     * objects record nothing. An empty mobTag adds no suffix. If reading mobTag throws, the error
     * is logged and reported, and the key is built without the suffix.
     */
    private fun buildKey(actOrFragment: Any, state: String): ClientReportModel? {
        var reportModel: ClientReportModel? = null
        if (actOrFragment is BaseUpActivity) {
            var addTag = ""

            try {
                if (!TextUtils.isEmpty(actOrFragment.mobTag)) {
                    addTag = "_" + actOrFragment.mobTag
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.e(TAG, "activity tag message error=$e")
                CrashReport.report(e)
            }

            reportModel = buildReportData("Activity_" + actOrFragment.javaClass.simpleName + addTag, state)
        } else if (actOrFragment is BaseUpFragment) {
            var addTag = ""
            try {
                if (!TextUtils.isEmpty(actOrFragment.mobTag)) {
                    addTag = "_" + actOrFragment.mobTag
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.e(TAG, "fragment tag message error=$e")
                CrashReport.report(e)
            }

            reportModel = buildReportData("Fragment_" + actOrFragment.javaClass.simpleName + addTag, state)
        }

        return reportModel
    }

    /**
     * Adds two values, state and the current time in ms, and serializes the built EventInfo with
     * ByteStringUtils into reportData. Any exception returns null. The finally block releases the
     * lock on both paths.
     */
    private fun buildReportDataWithSelfKey(eventId: String, state: String): ClientReportModel? {
        var clientReportModel: ClientReportModel? = null
        lock.lock()
        try {
            val event: ReportAppEvent.EventInfo.Builder = ReportAppEvent.EventInfo.newBuilder()
            event.setEventId(eventId)
            val eventValues: MutableList<ReportAppEvent.EventValue> = ArrayList()
            eventValues.add(addItemValue("state", state))
            eventValues.add(addItemValue("time", System.currentTimeMillis().toString()))
            event.addAllValues(eventValues)

            clientReportModel = ClientReportModel()
            // This is a second clock read, so it can differ slightly from the time value inside
            // reportData.
            clientReportModel!!.eventTime = System.currentTimeMillis()
            clientReportModel!!.eventId = eventId
            clientReportModel!!.reportData = ByteStringUtils.byteStringToString(event.build().toByteString())
        } catch (e: Exception) {
            Logger.logException(e)
            return null
        } finally {
            lock.unlock()
        }
        return clientReportModel
    }

    private fun addItemValue(key: String, value: String): ReportAppEvent.EventValue {
        ReportAppEvent.EventValue.newBuilder().run {
            setKey(key)
            setValue(value)
            return build()
        }
    }

    /**
     * Exceptions are logged and swallowed so a reporting failure does not escape into the caller's
     * lifecycle callback.
     */
    private fun commonLogic(actOrFragment: Any, state: String) {
        try {
            val buildKey = buildKey(actOrFragment, state)
            buildKey?.apply {
                ClientStatisticsReporter.saveToLocal(this)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    var smallRunnable: Runnable? = null

    var normalRunnable: Runnable? = null

    /**
     * Delay in ms between live room runs; adjustLiveWatchTimeSpend also counts watch time in these
     * units.
     */
    var liveRoomDuration: Long = 20000L

    private var timeSpendCount: Int = 0


    /**
     * Creates the thread and the handler only when they are missing, so repeated calls reuse them.
     */
    private fun initHandler() {
        if (null == handlerThread) {
            handlerThread = HandlerThread("handlerThread")
            handlerThread!!.start()
        }
        if (null == handler && null != handlerThread) {
            handler = Handler(handlerThread!!.getLooper())
        }
    }

    /**
     * Pending reset posted by resetAdjustLiveWatchCondition; a new tick cancels it.
     */
    var fiveMinuteRunnable: Runnable? = null


    /**
     * The runnable is created only once. Its host check reads hostFlag, which each call updates.
     */
    fun reportNormalLiveRoom(isHost: String) {
        try {
            initHandler()
            this.hostFlag = isHost
            if (null == normalRunnable) {
                normalRunnable = Runnable {
                    // An empty hostFlag skips saving and counting, but the chain still reposts
                    // itself below.
                    if (!TextUtils.isEmpty(this.hostFlag)) {
                        if (this@PPMobAgent.hostFlag == "1") {
                            reportNormalLiveRoomListner?.reportNormalLiveRoom()
                        } else {
                            normalModel?.apply { saveDb(this, "normal", this@PPMobAgent.hostFlag) }//普通直播间
                        }
                        adjustLiveWatchTimeSpend()
                    }
                    // Reposting through the field lets stopNormalReportLiveRoom end the chain:
                    // once the field is null, nothing is posted.
                    normalRunnable?.apply { handler?.postDelayed(this, liveRoomDuration) }
                }
            }
            // A pending run is removed first, so only one chain repeats at a time.
            normalRunnable?.apply {
                handler?.removeCallbacks(this)
                handler?.postDelayed(this, liveRoomDuration)
            }
        } catch (e: Exception) {
            Logger.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * This runnable does not repost itself, so each call schedules one run. The lambda keeps the
     * smallModel from the call that created it. Later calls before stopSmallReportLiveRoom reuse
     * that runnable and ignore their own argument.
     */
    fun reportSmall(smallModel: LiveListModel?) {
        initHandler()
        if (null == smallRunnable) {
            smallRunnable = Runnable {
                saveDb(smallModel, "small", "0")
                adjustLiveWatchTimeSpend()
            }
        }
        smallRunnable?.apply { handler?.postDelayed(this, liveRoomDuration) }
    }

    private fun isVoiceFlag(data: LiveListModel?): Boolean {
        // True only when isVoiceFlag() returns 1; null data gives false.
        return data != null && data.isVoiceFlag() != -1 && data.isVoiceFlag() == 1
    }


    /**
     * Splits top-level BaseUpFragments by whether a ViewPager encloses their view. It then
     * descends from the chosen fragment through getSmallFragment and only logs the results.
     */
    private fun getSmallestFragment(actOrFragment: BaseActivity) {//找出当前显示的最内层Fragment并打印
        try {
            val currentFragments = mutableListOf<BaseUpFragment>()
            val smallFragments = mutableListOf<BaseUpFragment>()

            var currentFragmentViewPager: ViewPager? = null
            if (CommonUtils.isListNotEmpty(actOrFragment.supportFragmentManager.fragments)) {
                actOrFragment.supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is BaseUpFragment) {
                        currentFragmentViewPager = parentHasViewPager(fragment.view)
                        if (currentFragmentViewPager != null) {
                            currentFragments.add(fragment)
                        } else {
                            smallFragments.add(fragment)
                        }
                    }
                }

                if (currentFragments.size > 1) {
                    // The index is currentItem of the pager found for the last fragment checked in
                    // the loop; a null pager falls back to 0.
                    val homeFragment = currentFragments[currentFragmentViewPager?.currentItem ?: 0]
                    val smallFragment = getSmallFragment(homeFragment)
                    Logger.logDebug("currentFragment,最小=" + smallFragment.javaClass.simpleName)
                    Logger.logDebug("currentFragment,首页=" + homeFragment.javaClass.simpleName)
                } else {
                    val itemFragment = smallFragments[0]
                    val smallFragment = getSmallFragment(itemFragment)
                    Logger.logDebug("currentFragment,最小=" + smallFragment.javaClass.simpleName)
                    Logger.logDebug("currentFragment,首页=" + itemFragment.javaClass.simpleName)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Follows nested pagers recursively: with more than one BaseUpFragment child, the child at the
     * enclosing pager's currentItem is visited next. With one child or none, or no pager, the
     * fragment itself is returned.
     */
    private fun getSmallFragment(fragment: BaseUpFragment): BaseUpFragment {
        childFragment.clear()
        fragment.childFragmentManager.fragments.forEach { fm ->
            if (fm is BaseUpFragment) {
                childFragment.add(fm)
            }
        }
        if (childFragment.size > 1) {
            val parentHasViewPager = parentHasViewPager(childFragment[0].view)
            parentHasViewPager?.apply {
                val currentFragment = childFragment[this.currentItem]
                Logger.logDebug("currentFragment,level=" + currentFragment.javaClass.simpleName + ",position=" + this.currentItem)
                return getSmallFragment(currentFragment)
            }
        }
        return fragment
    }

    /**
     * Climbs from the view until it reaches a ViewPager or a parent that is not a View. Returns
     * the view itself if it is a ViewPager, and null for a null view or when no pager is above it.
     */
    private fun parentHasViewPager(view: View?): ViewPager? {
        var level = 1
        var currentView = view
        var currentFragmentViewPager: ViewPager? = null
        while (level != 0) {//向上逐级寻找ViewPager
            if (currentView !is ViewPager && currentView?.parent != null && currentView.parent is View) {
                currentView = currentView.parent as View
            } else {
                level = 0
            }
        }
        if (currentView is ViewPager) {
            currentFragmentViewPager = currentView
        }
        return currentFragmentViewPager;
    }

    /**
     * Does nothing when no normal chain exists; otherwise it cancels the chain, drops normalModel
     * and arms the watch-time reset.
     */
    fun stopNormalReportLiveRoom() {
        if (null != normalRunnable) {
            normalRunnable?.apply { handler?.removeCallbacks(this) }
            normalRunnable = null
            normalModel=null
            resetAdjustLiveWatchCondition()
        }
    }

    fun stopSmallReportLiveRoom() {
        if (null != smallRunnable) {
            smallRunnable?.apply { handler?.removeCallbacks(this) }
            smallRunnable = null
            resetAdjustLiveWatchCondition()
        }
    }

    /**
     * Counts one tick while shouldAdjustStatics is true. With the default 20000 ms, the 15th tick
     * reaches 300000 ms, reports watching time and stops counting until a reset. Every tick also
     * cancels a pending reset, so a quick restart keeps the count.
     */
    private fun adjustLiveWatchTimeSpend() {
        if (shouldAdjustStatics
        ) {
            timeSpendCount++
            if (timeSpendCount * liveRoomDuration >= 1000 * 60 * 5) {
                shouldAdjustStatics = false
                StatisticsManager.reportWatchingTime()

            }
        }
        if (null != fiveMinuteRunnable) {
            fiveMinuteRunnable?.apply { fixTimeHandler?.removeCallbacks(fiveMinuteRunnable) }
            fiveMinuteRunnable = null
        }
    }

    /**
     * After 2000 ms the counter is reset, but only if both live room runnables are still stopped.
     * The post uses fixTimeHandler, so it is skipped if fixedTimeReport has never run.
     */
    private fun resetAdjustLiveWatchCondition() {
        if (null == fiveMinuteRunnable) {
            fiveMinuteRunnable = Runnable {
                if (smallRunnable == null && normalRunnable == null) {
                    timeSpendCount = 0
                    shouldAdjustStatics = true
                }
            }
        }
        fiveMinuteRunnable?.apply { fixTimeHandler?.postDelayed(this, 2000) }
    }

    private var shouldAdjustStatics: Boolean = true

    /**
     * Label checks run in order and the first match wins. For example, labels ",10,8," contains
     * ",8," and gives "1", not "2".
     */
    private fun saveDb(data: LiveListModel?, types: String, flag: String?) {
        var retLevel = "0"
        if (data?.labels?.contains(",8,") == true) {
            retLevel = "1"
        } else if (data?.labels?.contains(",9,") == true) {
            retLevel = "1"
        } else if (data?.labels?.contains(",10,") == true) {
            retLevel = "2"
        } else if (data?.labels?.contains(",11,") == true) {
            retLevel = "4"
        }

        val model = ClientStatisticsModel()
        model.eventid = LiveRoom
        model.key1 = types
        // With null data this stores the string "null", because toString on a null receiver
        // returns "null".
        model.key2 = data?.roomId.toString()
        model.key3 = flag
        model.key4 = if (isVoiceFlag(data)) "1" else "0"
        model.key5 = retLevel

        ClientStatisticsReporter.saveStatistics(model)

    }

}
