/*
 * Explains to the user why a storage or phone permission is needed, using one centered dialog per
 * instance that is created once and then reused. Each public entry point formats a localized
 * message around the app name. It packs the message with an icon, a decline label and a scene code
 * into a PermissionHint. It then passes the hint either to showHint, which shows the dialog at
 * once, or to generateHint, which returns the dialog for the caller to show. Both paths bind the
 * current hint's text, icon and click listeners onto the shared dialog. The agree and decline
 * buttons record a statistics event, and agree also notifies the hint's listener.
 */
package com.ixdevex.uplive.live.permission

import android.app.Dialog
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.utils.PPLiveMobConstant
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.StringFormatter
import unnamed.DialogUtils
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.LanguageUtils
import unnamed.BaseView

/**
 * The manager supplies the context, string lookups and activity width; every display path returns
 * early once its context is finishing.
 */
class PermissHintDialog(var manager: BaseView) {
    /**
     * Shared by all hints: the first generateHint or showHint call creates it, and later calls
     * rebind its views, so the most recent hint's text and listeners replace any earlier ones.
     */
    var dialog: Dialog? = null

    interface OnPermissionHintListener {
        fun onAgreeClick(hint: PermissionHint)
        fun onDisAgreeClick(hint: PermissionHint)
    }

    /**
     * hintTxtResId carries the already formatted message, later parsed as HTML, while
     * disAgreeTxtResId is a string resource id; a sence of -1 means no scene is reported.
     */
    class PermissionHint(
        var iconResId: Int,
        var hintTxtResId: String,
        var disAgreeTxtResId: Int,
        var popMob: String?,
        var onPermissionHintListener: OnPermissionHintListener?,
        var sence: Int = -1
    )

    /**
     * Binds the hint onto the shared dialog without showing it, so the caller must show the
     * returned dialog; it returns null when the context is finishing.
     */
    private fun generateHint(hint: PermissionHint): Dialog? {
        if (manager.context.isFinishing) return null
        var tvHint: TextView? = null
        var btnAgree: Button? = null
        var tvDisAgree: TextView? = null
        var ivClose: View? = null
        var ivIcon: ImageView? = null

        /**
         * Views are inflated only when the dialog is created. On later calls they are looked up in
         * the existing dialog, so each hint sets its own text, icon and listeners.
         */
        if (dialog == null) {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.permission_hint, null, false)
            tvHint = view.findViewById(R.id.tvHint) as TextView
            btnAgree = view.findViewById(R.id.btnAgree) as Button
            tvDisAgree = view.findViewById(R.id.tvDisAgree) as TextView
            ivClose = view.findViewById(R.id.ivClose)
            ivIcon = view.findViewById(R.id.ivIcon) as ImageView

            // The width is 70% of the safe activity width and the height wraps content, e.g. 1080
            // px gives (1080 * 0.7).toInt() = 756 px.
            dialog = DialogUtils.createDialog(view, manager.context, (CommonUtils.getSafeActivityWidth(manager.getContext()) * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        } else {
            tvHint = dialog!!.findViewById(R.id.tvHint) as TextView
            btnAgree = dialog!!.findViewById(R.id.btnAgree) as Button
            tvDisAgree = dialog!!.findViewById(R.id.tvDisAgree) as TextView
            ivClose = dialog!!.findViewById(R.id.ivClose)
            ivIcon = dialog!!.findViewById(R.id.ivIcon) as ImageView
        }


        tvHint?.text = Html.fromHtml(hint.hintTxtResId)
        ivIcon?.setBackgroundResource(hint.iconResId)
        tvDisAgree?.setText(hint.disAgreeTxtResId)

        /**
         * One statistics model per call, captured by both button listeners; key2 is "1" for a new
         * user and "0" otherwise.
         */
        val clientPara = ClientStatisticsModel(key2 = if (LiveConfigs.isNewUser2()) "1" else "0")
        /**
         * A scene is recorded only when set, e.g. the phone hint leaves key3 unset, while the
         * receive-gift hint reports "0".
         */
        if (hint.sence != -1) clientPara.key3 = hint.sence.toString()
        /**
         * Closing only dismisses; no statistics event is recorded.
         */
        ivClose?.setOnClickListener {
            dialog?.dismiss()
        }

        btnAgree?.setOnClickListener {
            dialog?.dismiss()
            // key1 tells the choice apart: "0" for agree here and "1" for decline below.
            clientPara.key1 = "0"
            ClientStatisticsReporter.saveStatistics(clientPara)
            // The listener runs after the dialog is dismissed and the event is saved.
            hint.onPermissionHintListener?.onAgreeClick(hint)
        }

        tvDisAgree?.setOnClickListener {
            dialog?.dismiss()
            clientPara.key1 = "1"
            ClientStatisticsReporter.saveStatistics(clientPara)
        }
        return dialog
    }

    //sence 0收礼 1送礼
    private fun showHint(hint: PermissionHint) {
        if (manager.context.isFinishing) return
        var tvHint: TextView? = null
        var btnAgree: Button? = null
        var tvDisAgree: TextView? = null
        var ivClose: View? = null
        var ivIcon: ImageView? = null
        if (dialog == null) {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.permission_hint, null, false)
            tvHint = view.findViewById(R.id.tvHint) as TextView
            btnAgree = view.findViewById(R.id.btnAgree) as Button
            tvDisAgree = view.findViewById(R.id.tvDisAgree) as TextView
            ivClose = view.findViewById(R.id.ivClose)
            ivIcon = view.findViewById(R.id.ivIcon) as ImageView
            dialog = DialogUtils.createDialog(view, manager.context, (CommonUtils.getSafeActivityWidth(manager.getContext()) * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        } else {
            tvHint = dialog!!.findViewById(R.id.tvHint) as TextView
            btnAgree = dialog!!.findViewById(R.id.btnAgree) as Button
            tvDisAgree = dialog!!.findViewById(R.id.tvDisAgree) as TextView
            ivClose = dialog!!.findViewById(R.id.ivClose)
            ivIcon = dialog!!.findViewById(R.id.ivIcon) as ImageView
        }

        tvHint?.text = Html.fromHtml(hint.hintTxtResId)
        ivIcon?.setBackgroundResource(hint.iconResId)
        tvDisAgree?.setText(hint.disAgreeTxtResId)
        // Any exception from show is reported and logged instead of propagating, and the listeners
        // below are still bound.
        try {
            dialog?.show()
        } catch (e: Exception) {
            CrashReport.report(e)
            Logger6.error("PermissHintDialog show error = " + e.message)
        }

        val clientPara = ClientStatisticsModel(key2 = if (LiveConfigs.isNewUser2()) "1" else "0")
        if (hint.sence != -1) clientPara.key3 = hint.sence.toString()

        ivClose?.setOnClickListener {
            dialog?.dismiss()
        }

        btnAgree?.setOnClickListener {
            dialog?.dismiss()
            clientPara.key1 = "0"
            ClientStatisticsReporter.saveStatistics(clientPara)
            hint.onPermissionHintListener?.onAgreeClick(hint)
        }


        tvDisAgree?.setOnClickListener {
            dialog?.dismiss()
            clientPara.key1 = "1"
            ClientStatisticsReporter.saveStatistics(clientPara)
        }
    }

    /**
     * Dismissal is skipped while the context is finishing.
     */
    fun dismiss() {
        if (!manager.context.isFinishing) {
            dialog?.dismiss()
        }
    }

    /**
     * English uses its own template; other languages use the generic storage hint, both filled
     * with the app name.
     */
    fun showStoragePermissionOnReceiveGiftHint(onAgreeClickListener: OnPermissionHintListener) {
        val content = if (LanguageUtils.isEnglish()) StringFormatter.format(manager.getString(R.string.permiss_storage_en_normal), manager.getString((R.string.app_name))) else StringFormatter.format(manager.getString(R.string.permission_storage_hint), manager.getString((R.string.app_name)))
        showHint(PermissionHint(R.mipmap.live_pop_icon_gift, content, R.string.permission_storage_disagree, PPLiveMobConstant.action_permission_storage_pop, onAgreeClickListener, 0))
    }

    /**
     * Scene 2; the dialog is returned unshown, or null if the context is finishing.
     */
    fun showStoragePermissionFirstHint(onAgreeClickListener: OnPermissionHintListener): Dialog? {
        val content = if (LanguageUtils.isEnglish()) StringFormatter.format(manager.getString(R.string.permiss_storage_en_normal), manager.getString((R.string.app_name))) else StringFormatter.format(manager.getString(R.string.permission_storage_hint), manager.getString((R.string.app_name)))
        return generateHint(PermissionHint(R.mipmap.live_pop_icon_gift, content, R.string.permission_storage_disagree, PPLiveMobConstant.action_permission_storage_pop, onAgreeClickListener, 2))
    }

    /**
     * Scene 1 uses the send-gift wording and decline label.
     */
    fun showStoragePermissionGiftClickHint(onAgreeClickListener: OnPermissionHintListener) {
        manager.getString(R.string.permiss_storage_en_send)
        val content = if (LanguageUtils.isEnglish()) StringFormatter.format(manager.getString(R.string.permiss_storage_en_send), manager.getString((R.string.app_name))) else StringFormatter.format(manager.getString(R.string.permission_storage_hint_send), manager.getString((R.string.app_name)))
        showHint(PermissionHint(R.mipmap.live_pop_icon_gift, content, R.string.permission_storage_disagree_send, PPLiveMobConstant.action_permission_storage_pop, onAgreeClickListener, 1))
    }

    /**
     * Scene 3 uses the show-specific template with the ordinary decline label.
     */
    fun showStoragePermissionForShow(onAgreeClickListener: OnPermissionHintListener) {
        val content = if (LanguageUtils.isEnglish()) StringFormatter.format(manager.getString(R.string.permiss_storage_en_show), manager.getString((R.string.app_name))) else StringFormatter.format(manager.getString(R.string.permission_storage_hin_show), manager.getString((R.string.app_name)))
        showHint(PermissionHint(R.mipmap.live_pop_icon_gift, content, R.string.permission_storage_disagree, PPLiveMobConstant.action_permission_storage_pop, onAgreeClickListener, 3))
    }

    /**
     * Uses the safety icon and no scene code, so key3 is never set for this hint.
     */
    fun showPhonePermissionHint(baseUpManager: BaseView, onAgreeClickListener: OnPermissionHintListener): Dialog? {
        val content = if (LanguageUtils.isEnglish()) StringFormatter.format(manager.getString(R.string.permiss_phone_en_hint), manager.getString((R.string.app_name))) else StringFormatter.format(manager.getString(R.string.permission_phone_hint), manager.getString((R.string.app_name)))
        return generateHint(PermissionHint(R.mipmap.home_pop_icon_safety, content, R.string.permission_phone_disagree, PPLiveMobConstant.action_permission_phone_pop, onAgreeClickListener))
    }
}
