/*
 * Hosts the guardian-opening page. onCreateView builds a GuardianManager from the inflater and
 * container, copies authorUid and roomId from the arguments onto it, and returns manager.dc.view.
 * The four public methods pass purchase results, config and guard levels to manager.dc when it is
 * a GuardianDC, and do nothing otherwise. The GuardianManager is created in onCreateView, so these
 * methods depend on that having run.
 */
package com.ixdevex.uplive.guardian.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.guardian.dc.GuardianDC
import com.ixdevex.uplive.guardian.manager.GuardianManager

import unnamed.GuardConfigResponse
import unnamed.GuardSendResponse

class GuardianOpeningContentFragment : BaseUpFragment() {

    companion object {
        @JvmStatic
        fun newInstance(from: String, authorUid: Long, roomId: Long): GuardianOpeningContentFragment = GuardianOpeningContentFragment().apply {
            arguments = Bundle().apply {
                putString("from", from)
                putLong("authorUid", authorUid)
                putLong("roomId", roomId)
            }
        }

        @JvmStatic
        fun newInstance(authorUid: Long, roomId: Long) = GuardianOpeningContentFragment().apply {
            arguments = Bundle().apply {
                putLong("authorUid", authorUid)
                putLong("roomId", roomId)
            }
        }

        @JvmStatic
        fun newInstance() = GuardianOpeningContentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        manager = GuardianManager(this, inflater, container)
        // Bundle.getLong returns 0 for a missing key, so a bundle that lacks either id sets that
        // id to 0.
        arguments?.apply {
            (manager as GuardianManager).authorUid = getLong("authorUid")
            (manager as GuardianManager).roomId = getLong("roomId")
        }
        return manager.dc.view
    }

    fun buyGuardianResponse(response: GuardSendResponse) {
        (manager.dc as? GuardianDC)?.buyGuardianResponse(response)
    }

    fun setData(response: GuardConfigResponse) {
        (manager.dc as? GuardianDC)?.setData(response)
    }

    fun setGuardLevel(level: Int) {
        (manager.dc as? GuardianDC)?.setGuardLevel(level)
    }

    fun showByGuardLevel(level: Int) {
        (manager.dc as? GuardianDC)?.showByGuardLevel(level)
    }

}
