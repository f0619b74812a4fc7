/*
 * Builds a GradientDrawable background from a linked chain of steps. Each step sets one property
 * on the drawable and passes it on through next. setShape walks the chain and lets a gradient step
 * create the drawable. It then applies the other steps to that drawable and sets it as the view
 * background. Colours may be an Int or a String and are converted by getColor; the top-level
 * helpers each create one step, and steps are chained by assigning next.
 */
package com.ixdevex.uplive.widget

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View

open class ShapeDrawable(var next: ShapeDrawable? = null) {

    /**
     * At the end of the chain next is null, so the result is null; Empty ends a chain by returning
     * its input instead.
     */
    open fun box(drawable: GradientDrawable?): GradientDrawable? {
        //必须调用super.box，否则数据链断开
        return next?.box(drawable)
    }

    class Stroke(private val width: Int, private val color: Any, private val dashWidth: Int, private val dashGap: Int, private val strokeLineCap: Int) : ShapeDrawable() {
        override fun box(box: GradientDrawable?): GradientDrawable? {
            // A null box is skipped by the safe calls. A dashWidth and dashGap of 0 give a solid
            // line.
            box?.setStroke(width, color.getColor(), dashWidth.toFloat(), dashGap.toFloat())
            box?.setStrokeLineCap(strokeLineCap)
            return super.box(box)
        }
    }

    class GradientState(private val mOrientation: GradientDrawable.Orientation?, private val startColor: Any, private val endColor: Any) : ShapeDrawable() {
        override fun box(box: GradientDrawable?): GradientDrawable? {
            var drawable = box
            // Unlike the other steps, this one creates a drawable when given null; setShape calls
            // it with null for that reason.
            if (drawable == null) {
                drawable = GradientDrawable()
            }
            drawable.orientation = mOrientation
            drawable.colors = intArrayOf(startColor.getColor(), endColor.getColor())
            return super.box(drawable)
        }
    }

    class Solid(private val color: Any) : ShapeDrawable() {
        override fun box(box: GradientDrawable?): GradientDrawable? {
            box?.setColor(color.getColor())
            return super.box(box)
        }
    }

    class Corner(private val r1: Int, private val r2: Int = 0, private val r3: Int = 0, private val r4: Int = 0) : ShapeDrawable() {
        override fun box(box: GradientDrawable?): GradientDrawable? {
            // An r2 of 0 selects one uniform radius, so corner(8) rounds all four corners by 8 px.
            // Otherwise the radii are set as x,y pairs for top-left, top-right, bottom-right and
            // bottom-left. corner(1, 0, 3, 4) still takes the uniform path and uses only 1.
            if (r2 == 0) {
                box?.cornerRadius = r1.toFloat()
            } else {
                box?.cornerRadii = FloatArray(8).apply {
                    this[0] = r1.toFloat()
                    this[1] = r1.toFloat()
                    this[2] = r2.toFloat()
                    this[3] = r2.toFloat()
                    this[4] = r3.toFloat()
                    this[5] = r3.toFloat()
                    this[6] = r4.toFloat()
                    this[7] = r4.toFloat()
                }
            }
            return super.box(box)
        }
    }

    class Empty : ShapeDrawable() {
        override fun box(drawable: GradientDrawable?): GradientDrawable? {
            // This returns its input unchanged and never reads next, so any steps chained after it
            // are not reached through box.
            return drawable
        }
    }
}

/**
 * An Int is taken as a packed colour, and a String is parsed by Color.parseColor, which throws on
 * an unknown format. Any other type throws.
 */
fun Any.getColor(): Int {
    return when (this) {
        is Int -> this
        is String -> Color.parseColor(this)
        else -> throw  Exception("please input color")
    }
}

fun View.getShape(): ShapeDrawable {
    // This always returns a fresh Empty and does not read the current background.
    return ShapeDrawable.Empty()
}

fun View.setShape(value: ShapeDrawable) {
    var gradientBox: GradientDrawable? = null
    val shapeList = mutableListOf<ShapeDrawable>()
    var temp: ShapeDrawable? = value
    // Gradient steps run at once with null to create the drawable; the other steps are collected
    // to run after it.
    while (temp != null) {
        if (temp is ShapeDrawable.GradientState) {
            gradientBox = temp.box(null)
        } else {
            shapeList.add(temp)
        }
        temp = temp.next
    }
    // If no gradient step returned a drawable, a plain one is used.
    val box = gradientBox ?: GradientDrawable()
    // Each call also forwards down that step's own next chain.
    shapeList.forEach { it.box(box) }
    background = box
}

fun Int.getDp(): Float {
    // This converts dp to px with the system display density; for example, 2 dp at density 3 gives
    // 6 px.
    return this * Resources.getSystem().displayMetrics.density
}

fun solid(color: Any): ShapeDrawable.Solid {
    return ShapeDrawable.Solid(color)
}

fun gradient(orientation: GradientDrawable.Orientation, startColor: Any, endColor: Any): ShapeDrawable.GradientState {
    return ShapeDrawable.GradientState(orientation, startColor, endColor)
}

fun stroke(width: Int, color: Any, dashWidth: Int = 0, dashGap: Int = 0, strokeLineCap: Int = 0): ShapeDrawable.Stroke {
    return ShapeDrawable.Stroke(width, color, dashWidth, dashGap, strokeLineCap)
}

fun corner(radius: Int): ShapeDrawable.Corner {
    return ShapeDrawable.Corner(radius)
}

fun corner(r1: Int, r2: Int, r3: Int, r4: Int): ShapeDrawable.Corner {
    return ShapeDrawable.Corner(r1, r2, r3, r4)
}

/**
 * The stroke's line cap, as Paint.Cap's ordinal (0 butt, 1 round, 2 square). GradientDrawable
 * keeps its stroke paint private and has no setter, so the cap is set on that paint; call it after
 * setStroke, which makes the paint.
 */
fun GradientDrawable.setStrokeLineCap(strokeLineCap: Int) {
    // getDeclaredField throws if the class has no such field. strokeLineCap must be 0 to 2, or
    // indexing values() throws. If the field holds no Paint, the cap is skipped.
    val field = GradientDrawable::class.java.getDeclaredField("mStrokePaint")
    field.isAccessible = true
    (field.get(this) as? Paint)?.strokeCap = Paint.Cap.values()[strokeLineCap]
}
