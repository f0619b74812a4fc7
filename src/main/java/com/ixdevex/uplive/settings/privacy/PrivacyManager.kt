/*
 * Turns privacy-setting messages into profile-setting save requests and reacts to the messages
 * that follow them. handleMessage is the entry point: each branch either shows a loading state and
 * builds a request, or dismisses loading. Every request is built the same way: the session's
 * setting JSON is parsed into a ProfileSettingsModel (or a fresh model when it is empty), some
 * fields are changed, and the whole model is serialized into a ProfileSet.Request. The location
 * value is kept in positionSwitch between a 10014 message and a 10013 message, which writes it
 * into the session profile and UserConfigs. Permission results are forwarded to the PrivacyDC
 * created in init.
 */
package com.ixdevex.uplive.settings.privacy

import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.json.ProfileSettingsModel
import com.ixdevex.uplive.proto.ProfileSet
import com.google.gson.Gson
import unnamed.BaseManager
import unnamed.DataController
import unnamed.Logger6
import unnamed.ProfileController
import unnamed.UserRelationPresenter
import unnamed.UserSession

class PrivacyManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(fragment, inflater, group) {

    /**
     * Last location value taken from a 10014 message; it starts at 1 and is read back only by the
     * 10013 branch.
     */
    private var positionSwitch: Int = 1
    private var privacyDC: PrivacyDC? = null
    private var profileEngine: UserRelationPresenter? = null
    private var settingsEngine: ProfileController? = null

    init {
        // Each helper receives this manager, and privacyDC is also assigned to mainDC, the same
        // object getDC returns.
        privacyDC = PrivacyDC(this, inflater, group)
        profileEngine = UserRelationPresenter(this)
        settingsEngine = ProfileController(this)
        mainDC = privacyDC
    }


    /**
     * An empty or null setting string yields a default model, so callers always get a model to
     * change; a malformed string makes Gson throw, which every caller catches and logs.
     */
    private fun getProfileSettingModel(): ProfileSettingsModel {
        val setting = UserSession.getProfileModel().setting
        return if (!TextUtils.isEmpty(setting)) {
            Gson().fromJson(setting, ProfileSettingsModel::class.java)
        } else {
            ProfileSettingsModel()
        }
    }

    /**
     * 更新定位开关
     *
     * @param open 开关状态
     */
    private fun openLocationSwitch(open: Int) {
        try {
            val model = getProfileSettingModel()
            model.setLocationShowSwitch(open)
            // The whole model is serialized, not just the changed field, so the request repeats
            // every other setting as the session last held it.
            val protoRequest = ProfileSet.Request.newBuilder()
                .setSetting(Gson().toJson(model))
                .build()
            profileEngine?.saveProfileSetting(protoRequest, 19, open)
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

    /**
     * One toggle drives five push fields. Push, dynamic and game pushes take open as is, while IM
     * message push and group invitation take the opposite: open 1 gives them 0, open 0 gives them
     * 1, and any other value gives them 0.
     */
    private fun setPush(open: Int) {
        try {
            var model: ProfileSettingsModel
            val setting = UserSession.getProfileModel().setting
            if (!TextUtils.isEmpty(setting)) {
                model = Gson().fromJson(setting, ProfileSettingsModel::class.java)
                model.setPush(open)
                model.setDynamicMessagePush(open)
                model.setImMessagePush(if (open == 0) 1 else 0)
                model.setImGroupInvitation(if (open == 0) 1 else 0)
                model.setGameMessagePush(open)
            } else {
                model = ProfileSettingsModel()
            }
            val protoRequest = ProfileSet.Request.newBuilder()
                .setSetting(Gson().toJson(model))
                .build()
            // Unlike the location and recommend helpers, this goes through settingsEngine with
            // 1001, the same value whose handleMessage branch dismisses loading.
            settingsEngine?.requestProfileSet(protoRequest, 1001)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 设置首页推荐
     */
    private fun setRecommendSwitch(open: Int) {
        try {
            val model = getProfileSettingModel()
            model.setRecommendSwitch(open)
            val protoRequest = ProfileSet.Request.newBuilder()
                    .setSetting(Gson().toJson(model))
                    .build()
            profileEngine?.saveProfileSetting(protoRequest, 25, open)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * The requesting branches read the new value from msg.obj as an Int (for 25 and 1) or from
     * msg.arg1 (for 10014 and 10055); the remaining branches only clear loading. Any exception,
     * including a failed cast of obj, is logged instead of propagating.
     */
    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                25 -> {
                    showloading()
                    // obj must be a boxed Int; any other type throws ClassCastException after
                    // loading was already shown, and the outer catch logs it.
                    setRecommendSwitch(msg.obj as Int)
                }

                10014 -> {
                    try {
                        var model: ProfileSettingsModel
                        val setting = UserSession.getProfileModel().setting
                        if (!TextUtils.isEmpty(setting)) {
                            model = Gson().fromJson(setting, ProfileSettingsModel::class.java)
                            model.setPositionSwitch(msg.arg1)
                            // Stored only when a setting string exists, so 10013 writes back
                            // whatever value was last kept here.
                            positionSwitch = msg.arg1
                        } else {
                            model = ProfileSettingsModel()
                        }
                        val protoRequest = ProfileSet.Request.newBuilder()
                                .setSetting(Gson().toJson(model))
                                .build()
                        // Loading is shown only after the request is built, so a parse failure
                        // above skips it.
                        showloading()
                        profileEngine?.saveProfile(protoRequest)
                    } catch (e: Exception) {
                        Logger6.logException(e)
                    }

                }
                // Rebuilds the session setting from the in-memory profileSettingsModel rather than
                // the setting string, applying positionSwitch; UserConfigs treats location as open
                // only when positionSwitch equals 1, so 0 or any other value closes it.
                10013 -> {
                    dismissLoading()
                    var tempModel: ProfileSettingsModel? = UserSession.getProfileModel().profileSettingsModel
                    if (tempModel == null) {
                        tempModel = ProfileSettingsModel()
                    }
                    tempModel.setPositionSwitch(positionSwitch)
                    UserSession.getProfileModel().setting = Gson().toJson(tempModel)
                    UserConfigs.setLocationSwitchOpen(positionSwitch == 1)
                }
                10055 -> {
                    val open = msg.arg1
                    showloading()
                    openLocationSwitch(open)
                }
                10056 -> {
                    dismissLoading()
                }
                10000 -> {
                    dismissLoading()
                }
                19059 -> {
                    dismissLoading()
                }
                1 -> {
                    showloading()
                    setPush(msg.obj as Int)
                }
                1001 -> {
                    dismissLoading()
                }

            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

    companion object {
        /**
         * 手机权限
         */
        const val PERMISSION_PHONE_TYPE = 101

        /**
         * 定位权限
         */
        const val PERMISSION_LOCATION_TYPE = 102

        /**
         * 相机通话
         */
        const val PERMISSION_CAMERA_TYPE = 103

        /**
         * 存储空间
         */
        const val PERMISSION_STORAGE_TYPE = 104

        /**
         * 录音
         */
        const val PERMISSION_AUDIO_TYPE = 105

        /**
         * 蓝牙
         */
        const val PERMISSION_BLUETOOTH_TYPE = 106
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Logger6.info("PrivacyFragment onRequestPermissionsResult grantResults $permissions")
        // The DC's settings are refreshed before the permission result itself is passed on.
        privacyDC?.updateChineSettings()
        privacyDC?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getDC(): DataController? {
        return privacyDC
    }

}
