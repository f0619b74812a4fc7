/*
 * A FrameLayout that can be dragged and acts as the floating window. onTouchEvent records where
 * the finger went down and where it is now. Each move calls updateViewPosition, which turns these
 * points into clamped LayoutParams and applies them either through parentGroup or through
 * WindowManager. A release that stays within the touch slop counts as a tap and leads to
 * jumpToLiveRoom, which rebuilds the list position and starts LiveWatchActivity. setParams and
 * initView must run before dragging, because they supply mParams, windowManager and yMin.
 */
package com.ixdevex.uplive.live.floatingwindow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.utils.AppForegroundHelper
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.ChatMessageListener
import unnamed.ChatRoomManager
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor
import java.util.ArrayList

/**
 * 可拖动的悬浮窗基类
 */
open class BaseUpFloatView(context: Context) : FrameLayout(context) {


    /**
     * 手指按下时相对于悬浮窗自身的坐标
     */
    var xInView: Float = 0f
    var yInView: Float = 0f

    /**
     * 手指按下时相对于屏幕的坐标
     */
    var xDownInScreen: Float = 0f
    var yDownInScreen: Float = 0f

    /**
     * 手指当前相对于屏幕的坐标
     */
    var xInScreen: Float = 0f
    var yInScreen: Float = 0f

    /**
     * 悬浮窗可移动的边界
     */
    var xMax: Int = 0
    /**
     * Upper bounds for params.x and params.y. The yMax clamp runs after the yMin clamp, so when
     * yMax is below yMin, yMax wins.
     */
    var yMax: Int = 0

    /**
     * The lowest allowed params.y. initView fills it with the status bar height plus 44dp.
     */
    var yMin: Int = 0

    /**
     * While this is null, updateViewPosition does nothing.
     */
    var mParams: WindowManager.LayoutParams? = null
    var windowManager: WindowManager? = null

    /**
     * When this is non-null, the view is placed inside this parent instead of through
     * WindowManager.
     */
    var parentGroup: ViewGroup? = null
    /**
     * A non-null value means a chat room session is open. jumpToLiveRoom and logoutCr call userOut
     * only in that case, and then clear it.
     */
    var crListener: ChatMessageListener? = null

    open fun setParams(params: WindowManager.LayoutParams) {
        mParams = params
    }

    open fun initView() {
        // Window mode depends on this, because updateViewPosition calls windowManager!! when there
        // is no parentGroup.
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // 顶部边界为状态栏高度再加上44dp
        var statusBarHeightResourceId = resources
                .getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeightResourceId > 0) {
            yMin = resources.getDimensionPixelSize(statusBarHeightResourceId)
        }
        // For example, a 72px status bar plus 44dp at density 3 (132px) gives yMin = 204.
        yMin += PixelUtils.dip2px(context, 44f)
    }

    /**
     * 跳转到直播间
     */
    open fun jumpToLiveRoom() {
        try {
            Logger.debug("AVCallFloatView", "jumpToLiveRoom.model=" + LiveRoomUtils.floatWindowModel.liveListModel +
                    ", crListener=$crListener,nowListener=${ChatRoomManager.getInstance().crListener}")
            if (crListener != null) {
                ChatRoomManager.getInstance().userOut()
            }
            crListener = null
            val intent = Intent(AppConfig.getTopActivity(), LiveWatchActivity::class.java)
            val liveListModel = LiveRoomUtils.floatWindowModel.liveListModel
            // Without a liveListModel, no activity is started.
            if (liveListModel != null) {
                // 根据缓存的悬浮窗直播列表重新计算position
                try {
                    // position becomes the index in the copied cached list. indexOf gives -1 when
                    // the model is not found, and any exception also sets -1.
                    if (CommonUtils.isListNotEmpty(LiveConfigs.floatWindowLiveListModels)) {
                        if (LiveConfigs.liveListB == null) {
                            LiveConfigs.liveListB = ArrayList()
                        }
                        LiveConfigs.liveListB?.clear()
                        LiveConfigs.liveListB?.addAll(LiveConfigs.floatWindowLiveListModels)
                        liveListModel.position = LiveConfigs.liveListB!!.indexOf(liveListModel)
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                    liveListModel.position = -1
                }

                intent.putExtra("roominfo", liveListModel)
                intent.putExtra("isFromWindow", true)
                val topActivity = AppConfig.getTopActivity()
                // When the top activity is the game web view, its roominfo and liveGameModel
                // extras are forwarded. putExtras then replaces the roominfo that was put above.
                topActivity?.javaClass?.let { cls ->
                    if (cls.toString().contains("com.ixdevex.uplive.webview.WebViewGameActivity")) {
                        val bundle = Bundle()
                        bundle.putParcelable("roominfo", topActivity.intent?.getParcelableExtra("roominfo"))
                        bundle.putParcelable("liveGameModel", topActivity.intent?.getParcelableExtra("liveGameModel"))
                        bundle.putBoolean("isFromWindow", true)
                        intent.putExtras(bundle)
                    }
                }

                // The top activity is read again here. If it is null, nothing is started.
                AppConfig.getTopActivity()?.startActivity(intent)
            }
        } catch (ex: Exception) {
            CrashReport.report(ex)
            Logger.error("jumpToLiveRoom error = $ex")
        }
    }

    /**
     * This is set on the first accepted tap and never cleared in this class, so each instance
     * triggers at most one jump.
     */
    private var isClicked = false

    fun logoutCr() {
        Logger.debug("AVCallFloatView", "logoutCr.crListener=$crListener")
        if (crListener != null) {
            ChatRoomManager.getInstance().userOut()
        }
        crListener = null
    }

    /**
     * 切换播放类型
     */
    open fun changePlayType() {

    }

    /**
     * 销毁
     */
    open fun destroy() {}


    /**
     * Both sizes default to 0 unless a subclass overrides them.
     */
    open fun getFloatWindowWidth(): Int {
        return 0
    }

    open fun getFloatWindowHeight(): Int {
        return 0
    }

    /**
     * Returning true consumes every event, so move and up events keep coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                xInView = event.x
                yInView = event.y
                xDownInScreen = event.rawX
                yDownInScreen = event.rawY
                xInScreen = event.rawX
                yInScreen = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                xInScreen = event.rawX
                yInScreen = event.rawY
                updateViewPosition()
            }
            // The release counts as a tap only if both axes moved no more than the touch slop. For
            // example, with a slop of 24, a down at (100,500) and an up at (110,520) give 10 and
            // 20, which is a tap.
            MotionEvent.ACTION_UP -> if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(context).scaledTouchSlop
                    && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(context).scaledTouchSlop) {

                // The user's own stream opens only when the float model is marked permanent.
                val isSelf = LiveRoomUtils.floatWindowModel.liveListModel != null && LiveRoomUtils.floatWindowModel.liveListModel?.uid == LiveConfigs.getCurrentUid()
                if (!isSelf || LiveRoomUtils.floatWindowModel.isPermanent) {
                    if (!isClicked) {
                        isClicked = true
                        if (AppForegroundHelper.appcount>0) {
                            jumpToLiveRoom()
                        } else {
                            // On the device model matched by FloatWindowPermissionUtils, the jump
                            // waits until 5s have passed in the background. For example, after
                            // 2000ms in the background the delay is 3000ms.
                            val backgroundDuration = System.currentTimeMillis() - AppForegroundHelper.startBackGroundTime
                            if (backgroundDuration < 5000L) {
                                if (FloatWindowPermissionUtils.isHuaweiHonorBKLAL20()) { // 该机型需等到进入后台满5秒后再跳转
                                    TaskExecutor.getInstance().postDelayed({
                                        jumpToLiveRoom()
                                    }, 5000 - backgroundDuration)
                                } else {
                                    jumpToLiveRoom()
                                }
                            } else {
                                jumpToLiveRoom()
                            }
                        }
                    }
                }

            }
        }
        return true
    }


    /**
     * 更新悬浮窗位置
     */
    fun updateViewPosition() {
        // params is the finger's screen point minus the offset inside the view. For example,
        // yInScreen 150 minus yInView 20 gives 130, which is raised to a yMin of 204. params.x has
        // no lower clamp.
        try {
            mParams?.also { params ->
                params.x = (xInScreen - xInView).toInt()
                params.y = (yInScreen - yInView).toInt()
                if (params.y < yMin) {
                    params.y = yMin
                }
                if (params.y > yMax) {
                    params.y = yMax
                }
                if (params.x > xMax) {
                    params.x = xMax
                }
                Logger.debug("AVCallFloatView", "x  ${params.x}   y  ${params.y}")
                if (parentGroup != null) {
                    // In parent mode the view's own x and y are floored at 0, while params keep
                    // the clamped raw values.
                    this.x = Math.max(params.x, 0).toFloat()
                    this.y = Math.max(params.y, 0).toFloat()
                    parentGroup?.updateViewLayout(this, mParams)
                } else {
                    windowManager!!.updateViewLayout(this, mParams)
                }
            }
        } catch (e: Exception) {
            // 位置更新失败时忽略
        }
    }
}
