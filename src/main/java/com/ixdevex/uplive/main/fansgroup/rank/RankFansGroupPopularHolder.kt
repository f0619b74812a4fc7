/*
 * Binds one row of the ranking and reacts to taps on it. setDatas fills the avatar, name, gender,
 * separator-formatted number, grade badges and group line, then calls setNo to pick the top-three
 * artwork. A tap opens a chat with the row's uid, using the data that setDatas stored as the item
 * view's tag.
 */
package com.ixdevex.uplive.main.fansgroup.rank

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.profile.adapter.holder.RankDefaultBaseHolder
import com.ixdevex.uplive.proto.fans.FansPopularRankAnchor
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.StringFormatter
import unnamed.UserUtils
import unnamed.PremiumUtils
import unnamed.ImageUrlUtils
import unnamed.LintSuppress
import unnamed.AppJumper
import unnamed.ClickThrottle
import unnamed.BaseView

/**
 * 粉丝团人气榜列表项
 */
class RankFansGroupPopularHolder(xs: BaseView?, view: View?, model: RankTypeModel?, s: String?, groupId: Long? = 0) : RankDefaultBaseHolder<FansPopularRankAnchor.AnchorRankInfo>(xs, view, model, s) {

    var groupId: Long? = groupId

    private var txtUnRank: TextView? = null
    private var ivBG: ImageView? = null

    override fun initViews(view: View?) {
        super.initViews(view)
        txtUnRank = view?.findViewById(R.id.txtUnRank)
        ivBG = view?.findViewById(R.id.ivBG)
        // txtUnRank is shown for every row and later holds the popularNum value.
        txtUnRank?.visibility = View.VISIBLE

        initTxtNo()
    }

    override fun onClick(v: View?) {
        // Taps that arrive too quickly after another, as judged by ClickThrottle, are dropped.
        if (!ClickThrottle.canClick()) {
            return
        }

        (v?.tag as? FansPopularRankAnchor.AnchorRankInfo)?.let {
            // Views whose tag is not an AnchorRankInfo are ignored.
            AppJumper.openChatWithUser(manager.context, it.uid)
        }
    }

    @LintSuppress("SetTextI18n")
    override fun setNo(no: Int) {
        // The text is cleared first so medal rows never keep a number from an earlier bind of a
        // recycled holder.
        txtNo?.text = ""
        // no is a zero-based index. Indexes 0 to 2 get medal and background images with no text.
        // Any other index shows no+1 (3 shows "4") and clears both images.
        when (no) {
            0 -> {
                txtNo?.setBackgroundResource(R.mipmap.contribution_first_logo)
                ivBG?.setImageResource(R.mipmap.rank_star_first_photo)
            }
            1 -> {
                txtNo?.setBackgroundResource(R.mipmap.contribution_second_logo)
                ivBG?.setImageResource(R.mipmap.rank_star_second_photo)
            }
            2 -> {
                txtNo?.setBackgroundResource(R.mipmap.contribution_third_logo)
                ivBG?.setImageResource(R.mipmap.rank_star_third_photo)
            }
            else -> {
                txtNo?.text = (no + 1).toString()
                txtNo?.setBackgroundResource(0)
                ivBG?.setImageDrawable(null)
            }
        }
    }

    @LintSuppress("SetTextI18n")
    override fun setDatas(data: FansPopularRankAnchor.AnchorRankInfo, index: Int) {
        itemView.tag = data
        // The avatar URL gets the "_80_80" suffix appended.
        ivPhoto?.setImageURI(ImageUrlUtils.appendSuffix(data.avatar, "_80_80"))
        txtName?.text = data.anchorName
        ivGender?.setImageResource(UserUtils.getGenderIcon(data.gender))
        txtUnRank?.text = PPI18nUtils.getI18nApi().numberSeparatorFormat(data.popularNum, null)
        txtDes?.text = data.groupName + " | " + StringFormatter.format(manager.getString(R.string.popularity_list10_970), data.assistUserNum)
        gradeView?.showGrade(data.grade)
        vipGrade.setGrade(data.vipLevel)
        // Only rows from the fourth onward get a vipCoverView grade.
        if (index >= 3) vipCoverView?.showGrade(data.vipLevel)
        setNo(index)
        vipGrade.setShowMember(PremiumUtils.isPremium(data.premiumInfo))
        setOfficialAuthView(data.officialAuth)
        txtDes?.visibility = View.VISIBLE
        var groupName = data.groupName
        // An empty group name falls back to the fansgroup string. The final text puts two spaces
        // on each side of the bar.
        if (groupName.isEmpty()) groupName = manager.getString(R.string.fansgroup)
        txtDes?.text = groupName + "  |  " + StringFormatter.format(manager.getString(R.string.popularity_list10_970), data.assistUserNum)
    }
}
