/*
 * A bottom dialog, registered under its Route path, that shows a GuardianOpeningContentFragment
 * inside the guardian_fragment_dialog layout. inject stores a bundle as the arguments, and
 * onCreateView reads authorUid and roomId from it to build the content fragment, then adds that
 * fragment to place_holder. show puts the dialog into an activity's fragment manager unless a
 * fragment with the same tag is already added there. The remaining overrides pass purchase
 * results, config and guard levels to the content fragment, and do nothing until onCreateView has
 * set it.
 */
package com.ixdevex.uplive.guardian.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.ixdevex.router.annotation.Route
import com.ixdevex.router.callback.ICreatorInjector
import com.ixdevex.uplive.R
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport

import java.lang.ref.WeakReference

import unnamed.GuardConfigResponse
import unnamed.GuardSendResponse
import unnamed.Logger6 as Logger

@Route("router://scheme.ixdevex.module/guardian/guardian_open_dialog_fragment")
class GuardianOpeningDialogFragment : AbstractGuardianOpeningDialogFragment(), ICreatorInjector {

    private var mFragment: GuardianOpeningContentFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.guardian_fragment_dialog, container, false)
        val bundle = arguments
        // The content fragment is created once per dialog instance, or reused when restored. Missing
        // arguments give 0 for both ids.
        if (mFragment == null) {
            mFragment = childFragmentManager.findFragmentByTag(AbstractGuardianOpeningDialogFragment.TAG) as? GuardianOpeningContentFragment
                ?: GuardianOpeningContentFragment.newInstance(bundle?.getLong("authorUid") ?: 0L, bundle?.getLong("roomId") ?: 0L)
        }
        // The isAdded check stops a restored or already attached content fragment from being added
        // twice. commitAllowingStateLoss lets the add run even after the host's state has been
        // saved.
        mFragment?.takeIf { !it.isAdded }?.let { childFragmentManager.beginTransaction().add(R.id.place_holder, it, AbstractGuardianOpeningDialogFragment.TAG).commitAllowingStateLoss() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            window?.setDimAmount(0.0f)
            window?.setWindowAnimations(R.style.popup_window_animation)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Height is 80% of the activity height, so 2000 px gives 1600 px. Width fills the
            // screen, and the window sits at the bottom with no dimming and a transparent
            // background.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (CommonUtils.getActivityHeight(activity) * 0.8).toInt())
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun show(reference: WeakReference<FragmentActivity>) {
        try {
            // If the activity has already been collected, get returns null and nothing is shown.
            val fragmentManager = reference.get()?.supportFragmentManager
            fragmentManager?.apply {
                // The dialog and its content fragment share one TAG, but this lookup runs in the
                // activity's manager, so it finds an earlier shown dialog, not the child.
                val fragment = findFragmentByTag(AbstractGuardianOpeningDialogFragment.TAG)
                if (fragment == null || !fragment.isAdded) {
                    show(this, AbstractGuardianOpeningDialogFragment.TAG)
                }
            }
        } catch (e: Exception) {
            // Any exception raised while showing is logged and sent to CrashReport instead of
            // propagating to the caller.
            Logger.error(AbstractGuardianOpeningDialogFragment.TAG, e.toString())
            CrashReport.report(e)
        }
    }

    override fun buyGuardianResponse(response: GuardSendResponse) {
        mFragment?.buyGuardianResponse(response)
    }

    override fun inject(bundle: Bundle?) {
        // This replaces the whole arguments bundle. onCreateView reads the ids from it, so it must
        // run before the view is created.
        arguments = bundle
    }

    override fun setData(response: GuardConfigResponse) {
        mFragment?.setData(response)
    }

    override fun setGuardLevel(level: Int) {
        mFragment?.setGuardLevel(level)
    }

    override fun showByGuardLevel(level: Int) {
        mFragment?.showByGuardLevel(level)
    }

}
