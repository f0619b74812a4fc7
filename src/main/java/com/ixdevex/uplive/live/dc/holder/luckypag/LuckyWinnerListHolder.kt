/*
 * Binds one row of the lucky bag winner list: rank, avatar, name, gift icon with count, gender,
 * grade and VIP tag. The views are looked up once in init, and setDatas fills them each time the
 * row is bound. Because rows are reused, the name color taken at construction is put back on every
 * bind that isn't highlighted, so a highlight never carries over to another user's row.
 */
package com.ixdevex.uplive.live.dc.holder.luckypag

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.json.GameLuckyWinnerModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.VipGradeTagView

import unnamed.AppDeviceUtils
import unnamed.GradeViewHolder
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger

/**
 * Description:礼物中奖列表
 */
class LuckyWinnerListHolder(holderManager: BaseView, v: View) : RecyclerHolder<GameLuckyWinnerModel>(holderManager, v) {

    private var tv_num: TextView? = null
    private var iv_avatar: PPImageView? = null
    private var tv_name: TextView? = null
    private var iv_gift: PPImageView? = null
    private var tv_gift_count: TextView? = null
    private var ivGender: ImageView? = null
    private var gradeView: GradeViewHolder? = null
    private var vipGradeTagView: VipGradeTagView? = null
    /**
     * The name's colors as defined in the layout, captured before any highlight is applied, so a
     * reused row can be reset to them.
     */
    private var nameColors: ColorStateList? = null
    /**
     * Set by the caller; only when true is the current user's own row highlighted.
     */
    var isLive = false

    init {
        tv_num = v.findViewById(R.id.tv_num)
        iv_avatar = v.findViewById(R.id.iv_avatar)
        tv_name = v.findViewById(R.id.tv_name)
        nameColors = tv_name?.textColors
        iv_gift = v.findViewById(R.id.iv_gift)
        tv_gift_count = v.findViewById(R.id.tv_gift_count)
        ivGender = v.findViewById(R.id.ivGender)
        // GradeViewHolder is built from the whole item view rather than looked up by id.
        gradeView = GradeViewHolder(v)
        vipGradeTagView = v.findViewById(R.id.vipGradeTagView)
    }

    override fun setDatas(data: GameLuckyWinnerModel, position: Int, viewType: Int) {
        try {
            // The rank is 1-based, taken from the adapter position: position 0 shows "1".
            tv_num?.text = (position + 1).toString()
            iv_avatar?.setAutoPlayUrl(data.avatar)
            tv_name?.text = data.username;
            //如果是直播且是自己，高亮显示
            if (isLive && data.uid == LiveConfigs.getCurrentUid()) {
                tv_name?.setTextColor(manager.getColor(R.color.color_lucky_bag_name_sel_color));
            } else {
                // Resetting here matters because a reused view may still hold the highlight color
                // from an earlier bind.
                nameColors?.let { tv_name?.setTextColor(it) }
            }

            iv_gift?.setAutoPlayUrl(data.giftIconUrl)
            // In right-to-left layouts the multiplier follows the number: an amount of 5 shows
            // "5x", otherwise "x5".
            if (CommonUtils.isRtlLayout(manager.context)) {
                tv_gift_count?.setText("${data.amount}x");
            } else {
                tv_gift_count?.setText("x" + data.amount);
            }

            ivGender?.setImageResource(AppDeviceUtils.getGenderValue(data.gender));
            gradeView?.applySmallStyle(data.grade);
            vipGradeTagView?.setGrade(data.vipLevel)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
