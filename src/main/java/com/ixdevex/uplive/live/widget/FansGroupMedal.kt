/*
 * Draws a fans-group medal from one inflated layout: an icon, a level number, a group name and a
 * background view. Every entry point first stores its value in the shared medalInfo and then
 * redraws in one of two modes. A popularity rank of 1 to 3 selects rank mode, which shows "TOP"
 * plus the rank over rank artwork. Any other rank shows the group name and level-based artwork.
 */
package com.ixdevex.uplive.live.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.utils.FansGroupUtils
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.LiveConfigs
import unnamed.LintSuppress

open class FansGroupMedal : FrameLayout {

    /**
     * Shared state for every redraw. Its default level of -1 makes updateGroupLevel draw nothing
     * until a non-negative level arrives.
     */
    private var medalInfo = FansGroupMedalInfo()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Read once when the view is built, so a later change of style does not resize an existing
     * medal.
     */
    val isOccStyle = LiveConfigs.isOccidentStyle()

    // 布局在属性初始化时加载，后面的 findViewById 依赖它
    val inflateView: View = View.inflate(context, R.layout.fansgroup_metal, this)
    val levelText: TextView = findViewById(R.id.levelText)
    val metal: ImageView = findViewById(R.id.metal)
    val groupNameText: TextView = findViewById(R.id.groupName)
    val bg: View = findViewById(R.id.bg)

    /**
     * Builds a solid rounded drawable. The radius is taken as dp and converted to pixels with
     * dip2px.
     */
    private fun createBg(backgroundColor: Int, radius: Float): Drawable {
        val bg = GradientDrawable()
        bg.setColor(backgroundColor)
        bg.cornerRadius = PixelUtils.dip2px(context, radius).toFloat()
        return bg
    }

    /**
     * Casts the bg and metal params to ConstraintLayout.LayoutParams, so both views must sit
     * directly in a ConstraintLayout. Nothing here is undone if a later info is not for a chat
     * room.
     */
    private fun setLayoutParamsForChatRoom() {
        val bgParams = bg.layoutParams as ConstraintLayout.LayoutParams
        bgParams.height = PixelUtils.getDimensionPixelSize(context, R.dimen.fourteen_dp)
        val metalParams = metal.layoutParams as ConstraintLayout.LayoutParams
        if (isOccStyle) {
            bgParams.marginStart =
                PixelUtils.getDimensionPixelSize(context, R.dimen.live_msg_label_margin_left)
            val content = findViewById<ConstraintLayout>(R.id.fansContentLayout)
            val contentParams = content.layoutParams
            contentParams.height = PixelUtils.getDimensionPixelSize(context, R.dimen.sixteen_dp)
            content.layoutParams = contentParams
            metalParams.height = PixelUtils.getDimensionPixelSize(context, R.dimen.fourteen_dp)
            metalParams.width = PixelUtils.getDimensionPixelSize(context, R.dimen.fourteen_dp)
            metalParams.marginStart = PixelUtils.getDimensionPixelSize(context, R.dimen.six_dp)
            val groupNameParams =
                groupNameText.layoutParams as ConstraintLayout.LayoutParams
            groupNameParams.marginStart = PixelUtils.getDimensionPixelSize(context, R.dimen.two_dp)
            groupNameText.typeface = Typeface.DEFAULT_BOLD
        } else {
            val icHeight =
                PixelUtils.getDimensionPixelSize(context, R.dimen.seventeen_dp)
            // inflateView is this medal itself, because inflating into a root returns that root.
            // This therefore sets the medal's own height in its parent and needs its layout params
            // already set.
            inflateView.layoutParams.height = icHeight
            metalParams.height = icHeight
            metalParams.width = icHeight
            groupNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
            inflateView.setLayoutParams(inflateView.layoutParams)
        }

        // Reassigning the params makes the views lay out again with the new sizes.
        bg.setLayoutParams(bgParams)
        metal.setLayoutParams(metalParams)

    }


    /**
     * Redraws only for a rank in 1..3. Any other rank is stored but leaves the views unchanged.
     */
    private fun setPopularityRank(popularityRank: Int) {
        medalInfo.popularityRank = popularityRank
        // 当人气值大于等于1小于等于3时，显示排行，大于3显示牌子
        if (medalInfo.isShowPopRank) {
            updatePopularityRank(popularityRank)
        }
    }

    /**
     * Level 5 with a background shows "5" in that level's text color on a rounded background in
     * the level's color, with a 14dp icon. Without a background, the icon grows to 16dp and bg is
     * hidden.
     */
    private fun updateGroupLevel(groupLevel: Int) {
        if (groupLevel < 0) {
            return
        }

        metal.setImageResource(FansGroupUtils.getLevelIconRes(groupLevel))
        levelText.setTextColor(FansGroupUtils.getLevelTxtColor(context, groupLevel))
        levelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        levelText.text = "$groupLevel"
        levelText.visibility = View.VISIBLE
        if (medalInfo.isShowBg) {
            val bgColor = FansGroupUtils.getFansGroupBgColor(medalInfo.isChatRoom, groupLevel)
            val height = PixelUtils.getDimensionPixelSize(context, R.dimen.fourteen_dp)
            bg.background = createBg(bgColor, height / 2f)
            metal.layoutParams.width = height
            metal.layoutParams.height = height
        } else {
            val rbgLayoutHeight = PixelUtils.getDimensionPixelSize(context, R.dimen.sixteen_dp)
            metal.layoutParams.width = rbgLayoutHeight
            metal.layoutParams.height = rbgLayoutHeight
        }
        bg.visibility = if (medalInfo.isShowBg) View.VISIBLE else GONE
    }

    /**
     * A null, empty or whitespace-only name falls back to the default fans-group string.
     */
    private fun updateGroupName(groupName: CharSequence?) {
        if (groupName.isNullOrBlank()) {
            groupNameText.text = context.getString(R.string.fansgroup)
        } else {
            groupNameText.text = groupName
        }
    }

    /**
     * Rank 2 shows a bold "TOP2" with the rank-2 icon and background. The level stays as small
     * white 6sp text only when it is above 0. updateGroupLevel restores its own color and size.
     */
    @LintSuppress("SetTextI18n")
    private fun updatePopularityRank(rank: Int) {
        groupNameText.text = "TOP$rank"
        groupNameText.typeface = Typeface.DEFAULT_BOLD
        groupNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        val params = groupNameText.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = PixelUtils.getDimensionPixelSize(context, R.dimen.two_dp)
        groupNameText.layoutParams = params
        metal.setImageResource(FansGroupUtils.getPopRankIconRes(rank))
        val metalParams = metal.layoutParams as ConstraintLayout.LayoutParams
        metalParams.marginStart = PixelUtils.getDimensionPixelSize(context, R.dimen.three_dp)
        metal.layoutParams = metalParams
        if (medalInfo.groupLevel > 0) {
            levelText.setTextColor(ContextCompat.getColor(context, R.color.white))
            levelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f)
            levelText.text = "${medalInfo.groupLevel}"
            levelText.visibility = View.VISIBLE
        } else {
            levelText.visibility = View.GONE
        }
        bg.setBackgroundResource(FansGroupUtils.getPopRankBgRes(rank))
    }

    /**
     * Keeps the caller's object rather than a copy, so the setters below write into it. Chat-room
     * sizing runs first, so the mode drawn next uses the resized views.
     */
    fun setFansGroupMedalInfo(medalInfo: FansGroupMedalInfo) {
        this.medalInfo = medalInfo
        if (this.medalInfo.isChatRoom) {
            setLayoutParamsForChatRoom()
        }
        if (this.medalInfo.isShowPopRank) {
            updatePopularityRank(this.medalInfo.popularityRank)
        } else {
            updateGroupName(this.medalInfo.groupName)
            updateGroupLevel(this.medalInfo.groupLevel)
        }
    }

    /**
     * 设置粉丝团等级
     */
    fun setGroupLevel(groupLevel: Int) {
        // Still redraws in rank mode, because that view shows the level beside the rank.
        medalInfo.groupLevel = groupLevel
        // 当人气值大于等于1小于等于3时，显示排行，大于3显示牌子
        if (medalInfo.isShowPopRank) {
            updatePopularityRank(medalInfo.popularityRank)
        } else {
            updateGroupLevel(groupLevel)
        }
    }

    /**
     * 设置粉丝团名称
     */
    fun setGroupName(groupName: CharSequence?) {
        // In rank mode the name is only stored, and the "TOP" text stays.
        medalInfo.groupName = groupName
        // 当人气值大于等于1小于等于3时，显示排行，大于3显示牌子
        if (medalInfo.isShowPopRank) {
            updatePopularityRank(medalInfo.popularityRank)
        } else {
            updateGroupName(groupName)
        }
    }

    /**
     * Does nothing here; subclasses override it to change the background height.
     */
    open fun updateBgHeight() {}

    class FansGroupMedalInfo {
        var groupName: CharSequence? = null
        var groupLevel: Int = -1
        var popularityRank: Int = 0
        val isShowPopRank: Boolean
            get() = popularityRank in 1..3
        var isChatRoom = false
        var isShowBg: Boolean = true

        override fun toString(): String {
            return "groupName = $groupName ,groupLevel = $groupLevel ,popularityRank = $popularityRank ,isChatRoom = $isChatRoom"
        }
    }

}
