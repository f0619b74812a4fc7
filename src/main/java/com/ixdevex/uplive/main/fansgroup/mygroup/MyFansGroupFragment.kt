/*
 * Routable fragment whose view comes from a MyFansGroupNewManager built in onCreateView; back
 * handling is passed on to that manager's controller.
 */
package com.ixdevex.uplive.main.fansgroup.mygroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.router.annotation.Route
import com.ixdevex.uplive.base.BaseUpFragment

@Route("router://scheme.ixdevex.module/fans/group/mine")
class MyFansGroupFragment : BaseUpFragment() {

    companion object {
        /**
         * Only this factory sets isMyGroup to true; plain construction, as the router does, leaves
         * the arguments unset.
         */
        fun newMyInstance(): MyFansGroupFragment {
            val fragment = MyFansGroupFragment()
            val bundle = Bundle()
            bundle.putBoolean("isMyGroup", true)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new manager is created each time the view is created.
        manager = MyFansGroupNewManager(this, inflater, container)

        return manager.dc.view
    }

    fun canBack(): Boolean {
        // Returns false when there is no manager or its controller is not a MyFansGroupNewDC.
        return (manager?.dc as? MyFansGroupNewDC)?.canBack() ?: false
    }
}
