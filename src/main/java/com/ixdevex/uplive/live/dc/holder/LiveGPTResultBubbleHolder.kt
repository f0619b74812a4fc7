/*
 * Shows an AI reply for a live room in a bubble placed above the room's top area, revealing the
 * reply text in timed steps. showResult accepts only type-1 UserAiResponse messages with non-empty
 * reContent and stores the model. initBubbleView inflates the bubble once. addBubbleViewToParent
 * attaches it after onTopInitFinish, then replays the stored model. A single Runnable, posted
 * through manager, grows the shown substring until the whole text is visible. The bubble has an
 * expanded and a collapsed style; user taps switch between them and save the choice through
 * LiveConfigs on a background thread.
 */
package com.ixdevex.uplive.live.dc.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.belderia.image.core.ImageLoader
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.garuda.chatroom.proto.ConnectorUser
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.ImageUrlUtils
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor

class LiveGPTResultBubbleHolder(BaseView: BaseView?) : LiveBaseHolder(BaseView) {
    private val TAG = "LiveGpt.LiveGPTResultBubbleHolder"
    private var contentView: View? = null
    private var clContentView: View? = null
    private var sdAvatar: PPImageView? = null
    private var tvResult: TextView? = null
    private var tvQuestion: TextView? = null
    private var slResult: NestedScrollView? = null
    private var ivClose: ImageView? = null
    private var sdUnreadHint: PPImageView? = null

    /**
     * Current style. changeUIStyle reapplies the layout only when the requested value differs from
     * this one, so with the initial 1 (normal) a first request for normal does nothing.
     */
    private var style = 1
    /**
     * 0 is the collapsed bubble and 1 the expanded one; these values are compared with style and
     * saved through LiveConfigs.
     */
    private var STYLE_SIMPLE = 0
    private val STYLE_NORMAL = 1

    /**
     * Delay between reveal steps. showResultAnimation recomputes it as aniTime divided by the text
     * length, with a floor of 50.
     */
    private var refreshTime: Long = 200 // ms

    /**
     * Number of characters already shown; showResult resets it to 0 for each new reply.
     */
    private var showIndex = 0
    /**
     * A value of 0 means the whole text is shown in one step.
     */
    private var singleStepIndexCount = 0 // 单次展示多少个字

    /**
     * Created once and reused for every reply; it is removed before each post so only one step
     * chain is pending.
     */
    private var timerTask: Runnable? = null

    /**
     * Total reveal duration in ms, taken from showResult's time argument, or 0 when that argument
     * is null.
     */
    private var aniTime: Long = 0

    private var resultStr: String? = null

    private var parentView: ViewGroup? = null

    /**
     * While true, showResult forces the expanded style; saveStyleOnChange clears it after the
     * first user style change.
     */
    private var isFirstShow: Boolean = false

    /**
     * Saved style, applied when the bubble is first inflated and this is not the first show.
     */
    var lastStyle: Int = STYLE_SIMPLE

    private var model: LiveMsgModel? = null

    /**
     * True while more reveal steps remain; the collapsed style shows the unread hint only in that
     * case.
     */
    private var isPlayingAni: Boolean = false

    // 已经滚动
    private var hasScrollResult: Boolean = false

    /**
     * The bubble cannot be attached until onTopInitFinish sets this.
     */
    var topHasInit: Boolean = false

    // 向上加气泡背景时需要改变视图的控件
    private val styleChangeChildViews: ArrayList<View?> = arrayListOf()


    /**
     * The config reads run off the main thread. Until they finish, isFirstShow stays false and
     * lastStyle stays STYLE_SIMPLE.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        TaskExecutor.getInstance().executeOnBackgroundThread {
            isFirstShow = LiveConfigs.isGptBubbleFirstShow()
            lastStyle = LiveConfigs.getGptBubbleStyle()
        }
    }

    override fun onAuthorProfileResponse() {
        super.onAuthorProfileResponse()
        updateAuthorAvatar()
    }

    /**
     * Marks the top container ready and retries attaching a bubble that may already be inflated.
     */
    fun onTopInitFinish() {
        this.topHasInit = true
        addBubbleViewToParent()
    }

    override fun onShowFinish() {
        super.onShowFinish()
    }

    /**
     * reset hides the bubble and cancels any pending reveal step.
     */
    override fun release() {
        super.release()
        reset()
    }

    /**
     * Called from both initBubbleView and onTopInitFinish, so attaching happens on whichever of
     * them runs once both conditions hold. After attaching, it replays the stored model so that a
     * reply which arrived before the parent existed gets shown.
     */
    private fun addBubbleViewToParent() {
        try {
            if (!topHasInit) {
                return // topHasInit 需要先为true 保证上面的广告UI容器添加完成
            }
            val rootView = view
            // The parent is looked up once and cached. Show/watch mode uses flShowAdsParent;
            // otherwise clTop is used.
            if (rootView != null && parentView == null) {
                if (isShowOrWatch) {
                    parentView = rootView.findViewById<ViewGroup>(R.id.flShowAdsParent)
                } else {
                    parentView = rootView.findViewById<ViewGroup>(R.id.clTop)
                }
            }
            if (contentView != null && view != null) {
                val params: ViewGroup.MarginLayoutParams
                // The params type must match the parent: FrameLayout params with a top margin, or
                // ConstraintLayout params spanning the parent below topLabelFl.
                if (isShowOrWatch) {
                    val frameParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    frameParams.topMargin = manager.getDimenForPixSize(R.dimen.tendp)
                    params = frameParams
                } else {
                    val constraintParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    constraintParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    constraintParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    constraintParams.topToBottom = R.id.topLabelFl
                    params = constraintParams
                }
                parentView?.addView(contentView, params)
                // On replay, showResult finds contentView already inflated and parentView set, so
                // the reveal starts.
                model?.let {
                    showResult(it, aniTime)
                }
            }
        } catch (e: Exception) {
            Logger.d(TAG, "addBubbleViewToParent error $e")
        }
    }

    private fun changeUIStyle(style: Int) {
        if (this.style == style) {
            return
        }
        this.style = style
        updateViewByStyle()
        // update view
    }

    /**
     * The first call inflates the bubble, wires its views and applies the initial style. Later
     * calls only make it visible again, because reset hides it with GONE.
     */
    private fun initBubbleView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_gpt_result_bubble, null)
            sdAvatar = contentView?.findViewById(R.id.sdAvatar)
            ivClose = contentView?.findViewById(R.id.ivClose)
            tvResult = contentView?.findViewById(R.id.tvResult)
            tvQuestion = contentView?.findViewById(R.id.tvQuestion)
            slResult = contentView?.findViewById(R.id.slResult)
            clContentView = contentView?.findViewById(R.id.clContentView)
            sdUnreadHint = contentView?.findViewById(R.id.sdUnreadHint)
            // Records that the user scrolled up, which stops the automatic scroll to the bottom
            // during the reveal.
            slResult?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY < oldScrollY && scrollY != 0) { // 滑动时向上滑 会触发。做一层过滤
                    hasScrollResult = true
                    Logger.d(TAG, "setOnScrollChangeListener 已经滚动 hasScrollResult = $hasScrollResult")
                }
            }
            // Close collapses the bubble and saves the collapsed style.
            ivClose?.onBlockClick {
                changeUIStyle(STYLE_SIMPLE)
                saveStyleOnChange()
            }
            // GPT气泡上报
            clContentView?.onBlockClick {
                // Only a change from collapsed to expanded reports the click statistic and saves
                // the style.
                if (style != STYLE_NORMAL) {
                    ClientStatisticsReporter.saveStatistics("intogpt_click")
                    changeUIStyle(STYLE_NORMAL)
                    saveStyleOnChange()
                }
                changeUIStyle(STYLE_NORMAL)
            }
            // These three views are hidden in the collapsed style and shown in the expanded one.
            styleChangeChildViews.add(ivClose)
            styleChangeChildViews.add(slResult)
            styleChangeChildViews.add(sdAvatar)
            // If the top area is not ready yet, attaching waits until onTopInitFinish.
            addBubbleViewToParent()
            if (isFirstShow) {
                changeUIStyle(STYLE_NORMAL)
            } else {
                changeUIStyle(lastStyle)
            }
            sdUnreadHint?.setAutoPlayUrl(R.mipmap.gpt_bubble_unread_icon)
            updateAuthorAvatar()
        } else {
            contentView?.visibility = View.VISIBLE
        }
    }

    private fun reset() {
        contentView?.visibility = View.GONE
        tvResult?.text = ""
        tvQuestion?.text = ""
        sdAvatar?.run {
            ImageLoader.with(manager.getContext())
                .placeHolder(R.mipmap.photo_default_small)
                .circle()
                .target(this)
        }
        // 动画
        timerTask?.let {
            // Cancels the pending step so the hidden bubble stops updating.
            manager.removeCallbacks(it)
        }
    }

    /**
     * Worked examples: with aniTime 3000 and 20 chars, refreshTime is 150 and one char is added
     * per step. With aniTime 1000 and 100 chars, 10 is raised to 50, stepCount is 20 and 5 chars
     * are added per step. With aniTime 0, stepCount is 0, so the whole text is shown at once.
     */
    private fun showResultAnimation() {
        // showResult calls this only after rejecting empty reContent, so the text length used as
        // divisor is non-zero.
        refreshTime = aniTime / (resultStr?.length ?: 1)
        if (refreshTime < 50) {
            refreshTime = 50
            val stepCount = (aniTime / refreshTime).toInt()
            // 动画时长过短时一次性展示完
            singleStepIndexCount = if (stepCount != 0) (resultStr?.length ?: 0) / stepCount else 0
        } else {
            singleStepIndexCount = 1
        }
        if (DebugConfig.isDebug()) {
            Logger.d(TAG, "showResultAnimation refreshTime $refreshTime ,singleStepIndexCount = $singleStepIndexCount")
        }
        // The Runnable reads the fields on every run, so a new reply reuses it with the new
        // resultStr, step size and delay.
        if (timerTask == null) {
            timerTask = Runnable {
                try {
                    if (singleStepIndexCount == 0) { // 一次性展示完
                        tvResult?.text = resultStr
                        isPlayingAni = false
                    } else { // 1—N
                        // The last step may pass the length; the else branch then shows the full
                        // text and ends the chain.
                        showIndex += singleStepIndexCount
                        if (showIndex < (resultStr?.length ?: 0)) {
                            tvResult?.text = resultStr?.subSequence(0, showIndex)
                            timerTask?.let {
                                manager.postDelayed(it, refreshTime)
                            }
                            isPlayingAni = true
                        } else {
                            tvResult?.text = resultStr
                            timerTask?.let {
                                manager.removeCallbacks(it)
                            }
                            sdUnreadHint?.visibility = View.GONE
                            isPlayingAni = false
                        }
                    }
                    // Keeps the newest text in view unless the user has scrolled up.
                    if (!hasScrollResult) {
                        slResult?.run { fullScroll(View.FOCUS_DOWN) } // 滚动到最底部
                    }
                } catch (e: Exception) {
                    tvResult?.text = resultStr
                    Logger.d(TAG, "showResultAnimation error $e")
                }
            }
        }
        // Removing before posting leaves a single chain; the first step runs on the next loop
        // pass.
        timerTask?.let {
            manager.removeCallbacks(it)
            manager.post(it)
        }
    }

    /**
     * An empty avatar falls back to a bundled resource. Otherwise ImageUrlUtils appends the
     * "_100_100" suffix and the image loads as a circle with a placeholder.
     */
    private fun updateAuthorAvatar() {
        try {
            if (DebugConfig.isDebug()) Logger.d(TAG, "updateAuthorAvatar url = ${currentAuthorProfile?.avatar}")
            if (TextUtils.isEmpty(currentAuthorProfile?.avatar)) {
                sdAvatar?.setImageURI("res:///${R.mipmap.live_sound_avatar}")
            } else {
                currentAuthorProfile?.avatar?.let { avatar ->
                    sdAvatar?.let { avatarView ->
                        val builder = ImageLoader.with(manager.getContext()).placeHolder(R.mipmap.photo_default_small).circle()
                        builder.url(ImageUrlUtils.appendSuffix(avatar, "_100_100")).target(avatarView)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.d(TAG, "updateAuthorAvatar error = $e")
        }
    }

    /**
     * Expanded style: child views visible, full width, white rounded background, unread hint
     * hidden. Collapsed style: child views gone, width one third of the screen (1080 px gives
     * 360), bubble background.
     */
    private fun updateViewByStyle() {
        val layoutParams = clContentView?.layoutParams
        if (style == STYLE_NORMAL) {
            styleChangeChildViews.forEach {
                it?.visibility = View.VISIBLE
            }
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            clContentView?.setBackgroundResource(R.drawable.white_corner_10)
            sdUnreadHint?.visibility = View.GONE
        } else if (style == STYLE_SIMPLE) {
            styleChangeChildViews.forEach {
                it?.visibility = View.GONE
            }
            layoutParams?.width = AppDeviceUtils.getScreenWidth(manager.getContext()) / 3
            clContentView?.setBackgroundResource(R.mipmap.gpt_bubble_bg)
            if (isPlayingAni) {
                sdUnreadHint?.visibility = View.VISIBLE
            }
        }
        // Reassigning the params makes the width change take effect in layout.
        clContentView?.layoutParams = layoutParams
    }

    /**
     * Order matters: the previous chain is cancelled and showIndex is reset before the bubble is
     * inflated or attached. Text is set and animated only when parentView exists; otherwise the
     * stored model is replayed from addBubbleViewToParent.
     */
    fun showResult(model: LiveMsgModel?, time: Long?) {
        try {
            if (model?.message is ConnectorUser.UserAiResponse) {
                if ((model?.message as ConnectorUser.UserAiResponse).type != 1) {
                    if (DebugConfig.isDebug()) Logger.d(TAG, "showResult 冷场消息/礼物消息不更新到气泡")
                    return
                }
            } else {
                return
            }
            if (TextUtils.isEmpty((model?.message as ConnectorUser.UserAiResponse).reContent)) {
                if (DebugConfig.isDebug()) Logger.d(TAG, "showResult 回复文本为空  不处理")
                return
            }
            // A new reply turns automatic scrolling back on.
            hasScrollResult = false
            this.model = model
            timerTask?.let {
                manager.removeCallbacks(it)
            }
            showIndex = 0
            if (DebugConfig.isDebug()) Logger.d(
                TAG,
                "showResult result ${(model?.message as ConnectorUser.UserAiResponse).reContent} time = $time"
            )
            aniTime = time ?: 0
            initBubbleView()
            if (parentView != null) {
                (model!!.message as ConnectorUser.UserAiResponse?)?.let { msg ->
                    tvQuestion?.text = msg.originUserInfo.userName + " : " + msg.originContent
                    resultStr = msg.reContent
                    aniTime = time ?: 0
                    showResultAnimation()
                    if (isFirstShow) {
                        changeUIStyle(STYLE_NORMAL)
                    }
                }
            }
            // In the collapsed style the unread hint signals that a new reply arrived.
            if (style == STYLE_SIMPLE) {
                sdUnreadHint?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Logger.d(TAG, "showResult error $e")
        }
    }

    /**
     * 更改了内容，需要保存style
     */
    private fun saveStyleOnChange() {
        // Runs on a background thread. The first style change also clears the first-show flag, so
        // later shows use the saved style.
        TaskExecutor.getInstance().executeOnBackgroundThread {
            LiveConfigs.saveGptBubbleStyle(style)
            if (isFirstShow) {
                isFirstShow = false
                LiveConfigs.markGptBubbleShown()
            }
        }
    }
}
