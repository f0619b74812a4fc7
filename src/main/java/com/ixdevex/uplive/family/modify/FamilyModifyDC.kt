/*
 * Builds the create-or-edit family form: it inflates the layout, wraps the preview card in a
 * FamilyCardHolder, and writes the user's choices straight into the shared FamilyModel. A familyId
 * above 0 selects edit mode; any other value applies creation defaults. The apply button checks
 * the required fields and then sends message 100 to the manager. Back navigation compares the
 * model with values captured at construction to decide whether to ask before leaving.
 */
package com.ixdevex.uplive.family.modify

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.family.model.FamilyModel
import unnamed.BaseManager as HolderManager
import unnamed.StringFormatter
import unnamed.UserSession

class FamilyModifyDC(private val familyModel: FamilyModel
                     , manager: HolderManager
                     , inflater: LayoutInflater
                     , group: ViewGroup?) : BaseView(manager, inflater, group) {

    private var cardHolder: FamilyCardHolder? = null
    private var applyBtn: Button? = null
    private var limit1View: View? = null
    private var limit2View: View? = null

    /**
     * Captured before initViews runs; shouldHandleBackPress compares the live model against these
     * values.
     */
    private var oldName: String? = familyModel.name
    private var oldPai: String? = familyModel.pai
    private var oldNotice: String? = familyModel.notice
    private var oldLimit = familyModel.needApply

    init {
        setView(R.layout.family_modify, inflater, group)
    }

    override fun initViews() {
        applyBtn = view.findViewById(R.id.button_apply)

        val toolbar = UpToolBar(view, manager.getContext())
        cardHolder = FamilyCardHolder(view.findViewById(R.id.family_container), manager, familyModel)

        if (familyModel.familyId > 0) {
            toolbar.setTitleTextRes(R.string.family_modify)
            applyBtn?.setText(R.string.save)
        } else {
            toolbar.setTitleText(StringFormatter.format(getString(R.string.uplive_family_create_890),4))
            applyBtn?.setText(R.string.family_create)
            // Creation defaults overwrite the model. oldLimit is reset right after, so the forced
            // needApply value does not count as a user change.
            familyModel.point = 0L
            familyModel.needApply = true
            oldLimit = familyModel.needApply
            familyModel.updateEndTime = 2592000L
            // Each card field falls back to the user's avatar or a placeholder string when the
            // model value is null.
            cardHolder?.setAvatar(familyModel.avatar ?: UserSession.getUserAvatar())
            cardHolder?.setDesc(familyModel.notice ?: manager.getString(R.string.family_slogan))
            cardHolder?.setPai(familyModel.pai ?: manager.getString(R.string.family_flag))
            cardHolder?.setName(familyModel.name ?: manager.getString(R.string.family_modify_name))
        }


        // Closes at once only when nothing is unsaved; otherwise the dialog shown by
        // shouldHandleBackPress decides.
        toolbar.setNavigationOnClickListener {
            if (!shouldHandleBackPress()) {
                manager.getContext().finish()
            }
        }

        limit1View = view.findViewById(R.id.confirm_ico_1)
        limit2View = view.findViewById(R.id.confirm_ico_2)

        // tip1 and tip2 act as a radio pair: tip1 sets needApply to true, tip2 sets it to false,
        // and the two check icons follow.
        view.findViewById<View>(R.id.tip1).setOnClickListener {
            limit1View?.setVisibility(View.VISIBLE)
            limit2View?.setVisibility(View.GONE)
            familyModel.needApply = true
        }

        view.findViewById<View>(R.id.tip2).setOnClickListener {
            limit1View?.setVisibility(View.GONE)
            limit2View?.setVisibility(View.VISIBLE)
            familyModel.needApply = false
        }

        view.findViewById<View>(R.id.button_apply).setOnClickListener {
            // Checks run in the order name, brand, notice, so only the first empty field gets a
            // toast; null and empty strings both fail.
            when {
                TextUtils.isEmpty(familyModel.name) -> showToastLong(R.string.family_empty_name_limit)
                TextUtils.isEmpty(familyModel.pai) -> showToastLong(R.string.family_empty_pai_limit)
                TextUtils.isEmpty(familyModel.notice) -> showToastLong(R.string.family_empty_notice_limit)
                else -> manager.sendEmptyMessage(100)
            }
        }

        initLimit()
    }

    /**
     * Shows the starting check icon from needApply, which creation mode has just forced to true.
     */
    private fun initLimit() {

        when {
            familyModel.needApply -> {
                limit1View?.visibility = View.VISIBLE
                limit2View?.visibility = View.GONE
            }
            else -> {
                limit1View?.visibility = View.GONE
                limit2View?.visibility = View.VISIBLE
            }
        }
    }

    fun shouldHandleBackPress(): Boolean {
        // Returns false, so the caller exits, only for a non-zero familyId whose four tracked
        // values all equal their snapshots; a familyId of 0 always prompts. Otherwise it shows a
        // dialog whose cancel does nothing and whose ok finishes the screen, then returns true.
        return if (familyModel.familyId != 0L && oldName == familyModel.name
                && oldPai == familyModel.pai
                && oldNotice == familyModel.notice
                && oldLimit == familyModel.needApply) {
            false
        } else {
            manager.showAlert(R.string.hint,
                              R.string.modify_save_tip,
                              R.string.cancel,
                              R.string.ok,
                              { _, _ -> }
            ) { _, _ ->
                manager.getContext().finish()
            }
            true
        }
    }

    /**
     * A null model field leaves the card's current text or image unchanged.
     */
    fun updateUI() {
        familyModel.notice?.let { cardHolder?.setDesc(it) }
        familyModel.pai?.let { cardHolder?.setPai(it) }
        familyModel.name?.let { cardHolder?.setName(it) }
        familyModel.avatar?.let { cardHolder?.setAvatar(it) }
    }

    fun getFamilyAvatarUrl():String{
        // Falls back to the user's avatar when the card holder is absent or returns null.
        return cardHolder?.getFamilyAvatarUrl() ?: UserSession.getUserAvatar()
    }

}
