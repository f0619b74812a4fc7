/*
 * Drives a four-page family creation flow in a RecyclerView, where pages 0 to 2 edit the name, pai
 * and notice of one shared FamilyModel and page 3 shows the card preview, the join condition and
 * the apply button. Each bind runs setData, which builds a FamilyCardHolder, loads stored text
 * into the edit box and then attaches a fresh TextWatcher. getEditText sets currentPosition, and
 * watchers and length checks act only for the page that matches it. Validity goes out through
 * FamilyCreateListener. The host is told to proceed with sendEmptyMessage: 1000 from checkEditText
 * on edit pages, and 100 from the apply button on the last page.
 */
package com.ixdevex.uplive.family.create.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.family.create.FamilyEditType
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.modify.FamilyCardHolder
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.UpEditText
import unnamed.BaseView
import unnamed.Logger6 as Logger

/**
 * All pages share one layout, and every page writes into the same familyModel, so text typed on
 * one page shows up in the card preview on later pages. manager supplies strings, toasts, the
 * context and the messages that move the flow forward.
 */
class FamilyCreateAdapter(val familyModel: FamilyModel, val manager: BaseView) :
    RecyclerView.Adapter<FamilyCreateAdapter.FamilyCreateHolder>() {

    /**
     * The page being edited, starting at 0. Only getEditText changes it, and watchers,
     * checkStringLength and setData all compare against it.
     */
    private var currentPosition = 0
    /**
     * Stays null until setFamilyCreateListener is called, and every call through it is null-safe,
     * so without a listener validity changes and card taps are dropped.
     */
    private var familyCreateListener: FamilyCreateListener? = null
    /**
     * The most recently bound holder. Tips, icons and the avatar act on this holder only; the
     * edit box is looked up by page.
     */
    private var holder: FamilyCreateHolder? = null
    /**
     * Set on attach and cleared on detach, so holderAt returns null while the adapter is detached.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * cardEdit is forwarded from taps on the editable card of the last page, and afterTextChanged
     * carries whether the current page's text is acceptable.
     */
    interface FamilyCreateListener {
        fun cardEdit(position: Int)

        fun afterTextChanged(valid: Boolean)
    }

    /**
     * The same views serve every page, so each bind resets visibility, hints, tips and listeners
     * for the page it now shows.
     */
    inner class FamilyCreateHolder(layoutView: View) : RecyclerView.ViewHolder(layoutView) {
        /**
         * Rebuilt on every setData, so card state lives in familyModel rather than in this
         * reference.
         */
        var cardHolder: FamilyCardHolder? = null
        var editTextView: UpEditText = itemView.findViewById(R.id.edit)
        var tipTextView: TextView = itemView.findViewById(R.id.tip)
        var tipEditText: TextView = itemView.findViewById(R.id.editTip)
        var familyLastCL: ConstraintLayout = itemView.findViewById(R.id.familyLastCL)
        var familyGroup: Group = itemView.findViewById(R.id.createFamilyGp)

        var nameIcon: ImageView = itemView.findViewById(R.id.nameIcon)
        var paiIcon: ImageView = itemView.findViewById(R.id.paiIcon)
        /**
         * Kept only so the next bind can detach it, which stops a recycled box from carrying
         * watchers for earlier pages.
         */
        private var textWatcher: TextWatcher? = null

        /**
         * 绑事件
         */
        fun bindEvent(position: Int) {
            // Failures are logged and reported but not rethrown, so a bind still finishes with
            // whatever steps succeeded.
            try {
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Each bind replaces this edit box's watcher, which keeps the position it
                        // was bound with. It updates validity, tips and the model only when that
                        // position matches currentPosition (set through getEditText).
                        if (position != currentPosition) {
                            return
                        }

                        // Empty text is reported invalid without a length check, and any other
                        // text is judged by checkStringLength on the edited value.
                        if (s == null || s.toString().isEmpty()) {
                            familyCreateListener?.afterTextChanged(false)
                        } else {
                            familyCreateListener?.afterTextChanged(checkStringLength(s))
                        }

                        // Each branch resets the tip to the page's limit text, then copies the box
                        // text as a String into both the model and the card preview.
                        editTextView.text?.apply {
                            when (currentPosition) {
                                FamilyEditType.EDIT_NAME_TYPE.ordinal -> {
                                    // updateTipTextView receives the page position as its type, so
                                    // the red colour is used only if that equals EDIT_ERROR_TYPE's
                                    // ordinal.
                                    var strTip = manager.getString(R.string.family_name_limit)
                                    updateTipTextView(strTip, currentPosition)
                                    familyModel.name = "$this"
                                    cardHolder?.setName("$this")
                                }
                                FamilyEditType.EDIT_PAI_TYPE.ordinal -> {
                                    var strTip = manager.getString(R.string.family_flag_limit)
                                    updateTipTextView(strTip, currentPosition)
                                    familyModel.pai = "$this"
                                    cardHolder?.setPai("$this")
                                }
                                FamilyEditType.EDIT_NOTICE_TYPE.ordinal -> {
                                    var strTip = manager.getString(R.string.family_slogan_limit)
                                    updateTipTextView(strTip, currentPosition)
                                    cardHolder?.setDesc("$this")
                                    familyModel.notice = "$this"
                                }
                            }
                        }
                    }
                }
                // Requesting focus on each bind lets whichever page was bound last take the focus.
                textWatcher = watcher
                editTextView.addTextChangedListener(watcher)
                editTextView.requestFocus()
            } catch (e: Exception) {
                Logger.error(e)
                CrashReport.report(e)
            }
        }

        /**
         * 控制两个卡片编辑Icon是否显示
         * true，两个icon都显示；false，都隐藏
         */
        fun changedEditGpVisible(isPai: Boolean) {
            // Both card edit icons follow the one flag, and setData passes true only for position
            // 3.
            paiIcon.visibility = if (isPai) View.VISIBLE else View.GONE
            nameIcon.visibility = if (isPai) View.VISIBLE else View.GONE
        }

        /**
         * 限制字数，并提示
         */
        fun checkStringLength(editable: Editable? = editTextView.editableText): Boolean {
            // A text is valid when the length returned by CommonUtils.limitEditTextWidth for this
            // box lies between 1 and the page limit. The default argument reads the box's current
            // text at call time. Positions other than the three edit types skip the checks and
            // return true.
            Logger.debug(" currentPOsition = $currentPosition")
            when (currentPosition) {
                //名字长度
                FamilyEditType.EDIT_NAME_TYPE.ordinal -> {
                    // For example, a name whose measured length is 17 exceeds 16 and makes the
                    // method return false.
                    val defineLength = 16
                    val length = CommonUtils.limitEditTextWidth(
                        editTextView,
                        editable,
                        defineLength
                    )
                    if (length > defineLength || length < 1) {
                        return false
                    }
                }
                //标签长度
                FamilyEditType.EDIT_PAI_TYPE.ordinal -> {
                    // The pai limit is 8, so a measured length of 9, or of 0, returns false.
                    val defineLength = 8
                    val length = CommonUtils.limitEditTextWidth(
                        editTextView,
                        editable,
                        defineLength
                    )
                    if (length > defineLength || length < 1) {
                        return false
                    }
                }
                //简介长度
                FamilyEditType.EDIT_NOTICE_TYPE.ordinal -> {
                    val defineLength = 100
                    val length = CommonUtils.limitEditTextWidth(
                        editTextView,
                        editable,
                        defineLength
                    )
                    // The notice page also updates the counter before returning. A length of 0
                    // shows "0/100" and returns false, and a length of 100 shows "100/100" and
                    // returns true.
                    val valid = length <= defineLength && length >= 1
                    tipEditText.text = "$length/100"
                    return valid
                }
            }
            // The last page has no text rule, so it is always reported valid.
            return true
        }

        /**
         * 初始化状态
         */
        fun initViews(position: Int, familyModel: FamilyModel, manager: BaseView) {
            // The counter is hidden and the tip colour is reset first, because a reused holder may
            // still show another page's state.
            try {
                tipEditText.visibility = View.GONE
                tipTextView.setTextColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.family_txt_color_50
                    )
                )

                //初始化数据
                familyModel.apply {
                    // The stored model text is placed in the box here, before bindEvent attaches a
                    // watcher, so loading it does not write back to the model.
                    when (position) {
                        FamilyEditType.EDIT_NAME_TYPE.ordinal -> {
                            editTextView.setHint(R.string.family_name_hint)
                            editTextView.setText(this.name)
                            tipTextView.text = manager.getString(R.string.family_name_limit)
                        }
                        FamilyEditType.EDIT_PAI_TYPE.ordinal -> {
                            editTextView.setHint(R.string.family_flag_hint)
                            editTextView.setText(this.pai)
                            tipTextView.text = manager.getString(R.string.family_flag_limit)
                        }
                        FamilyEditType.EDIT_NOTICE_TYPE.ordinal -> {
                            editTextView.setHint(R.string.family_slogan_hint)
                            editTextView.setText(this.notice)
                            tipEditText.visibility = View.VISIBLE
                            tipTextView.text = manager.getString(R.string.family_slogan_limit)
                        }
                        else -> {

                            // Every bind of the last page resets the join condition to needApply =
                            // true and sets updateEndTime, so a choice made earlier is not kept
                            // across rebinds.
                            familyModel.needApply = true
                            familyModel.updateEndTime = 2592000

                            var confirmIco1: ImageView =
                                itemView.findViewById(R.id.confirm_ico_1)
                            var confirmIco2: ImageView =
                                itemView.findViewById(R.id.confirm_ico_2)

                            var joinConditionCL1: ConstraintLayout =
                                itemView.findViewById(R.id.joinConditionCL1)
                            var joinConditionCL2: ConstraintLayout =
                                itemView.findViewById(R.id.joinConditionCL2)
                            // The two rows work as a pair of choices. Each sets needApply and
                            // marks its own icon selected while unmarking the other.
                            joinConditionCL1.onBlockClick {
                                familyModel.needApply = true
                                confirmIco1.setImageResource(R.mipmap.ic_family_create_last_select)
                                confirmIco2.setImageResource(R.mipmap.ic_family_create_last_unselect)
                            }

                            joinConditionCL2.onBlockClick {
                                familyModel.needApply = false
                                confirmIco1.setImageResource(R.mipmap.ic_family_create_last_unselect)
                                confirmIco2.setImageResource(R.mipmap.ic_family_create_last_select)
                            }

                            // Fields are checked in the order name, pai, notice, and only the
                            // first empty one gets a toast. TextUtils.isEmpty treats both null and
                            // "" as empty.
                            itemView.findViewById<View>(R.id.button_apply)
                                .setOnClickListener {

                                    if (TextUtils.isEmpty(familyModel.name)) {
                                        manager.showToastLong(R.string.family_empty_name_limit)
                                    } else if (TextUtils.isEmpty(familyModel.pai)) {
                                        manager.showToastLong(R.string.family_empty_pai_limit)
                                    } else if (TextUtils.isEmpty(familyModel.notice)) {
                                        manager.showToastLong(R.string.family_empty_notice_limit)
                                    } else {
                                        try {
                                            // Reads the card from this holder. A failure is logged
                                            // and does not stop the message below.
                                            familyModel.avatar = cardHolder?.getFamilyAvatarUrl()
                                        } catch (e: Exception) {
                                            Logger.error(e)
                                        }
                                        // Sent even if reading the avatar threw, in which case the
                                        // avatar keeps whatever value it had.
                                        manager.sendEmptyMessage(100)
                                    }

                                }

                            // needApply was set to true a few lines above, so at bind time the
                            // first icon always ends up selected.
                            if (familyModel.needApply) {
                                confirmIco1.setImageResource(R.mipmap.ic_family_create_last_select)
                                confirmIco2.setImageResource(R.mipmap.ic_family_create_last_unselect)
                            } else {
                                confirmIco1.setImageResource(R.mipmap.ic_family_create_last_unselect)
                                confirmIco2.setImageResource(R.mipmap.ic_family_create_last_select)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
                CrashReport.report(e)
            }
        }

        /**
         * 初始化view
         */
        fun setData(position: Int) {
            try {
                // With four items, only position 3 takes this branch. It uses the second container
                // with an editable card whose taps reach cardEdit, while the edit pages use a
                // read-only card in the first container.
                if (position > 2)  {
                    cardHolder = FamilyCardHolder(
                        view = itemView.findViewById(R.id.family_container1),
                        manager = manager,
                        model = familyModel,
                        editState = true,
                        cardClick = {
                            familyCreateListener?.cardEdit(it)
                        }
                    )
                    familyLastCL.visibility = View.VISIBLE
                    familyGroup.visibility = View.GONE
                } else {
                    cardHolder = FamilyCardHolder(
                        view = itemView.findViewById(R.id.family_container),
                        manager = manager,
                        model = familyModel,
                        editState = false
                    )
                    familyGroup.visibility = View.VISIBLE
                    familyLastCL.visibility = View.GONE
                }
                // The previous watcher is removed and the stored text is put into the box before
                // this bind's watcher is attached, so loading it does not write back through any
                // watcher. Validity is then reported once, directly, when this page is current.
                textWatcher?.let { editTextView.removeTextChangedListener(it) }
                initViews(position, familyModel, manager)
                if (position == currentPosition) {
                    familyCreateListener?.afterTextChanged(checkStringLength())
                }
                bindEvent(position)
                // The card edit icons are shown only on the last page.
                changedEditGpVisible(position == 3)
            } catch (e: Exception) {
                Logger.error(e)
                CrashReport.report(e)
            }
        }

        /**
         * Returns early if the counter text already equals content. Otherwise type picks the
         * colour: the error colour for EDIT_ERROR_TYPE's ordinal and the normal colour for
         * anything else.
         */
        fun updateTipTextView(content: String, type: Int) {
            try {
                if (tipEditText.text.equals(content)) {
                    return
                }
                if (type == FamilyEditType.EDIT_ERROR_TYPE.ordinal) {
                    tipTextView.setTextColor(
                        ContextCompat.getColor(
                            manager.context,
                            R.color.comment_delete_confirm
                        )
                    )
                } else {
                    tipTextView.setTextColor(
                        ContextCompat.getColor(
                            manager.context,
                            R.color.txt_black_9
                        )
                    )
                }
                tipTextView.text = content
            } catch (e: Exception) {
                Logger.error(e)
                CrashReport.report(e)
            }
        }
    }

    /**
     * Called by the host when leaving an edit page. A field that is non-null but only whitespace
     * is cleared to null, gets a toast and has its box emptied, and the method returns without
     * sending 1000. For example, a name of "   " on page 0 stops the flow there. A null field is
     * not caught here.
     */
    fun checkEditText(position: Int) {
        try {
            if (position == 0 && familyModel.name != null && familyModel.name?.trim()?.isEmpty()!!) {
                familyModel.name = null
                manager.showToastShort(manager.getString(R.string.family_empty_name_limit))
                // If this page is current, emptying the box also runs its watcher, which reports
                // invalid and writes "" back into the model field.
                holderAt(position)?.editTextView?.setText("")
                return
            }
            if (position == 1 && familyModel.pai != null && familyModel.pai?.trim()?.isEmpty()!!) {
                familyModel.pai = null
                manager.showToastShort(manager.getString(R.string.family_empty_pai_limit))
                holderAt(position)?.editTextView?.setText("")
                return
            }
            if (position == 2 && familyModel.notice != null && familyModel.notice?.trim()?.isEmpty()!!) {
                familyModel.notice = null
                manager.showToastShort(manager.getString(R.string.family_empty_notice_limit))
                holderAt(position)?.editTextView?.setText("")
                return
            }

            // The avatar is read from the most recently bound holder, which may not be the holder
            // for position.
            familyModel.avatar = holder?.cardHolder?.getFamilyAvatarUrl()
            if (position <= 2) {
                // Positions above 2 only refresh the avatar and send nothing.
                manager.sendEmptyMessage(1000)
            }
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Only the most recently bound holder is affected.
     */
    fun changedEditGpVisible(isShow: Boolean) {
        holder?.changedEditGpVisible(isShow)
    }

    /**
     * Replaces any earlier listener, so there is only one receiver at a time.
     */
    fun setFamilyCreateListener(familyCreateListener: FamilyCreateListener) {
        this.familyCreateListener = familyCreateListener
    }

    /**
     * 刷新tip view
     */
    fun updateTipTextView(content: String, currentPOsition: Int) {
        // Only the most recently bound holder is affected, whichever page it shows.
        holder?.updateTipTextView(content, currentPOsition)
    }

    /**
     * 获取edittext
     */
    fun getEditText(position: Int): EditText? {
        // currentPosition is set before the lookup, so it changes even when the result is null,
        // for example when that page has no laid-out holder yet.
        this.currentPosition = position
        return holderAt(position)?.editTextView
    }

    /**
     * create holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): FamilyCreateHolder {
        // The second parameter is the view type, not a page index, and every page inflates the
        // same layout.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.family_create_item, parent, false)
        return FamilyCreateHolder(
            view,
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Returns the holder currently bound at that adapter position, or null if there is none or no
     * RecyclerView is attached.
     */
    private fun holderAt(position: Int): FamilyCreateHolder? =
        recyclerView?.findViewHolderForAdapterPosition(position) as? FamilyCreateHolder

    /**
     * The page count is fixed: three edit pages and the final page.
     */
    override fun getItemCount(): Int = 4

    override fun onBindViewHolder(holder: FamilyCreateHolder, position: Int) {
        // Recorded before setData so that adapter-level calls made during or after the bind reach
        // this holder.
        this.holder = holder
        holder.setData(position)
    }
}
