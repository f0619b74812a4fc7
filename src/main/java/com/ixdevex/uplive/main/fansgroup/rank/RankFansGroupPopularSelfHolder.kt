/*
 * Binds one row of a fans-group popularity ranking. setData fills it from an anchor rank response,
 * setFansData fills it from a fan rank response, and init runs initViews on the given parent to
 * look up the views. The views are looked up once, and the click listener is attached at that
 * point, so listener must be set before init or initViews. isSelfRank must be set before setData,
 * because it decides whether the join entry is hidden and whether its joined state is bound.
 */
package com.ixdevex.uplive.main.fansgroup.rank

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.live.widget.FansGroupMedal
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal
import com.ixdevex.uplive.main.fansgroup.FansGroupNewDC
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass
import com.ixdevex.uplive.proto.fans.FansPopularRankAnchor
import com.ixdevex.uplive.proto.fans.FansPopularRankFans
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LintSuppress
import unnamed.StringFormatter

/**
 * Both join views share listener. Assigning it after initViews has run does not reattach it.
 */
class RankFansGroupPopularSelfHolder(manager: BaseView, var listener: View.OnClickListener? = null) : BaseHolder(manager) {

    private var txtNumber: TextView? = null

    private var fansGroupMedal: FansGroupMemberMetal? = null

    /**
     * When true, setData hides both join views and skips the joined check, so the description
     * keeps the assist count and gap text.
     */
    var isSelfRank = false

    private var txtNo: TextView? = null

    private var ivPhoto: PPImageView? = null

    private var txtName: TextView? = null

    private var txtDescNo: TextView? = null

    private var ivJoinFansGroup: View? = null

    private var txtDes: TextView? = null

    private var joinFansGroup: TextView? = null
    /**
     * Looks up every view by id inside the given view. An id absent from that layout leaves its
     * field null, and the later safe calls then skip that view.
     */
    override fun initViews(view: View) {
        txtNo = view.findViewById(R.id.txtNo)
        ivPhoto = view.findViewById(R.id.ivPhoto)
        txtName = view.findViewById(R.id.txtName)
        txtDescNo = view.findViewById(R.id.txtDescNo)
        txtDes = view.findViewById(R.id.txtDes)
        joinFansGroup = view.findViewById(R.id.joinFansGroup)
        ivJoinFansGroup = view.findViewById(R.id.ivJoinFansGroup)
        txtNumber = view.findViewById(R.id.txtNumber)
        fansGroupMedal = view.findViewById(R.id.fansGroupMedal)
        joinFansGroup?.setOnClickListener(listener)
        ivJoinFansGroup?.setOnClickListener(listener)
    }
    /**
     * Builds the description in txtDesc step by step. It starts with the assist user count and may
     * add a gap suffix. For a non-self row that has not joined, the whole text is replaced by the
     * price line, which drops both the count and the gap.
     */
    @LintSuppress("SetTextI18n")
    fun setData(response: FansPopularRankAnchor.Response) {
        txtNo?.visibility = View.VISIBLE
        var txtDesc = StringFormatter.format(manager.getString(R.string.popularity_list10_970), response.assistUserNum)
        if (isSelfRank) {
            // The own rank shows no join entry
            ivJoinFansGroup?.visibility = View.GONE
            joinFansGroup?.visibility = View.GONE
        }
        // Ranks beyond the displayable max are capped: with a max of 100, rank 150 shows "100+".
        // Zero or negative ranks show "--".
        if (response.rankNum > FansGroupNewDC.fansPopularRankMax) {
            txtNo?.text = "${FansGroupNewDC.fansPopularRankMax}+"
        } else if (response.rankNum <= 0) {
            txtNo?.text = "--"
        } else {
            txtNo?.text = response.rankNum.toString()
        }

        // The gap suffix is added only when the gap is positive. Its plural resource depends on
        // the rank bucket: first place, ranked inside 1..max, or outside that range. The Long gap
        // is narrowed with toInt to serve as the plural count.
        if (response.diffPopularInRank > 0) {
            txtDesc += if (response.rankNum == 1L) {    // 当前排名第一
                "  |  ${StringFormatter.plural(R.plurals.popularity_list8_970, response.diffPopularInRank.toInt())}"
            } else if (response.rankNum <= FansGroupNewDC.fansPopularRankMax && response.rankNum > 0){
                "  |  ${StringFormatter.plural(R.plurals.popularity_list7_970, response.diffPopularInRank.toInt())}"
            } else {
                "  |  ${StringFormatter.plural(R.plurals.popularity_list6_970, response.diffPopularInRank.toInt())}"
            }
        }

        // Join state is set only for rows other than the self rank. A joined row shows the text
        // label with its joined string, and a row that has not joined shows the icon instead.
        if (!isSelfRank) {
            if (response.hasJoinFansGroup) {
                ivJoinFansGroup?.visibility = View.GONE
                joinFansGroup?.visibility = View.VISIBLE
                joinFansGroup?.setText(R.string.popularity_list32_970)
            } else {
                ivJoinFansGroup?.visibility = View.VISIBLE
                joinFansGroup?.visibility = View.GONE
                txtDesc = StringFormatter.format(manager.getString(R.string.popularity_list5_970), response.price)
            }
        }

        txtDes?.visibility = View.VISIBLE
        txtDes?.text = txtDesc
        // ImageUrlUtils appends the "_80_80" suffix to the avatar URL before the image loads.
        ivPhoto?.setImageURI(ImageUrlUtils.appendSuffix(response.anchorAvatar, "_80_80"))
        txtName?.text = response.anchorName
    }

    /**
     * Fills a fan row. Unlike setData, it never touches txtNo, txtDes or the join views.
     */
    fun setFansData(response: FansPopularRankFans.Response, groupName: String) {
        ivPhoto?.setImageURI(ImageUrlUtils.appendSuffix(response.fansAvatar, "_80_80"))
        txtName?.text = response.fansName
        fansGroupMedal?.visibility = View.VISIBLE
        val info = FansGroupMedal.FansGroupMedalInfo()
        info.groupName = groupName
        info.groupLevel = response.fansLevel
        // Only a fan in NORMAL status gets the anchor's hourly rank on a fully opaque medal. Any
        // other status passes rank 0 and dims the medal to half alpha.
        if (response.fansStatus == FansInfoOuterClass.FansInfo.Status.NORMAL_VALUE) {
            info.popularityRank = response.anchorRankNumPreHour.toInt()
            fansGroupMedal?.alpha = 1F
        } else {
            info.popularityRank = 0
            fansGroupMedal?.alpha = 0.5F
        }
        fansGroupMedal?.setFansGroupMedalInfo(info)
        txtNumber?.visibility = View.VISIBLE
        txtNumber?.text = response.popularNum.toString()

    }

    /**
     * Must run before setData or setFansData, since it is what fills the view fields.
     */
    fun  init(parent: ViewGroup) {
        initViews(parent)
    }
}
