/*
 * Builds the screen for editing a family's name, pai, notice, join condition and avatar, and keeps
 * a live preview card in step with the inputs. The constructor snapshots the model's trimmed
 * original values before inflating the layout. initViews binds the views and attaches listeners
 * that write each edit straight into the shared familyModel, refresh the preview and counter, and
 * then re-run checkSubmitEnable. The toolbar's submit button is enabled only while all three texts
 * are non-empty and at least one field differs from its snapshot. A back press with unsaved text
 * prompts before closing, and picked avatar URIs arrive through a main-thread subscribed event.
 */
package com.ixdevex.uplive.family.modify

import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.family.model.FamilyAvatarCheckState
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.widget.FamilyAvatarView
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.UpEditText
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseManager as HolderManager
import unnamed.LanguageUtils
import unnamed.ReferenceUtil
import unnamed.UserSession
import unnamed.Subscribe

class FamilyEditDC(private val familyDetailModel: FamilyDetailModel?, manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    /**
     * title_bar
     */
    private var toolbar: UpToolBar? = null

    /**
     * etName
     */
    private var etName: UpEditText? = null

    /**
     * 输入长度
     */
    private var tvNameNum: TextView? = null

    /**
     * 敏感字
     */
    private var tvNameSensitive: TextView? = null

    /**
     * etPai
     */
    private var etPai: UpEditText? = null

    /**
     * 输入长度
     */
    private var tvPaiNum: TextView? = null

    /**
     * 敏感字
     */
    private var tvPaiSensitive: TextView? = null

    /**
     * 输入长度
     */
    private var tvNoteNum: TextView? = null

    /**
     * 敏感字
     */
    private var tvNoteSensitive: TextView? = null

    /**
     * etNote
     */
    private var etNote: UpEditText? = null

    /**
     * rgCondition
     */
    private var rgCondition: RadioGroup? = null

    /**
     * 需要申请
     */
    private var rbCondition1: RadioButton? = null

    /**
     * 自由加入
     */
    private var rbCondition2: RadioButton? = null

    /**
     * cardHolder
     */
    private var cardHolder: FamilyCardHolder? = null

    /**
     * old data
     */
    private var oldName: String? = null
    private var oldPai: String? = null
    private var oldNotice: String? = null

    /**
     * Falls back to a new FamilyModel when the detail or its familyInfo is null. Every edit is
     * written into this object, which is also handed to FamilyCardHolder, so the preview and the
     * submit check read the same instance.
     */
    private val familyModel: FamilyModel = familyDetailModel?.familyInfo ?: FamilyModel()

    /**
     * Snapshot of the join condition, compared in checkSubmitEnable but not in
     * shouldHandleBackPress.
     */
    private var oldLimit = false

    companion object {
        /**
         * These limits go both to CommonUtils.limitEditTextWidth and into the counters as the
         * denominator; input is measured with CommonUtils.getStringWidth, not with String.length.
         */
        private const val NAME_INPUT_MAX_LENGTH = 16
        private const val PAI_INPUT_MAX_LENGTH = 8
        private const val NOTE_INPUT_MAX_LENGTH = 100
    }

    /**
     * Snapshots are trimmed like the watcher output, so a stored name " A " and the field's
     * trimmed "A" compare equal and do not count as a change.
     */
    init {
        oldName = familyModel.name?.trim()
        oldPai = familyModel.pai?.trim()
        oldNotice = familyModel.notice?.trim()
        oldLimit = familyModel.needApply

        setView(R.layout.family_integral_modify, inflater, group)
    }

    override fun initViews() {
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this)

        toolbar = UpToolBar(view, manager.context).apply {
            setTitleTextRes(R.string.family_modify)

            rightView.text = manager.getString(R.string.submit)
            rightView.setTextColor(AppCompatResources.getColorStateList(manager.context, R.color.color_family_edit_submit))
            // Clicks only reach here while setSubmitEnable has enabled this view.
            rightView.onBlockClick {
                // submit message
                manager.sendEmptyMessage(100)
            }

            setNavigationIconRes(R.mipmap.title_back_light)
            setBarBackgroundColor(manager.getColor(R.color.family_bg))
            titleView.setTextColor(Color.WHITE)
        }

        etName = view.findViewById(R.id.etName)
        tvNameNum = view.findViewById(R.id.tvNameNum)

        etPai = view.findViewById(R.id.etPai)
        tvPaiNum = view.findViewById(R.id.tvPaiNum)

        tvNoteNum = view.findViewById(R.id.tvNoteNum)
        etNote = view.findViewById(R.id.etNote)

        rgCondition = view.findViewById(R.id.rgCondition)
        rbCondition1 = view.findViewById(R.id.rbCondition1)
        rbCondition2 = view.findViewById(R.id.rbCondition2)

        tvNameSensitive = view.findViewById(R.id.tvNameSensitive)
        tvPaiSensitive = view.findViewById(R.id.tvPaiSensitive)
        tvNoteSensitive = view.findViewById(R.id.tvNoteSensitive)

        // Created before the listeners and setDefaultData run, because the update methods push
        // text into it through null-safe calls.
        cardHolder = FamilyCardHolder(view, manager, familyModel)

        // needApply becomes true only for rbCondition1. Checking a button programmatically in
        // setDefaultData also fires this listener.
        rgCondition?.setOnCheckedChangeListener { _, id ->
            // 切换条件
            familyModel.needApply = id == R.id.rbCondition1

            checkSubmitEnable()
        }

        etName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The text is limited first and then re-read from the view and trimmed, so "  ab " is
            // stored as "ab". Empty input hides the warning; non-empty input leaves visibility to
            // outside callers of setNameSensitive.
            override fun afterTextChanged(s: Editable?) {
                CommonUtils.limitEditTextWidth(etName, s, NAME_INPUT_MAX_LENGTH)
                val name = etName?.text.toString().trim()
                familyModel.name = name
                updateName(name)

                if (name.isEmpty()) {
                    setNameSensitive(false)
                }
            }
        })

        etPai?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same order as the name watcher, with the limit of 8.
                CommonUtils.limitEditTextWidth(etPai, s, PAI_INPUT_MAX_LENGTH)
                val pai = etPai?.text.toString().trim()
                familyModel.pai = pai
                updatePai(pai)

                if (pai.isEmpty()) {
                    setPaiSensitive(false)
                }
            }
        })

        etNote?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same order as the name watcher, with the limit of 100.
                CommonUtils.limitEditTextWidth(etNote, s, NOTE_INPUT_MAX_LENGTH)
                val note = etNote?.text.toString().trim()
                familyModel.notice = note
                updateNote(note)

                if (note.isEmpty()) {
                    setNoteSensitive(false)
                }
            }
        })

        // Runs last, after every view and listener exists, because filling the fields sets the
        // radio buttons and calls the update methods.
        setDefaultData()
    }

    override fun onDestroy() {
        ReferenceUtil.recycle(this)

        super.onDestroy()
    }

    /**
     * The checked option gets the full text color and the other gets the 50 color. Submit needs
     * all three trimmed texts non-empty plus any difference from the snapshots. For example,
     * toggling needApply from false to true with unchanged texts enables it, while clearing the
     * notice disables it even if other fields changed.
     */
    private fun checkSubmitEnable() {
        if (familyModel.needApply) {
            rbCondition1?.setTextColor(manager.getColor(R.color.family_txt_color))
            rbCondition2?.setTextColor(manager.getColor(R.color.family_txt_color_50))
        } else {
            rbCondition1?.setTextColor(manager.getColor(R.color.family_txt_color_50))
            rbCondition2?.setTextColor(manager.getColor(R.color.family_txt_color))
        }

        val name = familyModel.name?.trim()
        val pai = familyModel.pai?.trim()
        val note = familyModel.notice?.trim()
        val result = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(pai) && !TextUtils.isEmpty(note) && (oldName != familyModel.name || oldPai != familyModel.pai || oldNotice != familyModel.notice || oldLimit != familyModel.needApply)

        setSubmitEnable(result)
    }

    /**
     * RTL swaps the order, so 5 of 16 reads "16/5" there and "5/16" otherwise.
     */
    private fun formatInputCount(cur: Int, total: Int): String {
        return if (LanguageUtils.isRtlLanguage()) {
            "$total/$cur"
        } else {
            "$cur/$total"
        }
    }

    /**
     * Status defaults to 0, and the avatar falls back to the user's own when the family has none.
     * Only the family's parent user sees audit state. CHECKING shows the audit avatar. On
     * CHECK_FAILURE with a non-empty audit avatar, the first showing displays it and records it as
     * invalid. Once that same avatar is recorded, the current avatar is kept and the status
     * becomes CHECK_FAILURE_AGAIN.
     */
    private fun initAvatar() {
        var status = familyDetailModel?.avatarStatus ?: 0
        var avatar = if (!TextUtils.isEmpty(familyModel.avatar)) {
            familyModel.avatar
        } else {
            UserSession.getUserAvatar()
        }
        if (familyModel.parentId == UserSession.getUserId()) {
            if (familyDetailModel != null && familyDetailModel.avatarStatus == FamilyAvatarCheckState.CHECKING.ordinal) {
                avatar = familyDetailModel.auditIngAvatar
            } else if (familyDetailModel != null && familyDetailModel.avatarStatus == FamilyAvatarCheckState.CHECK_FAILURE.ordinal && !TextUtils.isEmpty(familyDetailModel.auditIngAvatar)) {
                if (UserSession.getInvalidFamilyAvatar() == familyDetailModel.auditIngAvatar) {
                    status = FamilyAvatarCheckState.CHECK_FAILURE_AGAIN.ordinal
                } else {
                    avatar = familyDetailModel.auditIngAvatar
                    UserSession.setInvalidFamilyAvatar(familyDetailModel.auditIngAvatar)
                }
            }
        }

        // A null audit avatar falls back to the user's avatar.
        cardHolder?.setAvatar(avatar ?: UserSession.getUserAvatar(), status)
    }

    private fun setDefaultData() {
        // setTextKeepState fires the text watchers, which write the trimmed values back into
        // familyModel.
        etName?.setTextKeepState(familyModel.name?.trim())
        etPai?.setTextKeepState(familyModel.pai?.trim())
        etNote?.setTextKeepState(familyModel.notice?.trim())

        // A null field is treated as an empty string for the counters and preview.
        updateName(familyModel.name?.trim() ?: "")
        updatePai(familyModel.pai?.trim() ?: "")
        updateNote(familyModel.notice?.trim() ?: "")

        // A provisional avatar without a status, which initAvatar replaces below.
        cardHolder?.setAvatar(familyModel.avatar ?: UserSession.getUserAvatar())

        if (familyModel.needApply) {
            rbCondition1?.isChecked = true
            rbCondition1?.setTextColor(manager.getColor(R.color.family_txt_color))
            rbCondition2?.setTextColor(manager.getColor(R.color.family_txt_color_50))
        } else {
            rbCondition2?.isChecked = true
            rbCondition2?.setTextColor(manager.getColor(R.color.family_txt_color))
            rbCondition1?.setTextColor(manager.getColor(R.color.family_txt_color_50))
        }

        initAvatar()

        checkSubmitEnable()
    }

    /**
     * Each of the three update methods ends in checkSubmitEnable, so a single keystroke
     * re-evaluates the submit state.
     */
    private fun updateName(name: String) {
        cardHolder?.setName(name)
        tvNameNum?.text = formatInputCount(CommonUtils.getStringWidth(name), NAME_INPUT_MAX_LENGTH)

        checkSubmitEnable()
    }

    private fun updatePai(pai: String) {
        cardHolder?.setPai(pai)
        tvPaiNum?.text = formatInputCount(CommonUtils.getStringWidth(pai), PAI_INPUT_MAX_LENGTH)

        checkSubmitEnable()
    }

    private fun updateNote(note: String) {
        cardHolder?.setDesc(note)
        tvNoteNum?.text = formatInputCount(CommonUtils.getStringWidth(note), NOTE_INPUT_MAX_LENGTH)

        checkSubmitEnable()
    }

    /**
     * Public so callers outside this class can show the sensitive-word hint; the watcher only ever
     * hides it.
     */
    fun setNameSensitive(isVisible: Boolean) {
        if (isVisible) {
            tvNameSensitive?.visibility = View.VISIBLE
        } else {
            tvNameSensitive?.visibility = View.GONE
        }
    }

    /**
     * Same behavior as setNameSensitive, for the pai hint.
     */
    fun setPaiSensitive(isVisible: Boolean) {
        if (isVisible) {
            tvPaiSensitive?.visibility = View.VISIBLE
        } else {
            tvPaiSensitive?.visibility = View.GONE
        }
    }

    /**
     * Same behavior as setNameSensitive, for the notice hint.
     */
    fun setNoteSensitive(isVisible: Boolean) {
        if (isVisible) {
            tvNoteSensitive?.visibility = View.VISIBLE
        } else {
            tvNoteSensitive?.visibility = View.GONE
        }
    }

    private fun setSubmitEnable(isEnable: Boolean) {
        toolbar?.rightView?.isEnabled = isEnable
    }

    /**
     * orEmpty makes null and "" equal. Only the three texts are compared, not needApply. It
     * returns true after showing the dialog, whose second listener finishes the host activity and
     * whose first does nothing. It returns false to let the caller handle the back press.
     */
    fun shouldHandleBackPress(): Boolean {
        if (oldName.orEmpty() != familyModel.name.orEmpty() || oldPai.orEmpty() != familyModel.pai.orEmpty() || oldNotice.orEmpty() != familyModel.notice.orEmpty()) {
            manager.showAlert(R.string.hint, R.string.modify_save_tip, R.string.cancel, R.string.ok, { _, _ -> }, { _, _ ->
                manager.context.finish()
            })

            return true
        }

        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(uri: Uri?) {
        try {
            if (manager == null) {
                return
            }

            FamilyAvatarView.familyAvatarSet(uri.toString(), manager)
        } catch (e: Exception) {

        }
    }
}
