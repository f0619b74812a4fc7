/*
 * Shows a chat expression in a single image view. It first plays the showPic and, 3000 ms later,
 * replaces it with the resultPic; for a mic seat it shows the result at once. The three public
 * play overloads share the same branches, and each feeds the private play(url). At most one
 * delayed switch is stored in emojiAction. It is cancelled at the start of every overload call and
 * on detach.
 */
package com.ixdevex.uplive.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.belderia.image.core.view.PPImageView
import com.ixdevex.garuda.chatroom.proto.ConnectorUser
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.live.R

import unnamed.Logger6

class LiveEmojiView : FrameLayout {

    private val ppIv: PPImageView
    /**
     * This holds the pending showPic-to-resultPic switch so that later calls and destory() can
     * cancel it.
     */
    private var emojiAction: Runnable? = null

    /**
     * This is true while the showPic is what is displayed, and false once the resultPic has been
     * shown.
     */
    var isPlayingAnim: Boolean = false

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.emoji, this)
        ppIv = findViewById<PPImageView>(R.id.emoji)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.emoji, this)
        ppIv = findViewById<PPImageView>(R.id.emoji)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.emoji, this)
        ppIv = findViewById<PPImageView>(R.id.emoji)
    }

    @Synchronized
    fun play(resultPic: String, showPic: String, tagId: Long, isOnMicSeat: Boolean = false) {
        Logger6.d("chat_expression_tag", "getExpression() response--resultPic:"+resultPic+"----showPic:"+showPic+"----showstaticOnly:"+isOnMicSeat)
        // This cancels any switch left from an earlier expression, so that an old result cannot
        // replace the picture being set now.
        ppIv.removeCallbacks(emojiAction)
        // A mic seat never schedules a switch. It shows resultPic directly and falls back to
        // showPic only when no result is given.
        if (isOnMicSeat) {
            isPlayingAnim = false
            if (resultPic.isNotEmpty()) {
                play(resultPic)
            } else {
                play(showPic)
                isPlayingAnim = true
            }
        } else {
            if (showPic.isNotEmpty()) {
                play(showPic)
                isPlayingAnim = true
                if (resultPic.isNotEmpty()) {
                    ppIv.removeCallbacks(emojiAction)
                    // Only switch to the result picture if the view still belongs to this expression
                    emojiAction = Runnable {
                        // The tag is set to tagId just before posting. The result is applied only
                        // if no later call has retagged the view with a different id.
                        if (ppIv.tag == tagId) {
                            play(resultPic)
                            isPlayingAnim = false
                        }
                    }
                    ppIv.tag = tagId
                    // For example, showPic appears at t=0 and resultPic at t=3000 ms, unless a
                    // newer play call or a detach removes the callback first.
                    ppIv.postDelayed(emojiAction, 3000)
                }
            } else {
                play(resultPic)
                isPlayingAnim = false
            }
        }
    }

    /**
     * This follows the same branches as the other overloads, but its runnable has no tag check.
     * Only removeCallbacks stops a stale switch.
     */
    fun play(msg: ConnectorUser.ExpressionMsg, isOnMicSeat: Boolean = false) {
        ppIv.removeCallbacks(emojiAction)
        if (isOnMicSeat) {
            isPlayingAnim = false
            if (msg.resultPic.isNotEmpty()) {
                play(msg.resultPic)
            } else {
                play(msg.showPic)
                isPlayingAnim = true
            }
        } else {
            if (msg.showPic.isNotEmpty()) {
                play(msg.showPic)
                isPlayingAnim = true
                if (msg.resultPic.isNotEmpty()) {
                    ppIv.removeCallbacks(emojiAction)
                    emojiAction = Runnable {
                        play(msg.resultPic)
                        isPlayingAnim = false
                    }
                    ppIv.postDelayed(emojiAction, 3000)
                }
            } else {
                play(msg.resultPic)
                isPlayingAnim = false
            }
        }
    }

    /**
     * This follows the same flow as the String overload, but reads both pictures from the message.
     */
    @Synchronized
    fun play(msg: IMMsgContent.MsgExpression, tagId:Long, isOnMicSeat: Boolean = false) {
        Logger6.d("chat_expression_tag", "getExpression() response------ "+msg +"------showstaticOnly:"+isOnMicSeat)
        ppIv.removeCallbacks(emojiAction)
        if (isOnMicSeat) {
            isPlayingAnim = false
            if (msg.resultPic.isNotEmpty()) {
                play(msg.resultPic)
            } else {
                play(msg.showPic)
                isPlayingAnim = true
            }
        } else {
            if (msg.showPic.isNotEmpty()) {
                play(msg.showPic)
                isPlayingAnim = true
                if (msg.resultPic.isNotEmpty()) {
                    ppIv.removeCallbacks(emojiAction)
                    emojiAction = Runnable {
                        if (ppIv.tag == tagId) {
                            play(msg.resultPic)
                            isPlayingAnim = false
                        }
                    }
                    ppIv.tag = tagId
                    ppIv.postDelayed(emojiAction, 3000)
                }
            } else {
                play(msg.resultPic)
                isPlayingAnim = false
            }
        }
    }

    /**
     * Every picture change in this view passes through here.
     */
    private fun play(url: String) {
        Logger6.d("emoji", "play emoji $url")
        ppIv.setAutoPlayUrl(url)

    }

    /**
     * This only cancels the pending switch. The current image and isPlayingAnim stay as they are.
     */
    fun destory() {
        ppIv.removeCallbacks(emojiAction)
    }

    /**
     * Cancelling on detach stops a posted switch from running after the view has been removed from
     * the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destory()
    }
}
