/*
 * Shows the guardian-opening screen by inflating its layout and handing the view to a
 * GuardianOpeningHolder built from manager. manager must be set before onCreateView runs;
 * otherwise no view is returned and the holder stays null. After binding, empty message 19001 is
 * sent, and setData passes config responses to the holder.
 */
package com.ixdevex.uplive.guardian.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.utils.PPLiveMobConstant

import unnamed.BaseView
import unnamed.GuardConfigResponse
import unnamed.GuardianOpeningHolder

class GuardianOpeningFragment : Fragment() {

    var guardianOpeningHolder: GuardianOpeningHolder? = null

    var manager: BaseView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.guardian_open, container, false)
        if (manager != null) {
            guardianOpeningHolder = GuardianOpeningHolder(manager!!, PPLiveMobConstant.payGuard)
        }else{
           // With no holder, later setData calls do nothing.
           return null
        }
        guardianOpeningHolder?.initView(view)
        manager?.sendEmptyMessage(19001)
        return view
    }

    /**
     * Data that arrives before the holder exists is dropped and is not kept.
     */
    fun setData(data: GuardConfigResponse) {
        this.guardianOpeningHolder?.setData(data)
    }

}
