/*
 * Shows the family invite list as a cancelable dialog anchored to the bottom of the screen, with a
 * FamilyInviteFragment embedded in its detailLayout container. The dialog's arguments bundle is
 * handed on unchanged to that child, so callers configure the list through newInstance. Any
 * configuration change dismisses the dialog.
 */
package com.ixdevex.uplive.family.invite

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixdevex.uplive.R
import unnamed.AppDeviceUtils
import unnamed.Logger6

class FamilyInviteDialogFragment : DialogFragment() {
    private var fragmentTag = "FamilyInviteDialogFragment"
    /**
     * 邀请列表fragment
     */
    private var inviteFragment: FamilyInviteFragment? = null

    companion object {
        fun newInstance(bundle: Bundle?): FamilyInviteDialogFragment {
            val fmg = FamilyInviteDialogFragment()
            fmg.arguments = bundle
            return fmg
        }
    }

    private fun addFragment() {
        try {
            // One child instance is kept across view recreations. Removing it before adding stops
            // the FragmentManager from getting the same fragment added twice, and
            // commitAllowingStateLoss lets both steps run even after state is saved.
            if (inviteFragment == null) {
                inviteFragment = FamilyInviteFragment()
            }
            inviteFragment?.arguments = arguments
            inviteFragment?.let {
                childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                childFragmentManager.beginTransaction().add(R.id.detailLayout, it).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_trans)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.family_invite_dialog, container, false)
        dialog?.window?.let { it.attributes.gravity = Gravity.BOTTOM }
        dialog?.setCanceledOnTouchOutside(true)
        addFragment()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Sets the root view's width, not its height, to getSafeActivityWidth(activity); nothing
        // changes while the view has no layout params.
        val safeHeight = AppDeviceUtils.getSafeActivityWidth(activity)
        view?.layoutParams?.width = safeHeight
    }

    /**
     * Shows the dialog under a fixed tag; an exception from the transaction is logged rather than
     * thrown.
     */
    fun show(fm: FragmentManager) {
        try {
            show(fm, fragmentTag)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }
}
