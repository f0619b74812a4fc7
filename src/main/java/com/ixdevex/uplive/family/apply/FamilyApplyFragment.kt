/*
 * Hosts the apply-to-join page. It creates a FamilyApplyManager, whose constructor builds the
 * FamilyApplyDC view, feeds it the FamilyDetailModel parceled under "key" when present, and
 * returns that view.
 */
package com.ixdevex.uplive.family.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.family.model.FamilyDetailModel

/**
 * 申请加入家族
 */

class FamilyApplyFragment : BaseUpFragment() {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		manager = FamilyApplyManager(this, inflater, container)
		// Without arguments or that key, no data is set and the layout is shown unfilled.
		val model = arguments?.getParcelable<FamilyDetailModel>("key")
		if (model != null) {
			(manager as FamilyApplyManager).setData(model)
		}
		return manager.getDC().view
	}

}
