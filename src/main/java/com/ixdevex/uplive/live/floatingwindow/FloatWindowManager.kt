/*
 * Shows and hides one floating live-player view, either as a system overlay window added through
 * WindowManager or as a child of the current activity's content view when the overlay cannot be
 * used. applyOrShowFloatWindow checks the preferences and overlay permission. showWindow then
 * builds the layout params, adds FLAG_SECURE for restricted-region, private or paid rooms, places
 * the view at its saved position and starts a repeating watch-time report on a Handler.
 * dismissWindow undoes this: it detaches the view, saves its last x and y to the default
 * preferences for the next show, and stops the report timer. All state lives in the one instance
 * from getInstance, and the isWindowDismiss and isShowingInApp flags tell each call which mode is
 * active.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.player.LivePlayerDelegate
import com.ixdevex.uplive.live.taskcenter.dao.TaskReportDao
import com.ixdevex.uplive.live.taskcenter.dao.TaskReportDaoImpl
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.main.upload.PPMobAgent
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.TimeUtils2
import unnamed.EngineStore
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.UserSession
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.DebugConfig2

/**
 * Calls touch views and create a Handler on the calling thread, so they are expected on a thread
 * with a Looper, normally the main thread.
 */
class FloatWindowManager {

    /**
     * Created from the application context on the first show and kept for later shows and for
     * removal.
     */
    private var windowManager: WindowManager? = null
    /**
     * Rebuilt on every show; on an out-app dismiss it is replaced by the view's current layout
     * params so the final position can be read.
     */
    private var mParams: WindowManager.LayoutParams? = null

    private var floatView: BaseUpFloatView? = null
    /**
     * Compared in showWindow only while in in-app mode: a matching context returns early, any
     * other is stored and the view is re-added to it. Cleared on dismiss.
     */
    private var currentContext: Context? = null
    /**
     * True while no view is shown; it starts true, is set false on showWindow's add path and set
     * true again in dismissWindow.
     */
    private var isWindowDismiss = true
    /**
     * The DAO, the watch-time runnable and its Handler are created together in reportLiveWatchTime
     * and nulled together in destroyTimerTask; a non-null runnable means the timer is running.
     */
    private var familyDao: TaskReportDao? = null
    private var watchTimeTaskRunable: Runnable? = null
    private var mHandler: Handler? = null

    // whether the float window is attached inside the app's content view
    private var isShowingInApp = false

    /**
     * Lets the in-app statistic with value 0 be saved once per show cycle; dismissWindow sets it
     * back to true.
     */
    private var isFirstShowAPPin = true

    // the activity whose window took FLAG_SECURE for the in-app float window; removeParent clears it
    private var secureHost: Activity? = null


    companion object {
        private val TAG = "FloatWindowManager"
        fun getInstance(): FloatWindowManager? {
            if (instance == null) {
                synchronized(FloatWindowManager::class.java) {
                    if (instance == null) {
                        instance = FloatWindowManager()
                    }
                }
            }
            return instance
        }

        /**
         * 是否点击了X号从小窗模式中直接退出
         */
        internal var isClickedDismissWindow = false

        @Volatile
        private var instance: FloatWindowManager? = null
    }


    /**
     * add float window for in-app
     */
    private fun addInAppFloatWindow(view: BaseUpFloatView?, params: WindowManager.LayoutParams?, context: Context): Boolean {
        // Only an Activity has a content view to attach to; any other context, a first child that
        // is not a ViewGroup, or an exception returns false so the caller can dismiss.
        if (context is Activity) {
            try {
                // android.R.id.content is the activity's content frame; its first child is the
                // layout the activity set.
                val decorView = context.findViewById<View>(android.R.id.content) as ViewGroup
                val contentView = decorView.getChildAt(0)
                if (contentView is ViewGroup) {
                    // Detach first, because a view can have only one parent and addView throws
                    // otherwise.
                    removeParent()
                    // A ViewGroup ignores the window x and y in these params, so the position is
                    // copied onto the view itself; the WRAP_CONTENT width and height still apply.
                    view?.x = (params?.x ?: 0).toFloat()
                    view?.y = (params?.y ?: 0).toFloat()
                    contentView.addView(view, params)
                    view?.parentGroup = contentView
                    // FLAG_SECURE acts only on a window, so while the secure view is shown the
                    // host activity's window takes it, unless that window already has it.
                    if (((params?.flags ?: 0) and WindowManager.LayoutParams.FLAG_SECURE) != 0 && (context.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                        context.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        secureHost = context
                    }
                    isShowingInApp = true
                    Logger6.d(TAG, "addInAppFloatWindow success " + contentView + " x = " + params?.x + " y = " + params?.y)
                    return true
                }
            } catch (ignored: Exception) {
            }

        }
        return false
    }

    /**
     * Removes any pending run of the watch-time runnable and drops all three timer objects, so the
     * next reportLiveWatchTime builds fresh ones.
     */
    private fun destroyTimerTask() {
        Logger6.log("destroyTimerTask.family.task")
        if (watchTimeTaskRunable != null && mHandler != null) {
            mHandler?.removeCallbacks(watchTimeTaskRunable!!)
        }
        watchTimeTaskRunable = null
        mHandler = null
        familyDao = null
    }

    /**
     * Starts the timer only when none exists, so repeated shows do not stack runnables; the first
     * run comes 60 seconds after the call. If UserSession.sessionReady is true, a run clears it
     * and posts the next run with postAtTime at the value TimeUtils2.getTimeAfterNextHour(300)
     * returns. Otherwise it sends report task type 2 and posts the next run 60 seconds later.
     */
    private fun reportLiveWatchTime(context: Context) {
        Logger6.log("reportLiveWatchTime.family.task")
        if (watchTimeTaskRunable == null) {
            mHandler = Handler()

            familyDao = TaskReportDaoImpl()
            watchTimeTaskRunable = Runnable {

                if (UserSession.sessionReady) {
                    UserSession.sessionReady = false
                    if (watchTimeTaskRunable != null && mHandler != null) {
                        mHandler?.postAtTime(watchTimeTaskRunable!!, TimeUtils2.getTimeAfterNextHour(300))
                    }
                } else {
                    // The result only affects the next tick: a finish-today or add-lost code sets
                    // sessionReady, so the following run waits instead of reporting again.
                    familyDao?.requestReportTask(context, 2) {

                        if (it?.code == ResultResponse.Code.FAMILY_TASK_REPORT_FINISH_TODAY ||
                                it?.code == ResultResponse.Code.FAMILY_ADD_LOST) {
                            UserSession.sessionReady = true
                        }
                    }

                    if (watchTimeTaskRunable != null && mHandler != null) {
                        mHandler?.postDelayed(watchTimeTaskRunable!!, 60000)
                    }
                }


            }
            mHandler?.postDelayed(watchTimeTaskRunable!!, 60000)
        }
    }


    /**
     * Repeat calls return early: in in-app mode for the same context, or when an out-app window is
     * already added.
     */
    private fun showWindow(context: Context) {
        val appContext = context.applicationContext

        if (isShowingInApp) {
            // is already in-app mode
            if (currentContext == context) {
                // same context nothing to do
                Logger6.d(TAG, "showWindow same context return " + context)
                return
            } else {
                // if not same context , change to current context
                currentContext = context
                Logger6.d(TAG, "showWindow context change " + context)
            }
        } else if (!isWindowDismiss) {
            // is already show mode , return
            Logger6.d(TAG, "view is already added here")
            return
        }

        // Inside the watch activity the window is shown only when isClickedMinCache was set, and
        // the flag is consumed, so it permits a single show.
        if (context is LiveWatchActivity) {
            if (!LiveConfigs.isClickedMinCache) {
                Logger6.d(TAG, "showWindow live watch activity return")
                return
            } else {
                LiveConfigs.isClickedMinCache = false
            }
        }
        LivePlayerDelegate.volume = 1.0f
        // The view is reused across shows until dismissWindow nulls it, and it is built on the
        // application context rather than the activity.
        if (floatView == null) {
            floatView = UpRoomFloatView(appContext)
        }
        isWindowDismiss = false
        if (windowManager == null) {
            windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }

        val point = Point()
        windowManager!!.defaultDisplay.getSize(point)
        val screenWidth = point.x
        val screenHeight = point.y
        mParams = WindowManager.LayoutParams()

        mParams?.packageName = appContext.packageName
        mParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        mParams?.height = WindowManager.LayoutParams.WRAP_CONTENT

        // Not focusable and not touch-modal, so key input and touches outside the view go to the
        // windows behind it.
        mParams?.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // 受限地区、私密或计费直播的小窗禁止录屏
        val isStopLable = RegionUtils2.isRestrictedRegion(LiveConfigs.getRegionCode()) // 地区是否禁止使用小窗
        // When DebugConfig2.isDebugForPP() is true: in a restricted region the window is secure
        // unless the user has right type 0; otherwise it is secure when there is no room model or
        // the room is paid or private. In the other branch it is secure when the room is private,
        // its fee is above 0, or the region is restricted. Example: fee 0, not private,
        // unrestricted region gives no flag in the second branch, while a null room model gives
        // the flag in the first.
        if (DebugConfig2.isDebugForPP()) {
            val isStopFlag = if (isStopLable) !LiveConfigs.isUserRightBusType(0) else if (LiveRoomUtils.floatWindowModel.liveListModel == null) true else {
                (LiveRoomUtils.floatWindowModel.liveListModel?.fee ?: 0L) > 0 || LiveRoomUtils.floatWindowModel.liveListModel?.isPrivateLiveFlag == true
            }
            if (isStopFlag) {
                Logger6.d(TAG, "小窗禁止录屏.isPrivate=" + LiveRoomUtils.floatWindowModel.liveListModel?.isPrivateLiveFlag + ",fee=" + LiveRoomUtils.floatWindowModel.liveListModel?.fee + "，context=" + context)
                mParams?.flags = (mParams?.flags ?: 0) or WindowManager.LayoutParams.FLAG_SECURE
            }
        } else {
            if (LiveRoomUtils.floatWindowModel.liveListModel?.isPrivateLiveFlag ?: false || (LiveRoomUtils.floatWindowModel.liveListModel?.fee ?: 0L) > 0 || isStopLable) {
                Logger6.d(TAG, "小窗禁止录屏.isPrivate=" + LiveRoomUtils.floatWindowModel.liveListModel?.isPrivateLiveFlag + ",fee=" + LiveRoomUtils.floatWindowModel.liveListModel?.fee + "，context=" + context)
                mParams?.flags = (mParams?.flags ?: 0) or WindowManager.LayoutParams.FLAG_SECURE
            }
        }
        // API 26 and up require TYPE_APPLICATION_OVERLAY for app overlays; API 25 uses
        // TYPE_SYSTEM_ALERT and older levels use TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            mParams?.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        } else {
            mParams?.type = WindowManager.LayoutParams.TYPE_TOAST
        }

        floatView?.initView()

        val width = floatView?.getFloatWindowWidth() ?: 0
        val height = floatView?.getFloatWindowHeight() ?: 0
        // The default spot is the bottom-right corner, above the main bottom bar. Example: a
        // 1080-wide screen and a 360-wide view give defaultX 720; a saved x of 900 is cut to 720
        // by min, while a saved 100 stays 100. The saved y is used as stored.
        val defaultX = screenWidth - width
        val defaultY = screenHeight - PixelUtils.getDimensionPixelSize(appContext, R.dimen.main_bottom_height) - height
        val lastX = LiveConfigs.getDefaultPrefs().getInt("float_window_x", defaultX)
        Logger6.d(TAG, "showWindow screen width = $screenWidth height = $screenHeight ,floatWidth = $width floatHeight = $height defaultX = $defaultX defaultY = $defaultY lastX = $lastX")
        mParams?.format = PixelFormat.RGBA_8888
        mParams?.gravity = Gravity.LEFT or Gravity.TOP
        mParams?.x = Math.min(defaultX, lastX)
        mParams?.y = LiveConfigs.getDefaultPrefs().getInt("float_window_y", defaultY)
        mParams?.let { floatView?.setParams(it) }
        // read the show preference to decide that we should use out-app mode or in-app mode


        if (LiveConfigs.getFloatWindowShow() && FloatWindowPermissionUtils.checkPermission(appContext)) {
            // use out-app mode
            ClientStatisticsReporter.saveStatistics("small_window_permission_spot_show", 1)
            // Out-app mode needs both the float-window preference and the overlay permission; the
            // view is first detached from any in-app parent so WindowManager can take it as a
            // window root.
            removeParent()
            windowManager?.addView(floatView, mParams)
            isShowingInApp = false
            Logger6.d(TAG, "showWindow 使用应用外小窗样式")
        } else {// if permission is not allowed / or user refused the permission , we will use the old way
            // Without out-app mode, the view goes in-app only when showing was requested by the
            // minimize click.
            if (LiveConfigs.showFloatWindowOnMinimizeClick) {
                if (isFirstShowAPPin) {
                    isFirstShowAPPin = false
                    ClientStatisticsReporter.saveStatistics("small_window_permission_spot_show", 0)
                }
                // use in-app mode
                val result = addInAppFloatWindow(floatView, mParams, context)
                Logger6.d(TAG, "showWindow 使用应用内 小窗样式 result = $result")
                // A failed in-app add goes through dismissWindow, which sets isWindowDismiss
                // again, so the timer check below is skipped.
                if(!result){
                    dismissWindow()
                }
            }
        }

        if (!isWindowDismiss) {
            reportLiveWatchTime(appContext)
        }
        Logger6.d(TAG, "showWindow 录屏参数.isPrivate=" + LiveRoomUtils.floatWindowModel.liveListModel?.isPrivateLiveFlag + ",fee=" + LiveRoomUtils.floatWindowModel.liveListModel?.fee)
        PPMobAgent.reportSmall(LiveRoomUtils.floatWindowModel.liveListModel)


        // Replaces the contents of floatWindowLiveListModels with the cached list; an empty or
        // null source leaves the previous copy unchanged.
        try {
            // 复制缓存的直播列表
            if (CommonUtils.isListNotEmpty(LiveConfigs.liveListB)) {
                if (LiveConfigs.floatWindowLiveListModels == null) {
                    LiveConfigs.floatWindowLiveListModels = ArrayList()
                }
                LiveConfigs.floatWindowLiveListModels?.clear()
                LiveConfigs.floatWindowLiveListModels?.addAll(LiveConfigs.liveListB!!)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }

        EngineStore.getInstance().init()
    }


    /**
     * If neither the float-window preference nor the minimize-click flag is set, playback stops
     * and nothing is shown. Without overlay permission and without the minimize-click flag, the
     * cached room list is cleared and the call ends; with the flag, showWindow falls back to
     * in-app mode. Exceptions are logged, not thrown.
     */
    fun applyOrShowFloatWindow(context: Context) {
        try {
            if (!(LiveConfigs.getFloatWindowShow() || LiveConfigs.showFloatWindowOnMinimizeClick)) {
                LivePlayerDelegate.stop()
                Logger6.d(TAG, "applyOrShowFloatWindow userRefusedPermission LiveConfigs getFloatWindowShow stop ")
                return
            }
            if (!FloatWindowPermissionUtils.checkPermission(context)) {
                if (!LiveConfigs.showFloatWindowOnMinimizeClick) {
                    try {
                        if (CommonUtils.isListNotEmpty(LiveConfigs.floatWindowLiveListModels)) {
                            LiveConfigs.floatWindowLiveListModels?.clear()
                        }
                    } catch (e: Exception) {
                        Logger6.logException(e)
                    }

                    Logger6.d(TAG, "applyOrShowFloatWindow checkPermission is hadn't ")
                    return
                }
            }
            // if add permission , we will show the float window else do nothing
            showWindow(context)
            Logger6.d(TAG, "applyOrShowFloatWindow checkPermission is ok showFloatWindowOnMinisizeClick = " + LiveConfigs.showFloatWindowOnMinimizeClick)
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

    /**
     * Can be called when nothing is shown: the first-show flag, the minimize-click flag and the
     * small-room report are reset before the isWindowDismiss check returns.
     */
    fun dismissWindow() {
        try {
            Logger6.d(TAG, "dismissWindow.isWindowDismiss=" + isWindowDismiss + "  isShowingInApp = " + isShowingInApp)
            isFirstShowAPPin = true
            // Detaching an in-app view here also clears the FLAG_SECURE that was added to its host
            // activity.
            if (isShowingInApp) {
                removeParent()
            }
            LiveConfigs.showFloatWindowOnMinimizeClick = false
            PPMobAgent.stopSmallReportLiveRoom()
            if (isWindowDismiss) {
                Logger6.d(TAG, "window can not be dismiss cause it has not been added")
                return
            }
            isWindowDismiss = true
            if (floatView != null) {
                floatView?.destroy()
                var currentX = 0
                var currentY = 0
                // The out-app position comes from the window layout params, the in-app one from
                // the view's x and y set in addInAppFloatWindow; both are saved under the keys
                // showWindow reads back.
                if (!isShowingInApp) {
                    val lp = floatView!!.layoutParams
                    mParams = lp as WindowManager.LayoutParams
                    currentX = mParams?.x ?: 0
                    currentY = mParams?.y ?: 0
                    // removeViewImmediate takes the window down synchronously, before floatView is
                    // nulled.
                    windowManager?.removeViewImmediate(floatView)
                } else {
                    currentX = floatView?.x?.toInt() ?: 0
                    currentY = floatView?.y?.toInt() ?: 0
                }

                Logger6.d(TAG, "dismissWindow remove from window manager currentX = $currentX currentY = $currentY")
                LiveConfigs.getDefaultPrefs().edit().putInt("float_window_x", currentX).apply()
                LiveConfigs.getDefaultPrefs().edit().putInt("float_window_y", currentY).apply()
                floatView = null
            }
            destroyTimerTask()
            currentContext = null
            Logger6.d(TAG, "dismissWindow ")
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }


    /**
     * A view added through WindowManager does not have a ViewGroup parent, so only an in-app
     * parent is removed here. FLAG_SECURE is cleared only on the activity that addInAppFloatWindow
     * recorded, so a window that already had the flag keeps it. Exceptions are swallowed.
     */
    fun removeParent() {
        try {
            val parent = floatView?.parent
            Logger6.d(TAG, "remove parent $parent")
            if (parent != null && parent is ViewGroup) {
                parent.removeView(floatView)
                secureHost?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                secureHost = null
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * True from showWindow's add path until dismissWindow, in either mode.
     */
    fun isWindowShowing(): Boolean {
        return !isWindowDismiss
    }


}
