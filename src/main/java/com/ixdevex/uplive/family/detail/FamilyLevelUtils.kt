/*
 * Maps a family level from 1 to 10 to a colour pair, a level icon and a live-room colour, then
 * paints views from that entry. Each styling method looks the level up in familyShapeTypes. Any
 * other level, such as 0 or 11, falls back to defaultColor, which repeats level 1. The drawing
 * methods build a fresh left-to-right GradientDrawable per call and set it as the view background,
 * with corner sizes from PixelUtils.sp2px. getInstance builds a new instance, and with it a new
 * table, on every call.
 */
package com.ixdevex.uplive.family.detail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.common.temp.R
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.Logger6

class FamilyLevelUtils private constructor() {

    /**
     * The init block copies the constructor's levelIcon and liveRoomColor into the properties,
     * replacing their initial 0 and null. Omitting them yields the level 1 icon and a null
     * live-room colour.
     */
    class FamilyShapeType
    (var startColor: Int, var endColor: Int, levelIcon: Int? = R.mipmap.family_level_01, liveRoomColor: String? = null) {
        var levelIcon: Int? = 0
        var liveRoomColor: String? = null

        init {
            this.levelIcon = levelIcon
            this.liveRoomColor = liveRoomColor
        }
    }

    /**
     * Colours use #AARRGGBB with alpha 80, about half opacity; each entry's liveRoomColor string
     * equals its end colour.
     */
    val familyShapeTypes: Map<Int, FamilyShapeType> = mapOf(
            Pair(1, FamilyShapeType(Color.parseColor("#807C3912"), Color.parseColor("#80BF6F36"), R.mipmap.family_level_01, "#80BF6F36")),
            Pair(2, FamilyShapeType(Color.parseColor("#80797E99"), Color.parseColor("#80ADB9D1"), R.mipmap.family_level_02, "#80ADB9D1")),
            Pair(3, FamilyShapeType(Color.parseColor("#807C4818"), Color.parseColor("#80D89B19"), R.mipmap.family_level_03, "#80D89B19")),
            Pair(4, FamilyShapeType(Color.parseColor("#801D63AD"), Color.parseColor("#808D99D6"), R.mipmap.family_level_04, "#808D99D6")),
            Pair(5, FamilyShapeType(Color.parseColor("#8002454A"), Color.parseColor("#80009585"), R.mipmap.family_level_05, "#80009585")),
            Pair(6, FamilyShapeType(Color.parseColor("#80632D58"), Color.parseColor("#80E05CBF"), R.mipmap.family_level_06, "#80E05CBF")),
            Pair(7, FamilyShapeType(Color.parseColor("#807B3F13"), Color.parseColor("#80E17400"), R.mipmap.family_level_07, "#80E17400")),
            Pair(8, FamilyShapeType(Color.parseColor("#8042599C"), Color.parseColor("#80379DDC"), R.mipmap.family_level_08, "#80379DDC")),
            Pair(9, FamilyShapeType(Color.parseColor("#80711478"), Color.parseColor("#80A539E4"), R.mipmap.family_level_09, "#80A539E4")),
            Pair(10, FamilyShapeType(Color.parseColor("#807C0B16"), Color.parseColor("#80CD434E"), R.mipmap.family_level_10, "#80CD434E"))
    )

    val defaultColor = FamilyShapeType(Color.parseColor("#807C3912"), Color.parseColor("#80BF6F36"), R.mipmap.family_level_01, "#80BF6F36")

    /**
     * 家族卡片背景
     */
    fun setCardStyle(bgView: View, level: Int) {
        val gradientDrawable = GradientDrawable()
        val shape = familyShapeTypes[level] ?: defaultColor
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable.colors = intArrayOf(shape.startColor, shape.endColor)
        // Same 10 sp radius on all four corners, converted by PixelUtils.sp2px for this view's
        // context.
        gradientDrawable.cornerRadius = PixelUtils.sp2px(bgView.context, 10f).toFloat()
        bgView.background = gradientDrawable
    }


    /**
     * 设置家族等级图标
     */
    fun setFamilyIcon(view: View, level: Int) {
        // A null levelIcon leaves the view unchanged; image views get the icon as their image, and
        // any other view gets it as its background.
        val levelIcon = (familyShapeTypes[level] ?: defaultColor).levelIcon
        levelIcon?.let {
            if (view is PPImageView) {
                view.setImageResource(it)
            } else if (view is ImageView) {
                view.setImageResource(it)
            } else {
                view.setBackgroundResource(it)
            }
        }
    }

    /**
     * 家族等级背景
     */
    fun setFamilyLevel(bgView: View, level: Int) {
        val gradientDrawable = GradientDrawable()
        val shape = familyShapeTypes[level] ?: defaultColor
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable.colors = intArrayOf(shape.startColor, shape.endColor)

        val left = PixelUtils.sp2px(bgView.context, 2f).toFloat()
        val right = PixelUtils.sp2px(bgView.context, 10f).toFloat()
        // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // both left corners get the 2 sp radius and both right corners get the 10 sp one.
        val corners = floatArrayOf(left, left, right, right, right, right, left, left)
        gradientDrawable.cornerRadii = corners
        bgView.background = gradientDrawable
    }

    /**
     * 直播间家族样式
     */
    fun setLiveRoomStyle(bgView: View, level: Int) {
        try {
            val gradientDrawable = GradientDrawable()
            var shape = familyShapeTypes[level] ?: defaultColor
            gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            // Fills with the single liveRoomColor rather than a gradient. A null liveRoomColor,
            // possible for a FamilyShapeType built without one, makes parseColor throw; the catch
            // logs it and leaves the background untouched.
            gradientDrawable.setColor(Color.parseColor(shape.liveRoomColor))
            gradientDrawable.cornerRadius = PixelUtils.sp2px(bgView.context, 10f).toFloat()
            bgView.background = gradientDrawable
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    companion object{
        fun getInstance() = FamilyLevelUtils()
    }
}
