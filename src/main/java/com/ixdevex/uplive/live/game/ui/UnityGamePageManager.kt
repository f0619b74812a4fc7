/*
 * Connects a Unity game page to native protocol handling. Unity calls arrive through
 * GameCenterBridge, are parsed into JSON tagged with their callback name, and are dispatched on
 * the main thread to a GameHandleProtocol backed by AllScreenHandleProtocol. Replies go back
 * through completeCallback to GameCenterBridge.nativeGameProtocol and, in debug builds, to
 * UnityGameProtocolTest. The manager retains and recycles itself with the host lifecycle, copies
 * the scene type from the launching intent into its DC, and turns EventBus events into callbacks
 * or DC actions.
 */
package com.ixdevex.uplive.live.game.ui

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixdevex.base.BaseFragment
import com.ixdevex.game.base.GameHandleProtocol
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.protocol.AllScreenHandleProtocol
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.live.game.PPGameManagerUtils
import com.ixdevex.uplive.live.game.ui.test.UnityGameProtocolTest
import com.ixdevex.uplive.live.game.utils.UnityGameUtils
import com.ixdevex.uplive.model.event.OpenFriendListEvent
import com.ixdevex.uplive.utils.CrashReport
import com.solrilix.upavatarnativebridge.GameCenterBridge
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.unity3d.model.UnityScenesType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseManager
import unnamed.DebugConfig2
import unnamed.LevelLabel
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe

class UnityGamePageManager(
    fragment: BaseFragment,
    var inflater: LayoutInflater
) : BaseManager(fragment, inflater, null) {
    val TAG = UnityGameUtils.UNITY_GAME_TAG
    private val dc by lazy { UnityGamePageDC(this, inflater) }
    /**
     * Declared before gameHandleProtocol so it is already set when that initializer reads it; it
     * may be null.
     */
    var ppGameManager: PPGameManager? = PPGameManagerUtils.createPPGameManager(this)

    /**
     * 通信协议处理接口
     */
    private val gameHandleProtocol: GameHandleProtocol = GameHandleProtocol().apply {
        // If ppGameManager is null, no handleProtocol is assigned here and GameHandleProtocol
        // keeps its own default.
        ppGameManager?.let { PPGameManager ->
            val allScreenHandleProtocol = AllScreenHandleProtocol(PPGameManager)
            // Handler replies are routed back to Unity as strings through completeCallback.
            allScreenHandleProtocol.callbackWebView = { key, json ->
                completeCallback(key, json.toString())
            }
            allScreenHandleProtocol.register(BaseHandleProtocol.REGISTER_TIME.DEFAULT)
            handleProtocol = allScreenHandleProtocol
        }
    }

    /**
     * Registered in the first init block, so the retain on create and the recycle on destroy
     * follow the host's lifecycle.
     */
    val lifecycleObserver: LifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            ReferenceUtil.retain(this@UnityGamePageManager)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            ReferenceUtil.recycle(this@UnityGamePageManager)
        }
    }

    var unityGameProtocolTest: UnityGameProtocolTest? = null

    init {
        val extras = context.intent.extras
        // Each extra is read with a safe cast, so a missing or wrong-typed value becomes null
        // instead of throwing; only scenesType is kept, and the other two are just logged.
        val scenesType = extras?.get("scenesType") as? UnityScenesType
        val farmOwnerId = extras?.get("farmOwnerId") as? Long
        val callFrom = extras?.get("callFrom") as? String
        dc.loadGameScenesType = scenesType
        Logger6.c("${UnityGameUtils.UNITY_GAME_TAG}.jumpUnityGameParam ,  scenesType:$scenesType , farmOwnerId:$farmOwnerId , callFrom:$callFrom")
        if (DebugConfig2.i()) {
            unityGameProtocolTest = UnityGameProtocolTest(this)
        }
        context.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * 游戏协议回调
     */
    var protocolCallback: GameCenterBridge.GameProtocolListener? = null

    /**
     * 初始化协议回调，添加回调函数，Unity端协议会返回这个函数
     */
    init {
        // For each Unity call, empty params become "{}", the callback name is stored as
        // jsCallback, and the method gets the GAME_UPLIVE_LUDO prefix and a trailing "?". For
        // example, method "x" with params "" gives the key GAME_UPLIVE_LUDO + "x?" and
        // {"jsCallback": callback}.
        protocolCallback = GameCenterBridge.GameProtocolListener { method, callback, params ->
            GlobalScope.launch(Dispatchers.Default) {
                try {
                    val protocolParams = withContext(Dispatchers.Default) {
                        // Params that are not a JSON object throw here; the catch below logs the
                        // error and reports it.
                        JsonParser.parseString(params.ifEmpty { "{}" }).asJsonObject.apply {
                            addProperty("jsCallback", callback)
                        }
                    }
                    launch(Dispatchers.Main) {
                        val paramMethod = "${GameSharkConstant.GAME_UPLIVE_LUDO}$method?"
                        Logger6.c("${UnityGameUtils.UNITY_GAME_TAG}.onGameProtocolCallback , params = method:$paramMethod , protocolParams:$protocolParams")
                        gameHandleProtocol.handleWebViewProtocol(paramMethod, protocolParams)
                    }
                } catch (e: Exception) {
                    Logger6.d(TAG, "GameCenterBridge.GameProtocolListener , ${e.message}")
                    CrashReport.report(e)
                }
            }
        }
        // The !! cannot fail because the listener was assigned just above.
        GameCenterBridge.nativeRegisterGameProtocolCallback(protocolCallback!!)
    }

    /**
     * An empty method is only logged. Otherwise the native call runs later through post, and any
     * exception it throws is logged and swallowed.
     */
    fun completeCallback(method: String, jsonParams: String) {
        if (!TextUtils.isEmpty(method)) {
            post {
                try {
                    Logger6.d(TAG, " completeCallback , method = $method , jsonParams = $jsonParams")
                    GameCenterBridge.nativeGameProtocol(method, jsonParams)
                    unityGameProtocolTest?.sendProtocolToGame(method, jsonParams)
                } catch (e: Exception) {
                    Logger6.d(TAG, "callJsMethodInMain , ${e.message}")
                }
            }
        } else {
            Logger6.d("UnityGameManager", "$method 没有注册")
        }
    }

    override fun handleMessage(msg: Message) {
        // Debug-only replay: a what-1000 message carrying JSON with name, callBack and a params
        // object is fed through protocolCallback as if Unity had sent it.
        if (DebugConfig2.i() && msg.what == 1000) {
            Logger6.d("ServiceProtocol", " data : ${msg.obj}")
            val dataJson = JsonParser.parseString(msg.obj.toString()).asJsonObject
            val method = dataJson.get("name").asString
            val callback = dataJson.get("callBack").asString
            val paramsJson = dataJson.get("params").asJsonObject.toString()
            protocolCallback?.onGameProtocolCallback(method, callback, paramsJson)
        }
    }

    /**
     * 供unity回调
     */
    fun handleProtocol(jsonStr: String, key: String) {
        Logger6.d(TAG, "handleProtocol.jsonKeyStr = ${key}json=${jsonStr}!!")
        try {
            // Unlike protocolCallback, the key is used as given, no jsCallback is added, and the
            // call runs on the caller's thread.
            gameHandleProtocol.handleWebViewProtocol(key, JsonParser.parseString(jsonStr).asJsonObject)
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        gameHandleProtocol.onDestroy()
        // After this, handleMessage no longer forwards replayed calls.
        protocolCallback = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventExchangeDiamond(sq: LevelLabel?) {
        try {
            if (sq != null) {
                // Only level 1 counts as success. The label becomes the method, answered with
                // {"success":1}; any other level is ignored.
                if (sq.level == 1) {
                    val method = sq.getLabel()
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("success", 1)
                    completeCallback(method, jsonObject.toString())
                }
            }
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    /**
     * 打开好友列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventOpenFriendList(event: OpenFriendListEvent?) {
        try {
            // A null event or a null jsonObject does nothing.
            event?.jsonObject?.apply {
                dc.openFriendList(this)
            }
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the protocol handler so it can react when the page comes back.
        gameHandleProtocol.onResume()
    }

    override fun getDC(): UnityGamePageDC = dc

    override fun onPause() {
        super.onPause()
    }
}
