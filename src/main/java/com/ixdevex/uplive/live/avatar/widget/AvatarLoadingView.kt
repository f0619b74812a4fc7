/*
 * Shows a loading overlay for an avatar that holds an image, a caption, a progress bar with a
 * percent label, and a back button that reports to AvatarLoadingCallBack. The host calls
 * showLoadingView to reset progress to 0% and then feeds updateProgress with a fraction from 0 to
 * 1. startPlayResourceTimerTask posts a Runnable through the given BaseView; the Runnable reposts
 * itself to cycle images and captions every two seconds. stopPlayResourceTimerTask hides the
 * overlay and removes that Runnable through the BaseView passed to it, so pass the same one used
 * to start. On short screens the image is shrunk once the first layout is done.
 */
package com.ixdevex.uplive.live.avatar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView
import unnamed.Logger6
import unnamed.StringFormatter

class AvatarLoadingView: FrameLayout {

    var callBack: AvatarLoadingCallBack? = null

    private var defaultAvatar: PPImageView? = null
    private var loadingDesc: TextView? = null
    private var loadAvatarProgress: ProgressBar? = null
    private var tvLoadAvatarProgress: TextView? = null
    private var loadingLayout: View? = null
    private var back: View? = null

    /**
     * Paired by index with the captions below, and the Runnable reads both with showResourceInde,
     * so the two arrays must stay the same length.
     */
    private val avatarLoadingResourceList = intArrayOf(R.mipmap.avatar_loading_defalut_icon1,R.mipmap.avatar_loading_defalut_icon2,
        R.mipmap.avatar_loading_defalut_icon3,R.mipmap.avatar_loading_defalut_icon4)
    private val avatarLoadingDescList= intArrayOf(R.string.avatar_user_guide_3_780,R.string.avatar_user_guide_4_780,
        R.string.avatar_user_guide_5_780,R.string.avatar_user_guide_6_780)

    private var playAvatarLoadingResourceTask: Runnable? = null

    /**
     * Starts at 1, so the first tick after two seconds shows the second image and caption. It is
     * not reset on stop, so a restart continues from where the cycle left off.
     */
    private var showResourceInde: Int = 1

    /**
     * Once the index passes this value it wraps to 0. Any value above 3 would index past the
     * four-entry arrays and throw.
     */
    var maxResourceIndex:Int = 3

    interface AvatarLoadingCallBack {
        /**
         * 返回
         */
        fun onBackPress()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Inflated without a parent, so the root's layout_ attributes are dropped and addView
        // gives it this FrameLayout's default match-parent params.
        val layout = FrameLayout.inflate(context, R.layout.avatar_show_default_loading_view, null)
        loadingLayout = layout.findViewById(R.id.loadingLayout)
        // An empty listener makes the overlay consume taps, so they do not fall through to views
        // beneath it.
        loadingLayout?.setOnClickListener {  }
        back = layout.findViewById(R.id.back)
        back?.setOnClickListener {
            callBack?.onBackPress()
        }
        defaultAvatar = layout.findViewById(R.id.defaultAvatar)
        loadingDesc = layout.findViewById(R.id.loadingDesc)
        loadAvatarProgress = layout.findViewById(R.id.loadAvatarProgress)
        tvLoadAvatarProgress = layout.findViewById(R.id.tvLoadAvatarProgress)
        addView(layout)
        //适配小屏幕手机
        updateAvatarLoadingViewHeight()
    }

    private fun updateAvatarLoadingViewHeight() {
        try {
            // Posted so that the caption has been laid out; before layout its height reads 0.
            loadingDesc?.post {
                val desHeight = loadingDesc?.height?:0
                val screenHeight = CommonUtils.getScreenHeight(context)
                val maxShowResourceHeight = PixelUtils.dip2px(context,500f)
                val miniHeightLimit = PixelUtils.dip2px(context,110f)
                // Example at density 3: a 1920px screen minus 1500px (500dp) minus 3×40px of
                // caption leaves 300px. That is below 330px (110dp), so the image and caption are
                // resized.
                val leisureHeight = screenHeight - maxShowResourceHeight - desHeight * 3
                if(leisureHeight < miniHeightLimit) {
                    Logger6.d("UnityAvatar","个人虚拟形象展示页更新loading图片的大小")
                    val defLayoutParams: ViewGroup.LayoutParams?  = defaultAvatar?.layoutParams
                    defLayoutParams?.height = PixelUtils.dip2px(context,235f)
                    // Keeps a 355:310 width-to-height ratio. At density 2 the height is 470px, and
                    // 470*355/310 gives a width of 538 with integer division.
                    defLayoutParams?.width = PixelUtils.dip2px(context,235f)*355/310
                    defaultAvatar?.layoutParams = defLayoutParams
                    val desLayoutParams = loadingDesc?.layoutParams as MarginLayoutParams
                    desLayoutParams.topMargin = PixelUtils.dip2px(context,393f)
                    loadingDesc?.layoutParams = desLayoutParams
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun showLoadingView() {
        loadingLayout?.visibility = View.VISIBLE
        loadAvatarProgress?.progress = 0
        tvLoadAvatarProgress?.text = StringFormatter.format(context.getString(R.string.load_avatar_progress_tips),"0%")
    }

    fun startPlayResourceTimerTask(xs1: BaseView?) {
        // The Runnable is built only once. It captures the xs1 from that first call and keeps
        // reposting on it, even if a later call passes another view.
        if(playAvatarLoadingResourceTask == null) {
            playAvatarLoadingResourceTask = Runnable {
                defaultAvatar?.setImageResource(avatarLoadingResourceList[showResourceInde])
                loadingDesc?.text = xs1?.getString(avatarLoadingDescList[showResourceInde])
                showResourceInde++
                if(showResourceInde > maxResourceIndex) {
                    showResourceInde = 0
                }
                xs1?.postDelayed(playAvatarLoadingResourceTask!!,2000L)
            }
        } else {
            // A repeat call cancels the pending post, so only one chain runs, and the post below
            // restarts the two-second delay.
            xs1?.removeCallbacks(playAvatarLoadingResourceTask!!)
        }
        xs1?.postDelayed(playAvatarLoadingResourceTask!!,2000L)
    }

    fun stopPlayResourceTimerTask(xs1: BaseView?) {
        loadingLayout?.visibility = View.GONE
        if(playAvatarLoadingResourceTask != null) {
            xs1?.removeCallbacks(playAvatarLoadingResourceTask)
            // Clearing the task makes the next start build a new Runnable bound to the BaseView
            // passed then.
            playAvatarLoadingResourceTask = null
        }
    }

    fun updateProgress(progress: Float) {
        // Both values are truncated: 0.456 sets the bar to 45 and the label to "45%".
        loadAvatarProgress?.progress = (100*progress).toInt()
        tvLoadAvatarProgress?.text = StringFormatter.format(context.getString(R.string.load_avatar_progress_tips),"${(progress*100).toInt()}%")
    }
}
