/*
 * Draws the wheel face: a background image fitted to the smaller side of the animation view, with
 * divider lines from the rim to the centre and one avatar child per slice. There are
 * userInfos.size + 1 slices, the extra one holding a bundled icon. init() works out the inner
 * radius from the measured view and lays out the children; each draw paints the lines after the
 * base image.
 */
package com.ixdevex.uplive.live.animation.animation.spin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.base.component.TransformComponent
import com.ixdevex.uplive.utils.PixelUtils
import kotlin.math.cos
import kotlin.math.sin
import unnamed.ImageUrlUtils

class LiveSpinBackground(context: Context, val userInfos: List<Constant.UserInfo>) : TransformComponent<BitmapDrawable>(context) {

    var splitLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xfffac146.toInt()
        style = Paint.Style.FILL
        strokeWidth = PixelUtils.dip2px(context, 0.5f).toFloat()
    }

    var innerCircleRadius = 0f

    override fun doDrawableDraw(canvas: Canvas) {
        super.doDrawableDraw(canvas)
        // For 3 users count is 4, so lines are 90 degrees apart, starting at the top (angle 0) and
        // going clockwise.
        val count = userInfos.size + 1
        val singleAngle = 2 * Math.PI / count
        for (i in 0..count) {
            canvas.drawLine((innerCircleRadius * sin(singleAngle * i)).toFloat(),
                (- innerCircleRadius * cos(singleAngle * i)).toFloat(), 0f, 0f, splitLinePaint)
        }
    }

    override fun getBounds(): Rect {
        // Half-side is half the smaller measured dimension, so the image fits inside the view.
        val p = (minOf(animationView.measuredWidth, animationView.measuredHeight) / 2)
        return Rect(-p, -p, p, p)
    }

    override fun init() {
        super.init()
        // Inner radius is 81% of the half-side, e.g. a 1000x800 view gives 400 * 0.81 = 324.
        innerCircleRadius = (minOf(animationView.measuredWidth, animationView.measuredHeight) / 2 * 0.81f)
        val count = userInfos.size + 1
        val singleAngle = 2 * Math.PI / count
        val innerCircleAvatarRadius = innerCircleRadius * 0.7f
        for (i in 0 until count) {
            // Each avatar sits half a slice past its divider, at 70% of the inner radius, and is
            // turned by the same angle in degrees.
            val angle = i * singleAngle + singleAngle / 2
            // Indices below userInfos.size take that user's icon with an _80_80 suffix at 36dp;
            // the last index takes a bundled resource at 22dp.
            addChild(LiveSpinAvatar(context, Uri.parse(if (i < userInfos.size) ImageUrlUtils.appendSuffix(userInfos[i].userIcon, "_80_80")
            else "res:///" + R.mipmap.live_icon_again),
                innerCircleAvatarRadius * sin(angle).toFloat(),
                innerCircleAvatarRadius * -cos(angle).toFloat(),
                Math.toDegrees(angle).toFloat(), if (i < userInfos.size) 36f else 22f))
        }
    }

    override fun createDrawable(): BitmapDrawable {
        return context.resources.getDrawable(R.mipmap.live_lucky_roulette) as BitmapDrawable
    }

}
