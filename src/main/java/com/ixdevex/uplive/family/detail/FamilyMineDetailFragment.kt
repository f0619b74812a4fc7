/*
 * Hosts a family detail screen whose view and logic belong to a FamilyDetailManager created in
 * onCreateView. The fragment forwards data to that manager and keeps it registered on the event
 * bus while the view exists.
 */
package com.ixdevex.uplive.family.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.family.model.FamilyDetailModel
import unnamed.EventBusUtils

class FamilyMineDetailFragment : BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FamilyDetailManager(this, inflater, container)
        // The model is optional; without a "key" parcelable the manager is still created, but
        // setData is not called here.
        var model: FamilyDetailModel? = arguments?.getParcelable("key")
        if (model != null)
            setData(model)
        EventBusUtils.retain(manager)
        return manager.dc.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.recycle(manager)
    }

    fun setData(model: FamilyDetailModel) {
        (manager as? FamilyDetailManager)?.setData(model)
    }
}
