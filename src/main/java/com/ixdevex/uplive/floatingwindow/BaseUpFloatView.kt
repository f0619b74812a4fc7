/*
 * A draggable overlay base view that sits in a WindowManager window, follows the finger while
 * dragged and treats a short touch as a tap that opens the live room held by LiveRoomHolder.
 * Callers must supply layout params through setParams and call initWindowMetrics before any drag,
 * because updateViewPosition dereferences mParams and windowManager with !!. Subclasses override
 * the show and hide hooks, the window size getters and the jump itself. A lazily built map caches
 * child views by id.
 */
package com.ixdevex.uplive.floatingwindow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout

import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.webview.WebViewGameActivity

import unnamed.AppLog
import unnamed.AppManager
import unnamed.ChatRoom
import unnamed.CrListener
import unnamed.DensityUtil as DensityUtils
import unnamed.ErrorReporter
import unnamed.ListUtils
import unnamed.LiveRoomHolder
import unnamed.NetworkUtils
import unnamed.ThreadPool
import unnamed.LiveConfigs

open class BaseUpFloatView(context: Context) : FrameLayout(context) {

    var mParams: WindowManager.LayoutParams? = null

    var windowManager: WindowManager? = null
    /**
     * Raw screen coordinates of the finger, updated on down and on every move; the Down pair keeps
     * where the gesture started so the up handler can tell a tap from a drag.
     */
    var xInScreen = 0f
    var yInScreen = 0f
    var xDownInScreen = 0f
    var yDownInScreen = 0f
    /**
     * Touch offset inside the view, subtracted from the finger position so the same point of the
     * view stays under the finger.
     */
    var xInView = 0f
    var yInView = 0f

    var yMin = 0 //view移动时距离屏幕顶端的最小距离，状态栏的高度+titlebar高度
    var yMax = 0 //view移动时y的最大值

    // 通话房间 监听程序
    var crListener: CrListener? = null

    /**
     * Created on the first findCachedView call; clearCachedViews empties it without discarding it.
     */
    private var cachedViews: HashMap<Int, View>? = null
    private var isClicked = false

    /**
     * yMin becomes the status bar height, when the platform resource exists, plus 44dp. For
     * example, a 72px bar at density 3 gives 72 + 132 = 204.
     */
    open fun initWindowMetrics() {
        //获取WindowManager
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //设置最小偏移的距离
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) {
            yMin = resources.getDimensionPixelSize(id)
        }
        yMin += DensityUtils.dp2px(context, 44f)
    }


    /**
     * Empty hooks for subclasses.
     */
    open fun onShow() {

    }

    open fun onHide() {

    }

    /**
     * A chat room logout happens only while a listener is held. Nothing is started when
     * LiveRoomHolder has no model.
     */
    open fun jumpToLiveRoom() {
        try {
            AppLog.d("AVCallFloatView", "jumpToLiveRoom.model=${LiveRoomHolder.model()}, crListener=${crListener}" + ",nowListener=" + ChatRoom.getInstance().getListener())
            if (this.crListener != null) { //  如果没有退出过 就退出 并销毁cr的实例
                ChatRoom.getInstance().logout()
            }
            this.crListener = null
            // 跳转到主播直播间
            val intent = Intent(AppManager.currentActivity(), LiveWatchActivity::class.java)
            val model = LiveRoomHolder.model()
            if (model != null) {
                // 添加悬浮窗直播间对应到直播间当中
                try {
                    // Copies the floating window list into liveListB so the model's index in it
                    // travels with the intent. indexOf gives -1 when the model is absent, and any
                    // exception also leaves -1.
                    if (ListUtils.isNotEmpty(LiveConfigs.floatWindowLiveListModels)) {
                        if (null == LiveConfigs.liveListB) {
                            LiveConfigs.liveListB = arrayListOf()
                        }
                        LiveConfigs.liveListB?.clear()
                        LiveConfigs.liveListB?.addAll(LiveConfigs.floatWindowLiveListModels)
                        val pos = LiveConfigs.liveListB.indexOf(model)
                        model.position = pos
                    }
                } catch (e: Exception) {
                    AppLog.exception(e)
                    model.position = -1
                }
                intent.putExtra("roominfo", model)
                intent.putExtra("isFromWindow", true)
                val activity = AppManager.currentActivity()

                // When the game web page is in front, its own roominfo and liveGameModel extras
                // are added. Intent.putExtras overwrites the same key, so this roominfo replaces
                // the model put above.
                if (activity is WebViewGameActivity) {
                    val bundle: Bundle = Bundle();
                    bundle.putParcelable("roominfo", activity.intent.getParcelableExtra("roominfo"))
                    bundle.putParcelable("liveGameModel", activity.intent.getParcelableExtra("liveGameModel"))
                    bundle.putBoolean("isFromWindow", true)
                    intent.putExtras(bundle);
                }
                AppManager.currentActivity()?.startActivity(intent)
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
            AppLog.error("jumpToLiveRoom error = ${e}")
        }
    }

    /**
     * Same logout rule as jumpToLiveRoom, without navigating.
     */
    fun resetCrListener() {
        AppLog.d("AVCallFloatView", "logoutCr.crListener=${crListener}")
        if (this.crListener != null) { //  如果没有退出过 就退出 并销毁cr的实例
            ChatRoom.getInstance().logout()
        }
        this.crListener = null
    }

    /**
     * Example: a finger at (500, 300) that touched the view at (40, 20) moves the window to (460,
     * 280). y is then raised to yMin and afterwards lowered to yMax, so yMax wins if the two
     * conflict.
     */
    fun updateViewPosition() {
        //更新浮动窗口位置参数
        mParams!!.x = (xInScreen - xInView).toInt()
        mParams!!.y = (yInScreen - yInView).toInt()

        if (mParams!!.y < yMin) //不小于yMin
            mParams!!.y = yMin

        if (mParams!!.y > yMax) //不大于yMax
            mParams!!.y = yMax

        AppLog.d("AVCallFloatView", "x  ${mParams!!.x}   y  ${mParams!!.y}")
        windowManager!!.updateViewLayout(this, mParams)
    }

    /**
     * Base size is 0; subclasses supply real sizes.
     */
    open fun getFloatWindowWidth(): Int {
        return 0
    }

    open fun getFloatWindowHeight(): Int {
        return 0
    }

    /**
     * Always returns true so the view keeps getting the move and up events of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //获取相对View的坐标，即以此View左上角为原点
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
                //更新浮动窗口位置参数
                updateViewPosition()
            }

            MotionEvent.ACTION_UP -> {

                // UP does not refresh xInScreen, so the last down or move position is compared. It
                // counts as a tap only if both axes stayed within the touch slop.
                if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(context).scaledTouchSlop && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(context).scaledTouchSlop) { //移动距离在touchSlop内视为点击

                    //点击事件，跳转到悬浮窗对应的直播间
                    val model = LiveRoomHolder.model()

                    // isClicked is set here and cleared once the jump has run, so taps while a
                    // jump is pending are ignored.
                    if ((model == null || model.uid != LiveConfigs.currentUid()) && !isClicked) { // 去除自己
                        isClicked = true
                        // When count() is not positive, the jump waits until 5000 ms after
                        // startTime, but only while the network is connected. For example, elapsed
                        // 1200 ms posts it after 3800 ms; offline, or past 5 s, it runs now.
                        if (UPApplication.count() <= 0) {
                            val elapsed = System.currentTimeMillis() - UPApplication.startTime()
                            val delay = 5000L
                            if (elapsed >= delay) {
                                jumpToLiveRoom()
                                isClicked = false
                            } else if (NetworkUtils.isConnected()) { // 延迟到startTime之后5秒再跳转
                                ThreadPool.getInstance().postDelayed({
                                    jumpToLiveRoom()
                                    isClicked = false
                                }, delay - elapsed)
                            } else {
                                jumpToLiveRoom()
                                isClicked = false
                            }
                        } else {
                            jumpToLiveRoom()
                            isClicked = false
                        }
                    }
                }

            }
        }
        return true
    }

    open fun setParams(params: WindowManager.LayoutParams) {
        mParams = params
    }

    open fun clearCachedViews() {
        cachedViews?.clear()
    }

    /**
     * Each id is searched once. A null result is stored, yet get still returns null, so that id is
     * searched again on the next call.
     */
    open fun findCachedView(resId: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        var cachedView: View? = cachedViews!![resId]
        if (cachedView == null) {
            cachedView = findViewById(resId)
            cachedViews!!.put(resId, cachedView)

        }
        return cachedView
    }


}
