/*
 * Shows one message from an official helper account in a dialog and picks its layout by the
 * message's format code. newInstance stores the user info and model in the fragment arguments, and
 * onBindViewHolder reads them back. It then shows or hides the image, text and jump views and
 * fills them. For goto formats, a tap on the item routes through jumpByGotoType, records a click
 * event and dismisses the dialog. Long presses on the text come back to onItemLongClick because
 * the fragment passes itself to ChatItemLongClickListener; for text formats that offers a copy
 * action.
 */
package com.ixdevex.uplive.chat.chat.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belderia.im.transport.protocol.AigImBody
import com.belderia.image.core.view.PPImageView
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoPicWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.LinkMovementClickMethod

import unnamed.AppJumper
import unnamed.ChatItemLongClickListener
import unnamed.DialogUtils
import unnamed.DialogViewHolder
import unnamed.GotoTypeRouter
import unnamed.ItemLongClickListener
import unnamed.LinkParser
import unnamed.StatisticsManager

open class OfficialHelperMessageDialogFragment : BaseDialogFragment(), ItemLongClickListener {

    companion object {
        const val KEY_USER_INFO = "KEY_USER_INFO"
        const val KEY_ITEM = "KEY_ITEM"
        /**
         * Arguments are attached only when model is non-null. With a null model the fragment has
         * no arguments, so onBindViewHolder finds no item and leaves the layout untouched. A null
         * info is still stored when the model is present.
         */
        fun newInstance(
            info: UserInfo?,
            model: BaseChatModel?
        ): OfficialHelperMessageDialogFragment {
            val instance = OfficialHelperMessageDialogFragment()
            if (model != null) {
                val bundle = Bundle()
                bundle.putParcelable(KEY_USER_INFO, info)
                bundle.putSerializable(KEY_ITEM, model)
                instance.arguments = bundle
            }
            return instance
        }

    }

    /**
     * A value of -1 means nothing has been set yet. onStart applies only values of 0 or more, so
     * until setDimAmount is called the dim stays whatever the dialog style gives.
     */
    private var dimAmount = -1f

    /**
     * How dark the screen behind the dialog gets, 0 to 1.
     */
    override fun setDimAmount(amount: Float): BaseDialogFragment {
        // Kept so that onStart can apply it again to the dialog window each time the fragment
        // starts.
        dimAmount = amount
        return super.setDimAmount(amount)
    }

    override fun onStart() {
        super.onStart()
        if (dimAmount >= 0) {
            dialog?.window?.setDimAmount(dimAmount)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_official_helper_prompt_tips_view
    }

    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog)

        return true
    }

    /**
     * Only the plain text formats 0 and 1001 get an action, which is copy. Every other format
     * yields an empty list, so onItemLongClick shows no menu for it.
     */
    private fun getActionsByModel(model: BaseChatModel): List<Int> {
        val actions = ArrayList<Int>()
        when (model.mFormat) {
            0, 1001 -> {
                actions.add(R.string.chat_action_copy)
            }
        }
        return actions
    }

    /**
     * The action is a string resource id, the same id shown as the menu label. Copy does nothing
     * when the text is empty or the context or clipboard service is null.
     */
    private fun onActionClick(context: Context?, action: Int, index: Int, model: BaseChatModel) {
        when (action) {
            R.string.chat_action_copy -> {
                val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val content = model.textContent
                if (!TextUtils.isEmpty(content)) {
                    val mClipData = ClipData.newPlainText("copy", content)
                    cm?.primaryClip = mClipData
                }
            }
        }
    }

    /**
     * The format code selects one of four branches: 0/1001 for text, 2/1003 for a picture, and
     * 3/1004 for goto picture. Any other code falls into the last branch, which reads the message
     * as goto text.
     */
    override fun onBindViewHolder(holder: DialogViewHolder?, dialog: BaseDialogFragment?) {
        val item = arguments?.getSerializable(KEY_ITEM) as BaseChatModel?
        val userInfo = arguments?.getParcelable<UserInfo>(KEY_USER_INFO)
        var contentImageView = holder?.getView(R.id.contentImageView) as PPImageView?
        var contentText = holder?.getView(R.id.contentText) as TextView?
        val jumpContainerView = holder?.getView(R.id.jumpContainerView)
        var txtMore = holder?.getView(R.id.txtMore) as TextView?
        item?.let {
            val linkParser = LinkParser()
            // 1 for goto messages, 2 for plain text and pictures
            onSystemAccountAnnouncementShow(if (it.mFormat == 3 || it.mFormat == 1004 || it.mFormat == 1 || it.mFormat == 1002) 1 else 2)
            when (it.mFormat) {
                0, 1001 -> {
                    val textMsg = it.textContent
                    contentImageView?.visibility = View.GONE
                    contentText?.visibility = View.VISIBLE
                    jumpContainerView?.visibility = View.GONE
                    // The text is not set directly here. setTextMaxEllipsize sets it later in a
                    // pre-draw pass and applies the URL spans again after truncating. So the spans
                    // applied on the next line only cover whatever text the view holds at this
                    // moment.
                    setTextMaxEllipsize(contentText, 3, textMsg)
                    if (!TextUtils.isEmpty(textMsg)) {
                        CommonUtils.applyUrlClickSpans(
                            contentText,
                            linkParser
                        ) { _, url -> AppJumper.jumpByUrl(context, url) }
                    }
                    // A long press goes to ChatItemLongClickListener with this fragment as its
                    // callback, which ends in onItemLongClick.
                    contentText?.setOnLongClickListener(
                        ChatItemLongClickListener(
                            context, it, this
                        )
                    )
                }
                2, 1003 -> {
                    contentImageView?.visibility = View.VISIBLE
                    contentText?.visibility = View.GONE
                    jumpContainerView?.visibility = View.GONE
                    // The text is cleared because this branch shows only the picture.
                    contentText?.text = ""
                    val url = it.picOrigUrl
                    // The picture loads only when the model has a picOrigUrl and the image view
                    // exists in the layout.
                    if (url != null && contentImageView != null) {
                        contentImageView.setAutoPlayUrl(url)
                    }
                }
                3, 1004 -> {
                    // All four values come from the goto picture wrapper. A gotoType of 0 means
                    // there is no jump target, so the jump container is hidden and link movement
                    // is switched off below.
                    val gotoType = IMMsgGotoPicWrapper.getMsgGotoPicGotoType(it.message!!)
                    val textMsg = IMMsgGotoPicWrapper.getMsgGotoPicContent(it.message!!)
                    val picUrl = IMMsgGotoPicWrapper.getMsgGotoPicUrl(it.message!!)
                    val buttonText = IMMsgGotoPicWrapper.getMsgGotoPicButtonText(it.message!!)


                    contentImageView?.visibility = View.VISIBLE
                    contentText?.visibility = View.VISIBLE
                    contentImageView?.setAutoPlayUrl(picUrl)
                    jumpContainerView?.visibility =
                        if (gotoType == 0) View.GONE else View.VISIBLE

                    setTextMaxEllipsize(contentText, 3, textMsg)
                    if (!TextUtils.isEmpty(textMsg)) {
                        CommonUtils.applyUrlClickSpans(
                            contentText,
                            linkParser
                        ) { _, url -> AppJumper.jumpByUrl(context, url) }
                    }
                    // An empty button text falls back to the chat_item_link_view string.
                    if (!TextUtils.isEmpty(buttonText)) {
                        txtMore?.text = buttonText
                    } else {
                        txtMore?.text =
                            context?.getText(R.string.chat_item_link_view)
                    }
                    // With a jump target, links are tinted colorPrimaryDark and taps on spans go
                    // through LinkMovementClickMethod. With gotoType 0 the movement method is
                    // cleared, so link spans do not react to taps.
                    if (gotoType != 0) {
                        context?.let {
                            contentText?.setLinkTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.colorPrimaryDark
                                )
                            )
                        }
                        contentText?.movementMethod = LinkMovementClickMethod.getInstance()
                        contentText?.setOnLongClickListener(
                            ChatItemLongClickListener(
                                context, it, this
                            )
                        )
                    } else {
                        contentText?.movementMethod = null
                    }
                    // In this branch the item-view click is set whatever the gotoType is. The goto
                    // text branch sets it only for a non-zero gotoType.
                    holder?.getItemView()?.onBlockClick { _ ->
                        jumpByGotoType(context, userInfo, it)
                        onSystemAccountAnnouncementClick()
                        dismiss()
                    }
                }
                else -> {
                    // Content, goto type and button text are read through the goto text wrapper
                    // from model.message.
                    val textMsg = IMMsgGotoTextWrapper.getMsgGotoTextContent(it.message!!)
                    val gotoType = IMMsgGotoTextWrapper.getMsgGotoTextGotoType(it.message!!)

                    contentImageView?.visibility = View.GONE
                    contentText?.visibility = View.VISIBLE
                    jumpContainerView?.visibility =
                        if (gotoType == 0) View.GONE else View.VISIBLE

                    setTextMaxEllipsize(contentText, 3, textMsg)
                    if (!TextUtils.isEmpty(textMsg)) {
                        CommonUtils.applyUrlClickSpans(
                            contentText,
                            linkParser
                        ) { _, url -> AppJumper.jumpByUrl(context, url) }
                    }
                    val buttonText = IMMsgGotoTextWrapper.getMsgGotoTextButtonText(it.message!!)
                    if (!TextUtils.isEmpty(buttonText)) {
                        txtMore?.text = buttonText
                    } else {
                        txtMore?.text =
                            context?.getText(R.string.chat_item_link_view)
                    }

                    if (gotoType != 0) {
                        context?.let {
                            contentText?.setLinkTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.colorPrimaryDark
                                )
                            )
                        }
                        contentText?.movementMethod = LinkMovementClickMethod.getInstance()
                        contentText?.setOnLongClickListener(
                            ChatItemLongClickListener(
                                context, it, this
                            )
                        )
                        // Tapping the item routes to the target, records the click and dismisses
                        // the dialog. A goto text with gotoType 0 gets no item click handler at
                        // all.
                        holder?.getItemView()?.onBlockClick { _ ->
                            jumpByGotoType(context, userInfo, it)
                            onSystemAccountAnnouncementClick()
                            dismiss()
                        }
                    } else {
                        contentText?.movementMethod = null
                    }

                }
            }
        }
    }

    /**
     * This is called back from ChatItemLongClickListener. The chosen index maps back to the
     * resource id at the same position in the action list. A null context or an empty action list
     * shows nothing.
     */
    override fun onItemLongClick(context: Context?, model: BaseChatModel) {
        context?.let {
            val list = getActionsByModel(model)
            if (list.isNotEmpty()) {
                DialogUtils(context).showListDialog(list.toTypedArray()) { _, index ->
                    onActionClick(context, list[index], index, model)
                }
            }
        }
    }

    /**
     * uid falls back to 0 when no user info was passed. A null message returns before any routing
     * or statistics. The message's runtime type picks the wrapper, and the text and picture cases
     * each accept both protocol classes.
     */
    private fun jumpByGotoType(context: Context?, userInfo: UserInfo?, model: BaseChatModel) {
        val uid = userInfo?.uid ?: 0L
        val message = model.message ?: return
        when (message) {
            is IMMsgContent.MsgGotoText, is AigImBody.MsgGotoText -> {
                context?.let {
                    GotoTypeRouter.route(
                        context,
                        IMMsgGotoTextWrapper.getMsgGotoTextGotoType(message),
                        IMMsgGotoTextWrapper.getMsgGotoTextBizBody(message),
                        model
                    )
                }
            }
            is IMMsgContent.MsgGotoPic, is AigImBody.MsgGotoPic -> {
                context?.let {
                    GotoTypeRouter.route(
                        context,
                        IMMsgGotoPicWrapper.getMsgGotoPicGotoType(message),
                        IMMsgGotoPicWrapper.getMsgGotoPicBizBody(message),
                        model
                    )
                }
            }
        }
        // This VIP event is recorded even when no routing case matched or the context was null, as
        // long as the message was non-null.
        if (UserConfigs.isVipUserById(uid)) {
            StatisticsManager.recordEventWithParam("im_chat_official_detail_click", "$uid")
        }
    }

    // Once laid out, cuts the text to maxLine lines and ends it with "..."
    private fun setTextMaxEllipsize(view: TextView?, maxLine: Int, content: String?) {
        // A pre-draw listener runs after layout, so lineCount and layout are valid by then.
        // Example with maxLine 3: if the third line (index 2) ends at 120, the characters 0
        // through 118 are kept and "..." is appended. Dropping the last character of the third
        // line leaves room for the dots.
        view?.apply {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    text = content
                    if (lineCount > maxLine) {
                        var lineEndIndex: Int = layout?.getLineEnd(maxLine - 1) ?: 0
                        val start = content?.subSequence(0, lineEndIndex - 1) ?: ""
                        text = "$start..."
                    }
                    if (!TextUtils.isEmpty(content)) {
                        // Setting text replaces the earlier spans, so the URL click spans are
                        // built again on the final text.
                        CommonUtils.applyUrlClickSpans(
                            view,
                            LinkParser()
                        ) { _, url -> AppJumper.jumpByUrl(this@OfficialHelperMessageDialogFragment.context, url) }
                    }
                    // The listener removes itself so the truncation runs only once and does not
                    // repeat on every frame.
                    viewTreeObserver?.removeOnPreDrawListener(this)
                    // Returning false cancels the current draw pass, so the full untruncated text
                    // is never drawn. The view then draws again with the new text.
                    return false
                }
            })
        }


    }

    /**
     * Records only the click event id, with no extra key.
     */
    fun onSystemAccountAnnouncementClick() {
        ClientStatisticsReporter.saveStatistics(
            ClientStatisticsModel().buildEventId("system_account_announcement_click"))
    }

    /**
     * Records the show event with key1 set to the type passed in, 1 or 2 as chosen in
     * onBindViewHolder.
     */
    fun onSystemAccountAnnouncementShow(type:Int) {
        ClientStatisticsReporter.saveStatistics(
            ClientStatisticsModel().buildEventId("system_account_announcement_show")
                .buildKey1(type))
    }

}
