/*
 * Shows a popup for an anniversary treasure box that either counts down to the box's availability
 * or offers a take action, and forwards clicks to the two listener interfaces. setBox stores the
 * box and calls update, which picks the countdown or the take view. The take view switches to the
 * new-style layout when the animation file from boxData already exists locally, and show then
 * plays that file. dismiss and onDismiss destroy the animation, and onDismiss records a timestamp
 * that isShowing uses to report false for 500 ms afterwards.
 */
package com.ixdevex.uplive.live.dc.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.animation.purewebp.PureWebpAnimation
import com.ixdevex.uplive.live.dc.holder.pop.BasePop
import com.ixdevex.uplive.live.model.json.AnniversaryBox
import com.ixdevex.uplive.live.widget.LiveAnimationView
import com.ixdevex.uplive.live.widget.textview.CountDownTextView
import com.ixdevex.uplive.proto.RoomNormalInfoGet
import unnamed.AnimationController
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ImageUrlUtils
import unnamed.Logger6
import unnamed.Mp4Animation
import unnamed.TaskListener

class AnniversaryTakePop : BasePop {
    /**
     * Set after playTakeAni runs, even when no container was found, and cleared by destoryAni.
     */
    private var hasPlayAni: Boolean = false
    var sdvAvatar: PPImageView? = null
    var ivClose: View? = null
    var tvTake: TextView? = null
    var tvDesc: TextView? = null
    //倒计时样式
    var tvCountDownTextView: CountDownTextView? = null
    var tvCountDownTitle: TextView? = null
    /**
     * Latest box from setBox; every click callback passes this value, so it is null until setBox
     * is called.
     */
    var anniversaryBox: AnniversaryBox? = null
    var onTakeClickListener: OnTakeClickListener

    var animationView: LiveAnimationView? = null
    var clOldStyle: View? = null
    var clNewStyle: View? = null
    var flMap4Container: ViewGroup? = null
    var btnTakeNew: View? = null
    /**
     * Source of the take-animation resource; when it is null, isUrlDownloaded is false and the old
     * style is used.
     */
    var boxData: RoomNormalInfoGet.TreasureBox? = null
    private val TAG = "AnniversaryTakePop"
    /**
     * Starts at 0, so the 500 ms guard in isShowing only matters after the first onDismiss.
     */
    var dismissTime = 0L


    constructor (manager: BaseView, parent: View?, onTakeClickListener: OnTakeClickListener,
                 followAndTakeClickListener: OnFollowAndTakeClickListener?, boxData: RoomNormalInfoGet.TreasureBox? = null)
            : super(manager, parent) {
        this.onTakeClickListener = onTakeClickListener
        this.boxData = boxData
        tvTake?.setOnClickListener {
            followAndTakeClickListener?.onTakeClick(anniversaryBox)
        }
        Logger6.d(TAG, "init box = $boxData")
    }


    override fun initViews(parent: View?) {
        sdvAvatar = parent?.findViewById(R.id.sdvAvatar)
        ivClose = parent?.findViewById(R.id.ivClose)
        tvTake = parent?.findViewById(R.id.tvTake)
        tvDesc = parent?.findViewById(R.id.tvDesc)
        tvCountDownTextView = parent?.findViewById(R.id.tvCountDownTextView)
        tvCountDownTitle = parent?.findViewById(R.id.tvCountDownTitle)
        clOldStyle = parent?.findViewById(R.id.clOldStyle)
        clNewStyle = parent?.findViewById(R.id.clNewStyle)
        flMap4Container = parent?.findViewById(R.id.flMap4Container)
        animationView = parent?.findViewById(R.id.animationView)
        btnTakeNew = parent?.findViewById(R.id.btnTakeNew)
        // Giving up dismisses first and then reports onCancel. The take handlers below report
        // onTakeClick without dismissing.
        parent?.findViewById<View>(R.id.tvGiveUp)?.setOnClickListener {
            Logger6.d(TAG, "gift up box anniversaryBox = $anniversaryBox")
            dismiss()
            onTakeClickListener?.onCancel(anniversaryBox)
        }
        animationView?.setOnClickListener {
            Logger6.d(TAG, "animationView click anniversaryBox = $anniversaryBox")
            onTakeClickListener?.onTakeClick(anniversaryBox)
        }
        btnTakeNew?.setOnClickListener {
            Logger6.d(TAG, "btnTakeNew click anniversaryBox = $anniversaryBox")
            onTakeClickListener?.onTakeClick(anniversaryBox)
        }
        ivClose?.setOnClickListener {
            Logger6.d(TAG, "ivClose click dismiss anniversaryBox = $anniversaryBox")
            dismiss()
        }
        // Tapping the new-style container closes the popup just like ivClose.
        clNewStyle?.setOnClickListener {
            Logger6.d(TAG, "ivClose click dismiss anniversaryBox = $anniversaryBox")
            dismiss()
        }
    }

    override fun getResId(): Int {
        return R.layout.anniversary_take_pop
    }

    override fun onDismiss() {
        dismissTime = System.currentTimeMillis()
        destoryAni()
    }

    /**
     * Example: onDismiss at t=1000 ms while super still reports showing; a check at 1300 returns
     * false (300 ≤ 500), a check at 1600 returns true.
     */
    override fun isShowing(): Boolean {
        if(super.isShowing()) {
            val curTime = System.currentTimeMillis()
            if(curTime - dismissTime > 500) {
                return true
            }
        }
        return false
    }

    interface OnTakeClickListener {
        fun onTakeClick(anniversaryBox: AnniversaryBox?)
        fun onCancel(anniversaryBox: AnniversaryBox?)
    }

    interface OnFollowAndTakeClickListener {
        fun onTakeClick(anniversaryBox: AnniversaryBox?)
    }

    /**
     * Empty URLs leave the current image; others get the "_300_300" suffix from ImageUrlUtils.
     */
    public fun setAvatar(url: String) {
        if (!TextUtils.isEmpty(url)) {
            sdvAvatar?.setImageURI(ImageUrlUtils.appendSuffix(url, "_300_300"))
        }
    }

    fun setBox(box: AnniversaryBox) {
        this.anniversaryBox = box
        update()
    }

    /**
     * 0 is the value of View.VISIBLE, so the follow-and-take texts apply only when follow is
     * visible; any other value selects the plain take texts.
     */
    public fun setFollowVisibility(visibility: Int) {
        if (visibility == 0) {
            tvTake?.text = manager?.getString(R.string.uplive_treasurebox_grab_2_770)
            tvDesc?.text = manager?.getString(R.string.box_take_follow_hint)
        } else {
            tvTake?.text = manager?.getString(R.string.take)
            tvDesc?.text = manager?.getString(R.string.uplive_treasurebox_text_770)
        }
    }

    fun update() {
        if (anniversaryBox?.delayTime ?: 0L <= 0L) {
            showTake()
        } else {
            // The box's delay goes to showCountDown, with a null box mapped to 0.
            showCountDown(anniversaryBox?.delayTime ?: 0L)
        }
    }

    /**
     * 播放领取动效
     */
    private fun playTakeAni() {
        // The container is passed with !! below, so playback is attempted only when initViews
        // found flMap4Container.
        if (flMap4Container != null) {
            Logger6.d(TAG, "playTakeAni setMp4AnimationPlay getBoxTakeUrl =  ${getBoxTakeUrl()}")
            // The file is resolved from getBoxTakeUrl on each call; the listener only logs start
            // and completion and does not change the popup state.
            animationView?.playGiftAnimationHighPriority(PureWebpAnimation(manager.context,Mp4Animation.getMp4File(getBoxTakeUrl(), false),null,Int.MAX_VALUE,flMap4Container!!).setAnimationView(animationView).addListener(object : TaskListener{
                override fun onStart(e: AnimationController?) {
                    Logger6.d(TAG, "playTakeAni animation start")
                }
                override fun onComplete(e: AnimationController?) {
                    Logger6.d(TAG, "playTakeAni animation complete isShowing = ${this@AnniversaryTakePop.isShowing()}")
                }
            }))
        }
        hasPlayAni = true
    }

    /**
     * 展示倒计时
     */
    private fun showCountDown(delayTime: Long) {
        // Only shows the countdown and hides tvTake; the old/new style containers keep whatever
        // visibility they had.
        tvCountDownTextView?.setCountDownText(delayTime)
        tvCountDownTextView?.visibility = View.VISIBLE
        tvCountDownTitle?.visibility = View.VISIBLE
        tvTake?.visibility = View.GONE
    }


    private fun showTake() {
        if (isUrlDownloaded()) {
            showNewStyleAndPlay()
        } else {
            // Without the local animation file, the old layout and the take button are shown and
            // the countdown views are hidden.
            Logger6.d(TAG, "showTake use oled style")
            clNewStyle?.visibility = View.GONE
            clOldStyle?.visibility = View.VISIBLE
            tvCountDownTextView?.visibility = View.GONE
            tvCountDownTitle?.visibility = View.GONE
            tvTake?.visibility = View.VISIBLE
        }
    }

    /**
     * 显示新样式
     */
    private fun showNewStyleAndPlay() {
        // Visibility is changed only when the new style is not already visible, so repeated update
        // calls skip the toggle; playback itself is started from show.
        if (clNewStyle == null || clNewStyle!!.visibility != View.VISIBLE) {
            Logger6.d(TAG, "showTake use new style")
            clNewStyle?.visibility = View.VISIBLE
            clOldStyle?.visibility = View.GONE
        }
    }

    override fun show() {
        super.show()
        // The animation is played only when its file already exists; nothing here starts a
        // download.
        if (isUrlDownloaded()) {
            playTakeAni()
        }
        Logger6.d(TAG, "")
    }


    private fun isUrlDownloaded(): Boolean {
        val url = getBoxTakeUrl()
        // A null or empty URL gives false; otherwise the result is true only if the File returned
        // by getMp4File exists.
        return if (TextUtils.isEmpty(url)) false else Mp4Animation.getMp4File(url, false)?.exists() == true
    }

    /**
     * 销毁动效
     */
    fun destoryAni() {
        // Runs from both dismiss and onDismiss, so it may run twice per close; each run destroys
        // the view and resets hasPlayAni.
        animationView?.destroy()
        hasPlayAni = false
        if (DebugConfig2.isDebug()) {
            Logger6.d(TAG, "destoryAni ")
        }
    }


    override fun dismiss() {
        super.dismiss()
        destoryAni()
    }

    private fun getBoxTakeUrl(): String? {
        return boxData?.getAnimationResource

    }
}
