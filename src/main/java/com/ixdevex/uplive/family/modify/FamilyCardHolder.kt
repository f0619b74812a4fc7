/*
 * Binds a family card view (avatar, name, pai text and notice) to a FamilyModel and reports taps
 * to the caller through cardClick with one of three type codes. The init block looks up the views,
 * sets the first values and wires the listeners. The public setters can be called later to refresh
 * single fields, and each one logs and reports its own exceptions instead of throwing. When
 * editState is true, an edit icon is appended after the notice text. getFamilyAvatarUrl reads back
 * the avatar currently shown.
 */
package com.ixdevex.uplive.family.modify

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.model.FamilyAvatarCheckState
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.widget.FamilyAvatarView
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView
import unnamed.Logger6 as Logger
import unnamed.UserSession

class FamilyCardHolder(view: View, private val manager: BaseView, private val model: FamilyModel, private val editState: Boolean = false, private val cardClick: (type: Int) -> Unit = {  }) {

    // These are the type codes passed to cardClick: 1 for the name, 2 for the pai area and 3 for
    // the notice.
    companion object {
        const val TYPE_NAME = 1
        const val TYPE_PAI = TYPE_NAME + 1
        const val TYPE_NOTICE = TYPE_PAI + 1
    }

    // The view fields stay nullable because a failed lookup, or an exception part way through
    // init, leaves them unset. Every setter skips a null view.
    private var avatar: FamilyAvatarView? = null
    private var paiText: TextView? = null
    private var nameText: TextView? = null
    private var sloganText: TextView? = null
    private var nameIcon: ImageView? = null
    private var paiIcon: ImageView? = null
    private var pai: ConstraintLayout? = null
    private val view: View

    init {
        this.view = view
        try {
            avatar = this.view.findViewById(R.id.familyAvatar)
            // The user counts as owner only when their id equals model.parentId. Only owners have
            // avatar taps checked below.
            var isFamilyShaikh = model.parentId == UserSession.getUserId()
            avatar?.let {
                it.bindManager(manager, isFamilyShaikh, 0, object : FamilyAvatarView.AvatarClickListener {
                    // Returns true only after showing a toast, either because the change lock is
                    // still active or because the avatar is under review. Every other case returns
                    // false, including non-owners, a zero family id and failed checks.
                    override fun onClick(state: Int): Boolean {
                        if (isFamilyShaikh && UserConfigs.getFamilyId() != 0L) {
                            if (state == FamilyAvatarCheckState.CHECK_SUCCESS.ordinal || state == FamilyAvatarCheckState.STATELESS.ordinal) {
                                if (UserSession.getNextChangeFamilyAvatarTime() > System.currentTimeMillis()) {
                                    // The remaining lock time is in whole seconds, truncated. For
                                    // example, a next-change time 90,500 ms ahead gives 90.
                                    var endTime: Long = (UserSession.getNextChangeFamilyAvatarTime() - System.currentTimeMillis()) / 1000
                                    var timeStr = String.format(manager.getString(R.string.family_update_time_limit), FamilyModel.getUpdateEndDay(manager.getContext(), endTime))
                                    manager.showToastLong(timeStr)
                                    return true
                                }
                            } else if (state == FamilyAvatarCheckState.CHECKING.ordinal) {
                                manager.showToastShort(manager.getString(R.string.uplive_family_headcheck1_890))
                                return true
                            } else if (state == FamilyAvatarCheckState.CHECK_FAILURE.ordinal || state == FamilyAvatarCheckState.CHECK_FAILURE_AGAIN.ordinal) {
                            }
                        }
                        return false
                    }
                })
            }
            paiText = view.findViewById(R.id.pai_name)
            nameText = view.findViewById(R.id.name)
            sloganText = view.findViewById(R.id.desc)
            nameIcon = view.findViewById(R.id.nameIcon)
            paiIcon = view.findViewById(R.id.paiIcon)
            pai = view.findViewById(R.id.pai)

            // A text field is set only when its model value is non-null. An empty string still
            // reaches the setter and shows a placeholder.
            model.notice?.let {
                setDesc(it)
            }
            model.name?.let {
                setName(it)
            }
            model.pai?.let {
                setPai(it)
            }
            // When the model has no avatar, the logged-in user's own avatar is shown instead.
            setAvatar(model.avatar ?: UserSession.getUserAvatar())
            // The label and its icon send the same type code, so either one triggers the same
            // action.
            nameText?.setOnClickListener { cardClick(TYPE_NAME) }
            nameIcon?.setOnClickListener { cardClick(TYPE_NAME) }
            paiIcon?.setOnClickListener { cardClick(TYPE_PAI) }
            pai?.setOnClickListener { cardClick(TYPE_PAI) }
            sloganText?.setOnClickListener { cardClick(TYPE_NOTICE) }
            // Inside FamilyEditActivity the name and pai icons are hidden, but taps on the name
            // text and the pai area still reach cardClick.
            if (manager.context is FamilyEditActivity) {
                nameIcon?.visibility = View.GONE
                paiIcon?.visibility = View.GONE
            }
        } catch (e : Exception) {
            Logger.logException(e)
            CrashReport.report(e)
        }

    }

    // The state is handed to FamilyAvatarView.updateAvatarState, which is called on the class
    // rather than on this avatar, before the uri is applied. The state defaults to 0.
    fun setAvatar(uri: String, state: Int = 0) {
        try {
            FamilyAvatarView.updateAvatarState(state)
            avatar?.setAvatar(uri)
        } catch (e : Exception) {
            Logger.logException(e)
            CrashReport.report(e)
        }
    }

    fun setDesc(descStr: String) {
        try {
            if (sloganText == null) {
                return
            }
            // The notice is inserted into the notice_tip format. An empty notice is replaced by
            // the family_slogan string first.
            var str = String.format(manager.getString(R.string.notice_tip), if (descStr.isEmpty()) manager.getString(R.string.family_slogan) else descStr)
            sloganText?.setText(str)
            if (editState) {
                sloganText?.let {
                    // The icon is appended in a posted Runnable, so it runs after this method
                    // returns and after the text above has been set.
                    it.post(object : Runnable {
                        override fun run() {
                            try {
                                if (sloganText == null) {
                                    return
                                }
                                // The single space is the character the ImageSpan draws over, so
                                // the span covers index 0 to 1.
                                var editIcon = SpannableString(" ")

                                var drawable = ContextCompat.getDrawable(manager.context, R.mipmap.ic_family_create_edit)
                                // The drawable is scaled to a 12dp square so it fits beside the
                                // text.
                                val size = PixelUtils.dip2px(manager.context, 12f)
                                drawable?.setBounds(0, 0, size, size)
                                var imageSpan: ImageSpan? = null
                                drawable?.let { imageSpan = ImageSpan(it) }
                                editIcon.setSpan(imageSpan, editIcon.length - 1, editIcon.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                sloganText?.append(editIcon)
                            } catch (exc: Exception) {
                                Logger.log("set icon exc = ${exc.message}")
                            }
                        }
                    })
                }
            }
        } catch (e : Exception) {
            Logger.logException(e)
            CrashReport.report(e)
        }
    }

    fun setName(name: String) {
        try {
            nameText?.let {
                // An empty name shows the family_name_modify placeholder instead.
                it.setText(if (name.isEmpty()) manager.getString(R.string.family_name_modify) else name)
            }
        } catch (e : Exception) {
            Logger.logException(e)
            CrashReport.report(e)
        }
    }

    fun setPai(pai: String) {
        try {
            paiText?.let {
                // An empty pai shows the family_flag placeholder instead.
                it.setText(if (pai.isEmpty()) manager.getString(R.string.family_flag) else pai)
            }
        } catch (e : Exception) {
            Logger.logException(e)
            CrashReport.report(e)
        }

    }

    /**
     * get family avatar url
     */

    fun getFamilyAvatarUrl(): String {
        // The URL the avatar view reports comes first, which can differ from the model after
        // setAvatar. If it is null, the model's avatar is used, then the session user's avatar.
        var uri: String? = avatar?.getAvatarUrl()
        if (uri == null) {
            uri = model.avatar ?: UserSession.getUserAvatar()
        }

        return uri
    }

}
