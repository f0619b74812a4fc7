/*
 * Gives IGuardianOpening dialog fragments empty defaults for each interface call, so a subclass
 * overrides only the calls it needs. It also makes dismiss tolerate a fragment that is not
 * attached.
 */
package com.ixdevex.uplive.guardian.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.ixdevex.uplive.guardian.interf.IGuardianOpening

import java.lang.ref.WeakReference

import unnamed.GuardConfigResponse
import unnamed.GuardSendResponse
import unnamed.Logger6 as Logger

abstract class AbstractGuardianOpeningDialogFragment : DialogFragment(), IGuardianOpening {

    companion object {
        const val TAG = "AbstractGuardianOpeningDialogFragment"
    }

    override fun show(reference: WeakReference<FragmentActivity>) {}

    override fun buyGuardianResponse(response: GuardSendResponse) {}

    override fun setData(response: GuardConfigResponse) {}

    override fun setGuardLevel(level: Int) {}

    override fun showByGuardLevel(level: Int) {}

    override fun dismiss() {
        // With no fragment manager there is nothing to dismiss from, so the call only logs a
        // warning and returns.
        if (fragmentManager == null) {
            Logger.warn(TAG, "dismiss: $this not associated with a fragment manager.")
            return
        }

        super.dismiss()
    }

}
