/*
 * Binds one fans group rank row: avatar, name, gender, formatted popularity number, grade and VIP
 * badges, and a fans group medal. The medal's group name and popularity rank come from `groupName`
 * and `popRankLevel`, set at construction or later by the adapter, rather than from the row item.
 * `setDatas` stores the item in `itemView.tag`, and `onClick` reads it back to open the user's
 * profile.
 */
package com.ixdevex.uplive.main.fansgroup.rank

import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.widget.FansGroupMedal
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal
import com.ixdevex.uplive.profile.adapter.holder.RankDefaultBaseHolder
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass
import com.ixdevex.uplive.proto.fans.FansPopularRankFans
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.ClickThrottle
import unnamed.ImageUrlUtils
import unnamed.PremiumUtils

/**
 *
 * 粉丝团贡献value榜、人气榜
 */
class RankFansGroupContributionHolder : RankDefaultBaseHolder<FansPopularRankFans.FansRankInfo> {

    private var fansGroupMedal: FansGroupMemberMetal? = null

    private var txtUnRank: TextView? = null

    var groupName: String? = null

    /**
     * A null value is shown as rank 0 on the medal.
     */
    var popRankLevel: Int? = -1

    /**
     * The fields are assigned before `initView(view)` runs, so they hold the passed values from
     * the start.
     */
    constructor(manager: BaseView?, view: View?, groupName: String? = null, popRankLevel: Int? = -1) : super(manager, view, null, "") {
        this.groupName = groupName
        this.popRankLevel = popRankLevel
        initView(view)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        txtUnRank = view?.findViewById(R.id.txtUnRank) as TextView?
        fansGroupMedal = view?.findViewById(R.id.fansGroupMedal)
        txtUnRank?.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // `ClickThrottle` drops taps that come too close together.
        if (!ClickThrottle.isClickAllowed()) {
            return
        }
        val data = v?.tag as? FansPopularRankFans.FansRankInfo
        if (null != data) {
            // The mystery user's profile is not opened; a toast is shown instead.
            if (data.uid == APIConfigs.getMysteryUid()) {
                manager.showToastShort(R.string.mytery_jump_banned)
            } else {
                AppJumper.openUserProfile(manager.context, data.uid)
            }
        }
    }

    override fun setDatas(data: FansPopularRankFans.FansRankInfo) {
        // The item is stored in the tag so `onClick` can recover it without holding a separate
        // field.
        itemView.tag = data
        ivPhoto?.setImageURI(ImageUrlUtils.appendSuffix(data.avatar, "_80_80"))
        txtName?.text = data.userName
        ivGender?.setImageResource(AppDeviceUtils.getGenderValue(data.gender))
        // `popularNum` is shown with locale number separators rather than the raw value.
        txtUnRank?.text = PPI18nUtils.getI18nApi().numberSeparatorFormat(data.popularNum.toLong(), null)
        if (data.isInvisible) {
            icInvisible?.visibility = View.VISIBLE
        } else {
            icInvisible?.visibility = View.GONE
        }
        gradeView?.applySmallStyle(data.grade)
        vipGrade.setGrade(data.vipLevel)
        vipCoverView?.showGrade(data.vipLevel)
        vipGrade.setShowMember(PremiumUtils.isPremium(data.premiumInfo))
        setOfficialAuthView(data.officialAuth)

        //用户当前粉丝团信息
        val fansGroupMedalInfo = FansGroupMedal.FansGroupMedalInfo()
        fansGroupMedalInfo.groupName = groupName ?: ""
        fansGroupMedalInfo.groupLevel = data.fansLevel

        // Only members in NORMAL status show the hourly rank at full opacity; any other status
        // shows rank 0 at half opacity. For example, `popRankLevel` 3 gives a NORMAL member a
        // medal rank of 3, but an inactive one gets 0 at alpha 0.5.
        if (data.fansStatus == FansInfoOuterClass.FansInfo.Status.NORMAL.number) {
            fansGroupMedalInfo.popularityRank = popRankLevel ?: 0
            fansGroupMedal?.alpha = 1f
        } else {
            fansGroupMedalInfo.popularityRank = 0
            fansGroupMedal?.alpha = 0.5f
        }
        fansGroupMedal?.setFansGroupMedalInfo(fansGroupMedalInfo)

    }


}
