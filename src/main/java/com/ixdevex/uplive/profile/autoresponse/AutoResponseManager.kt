/*
 * Owns the auto-response settings screen, creating AutoResponseDC as its main view and a
 * ProfileController for network calls. Toggle messages from the view (what 10014) are merged into
 * the full stored settings JSON and sent as a ProfileSet request.
 */
package com.ixdevex.uplive.profile.autoresponse

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.model.json.ProfileSettingsModel
import com.ixdevex.uplive.proto.ProfileSet
import com.google.gson.Gson
import unnamed.DataController
import unnamed.BaseManager as HolderManager
import unnamed.Logger6
import unnamed.ProfileController
import unnamed.UserSession

class AutoResponseManager constructor(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : HolderManager(f, inflater, group) {

    private var engine: ProfileController? = null

    init {
        // The view is registered here; getDC returns this same instance.
        setMainDC(AutoResponseDC(this, inflater, group))
        engine = ProfileController(this)
    }

    override fun getDC(): DataController {
        return mainDC
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // switch toggled: arg1 = new state, arg2 = which setting
            10014 -> {
                try {
                    // arg2 picks the field: 0 is userFollowReplay, 1 is acceptGiftsReplay, and any
                    // other value sends the stored settings unchanged.
                    val type: Int = msg.arg2
                    val switch: Int = msg.arg1
                    var model: ProfileSettingsModel
                    // Starting from the whole stored setting keeps its other fields in the
                    // request, so only the selected field changes.
                    val setting = UserSession.getProfileModel().setting
                    if (!TextUtils.isEmpty(setting)) {
                        val gson = Gson()
                        // Malformed JSON throws here; the catch below logs it and no request is
                        // sent.
                        model = gson.fromJson(setting, ProfileSettingsModel::class.java)
                    } else {
                        // With no stored setting, a default-constructed model takes the switch.
                        model = ProfileSettingsModel()
                    }
                    when (type) {
                        0 -> {
                            model.userFollowReplay = switch
                        }

                        1 -> {
                            model.acceptGiftsReplay = switch
                        }
                    }
                    Logger6.info("开关setting,request=${Gson().toJson(model)}")
                    // The model is serialized again for the request, giving the same JSON that was
                    // just logged.
                    val request = ProfileSet.Request.newBuilder().setSetting(Gson().toJson(model)).build()
                    engine?.requestProfileSet(request, 14)
                } catch (e: Exception) {
                    Logger6.error(e)
                }
            }
        }
    }
}
