/*
 * Shows a small live-room panel that cycles through queued users, each with an invite button.
 * addUser inflates the panel on its first call, wires the invite and retract buttons, registers
 * one repeating timer task, then queues the user. Each timer run takes one user from userQueue,
 * stores it in currentUser, and updates the views through manager.post. The retract button and the
 * timer share isRetracted and the running slide animation, so a new slide cancels the old one.
 */
package com.ixdevex.uplive.live.dc.holder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.utils.LiveTimerManager
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import java.util.ArrayDeque
import java.util.Queue

class LiveUserInviteHolder(livePage: BaseView?) : LiveBaseHolder(livePage) {

    private lateinit var userName: TextView
    private lateinit var btnInvite: Button
    /**
     * Null until the first addUser call, and it marks whether the panel has been inflated yet.
     */
    private var flUserInvite: ViewGroup? = null

    private var timer: LiveTimerManager.LiveTimerTask? = null
    /**
     * addUser fills this queue and the timer task takes at most one user from it per run.
     */
    private val userQueue: Queue<UserInfo> = ArrayDeque()
    /**
     * The user shown now. The invite button sends this user's uid and does nothing while it is
     * null.
     */
    private var currentUser: UserInfo? = null
    private var isRetracted: Boolean = false
    /**
     * Kept so that each new slide can cancel the one still running.
     */
    private var animation: ViewPropertyAnimator? = null

    fun addUser(userInfo: UserInfo) {
        if (flUserInvite == null) {
            flUserInvite = view.findViewById<View>(R.id.flUserInvite) as ViewGroup
            LayoutInflater.from(manager.context).inflate(R.layout.include_userinvite, flUserInvite, true)
            userName = flUserInvite!!.findViewById<TextView>(R.id.userName)
            // smaller text size when the country matches one of these codes
            if (listOf("ar", "fr", "ru", "pt", "vn", "es", "my", "tr", "ta-rIN", "te-rIN", "bn-rIN", "gu-rIN", "mr-rIN", "hi-rIN")
                    .any { LiveConfigs.getCountry().contains(it) }) {
                userName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
            }
            btnInvite = flUserInvite!!.findViewById<Button>(R.id.btnInvite)
            btnInvite.setOnClickListener { v ->
                currentUser?.let {
                    // Message 2076 carries the uid as an Int in arg1. The button then stays
                    // disabled until the timer shows the next user.
                    val msg = manager.obtainMessage(2076, it.uid.toInt(), 0)
                    manager.sendMessage(msg)
                    (v as Button).isEnabled = false
                    (v as Button).text = manager.getString(R.string.already_invited)
                }

            }
            flUserInvite!!.findViewById<ImageView>(R.id.btnRetract).run {
                imageMatrix.setScale(0.5f, 0.5f)
                setOnClickListener {
                    if (!isRetracted) {
                        isRetracted = true
                        it.scaleX = -1f
                        this@LiveUserInviteHolder.animation?.cancel()
                        this@LiveUserInviteHolder.animation = flUserInvite!!.animate().also {
                            if (!LanguageUtils.isRtlLanguage())
                                // Slides the panel toward the start edge and leaves 30dp showing.
                                // For example, a width of 300px with 30dp equal to 60px gives a
                                // translationX of -240. RTL flips the sign to +240.
                                it.translationX(PixelUtils.dip2px(manager.context, 30f) - flUserInvite!!.measuredWidth.toFloat())
                            else
                                it.translationX(-PixelUtils.dip2px(manager.context, 30f) + flUserInvite!!.measuredWidth.toFloat())
                            it.duration = 500
                            it.start()
                        }
                    } else {
                        isRetracted = false
                        it.scaleX = 1f
                        this@LiveUserInviteHolder.animation?.cancel()
                        this@LiveUserInviteHolder.animation = flUserInvite!!.animate().also {
                            it.translationX(0f)
                            it.duration = 500
                            it.start()
                        }
                    }
                }
            }
            // If the holder is hidden when the panel is first inflated, the panel starts out gone.
            if (!isVisible)
                flUserInvite?.visibility = View.GONE
        }
        if (timer == null) {
            // Created only while timer is null, so repeated addUser calls share one task until
            // release clears it.
            timer = LiveTimerManager.LiveTimerTask("LiveUserInviteHolder", 0L, 2000L) {
                // poll returns null on an empty queue, so an empty run leaves the current user and
                // the views unchanged.
                val user = userQueue.poll()
                user?.let {
                    currentUser = user
                    manager?.post {
                        userName.text = user.nickname
                        userName.alpha = 0f
                        btnInvite.isEnabled = true
                        btnInvite.text = manager.getString(R.string.invite_user)
                        userName.animate()
                            .alpha(1f)
                            .setDuration(300)
                            .start()
                        // A new name can change the panel's width. The retracted offset is
                        // therefore recomputed inside userName.post, after the new text is set.
                        if (isRetracted) {
                            userName.post {
                                animation?.cancel()
                                animation = flUserInvite!!.animate().also {
                                    if (!LanguageUtils.isRtlLanguage())
                                        it.translationX(PixelUtils.dip2px(manager.context, 30f) - flUserInvite!!.measuredWidth.toFloat())
                                    else
                                        it.translationX(-PixelUtils.dip2px(manager.context, 30f) + flUserInvite!!.measuredWidth.toFloat())
                                    it.duration = 100
                                    it.start()
                                }
                            }
                        }
                    }
                }
            }
            addTimerTask(timer!!)
        }
        // The user is queued after setup, so the timer task shows it on a later run.
        userQueue.offer(userInfo)

    }

    override fun onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged()
        // The panel shows only when the holder is visible and no gift popup is showing.
        flUserInvite?.visibility = if (isVisible && !isShowingGiftPop) View.VISIBLE else View.GONE
    }

    override fun release() {
        timer?.let {
            removeTimeTask(it)
        }
        // Cleared so that a later addUser creates and registers a new task.
        timer = null
        super.release()
    }

    override fun showOrHide(isShow: Boolean) {
        super.showOrHide(isShow)
        flUserInvite?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun initViews(view: View) {
        super.initViews(view)
    }

    data class UserInfo(val avatar: String, val uid: Long, val nickname: String)

}
