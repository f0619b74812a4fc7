/*
 * Draws a frame animation from drawable resource ids, picking the frame on each draw from the time
 * since the first draw divided by interval. The first array plays once, then loopArray replaces
 * it. With loop set that array repeats; otherwise stop clears the frame and nothing more is drawn.
 * Frames advance only when the host redraws this drawable, since nothing here schedules a redraw.
 */
package com.ixdevex.uplive.live.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

open class SerialFrameDrawable(private val mContext: Context,
                               private var interval: Int,//间隔时间
                               private var imageIdArray: IntArray//图片资源id数组
) : Drawable() {
    /**
     * The drawable being shown, loaded again from resources for every frame; null after stop.
     */
    var frame: Drawable? = null
    private var frameIndex: Int = 0//当前动画的帧
    /**
     * Zero means not started; the first draw records the current time here.
     */
    private var startTime: Long = 0//记录开始时间
    private var mAlpha = 255
    private var width = -1
    private var height = -1
    private var loopArray: IntArray

    public var loop = false //是否循环播放

    /**
     * Becomes true once imageIdArray has been swapped for loopArray, so the swap happens only
     * once.
     */
    private var loopState = false //循环状态

    constructor(context: Context, interval: Int, imageIdArray: IntArray, loopArray: IntArray) : this(context, interval, imageIdArray) {
        this.loopArray = loopArray
    }

    /**
     * Without a separate loop array, the same frames are replayed when looping.
     */
    init {
        this.loopArray = imageIdArray
    }


    //设置下一帧,非线程安全
    private fun nextFrame() {
        frameIndex += 1

        if (frameIndex >= imageIdArray.size) {
            if (!loopState) {
                loopState = true
                imageIdArray = loopArray
            }

            if (loop) { //是否循环播放
                frameIndex = 0
                setFrame(0)
            } else {
                stop()
            }
        } else {
            setFrame(frameIndex)
        }
    }

    override fun draw(canvas: Canvas) {

        if (startTime == 0L) {//动画开始
            frameIndex = 0
            setFrame(0)
            startTime = System.currentTimeMillis()
        }
        val time = System.currentTimeMillis()//获取系统时间
        val offsetTime = time - startTime//动画持续时间
        // With interval 100, five intro frames and three loop frames: at 730 ms the index is 7,
        // which is past the intro, so the loop array takes over and frame 7 % 3 = 1 is shown. The
        // index keeps counting from the first draw.
        val index = offsetTime / interval//帧数
        if (index >= imageIdArray.size) {//动画结束

            if (!loopState) {
                loopState = true
                imageIdArray = loopArray
            }

            if (loop) {//判断是否仍循环
                frameIndex = index.toInt() % imageIdArray.size
                setFrame(frameIndex)
            } else {
                // A non-looping run lands here on every later draw, so the drawable stays blank.
                stop()
            }
        } else {
            setFrame(index.toInt())
        }
        frame?.draw(canvas)

    }

    /**
     * Loads the first frame lazily and caches its size in place of the -1 sentinel; this needs a
     * non-empty imageIdArray.
     */
    override fun getIntrinsicHeight(): Int {
        if (frame == null) {
            frame = mContext.resources.getDrawable(imageIdArray[0])
        }
        if (height == -1) {
            frame?.apply {
                height = this.intrinsicHeight
            }
        }
        return height
    }

    override fun getIntrinsicWidth(): Int {
        if (frame == null) {
            frame = mContext.resources.getDrawable(imageIdArray[0])
        }
        if (width == -1) {
            frame?.apply {
                width = this.intrinsicWidth
            }
        }

        return width
    }

    /**
     * Stored so every frame loaded later by setFrame gets the same alpha.
     */
    override fun setAlpha(i: Int) {
        mAlpha = i
        if (frame != null) {
            frame!!.alpha = mAlpha
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Resets the loop state but not startTime, so the new arrays are indexed by the time since the
     * original first draw.
     */
    fun setImageIdArray(imageIdArray: IntArray, loopArray: IntArray) {
        this.imageIdArray = imageIdArray
        this.loopArray = loopArray
        frameIndex = 0
        loopState = false
    }

    /**
     * Open for subclasses. Each call loads a new drawable and gives it this drawable's bounds and
     * alpha, so bounds must be set before drawing.
     */
    open fun setFrame(index: Int) {

        frame = mContext.resources.getDrawable(imageIdArray[index])
        frame?.apply {
            this.bounds = this@SerialFrameDrawable.bounds
        }
        if (frame != null) {
            frame!!.alpha = mAlpha
        }
    }

    /**
     * 获取动画播放的时间
     */
    val duration: Int
        get() = imageIdArray.size * interval

    /**
     * 停止动画
     */
    fun stop() {
        // Clearing the frame blanks the drawable. Because startTime stays, drawing resumes only if
        // loop is set.
        frame = null
    }
}
