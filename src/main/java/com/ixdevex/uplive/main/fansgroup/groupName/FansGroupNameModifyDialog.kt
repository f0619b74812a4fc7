/*
 * Shows the group-name editing screen in a full-screen dialog with a transparent background and no
 * dimming, reachable through its route. onCreate applies the style and retains the instance with
 * ReferenceUtil, and onDestroy recycles it to balance that call. onCreateView inflates a
 * transparent container, and onViewCreated places FansGroupNameModifyDialogFragment inside it.
 * show refuses to display the dialog twice, and an event of the nested dismiss type closes it.
 */
package com.ixdevex.uplive.main.fansgroup.groupName

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixdevex.router.annotation.Route
import com.ixdevex.uplive.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe

@Route("router://scheme.ixdevex.module/fans/group/name/modify")
class FansGroupNameModifyDialog : DialogFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window exists only once the dialog is built, so these settings are applied here
        // rather than in onCreate.
        dialog?.run { window?.setDimAmount(0.0f) }
        dialog?.run { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        dialog?.run { window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen2)
        ReferenceUtil.retain(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored state brings back the child fragment it saved, so adding another one then
        // would stack a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.container, FansGroupNameModifyDialogFragment(), "").commit()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        manager.run {
            try {
                // Showing the dialog is skipped while the activity is finishing, and also while
                // the dialog is already on screen.
                if (activity?.isFinishing == true) {
                    return
                }

                if (dialog != null && dialog?.isShowing == true) {
                    return
                }

                // Removing this fragment first means the add below starts from a clean state even
                // if the fragment was already attached; state loss is allowed so neither commit
                // throws after state is saved.
                beginTransaction().remove(this@FansGroupNameModifyDialog).commitAllowingStateLoss()
                beginTransaction().add(this@FansGroupNameModifyDialog, tag).commitAllowingStateLoss()
            } catch (ex: Exception) {
                // Any failure during the transactions is logged rather than rethrown, so the
                // dialog simply does not appear.
                Logger6.logException(ex)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.transparent_container, container, false)
    }

    /**
     * Delivered on the main thread, because dismiss touches the fragment manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismiss(event: FansGroupNameModiyDialogDismissEvent) {
        dismiss()
    }

    class FansGroupNameModiyDialogDismissEvent {

    }
}
