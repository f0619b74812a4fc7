/*
 * Owns the language screen and a presenter, and turns the screen's save request into a profile
 * update. The screen sends message 10014 with its selection. That shows loading, records from arg1
 * whether this is a clear, and sends a hot-top-language request through the presenter. The reply,
 * handled under 10013, either refreshes the screen in place (clear) or stores the selection and
 * closes. Message 10000 ends loading with a network error toast.
 */
package com.ixdevex.uplive.profile.selectlang

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.proto.ProfileInfoOuterClass
import com.ixdevex.uplive.proto.ProfileSet
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.DataController
import unnamed.BaseManager as HolderManager
import unnamed.Logger6
import unnamed.UserProfileModel
import unnamed.UserRelationPresenter

class LanguageSelectManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : HolderManager(fragment, inflater, group) {
    private var dc: LanguageSelectDC? = null
    private var engine: UserRelationPresenter? = null
    /**
     * Set on each save request and read when the reply arrives, so it reflects the most recent
     * request.
     */
    private var isClear = false

    init {
        // The screen gets this manager so its sendMsgToManager calls reach handleMessage.
        dc = LanguageSelectDC(this, inflater, group)
        setMainDC(dc)
        engine = UserRelationPresenter(this)
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                // network error
                10000 -> {
                    dismissLoading()
                    showNetErrorToast()
                }
                // save profile response
                10013 -> {
                    dismissLoading()
                    // Any reply that is not a UserProfileModel, or whose code is not success,
                    // counts as failed and leaves the screen open.
                    if (msg.obj is UserProfileModel) {
                        val result = msg.obj as UserProfileModel
                        if (result.code == ResultResponse.Code.SC_SUCCESS) {
                            showToastSys(R.string.language_save_success)
                            if (isClear) {
                                dc?.updateSelect()
                            } else {
                                dc?.updateLang()
                                context.finish()
                            }
                        } else {
                            showToastSys(R.string.save_failed)
                        }
                    } else {
                        showToastSys(R.string.save_failed)
                    }
                }
                // save the selected languages
                10014 -> {
                    showloading()
                    // Any positive arg1 marks the request as a clear.
                    isClear = msg.arg1 > 0
                    // A null list is sent as an empty language list, and the set flag is always
                    // true.
                    engine?.saveProfile(ProfileSet.Request.newBuilder().setSetHotTopLanguage(ProfileInfoOuterClass.HotTopLanguage.newBuilder().setSetFlag(true)
                            .addAllLanguages((msg.obj as MutableList<String>?) ?: emptyList()).build()).build())
                }
            }
        } catch (e: Exception) {
            // Errors such as a bad cast of msg.obj are only logged.
            Logger6.logException(e)
        }
    }

    override fun getDC(): DataController? {
        return dc
    }

}
