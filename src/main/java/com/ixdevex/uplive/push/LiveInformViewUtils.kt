/*
 * Shows one in-app banner at a time for push events, laid over a container view of the current
 * activity. show() queues an event, and showInfoView() takes the head of the queue as
 * lastShowEvent. It fills the single reused banner view, adds it to parent and posts a HIDE
 * message 4000 ms later. hideInfoView() then drops that event, removes the view and calls
 * showInfoView() again, which walks the queue in arrival order. setParent() must come first to
 * supply parent and context, and hide() or onDestroy() tear that state down.
 */
package com.ixdevex.uplive.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.ui.LiveShowActivity
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.main.home.MainActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.profile.ui.MemberActivity
import com.ixdevex.uplive.profile.ui.ProfileActivity
import com.ixdevex.uplive.statistics.AnchorExposeUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.video.detail.VideoDetailActivity
import com.ixdevex.uplive.webview.ComWebViewActivity
import com.ixdevex.uplive.webview.WebViewModel

import unnamed.AppDeviceUtils
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.RequestConfig
import unnamed.StatisticsManager

@LintSuppress("StaticFieldLeak")
object LiveInformViewUtils {
    private var TAG = "LiveInformViewUtils"

    /**
     * Set together by setParent(); hide() nulls both, after which the banner cannot be added and
     * buttons start nothing.
     */
    private var parent: ViewGroup? = null
    private var context: Activity? = null

    /**
     * Message codes for hander: SHOW redraws the current or next event, and HIDE advances to the
     * next one.
     */
    const val SHOW = 1
    const val HIDE = 2

    /**
     * Inflated once and reused for every event, so each field (texts, padding, avatar) must be
     * rewritten per event or it keeps the previous value.
     */
    private var liveInformView: View? = null

    /**
     * Creates the handler lazily on the calling thread's looper. Any message is ignored while
     * isStop is true, so a HIDE already queued before stop() or hide() does nothing.
     */
    private fun initHandler() {
        if (hander == null) {
            hander = @LintSuppress("HandlerLeak") object : Handler() {
                override fun handleMessage(msg: Message) {
                    if (isStop) return
                    when (msg.what) {
                        SHOW -> {
                            Logger6.d(TAG, "show event")
                            showInfoView()
                        }

                        HIDE -> {
                            Logger6.d(TAG, "hide event")
                            hideInfoView()
                        }

                    }

                }
            }
        }
    }


    /**
     * Nulled by hide(), so the next showInfoView() builds a new one through initHandler().
     */
    private var hander: Handler? = null

    /**
     * Starts the target activity from the stored activity context; if context is null nothing
     * opens but the banner is still stopped. The current event leaves the queue and pending
     * messages are cancelled, so no auto-hide advances to the next event. If startActivity throws,
     * the later steps are skipped and the exception is only logged.
     */
    private fun stop(intent: Intent?) {
        try {
            context?.startActivity(intent)
            isStop = true
            lastShowEvent?.let { i ->
                pushWaitQueue.remove(i)
            }
            lastShowEvent = null

            hander?.removeMessages(SHOW)
            hander?.removeMessages(HIDE)
        } catch (e: Exception) {
            Logger6.b(e)
        }

    }

    /**
     * Set by stop() and hide(), and cleared only when showInfoView() goes past its live-screen
     * check.
     */
    private var isStop = false

    /**
     * The displayed event stays in pushWaitQueue as its head until hideInfoView() or stop()
     * removes it. PushDialogEvent has no equals(), so remove() matches the first entry that is
     * this same object.
     */
    var lastShowEvent: PushDialogEvent? = null
    var pushWaitQueue: MutableList<PushDialogEvent> = ArrayList()

    /**
     * Switching to another activity first tears down the banner on the old one, which also nulls
     * the handler and sets isStop. Passing the same activity again keeps the banner. Returns this
     * so a call can follow.
     */
    fun setParent(parent: ViewGroup?, context: Activity?): LiveInformViewUtils {
        if (this.context != null && this.context != context) {
            hide(this.context)
        }
        this.parent = parent
        this.context = context
        return this
    }

    /**
     * Removes the banner from whatever view holds it. If it was never inflated, it looks up
     * R.id.liveInformViewRoot in the given activity instead. The queue and lastShowEvent are left
     * as they are.
     */
    fun hide(activity: Activity?) {
        Logger6.d(TAG, "hide")
        isStop = true
        try {
            hander?.removeMessages(SHOW)
            hander?.removeMessages(HIDE)
            hander = null
            context = null
            try {
                clearAnimation(parent)
                if (liveInformView != null) {
                    liveInformView?.parent?.apply {
                        if (this is ViewGroup) {
                            this.removeView(liveInformView)
                        }
                    }
                } else if (activity != null) {
                    val view = activity.findViewById<View>(R.id.liveInformViewRoot)
                    if (view != null) {
                        Logger6.d(TAG, "hide findViewById")
                        view.parent?.apply {
                            if (this is ViewGroup) {
                                this.removeView(view)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger6.b(e)
            }
            parent = null
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    /**
     * Drops children still drawn while they animate out, such as a banner removed during its hide
     * animation.
     */
    private fun clearAnimation(group: ViewGroup?) {
        group?.clearDisappearingChildren()
    }


    /**
     * Appends the event. While another event is displayed it just waits, and hideInfoView() will
     * reach it; otherwise it is shown at once.
     */
    fun show(event: PushDialogEvent) {
        try {
            pushWaitQueue.add(event)
            Logger6.d(TAG, "show push event $event lastShowEvent $lastShowEvent")
            if (lastShowEvent != null) {
                return
            }
            showInfoView()
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    /**
     * The animation is started right before removeView(), so the parent keeps drawing the leaving
     * view until the animation ends.
     */
    private fun initHideAni() {
        liveInformView?.startAnimation(
            AnimationUtils.loadAnimation(
                AppConfig.appContext,
                R.anim.live_dialog_hide
            )
        )
    }

    private fun initShowAni() {
    }


    /**
     * Reached from a HIDE message 4 s after showing, or from an upward swipe. It removes the
     * current event and view and then shows the next queued event; with an empty queue nothing
     * more happens.
     */
    fun hideInfoView() {
        Logger6.d(TAG, "hideInfoView")
        try {
            lastShowEvent?.let { i ->
                pushWaitQueue.remove(i)
            }
            lastShowEvent = null
        } catch (e: Exception) {
            Logger6.b(e)
        }


        try {
            val parentI = liveInformView?.parent
            if (parentI != null && parentI is ViewGroup) {
                initHideAni()
                (parentI as ViewGroup).removeView(liveInformView)
            }
        } catch (e: Exception) {
            Logger6.b(e)
        }
        showInfoView()
    }

    /**
     * Renders lastShowEvent, or the queue head when nothing is displayed, into the banner. It adds
     * the banner to parent and arms the 4000 ms HIDE. A repeated call while an event is displayed
     * redraws that same event.
     */
    @LintSuppress("InflateParams")
    fun showInfoView() {
        try {
            // Live watch and live show screens never show a banner: everything is torn down and
            // all pending events are discarded.
            if (context != null && (context is LiveWatchActivity || context is LiveShowActivity)) {
                hide(null)
                liveInformView?.parent?.apply {
                    if (this is ViewGroup) {
                        this.removeView(liveInformView)
                    }
                }
                lastShowEvent = null
                pushWaitQueue.clear()
                return
            }
            Logger6.d(TAG, "showInfoView pushWaitQueue.size ${pushWaitQueue.size}")
            isStop = false
            if (lastShowEvent == null && CommonUtils.isListNotEmpty(pushWaitQueue)) {
                lastShowEvent = pushWaitQueue[0]
            }
            // With an empty queue and no current event the block is skipped, and the banner stays
            // hidden.
            lastShowEvent?.apply pushEvent@{
                initHandler()
                Logger6.d(TAG, "init handle ${hander == null}")
                // Inflated without a root, so layout params come from parent on addView. The touch
                // listener is attached only on this first inflation.
                if (liveInformView == null) {
                    liveInformView =
                            LayoutInflater.from(AppConfig.appContext)
                                .inflate(R.layout.dialog_live_inform, null)

                    liveInformView?.findViewById<View>(R.id.includeLayoutLiveInform)
                        ?.setOnTouchListener(object : View.OnTouchListener {
                            // DOWN records y; a MOVE more than 50 px above it hides the banner
                            // (down at 120, move to 60 gives 60 > 50). UP clicks the button, so
                            // tapping anywhere on the banner acts like the button.
                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                when (event?.action) {
                                    MotionEvent.ACTION_DOWN -> {
                                        downY = event.y
                                        return true
                                    }

                                    MotionEvent.ACTION_MOVE -> {

                                        if (downY - event.y > 50) {
                                            downY = 0f
                                            hideInfoView()
                                            return true
                                        }
                                    }

                                    MotionEvent.ACTION_UP -> {
                                        downY = 0f
                                        liveInformView?.findViewById<TextView>(R.id.button)?.performClick()

                                        return true
                                    }
                                }

                                return false
                            }
                        }
                        )
                }
                // On these screens the top padding is the status bar height so the content sits
                // below it; elsewhere it is reset to 0 because the view is reused.
                if (context != null && (context is MainActivity || context is ProfileActivity ||
                            context is MemberActivity || context is VideoDetailActivity)) {
                    liveInformView?.setPadding(
                        0,
                        AppDeviceUtils.getStatusBarHeight(context),
                        0,
                        0
                    )
                } else {
                    liveInformView?.setPadding(0, 0, 0, 0)
                }
                // A view that still has a parent cannot be added again, and the earlier parent may
                // belong to another activity.
                val parentView = liveInformView?.parent
                Logger6.d(TAG, "remove parent $parentView")
                if (parentView is ViewGroup) {
                    parentView.removeView(liveInformView)
                }

                /**
                 * 哈哈:[xnn]text...
                 */
                val smailIndex = this.body?.indexOf(':', 0) ?: 0
                val J = this.body?.indexOf('：', 0) ?: 0
                // indexOf gives -1 when a colon is missing and a null body gives 0. The earlier
                // colon wins when both kinds exist, otherwise whichever was found. For "Ann:hi"
                // the index is 3, giving name "Ann" and content "hi". For "Ann:" the name is "Ann"
                // but the content is the whole body, and a colon at position 0 falls back to title
                // and body.
                val index = when {
                    smailIndex > 0 && J > 0 -> Math.min(smailIndex, J)
                    else -> Math.max(smailIndex, J)
                }
                if (index > 0) {
                    liveInformView?.findViewById<TextView>(R.id.userName)?.apply {
                        this.text = this@pushEvent.body?.substring(0, index)
                    }
                    liveInformView?.findViewById<TextView>(R.id.content)?.apply {
                        this.text =
                                if ((this@pushEvent.body?.length ?: 0) > index + 1) {
                                    this@pushEvent.body?.substring(index + 1)
                                } else {
                                    this@pushEvent.body
                                }
                    }
                } else {
                    liveInformView?.findViewById<TextView>(R.id.userName)?.apply {
                        this.text = this@pushEvent.title
                    }
                    liveInformView?.findViewById<TextView>(R.id.content)?.apply {
                        this.text = this@pushEvent.body
                    }
                }
                // The image is only set when img is non-null, so an event without one keeps the
                // previous avatar.
                liveInformView?.apply {
                    this.findViewById<PPImageView>(R.id.avatar)?.apply {
                        this.post {
                            this@pushEvent.img?.let {
                                this@apply.setImageURI(it)
                            }
                        }
                    }
                }

                liveInformView?.apply {
                    this.findViewById<TextView>(R.id.button)?.apply {
                        // Counts the click, then opens the first target that applies: the live
                        // room when roomid is non-zero, else the web page for a non-empty url,
                        // else the profile for a non-zero uid. If none applies, only the count
                        // happens.
                        this.setOnClickListener {
                            try {
                                StatisticsManager.onEventHappenCount(
                                    RequestConfig(
                                        AppConfig.appContext,
                                        "user_push_inapp_determine"
                                    )
                                )
                                if (this@pushEvent.roomid != 0L) {
                                    val model = LiveListModel().apply {
                                        this.uid = this@pushEvent.uid
                                        this.roomId = this@pushEvent.roomid
                                        this.userRoomHisId = this@pushEvent.userRoomHisId
                                        if (this@pushEvent.t==500){
                                            pageFromSource = 11
                                        }else{
                                            pageFromSource = 17
                                        }
                                    }
                                    val intent =
                                        Intent(AppConfig.appContext, LiveWatchActivity::class.java)
                                    intent.putExtra("roominfo", model)
                                    intent.putExtra("t", this@pushEvent.t)
                                    intent.putExtra("registerType", 2)
                                    intent.putExtra("Push_Way", "popup")
                                    intent.putExtra("Push_Chi", this@pushEvent.pushType.toString())
                                    intent.putExtra("autoLink", this@pushEvent.autoLink)
                                    stop(intent)
                                } else if (!TextUtils.isEmpty(this@pushEvent.url)) {
                                    val intent = Intent(AppConfig.appContext, ComWebViewActivity::class.java)
                                    val bundle = Bundle().apply {
                                        this.putParcelable(
                                            "webView",
                                            WebViewModel().apply {
                                                this.url = CommonUtils.passThrough(
                                                    AppConfig.appContext,
                                                    this@pushEvent.url
                                                )
                                            }
                                        )

                                    }
                                    intent.putExtras(bundle)
                                    intent.putExtra("Push_Way", "popup")
                                    intent.putExtra("Push_Chi", this@pushEvent.pushType.toString())
                                    intent.setExtrasClassLoader(WebViewModel::class.java.classLoader)
                                    intent.putExtra("t", this@pushEvent.t)
                                    stop(intent)
                                } else if (this@pushEvent.uid != 0L) {
                                    val intent =
                                        Intent(AppConfig.appContext, ProfileActivity::class.java)
                                    intent.putExtra("uid", this@pushEvent.uid)
                                    intent.putExtra("from", this@pushEvent.uid)
                                    intent.putExtra("t", this@pushEvent.t)
                                    intent.putExtra("Push_Chi", this@pushEvent.pushType.toString())
                                    intent.putExtra("Push_Way", "popup")
                                    stop(intent)
                                }
                            } catch (e: Exception) {
                                Logger6.b(e)
                            }
                        }
                    }
                }

                initShowAni()
                // If parent is null, the banner is not added and no error is raised.
                parent?.addView(liveInformView)
                Logger6.d(TAG, "showView addView $parent")
                // uid and roomid here are the event's fields, read through apply.
                if (uid>0){
                    AnchorExposeUtils.saveEventForLiveList(uid,15,roomid>0)
                }
                // Only one HIDE is pending at a time. Each shown event restarts the 4000 ms timer,
                // whose end calls hideInfoView() to advance the queue.
                liveInformView?.post {
                    hander?.removeMessages(HIDE)
                    hander?.sendEmptyMessageDelayed(HIDE, 4000)
                }
            }
            Logger6.d(TAG, "HIDE delayed ${4000}")
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    /**
     * Tears down only when the destroyed activity is the current one. A late destroy of an earlier
     * activity then leaves a banner on the new one alone.
     */
    fun onDestroy(activity: Activity?) {
        if (activity == context) {
            hide(activity)
        }
    }

    /**
     * Start of the current touch, reset to 0 after a swipe-hide or a release.
     */
    private var downY = 0f
}
