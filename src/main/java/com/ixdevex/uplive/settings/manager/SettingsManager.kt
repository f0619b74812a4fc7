package com.ixdevex.uplive.settings.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.model.json.ProfileSettingsModel
import com.ixdevex.uplive.pay.password.PayPassActivity
import com.ixdevex.uplive.proto.ActivityBindphoneIsHaveReward
import com.ixdevex.uplive.proto.ProfileSet
import com.ixdevex.uplive.settings.dc.SettingsDC
import com.google.gson.Gson
import unnamed.ActivityNavigator
import unnamed.BaseManager
import unnamed.DataController
import unnamed.Logger6
import unnamed.ProfileController
import unnamed.UserSession

/**
 * The settings page. SettingsDC sends 10 (the entrance-effect switch, 1 on / 0 off), 10013 (the
 * password-free payment page) and 10029 (log out); the bind-reward check answers 4003, a profile
 * set 1001 or 10000.
 */
class SettingsManager(fragment: BaseFragment?, inflater: LayoutInflater, container: ViewGroup) : BaseManager(fragment, inflater, container) {

    private val settingsDC = SettingsDC(this, inflater, container)
    private val profileController = ProfileController(this)

    init {
        mainDC = settingsDC
        profileController.checkAccountBindRemind()
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                10 -> {
                    showloading()
                    val model = UserSession.getProfileModel().profileSettingsModel ?: ProfileSettingsModel()
                    model.setHighLevelText(msg.obj as Int)
                    profileController.requestProfileSet(ProfileSet.Request.newBuilder().setSetting(Gson().toJson(model)).build(), 1001)
                }
                4003 -> settingsDC.getAccountRemind(msg.obj as ActivityBindphoneIsHaveReward.Response?)
                10013 -> ActivityNavigator.startActivity(context, PayPassActivity::class.java)
                10029 -> settingsDC.userLogout()
                1001, 10000 -> dismissLoading()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun getDC(): DataController = mainDC
}
