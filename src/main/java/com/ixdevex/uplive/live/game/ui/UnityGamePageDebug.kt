/*
 * Wires the buttons of a debug panel to send fixed JSON protocol messages through
 * UnityGamePageManager.handleProtocol. One button shows or hides the panel. Each of the other four
 * shows a short toast, builds a payload, and forwards it with a GameSharkConstant protocol name.
 * The only state held is the manager reference. initDebug needs a view that contains every listed
 * id, because each findViewById result is used without a null check.
 */
package com.ixdevex.uplive.live.game.ui

import android.view.View
import android.widget.Toast
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.live.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.ToastCompat

class UnityGamePageDebug(var manager: UnityGamePageManager) {

    fun initDebug(debugAllScreenGameBinding: View) {
        debugAllScreenGameBinding.findViewById<View>(R.id.openDebug).setOnClickListener {
            // Only VISIBLE counts as open, so a panel that is INVISIBLE or GONE becomes VISIBLE on
            // the next tap.
            if (debugAllScreenGameBinding.findViewById<View>(R.id.flDebugView).visibility == View.VISIBLE) {
                debugAllScreenGameBinding.findViewById<View>(R.id.flDebugView).visibility = View.GONE
            } else {
                debugAllScreenGameBinding.findViewById<View>(R.id.flDebugView).visibility = View.VISIBLE
            }
        }
        debugAllScreenGameBinding.findViewById<View>(R.id.getConfigs).setOnClickListener {
            ToastCompat.makeToast(manager.context, "getConfigs", Toast.LENGTH_SHORT).show()
            // Each payload is a flat object of request fields plus a jsCallback name, serialized
            // to a string before it is handed on.
            val json = JsonObject()
                .apply {
                    addProperty("invalid", 0)
                    addProperty("jsCallback", "debug_jsCallback_getConfigs")
                }.toString()
            handleProtocol(json, GameSharkConstant.GET_CONFIGS)
        }
        debugAllScreenGameBinding.findViewById<View>(R.id.closeWindow).setOnClickListener {
            ToastCompat.makeToast(manager.context, "关闭页面", Toast.LENGTH_SHORT).show()
            val json = JsonObject()
                .apply {
                    addProperty("jsCallback", "debug_jsCallback_getConfigs")
                }.toString()
            handleProtocol(json, GameSharkConstant.CLOSE_WINDOW)
        }
        debugAllScreenGameBinding.findViewById<View>(R.id.goWindowPay).setOnClickListener {
            ToastCompat.makeToast(manager.context, "去支付", Toast.LENGTH_SHORT).show()
            val json = JsonObject()
                .apply {
                    addProperty("key", "pay")
                    addProperty("jsCallback", "debug_jsCallback_GoWindowPay")
                }.toString()
            handleProtocol(json, GameSharkConstant.GO_WINDOW)
        }
        debugAllScreenGameBinding.findViewById<View>(R.id.openFriendList).setOnClickListener {
            ToastCompat.makeToast(manager.context, "打开好友列表", Toast.LENGTH_SHORT).show()
            // The literal is parsed and then reserialized, so it must be valid JSON or parseString
            // throws inside the click handler.
            val json = JsonParser.parseString(
                "{\"disable\":[\"fan\",\"followed\"],\"multiple\":true,\"receive\":\"openFriendList_2_receive\",\"jsCallback\":\"openFriendList_2_complete\"}"
            ).asJsonObject.toString()
            handleProtocol(json, GameSharkConstant.OPEN_FRIEND_LIST)
        }
    }

    /**
     * Protocol handling stays in the manager; this class only assembles inputs.
     */
    private fun handleProtocol(json: String, protocol: String) {
        manager.handleProtocol(json, protocol)
    }
}
