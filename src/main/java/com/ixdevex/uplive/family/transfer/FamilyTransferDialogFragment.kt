/*
 * A full-screen, transparent, untitled dialog that hosts the family transfer UI for the family id
 * stored in its arguments. onCreateView inflates the layout and builds a FamilyTransferManager
 * around it. onActivityCreated, which runs afterwards, styles the window and calls initData, so
 * the manager exists before it is initialised. Any configuration change dismisses the dialog.
 */
package com.ixdevex.uplive.family.transfer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixdevex.uplive.R

class FamilyTransferDialogFragment : DialogFragment() {

    var manager: FamilyTransferManager? = null
    companion object {
        private const val BUNDLE_KEY_FAMILYID = "familyId"
        /**
         * Keeps the id in arguments so it survives the fragment being recreated by the system.
         */
        fun newInstance(familyId: Long): FamilyTransferDialogFragment {
            val fragment = FamilyTransferDialogFragment()
            val bundle = Bundle()
            bundle.putLong(BUNDLE_KEY_FAMILYID, familyId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // No dimming and a transparent background, combined with a MATCH_PARENT layout, let the
        // inflated layout cover the whole screen.
        dialog?.window?.setDimAmount(0.0f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        manager?.initData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes the dialog instead of laying it out again for the new configuration.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for it to take effect.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.family_transfer_dialog, container, false)
        // Missing arguments give 0L, and the manager is still built with that id.
        val familyId = arguments?.getLong(BUNDLE_KEY_FAMILYID) ?: 0L
        manager = FamilyTransferManager(view, familyId, this)
        return view
    }
}
