/*
 * An animation node that keeps the last applied frame and draws its content through a matrix built
 * from that frame; UpdateTransform sets the matrix and the drawable alpha, and draw applies the
 * matrix around the parent's drawing.
 */
package com.ixdevex.uplive.live.animation.base.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import unnamed.AnimationFrame
import unnamed.AnimationNode

abstract class TransformComponent<T : Drawable>(context: Context) : AnimationNode<T>(context) {

    @get:JvmName("getmMatrix")
    val mMatrix = Matrix()

    var transform: AnimationFrame? = null

    // Matrix is translate, then rotate, then uniform scale.
    fun UpdateTransform(target: AnimationFrame) {
        transform = target
        drawable?.alpha = (target.alpha)
        mMatrix.setTranslate(target.x, target.y)
        mMatrix.preRotate(target.rotation)
        mMatrix.preScale(target.scale, target.scale)
    }

    override fun draw(canvas: Canvas) {
        // Saving and restoring keeps this node's matrix from affecting anything drawn after it.
        canvas.save()
        canvas.concat(mMatrix)
        super.draw(canvas)
        canvas.restore()
    }
}
