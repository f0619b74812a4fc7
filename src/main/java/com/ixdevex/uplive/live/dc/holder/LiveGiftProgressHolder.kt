/*
 * Drives a lucky-gift widget in a live room: a three-stage progress bar keyed to diamond
 * thresholds, a seconds countdown shown as a text bubble and then as per-second frame images with
 * a sound, and a rocket animation when the diamond count drops to zero. Data enters through
 * setProgressData(response), which stores the response, and through updateProgressData, which
 * patches it; while no response is held, both updateProgressData and onClick send message 4160 to
 * the manager instead. A positive leftover time starts one LiveTimerTask whose ticks subtract 1000
 * ms from giftLeftTime and re-run playLeftTimeAniAndSound. In the last ten seconds that method
 * switches to frames, taken from the remote list piclist when every URL loads and otherwise from
 * local mipmaps chosen by name. Layout visibility follows kg == 1 together with keyboard,
 * orientation, room and fragment callbacks, and onDestroy removes the timer, rocket view,
 * coroutine scope and sound.
 */
package com.ixdevex.uplive.live.dc.holder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.Animatable
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belderia.image.core.ImageLoader
import com.belderia.image.core.callback.OnAnimationListener
import com.belderia.image.core.view.PPImageView
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.animation.purewebp.PureWebpAnimation
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LuckyGiftProgressResponse
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.utils.LiveTimerManager
import com.ixdevex.uplive.live.widget.LiveAnimationView
import com.ixdevex.uplive.live.widget.LiveProgressBar
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task
import com.ixdevex.uplive.utils.manager.FrescoLoadListener

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import unnamed.AnimationController
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.DownloadListener
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.Mp4Animation
import unnamed.RawSoundPlayer
import unnamed.TaskExecutor
import unnamed.TaskListener
import unnamed.TimeUtils2

/**
 * Registered as the click listener on four views in initViews, but onClick reacts only to
 * live_gift_progress_show.
 */
class LiveGiftProgressHolder(manager: BaseView) : LiveBaseHolder(manager), View.OnClickListener {

    private var mProgressBar: LiveProgressBar? = null
    private var mLiveLayout: ConstraintLayout? = null
    private var mGiftView: View? = null
    /**
     * Remaining countdown in milliseconds, where 0 means no countdown is running. refreshTime
     * lowers it by 1000 on each tick, and it can go negative by less than a second before
     * cancelCountDown resets it to 0.
     */
    private var giftLeftTime: Int = 0//毫秒
    /**
     * True only when the room is neither OBS nor voice live, as set in setCurrentUserRoomInfo. It
     * gates the mm:ss bubble that is shown while more than ten seconds remain.
     */
    private var isObsVoiceLiveFlag = false
    /**
     * Last remote frame URL handed to the frame view. cachePicShow skips a URL that matches it, so
     * the same frame is not restarted on every tick.
     */
    private var currentUrl: String? = null
    private var leftTimeAniView: PPImageView? = null
    private var mRocket: LiveAnimationView? = null
    /**
     * The rocket animation currently playing. It is kept so that removeRocketAnimation can take it
     * off mRocket on a room change.
     */
    private var mRocketAnimation: AnimationController? = null
    /**
     * At most one countdown task is registered at a time. startCountDown and cancelCountDown both
     * remove it before replacing or clearing it.
     */
    private var timer: LiveTimerManager.LiveTimerTask? = null
    private var mProgressAnim: PPImageView? = null
    private var mLiveGift: PPImageView? = null
    private var mProgressShow: PPImageView? = null
    private var mTimeLayout: FrameLayout? = null
    private var leftTimeAni: ObjectAnimator? = null
    private var mTopGift: PPImageView? = null
    private var mRocketLayout: ConstraintLayout? = null
    private var mRocketViewGroup: ViewGroup? = null
    //大R任务开启进度，礼物闪动动画
    private var mAnimation: ObjectAnimator? = null
    /**
     * Scale from 1.0 to 1.5 on both axes. It is shared by every flashing animator that
     * bigRTaskProgressAnim builds.
     */
    private val holderY: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y.name, 1.0f, 1.5f)
    private val holderX: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_X.name, 1.0f, 1.5f)
    /**
     * Last full progress response, where null means no data and makes callers request it.
     * updateProgressData changes its currentLuckyDiamond in place rather than replacing the
     * object.
     */
    private var giftProgressResponse: LuckyGiftProgressResponse? = null
    /**
     * Rocket animation URL from the latest response. When it is empty, setRocketAnim only
     * schedules the rocket layout to hide.
     */
    private var mGiftRocketUrl = ""
    /**
     * Starts at -1, so the first non-negative version that reaches updateRequestGetData always
     * differs and triggers a request.
     */
    private var luckyMomentVersion = -1L
    private var isGiftProgressDataFlag = false
    /**
     * Set when a new version is seen. The next setProgressData(response) then calls initSkinData,
     * which clears the flag again and restores the default skin before any new skin is applied.
     */
    private var isSkinFlag = false
    /**
     * Read by initTimeAniView and dealAnimatorListener. Both act only when leftTimeAniView is
     * first created, so later changes do not resize the view or rebuild its animator.
     */
    private var playType: Int = 0//0 LOCAL 1 CACHE
    var hasSetCountDownSource: Boolean = false
    var hasPlayRaw = false
    private var player: MediaPlayer? = null
    /**
     * When this is -1 after onPause, playRaw skips the sound until onResume sets it to 1.
     */
    private var cycleState: Int = 0//-1 onPause(暂停) 1 onResume(恢复播放)
    /**
     * Mipmap id of the last local frame. The animator end listener compares it with the frame-1
     * resource to decide when to hide the view.
     */
    private var currentResource = 0
    /**
     * Frame source chosen the first time countdownShow runs, then reused on later ticks. Nothing
     * in this class sets it back to 0, so the choice is made once per holder.
     */
    private var preShow: Int = 0//0 NoInit 1 CACHE 2 RESOURCE
    private var mGiftLiveTimeRocket: LinearLayout? = null
    private var mGiftLiveTime: TextView? = null

    /**
     * Used only by picShowEnd. Cancelling it in onDestroy drops any pending delayed reset.
     */
    private var coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Stays empty until startCountDown calls preLoadPic. An empty list makes chcekPicLoad report
     * false, which selects local frames.
     */
    val piclist: MutableList<String> = mutableListOf()
    /**
     * If the diamonds still missing to the next threshold are at or below this value, the stage
     * animation is shown. It is 50 in debug builds and 500 otherwise.
     */
    val maxProgress = if (DebugConfig2.isDebug()) 50 else 500

    override fun initContentView(parent: ViewGroup): View? {
        // Inflates with a null root, so the root view's layout_ attributes are not applied here.
        // The result is cached in mGiftView, which the view getter reuses.
        mGiftView = (manager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater).inflate(R.layout.layout_live_gift_progress, null)
        return mGiftView
    }

    //这里获取view直接给页面加载,不存在时加载
    val view: View?
        get() {
            // Returns the cached view when one exists. Only when there is none does it inflate the
            // layout and run initViews itself.
            mGiftView
                    ?: run {
                        mGiftView = (manager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                                .inflate(R.layout.layout_live_gift_progress, null)
                        mGiftView?.run {
                            initViews(this)
                        }
                    }
            return mGiftView
        }

    override fun initViews(view: View) {
        super.initViews(view)
        mLiveLayout = view.findViewById(R.id.live_gift_layout)
        mProgressAnim = view.findViewById(R.id.live_gift_grade_anim)
        mProgressBar = view.findViewById(R.id.live_gift_progress)
        mLiveGift = view.findViewById(R.id.live_gift_grade_gift)
        mProgressShow = view.findViewById(R.id.live_gift_progress_show)

        mTopGift = view.findViewById(R.id.live_gift_top_gift)
        mTimeLayout = view.findViewById(R.id.live_gift_left_time)
        mRocketLayout = view.findViewById(R.id.live_gift_rocket_layout)
        mRocketViewGroup = view.findViewById(R.id.live_gift_mp4_animation)
        mRocket = view.findViewById(R.id.live_gift_rocket)

        mGiftLiveTimeRocket = view.findViewById(R.id.gift_timer_rocket_layout)
        mGiftLiveTime = view.findViewById(R.id.gift_rocket_time)
        // RTL layouts get the mirrored bubble background, so the bubble's pointer sits on the
        // correct side.
        if (isSupportRTL()) {
            mGiftLiveTimeRocket?.setBackgroundResource(R.drawable.bg_live_gift_timer_rocket_right)
        } else {
            mGiftLiveTimeRocket?.setBackgroundResource(R.drawable.bg_live_gift_timer_rocket)
        }
        // All four views get this listener, but clicks on the other three fall through onClick
        // without effect.
        mProgressAnim?.setOnClickListener(this)
        mProgressBar?.setOnClickListener(this)
        mLiveGift?.setOnClickListener(this)
        mProgressShow?.setOnClickListener(this)
        //初始时改为默认的皮肤
        mLiveGift?.setAutoPlayUrl(RemoteResourceUtils.FOUR_LEAF_CLOVER)
        // Positions the gift icon on the next message-queue pass; see setLocation.
        setLocation()
    }

    private val TAG = "LiveGiftProgressHolder"
    private var playTimeAndSound = false
    /**
     * Runs when a countdown starts and on every tick. Seconds use integer division, so 10999 ms
     * counts as 10 and already selects frames, while 15000 ms counts as 15 and shows the bubble
     * (or hides it when isObsVoiceLiveFlag is false). playTimeAndSound is set first so a pending
     * picShowEnd reset sees that a countdown is active again.
     */
    private fun playLeftTimeAniAndSound() {
        try {
            //进入倒计时显示场景  先播放声音加油 再切换图片
            playTimeAndSound = true
            // The elapsed time is pushed to the bar only when a response is held.
            giftProgressResponse?.run {
                mProgressBar?.setPastTime(giftLeftTime)
            }
            if (giftLeftTime / 1000 <= 10) {
                countDownShow()
            } else {
                if (isObsVoiceLiveFlag) {
                    mGiftLiveTime?.text = TimeUtils2.formatMinSec(giftLeftTime)
                    mGiftLiveTimeRocket?.visibility = View.VISIBLE
                } else {
                    mGiftLiveTimeRocket?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * Acts only in the last second, when giftLeftTime / 1000 == 0, which covers 0 through 999 ms
     * and also negatives down to -999. It waits out the remaining milliseconds, stops the sound,
     * and then waits 5 s more. After that it resets the bar and red bags on the main thread,
     * unless playLeftTimeAniAndSound has set playTimeAndSound again in the meantime. For example,
     * at 400 ms left the reset comes about 5.4 s later.
     */
    private fun picShowEnd() {
        if (giftLeftTime / 1000 == 0) {
            coroutineScope.async {
                //图片播放至最后
                delay(giftLeftTime.toLong())
                playerStop()
                playTimeAndSound = false
                delay(5000)
                withContext(Dispatchers.Main) {
                    // This guard stops a countdown that restarted during the 5 s wait from being
                    // cleared by the older coroutine.
                    if (!playTimeAndSound) {
                        setProgressBar(0)
                        liveProgressHide()
                        setAniViewGone()
                        cancelCountDown()
                        setProgressRedBag(false)
                    }
                }
            }
        }
    }

    private fun chcekPicLoad(listener: FrescoLoadListener) {
        try {
            // An empty list reports false at once. true is reported once every index has loaded,
            // and the first load failure reports false. Only one result is reported.
            if (piclist.isNullOrEmpty()) {
                listener.onLoadResult(false)
                return
            }
            // Iterates over a snapshot, so the expected count stays fixed even if preLoadPic
            // clears and refills piclist while loads are still pending.
            val urls = piclist.toList()
            // These counters are captured by the load callbacks. Any exception thrown while
            // starting the loads is caught below and also reports false.
            var loaded = 0
            var reported = false
            for (i in urls.indices) {
                val context: BaseActivity = manager.context
                ImageLoader.with(context)
                        .url(urls[i])
                        .loadFailed { _, _ ->
                            if (!reported) {
                                reported = true
                                listener.onLoadResult(false)
                            }
                        }
                        .load { _ ->
                            loaded++
                            if (!reported && loaded == urls.size) {
                                reported = true
                                listener.onLoadResult(true)
                            }
                        }
            }
        } catch (e: Exception) {
            Logger6.log(e.message)
            listener.onLoadResult(false)
        }
    }

    /**
     * Chooses the frame source from preShow. On the first call, when all ten URLs load, it picks
     * remote frames (preShow = 1); on any failure it picks local mipmaps (preShow = 2) and also
     * runs picShowEnd. Later ticks use the stored choice without checking again. The listener may
     * answer after this method returns.
     */
    private fun countDownShow() {
        try {
            when (preShow) {
                0 ->
                    chcekPicLoad(object : FrescoLoadListener() {
                        override fun onLoadResult(result: Boolean) {
                            if (result) {
                                preShow = 1//缓存
                                cachePicShowEnd()
                            } else {
                                preShow = 2 //本地
                                localPicShow()
                                picShowEnd()
                            }
                        }
                    })
                1 ->
                    cachePicShowEnd()
                else -> {
                    localPicShow()
                    picShowEnd()
                }
            }

        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * Creates the frame view only once and centres it as a square in mTimeLayout.
     * dealAnimatorListener has to run after leftTimeAniView is assigned, because the animator it
     * builds targets that view.
     */
    private fun initTimeAniView() {
        try {
            if (leftTimeAniView == null) {
                leftTimeAniView = PPImageView(manager.context)
                dealAnimatorListener()
                // The size depends on playType at creation time only, because the view is never
                // recreated afterwards.
                val size = manager.getDimenForPixSize(if (playType == 0) R.dimen.lucky_time_local_width else R.dimen.lucky_time_catch_width)
                val params = FrameLayout.LayoutParams(size, size)
                params.gravity = Gravity.CENTER
                mTimeLayout?.addView(leftTimeAniView, params)
                Logger6.d(TAG, "LiveGiftProgressHolder initLeftTimeAniView mTimeLayout Width= " +
                        (mTimeLayout?.width) + " Height= " + (mTimeLayout?.height))
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * In local mode it builds a 1 s animator with no property holders that targets the frame view.
     * Its end listener returns early while more than 1 ms remains and the frame is not frame 1;
     * for example, at 3000 ms on frame 3 the view stays. Otherwise it hides the view and stops the
     * sound.
     */
    private fun dealAnimatorListener() {
        if (playType == 0) {
            leftTimeAni = ObjectAnimator.ofPropertyValuesHolder(leftTimeAniView)
            leftTimeAni?.duration = 1000
            leftTimeAni?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    if (giftLeftTime > 1 && currentResource != R.mipmap.live_gift_time_down_1) {
                        return
                    }
                    setAniViewGone()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        } else {
            // leftTimeAni is assigned only in the branch above, and this method runs only when the
            // view is first created. In remote mode it is therefore still null, and both this call
            // and the start in playRaw do nothing.
            leftTimeAni?.removeAllListeners()
        }

    }

    private fun initMediaPlayer() {
        // The player is created once from the raw resource and then kept.
        if (player == null) {
            player = MediaPlayer.create(manager.context, R.raw.live_lucky_time)
        }

    }

    /**
     * Maps whole seconds to a list index and clamps it at 0. For example, 7000 ms gives index 6
     * (frame 7) and 500 ms gives index 0 (frame 1). An index past the list end throws; the
     * exception is caught and "" is returned, which cachePicShow ignores.
     */
    private fun getPicByTime(): String {
        try {
            var index = giftLeftTime / 1000 - 1
            index = if (index < 0) 0 else index
            return piclist[index]
        } catch (e: Exception) {
            Logger6.error(e)
            return ""
        }
    }

    private fun getResourceIdByTime(): Int {
        try {
            // The name uses whole seconds without clamping. Example: 7000 ms gives
            // "live_gift_time_down_7". getIdentifier returns 0 for an unknown name, and
            // localPicShow skips anything not above 0.
            val index = giftLeftTime / 1000
            var resourceName = "live_gift_time_down_$index"
            var resource = 0
            resource = manager.context.resources.getIdentifier(
                    resourceName, "mipmap", manager.context.packageName)
            return resource

        } catch (e: Exception) {
            Logger6.error(e)
            // If the name lookup throws, it falls back to the frame-1 mipmap id.
            return R.mipmap.live_gift_time_down_1
        }
    }

    /**
     * 恢复默认皮肤
     */
    private fun initSkinData() {
        // Runs only when isSkinFlag is set. It brings the bar colours, top gift, entry icon and
        // gift image back to their defaults, so a response without topUrl shows no stale skin.
        Logger6.d(TAG, "LiveGiftProgressHolder initSkinData is run")
        isSkinFlag = false
        mProgressBar?.updateColors()
        mProgressBar?.setLuckySwitch(false)
        mTopGift?.visibility = View.GONE
        mProgressShow?.setImageResource(R.mipmap.nl_jt_icon)
        mLiveGift?.setAutoPlayUrl(RemoteResourceUtils.FOUR_LEAF_CLOVER)
    }

    /**
     * When data is held, this shows the bar, which liveProgressShow hides again after 3 s, and
     * redraws it. Otherwise it only requests data.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.live_gift_progress_show) {
            if (giftProgressResponse != null) {
                liveProgressShow()
                setProgressData()
            } else {
                // 4160: 请求幸运礼物进度数据
                manager.sendMessage(manager.obtainMessage(4160))
            }
        }
    }

    /**
     * 更新进度条
     * <p>
     * giftLeftTime 倒计时剩余时间
     */
    fun updateProgressData(currentLuckyDiamond: Long, giftLeftTime: Int, momentVersion: Long) {
        // A negative diamond value skips everything except the version check. When no response is
        // held, it sends a request and returns early, so the version check is skipped in that
        // case. The pushed leftover time is taken only when no countdown is running, so repeated
        // pushes do not restart the timer.
        Logger6.d(TAG, "LiveGiftProgressHolder updateProgressData currentLuckyDiamond:= $currentLuckyDiamond  time:= $giftLeftTime")
        if (currentLuckyDiamond >= 0) {
            if (giftProgressResponse == null) {//如果没有刷新下 progress数据
                manager.sendMessage(manager.obtainMessage(4160))
                return
            }
            //有后台时间就直接更新
            if (giftLeftTime != 0 && this.giftLeftTime == 0) {
                this.giftLeftTime = giftLeftTime
                if (this.giftLeftTime > 0) {
                    playLeftTimeAniAndSound()
                    startCountDown()
                }
            }

            giftProgressResponse?.run {
                if (kg == 1) {
                    // The count is raised but never lowered, except to 0. For example, stored 900
                    // and incoming 800 leaves 900, while incoming 0 resets it.
                    if (this.currentLuckyDiamond < currentLuckyDiamond
                            || currentLuckyDiamond == 0L) {
                        this.currentLuckyDiamond = currentLuckyDiamond
                    }
                    liveProgressShow()
                    setProgressData()
                }
            }
            //进度条为零火箭动画
            if (currentLuckyDiamond == 0L) {
                mRocketLayout?.visibility = View.VISIBLE
                setRocketAnim()
            }
        }
        updateRequestGetData(momentVersion)
    }

    /**
     * Requests fresh data only for a non-negative version that differs from the stored one. With
     * stored -1, version 5 requests and marks a skin reset; a second 5 does nothing.
     */
    private fun updateRequestGetData(luckyMomentVersion: Long) {
        Logger6.d(TAG, "LiveGiftProgressHolder updateProgressData is luckyMomentVersion:==$luckyMomentVersion")
        if (luckyMomentVersion >= 0 && luckyMomentVersion != this.luckyMomentVersion) {
            Logger6.d(TAG, "LiveGiftProgressHolder updateProgressData request MallLuckyGiftProgressGet")
            isSkinFlag = true
            this.luckyMomentVersion = luckyMomentVersion
            manager.sendMessage(manager.obtainMessage(4160))
        }
    }

    /**
     * Hides the whole widget. giftProgressResponse is left as it is.
     */
    fun setProgressError() {
        isGiftProgressDataFlag = false
        mLiveLayout?.visibility = View.GONE
    }

    /**
     * The response is stored before anything else, so the helpers below read the new data. With kg
     * != 1 it is still stored but the widget hides, and later pushes therefore do not request
     * again. A non-zero luckyTime replaces giftLeftTime even while a countdown runs, and
     * startCountDown then swaps the timer. Storing luckyMomentVersion stops an equal version in
     * updateProgressData from requesting again.
     */
    fun setProgressData(response: LuckyGiftProgressResponse) {
        try {
            this.giftProgressResponse = response
            response.run {
                if (kg == 1) {
                    showOrHide()
                    if (isSkinFlag) {
                        initSkinData()
                    }
                    if (luckyTime != 0) {
                        this@LiveGiftProgressHolder.giftLeftTime = luckyTime
                        // A negative luckyTime is stored but shows nothing and starts no timer.
                        if (this@LiveGiftProgressHolder.giftLeftTime > 0) {
                            liveProgressShow()
                            playLeftTimeAniAndSound()
                            startCountDown()
                        }
                    }

                    setProgressData()

                    Logger6.d(TAG, "LiveGiftProgressHolder setProgressData is luckyMomentVersion:==$luckyMomentVersion")
                    this@LiveGiftProgressHolder.luckyMomentVersion = luckyMomentVersion
                    // The rocket file is downloaded ahead of time if it is not already cached, so
                    // setRocketAnim can later play it from disk.
                    if (!response.animationUrl.isNullOrEmpty()) {
                        mGiftRocketUrl = response.animationUrl
                        if (!isMp4DownloadedFile(response.animationUrl)) {
                            setMp4Downloaded(animationUrl)
                        }
                    }

                    //滚动条长度对应时间
                    if (luckyTotalTime > 0) {
                        mProgressBar?.setTotalTime(response.luckyTotalTime)
                    }
                    //改皮肤
                    if (!topUrl.isNullOrEmpty()) {
                        mProgressBar?.setLuckySwitch(true)
                        if (!progressBorderColor.isNullOrEmpty()) mProgressBar?.setCircleColor(progressBorderColor)
                        if (!progressValueColor.isNullOrEmpty()) mProgressBar?.setGradientColor(progressValueColor)
                        mProgressBar?.setRedBagCounts(thresholdDiamond3, thresholdDiamond1, thresholdDiamond2)
                        mTopGift?.setAutoPlayUrl(topUrl)
                        if (!bottomUrl.isNullOrEmpty()) {
                            mLiveGift?.setAutoPlayUrl(bottomUrl)
                        }
                        if (!smallUrl.isNullOrEmpty()) {
                            mProgressShow?.setAutoPlayUrl(smallUrl)
                        }
                    }
                    // The gift flash runs only when LiveConfigs.isGiftAnim() is false.
                    if (!LiveConfigs.isGiftAnim()) {
                        bigRTaskProgressAnim()
                    }
                } else {
                    mLiveLayout?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * 没有进度数据时请求进度数据
     */
    fun isProgressData() {
        if (giftProgressResponse == null) {
            manager.sendMessage(manager.obtainMessage(4160))
        }
    }

    /**
     * 只进行UI显示
     */
    private fun setProgressData() {
        // Finds the stage from the three thresholds and measures progress inside it. For example,
        // with thresholds 1000/3000/6000 and a current count of 2700, the stage is 1, the span
        // 2000 and the progress 1700. The gap of 300 is within 500, so the stage-1 animation
        // shows. At 6000 or more the stage is 3, diamond stays 0 and the animation hides.
        if (giftProgressResponse != null) {
            isGiftProgressDataFlag = true
            var diamond = 0L
            var diamond2 = 0L
            // Stays 3 when no range matches, which includes counts at or above thresholdDiamond3.
            var togetherFlag = 3//超出最大 动画图片状态
            giftProgressResponse?.run {
                if (currentLuckyDiamond < thresholdDiamond1) {
                    diamond = thresholdDiamond1
                    diamond2 = currentLuckyDiamond
                    togetherFlag = 0
                } else {
                    if (currentLuckyDiamond >= thresholdDiamond1
                            && currentLuckyDiamond < thresholdDiamond2) {
                        diamond = thresholdDiamond2 - thresholdDiamond1
                        diamond2 = currentLuckyDiamond - thresholdDiamond1
                        togetherFlag = 1
                    } else {
                        if (currentLuckyDiamond >= thresholdDiamond2
                                && currentLuckyDiamond < thresholdDiamond3) {
                            diamond = thresholdDiamond3 - thresholdDiamond2
                            diamond2 = currentLuckyDiamond - thresholdDiamond2
                            togetherFlag = 2
                        }
                    }
                }

                //超出最大
                if (diamond > 0) {
                    if (diamond - diamond2 <= maxProgress) {
                        liveProgressAnim(true, togetherFlag)
                    } else {
                        liveProgressAnim(false, 0)
                    }
                } else {
                    liveProgressAnim(false, 0)
                }

                Logger6.d(TAG, "LiveGiftProgressHolder setProgressData luckyTime $giftLeftTime")
                // During a countdown, both red bags are lit and the bar is filled. Otherwise the
                // red bags and the bar follow the stage, and counts are set only below stage 3.
                if (giftLeftTime > 0) {
                    //有后台时间，幸运币动态变化
                    setProgressRedBag(true)
                } else {
                    //没有后台时间，幸运币
                    setUpdateProgressRedBag(togetherFlag)
                }
                if (giftLeftTime == 0) {
                    //没有后台时间，动态更新进度
                    mProgressBar?.setProgress(togetherFlag)
                    if (togetherFlag != 3) {
                        mProgressBar?.setUdCount(diamond, diamond2)
                    }
                } else {
                    //有后台时间，进度升满
                    setProgressBar(3)
                }
            }
        } else {
            isGiftProgressDataFlag = false
            liveProgressHide()
        }
    }

    /**
     * 进度动画
     */
    private fun liveProgressAnim(boolean: Boolean, togetherFlag: Int) {
        if (boolean) {
            when (togetherFlag) {
                0 -> {
                    if (giftProgressResponse != null && giftProgressResponse?.topUrl.isNullOrEmpty()) {
                        mProgressAnim?.let {
                            if (mProgressAnim?.visibility == View.GONE && mProgressBar?.visibility == View.VISIBLE) {
                                mProgressAnim?.visibility = View.VISIBLE
                            }
                        }
                        mProgressAnim?.setAutoPlayUrl(RemoteResourceUtils.LUCK_PROGRESS_ANI1)
                    }
                }
                1 -> {
                    if (giftProgressResponse != null && giftProgressResponse?.topUrl.isNullOrEmpty()) {
                        mProgressAnim?.let {
                            if (mProgressAnim?.visibility == View.GONE && mProgressBar?.visibility == View.VISIBLE) {
                                mProgressAnim?.visibility = View.VISIBLE
                            }
                        }
                        mProgressAnim?.setAutoPlayUrl(RemoteResourceUtils.LUCK_PROGRESS_ANI2)
                    }
                }
                2 -> {
                    giftProgressResponse?.run {
                        mProgressAnim?.let {
                            if (mProgressAnim?.visibility == View.GONE && mProgressBar?.visibility == View.VISIBLE) {
                                mProgressAnim?.visibility = View.VISIBLE
                            }
                        }
                        if (!momentUrl.isNullOrEmpty() && !topUrl.isNullOrEmpty()) {
                            mProgressAnim?.setAutoPlayUrl(momentUrl)
                        } else {
                            mProgressAnim?.setAutoPlayUrl(RemoteResourceUtils.LUCK_GIFT_PROGRESS)
                        }
                    }
                }
            }
        } else {
            mProgressAnim?.visibility = View.GONE
        }
    }

    /**
     * 隐藏直播间进度
     */
    fun liveProgressHide() {
        liveProgressAnim(false, 0)
        mProgressBar?.visibility = View.GONE
        mLiveGift?.visibility = View.GONE
        mTopGift?.visibility = View.GONE
        mProgressShow?.visibility = View.GONE
        mAnimation?.cancel()
    }

    /**
     * 显示直播间进度
     */
    private fun liveProgressShow() {
        // Shows the bar and gift and hides the entry icon. The top gift is updated only while a
        // countdown runs and a response is held. Each call moves the 3 s dismiss forward.
        mProgressBar?.visibility = View.VISIBLE
        mLiveGift?.visibility = View.VISIBLE
        mProgressShow?.visibility = View.GONE
        if (giftLeftTime > 0) {
            giftProgressResponse?.let {
                if (!it.topUrl.isNullOrEmpty()) {
                    mTopGift?.visibility = View.VISIBLE
                } else {
                    mTopGift?.visibility = View.GONE
                }
            }
        }
        manager.removeCallbacks(dismissTask)
        manager.postDelayed(dismissTask, 3000)
    }

    /**
     * 延迟收纳直播间进度
     */
    var dismissTask = Runnable {
        // It hides only when no countdown is running, so the bar stays visible throughout a
        // countdown.
        if (giftLeftTime <= 0) {
            liveProgressHide()
        }
    }

    private fun timeCountDownStart() {
        // Ends the rocket step by hiding its layout. This runs when the rocket animation
        // completes, or 3 s after the rocket could not play.
        mRocketLayout?.visibility = View.GONE
    }

    /**
     * 设置进度条进度
     */
    private fun setProgressBar(progress: Int) {
        // The counts are zeroed along with the stage, so no stale numbers remain on the bar.
        mProgressBar?.setProgress(progress)
        mProgressBar?.setUdCount(0L, 0L)
    }

    //设置进度条的小红包
    fun setProgressRedBag(redBagFlag: Boolean) {
        // Both red bags take the same flag. The top gift follows the flag only when a skin
        // (topUrl) is present; otherwise it stays hidden.
        Logger6.d(TAG, "LiveGiftProgressHolder setProgressRedBag redBagFlag : = $redBagFlag")
        mProgressBar?.setOneRedBagBitmap(redBagFlag)
        mProgressBar?.setTwoRedBagBitmap(redBagFlag)
        if (giftProgressResponse != null) {
            if (!giftProgressResponse!!.topUrl.isNullOrEmpty()) {
                mTopGift?.visibility = if (redBagFlag) View.VISIBLE else View.GONE
            } else {
                mTopGift?.visibility = View.GONE
            }
        }
    }

    /**
     * Stage 0 lights no red bags, stage 1 lights the first, and stages 2 and 3 light both.
     */
    private fun setUpdateProgressRedBag(flag: Int) {
        if (flag >= 1) {
            mProgressBar?.setOneRedBagBitmap(true)
        } else {
            mProgressBar?.setOneRedBagBitmap(false)
        }
        if (flag >= 2) {
            mProgressBar?.setTwoRedBagBitmap(true)
        } else {
            mProgressBar?.setTwoRedBagBitmap(false)
        }
    }

    /**
     * 礼物进度达到后，火箭动画
     */
    private fun setRocketAnim() {
        // Plays the cached rocket file when it exists. If it does not, the widget hides after 3 s
        // and the file is downloaded for a later run.
        if (!mGiftRocketUrl.isNullOrEmpty()) {
            setSocketAnimText()
            val file = Mp4Animation.getMp4File(mGiftRocketUrl, false)
            Logger6.log("LiveGiftProgressHolder setRocketAnim is file:=$file")
            if (file != null && file.exists()) {
                Logger6.log("LiveGiftProgressHolder setRocketAnim is file not null")
                setMp4AnimationPlay(file)
            } else {
                Logger6.log("LiveGiftProgressHolder setRocketAnim file is null")
                setSocketAnimError()
                setMp4Downloaded(mGiftRocketUrl)
            }
        } else {
            setSocketAnimText()
            setSocketAnimError()
        }

    }

    /**
     * Queues a high-priority download into the resource directory. The listener does nothing, so a
     * finished download does not start playback; the file is used the next time setRocketAnim
     * runs.
     */
    private fun setMp4Downloaded(url: String?) {
        val task = Task()
                .setUrl(url)
                .setPath(StorageUtils.Configs.PENGPENG_RESOURCE)
                .setFrom(TAG + "setMp4Downloaded")
                .setHighPriority(true)
                .setListener(object : DownloadListener {
                    override fun onProgress(progress: Float, downloaded: Long, total: Long) {

                    }

                    override fun onSuccess() {

                    }

                    override fun onFailure(throwable: Throwable?) {

                    }
                })
        CacheManager.downloadUrlToCache(task, true)
    }

    /**
     * Checks only whether the file exists on disk.
     */
    private fun isMp4DownloadedFile(url: String?): Boolean {
        val file = Mp4Animation.getMp4File(url, false)
        return file != null && file.exists()
    }

    private fun setSocketAnimText() {
        Logger6.log("LiveGiftProgressHolder setSocketAnimText is run")
    }

    // 3 秒后隐藏火箭布局
    private fun setSocketAnimError() {
        // Posted through the manager, so it runs 3 s later on the manager's thread.
        manager.postDelayed({ timeCountDownStart() }, 3000)
    }

    /**
     * Builds the animation inside mRocketViewGroup and stores it, so a room change can remove it.
     * On completion it hides the rocket layout. Nothing plays if the view group was not found.
     */
    private fun setMp4AnimationPlay(file: File) {
        if (mRocketViewGroup != null) {
            Logger6.d(TAG, "LiveGiftProgressHolder setMp4AnimationPlay is Run")
            mRocketAnimation = PureWebpAnimation(manager.context, file, null,
                    1, mRocketViewGroup!!)
                    .setAnimationView(mRocket)
                    .addListener(object : TaskListener {
                        override fun onStart(ani: AnimationController?) {

                        }

                        override fun onComplete(ani: AnimationController?) {
                            timeCountDownStart()
                        }
                    })

            mRocketAnimation?.run {
                mRocket?.playGiftAnimationHighPriority(this)
            }
        }

    }

    /**
     * When the fragment is shown, the layout appears only for kg == 1, and the gift flash restarts
     * under the same config check as setProgressData.
     */
    override fun onStartFragmentShowOrHide(show: Boolean) {
        super.onStartFragmentShowOrHide(show)
        if (show) {
            if (giftProgressResponse != null && giftProgressResponse!!.kg == 1) {
                mLiveLayout?.visibility = View.VISIBLE
                if (!LiveConfigs.isGiftAnim()) {
                    bigRTaskProgressAnim()
                }
            } else {
                mLiveLayout?.visibility = View.GONE
            }
        } else {
            mLiveLayout?.visibility = View.GONE
        }
    }

    /**
     * 判断是否显示
     */
    override fun onKeyboardHeightChanged() {
        // Keyboard changes re-run the visibility rule in showOrHide.
        super.onKeyboardHeightChanged()
        showOrHide()

    }

    override fun onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged()
    }


    /**
     * The base visibility is handled first, then the widget's own rule is applied on top.
     */
    override fun showOrHide(isShow: Boolean) {
        super.showOrHide(isShow)
        showOrHide()
    }


    override fun onShowFinish() {
        super.onShowFinish()
        // Once the show has finished, the layout hides whatever data is held.
        mLiveLayout?.visibility = View.GONE
    }


    /**
     * 横屏时，进行隐藏
     */
    override fun setViewVisibilityOnOrientationChanged(visibility: Int) {
        // For kg == 1, the visibility passed in is applied directly; otherwise the layout is GONE.
        super.setViewVisibilityOnOrientationChanged(visibility)
        if (giftProgressResponse != null && giftProgressResponse!!.kg == 1) {
            mLiveLayout?.visibility = visibility
        } else {
            mLiveLayout?.visibility = View.GONE
        }
    }

    /**
     * INVISIBLE keeps the layout's space while it is hidden by the keyboard, by landscape or
     * because the holder is not visible. GONE is used when there is no data or kg is not 1.
     */
    private fun showOrHide() {
        Logger6.d(TAG, "LiveGiftProgressHolder showOrHide is run isVisible:= $isVisible  isShowingGiftPop:= ${isShowingGiftPop()}   isShowingKeyBoard:= ${isShowingKeyBoard()}")
        if (giftProgressResponse != null && giftProgressResponse!!.kg == 1) {
            mLiveLayout?.visibility = if (isVisible && !isShowingKeyBoard() && !isLandscape()) View.VISIBLE else View.INVISIBLE
        } else {
            mLiveLayout?.visibility = View.GONE
        }
        Logger6.d(TAG, "LiveGiftProgressHolder showOrHide LiveLayout visibility ${mLiveLayout?.visibility}")
    }

    override fun setCurrentUserRoomInfo(roomInfoModel: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(roomInfoModel)
        // The bubble flag is worked out from the new room, and the icon is positioned again
        // because the room type can change its side.
        isObsVoiceLiveFlag = !RoomInfoManager.isOBS() && !isVoiceLive()
        setLocation()

    }

    /**
     * 设置礼物图标位置
     */
    private fun setLocation() {
        // Runs on the next message-queue pass, after the layout is attached. The fresh
        // LayoutParams replace that view's existing constraints and keep only the top anchor plus
        // either the end edge (silver game room) or the start edge.
        mLiveLayout?.post {
            val live_gift_grade_gift_parent = mLiveLayout?.findViewById<ConstraintLayout>(R.id.live_gift_grade_gift_parent)
            val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topToTop = R.id.live_gift_layout
            if (RoomInfoManager.isVideoSilverGameRoom()) {
                params.endToEnd = R.id.live_gift_layout
            } else {
                params.startToStart = R.id.live_gift_layout
            }
            live_gift_grade_gift_parent?.layoutParams = params
        }
    }


    override fun onRoomChange(model: LiveListModel?) {
        super.onRoomChange(model)
        // When showing with kg == 1, any rocket still playing from the previous room is removed
        // and the flash restarts.
        if (isShowing) {
            if (giftProgressResponse != null && giftProgressResponse!!.kg == 1) {
                mLiveLayout?.visibility = View.VISIBLE
                removeRocketAnimation()
                if (!LiveConfigs.isGiftAnim()) {
                    bigRTaskProgressAnim()
                }
            } else {
                mLiveLayout?.visibility = View.GONE
            }
        } else {
            mLiveLayout?.visibility = View.GONE
        }
    }

    /**
     * 结束当前的火箭动画
     */
    private fun removeRocketAnimation() {
        // The field is cleared after removal, so a second call does nothing.
        val rocketAnimation = mRocketAnimation
        if (rocketAnimation != null) {
            mRocket?.removeAnimation(rocketAnimation)
            mRocketAnimation = null
        }
    }

    /**
     * The old task is removed first, so only one tick source is ever registered. Frames are
     * preloaded when more than 30 ms remain. Each tick moves to the UI thread before refreshTime,
     * because refreshTime changes views.
     */
    fun startCountDown() {
        timer?.run {
            removeTimeTask(this)
            timer = null
        }
        if (giftLeftTime > 0) {
            if (giftLeftTime > 30) {
                preLoadPic()
            }
            val task = LiveTimerManager.LiveTimerTask(TAG, 0, 1000) {
                manager.context.runOnUiThread { refreshTime() }
            }
            timer = task
            addTimerTask(task)
            Logger6.d(TAG, "startCountDown")
        }
    }

    private fun preLoadPic() {
        // The list is cleared and refilled on the calling thread in order 1..10, so index i-1
        // holds frame i. The frames are then preloaded on a background thread.
        piclist.clear()
        for (i in 1..10) {
            piclist.add(RemoteResourceUtils.LIVE_LUCKY_RESOURCES_URL_PREFIX + "live_gift_time_down_$i.webp")
        }
        // A snapshot is handed to the background thread, so it never reads piclist while the UI
        // thread is refilling it.
        val urls = piclist.toList()
        TaskExecutor.getInstance().executeOnBackgroundThread(Runnable {
            for (url in urls) {
                ImageLoader.with(manager.context).url(url).load()
            }
        })

    }


    /**
     * Each tick subtracts one second. For example, 2500 ms becomes 1500, then 500, then -500; the
     * next tick sees a value not above 0 and calls cancelCountDown, which sets it to 0.
     */
    private fun refreshTime() {
        if (giftLeftTime > 0) {
            giftLeftTime -= 1000
            playLeftTimeAniAndSound()
        } else {
            cancelCountDown()
        }

    }

    /**
     * Sets the time to 0 and unregisters the task. Calling it again with no task is harmless.
     */
    internal fun cancelCountDown() {
        giftLeftTime = 0
        timer?.run {
            removeTimeTask(this)
        }
        timer = null
        Logger6.d(TAG, "cancelCountDown")
    }

    /**
     * Each read builds a new listener whose stop hides the frame view. The property is typed Any,
     * so cachePicShow casts it at the point of use.
     */
    private val animationListener: Any
        get() = object : OnAnimationListener {
            override fun onAnimationFrame(animatable: Animatable, i: Int) {

            }

            override fun start() {}
            override fun stop() {
                leftTimeAniView?.visibility = View.GONE
            }
        }

    //============本地资源----------
    private fun localPicShow() {
        // Switches to local frames and hides the bubble. A lookup result of 0 or below (unknown
        // name) leaves the current frame and sound unchanged.
        try {
            playType = 0
            mGiftLiveTimeRocket?.visibility = View.GONE
            initTimeAniView()
            val currentResource1Id = getResourceIdByTime()
            if (currentResource1Id > 0) {
                playRaw()
                currentResource = currentResource1Id
                leftTimeAniView?.setAutoPlayUrl("res:///$currentResource1Id")
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * Plays the sound only while not paused. hasPlayRaw records that playback started, so
     * playerStop does not stop a sound that never began.
     */
    private fun playRaw() {
        try {
            leftTimeAniView?.visibility = View.VISIBLE
            leftTimeAni?.start()
            if (cycleState != -1) {
                RawSoundPlayer.getInstance().play(R.raw.live_lucky_time)
                hasPlayRaw = true
            }
            Logger6.d(TAG, "currentUrl1-----------$currentUrl")
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }


    //============缓存图片----------
    private fun cachePicShow() {
        // Switches to remote frames. A new non-empty URL updates currentUrl first, then starts the
        // sound and a one-shot playback whose stop callback hides the view.
        try {
            playType = 1
            mGiftLiveTimeRocket?.visibility = View.GONE
            initTimeAniView()
            val cacheUrl = getPicByTime()
            if (!TextUtils.isEmpty(cacheUrl) && cacheUrl !== currentUrl) {
                currentUrl = cacheUrl
                playRaw()
                Logger6.d(TAG, "currentUrl2-----------$currentUrl")
                leftTimeAniView?.setGoldProgressAnimOnce(Uri.parse(currentUrl), animationListener as OnAnimationListener)
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * The frame is shown first, then the last-second reset is scheduled if fewer than 1000 ms
     * remain.
     */
    private fun cachePicShowEnd() {
        cachePicShow()
        picShowEnd()
    }

    /**
     * Only sets hasSetCountDownSource, and only when the countdown sound file is already cached
     * and exists on disk.
     */
    private fun playCountDownVoice() {
        val soundUrl = LiveConfigs.getPkCountDown()
        Logger6.d(TAG, "playLeftTimeAniAndSound soundUrl $soundUrl hasSetCountDownSource $hasSetCountDownSource")
        val path = CacheManager.isUrlResourceLocalExist(soundUrl, StorageUtils.Configs.PENGPENG_PK_DIR)
        if (path) {
            val file = CacheManager.getDownloadedFileFromUrl(soundUrl, StorageUtils.Configs.PENGPENG_PK_DIR)
            if (file != null && file.exists()) {
                try {
                    if (!hasSetCountDownSource) {
                        hasSetCountDownSource = true
                    }

                } catch (e: Exception) {
                    Logger6.d(TAG, "playLeftTimeAniAndSound error ${e.message}")
                    CrashReport.report(e)
                }
                Logger6.d(TAG, "playLeftTimeAniAndSound soundUrl file exit ")
            }
        }
    }

    /**
     * Hides the frame and stops the sound together, so neither outlasts the other.
     */
    internal fun setAniViewGone() {
        leftTimeAniView?.visibility = View.GONE
        playerStop()
    }

    /**
     * Stops the shared sound only if this holder started it, then clears the marker.
     */
    private fun playerRelease() {
        try {
            if (hasPlayRaw) {
                RawSoundPlayer.getInstance().stop()
                hasPlayRaw = false
            }
        } catch (e: Exception) {
            Logger6.log(e.message)
        }
    }

    private fun playerStop() {
        try {
            if (hasPlayRaw) {
                RawSoundPlayer.getInstance().stop()
                hasPlayRaw = false
            }
        } catch (e: Exception) {
            Logger6.log(e.message)
        }
    }


    override fun onPause() {
        super.onPause()
        // Sound is blocked from this point until onResume, and any sound already playing is
        // stopped now.
        cycleState = -1
        playerStop()
    }

    override fun onResume() {
        super.onResume()
        cycleState = 1
    }

    /**
     * 大R任务开启进度，礼物闪动动画
     */
    private fun bigRTaskProgressAnim() {
        if (mLiveGift?.visibility == View.VISIBLE) {
            if (mAnimation != null) {
                mAnimation?.cancel()
            }
            if (mAnimation == null) {
                mAnimation = ObjectAnimator.ofPropertyValuesHolder(mLiveGift, holderX, holderY)
            }
            mAnimation?.repeatMode = ObjectAnimator.REVERSE
            mAnimation?.repeatCount = 9
            mAnimation?.duration = 500
            mAnimation?.start()
        }
    }

    private fun isSupportRTL(): Boolean {
        // Reads the layout direction from the context's current configuration.
        return manager.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending dismiss and the timer are removed first, so neither touches views after
        // teardown. The coroutine scope is then cancelled and the sound stopped.
        manager.removeCallbacks(dismissTask)
        this.cancelCountDown()
        if (mRocket != null) {
            mRocket!!.destroy()
        }
        coroutineScope.cancel()
        playerRelease()
    }
}
