/*
 * Ties FamilyApplyDC to the holder-manager framework: the init block builds it as mainDC, getDC
 * returns it, and setData forwards the model to it. handleMessage is empty, so messages sent to
 * this manager are ignored.
 */
package com.ixdevex.uplive.family.apply

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.family.model.FamilyDetailModel
import unnamed.DataController
import unnamed.BaseManager as HolderManager
class FamilyApplyManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : HolderManager(f, inflater, group) {

	init {
		mainDC = FamilyApplyDC(this, inflater, group)
	}

	override fun getDC(): DataController {
		return mainDC
	}

	override fun handleMessage(msg: Message) {

	}

	fun setData(model: FamilyDetailModel) {
		(mainDC as FamilyApplyDC).setData(model)
	}

}
