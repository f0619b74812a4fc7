/*
 * Adds fixed looks on top of the fans-group medal: an anchor badge, a family card and a status
 * chosen by an integer code. These methods edit the inherited views directly. Codes 1 and 4 only
 * change visibility, opacity and tint, so they keep whatever icon and background were drawn
 * before.
 */
package com.ixdevex.uplive.live.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.PixelUtils

import kotlin.jvm.JvmOverloads

import unnamed.LiveConfigs
import unnamed.Logger6 as Logger

class FansGroupMemberMetal : FansGroupMedal {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun updateBgHeight() {
        changeHeight(R.dimen.sixteen_dp)
    }

    /**
     * id is a dimension resource, and bg must be laid out by a ConstraintLayout for the cast to
     * hold.
     */
    private fun changeHeight(id: Int) {
        val params = bg.layoutParams as ConstraintLayout.LayoutParams
        params.height = PixelUtils.getDimensionPixelSize(context, id)
        bg.setLayoutParams(params)
    }

    /**
     * A fresh ColorMatrix is identity, so saturation 1 keeps the icon's colors and 0 makes it
     * grayscale. The alpha applies to the whole medal, and the name still draws at that alpha.
     */
    private fun setUiyStatus(
        colorMatrix: ColorMatrix,
        alpha: Float,
        saturation: Float,
        color: Int
    ) {
        colorMatrix.setSaturation(saturation)
        this.setAlpha(alpha)
        groupNameText.alpha = 1f
        groupNameText.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setAsAnchor() {
        // Any exception here is logged and swallowed, which can leave the views half updated.
        // Alpha and tint from an earlier setGroupStatus stay in place.
        try {
            metal.setImageResource(R.mipmap.fans_icon_anchor)
            levelText.visibility = View.GONE
            groupNameText.text = context.getString(R.string.anchor)
            bg.background = ContextCompat.getDrawable(context, R.drawable.fansgroup_metal_anchor)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }


    /**
     * The brand is shown as given, with no fallback for an empty string.
     */
    fun setFamily(brand: String) {
        levelText.visibility = View.GONE
        metal.setImageResource(R.mipmap.icon_familycard01)
        bg.setBackgroundResource(R.mipmap.icon_familycard02)
        groupNameText.text = brand
    }

    /**
     *
     * 用户非粉丝团状态 :-1(只是占位)
     *
     * 已加入粉丝俱乐部 :0;
     * 粉丝团已激活 :1;
     * 加入粉丝俱乐部进入 :2;
     * 勋章灰:4;
     */
    @JvmOverloads
    fun setGroupStatus(status: Int = -1) {
        // Every branch sets both alpha and tint, so each call replaces the previous look. For
        // example, status 4 followed by 1 brings the alpha from 0.4 back to 1.
        val colorMatrix = ColorMatrix()
        when (status) {
            //加入粉丝团
            0, 2 -> {
                // Join states show a grayscale anchor icon on the join background.
                metal.setImageResource(R.mipmap.fans_icon_anchor)
                levelText.visibility = View.GONE
                bg.setBackgroundResource(R.drawable.fansgroup_metal_join)
                setUiyStatus(
                    colorMatrix,
                    1f,
                    0f,
                    R.color.liveTopLabelDialogTitleTxt2
                )
            }
            //激活粉丝团
            1 -> {
                levelText.visibility = View.VISIBLE
                setUiyStatus(
                    colorMatrix,
                    1f,
                    1f,
                    if (LiveConfigs.isOccidentStyle()) R.color.black_3 else R.color.white
                )
            }
            //勋章变灰
            4 -> {
                // Dims the whole medal to 40% while keeping full color.
                levelText.visibility = View.VISIBLE
                setUiyStatus(
                    colorMatrix,
                    0.4f,
                    1f,
                    if (LiveConfigs.isOccidentStyle()) R.color.black_3 else R.color.white
                )
            }
            else -> {
                // Any other code, including the default -1, shows the anchor icon on the plain
                // background.
                metal.setImageResource(R.mipmap.fans_icon_anchor)
                levelText.visibility = View.GONE
                bg.setBackgroundResource(R.drawable.fansgroup_metal)
                setUiyStatus(
                    colorMatrix,
                    1F,
                    1f,
                    if (LiveConfigs.isOccidentStyle()) R.color.black_3 else R.color.white
                )
            }

        }
        metal.setColorFilter(ColorMatrixColorFilter(colorMatrix))
    }


}
