package com.ixdevex.uplive.settings.manager

import android.content.Intent
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.proto.ProfileInfoOuterClass
import com.ixdevex.uplive.proto.ProfileSet
import unnamed.BaseManager
import unnamed.DataController
import unnamed.LanguageSettingsPage
import unnamed.LanguageUtils
import unnamed.UserProfileRepository

/**
 * The settings' language page. LanguageSettingsPage sends 4000 with the chosen language, which is
 * saved, applied, set on the profile, and the app restarts in it; 4001 (no change) closes the page.
 */
class LanguageSwitchManager(fragment: BaseFragment?, inflater: LayoutInflater, view: ViewGroup?) : BaseManager(fragment, inflater, view) {

    init {
        mainDC = LanguageSettingsPage(this, inflater, view)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            4000 -> {
                val language = msg.obj as String
                LanguageUtils.switchLanguage(context, language)
                UserProfileRepository(context.applicationContext).updateProfile(ProfileSet.Request.newBuilder()
                        .setLanguage(language).setSetHotTopLanguage(ProfileInfoOuterClass.HotTopLanguage.newBuilder().setSetFlag(true).addLanguages(language).build()).build(), null, null)
                val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(launchIntent)
                }
                context.finish()
            }
            4001 -> context.finish()
        }
    }

    override fun getDC(): DataController = mainDC
}
