/*
 * Drives the fans-group rename flow through handler messages: a CHECKNAME message carrying the
 * typed name shows loading and asks the engine to check it, and a CHECKNAME_RESPONSE message
 * decides whether to ask for confirmation first or to publish the name at once. Subclasses set
 * mainDC in their own init, after this class's fields are built, and supply onRenameFinished to
 * close their screen.
 */
package com.ixdevex.uplive.main.fansgroup.groupName

import android.content.DialogInterface
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.fansgroup.FansGroupNameEvent
import com.ixdevex.uplive.main.fansgroup.FansGroupEngine
import com.ixdevex.uplive.proto.fans.FansApiGroupCheckName
import unnamed.BaseView
import unnamed.DataController
import unnamed.ReferenceUtil

abstract class BaseFansGroupNameManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) :
    BaseView(fragment, inflater, group) {
    private val fansGroupEngine = FansGroupEngine(this)
    /**
     * Holds the name from the latest CHECKNAME; both the response branch and its confirm button
     * post this value, not anything read from the response.
     */
    private var lastCheckedName = ""

    override fun getDC(): DataController {
        return mainDC
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            CHECKNAME -> {
                showloading()
                lastCheckedName = msg.obj as String
                fansGroupEngine.checkGroupNameRepeat(lastCheckedName)
            }
            CHECKNAME_RESPONSE -> {
                dismissLoading()
                val response = msg.obj as FansApiGroupCheckName.Response?
                if (response?.status == 1) {
                    getDialogHelper().showAlert(R.string.modify_confirm, R.string.fansgroup_name_modify_confirm,
                        R.string.cancel, R.string.ok,
                        DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss() },
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog?.dismiss()
                            ReferenceUtil.post(FansGroupNameEvent(lastCheckedName))
                            onRenameFinished()
                        })
                } else {
                    ReferenceUtil.post(FansGroupNameEvent(lastCheckedName))
                    onRenameFinished()
                }
            }
            // network error
            4090 -> {
                showToastShort(R.string.net_error)
                dismissLoading()
            }
        }
    }


    abstract fun onRenameFinished()

    companion object {
        const val CHECKNAME = 100
        const val CHECKNAME_RESPONSE = 101
    }

}
