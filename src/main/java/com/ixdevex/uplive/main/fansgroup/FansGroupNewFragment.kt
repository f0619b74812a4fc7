/*
 * A routed fragment whose view and behavior come from a FansGroupNewManager. Listener registration
 * and back checks are forwarded to that manager's DC only when it is a FansGroupNewDC.
 */
package com.ixdevex.uplive.main.fansgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.router.annotation.Route

import unnamed.BackPressHandler

@Route("router://scheme.ixdevex.module/fans/group/new")
class FansGroupNewFragment : FansGroupBaseFragment(), BackPressHandler {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FansGroupNewManager(this, inflater, container)
        return manager?.getDC()?.view
    }

    override fun addListener(listener: FansGroupBaseFragment.FansGroupStatusChangeListener) {
        (manager?.getDC() as? FansGroupNewDC)?.addListener(listener)
    }

    fun canBack(): Boolean {
        // Returns false when the manager or its DC is missing, or when the DC is some other type.
        val can = (manager?.getDC() as? FansGroupNewDC)?.canBack() ?: false
        return can
    }
}
