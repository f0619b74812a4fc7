/*
 * Shows live chat messages as scrolling danmaku, but only while in landscape mode. onLandscape
 * inflates a DanmakuView into mainLayout, configures the DanmakuContext with an empty parser and
 * starts playback once the view calls prepared; onPortrait detaches and releases that view.
 * addMessage and the setters go through mContext or mDanmakuView, so they do nothing before the
 * first onLandscape. BackgroundCacheStuffer gives each message wider padding, no stroke and a
 * rounded translucent box.
 */
package com.ixdevex.uplive.live.dc.holder.chatdanmu

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.PixelUtils

import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.b
import master.flame.danmaku.ui.widget.DanmakuView

import unnamed.BaseDanmaku
import unnamed.BaseDanmakuParser
import unnamed.BaseView
import unnamed.CachingDanmakuDrawer
import unnamed.DanmakuEngine
import unnamed.DanmakuTimer
import unnamed.LanguageUtils
import unnamed.LiveBaseHolder
import unnamed.SortedRecordSet

class LiveChatDanmuHolder(manager: BaseView) : LiveBaseHolder(manager, false) {
    private var mDanmakuView: DanmakuView? = null
    private var mContext: DanmakuContext? = null
    private var mParser: BaseDanmakuParser? = null
    // 阿拉伯语时使用另一种滚动类型
    private val scrollDirectionType: Int = if (LanguageUtils.isArabic()) 6 else 1

    override fun initViews(view: View) {

    }

    /**
     * Handed to the context together with BackgroundCacheStuffer in onLandscape. prepareDrawing
     * acts only on Spanned text while mDrawable is set: it sizes the drawable to 35 dp square,
     * swaps in an empty text builder and passes the danmaku back to the view.
     */
    private val mCacheStufferAdapter = object : b.a() {

        private var mDrawable: Drawable? = null

        override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
            if (danmaku!!.text is Spanned) { // 根据你的条件检查是否需要需要更新弹幕
                if (mDrawable != null) {
                    mDrawable!!.setBounds(0, 0, PixelUtils.dip2px(AppConfig.appContext, 35f), PixelUtils.dip2px(AppConfig.appContext, 35f))

                    // 强制更新一下内容
                    danmaku.text = SpannableStringBuilder()
                    if (mDanmakuView != null) {
                        mDanmakuView!!.e(danmaku, false)
                    }
                }
            }
        }

        override fun releaseResource(danmaku: BaseDanmaku) {
            // 无需释放资源
        }
    }

    override fun onLandscape() {
        super.onLandscape()
        // Repeated landscape callbacks keep the existing view; onPortrait clears the field so the
        // next switch builds a fresh one.
        if (mDanmakuView != null) {
            return
        }
        // Inflated with the holder root for layout params, but attached to mainLayout just below.
        mDanmakuView = LayoutInflater.from(manager.context).inflate(R.layout.chat_danmu_layout, manager.dc.view as ViewGroup, false) as DanmakuView
        val parent = manager.dc.view.findViewById<ViewGroup>(R.id.mainLayout)
        parent.addView(mDanmakuView)

        // Both maps are keyed by danmaku type: the chat type gets 5 in maxLinesPair, and overlap
        // is enabled for it and for key 5.
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[scrollDirectionType] = 5

        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair[scrollDirectionType] = true
        overlappingEnablePair[5] = true

        mContext = DanmakuContext.g()
        // e0 and d0 start at 1.2f here; setScrollSpeed and setTextSizeScale later call the same
        // methods with new values.
        mContext!!.O(2, 3.0f).S(false).e0(1.2f).d0(1.2f).J(BackgroundCacheStuffer(), mCacheStufferAdapter).Z(maxLinesPair).C(
                overlappingEnablePair).N(PixelUtils.dip2px(AppConfig.appContext, 20f))

        mDanmakuView!!.s(true)
        mDanmakuView!!.setCallback(object : DanmakuEngine.Callback {
            override fun updateTimer(timer: DanmakuTimer) {}

            override fun drawingFinished() {

            }

            override fun danmakuShown(danmaku: BaseDanmaku) {

            }

            // Playback starts from this callback, not directly in onLandscape; the null check
            // skips it if onPortrait has already dropped the view.
            override fun prepared() {
                if (mDanmakuView != null) {
                    mDanmakuView!!.start()
                }
            }
        })

        // parse returns an empty set, so shown messages come only through addMessage.
        mParser = object : BaseDanmakuParser() {
            override fun parse(): SortedRecordSet {
                return SortedRecordSet()
            }
        }
        mDanmakuView!!.i(mParser, mContext)
        // The view's config gets N again after setup, with 14 dp instead of the 20 dp passed
        // above.
        mDanmakuView!!.config.N(PixelUtils.dip2px(AppConfig.appContext, 14f))
    }

    override fun onPortrait() {
        super.onPortrait()
        if (mDanmakuView != null) {
            // Detaching before release lets a later onLandscape attach a new view; mContext is
            // kept, so the setters still reach it.
            if (mDanmakuView!!.parent != null) {
                val parent = mDanmakuView!!.parent as ViewGroup
                parent.removeView(mDanmakuView)
            }
            mDanmakuView!!.release()
            mDanmakuView = null
        }
    }

    fun addMessage(spannableString: CharSequence) {
        if (mContext == null) {
            return
        }
        // A null danmaku drops the message.
        val danmaku = mContext!!.A3.b(scrollDirectionType) ?: return

        // In portrait the danmaku is created but never filled or added.
        if (mDanmakuView != null) {
            danmaku.text = spannableString
            danmaku.padding = PixelUtils.dip2px(AppConfig.appContext, 2.5f)
            danmaku.priority = 1
            danmaku.isLive = true
            // Due 1200 after the view's current time: at currentTime 5000 it is set to 6200.
            danmaku.setTime(mDanmakuView!!.currentTime + 1200)
            danmaku.textSize = PixelUtils.sp2px(AppConfig.appContext, 14f)
            danmaku.textColor = Color.WHITE
            danmaku.textShadowColor = Color.BLACK
            mDanmakuView!!.a(danmaku)
        }
    }

    fun setAlpha(i: Int) {
        if (mDanmakuView != null) {
            // Maps 0 to 255 onto the view's 0 to 1 alpha: 255 gives 1.0 and 128 about 0.50; the
            // input is not clamped.
            mDanmakuView!!.alpha = i / 255f
        }
    }

    fun setScrollSpeed(f: Float) {
        mContext?.e0(f)

    }

    fun setTextSizeScale(f: Float) {
        mContext?.d0(f)
    }

    fun setPositionType(i: Int) {
        if (mContext != null) {
            // Cases 0 and 1 both give the chat type 2, case 2 gives 5, and only case 1 passes true
            // to e; any other value changes nothing.
            when (i) {
                0 -> {
                    val maxLinesPair = HashMap<Int, Int>()
                    maxLinesPair[scrollDirectionType] = 2
                    mContext!!.Z(maxLinesPair)
                    mContext!!.e(false)
                }

                2 -> {
                    val maxLinesPair = HashMap<Int, Int>()
                    maxLinesPair[scrollDirectionType] = 5
                    mContext!!.Z(maxLinesPair)
                    mContext!!.e(false)
                }

                1 -> {
                    val maxLinesPair = HashMap<Int, Int>()
                    maxLinesPair[scrollDirectionType] = 2
                    mContext!!.Z(maxLinesPair)
                    mContext!!.e(true)
                }
            }
        }
    }

    /**
     * 设置弹幕显示和隐藏
     *
     * @param active
     */
    fun setActive(active: Boolean) {
        if (mDanmakuView == null) {
            return
        }
        if (active) {
            // 弹幕开启
            mDanmakuView!!.show()
        } else {
            // 弹幕关闭
            mDanmakuView!!.d()
        }
    }

    override fun release() {
        super.release()
        if (mDanmakuView != null) {
            mDanmakuView!!.b(true)
        }
        if (mDanmakuView != null) {
            mDanmakuView!!.release()
        }
    }

    class BackgroundCacheStuffer : CachingDanmakuDrawer() {
        /**
         * One Paint per drawer, reused by every drawBackground call, which resets its color each
         * time.
         */
        internal val paint = Paint()
        override fun measure(danmaku: BaseDanmaku, paint: TextPaint, fromWorkerThread: Boolean) {
            // Replaces whatever padding held, such as the 2.5 dp from addMessage, before super.measure
            // uses it.
            danmaku.padding = PixelUtils.dip2px(AppConfig.appContext, 10f)
            super.measure(danmaku, paint, fromWorkerThread)
        }

        override fun drawStroke(danmaku: BaseDanmaku, lineText: String?, canvas: Canvas, left: Float, top: Float, paint: Paint) {
            // 禁用描边绘制
        }

        override fun drawBackground(danmaku: BaseDanmaku?, canvas: Canvas?, left: Float, top: Float) {
            paint.color = Color.parseColor("#60000000")
            // Inset 6 dp from the top and bottom; at density 3, 6 dp is 18 px, so a paintHeight of 60 gives
            // a 24 px tall box.
            val rectF = RectF(left, top + PixelUtils.dip2px(AppConfig.appContext, 6f).toFloat(), left + danmaku!!.paintWidth, top + danmaku.paintHeight - PixelUtils.dip2px(AppConfig.appContext, 6f).toFloat())
            // Corners use a 14 dp radius on both axes, 42 px at density 3.
            canvas!!.drawRoundRect(rectF, PixelUtils.dip2px(AppConfig.appContext, 14f).toFloat(), PixelUtils.dip2px(AppConfig.appContext, 14f).toFloat(), paint)
        }
    }
}
