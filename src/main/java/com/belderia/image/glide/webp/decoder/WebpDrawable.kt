/*
 * Plays an animated image as a Drawable, keeping decoded frames with a duration for each and
 * redrawing the frame at the current index. start, advance and stop share current, loopsDone and
 * running. advance schedules itself once per frame through the drawable callback until the loop
 * count is reached, and registered callbacks hear each start and end. copyFrom swaps in another
 * drawable's frames, and draw scales the current frame to the bounds.
 */
package com.belderia.image.glide.webp.decoder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * 动画WebP的Drawable：按每帧的时长依次显示各帧，播放 loopCount 遍（0 为无限）
 */
class WebpDrawable() : Drawable(), Animatable2Compat {
    /**
     * frames and durations are read by the same index, so durations needs an entry for every
     * frame.
     */
    private var frames: List<Bitmap> = emptyList()
    private var durations: IntArray = IntArray(0)
    private var current = 0
    private var loopsDone = 0
    private var running = false
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val callbacks = mutableListOf<Animatable2Compat.AnimationCallback>()
    /**
     * A single Runnable instance lets unscheduleSelf in stop remove exactly the pending step.
     */
    private val next = Runnable { advance() }

    var loopCount: Int = 0

    constructor(frames: List<Bitmap>, durations: IntArray, loopCount: Int) : this() {
        this.frames = frames
        this.durations = durations
        this.loopCount = loopCount
    }

    /** Shows the frames of other (none when it is null) from the first one. */
    fun copyFrom(other: WebpDrawable?) {
        stop()
        // The other drawable's list and array are shared, not copied, and a null source leaves
        // this drawable empty.
        frames = other?.frames ?: emptyList()
        durations = other?.durations ?: IntArray(0)
        loopCount = other?.loopCount ?: 0
        current = 0
        invalidateSelf()
    }

    fun transformFrames(transform: (Bitmap) -> Bitmap) {
        // Replaces the list without stopping or redrawing, so the change shows at the next draw.
        frames = frames.map(transform)
    }

    fun frameCount(): Int = frames.size

    /**
     * The time of one full loop; for example, durations of 100, 100 and 200 give 400 ms.
     */
    fun loopDurationMs(): Long = durations.sum().toLong()

    fun jumpToFrame(frame: Int) {
        if (frames.isEmpty()) return
        current = frame.coerceIn(0, frames.size - 1)
        invalidateSelf()
    }

    override fun start() {
        // With fewer than two frames there is nothing to animate, so start does nothing and fires
        // no callback.
        if (running || frames.size < 2) return
        running = true
        // After a finite run has ended on its last frame, a restart begins again from frame 0.
        // Otherwise play resumes from the current frame.
        if (loopCount > 0 && loopsDone >= loopCount) {
            current = 0
            invalidateSelf()
        }
        loopsDone = 0
        // Notifies from a copy, so a callback can unregister itself while being called.
        callbacks.toList().forEach { it.onAnimationStart(this) }
        // The current frame stays on screen for its own duration before advance moves on.
        scheduleSelf(next, SystemClock.uptimeMillis() + durations[current])
    }

    override fun stop() {
        if (!running) return
        running = false
        unscheduleSelf(next)
        callbacks.toList().forEach { it.onAnimationEnd(this) }
    }

    override fun isRunning(): Boolean = running

    private fun advance() {
        // Ignores a step that was already queued when stop ran.
        if (!running) return
        current++
        if (current >= frames.size) {
            current = 0
            // Each wrap past the last frame counts one finished loop; for example, with loopCount
            // 2 and 3 frames, the second wrap ends the run.
            loopsDone++
            if (loopCount > 0 && loopsDone >= loopCount) {
                // The last loop ends on the last frame.
                current = frames.size - 1
                invalidateSelf()
                // running is still true here, so stop's guard lets it through to unschedule and
                // fire onAnimationEnd.
                stop()
                return
            }
        }
        invalidateSelf()
        scheduleSelf(next, SystemClock.uptimeMillis() + durations[current])
    }

    override fun draw(canvas: Canvas) {
        // getOrNull leaves an empty drawable blank instead of throwing.
        frames.getOrNull(current)?.let { canvas.drawBitmap(it, null, bounds, paint) }
    }

    /**
     * -1 reports no intrinsic size while no frames are set.
     */
    override fun getIntrinsicWidth(): Int = frames.firstOrNull()?.width ?: -1

    override fun getIntrinsicHeight(): Int = frames.firstOrNull()?.height ?: -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun registerAnimationCallback(callback: Animatable2Compat.AnimationCallback) {
        callbacks.add(callback)
    }

    override fun unregisterAnimationCallback(callback: Animatable2Compat.AnimationCallback): Boolean =
        callbacks.remove(callback)

    override fun clearAnimationCallbacks() {
        callbacks.clear()
    }
}
