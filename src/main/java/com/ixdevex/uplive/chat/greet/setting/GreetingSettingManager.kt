/*
 * Owns the greeting settings screen and turns switch changes from GreetingSettingDC into profile
 * updates. Message 12 updates msgChatWithStrangers and message 20 updates
 * msgChatWithStrangersNotif. Each handler rebuilds the whole setting JSON and sends it through the
 * ProfileController with tag 1001.
 */
package com.ixdevex.uplive.chat.greet.setting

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

class GreetingSettingManager(fragment: BaseFragment?, inflater: LayoutInflater, container: ViewGroup) : BaseManager(fragment, inflater, container) {
    /**
     * Bound to this manager, which receives the profile-update requests' callbacks.
     */
    val engine: ProfileController = ProfileController(this)

    init {
        // The view controller is created here, so getDC returns it from construction onward.
        mainDC = GreetingSettingDC(this, inflater, container)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            12 -> {
                // obj is the Int the DC packed: 1 when checked, 0 when not.
                setGreetRecieve(msg.obj as Int)
            }
            20 -> {
                setGreetRecieveNofify(msg.obj as Int)
            }

        }
    }

    private fun setGreetRecieve(isChecked: Int) {
        try {
            val setting = UserSession.getProfileModel().getSetting()
            // Changing only one field keeps the rest of the stored setting. For example,
            // {"msgChatWithStrangers":1,"msgChatWithStrangersNotif":0} with isChecked 0 is sent
            // with both fields at 0. An empty setting starts from a fresh ProfileSettingsModel.
            val model =
                (if (!TextUtils.isEmpty(setting))
                    Gson().fromJson(setting, ProfileSettingsModel::class.java)
                else ProfileSettingsModel()).apply { msgChatWithStrangers = isChecked }

            val req = ProfileSet.Request.newBuilder()
                .setSetting(Gson().toJson(model))
                .build()
            engine.requestProfileSet(req, 1001)
        } catch (e: Exception) {
            // A parse or request failure is only printed; the switch keeps its new position and no
            // update is sent.
            e.printStackTrace()
        }
    }

    private fun setGreetRecieveNofify(isChecked: Int) {
        try {
            val setting = UserSession.getProfileModel().getSetting()
            // Same read-modify-write as setGreetRecieve, but the changed field is the notification
            // flag.
            val model =
                (if (!TextUtils.isEmpty(setting))
                    Gson().fromJson(setting, ProfileSettingsModel::class.java)
                else ProfileSettingsModel()).apply { msgChatWithStrangersNotif = isChecked }

            val req = ProfileSet.Request.newBuilder()
                .setSetting(Gson().toJson(model))
                .build()
            engine.requestProfileSet(req, 1001)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getDC(): DataController {
        return mainDC
    }
}
