/*
 * Bottom dialog where the user types a reply to a post or a comment, which is handed to a BaseView
 * as a message. setReplayDynamicTag stores the reply target in the input field's tags and in
 * commentFloor, and sendReply reads them back into FeedDetailsManager.ShareParams and posts it
 * with message code 8. A text watcher caps the input at 140 GBK bytes. A global layout listener on
 * the context window's decor view closes the dialog when the visible height grows. onCreate builds
 * the views and the listener, onStart registers the listener again, and dismiss removes it.
 */
package com.ixdevex.uplive.main.focussquare.comment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.feed.details.FeedDetailsManager
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.db.FeedUserModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.KeyboardUtils

import unnamed.BaseView
import unnamed.Logger6
import unnamed.SafeClickListener
import unnamed.StatisticsManager
import unnamed.StringFormatter

/**
 * 回复评论的弹窗
 */
class SquareCommentDialog(private val manager: BaseView) : Dialog(manager.context) {

    private var etComment: EditText? = null
    private var btnSendComment: Button? = null

    private var rootView: View? = null
    /**
     * Kept so that dismiss and onStart can remove the same listener instance that onCreate
     * registered.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // 回复动态(0)/回复评论(1)/回复回复(2)
    private var commentFloor = 0
    /**
     * Reply target from setReplayDynamicTag; when sending, only its extra is read, with "" used
     * when the model is null.
     */
    private var feedCommentModel: FeedCommentModel? = null
    /**
     * Unregisters the layout listener first so it stops firing, and calling dismiss, while the
     * dialog is hidden. It hides the keyboard only when focus is on a TextView, which includes the
     * EditText, and it logs and reports any exception instead of throwing it.
     */
    override fun dismiss() {
        try {
            layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
            val view = currentFocus
            if (view is TextView) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
            }
            super.dismiss()
        } catch (e: Exception) {
            Logger6.debug("SquareCommentDialog", "dismiss $e")
            CrashReport.report(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.square_comment_dialog_layout)
        btnSendComment = findViewById(R.id.btnSendComment)
        etComment = findViewById(R.id.etComment)
        etComment?.addTextChangedListener(object : TextWatcher {
            var editText = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Send is enabled for any non-empty text, so whitespace-only text also enables it
                // and is then rejected in sendReply.
                btnSendComment?.isEnabled = editable?.isNotEmpty() ?: false
                try {
                    val content = editable.toString()
                    // GBK 编码超过 140 字节时截断
                    if (content.toByteArray(charset("GBK")).size > 140) {
                        // The watcher is detached while setText rewrites the field so that the
                        // rewrite does not re-enter afterTextChanged, and it is attached again
                        // afterwards.
                        etComment?.removeTextChangedListener(this)
                        editText = editable.toString()
                        // Drops one trailing char per pass until the text fits; for example, 71
                        // common CJK characters at two GBK bytes each make 142 bytes and are cut
                        // to 70 characters, or 140 bytes.
                        while (editText.toByteArray(charset("GBK")).size > 140) {
                            editText = editText.substring(0, editText.length - 1)
                        }
                        etComment?.setText(editText)
                        etComment?.setSelection(editText.length)
                        etComment?.addTextChangedListener(this)
                        manager.showToastShort(R.string.uplive_feed_comments_max_830)
                    }
                } catch (e: Exception) {
                    Logger6.error(e)
                }
            }
        })
        btnSendComment?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                super.onClicked(v)
                StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_comment_list_comment_send_click")
                sendReply()
            }
        })

        // This is the decor view of the manager's context window, not this dialog's, so the
        // listener measures the host's visible height.
        rootView = manager.context.window?.decorView
        // Captured by the listener, so this baseline survives dismiss and a later show of the same
        // dialog.
        var lastPageHeight = 0
        val r = Rect()
        // 可见区域变高(键盘收起)时关闭弹窗
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            rootView?.getWindowVisibleDisplayFrame(r)
            val pageHeight = r.height()
            // The first callback only records the baseline height.
            if (lastPageHeight == 0) {
                lastPageHeight = pageHeight
            } else {
                // Example: with a baseline of 1800 px, the keyboard opening to 1000 gives diff 800
                // > 200, so 1000 becomes the baseline; closing back to 1800 gives diff -800 <
                // -200, which resets the baseline and dismisses the dialog. Changes within 200 px
                // either way leave the baseline as it is.
                val diff = lastPageHeight - pageHeight
                if (diff > 200) {
                    lastPageHeight = pageHeight
                }else if (diff < -200) {
                    lastPageHeight = pageHeight
                    dismiss()
                }
            }
        }
        layoutListener = listener
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)

    }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps exactly one registration, whether or not dismiss already
        // removed the listener.
        layoutListener?.let {
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            rootView?.viewTreeObserver?.addOnGlobalLayoutListener(it)
        }
        try {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.dimAmount = 0.24f
                params.gravity = Gravity.BOTTOM
                params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                // Assigning flags replaces all existing window flags with FLAG_DIM_BEHIND alone,
                // which the dimAmount of 0.24 applies to.
                params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                attributes = params
                setWindowAnimations(R.style.Dialog_FullScreen)
                etComment?.requestFocus()
                etComment?.isFocusable = true
                etComment?.isFocusableInTouchMode = true
            }
        } catch (e: Exception) {
            Logger6.debug("SquareCommentDialog", "SquareCommentDialog $e")
            CrashReport.report(e)
        }

    }


    private fun sendReply() {
        val relayInfoStr = etComment?.text.toString().trim()
        if (TextUtils.isEmpty(relayInfoStr.trim())) {
            manager.showToastSys(R.string.chat_content_empty)
            etComment?.setText("")
            return
        }
        // Falls back to 0 when the tag is unset; both tags are written by setReplayDynamicTag.
        val commentId = etComment?.getTag(R.id.tag_feed_pid) as Long? ?: 0L
        val replyTo = etComment?.getTag(R.id.tag_feed_user_info) as FeedUserModel?
        val params = FeedDetailsManager.ShareParams(relayInfoStr, commentId, feedCommentModel?.extra
                ?: "", replyTo, commentFloor)
        // The manager is the target handler of the message, with code 8 and params as its object.
        manager.sendMessage(Message.obtain(manager, 8, params))
        etComment?.setText("")
        dismiss()
    }

    /**
     * Must run after onCreate, because before that etComment is null and the tags and hint are
     * skipped while feedCommentModel and commentFloor are still set. A null model means a reply to
     * the post itself: floor 0, pid 0 and no reply-to user.
     */
    fun setReplayDynamicTag(feedCommentModel: FeedCommentModel?) {
        this.feedCommentModel = feedCommentModel
        if (feedCommentModel == null) {
            // 回复动态
            etComment?.setTag(R.id.tag_feed_user_info, null)
            etComment?.setTag(R.id.tag_feed_pid, 0L)
            etComment?.setHint(R.string.feed_reply_hint)
            commentFloor = 0
        } else {
            // Mutates the model's user object, copying level into replyPosition before the user is
            // attached as the reply-to tag.
            feedCommentModel.user?.replyPosition = feedCommentModel.level
            etComment?.setTag(R.id.tag_feed_user_info, feedCommentModel.user)
            // Status 2 gives floor 2 with parentId as the pid; every other status gives floor 1
            // with totalCount stored under the same tag.
            if (feedCommentModel.status == 2) {
                // 使用父评论的id
                etComment?.setTag(R.id.tag_feed_pid, feedCommentModel.parentId)
                commentFloor = 2
            } else {
                etComment?.setTag(R.id.tag_feed_pid, feedCommentModel.totalCount)
                commentFloor = 1
            }
            etComment?.setHint(StringFormatter.format(manager.getString(R.string.feed_reply_to), feedCommentModel.userName))
        }
    }

    override fun show() {
        // Skips showing when the dialog is already visible or the host activity is finishing or
        // destroyed.
        if (!isShowing && !manager.context.isFinishing && !manager.context.isDestroyed) {
            super.show()
        }
    }
    
    /**
     * Forces focus onto the input and asks KeyboardUtils to open the keyboard; it has no effect
     * before onCreate, since etComment is null then.
     */
    fun showSoft(){
        etComment?.isFocusableInTouchMode =true
        etComment?.isFocusable = true
        etComment?.requestFocus()
        etComment?.let { KeyboardUtils.showSoftInput2(it) }
    }
    
}
