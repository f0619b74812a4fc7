/*
 * Declares the calls a guardian seat answers; all but getGuardLevel have empty default bodies, so
 * an implementer must supply only getGuardLevel.
 */
package com.ixdevex.uplive.guardian.interf

import androidx.fragment.app.FragmentActivity
import unnamed.GuardGradeListResponse
import com.ixdevex.uplive.model.json.GuardExtraInfo
import java.lang.ref.WeakReference

interface IGuardianVipSeat {
    fun show(reference: WeakReference<FragmentActivity>) {}
    fun showOrHide(visible: Boolean) {}
    fun getGuardLevel(): Int
    fun setGuardian(guardianResponse: GuardGradeListResponse) {}
    fun refresh() {}
    fun setGuardExtroInfo(guardExtroInfo: GuardExtraInfo) {}
}
