/*
 * Builds a side popup for live danmu settings, with four seek bars and a row of three position
 * icons. Every change reaches the danmu holder at once through this class's seek-bar callback or
 * the icon click handler, so the effect shows while sliding. Start-up state comes in layers:
 * hard-coded defaults, then the system brightness, then an Rx job that reads the stored
 * LiveConfigs values and overwrites the defaults. Whenever the popup closes, size, speed, alpha
 * and position are written back to LiveConfigs, and only then does the caller's dismiss listener
 * run. show and dismiss do nothing while the activity is finishing.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.chatdanmu.LiveChatDanmuHolder
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.PopupWindowUtils
import io.reactivex.Observable as ConfigObservable
import io.reactivex.ObservableEmitter as SafeEmitter
import io.reactivex.Observer as RxObserver
import io.reactivex.disposables.Disposable
import unnamed.BaseView
import unnamed.LanguageManager
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.RxSchedulers

class LiveSettingPop(
    var manager: BaseView,
    var view: View,
    onDismissListener: PopupWindow.OnDismissListener,
    var danmuHolder: LiveChatDanmuHolder
) :
    SeekBar.OnSeekBarChangeListener {
    /**
     * Assigned in init only after initViews has run, so nothing reached from initViews may touch
     * pop.
     */
    private val pop: PopupWindow

    private lateinit var sbBright: SeekBar
    private lateinit var sbTxtSize: SeekBar
    private lateinit var sbSpeed: SeekBar
    private lateinit var sbAlpha: SeekBar
    private lateinit var llLocation: LinearLayout
    /**
     * loadConfig fills these four values on the subscribe scheduler and reads them in onComplete;
     * a stored size, speed or alpha of 0 counts as unset and leaves the default in place.
     */
    private var oldTxtSize: Int = 0
    private var oldTxtSpeed: Int = 0
    private var oldTxtAlpha: Int = 0
    private var oldLocation: Int = 0

    // 弹幕位置：0 顶部，1 底部，2 全部
    private var danmuLocation = 2

    /**
     * The views must exist before the popup is built around the content view.
     */
    init {
        val contentView =
            LayoutInflater.from(manager.context).inflate(R.layout.live_setting_pop, null)

        initViews(contentView)

        pop = PopupWindowUtils.buildPop(
            contentView,
            PixelUtils.dip2px(manager.context, 300f), ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Saving comes first, so the caller's listener already sees the stored values.
        pop.setOnDismissListener {
            saveConfig()
            onDismissListener.onDismiss()
        }
    }


    private fun initViews(content: View) {
        content.apply {

            findViewById<PPImageView>(R.id.sdAlpha2).setImageURI(Uri.parse("res:///${R.mipmap.live_icon_brightness_s}"))
            findViewById<PPImageView>(R.id.sdAlpha1).setImageURI(Uri.parse("res:///${R.mipmap.live_icon_brightness}"))

            sbBright = findViewById(R.id.sbBrightness)
            sbBright.setOnSeekBarChangeListener(this@LiveSettingPop)

            sbTxtSize = findViewById(R.id.sbTxtSize)
            // 改变初始值
            sbTxtSize.progress = 33
            // The listener is attached after the default is set, so the default of 33 is not
            // pushed to the holder at this point.
            sbTxtSize.setOnSeekBarChangeListener(this@LiveSettingPop)

            sbSpeed = findViewById(R.id.sbSpeed)
            // With the speed formula, a progress of 33 gives 0.8 + 1.2 * 67 / 100 = 1.604.
            sbSpeed.progress = 33
            sbSpeed.setOnSeekBarChangeListener(this@LiveSettingPop)

            sbAlpha = findViewById(R.id.sbAlpha)
            // 改变初始值
            sbAlpha.progress = 170
            sbAlpha.setOnSeekBarChangeListener(this@LiveSettingPop)

            // ll_location
            val locationList = arrayListOf(
                DanmuLocation(
                    R.mipmap.bar_up, R.mipmap.bar_up_s, 0
                ),
                DanmuLocation(
                    R.mipmap.bar_bottom, R.mipmap.bar_bottom_s,
                    1
                ),
                DanmuLocation(
                    R.mipmap.bar_all, R.mipmap.bar_all_s, 2
                )
            )

            // Holds one icon per DanmuLocation; each icon's tag carries its entry, and
            // onLocationClick reads the tag both on click and when repainting.
            llLocation = findViewById(R.id.llLocation)
            llLocation.apply {

                removeAllViews()
                for (i in 0 until locationList.size) {
                    val ppImageView = PPImageView(manager.context).apply {
                        tag = locationList[i]
                        setOnClickListener {
                            onLocationClick((tag as DanmuLocation).position)
                        }
                    }
                    val width = manager.getDimenForPixSize(R.dimen.setting_danmu_location_switch_width)
                    val height = manager.getDimenForPixSize(R.dimen.setting_danmu_location_switch_height)
                    val layoutParams = LinearLayout.LayoutParams(width, height)
                    layoutParams.leftMargin = manager.getDimenForPixSize(R.dimen.twenty_five_dp)
                    layoutParams.rightMargin = manager.getDimenForPixSize(R.dimen.twenty_five_dp)
                    addView(ppImageView, layoutParams)
                }

            }

            // Runs after the icons are added, because it repaints them; it applies the default
            // position 2 until loadConfig replaces it.
            onLocationClick(danmuLocation)
            setBrightSeekBarProgress()
            // loadConfig is asynchronous, so the defaults above stay visible until it completes.
            loadConfig()
        }
    }

    /**
     * Records the choice, tells the holder, then repaints every icon: the one whose position
     * equals i gets its selected image, the rest their normal one. For example, i = 1 selects
     * bar_bottom_s. A value outside 0..2 still reaches the holder but leaves no icon selected.
     */
    private fun onLocationClick(i: Int) {
        danmuLocation = i
        danmuHolder.setPositionType(i)
        llLocation.apply {
            for (j in 0 until childCount) {
                val view = getChildAt(j) as PPImageView
                val item = (view.tag as DanmuLocation)
                view.setImageURI(Uri.parse("res:///${if (item.position == i) item.selectedId else item.normalResId}"))
            }
        }
    }

    /**
     * Stores the live seek-bar progress and current position rather than the old* values;
     * brightness is not stored here.
     */
    private fun saveConfig() {
        LiveConfigs.setDanmuTxtSize(sbTxtSize.progress)
        LiveConfigs.setDanmuTxtSpeed(sbSpeed.progress)
        LiveConfigs.setDanmuTxtAlpha(sbAlpha.progress)
        LiveConfigs.setDanmuTxtLocation(danmuLocation)
    }

    /**
     * On API 24 and above, the two-argument setProgress is called with false, so the change is not
     * animated. In either branch the listener is already attached, so a changed value also runs
     * setWindowBrightness.
     */
    private fun setBrightSeekBarProgress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sbBright.setProgress(getSystemBrightness(), false)
        } else {
            sbBright.progress = getSystemBrightness()
        }
    }

    fun dismiss() {
        if (!manager.context.isFinishing && pop.isShowing) {
            pop.dismiss()
        }
    }

    /**
     * Reads the four stored values off the observe path, emits a placeholder 0, and applies the
     * values in onComplete. Setting progress there fires onProgressChanged, so the holder picks up
     * the stored values as well. An error reaches the empty onError, which leaves the defaults in
     * place.
     */
    fun loadConfig() {
        ConfigObservable.create<Int> { emitter: SafeEmitter<Int> ->
            oldTxtSize = LiveConfigs.getDanmuTxtSize()
            oldTxtSpeed = LiveConfigs.getDanmuTxtSpeed()
            oldTxtAlpha = LiveConfigs.getDanmuTxtAlpha()
            oldLocation = LiveConfigs.getDanmuTxtLocation()

            emitter.onNext(0)
            emitter.onComplete()
        }
            .subscribeOn(RxSchedulers.subscribeScheduler())
            .observeOn(RxSchedulers.observeScheduler())
            .subscribe(object : RxObserver<Int> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Int) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    if (oldTxtSize > 0) {
                        sbTxtSize.progress = oldTxtSize
                    }
                    if (oldTxtSpeed > 0) {
                        sbSpeed.progress = oldTxtSpeed
                    }
                    if (oldTxtAlpha > 0) {
                        sbAlpha.progress = oldTxtAlpha
                    }
                    // Uses >= because position 0, the top, is a valid stored value.
                    if (oldLocation >= 0) {
                        onLocationClick(oldLocation)
                    }
                }
            })
    }


    /**
     * fromUser is ignored, so changes made by code are applied the same way as drags. Text size
     * maps 0 to 0.6 and 100 to 2.4. Speed is inverted: 0 gives 2.0, 50 gives 1.4 and 100 gives
     * 0.8. Alpha adds 30, so the default of 170 becomes 200.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        seekBar?.let {
            when (it.id) {
                R.id.sbBrightness -> setWindowBrightness(progress)
                R.id.sbTxtSize -> danmuHolder.setTextSizeScale(0.6f + 1.8f * progress / 100)
                R.id.sbSpeed -> danmuHolder.setScrollSpeed(0.8f + 1.2f * (100 - progress) / 100)
                R.id.sbAlpha -> danmuHolder.setAlpha(30 + progress)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Anchors the popup to the start edge for RTL languages and to the end edge otherwise, with no
     * offset.
     */
    fun show() {
        if (!pop.isShowing && !manager.context.isFinishing) {
            pop.showAtLocation(view, if (LanguageManager.isRtlLanguage()) Gravity.START else Gravity.END, 0, 0)
        }
    }

    /**
     * 获取系统亮度
     */
    private fun getSystemBrightness(): Int {
        return LiveRoomUtils.getBrightness(manager.context)
    }

    /**
     * 设置窗口的亮度
     */
    private fun setWindowBrightness(brightness: Int) {
        // Turns progress into a fraction, so 255 gives 1.0 and 128 gives about 0.502.
        CommonUtils.setScreenBrightness(manager.context, brightness / 255f)
    }

    /**
     * Pairs the normal and selected image resources with the position code that is passed to the
     * holder.
     */
    class DanmuLocation(var normalResId: Int, var selectedId: Int, var position: Int)
}
