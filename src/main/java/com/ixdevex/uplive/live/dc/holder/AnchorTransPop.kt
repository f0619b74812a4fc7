/*
 * Shows a pop-up with a user's message, a reply button and a translate button. initViews binds the
 * views, and setParams fills in the name and text, wires the reply listener and the translate
 * action. A translate tap logs a statistics event, shows loading and asks TransDaoImpl to
 * translate from the sender's acceptLanguage to AppConfig.defaultLanguage. A non-empty result
 * replaces the text and locks the button. An empty result with the auth-invalid code shows a
 * toast, turns off the anchor translate setting and closes the pop-up; any other empty result
 * shows a network error toast.
 */
package com.ixdevex.uplive.live.dc.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dao.TransDaoImpl
import com.ixdevex.uplive.live.dc.holder.pop.BasePop
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.BaseView
import unnamed.LiveConfigs

class AnchorTransPop(manager: BaseView, view: View?) : BasePop(manager, view) {

    private var content: TextView? = null
    private var btnReply: TextView? = null
    private var btnTrans: TextView? = null
    private var userName: TextView? = null
    private var mContent: String? = null
    private var mUserInfo: Constant.UserInfo? = null
    private var mReplyListener: View.OnClickListener? = null
    private var dao = TransDaoImpl(manager.context)

    /**
     * Restores the untranslated colours and label; setParams calls it, so reusing the pop-up for a
     * new message clears the translated look.
     */
    private fun resetBtn() {
        content?.setTextColor(manager.getColor(R.color.txt_black2_white))
        btnTrans?.setTextColor(manager.getColor(R.color.black))
        btnTrans?.setText(R.string.live_more_translate)
    }

    override fun onDismiss() {
    }

    /**
     * Removing the listener stops a second translation of the same message until setParams wires
     * it again.
     */
    private fun setTransResult(trans: String?) {
        content?.setText(trans)
        content?.setTextColor(manager.getColor(R.color.register_update_userinfo))
        btnTrans?.setTextColor(manager.getColor(R.color.txt_black_9_white))
        btnTrans?.setText(R.string.translated)
        btnTrans?.setOnClickListener(null)
    }

    override fun initViews(view: View?) {
        view?.findViewById<View>(R.id.ivClose)?.setOnClickListener { dismiss() }
        userName = view?.findViewById(R.id.userName)
        content = view?.findViewById(R.id.content)
        btnTrans = view?.findViewById(R.id.btnLeft)
        btnReply = view?.findViewById(R.id.btnRight)
    }

    /**
     * Depends on the views bound by initViews; any view still null is skipped by the safe calls.
     */
    fun setParams(mContent: String?, mUserInfo: Constant.UserInfo?, mReplyListener: View.OnClickListener?) {
        userName?.text = mUserInfo?.userName
        this.content?.text = mContent
        this.mContent = mContent
        this.mUserInfo = mUserInfo
        this.mReplyListener = mReplyListener
        btnReply?.setOnClickListener(mReplyListener)
        btnTrans?.setOnClickListener {
            ClientStatisticsReporter.saveEvent("live_show_translation_click_trans_count")

            // The fields are read at tap time, so a later setParams changes what a pending button
            // translates.
            if (this.mUserInfo == null) return@setOnClickListener
            if (this.mContent == null) return@setOnClickListener
            manager.showloading()
            // The !! cannot fail here, because the two checks above return early when either field
            // is null.
            val sourceLanguage = this.mUserInfo!!.acceptLanguage
            val targetLanguage = AppConfig.defaultLanguage
            dao.doTrans(this.mContent!!, sourceLanguage, targetLanguage) { model ->
                manager.dismissLoading()
                // An empty msg means failure whatever the code; the code only picks which error is
                // shown.
                if (TextUtils.isEmpty(model?.msg)) {
                    if (model?.code == ResultResponse.Code.SC_ACCOUNT_ANCHOR_TRANSLATE_AUTH_INVALID) {
                        manager.showToastLong(R.string.translate_invalid)
                        // Clears the stored anchor translate permission before closing the pop-up.
                        LiveConfigs.setAnchorTranslateAuth(false)
                        dismiss()
                    } else {
                        manager.showNetErrorToast()
                    }
                } else {
                    setTransResult(model?.msg)
                }
            }
        }
        // Runs after the listener is set, so the button shows the translate label and colour for
        // the new message.
        resetBtn()
    }

    override fun getResId(): Int {
        return R.layout.anchor_trans_pop
    }
}
