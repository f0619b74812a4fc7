/*
 * Owns the interaction settings screen: creates its DC and turns the stranger-message switch
 * change, which arrives as message 13, into a profile set request carrying the full settings JSON.
 */
package com.ixdevex.uplive.chat.interact.settings

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.model.json.ProfileSettingsModel
import com.ixdevex.uplive.proto.ProfileSet
import com.google.gson.Gson
import unnamed.BaseManager
import unnamed.DataController
import unnamed.ProfileController
import unnamed.UserSession

class InteractionSettingsManager(
    fragment: BaseFragment?,
    inflater: LayoutInflater,
    group: ViewGroup?
) :
    BaseManager(fragment, inflater, group) {
    val engine = ProfileController(this)

    init {
        mainDC = InteractionSettingsDC(this, inflater, group)
    }

    private fun setInteractionRecieve(recieve: Int) {
        try {
            val profileSettingsModel: ProfileSettingsModel
            val oldValue = UserSession.getProfileModel().setting
            // An existing setting is parsed and only interactMsgChat is replaced, so the other
            // fields in that JSON are kept; with no stored setting a fresh model holding just this
            // value is built.
            if (!TextUtils.isEmpty(oldValue)) {
                profileSettingsModel = Gson().fromJson(
                    oldValue,
                    ProfileSettingsModel::class.java
                ).apply {
                    this.interactMsgChat = recieve
                }
            } else {
                profileSettingsModel = ProfileSettingsModel().apply {
                    this.interactMsgChat = recieve
                }
            }
            val settingStr = Gson().toJson(profileSettingsModel)
            val request = ProfileSet.Request.newBuilder()
                .setSetting(settingStr)
                .build()
            engine.requestProfileSet(request, 1001)
        } catch (e: Exception) {
            // Any exception thrown above, such as from malformed stored JSON, lands here and is
            // only printed, so no request goes out.
            e.printStackTrace()
        }
    }

    override fun handleMessage(msg: Message) {
        // Only what 13, sent by the DC's switch with obj 1 or 0, is handled; every other message
        // is ignored.
        when (msg.what) {
            13 -> {
                setInteractionRecieve(msg.obj as Int)
            }
            else -> {
            }
        }
    }

    override fun getDC(): DataController {
        return mainDC
    }
}
