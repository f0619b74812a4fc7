/*
 * Draws one round user avatar on the wheel at a fixed offset and angle. init() applies the given
 * position and rotation. createDrawable() returns a grey placeholder at once and swaps in the
 * rounded loaded image later. Each draw re-applies the current transform before drawing.
 */
package com.ixdevex.uplive.live.animation.animation.spin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.belderia.image.core.ImageLoader
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.base.component.TransformComponent
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AnimationFrame
import unnamed.BitmapUtils3
import unnamed.TaskExecutor

class LiveSpinAvatar(context: Context, val avatar: Uri, val positionX: Float,
                     val positionY: Float, val rot: Float, val size: Float) : TransformComponent<BitmapDrawable>(context) {


    override fun doDrawableDraw(canvas: Canvas) {
        val transform = transform
        if (transform != null) {
            UpdateTransform(transform)
        }
        super.doDrawableDraw(canvas)
    }

    override fun getBounds(): Rect {
        // A square centred on the origin whose side is size in dp, e.g. 36dp, so the transform's
        // position alone decides where it lands.
        val p = (PixelUtils.dip2px(context, size) / 2)
        return Rect(-p, -p, p, p)
    }

    override fun init() {
        super.init()
        val frame = AnimationFrame(positionX, positionY).apply {
            rotation = rot
        }
        UpdateTransform(frame)
    }

    override fun createDrawable(): BitmapDrawable? {
        val bg = context.resources.getDrawable(R.mipmap.default_user_gray) as BitmapDrawable
        var background = bg
        // The placeholder is returned straight away; the posted block later replaces this
        // component's drawable itself and sets its bounds, since a new BitmapDrawable starts with
        // empty bounds.
        ImageLoader.with(context).uri(avatar).load {
            TaskExecutor.getInstance().post {
                BitmapDrawable(context.resources, BitmapUtils3.toRoundBitmap(it)).run {
                    background = this
                    this@LiveSpinAvatar.drawable = this
                    setBounds(this@LiveSpinAvatar.getBounds())
                }
            }
        }
        return background
    }
}
