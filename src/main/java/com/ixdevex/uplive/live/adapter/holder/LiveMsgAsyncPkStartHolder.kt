/*
 * Shows the chat hint that an async PK has started and lets the user start one from it. setData
 * reads battleId from the JSON content of a MultiliveMsg. The click handler set up in initViews
 * checks AsyncPkState and either shows a toast or asks for confirmation. On confirm it sends
 * message 4170 with the stored battleId. initContentView picks the OCC layout when
 * AppFlavor.isOcc() is true, tags the view with this holder and wires the click through initViews.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.google.gson.JsonParser
import unnamed.AppFlavor
import unnamed.AsyncPkState
import unnamed.BaseView
import unnamed.LiveMsgHolder
import unnamed.Logger6 as Logger

class LiveMsgAsyncPkStartHolder(manager: BaseView) : LiveMsgHolder(manager) {
    /**
     * Holds the value from the last setData call and is read only when the confirm button is
     * pressed.
     */
    private var battleId: String? = null
    public override fun initContentView(parent: ViewGroup): View? {
        val v: View
        if (AppFlavor.isOcc()) {
            v = View.inflate(manager.context, R.layout.live_msg_async_pk_start_hint_occ, null)
        } else {
            v = View.inflate(manager.context, R.layout.live_msg_async_pk_start_hint, null)
        }
        // Stores this holder on the inflated view as its tag.
        v.tag = this
        initViews(v)
        return v
    }

    public override fun initViews(view: View) {
        super.initViews(view)
        view.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                // The checks run in order: in progress, then invite pending, then pkStarted. The
                // first true one chooses the toast, and the dialog shows only when all three are
                // false.
                if (AsyncPkState.isPkInProgress()) {
                    manager.showToastShort(R.string.live_async_pk_give_up_hint1)
                } else if (AsyncPkState.isPkInvitePending()) {
                    manager.showToastShort(R.string.live_async_pk_give_up_hint2)
                } else if (AsyncPkState.pkStarted) {
                    manager.showToastShort(R.string.live_async_pk_give_up_hint)
                } else {
                    // On confirm, message 4170 carries the current battleId, which is null
                    // if the bound message had none.
                    manager.showAlert(R.string.hint, R.string.live_async_pk_start_hint3,
                            R.string.confirm, R.string.cancel,
                            DialogInterface.OnClickListener { dialog, which -> manager.sendMessage(manager.obtainMessage(4170, battleId)) },
                            null)
                }
            }
        })
    }

    public override fun setData(msgModel: LiveMsgModel?, layoutPostionIndex: Int) {
        super.setData(msgModel, layoutPostionIndex)
        // Cleared first so a reused holder never sends the battleId of a message it showed
        // earlier.
        battleId = null
        if (msgModel != null) {
            try {
                // Any message that is not a MultiliveMsg, or one with null or blank content,
                // leaves battleId null.
                if (msgModel.message is ConnectorSystem.MultiliveMsg) {
                    val content = (msgModel.message as ConnectorSystem.MultiliveMsg).content
                    if (content != null && !content.isBlank()) {
                        val jsonObject = JsonParser.parseString(content).asJsonObject
                        if (jsonObject.has("battleId")) {
                            // battleId is only set when the key exists, so a message
                            // without it leaves it null. Bad JSON or a
                            // non-object body throws and is logged, leaving battleId null.
                            battleId = jsonObject["battleId"].asString
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }
}
