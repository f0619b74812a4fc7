/*
 * Shows a membership panel with today's diamond count, a daily claim button and a short list of
 * recent profile visitors. initViews inflates the stub, binds the views, wires the clicks,
 * attaches a non-scrolling list and then requests page 1 of visitors; the reply is posted back
 * through the manager and switches the state view between error, empty and the list. Diamond state
 * comes in from outside through diamondsQuerySuccess and diamondsReceiveSuccess, while the claim
 * click itself only sends message 19007 to the manager. The inner adapter keeps at most three
 * visitors, and each row shows avatar, relative visit time, optional distance, gender, grade, live
 * badge and VIP decorations.
 */
package com.ixdevex.uplive.profile.dc.holder

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.profile.ui.DiamondListActivity
import com.ixdevex.uplive.profile.ui.UserVisitorActivity
import com.ixdevex.uplive.proto.CheckDiamonds
import com.ixdevex.uplive.proto.UserVisitorListGet
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.VipGradeTagView
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.EmptyStateView
import unnamed.FollowApi
import unnamed.GradeViewHolder
import unnamed.ActivityNavigator
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper
import unnamed.LocationCache
import unnamed.Logger6
import unnamed.UserSession
import unnamed.StringFormatter
import unnamed.UserProfileRepository
import unnamed.VipCoverView

class MemberVisitorsHolder(manager: BaseView) : BaseHolder(manager) {
    private var visitorsLayout: ViewStub? = null
    private var todayDiamondsTv: TextView? = null
    private var diamondsReceiveBtn: TextView? = null
    private var dataLayout: LinearLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var visitorsAdapter: MemberVisitorAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var errorView: EmptyStateView? = null
    private var txtShowMore: TextView? = null

    /**
     * Replaced by a new repository on every getMemberVisitors call.
     */
    private var profileDao: FollowApi? = null

    override fun initViews(view: View) {
        //  加载lazy-ViewStub

        visitorsLayout = view.findViewById(R.id.memberVisitorsLayout)
        // Making the ViewStub visible inflates its layout, so this must run before the
        // findViewById calls below or they would find none of the inflated views.
        visitorsLayout?.visibility = View.VISIBLE
        todayDiamondsTv = view.findViewById(R.id.todayDiamondsTv)
        diamondsReceiveBtn = view.findViewById(R.id.diamondsReceiveBtn)
        dataLayout = view.findViewById(R.id.dataLayout)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        txtShowMore = view.findViewById(R.id.txtShowMore)

        // The state view starts in its empty state over dataLayout and stays there until the
        // visitor request answers.
        errorView = EmptyStateView(view, manager)
        errorView?.apply {
            setEmptyText(R.string.history_empty)
            attachTo(dataLayout)
            showEmpty()
        }

        diamondsReceiveBtn?.setOnClickListener {
            // The statistics label depends on the host: "diamond" when the context is
            // DiamondListActivity, "member" otherwise.
            ClientStatisticsReporter.saveStatistics(
                PPMobConstant.action_mvp_receive,
                if (manager.context is DiamondListActivity) "diamond" else "member",
                true
            )

            // The click changes no button state here; the button only changes when
            // diamondsReceiveSuccess or diamondsQuerySuccess is called later.
            manager.sendEmptyMessage(19007)
        }

        txtShowMore?.setOnClickListener {
            ActivityNavigator.startActivity(
                manager.context,
                UserVisitorActivity::class.java
            )
        }

        // layout manager
        layoutManager = object : WrapContentLinearLayoutManager(manager.context) {
            // Returning false turns off the list's own vertical scrolling, so the rows are shown
            // only as the wrap-content manager lays them out.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRecyclerView?.layoutManager = layoutManager

        // adapter
        visitorsAdapter = MemberVisitorAdapter()
        mRecyclerView?.adapter = visitorsAdapter

        // Runs last so the adapter is already attached when the reply fills it.
        getMemberVisitors()
    }

    /**
     * The count is put into the member_today_diamonds pattern with String.format, so the pattern
     * must hold a placeholder that accepts a Long.
     */
    fun setDiamondsCount(diamondsCount: Long) {
        todayDiamondsTv?.text = String.format(
            manager.getString(R.string.member_today_diamonds),
            diamondsCount
        )
    }

    fun diamondsQuerySuccess(queryResponse: CheckDiamonds.QueryResponse) {
        setDiamondsCount(queryResponse.diamondsCount)

        // A true receiveStatus disables the button and gives it the gray reclaim_tomorrow look;
        // false enables it with the reward text and the member_price colour.
        if (queryResponse.receiveStatus) {
            diamondsReceiveBtn?.isEnabled = false
            diamondsReceiveBtn?.setTextColor(manager.getColor(R.color.white))
            diamondsReceiveBtn?.text = manager.getString(R.string.reclaim_tomorrow)
            diamondsReceiveBtn?.setBackgroundResource(R.drawable.button_member_receive_gray)
        } else {
            diamondsReceiveBtn?.isEnabled = true
            diamondsReceiveBtn?.text = manager.getString(R.string.get_reward_btn)
            diamondsReceiveBtn?.setTextColor(manager.getColor(R.color.member_price))
            diamondsReceiveBtn?.setBackgroundResource(R.drawable.button_member_buy_23)
        }
    }

    /**
     * Sets the same disabled look as the receiveStatus true branch, plus a toast, so any styling
     * change must be made in both places.
     */
    fun diamondsReceiveSuccess() {
        manager.showToastShort(R.string.reward_take_success)
        diamondsReceiveBtn?.isEnabled = false
        diamondsReceiveBtn?.setTextColor(manager.getColor(R.color.white))
        diamondsReceiveBtn?.text = manager.getString(R.string.reclaim_tomorrow)
        diamondsReceiveBtn?.setBackgroundResource(R.drawable.button_member_receive_gray)
    }

    fun getMemberVisitors() {
        profileDao = UserProfileRepository(manager.context)
        // Only the first page is ever requested; txtShowMore opens UserVisitorActivity for the
        // rest.
        val request = UserVisitorListGet.Request.newBuilder().setPage(1).build()

        profileDao?.getVisitorList(request, { rsp ->
            manager.post {
                // A null reply or a null list counts as an error, while a present but empty list
                // shows the empty state instead.
                if (rsp == null || rsp.visitoursList == null) {
                    errorView?.showError()
                } else {
                    val len = rsp.visitoursList.size
                    if (len > 0) {
                        errorView?.hideState()
                        // More than three visitors shows "show more"; for example five visitors
                        // show the link, and the adapter keeps only the first three.
                        if (len > 3) {
                            txtShowMore?.visibility = View.VISIBLE
                        } else {
                            txtShowMore?.visibility = View.GONE
                        }
                        visitorsAdapter?.setVisitorList(rsp.visitoursList)
                    } else {
                        errorView?.showEmpty()
                    }
                }
            }
        }, {
            manager.post {
                errorView?.showError()
            }
        })
    }

    inner class MemberVisitorAdapter : RecyclerView.Adapter<VisitorViewHolder>() {
        private val visitorList = ArrayList<UserVisitorListGet.VisitorInfo>()

        /**
         * Replaces the whole content and keeps at most the first three entries: five visitors give
         * items 0 to 2, two visitors give both.
         */
        fun setVisitorList(userVisitorList: List<UserVisitorListGet.VisitorInfo>) {
            if (visitorList.size > 0) {
                visitorList.clear()
            }
            if (userVisitorList.size > 3) {
                visitorList.addAll(userVisitorList.subList(0, 3))
            } else {
                visitorList.addAll(userVisitorList)
            }
            // A full refresh is used because the content is replaced, not edited item by item.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: VisitorViewHolder, position: Int) {
            // Any exception while binding is printed and swallowed, so a row that fails can be
            // left partly updated.
            try {
                val visitorInfo = visitorList[position]
                holder.updateView(visitorInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.user_visitor_item, parent, false)
            return VisitorViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return visitorList.size
        }
    }

    inner class VisitorViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val ivPhoto: PPImageView = itemView.findViewById(R.id.ivPhoto)
        private val txtName: TextView = itemView.findViewById(R.id.txtName)
        private val txtDes: TextView = itemView.findViewById(R.id.txtDes)
        private val txtDate: TextView = itemView.findViewById(R.id.txtDate)
        private val ivGender: ImageView = itemView.findViewById(R.id.ivGender)
        private val ivLiveIcon: PPImageView = itemView.findViewById(R.id.ivLiveIcon)
        private val gradeView: GradeViewHolder = GradeViewHolder(itemView)
        private val vipGradeTagView: VipGradeTagView = itemView.findViewById(R.id.vgtv_profile_vip)
        private val vipCoverView = VipCoverView(itemView.findViewById(R.id.sdVipCover))

        init {
            // Clears the inflated row background.
            itemView.background = null
        }

        fun updateView(visitorInfo: UserVisitorListGet.VisitorInfo) {
            // The avatar is loaded with the "_80_80" suffix added by ImageUrlUtils, while the tag
            // keeps the raw avatar value.
            ivPhoto.setImageURI(
                Uri.parse(
                    ImageUrlUtils.appendSuffix(
                        visitorInfo.avatar,
                        "_80_80"
                    )
                )
            )
            ivPhoto.tag = visitorInfo.avatar
            txtName.text = visitorInfo.username

            val format = itemView.context.getString(R.string.visit_time)
            // viewTime is taken as seconds and multiplied by 1000, so the argument is the
            // milliseconds since the visit; a visit 90 seconds ago gives 90000.
            val time =
                PPI18nUtils.getI18nApi().createRelativeTimeStringByRelativeTime(System.currentTimeMillis() - visitorInfo.viewTime * 1000)
            txtDes.text = String.format(format, time)

            val profileModel = UserSession.getProfileModel()
            val profileSettingsModel = profileModel?.profileSettingsModel

            // Distance is shown only when the viewer's own profile settings have positionSwitch
            // equal to 1; otherwise the text is blanked, which also clears any text left in a
            // recycled row.
            if (profileSettingsModel == null || profileSettingsModel.positionSwitch != 1) {
                txtDate.text = ""
            } else {
                //  计算距离
                try {
                    val location1 = LocationCache.getLastLocation()
                    val location2 = visitorInfo.location
                    val distance = LocationCache.calculateDistance(location1, location2)
                    val distanceStr: String
                    // Distance is clamped for display: 0.4 gives the less-than text with 1.0, 57.3
                    // gives 57.3 as kilometer data, and 350 gives the more-than text with 200.0.
                    distanceStr = if (distance <= 1.0) {
                        val distanceHint =
                            manager.getString(R.string.uplive_less_1km_890)
                        StringFormatter.format(
                            distanceHint,
                            PPI18nUtils.getI18nApi().getKilometerData(1.0)
                        )
                    } else if (distance < 200) {
                        PPI18nUtils.getI18nApi().getKilometerData(distance)
                    } else {
                        val distanceHint =
                            manager.getString(R.string.uplive_more_200km_890)
                        StringFormatter.format(
                            distanceHint,
                            PPI18nUtils.getI18nApi().getKilometerData(200.0)
                        )
                    }
                    txtDate.text = distanceStr
                } catch (e: Exception) {
                    // If the location lookup or distance calculation throws, the text is blanked
                    // and only the message is logged.
                    txtDate.text = ""
                    Logger6.log(e.message)
                }
            }

            //  性别、等级
            ivGender.setImageResource(AppDeviceUtils.getGenderValue(visitorInfo.gender))
            gradeView.applySmallStyle(visitorInfo.grade)
            //  直播相关判断
            if (visitorInfo.isRoomOnline) {
                // The flag is only set when the icon is not yet visible, so rebinding an online
                // row whose icon already shows does not reload it.
                if (ivLiveIcon.visibility != View.VISIBLE) {
                    ivLiveIcon.setAutoPlayUrl(R.mipmap.profile_live_flag)
                    ivLiveIcon.visibility = View.VISIBLE
                }
            } else {
                // An offline visitor's badge is cleared and hidden, so a recycled row does not
                // keep an earlier live flag.
                ivLiveIcon.setImageURI("")
                ivLiveIcon.visibility = View.GONE
            }

            // The listener is always attached but only acts when the visitor is online and roomId
            // is positive, opening the live room from a LiveListModel built with the uid and room
            // id.
            ivLiveIcon.setOnClickListener {
                if (visitorInfo.isRoomOnline && visitorInfo.roomId > 0) {
                    val model = LiveListModel()
                    model.setUid(visitorInfo.uid)
                    model.setRoomId(visitorInfo.roomId)
                    LiveJumpHelper.jumpLiveWatchDefault(
                        itemView.context,
                        model
                    )
                }
            }
            // A row tap opens the visitor's profile, passing the same 80x80 avatar URL used for
            // the photo.
            itemView.setOnClickListener {
                AppJumper.openProfileWithAvatar(
                    itemView.context,
                    visitorInfo.uid,
                    ImageUrlUtils.appendSuffix(
                        visitorInfo.avatar,
                        "_80_80"
                    )
                )
            }

            vipGradeTagView.setGrade(visitorInfo.vipLevel)
            // The member tag type is only set when premium info is present.
            if (visitorInfo.userPremiumInfo != null) {
                vipGradeTagView.setShowMember(visitorInfo.userPremiumInfo.type)
            }

            // The avatar frame is chosen from the VIP level together with the fixed frame info.
            vipCoverView.showFrameById(
                visitorInfo.vipLevel,
                visitorInfo.fixedAvartarFramInfo
            )
        }
    }
}
