/*
 * Binds followed users into recycler rows, choosing the row layout from the occident style flag
 * and reusing a fans-list holder for the common fields. On top of that, each row shows relative
 * time, distance, VIP frame and grade, and a live indicator. After setSource is given a value of
 * zero or more, the adapter's setDatas saves an exposure statistic for each bound item. A row
 * click reports an event picked from the label type, then opens the profile for the clicked id.
 */
package com.ixdevex.uplive.main.livelist

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.profile.adapter.holder.FansHolder
import com.ixdevex.uplive.statistics.AnchorExposeUtils
import com.ixdevex.uplive.statistics.StatisticsFollowModelConvertImpl
import com.ixdevex.uplive.widget.VipGradeTagView
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.StatisticsManager
import unnamed.TimeUtils2
import unnamed.VipCoverView
import unnamed.OnIdClickListener

class LiveListUserAdapter : RecyclerAdapter<FollowUserModel> {
    /**
     * Optional; when null, clicks open the profile without reporting any event.
     */
    private val labelModel: LanguageLabelModel?
    private var source = -1

    constructor(modelList: List<FollowUserModel>?, manager: BaseView?, labelModel: LanguageLabelModel?) : super(modelList, manager) {
        this.labelModel = labelModel
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        // Inflated with a null parent, so the inflater does not apply layout params from the root
        // of the item layout.
        val view = View.inflate(parent.context, if (UserConfigs.isOccidentStyle) R.layout.item_nearby_user_list_occident else R.layout.item_nearby_user_list, null)
        return LiveListUserHolder(manager, view)
    }

    /**
     * source stays -1 until setSource gives zero or more; for example, after setSource(3) each
     * call here saves an exposure event with source 3.
     */
    override fun setDatas(data: FollowUserModel, position: Int) {
        if (source > -1) {
            AnchorExposeUtils.saveEventForLiveListFollow(StatisticsFollowModelConvertImpl(data) , source)
        }
    }

    inner class LiveListUserHolder(manager: BaseView?, view: View?) : FansHolder(manager, view, false), OnIdClickListener {
        private var layoutGrade: View? = null
        private var txtTime: TextView? = null
        private var txtDistance: TextView? = null
        private var ivLiveTag: PPImageView? = null
        private var ivLive: ImageView? = null
        private var vipCoverView: VipCoverView? = null
        private var vipGradeTagView: VipGradeTagView? = null
        override fun initViews(view: View) {
            super.initViews(view)
            layoutGrade = view.findViewById(R.id.layoutGrade)
            txtTime = view.findViewById(R.id.txtTime)
            txtDistance = view.findViewById(R.id.txtDistance)
            ivLiveTag = view.findViewById(R.id.ivLiveTag)
            ivLive = view.findViewById(R.id.iv_live)
            // The time text is forced visible here, whatever the layout declares.
            txtTime?.visibility = View.VISIBLE
            vipGradeTagView = view.findViewById(R.id.vgtv_profile_vip)
            vipCoverView = VipCoverView(view)
            // This holder is its own click listener, so onClick below receives the id that is
            // later passed to openUserProfile.
            setOnClickListener(this)
            ivLiveTag?.setAutoPlayUrl(R.mipmap.profile_live_flag)
        }

        override fun onClick(id: Long) {
            // Only NEARBY, LABEL and COUNTRY report an event; other types, or a null labelModel,
            // report nothing, and the profile opens in every case.
            if (labelModel != null) {
                when(labelModel.labelType) {
                    LanguageLabelModel.LabelType.NEARBY -> StatisticsManager.reportEventByCountry(manager.context, "e_explore_nearby_people_click")
                    LanguageLabelModel.LabelType.LABEL -> StatisticsManager.reportEventByCountry(manager.context, "e_explore_language_people_click")
                    LanguageLabelModel.LabelType.COUNTRY -> {
                        StatisticsManager.reportEventByCountry(manager.context, "e_explore_country_people_click")
                    }
                    else -> {}
                }
            }
            AppJumper.openUserProfile(manager.context, id)
        }

        override fun setDatas(model: FollowUserModel, position: Int) {
            super.setDatas(model, position)
            // currentTime is multiplied by 1000 before formatting, so it is taken as seconds; for
            // example, 60 becomes 60000. Zero or less shows a single space instead of a time.
            if (model.currentTime > 0) {
                txtTime?.text = TimeUtils2.getRelativeTimeNow(manager.context, model.currentTime * 1000)
            } else {
                txtTime?.text = " "
            }
            // A positive distance gets a Km suffix, for example 5 gives "5 Km"; zero or less
            // clears it and uses INVISIBLE, so the row keeps its space.
            if (model.distance > 0) {
                txtDistance?.text = model.distance.toString() + " Km"
                txtDistance?.visibility = View.VISIBLE
            } else {
                txtDistance?.text = ""
                txtDistance?.visibility = View.INVISIBLE
            }
            vipCoverView?.showFrameById(model.vipLevel, model.avatarFrame)
            vipGradeTagView?.setGrade(model.vipLevel)
            if (ivLive != null) {
                // Status 1 or 2 selects the highlighted background, and any other status selects
                // the normal one.
                if (model.userStatus == 1 || model.userStatus == 2) {
                    ivLive!!.background = ContextCompat.getDrawable(manager.context, R.drawable.shape_nearby_user_list_live_occident_sel)
                } else {
                    ivLive!!.background = ContextCompat.getDrawable(manager.context, R.drawable.shape_nearby_user_list_live_occident_normal)
                }
            }

            //展示一个直播的标签
            if (ivLiveTag != null) {
                // Only status 2 shows the tag; status 1 gets the highlighted background above but
                // no tag.
                val hasLive = model.userStatus == 2
                ivLiveTag!!.visibility = if (hasLive) View.VISIBLE else View.GONE
            }
        }

        override fun setDatas(model: FollowUserModel, position: Int, type: Int) {
            super.setDatas(model, position, type)
            // The member badge is shown only when premium info exists with a positive type;
            // otherwise this method leaves its visibility unchanged.
            if (model.userPremiumInfo != null && model.userPremiumInfo.type > 0) {
                vipGradeTagView?.visibility = View.VISIBLE
                vipGradeTagView?.setShowMember(model.userPremiumInfo.type)
            }
            // The grade layout is hidden in occident style, which matches the layout choice made
            // in getViewHolder.
            layoutGrade?.visibility = if (UserConfigs.isOccidentStyle) View.GONE else View.VISIBLE
        }
    }

    /**
     * Any value of zero or more turns on exposure recording in setDatas, while -1 keeps it off.
     */
    fun setSource(source: Int) {
        this.source = source
    }
}
