/*
 * Hosts a Unity game scene inside a page view. It builds the layout and toolbar, forwards touches
 * on an overlay view to the Unity player, and loads the scene set in loadGameScenesType when views
 * are initialized. loadGame attaches a load listener that updates the progress bar and loading
 * overlay on the main thread, then passes scene info to GameScenesView and resumes it. Page pause,
 * resume and destroy calls are forwarded to the scene view. A friend list panel is inflated from a
 * ViewStub the first time it is opened, and debug builds also inflate a debug panel.
 */
package com.ixdevex.uplive.live.game.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ProgressBar
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.game.GameConfigHelper
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.game.utils.UnityGameUtils
import com.ixdevex.uplive.live.game.view.GameScenesView
import com.google.gson.JsonObject
import com.unity3d.model.UnityScenesType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseManager
import unnamed.DebugConfig
import unnamed.LintSuppress
import unnamed.LoadListener
import unnamed.Logger6 as Logger
import unnamed.UpUnityManager

class UnityGamePageDC(manager: BaseManager, inflater: LayoutInflater) : BaseView(manager, inflater, null) {
    private var flUnityGame: GameScenesView? = null
    var manager: BaseManager = manager
    private var context: Context = manager.context
    private var liveUnityGameLoading: View? = null
    private var pbUnityGameLoad: ProgressBar? = null
    //需要加载的场景
    var loadGameScenesType: UnityScenesType? = null
    /**
     * Built on first access, which happens only in openFriendList, so pages that never open the
     * list never create it.
     */
    private val friendListView by lazy {
        GameConfigHelper.createFriendListView(this.manager)
    }

    init {
        setView(R.layout.activity_unity_game, inflater, null)
    }

    @LintSuppress("ClickableViewAccessibility")
    override fun initViews() {
        Logger.e("UnityGameDC.initViews")
        val stubUnityGameDebug: ViewStub?
        try {
            UpToolBar(view, manager.context).apply {
                setTitleTextRes(R.string.my_manor_game)
                initNavigation()
            }

        } catch (e: Exception) {
            Logger.d("UnityGameDC", "initViews , ${e.message}")
        }
        flUnityGame = view.findViewById(R.id.flUnityGame)
        stubUnityGameDebug = view?.findViewById(R.id.unityGameDebug)
        liveUnityGameLoading = view.findViewById(R.id.liveUnityGameLoading)
        pbUnityGameLoad = liveUnityGameLoading?.findViewById(R.id.pbUnityGameLoad)
        // When no Unity player exists, the listener returns false, which leaves the touch
        // unconsumed.
        view.findViewById<View>(R.id.viewTouch).setOnTouchListener { _, motionEvent ->
            //将点击事件传递给unity处理
            UpUnityManager.getInstance().unityPlayer?.injectEvent(motionEvent) ?: false
        }

        // loadGameScenesType must be assigned before initViews runs; otherwise nothing loads here
        // and only a log line is written.
        loadGameScenesType?.apply {
            loadGame(this)
        } ?: Logger.log(UnityGameUtils.UNITY_GAME_TAG + " initViews loadGame ScenesType == null")
        // The inflate listener is registered before inflate(), so initDebug receives the inflated
        // debug layout.
        if (DebugConfig.isDebug() && stubUnityGameDebug != null && manager is UnityGamePageManager) {
            val debug = UnityGamePageDebug(manager as UnityGamePageManager)
            stubUnityGameDebug.setOnInflateListener { _, inflated -> debug.initDebug(inflated) }
            stubUnityGameDebug.inflate()
        }
    }

    fun loadGame(scenesType: UnityScenesType) {
        flUnityGame?.apply {
            setOnGameLoadListener(object : LoadListener {
                override fun onLoadProgress(progress: Float) {
                    // Each callback moves its view changes onto Dispatchers.Main before touching
                    // views; progress 0.42 becomes 42 on the bar.
                    GlobalScope.launch(Dispatchers.Main) {
                        pbUnityGameLoad?.let {
                            it.progress = (100 * progress).toInt()
                        }
                        Logger.d(
                            "Unity",
                            UnityGameUtils.UNITY_GAME_TAG + ".loadGameScenes GameLoadProgress $progress"
                        )
                    }

                }

                override fun onLoadFinish(success: Boolean) {
                    GlobalScope.launch(Dispatchers.Main) {
                        liveUnityGameLoading?.visibility = View.GONE
                    }
                }

                override fun onLoadStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                        liveUnityGameLoading?.visibility = View.VISIBLE
                    }
                }

            })
            val unityScenesInfo = UnityGameUtils.createUnityGameScenesInfo(scenesType)
            // If no scene info can be created for the type, none is set, but the scene view is
            // still resumed below.
            unityScenesInfo?.apply {
                setUnityScenesInfo(unityScenesInfo)
            }
            onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scene view is released first and its Unity scenes are unloaded after that.
        flUnityGame?.onRelease()
        flUnityGame?.unloadUnityScenes()
    }


    override fun onPause() {
        super.onPause()
        flUnityGame?.onPause()
    }

    override fun onResume() {
        super.onResume()
        flUnityGame?.onResume()
    }

    fun openFriendList(data: JsonObject?) {
        // The stub is inflated only while the panel view is missing; later calls reuse the
        // existing panel and only reopen it with the new data.
        if (friendListView?.friendListView == null) {
            val vsLiveShopUnity = view?.findViewById<ViewStub>(R.id.vsUnityGameFriendList)
            vsLiveShopUnity?.setOnInflateListener { _, inflated ->
                friendListView?.setFriendListView(inflated)
                friendListView?.openFriendList(data)
            }
            vsLiveShopUnity?.inflate()
        } else {
            friendListView?.openFriendList(data)
        }
    }
}
