/*
 * A bottom dialog fragment that inflates the family donate layout with the no-title,
 * non-adjust-pan bottom style. The BaseView it receives is kept in a field, and its view-holder
 * binding does nothing, so the layout is shown as inflated.
 */
package com.ixdevex.uplive.family.dialog

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment

import unnamed.BaseView
import unnamed.DialogViewHolder

class FamilyDonateDialog() : BaseDialogFragment() {
    private lateinit var manager: BaseView

    /**
     * This secondary constructor is the only place the lateinit manager is assigned, and
     * newInstance always builds the fragment through it.
     */
    constructor(manager: BaseView) : this() {
        this.manager = manager
    }
    companion object {
        fun newInstance(manager: BaseView): FamilyDonateDialog {
            val fragment = FamilyDonateDialog(manager)
            // Arguments start as an empty Bundle; the manager is held in a field set by the constructor, not
            // in the arguments.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowBottom(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_family_donate
    }

    override fun onBindViewHolder(holder: DialogViewHolder?, fragment: BaseDialogFragment?) {

    }
    override fun setDialogStyle(): Boolean {
        // The style is applied inside this hook before the method returns true to the base class.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UnAdjustPanBottomDialog)
        return true
    }
}
