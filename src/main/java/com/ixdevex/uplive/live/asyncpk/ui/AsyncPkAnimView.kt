/*
 * Shows a one-shot async PK banner: an icon, or a cached animation file, above two text lines,
 * animated by zooming in, holding, then zooming out. prepareAnim inflates the layout and builds
 * the animator set, so it must run before startAnim. startAnim maps an animation type to icon and
 * texts, fills the views and starts the sequence. When the sequence ends, the views are reset and
 * the view removes itself from its parent. Detaching from the window cancels the sequence and
 * resets the views.
 */
package com.ixdevex.uplive.live.asyncpk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.animation.purewebp.PureWebpAnimation
import com.ixdevex.uplive.live.animation.base.AnimationConfigs
import com.ixdevex.uplive.live.databinding.LiveAsyncPkAnimBinding
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.download.CacheManager

import java.io.File

import unnamed.TaskListener
import unnamed.AnimationController
import unnamed.Logger6 as Logger
import unnamed.NameTextDrawable

class AsyncPkAnimView : FrameLayout {

    /**
     * Stays null until prepareAnim inflates the layout, which is why every access uses safe calls.
     */
    var binding: LiveAsyncPkAnimBinding? = null
    /**
     * Built once in initAnimSet. Each startAnim call adds another end listener to this same set,
     * and onDetachedFromWindow clears them all.
     */
    private var mAnimatorSet: AnimatorSet? = null

    constructor(context: Context) : this(context , null)
    constructor(context: Context , attrs: AttributeSet?) : this(context , attrs , 0)
    constructor(context: Context , attrs: AttributeSet? , defStyle: Int) : super(context , attrs , defStyle) {
    }

    /**
     * Returns null for null or blank text, or if building the drawable throws. Callers then fall
     * back to setting the plain text.
     */
    private fun getTextDrawable(text: String? , fontSize: Float): NameTextDrawable? {
        try {
            if (text.isNullOrBlank()) {
                return null
            }
            val drawable = NameTextDrawable(this.context)
            drawable.setText(text)
            drawable.setTextSize(AnimationConfigs.getScaleTextSize(fontSize))
            drawable.setTypeface(Typeface.DEFAULT_BOLD)
            drawable.setTextColor(ContextCompat.getColor(context , R.color.white))
            drawable.setStroke(PixelUtils.dip2px(context , 2f).toFloat() ,
                    ContextCompat.getColor(context , R.color.async_pk_txt_stroke))
            return drawable
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return null
    }

    /**
     * Timeline: 500 ms scaling from 6x to 1x while fading in, a 2000 ms hold, then 500 ms scaling
     * back to 6x while fading out, about 3000 ms in all.
     */
    private fun initAnimSet() {
        val zoomInSet = AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(this@AsyncPkAnimView , View.SCALE_X , 6f , 1f) ,
                    ObjectAnimator.ofFloat(this@AsyncPkAnimView , View.SCALE_Y , 6f , 1f) ,
                    ObjectAnimator.ofFloat(this@AsyncPkAnimView , View.ALPHA , 0f , 1f)
            )
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
        }
        val zoomOutSet = AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(this@AsyncPkAnimView , View.SCALE_X , 1f , 6f) ,
                    ObjectAnimator.ofFloat(this@AsyncPkAnimView , View.SCALE_Y , 1f , 6f) ,
                    ObjectAnimator.ofFloat(this@AsyncPkAnimView , View.ALPHA , 1f , 0f)
            )
            duration = 500
            // Inside the sequential parent, this delay starts only after the zoom-in ends, so it
            // acts as the visible hold.
            startDelay = 2000
            interpolator = AccelerateDecelerateInterpolator()
        }
        mAnimatorSet = AnimatorSet().apply {
            playSequentially(zoomInSet , zoomOutSet)
        }
    }

    /**
     * Plays the downloaded file inside the MP4 container of the inflated layout, so binding must
     * already exist for the non-null assertion below.
     */
    private fun playMp4Animation(file: File) {
        // 初始化
        val directory: FrameLayout? = binding?.asyncPkMp4Fl
        val animation2 = PureWebpAnimation(context , file , null , 1 , directory!!)
        animation2.setAnimationView(binding?.asyncPkMp4AnimView)
        animation2.addListener(object : TaskListener {
            override fun onStart(animation: AnimationController?) {

            }

            override fun onComplete(animation: AnimationController?) {

            }
        })
        binding?.asyncPkMp4AnimView?.playGiftAnimationHighPriority(animation2)
    }

    /**
     * Returns the views to their default state: icon shown, MP4 layout hidden. Both text and
     * background are cleared because startAnim sets either one or the other.
     */
    private fun animationFinish() {
        // 恢复图标显示、隐藏 MP4 布局并清空文案
        binding?.liveAsyncPkAnimIconSd?.setImageURI("")
        if (binding?.liveAsyncPkAnimIconSd?.visibility != View.VISIBLE) {
            binding?.liveAsyncPkAnimIconSd?.visibility = View.VISIBLE
        }
        if (binding?.asyncPkMp4AnimLayout?.visibility != View.GONE) {
            binding?.asyncPkMp4AnimLayout?.visibility = View.GONE
        }
        binding?.liveAsyncPkAnimTv1?.text = ""
        binding?.liveAsyncPkAnimTv1?.background = null
        binding?.liveAsyncPkAnimTv2?.text = ""
        binding?.liveAsyncPkAnimTv2?.background = null
    }

    /**
     * Listeners are removed before cancel, so cancelling does not run the end listener.
     * animationFinish is therefore called here directly.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimatorSet?.apply {
            removeAllListeners()
            if (isRunning) {
                cancel()
            }
        }
        animationFinish()
    }


    fun prepareAnim() {
        // Attaches the inflated layout to this view itself.
        binding = LiveAsyncPkAnimBinding.inflate(LayoutInflater.from(context) , this , true)
        initAnimSet()
        // 默认 alpha 为 0 ， 不展示
        alpha = 0f
    }

    /**
     * Example: type 12 with show = true uses the win icon, the tips string on top and the win
     * string below. Any unlisted type gets empty strings, so no drawables are made, the texts are
     * set empty, and the animation still runs.
     */
    fun startAnim(show: Boolean , animationType: Int) {
        val iconCode: String
        val upperTxt: String
        val bottomTxt: String
        when (animationType) {
            3 -> {
                iconCode = "res:///${R.mipmap.live_async_pk_start_icon}"
                upperTxt = context.getString(R.string.live_async_pk)
                bottomTxt = context.getString(R.string.live_async_pk_start)
            }
            12 -> {
                iconCode = "res:///${R.mipmap.live_async_pk_win_icon}"
                upperTxt = if (show) context.getString(R.string.fansgroup_dialog_tips)
                else context.getString(R.string.congratulations_to_anchor)
                bottomTxt = context.getString(R.string.live_async_pk_pk_win)
            }
            6, 7 -> {
                iconCode = "res:///${R.mipmap.live_async_pk_promotion_icon}"
                upperTxt = if (show) context.getString(R.string.fansgroup_dialog_tips)
                else context.getString(R.string.congratulations_to_anchor)
                bottomTxt = context.getString(R.string.live_async_pk_promotion_success1)
            }
            // Types 13 and 14 show the cached animation file if it exists locally. Otherwise they
            // fall back to the static winner icon.
            13 , 14 -> {
                upperTxt = if (show) context.getString(R.string.live_async_pk_only_winner_hint3)
                else context.getString(R.string.live_async_pk_only_winner_hint4)
                bottomTxt = context.getString(R.string.live_async_pk_only_winner)
                val url = RemoteResourceUtils.LIVE_ASYNC_PK_ONLY_WINNER
                val file = CacheManager.getDownloadedFileFromUrl(url)
                if (file != null && file.exists()) {
                    // 本地有 mp4 动画才播放
                    binding?.asyncPkMp4AnimLayout?.visibility = VISIBLE
                    binding?.liveAsyncPkAnimIconSd?.visibility = GONE
                    // 播放 MP4 动画
                    playMp4Animation(file)
                    // Empty, because the icon view was just hidden, and startAnim only loads an
                    // image into a visible icon.
                    iconCode = ""
                } else {
                    binding?.asyncPkMp4AnimLayout?.visibility = GONE
                    binding?.liveAsyncPkAnimIconSd?.visibility = VISIBLE
                    iconCode = "res:///${R.mipmap.live_async_pk_only_winner_icon}"
                }
            }
            else -> {
                iconCode = ""
                upperTxt = ""
                bottomTxt = ""
            }
        }
        startAnim(iconCode , upperTxt , bottomTxt)
    }

    private fun startAnim(iconUrl: String , upperTxt: String , bottomTxt: String) {
        // Skipped when the MP4 branch hid the icon, so the empty iconUrl is not loaded in that
        // case.
        if (binding?.liveAsyncPkAnimIconSd?.visibility == View.VISIBLE) {
            binding?.liveAsyncPkAnimIconSd?.setImageURI(iconUrl)
        }
        binding?.liveAsyncPkAnimTv1?.apply {
            // When a drawable is made, the text is drawn only through the background, and the
            // TextView's own text is left unchanged.
            val drawable = getTextDrawable(upperTxt , 24f)
            if (drawable != null) {
                background = drawable
            } else {
                text = upperTxt
            }
        }
        binding?.liveAsyncPkAnimTv2?.apply {
            val drawable = getTextDrawable(bottomTxt , 18f)
            if (drawable != null) {
                background = drawable
            } else {
                text = bottomTxt
            }
        }
        mAnimatorSet?.apply {
            addListener(
                    object : AnimatorListenerAdapter() {
                        // Runs after the zoom-out. Removing the view from its parent also triggers
                        // onDetachedFromWindow, which clears the listeners and resets the views
                        // again.
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            animationFinish()
                            // Takes the parent of the enclosing view.
                            val parent = parent
                            if (parent is ViewGroup) {
                                parent.removeView(this@AsyncPkAnimView)
                            }
                        }
                    }
            )
            start()
        }

    }

}
