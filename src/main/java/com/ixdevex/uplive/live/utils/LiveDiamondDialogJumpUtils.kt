/*
 * Builds the diamond dialog fragment through the router and fills in, or updates, its argument
 * Bundle.
 */
package com.ixdevex.uplive.live.utils

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.ixdevex.router.Router
import com.ixdevex.uplive.live.model.LiveDiamondModel
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object LiveDiamondDialogJumpUtils {
    /**
     * 充值弹窗声明与传参
     */
    @JvmOverloads
    @JvmStatic
    fun getDiamondDialog(diamondModel: LiveDiamondModel?, isTextHide: Int? = 0, uid: Long? = 0, event: DiamondDialogEvent?, from: Int? = 0): DialogFragment{
        // The router creates the fragment instance. Null arguments become 0, and @JvmOverloads
        // generates Java overloads that leave out the defaulted parameters.
        val diamondFragment: DialogFragment = Router.createInstanceRouter("router://scheme.ixdevex.module/other/diamond/dialog").createInstance() as DialogFragment
        val bundle = Bundle()
        bundle.putParcelable("diamondModel", diamondModel)
        bundle.putInt("isTextHide", isTextHide?:0)
        bundle.putInt("from", from?:0)
        bundle.putLong("uid", uid?:0)
        bundle.putParcelable("event", event)
        diamondFragment.arguments = bundle
        return diamondFragment
    }

    @JvmStatic
    fun addDiamondJumpExtras(diamondFragment: DialogFragment?, diamondModel: LiveDiamondModel?, isTextHide: Int? = 0, uid: Long? = 0, event: DiamondDialogEvent?){
        // Writes into the fragment's existing arguments and does nothing if the fragment or its
        // arguments are null. It leaves "from" as it was.
        val arguments = diamondFragment?.arguments
        arguments?.let {
            it.putParcelable("diamondModel", diamondModel)
            it.putInt("isTextHide", isTextHide?:0)
            it.putLong("uid", uid?:0)
            it.putParcelable("event", event)
        }
    }

}
