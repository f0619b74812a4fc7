/*
 * Wraps the guardian_open layout as a BaseView and passes purchase results, config data and
 * guard-level changes to a GuardianOpeningHolder built in initViews. The holder is only set in
 * initViews, so before that every forwarding method does nothing.
 */
package com.ixdevex.uplive.guardian.dc

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.live.utils.PPLiveMobConstant

import unnamed.BaseManager
import unnamed.GuardConfigResponse
import unnamed.GuardSendResponse
import unnamed.GuardianOpeningHolder

class GuardianDC(manager: BaseManager, layoutInflater: LayoutInflater, viewGroup: ViewGroup?) : BaseView(manager, layoutInflater, viewGroup) {

    var guardianOpeningHolder: GuardianOpeningHolder? = null

    init {
        // The inflater and parent passed to the constructor are handed straight to setView along
        // with the guardian_open layout.
        setView(R.layout.guardian_open, layoutInflater, viewGroup)

    }

    override fun initViews() {
        manager?.apply {
            // The holder is built from the manager and the payGuard constant. It is bound to this
            // view before init is called, so init works on the inflated layout.
            guardianOpeningHolder = GuardianOpeningHolder(this,PPLiveMobConstant.payGuard)
            guardianOpeningHolder?.bindView(this@GuardianDC.view)
            guardianOpeningHolder?.init()
            // The page asks for the guard config and the grades on offer (19002 and 19006 answer).
            sendEmptyMessage(19001)
            sendEmptyMessage(19009)
        }
    }

    fun buyGuardianResponse(response: GuardSendResponse) {
        guardianOpeningHolder?.onBuyGuardianResponse(response)
    }

    fun setData(response: GuardConfigResponse) {
        guardianOpeningHolder?.setData(response)
    }

    fun setGuardLevel(level: Int) {
        guardianOpeningHolder?.setGuardLevel(level)
    }

    fun showByGuardLevel(level: Int) {
        guardianOpeningHolder?.showByGuardLevel(level)
    }

}
