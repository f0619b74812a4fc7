/*
 * Shows a non-cancelable-by-outside-touch spinner dialog whose message travels in the fragment
 * arguments, so a dialog the system re-creates reads the same text back in onCreateDialog; build
 * it through newInstance, since a bare constructor leaves the message null.
 */
package com.ixdevex.uplive.base.dialog.progress

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A waiting dialog: a spinner with the message given to newInstance, which survives re-creation.
 */
class ProgressDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String?): ProgressDialogFragment {
            return ProgressDialogFragment().apply {
                arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ProgressDialog(requireContext()).apply {
            setMessage(arguments?.getString(KEY_MESSAGE))
            // Indeterminate, so it only spins and shows no progress amount.
            isIndeterminate = true
            setCanceledOnTouchOutside(false)
        }
    }
}
