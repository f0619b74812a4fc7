/*
 * Binds a feed item to a square list cell that plays its video through VideoDetailTXPlayer,
 * reaching the inner player of EXOPlayer for pause, seek, volume and progress. setDatas stores the
 * item and resets the cover and seek bar. playVideo or preloadVideo then creates or reuses the
 * player and starts a 200 ms repeating Timer that copies the playback position into the seek bar.
 * Taps go through a GestureDetector whose single tap flips the shared playing flag, which the
 * timer task also reads. destroyVideoView releases the player, cancels the timer and records the
 * watched time into playDruationListModels.
 */
package com.ixdevex.uplive.main.focussquare.holder

import android.net.Uri
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.live.player.EXOPlayer
import com.ixdevex.uplive.main.focussquare.base.BaseSquareDC
import com.ixdevex.uplive.main.focussquare.base.BaseSquareHolder
import com.ixdevex.uplive.main.focussquare.event.HideFocusTopViewEvent
import com.ixdevex.uplive.main.focussquare.focus.UpFocusDC
import com.ixdevex.uplive.main.focussquare.utils.DurationTimer
import com.ixdevex.uplive.main.focussquare.widget.SquareLongTouchSeekBar
import com.ixdevex.uplive.net.DNSSwitcher
import com.ixdevex.uplive.utils.AppForegroundHelper
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.TimeMesureUtil
import com.ixdevex.uplive.video.detail.VideoDetailTXPlayer
import java.util.Timer
import java.util.TimerTask
import unnamed.ReferenceUtil
import unnamed.BaseView
import unnamed.FeedItemWrapper
import unnamed.ImageUrlUtils
import unnamed.LanguageUtils
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.NumberUtils
import unnamed.TaskExecutor

class SquareVideoHolder(fromPage: Int, manager: BaseView, itemView: View) : BaseSquareHolder(fromPage, manager, itemView) {

    /**
     * Null until preloadVideo or playVideo creates it, and set back to null by destroyVideoView;
     * the timer task stops itself once this or its inner player is null.
     */
    var player: VideoDetailTXPlayer? = null
    var coverView: PPImageView? = null
    var videoContainer: FrameLayout? = null
    private var videoDetailModel: FeedInfoModel? = null
    private var ivVideoPauseFlag: View? = null
    private var data: FeedItemWrapper? = null
    private var feedAdapterItem: FeedItemWrapper? = null
    var llSeek: View? = null
    private var squarSeekbar: SquareLongTouchSeekBar? = null
    private var llTime: LinearLayoutCompat? = null
    private var tvNowTime: TextView? = null
    private var tvTotalTime: TextView? = null
    private var squarePopFloatLayout: FrameLayout? = null
    private var playerTimer: Timer? = null
    /**
     * Last nonzero seek bar progress, read as a percentage of the duration when the user releases
     * the bar.
     */
    private var videoProgress: Int = 0
    private var stopVideo: Boolean = false

    private var mDurationTimer: DurationTimer? = null
    private var videoDuration: Long = 0L

    /**
     * Flipped by pausePlayer, startPlayer, resetPlayStatus and playVideo; while false the timer
     * task skips its progress updates.
     */
    private var playing: Boolean = true

    private val mGestureDetector: GestureDetector = GestureDetector(manager.context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Double tap likes the item and draws the effect at the touch point; returning false
            // does not stop the single-tap path.
            feedLikeOrUnLike(true)
            likeAnimClickLocation?.addClickEffect(e.x, e.y)
            return false
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // a visible focus top view only gets hidden by the tap
            if (fromPage == 0 && focusTopView?.visibility == View.VISIBLE) {
                ReferenceUtil.release(HideFocusTopViewEvent())

            } else {
                if (playing) {
                    //暂停播放
                    pausePlayer()
                    mDurationTimer?.pauseTimer()
                } else {
                    //开始播放
                    startPlayer()
                    mDurationTimer?.starTimer()
                }
            }

            return false
        }
    })

    init {
        initView(itemView)
    }

    /**
     * Converts percent progress to elapsed seconds plus one, e.g. duration 90000 ms at progress
     * 50: 90000*50/100 = 45000 ms, /1000 = 45, +1 = 46, shown as "00:46".
     */
    private fun getNowTime(progress: Int, duration: Long): String {
        //2 decimal places
        val nowTime = NumberUtils.divide(NumberUtils.divide(NumberUtils.multiply(duration, progress), 100.0, 2), 1000.0,
                2).toLong() + 1L
        return getTimeFormat(nowTime)
    }

    /**
     * Minutes are not wrapped into hours, e.g. 3725 s gives "62:05".
     */
    private fun getTimeFormat(nowTime: Long): String {
        val minute = (nowTime / 60).toInt()
        val second = (nowTime % 60).toInt()

        val sMinute = if (minute < 10) "0$minute" else minute.toString()
        val sSecond = if (second < 10) "0$second" else second.toString()

        return "$sMinute:$sSecond"
    }

    @LintSuppress("ClickableViewAccessibility")
    private fun initListener() {
        ivVideoPauseFlag?.onBlockClick {
            startPlayer()
        }

        // The empty click listener makes the item view clickable so it keeps receiving touches for
        // the gesture detector.
        itemView.setOnClickListener { }
        itemView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Each new touch stores its Y in the shared UpFocusDC state and clears its toast
                // flag.
                UpFocusDC.lastTouchY = event.y
                UpFocusDC.hasToast = false
            }

            return@setOnTouchListener mGestureDetector.onTouchEvent(event)
        }

        squarSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0, such as the reset in setDatas, leaves videoProgress and the labels
                // unchanged.
                if (progress == 0) return
                if (seekBar?.max == 0) {
                    return
                }
                videoProgress = progress
                try {
                    val duration = (player?.player as? EXOPlayer)?.player?.duration ?: 0L
                    // The duration is stored before the negative check, so a negative value still
                    // reaches videoDuration but not the labels.
                    this@SquareVideoHolder.videoDuration = duration
                    if (duration < 0) return
                    tvNowTime?.text = getNowTime(progress, duration)
                    tvTotalTime?.text = getTotalTime(duration)
                } catch (e: Exception) {
                    // Any failure while formatting hides the time row instead of showing stale
                    // text.
                    llTime?.visibility = View.GONE
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // While dragging, the time row replaces the float layout, and the watch-time timer
                // pauses until release.
                squarePopFloatLayout?.visibility = View.GONE
                llTime?.visibility = View.VISIBLE
                mDurationTimer?.pauseTimer()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                llTime?.visibility = View.GONE
                squarePopFloatLayout?.visibility = View.VISIBLE
                squarSeekbar?.setSeekBarColor(true)
                if (player?.player == null) return

                val duration = (player?.player as? EXOPlayer)?.player?.duration ?: 0L

                // Seek target in ms, e.g. progress 25 of an 80000 ms video gives 0.25*80000 =
                // 20000.
                var percent = NumberUtils.multiply(NumberUtils.divide(videoProgress, 100.0), duration)
                (player?.player as? EXOPlayer)?.player?.seekTo(Math.min(percent + 1, percent).toLong())
                mDurationTimer?.starTimer()


            }
        })
    }

    private fun pausePlayer() {
        // Does nothing before a player exists; otherwise stops playback through playWhenReady and
        // shows the pause flag.
        if (player?.player == null) return
        playing = false
        val txPlayer = (player?.player as? EXOPlayer)?.player
        txPlayer?.playWhenReady = false
        val state = txPlayer?.playbackState

        ivVideoPauseFlag?.visibility = View.VISIBLE
    }

    fun playVideo() {
        // A video the user has paused stays paused here; only the first resource URL is played.
        if (ivVideoPauseFlag?.visibility == View.VISIBLE && player != null) {
            return
        }

        videoDetailModel?.content?.let {
            if (!CommonUtils.isEmpty(it.resourceUrls)) {
                playVideo(videoDetailModel?.content?.resourceUrls?.get(0) ?: "")
            }
        }

    }


    /**
     * Adds the item to playDruationListModels only when the duration timer has counted time.
     * sortTime holds the watched time and lastUpdateTime the video length.
     */
    private fun saveDruationFeedList(feedItem: FeedItemWrapper?) {
        try {
            if (mDurationTimer == null) return
            val duration = mDurationTimer?.duration ?: 0L
            if (duration == 0L) return
            feedItem?.sortTime = duration
            feedItem?.lastUpdateTime = videoDuration

            if (feedItem == null) return

            // store a copy of the item; if copying fails the item itself is stored
            var clone: FeedItemWrapper = feedItem
            // A clone result that is not a FeedItemWrapper returns without adding anything, while
            // a thrown exception falls back to adding the item itself.
            try {
                clone = feedItem.clone() as? FeedItemWrapper ?: return
            } catch (e: Exception) {
                Logger6.e("saveDruationFeedList " + e)
            }

            playDruationListModels.add(clone)
        } catch (e: Exception) {
            e.let {
                Logger6.e("saveDruationFeedList Exception " + it + " ")
                return
            }
        }
    }

    private fun setTimer() {
        // Any earlier timer is cancelled first, so a holder runs at most one; none starts while
        // the app is in the background.
        stopTimer()

        if (AppForegroundHelper.isBackGround) {
            return
        }

        val timer = Timer()
        playerTimer = timer
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Once the player is released, the task cancels its own timer.
                if (player?.player == null) {
                    stopTimer()
                    return
                }
                if (!playing) {
                    return
                }
                if (AppForegroundHelper.isBackGround) {
                    return
                }

                TaskExecutor.getInstance().execute {
                    try {
                        val txPlayer = (player?.player as? EXOPlayer)?.player ?: return@execute
                        // A visible time row means the user is dragging, so position updates would
                        // fight the drag.
                        if (llTime?.visibility == View.VISIBLE) return@execute
                        if (squarSeekbar?.isColorNormal != true) {
                            squarSeekbar?.setSeekBarColor(true)
                        }
                        val duration = txPlayer.duration
                        // e.g. position 30000 of 120000 ms gives 0.25*100 = 25.
                        val percent = NumberUtils.multiply(NumberUtils.divide(txPlayer.currentPosition, duration), 100.0).toInt()
                        squarSeekbar?.progress = percent
                        // Passing 40 % marks the item pinned and adds it to playFinishListModels
                        // once; the isPinned flag blocks repeats.
                        if ((squarSeekbar?.progress ?: 0) > 40 && data?.isPinned == false) {
                            data?.isPinned = true
                            data?.let { playFinishListModels.add(it) }
                        }

                        if (txPlayer.isPlaying) {
                            // The watch-time timer is started again on every tick while the player
                            // reports playing.
                            startDruationTimer()
                        }

                    } catch (e: Exception) {
                        Logger6.e("SquareVideoHolder-----setTimer-----$e")
                        CrashReport.report(e)
                    }
                }
            }
        }, 0L, 200L)
    }

    private fun getTotalTime(duration: Long): String {
        // Like getNowTime it adds one second, e.g. 90000 ms gives 90+1 = 91, shown as "01:31".
        val totalTime = NumberUtils.divide(duration, 1000.0, 2).toLong() + 1L
        return getTimeFormat(totalTime)
    }

    private fun startPlayer() {

        // Mirror of pausePlayer: resumes through playWhenReady and hides the pause flag.
        if (player?.player == null) return

        playing = true
        var txPlayer = (player?.player as? EXOPlayer)?.player
        txPlayer?.playWhenReady = true
        val state = txPlayer?.playbackState
        ivVideoPauseFlag?.visibility = View.GONE
    }

    private fun startDruationTimer() {
        mDurationTimer?.starTimer()
    }

    private fun stopDruationTimer() {
        mDurationTimer?.stopTimer()
    }

    private fun stopTimer() {
        // Nulling the field lets setTimer start a fresh timer later.
        playerTimer?.cancel()
        playerTimer?.purge()
        playerTimer = null
    }

    override fun destroyVideoView() {
        try {
            // The player is released before the watched time is saved, and the duration timer is
            // read by saveDruationFeedList before stopDruationTimer runs.
            player?.destroyActivity()
            player = null
            ivVideoPauseFlag?.visibility = View.GONE
            stopVideo = true
            stopTimer()
            saveDruationFeedList(feedAdapterItem)
            stopDruationTimer()
        } catch (e: Exception) {
            Logger6.e(e)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        mDurationTimer = DurationTimer()
        coverView = view.findViewById(R.id.ivVideoBg)
        videoContainer = view.findViewById(R.id.layoutVideoPlayer)
        ivVideoPauseFlag = view.findViewById(R.id.ivVideoPauseFlag)
        squarSeekbar = view.findViewById(R.id.square_seekbar)
        llTime = view.findViewById(R.id.ll_time)
        llSeek = view.findViewById(R.id.ll_seek)
        tvNowTime = view.findViewById(R.id.tv_now_time)
        tvTotalTime = view.findViewById(R.id.tv_total_time)
        squarePopFloatLayout = view.findViewById(R.id.item_square_pop_float_layout)
        initListener()
        // For right-to-left languages the bar is rotated so progress grows from the right.
        if (LanguageUtils.isRtlLanguage()) {
            squarSeekbar?.rotation = 180F
        }
    }

    /**
     * Unlike playVideo, this always discards any existing player and builds a new one; an empty or
     * null URL does nothing.
     */
    fun preloadVideo(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            Logger6.d("VideoDetail.Holder.preloadVideo", "url $url player $player")
            player?.destroyActivity()
            player = null
            player = VideoDetailTXPlayer(manager)

            player?.coverView = coverView
            player?.videoContainer = videoContainer
            player?.preloadVideo(url ?: "")
            TimeMesureUtil.record("首帧耗时")
            setTimer()
        }
    }

    /**
     * Reuses an existing player, passes the URL through DNSSwitcher and plays with sound unless
     * BaseSquareDC.FOCUS_SQUARE_MUTE is set.
     */
    fun playVideo(url: String) {
        if (!TextUtils.isEmpty(url)) {
            Logger6.d("BASE_SQUARE_DC", "VideoDetail.Holder.playVideo url $url player $player")
            playing = true
            ivVideoPauseFlag?.visibility = View.GONE
            if (player == null) {
                player = VideoDetailTXPlayer(manager)
            }

            player?.coverView = coverView
            player?.videoContainer = videoContainer
            player?.playVideo(DNSSwitcher.replaceVideoDomainIfNeed(url) ?: "", !BaseSquareDC.FOCUS_SQUARE_MUTE)
            TimeMesureUtil.record("首帧耗时")
            Logger6.d("VideoDetailPlay", "playINfo start play ${videoDetailModel?.rid}")

            setTimer()
        }
    }

    fun resetPlayStatus() {
        // Toggles from the player's own isPlaying rather than the playing flag, and leaves the
        // watch-time timer as it is.
        if (player?.isPlaying() == true) {
            ivVideoPauseFlag?.visibility = View.VISIBLE
            player?.pause()
            playing = false
        } else {
            ivVideoPauseFlag?.visibility = View.GONE
            player?.start()
            playing = true
        }
    }

    fun destroyVideoViewOnly() {
        destroyVideoView()
    }

    fun setPlayVolume(mute: Boolean) {
        if (player?.player == null) return
        val txPlayer = (player?.player as? EXOPlayer)?.player
        // Muting sets volume 0, otherwise full volume 1.
        if (mute) {
            txPlayer?.volume = 0f
        } else {
            txPlayer?.volume = 1f
        }
    }

    override fun setDatas(data: FeedItemWrapper, position: Int) {
        super.setDatas(data, position)
        // data is stored before the null checks, while videoDetailModel and feedAdapterItem are
        // only replaced when both feedInfo and content exist.
        this.data = data
        val feedModel = data.feedInfo ?: return
        val content = feedModel.content ?: return
        this.videoDetailModel = feedModel
        this.feedAdapterItem = data

        // The cover URL gets the "_600_600" suffix through ImageUrlUtils before loading.
        coverView?.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(content.coverUrl, "_600_600")))
        squarSeekbar?.progress = 0
        ivVideoPauseFlag?.visibility = View.GONE
    }


}
