/*
 * Shows a live-room treasure widget driven by TreasureEvent messages from the event bus: a
 * countdown, an animation area and, for some viewers, a horizontal list of up to five related
 * gifts that can be bought by tapping. Each event first passes a sequence check, then lazily
 * inflates the layout into treasureContainer. A new transaction or gift resets the list, the
 * animation choice and the CountDownTimer, while later events of the same transaction only resync
 * the timer. A TreasureDownloadEvent for the current gift clears the placeholder once its resource
 * is present, removeCurrent tears views and timers down so the next event rebuilds them, and the
 * nested ViewHolder turns a tap into a GiftSendEvent, optionally after a confirmation dialog.
 */
package com.ixdevex.uplive.live.dc.holder

import android.animation.ObjectAnimator
import android.graphics.Color
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.live.model.GiftSendEvent
import com.ixdevex.uplive.live.model.TreasureDownloadEvent
import com.ixdevex.uplive.live.model.TreasureEvent
import com.ixdevex.uplive.live.model.TreasureGiftModel
import com.ixdevex.uplive.live.model.WebpGiftModel
import com.ixdevex.uplive.utils.download.CacheManager
import java.io.FileInputStream
import java.io.IOException
import java.util.Timer
import kotlin.math.min
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LiveBaseHolder
import unnamed.EventBusUtils
import unnamed.BaseView as HolderManager
import unnamed.LanguageManager
import unnamed.Logger6 as Logger4
import com.ixdevex.uplive.common.UserConfigs
import unnamed.ToastHelper

class LiveTreasureHolder(manager: HolderManager) :
    LiveBaseHolder(manager) {


    val TAG = "Treasure"

    /**
     * Parent supplied by initViews; everything below is inflated into it on demand and is null
     * until the first active TreasureEvent.
     */
    var treasureContainer: ViewGroup? = null
    var treasureView: View? = null
    var animation: PPImageView? = null
    var placeHolder: View? = null
    var treasuresRecycler: RecyclerView? = null
    var timeLeftText: TextView? = null
    var countDownTimer: CountDownTimer? = null
    var treasureHintDialog: AlertDialog? = null
    var adapter: TreasureAdapter? = null
    var mediaPlayer: MediaPlayer? = null
    var treasureLayout: View? = null
    /**
     * Remaining time in whole seconds, kept in step by resetTimeLeft and compared against each
     * event's timeLeft to detect drift.
     */
    var timeLeft: Long = 0

    var currentTreasureGiftModel: TreasureGiftModel? = null

    /**
     * Together with the current gift id, this decides whether an event starts a new treasure or
     * continues the shown one; removeCurrent nulls it so the next event is always treated as new.
     */
    var currentTransactionId: String? = null

    var sequence: Long = 0 // events older than the last handled one are dropped

    /**
     * Of these three codes, only ACTION_FINISH is compared in the shown code; any other action
     * with time left counts as active.
     */
    val ACTION_START = 0x01
    val ACTION_ONGOING = 0x02
    val ACTION_FINISH = 0x03
    var animationTimer: Timer? = null


    /**
     * Creates the player once and reuses it; the prepared listener rewinds and starts playback, so
     * every successful prepare() begins playing immediately.
     */
    private fun initMediaPlay() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setOnPreparedListener {
                mediaPlayer?.seekTo(0)
                mediaPlayer?.start()
            }

        }
    }


    /**
     * Splits milliseconds into hours, minutes and seconds for the label, e.g. 3,725,000 ms gives 1
     * h, a remainder of 125,000 ms, 2 min and 5 s, shown as "01:02:05", with timeLeft set to 3725.
     */
    private fun resetTimeLeft(time: Long) {
        timeLeft = time / 1000
        var hours: Long = 0
        var minutes: Long = 0
        var seconds: Long = 0
        try {
            hours = time / (1000 * 60 * 60)
            val less = time - hours * (1000 * 60 * 60)
            minutes = less / (1000 * 60)
            seconds = (less - minutes * (1000 * 60)) / 1000
            timeLeftText?.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViews(view: View) {
        treasureContainer = view.findViewById(R.id.treasureContainer)
    }

    var state = State.Gone

    enum class State { Begin, Progress, End, Gone }


    /**
     * Cancels the timers and clears the views before freeing the player, so no pending tick writes
     * to a removed label.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeCurrent()
        mediaPlayer?.release()
    }


    /**
     * Fires when a gift resource finishes downloading; it only acts when the id matches the
     * treasure currently shown, turning the placeholder from the active branch into the animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TreasureDownloadEvent) {
        currentTreasureGiftModel?.let {
            if (it.giftId == event.giftId) {
                placeHolder?.visibility = View.INVISIBLE
                playProgressAnimation()
            }
        }
    }


    /**
     * Landscape hides the widget and drops any open hint dialog; the hint itself is also skipped
     * while isLandscape is true.
     */
    override fun onLandscape() {
        super.onLandscape()
        treasureContainer?.visibility = View.GONE
        treasureHintDialog?.dismiss()
        treasureHintDialog = null

    }

    override fun onPortrait() {
        super.onPortrait()
        treasureContainer?.visibility = View.VISIBLE
    }


    fun playProgressAnimation() {
    }

    fun playEndAnimation() {

    }


    /**
     * Only the start audio is played here, and only when it is already cached; otherwise nothing
     * happens and no exception is raised.
     */
    @Throws(IOException::class)
    fun playStartAnimation() {
        if (CacheManager.isGiftResourceLocalExist(currentTreasureGiftModel?.treasureStartAudio)) {
            initMediaPlay()
            // The stream is closed by use after prepare() returns; MediaPlayer keeps its own
            // reference to the descriptor passed to setDataSource.
            FileInputStream(CacheManager.getDownloadedGiftFileFromUrl(currentTreasureGiftModel?.treasureStartAudio)).use { localFile ->
                // the reused player may still hold an earlier data source
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(localFile.fd)
                mediaPlayer?.prepare()
            }
        }
    }


    override fun release() {
        super.release()
        removeCurrent()
    }

    /**
     * Resets to State.Gone and drops every view reference, so the null check on treasureView in
     * onEvent inflates a fresh layout next time; currentTreasureGiftModel is kept.
     */
    fun removeCurrent() {
        state = State.Gone
        treasureContainer?.removeAllViews()
        treasureView = null
        animation = null
        placeHolder = null
        treasuresRecycler = null
        timeLeftText = null
        currentTransactionId = null
        countDownTimer?.cancel()
        countDownTimer = null
        animationTimer?.cancel()
        animationTimer = null
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class)
    fun onEvent(event: TreasureEvent) {
        // Logs the gift id, transaction id, time left and the number of linked gifts for each
        // event received.
        Logger4.d(TAG, "收到宝藏 id = ${event.treasureGift.giftId} transactionId = ${event.transactionId} timeLeft = ${event.timeLeft} 关联礼物${event.treasures.size}个")
        // Strictly older sequences are ignored, while equal ones are handled again, e.g. with
        // sequence 7 stored, 6 is dropped and 7 or 8 proceeds.
        if (sequence > event.sequence) {
            return;
        } else sequence = event.sequence
        val action = event.action
        // An active treasure needs both a non-finish action and positive time; a zero or negative
        // timeLeft goes to the end branch even when the action is start or ongoing.
        if (action != ACTION_FINISH && event.timeLeft > 0) {
            if (treasureView == null) {
                treasureView = LayoutInflater.from(manager.context!!).inflate(R.layout.live_treasure, treasureContainer, false)
                treasureContainer?.addView(treasureView)
                animation = treasureContainer?.findViewById(R.id.animation)
                placeHolder = treasureContainer?.findViewById(R.id.placeHolder)
                treasuresRecycler = treasureContainer?.findViewById(R.id.treasuresRecycler)
                timeLeftText = treasureContainer?.findViewById(R.id.timeLeft)
                treasureLayout = treasureContainer?.findViewById(R.id.treasureLayout)
                // Mirrors the animation horizontally for a right-to-left language.
                if (LanguageManager.isArabic()) animation?.scaleX = -1F
                // When isShowOrWatch is true, the gift list and its switcher stay hidden and no
                // click handler is set; otherwise the clicker toggles the list and swaps the
                // switcher icon between open and close.
                if (isShowOrWatch) {
                    treasureContainer?.findViewById<ImageView>(R.id.switcher)?.visibility = View.GONE
                    treasuresRecycler?.visibility = View.INVISIBLE
                } else {
                    treasuresRecycler?.layoutManager = LinearLayoutManager(manager.context!!, LinearLayoutManager.HORIZONTAL, false)
                    treasureContainer?.findViewById<View>(R.id.clicker)?.setOnClickListener {
                        if (treasuresRecycler?.visibility == View.VISIBLE) {
                            treasuresRecycler?.visibility = View.INVISIBLE
                            treasureContainer?.findViewById<ImageView>(R.id.switcher)?.setImageResource(R.mipmap.live_activity_close)
                        } else {
                            treasuresRecycler?.visibility = View.VISIBLE
                            treasureContainer?.findViewById<ImageView>(R.id.switcher)?.setImageResource(R.mipmap.live_activity_open)
                        }
                    }
                }
            }
            // A different transaction or gift id means a new treasure: the old animation timer is
            // dropped and the list, animation and countdown are rebuilt.
            if (event.transactionId != currentTransactionId || currentTreasureGiftModel?.giftId != event.treasureGift.giftId) {
                animationTimer?.cancel()
                animationTimer = null
                currentTransactionId = event.transactionId
                // The hint appears at most once, because the flag is cleared right after showing
                // it.
                if (UserConfigs.isShowTreasureHint() && !isLandscape) {
                    treasureHintDialog = AlertDialog.Builder(manager.context, R.style.dialog).setMessage(R.string.treasure_hint).setPositiveButton(R.string.know, null).create()
                    treasureHintDialog?.show()
                    treasureHintDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(manager.context.resources.getColor(R.color.colorPrimaryDark))
                    UserConfigs.setShowTreasureHint(false)
                }
                currentTreasureGiftModel = event.treasureGift
                // The adapter is rebuilt with each new treasure but only attached when the list is
                // in use; the list always starts collapsed.
                adapter = TreasureAdapter(event.treasures)
                if (isShowOrWatch.not()) {
                    treasuresRecycler?.adapter = adapter
                    treasureContainer?.findViewById<ImageView>(R.id.switcher)?.setImageResource(R.mipmap.live_activity_close)
                    treasuresRecycler?.visibility = View.INVISIBLE
                }
                treasureView?.visibility = View.VISIBLE

                // The progress animation must be cached before anything plays; if the start
                // animation is cached too, the start audio plays, otherwise the progress
                // animation. Without the progress file, the placeholder stays until the matching
                // TreasureDownloadEvent arrives.
                if (CacheManager.isUrlResourceLocalExist(event.treasureGift.treasureProgressAnimation, StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL)) {
                    if (CacheManager.isUrlResourceLocalExist(event.treasureGift.treasureStartAnimation, StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL)) {
                        playStartAnimation()
                    } else {
                        playProgressAnimation()
                    }
                } else {
                    placeHolder?.visibility = View.VISIBLE
                }
                countDownTimer?.cancel()
                // Setting timeLeft to the event's value makes the drift check below see zero
                // difference, so a new treasure starts only one timer.
                timeLeft = event.timeLeft
                // event.timeLeft is in seconds, so it is scaled to milliseconds with a one-second
                // tick, e.g. 90 gives 90,000 ms and about 90 ticks.
                countDownTimer = object : CountDownTimer(event.timeLeft * 1000, 1000) {
                    override fun onFinish() {
                        resetTimeLeft(0)
                        playEndAnimation()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        resetTimeLeft(millisUntilFinished)
                    }
                }.start()
            }
            // For example, with 110 s counted locally and an event reporting 120 s, the difference
            // of 10 restarts the timer from 120 s; a difference of 5 or less leaves it running.
            if (Math.abs(event.timeLeft - timeLeft) > 5) {// restart the countdown when it is more than 5 seconds off the event's time left
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(event.timeLeft * 1000, 1000) {
                    override fun onFinish() {
                        resetTimeLeft(0)
                        playEndAnimation()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        resetTimeLeft(millisUntilFinished)
                    }
                }.start()

            }
        } else {

            // A finish is skipped only when the state is already End for the same gift; every
            // other finish or expired event plays the end animation.
            if (state == State.End) if (currentTreasureGiftModel != null && event.treasureGift.giftId == currentTreasureGiftModel?.giftId) return
            playEndAnimation()
        }
    }


    override fun canRegisterEventBus(): Boolean {
        return true
    }


    /**
     * Only toggles visibility; timers and the player keep running while hidden.
     */
    override fun showOrHide(show: Boolean) {
        treasureContainer?.visibility = if (show) View.VISIBLE else View.GONE
    }


    class TreasureAdapter(val datas: List<GiftModel>) : RecyclerView.Adapter<LiveTreasureHolder.ViewHolder>() {
        override fun onBindViewHolder(holder: LiveTreasureHolder.ViewHolder, position: Int) {
            holder.setData(datas[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveTreasureHolder.ViewHolder {
            return LiveTreasureHolder.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.treasure_item, parent, false))
        }

        override fun getItemCount(): Int {
            // Shows at most the first five gifts, e.g. eight linked gifts still give five items.
            return min(5, datas.size)
        }
    }


    /**
     * Each item listens to raw touches instead of clicks so the indicator can fade in on press and
     * out on release.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnTouchListener {

        val icon: PPImageView = itemView.findViewById(R.id.icon)
        val price: TextView = itemView.findViewById(R.id.price)
        private var data: GiftModel? = null
        val indicator: ImageView = itemView.findViewById(R.id.indicator)
        var animator: ObjectAnimator? = null

        init {
            itemView.setOnTouchListener(this)
        }

        fun getData(): GiftModel? {
            return data
        }

        fun setData(data: GiftModel?) {
            this.data = data
            icon.setImageURI(data?.smallPicUrl)
            // With a null gift the label becomes the text "null", because toString is called on
            // the null price.
            price.text = data?.price.toString()
        }


        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                // Returning true on down is needed to receive the matching up event that triggers
                // the purchase.
                MotionEvent.ACTION_DOWN -> {
                    animator?.cancel()
                    animator = ObjectAnimator.ofFloat(indicator, "alpha", 0F, 1F)
                    animator?.duration = 300
                    animator?.start()
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    animator?.cancel()
                    animator = ObjectAnimator.ofFloat(indicator, "alpha", 1F, 0F)
                    animator?.duration = 300
                    animator?.start()
                    val context = v!!.context
                    val builder = AlertDialog.Builder(context, R.style.dialog)
                    // While the buy hint flag is set, a confirmation dialog comes first, and
                    // confirming clears the flag so later taps send at once; otherwise the gift is
                    // sent directly.
                    if (UserConfigs.isShowTreasureBuyHint()) {
                        val dialog = builder
                                .setMessage(String.format(context.getString(R.string.pay_hint), data?.price))
                                .setTitle(R.string.hint)
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton(R.string.do_pay) { _, _ ->
                                    UserConfigs.setShowTreasureBuyHint(false)
                                    data?.let {
                                        // A Webp gift whose animation file is not cached yet only
                                        // shows a loading toast and is not sent, in both the
                                        // dialog and the direct path.
                                        if (it is WebpGiftModel) {
                                            if (CacheManager.isGiftResourceLocalExist(it.getAnimUrl()).not()) {
                                                try {
                                                    val toast = ToastHelper.makeToastRes(context!!, R.string.live_gift_isloading_hint, Toast.LENGTH_SHORT)
                                                    toast.show()
                                                } catch (e: Exception) {
                                                    Logger4.logException(e)
                                                }
                                                return@setPositiveButton
                                            }
                                        }

                                        EventBusUtils.post(GiftSendEvent(it))
                                    }
                                }
                                .create()
                        dialog.show()
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(context.resources.getColor(R.color.colorPrimaryDark))
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
                    } else {
                        if (data is WebpGiftModel) {
                            if (CacheManager.isGiftResourceLocalExist((data as WebpGiftModel).getAnimUrl()).not()) {
                                val toast = ToastHelper.makeToastRes(context!!, R.string.live_gift_isloading_hint, Toast.LENGTH_SHORT)
                                toast.show()
                                return true
                            }
                        }

                        data?.let { EventBusUtils.post(GiftSendEvent(it)) }
                    }
                    return true
                }
                // Cancel and outside only fade the indicator out and fall through to return false,
                // so no purchase happens.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    animator?.cancel()
                    animator = ObjectAnimator.ofFloat(indicator, "alpha", 1F, 0F)
                    animator?.duration = 300
                    animator?.start()
                }
            }
            return false
        }
    }
}
