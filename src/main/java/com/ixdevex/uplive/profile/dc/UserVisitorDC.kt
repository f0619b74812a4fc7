/*
 * Shows the list of users who visited the current user's profile, inside a page driven by a
 * PageManager. Pages are requested by sending message 100 to the manager, with the page number in
 * arg1. Results come back through setData, and failures come back through showNetError. For a
 * non-member with more than three visitors, only the first three are real rows. After them come up
 * to five placeholder avatars and a footer with the loadMore text, and the membership gate layout
 * is shown. The adapter picks a holder from each UserVisiterModel's viewType. The refreshing
 * spinner and isLoading are changed only inside swipeRefreshLayout.post runnables, so the UI
 * thread applies them together.
 */
package com.ixdevex.uplive.profile.dc

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.profile.model.UserVisiterModel
import com.ixdevex.uplive.profile.ui.MemberActivity
import com.ixdevex.uplive.profile.ui.ProfileActivity
import com.ixdevex.uplive.proto.UserVisitorListGet
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.ScrollLoadMoreListener
import com.ixdevex.uplive.widget.VipGradeTagView
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.EmptyStateView
import unnamed.GradeViewHolder
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper
import unnamed.LocationCache
import unnamed.Logger6
import unnamed.PageManager
import unnamed.StringFormatter
import unnamed.UserSession
import unnamed.VipCoverView

class UserVisitorDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        val NO_MORE_DATA = 104
    }

    init {
        setView(R.layout.fragment_user_visitor, inflater, group)
    }

    /**
     * Row view types stored in each UserVisiterModel; VIEWTYPE_NORMAL is also the fallback in
     * getItemViewType when the list or the model is null.
     */
    var VIEWTYPE_NORMAL = 0
        private set
    val VIEWTYPE_FOOTER_LOADMORE = 1
    val VIEWTYPE_FOOTER_PREMIUM = 2
    val VIEWTYPE_PLACE = 3

    /**
     * Once this is set to false, the scroll listener is removed and scrolling no longer requests
     * pages; setting it back to true does not add the listener again. It relies on recyclerView
     * already being initialized.
     */
    var hasMoreData = true
        set(value) {
            field = value
            if (!value) {
                recyclerView.removeOnScrollListener(onScrollListener)
            }
        }

    private lateinit var toolBar: UpToolBar
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: UserVisitorAdapter
    private lateinit var errorView: EmptyStateView
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    /**
     * Guards the scroll listener against sending another page request while one is in flight; only
     * the posted runnables change it.
     */
    private var isLoading = false
    /**
     * Next page number to request: onRefresh resets it to 1, and each setData call increments it.
     */
    private var page = 1
    private var layoutMember: View? = null
    private var layoutMemberBuy: View? = null

    /**
     * Total visitor count, assigned from outside this class; it drives both the member gate in
     * isShowMemberInfo and the footer text.
     */
    var dataTotalCount: Int = 0
    /**
     * Last full list passed to setData, kept so that onMemberBuySuccess can show every entry once
     * the gate is lifted.
     */
    var visitorData: List<UserVisiterModel>? = null


    /**
     * Footer text bound by FooterLoadMoreViewHolder, computed in compareLoadMore before the
     * adapter is notified.
     */
    var loadMore: String? = null
        get() {
            return field
        }

   fun addSuccess(){
        val txtBuy2ndPlaceSpannableStringBuilder = SpannableString(getString(R.string.member_subs_wx))
        txtBuy2ndPlaceSpannableStringBuilder.setSpan(AbsoluteSizeSpan(12, true), 0, txtBuy2ndPlaceSpannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Switches the buy button to its gray background.
        layoutMemberBuy?.setBackgroundResource(R.drawable.button_member_buy_23_gray)
    }

    /**
     * Picks the footer text from dataTotalCount and maxCount; dataCount is not read. For example,
     * a non-member with 20 visitors gets the "leave" text with 12. A member with maxCount 50 gets
     * the cap text at 50 visitors, the no-data text at 10, and the pull-to-load text at 30.
     */
    fun compareLoadMore(dataCount:Int,maxCount:Int){
        //会员查看更多信息
        if (isShowMemberInfo()) {

            // The 8 matches the three real rows plus at most five placeholders that setData
            // builds, so count is the number of visitors still hidden; an empty string makes the
            // footer invisible.
            val count = dataTotalCount - 8
            if(count>0) {
                loadMore  = String.format(getString(R.string.user_visitor_bottom_leave), count)
            }else {
                loadMore  = ""
            }


        } else {
            // A maxCount of zero or less skips the cap check entirely.
            if (maxCount > 0 && dataTotalCount >= maxCount) {///见上限
                loadMore = String.format(getString(R.string.user_visitor_mumber_max), maxCount)
            } else if (dataTotalCount < 19) {// !loadMore
                loadMore = getString(R.string.user_visitor_no_data)
            } else {
                loadMore = getString(R.string.pull_loadmore)
            }

        }


    }
    override fun initViews() {
        toolBar = UpToolBar(view, manager.context)
        toolBar.setTitleTextRes(R.string.profile_footprint)
        toolBar.initNavigation()
        toolBar.setRightText(R.string.clear)
        toolBar.rightView.setTextColor(manager.getColor(R.color.txt_black_9))
        // Clear stays disabled until setData receives a non-empty list.
        toolBar.rightView.isEnabled = false
        toolBar.rightView.setOnClickListener { view ->
            ClientStatisticsReporter.saveStatistics(PPMobConstant.action_see_clear, (UserConfigs.getMemberShip() == 1).toString())
            // Non-members are offered membership instead of clearing; members must confirm, after
            // which message 105 goes to the manager.
            if (UserConfigs.getMemberShip() == 0) {
                manager.showAlert(0, R.string.member_nopower, R.string.cancel, R.string.membership_open, null) { _, _ ->
                    AppJumper.startActivityWithBundle(manager.context, MemberActivity::class.java,Bundle().apply {
                        putBoolean("fromVisitor",true)
                    })
                }
            } else {
                manager.showAlert(0, R.string.clear_visitor_confirm, R.string.cancel, R.string.confirm, null) { _, _ ->
                    ClientStatisticsReporter.saveEvent(PPMobConstant.action_see_clear_again)
                    // clear the visitor list
                    manager.sendMessage(manager.obtainMessage(105))
                }
            }
        }

        recyclerView = view.findViewById(R.id.recyclerView)
        layoutMember = view.findViewById(R.id.layoutMember)
        layoutMemberBuy = view.findViewById(R.id.layoutMemberBuy)

        layoutMemberBuy?.setOnClickListener {
            AppJumper.startActivityWithBundle(manager.context, MemberActivity::class.java, Bundle().apply {
                putBoolean("fromVisitor", true)
            })
            ClientStatisticsReporter.saveEvent(PPMobConstant.who_see_unlook)
        }

        val layoutManager = WrapContentLinearLayoutManager(manager.context)
        recyclerView.layoutManager = layoutManager
        adapter = UserVisitorAdapter()
        recyclerView.adapter = adapter

        //加载跟多
        onScrollListener = ScrollLoadMoreListener {
                    if (!isLoading) {
                        // request the next page
                        manager.sendMessage(manager.obtainMessage(100, page, 0))
                        // swipeRefreshLayout is assigned further down in initViews, but this
                        // lambda touches it only when a scroll fires, by which time it is set.
                        swipeRefreshLayout.post {
                            swipeRefreshLayout.isRefreshing = true
                            isLoading = true
                        }
                    }
                }
        recyclerView.addOnScrollListener(onScrollListener)

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary))
        errorView = EmptyStateView(view, manager).setEmptyText(R.string.history_empty)
        errorView.hide()
        // Runs last because onRefresh posts to swipeRefreshLayout, which must already be assigned;
        // this loads the first page as the view opens.
        onRefresh()
        ClientStatisticsReporter.saveEvent(PPMobConstant.action_who_see)
    }

    //会员购买成功
    fun onMemberBuySuccess() {
        // 把会员购买按钮隐藏 把数据全部显示出来
        if (adapter.data == null) {
            adapter.data = ArrayList()
        }
        adapter.data?.clear()
        visitorData?.let {
            adapter.data?.addAll(it)
        }
        layoutMemberBuy?.visibility = View.GONE

    }

    //刷新事件
    override fun onRefresh() {
        // After the response, setData moves page on to 2, so the next scroll asks for page 2.
        page = 1
        // request the first page
        manager.sendMessage(manager.obtainMessage(100, 1, 0))
        swipeRefreshLayout.post {
            swipeRefreshLayout.isRefreshing = true
            isLoading = true
        }
    }

    override fun onResume() {
        super.onResume()
        // When the user has become a member while the gate was showing, the list is reloaded so
        // that the full entries replace the placeholders.
        if (UserConfigs.getMemberShip() > 0) {
            if(layoutMember?.visibility == View.VISIBLE) {
                sendMsgToManager(100)
            }
            layoutMember?.visibility = View.GONE//隐藏
        }
    }

    /**
     * Computes the footer text first so that it is ready when the footer binds. A non-member with
     * dataTotalCount 20 and 20 entries gets 3 real rows, min(3+5, 20) = 8 gives 5 placeholders,
     * plus the footer, for 9 rows. With dataTotalCount 5, the same steps give 3 real rows and 2
     * placeholders.
     */
    fun setData(data: List<UserVisiterModel>,maxCount:Int) {
        //重组数据
        compareLoadMore(data.size - (adapter.data?.size ?: 0),maxCount)
        visitorData = data
        if (adapter.data == null) {
            adapter.data = ArrayList()
        }
        adapter.data?.clear()
        if (isShowMemberInfo()) {
            val count =Math.min(data.size, 3)
            // Copies into a new ArrayList before taking the sublist, so the added rows do not
            // depend on the caller's list.
            adapter.data?.addAll(ArrayList(data).subList(0, count))
            val countTotal =Math.min(count+5, dataTotalCount)
            for (i in count until countTotal) {
                adapter.data?.add(UserVisiterModel(VIEWTYPE_PLACE, null))
            }
            val footerModlel = UserVisiterModel(VIEWTYPE_FOOTER_LOADMORE, null)
            adapter.data?.add(footerModlel)
            layoutMember?.visibility = View.VISIBLE//显示
        } else {
            adapter.data?.addAll(data)
            layoutMember?.visibility = View.GONE//隐藏

        }
        page++

        if (data.size > 0) {
            toolBar.rightView.isEnabled = true
            toolBar.rightView.setTextColor(manager.getColor(R.color.main_title_selected))
            recyclerView.visibility = View.VISIBLE
            errorView.hide()
        } else {
            toolBar.rightView.isEnabled = false
            toolBar.rightView.setTextColor(manager.getColor(R.color.txt_black_9))
            errorView.show()
            recyclerView.visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
        cancelRefreshing()
    }

    fun showNetError() {
        // When rows are already on screen, they are kept and only a toast is shown; otherwise the
        // error view replaces the empty list.
        if (adapter.itemCount > 0) {
            showToastLong(R.string.net_error)
        } else {
            errorView.showNetError()
        }
    }

    private fun isShowMemberInfo(): Boolean {
        // The gate applies only to users whose membership value is 0 and who have more than three
        // visitors in total.
        return (UserConfigs.getMemberShip() == 0 && dataTotalCount > 3)
    }

    fun cancelRefreshing() {
        swipeRefreshLayout.post {
            swipeRefreshLayout.isRefreshing = false
            isLoading = false
        }
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    open inner class BaseUserVisitorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class FooterLoadMoreViewHolder(itemView: View) : BaseUserVisitorViewHolder(itemView) {
        private val tvLoadMore: TextView = itemView.findViewById(R.id.tvLoadMore)
        private var layoutBottomMore: View? = itemView.findViewById(R.id.layoutBottomMore)

        var data: String? = null
            set(value) {
                // Null or empty text hides the footer content but keeps its space (INVISIBLE), and
                // stores it in field.
                if (value == null || value.isEmpty()) {
                    field = value
                    tvLoadMore.text = ""
                    layoutBottomMore?.visibility = View.INVISIBLE
                } else {
                    // Skips rewriting the text when it has not changed between binds.
                    if (value != field) {
                        field = value
                        tvLoadMore.text = value
                        layoutBottomMore?.visibility = View.VISIBLE
                    }

                }
            }
    }

    inner class MemberPlaceViewHolder(itemView: View) : BaseUserVisitorViewHolder(itemView) {
        private var ivPhoto: ImageView? = itemView.findViewById(R.id.ivPhoto)

        private fun getAvatarResId(avatarIndex:Int):Int {
            return try {
                // Builds names vip_profile_avatar01 to vip_profile_avatar05 from index 1 to 5.
                // getIdentifier returns 0 rather than throwing when the name is missing, so the
                // fallback covers only thrown errors.
                val resName = "vip_profile_avatar0$avatarIndex"
                manager.context.resources.getIdentifier(resName, "mipmap", manager.context.packageName)
            } catch (ex: Exception) {
                Logger6.logError(ex)
                R.mipmap.vip_profile_avatar01
            }
        }

        fun setDatas(position: Int) {
            // cycles through the five placeholder avatars
            val rel = (position - 3) % 5 + 1
            // Placeholders start at position 3, after the three real rows, so position 3 maps to
            // avatar 1 and position 7 maps to avatar 5.
            ivPhoto?.setImageResource(getAvatarResId(rel))
        }
    }
    inner class UserVisitorAdapter : RecyclerView.Adapter<BaseUserVisitorViewHolder>() {

        /**
         * Only assigning a new list notifies the adapter; clear and add on the existing list do
         * not.
         */
        var data: MutableList<UserVisiterModel>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseUserVisitorViewHolder {
           // Any type other than footer or placeholder, VIEWTYPE_NORMAL included, gets a regular
           // visitor row.
           return if(viewType == VIEWTYPE_FOOTER_LOADMORE) {
               val footerView = LayoutInflater.from(parent.context).inflate(R.layout.user_visitor_footer_loadmore, parent, false)
               FooterLoadMoreViewHolder(footerView)
            }else if( viewType == VIEWTYPE_PLACE){
               val placeView = LayoutInflater.from(parent.context).inflate(R.layout.user_visitor_place, parent, false)
               MemberPlaceViewHolder(placeView)
           }else {
               val itemView = LayoutInflater.from(parent.context).inflate(R.layout.user_visitor_item, parent, false)
               UserVisitorViewHolder(itemView)
           }
        }

        override fun getItemViewType(position: Int): Int {
            return data?.get(position)?.viewType ?: VIEWTYPE_NORMAL
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        /**
         * Real rows take the VisitorInfo, the footer takes the current loadMore text, and
         * placeholders take only their position.
         */
        override fun onBindViewHolder(holder: BaseUserVisitorViewHolder, position: Int) {
            if (holder is UserVisitorViewHolder) {
                holder.data = data?.get(position)?.data
            }
            if (holder is FooterLoadMoreViewHolder) {
                holder.data = loadMore
            }else if(holder is MemberPlaceViewHolder) {
                holder.setDatas(position)
            }

        }


    }

    inner class UserVisitorViewHolder(itemView: View) : BaseUserVisitorViewHolder(itemView) {

        private val ivPhoto: PPImageView = itemView.findViewById(R.id.ivPhoto)

        private val txtName: TextView = itemView.findViewById(R.id.txtName)

        private val txtDes: TextView = itemView.findViewById(R.id.txtDes)
        private val txtDate: TextView = itemView.findViewById(R.id.txtDate)
        private val ivGender: ImageView = itemView.findViewById(R.id.ivGender)

        private val ivLiveIcon: PPImageView = itemView.findViewById(R.id.ivLiveIcon)
        private val gradeView: GradeViewHolder = GradeViewHolder(itemView)

        // VIP
        private val vipGradeTagView: VipGradeTagView = itemView.findViewById(R.id.vgtv_profile_vip)
        private val vipCoverView: VipCoverView = VipCoverView(itemView.findViewById(R.id.sdVipCover))

        var data: UserVisitorListGet.VisitorInfo? = null
            get
            set(value) {
                // A null value leaves the holder showing whatever it last bound.
                if (value == null) {
                    return
                }
                field = value
                // Loads the avatar URL with the "_80_80" suffix, while the tag keeps the
                // unsuffixed address.
                ivPhoto.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(value.avatar, "_80_80")))
                ivPhoto.tag = value.avatar
                txtName.text = value.username
                var visitTime = itemView.context.getString(R.string.visit_time)
                // viewTime is multiplied by 1000 before being subtracted from the current
                // milliseconds, so it is treated as seconds; the relative time fills the
                // visit_time template.
                visitTime = visitTime.format(PPI18nUtils.getI18nApi().createRelativeTimeStringByRelativeTime(System.currentTimeMillis() - value.viewTime * 1000))
                txtDes.text = visitTime

                val model = UserSession.getProfileModel()
                val location = if (model != null && model.profileSettingsModel != null) {
                    model.profileSettingsModel?.positionSwitch ?: -1
                } else {
                    -1
                }
                // Distance is shown only when the profile's positionSwitch is exactly 1; a missing
                // profile or missing settings count as -1 and blank the field.
                if (location != 1) {
                    txtDate.text = ""
                } else {
                    try {
                        val distance = LocationCache.distanceTo(LocationCache.getCurrentLocation(), value.location)
                        // A distance of 0.6 shows the under-1 text with 1.0, 35.2 is shown as is,
                        // and exactly 200 or more shows the over-200 text; any exception blanks
                        // the field.
                        txtDate.text = when {
                            distance <= 1.0 -> StringFormatter.format(manager.getString(R.string.uplive_less_1km_890), PPI18nUtils.getI18nApi().getKilometerData(1.0))
                            distance < 200 -> PPI18nUtils.getI18nApi().getKilometerData(distance)
                            else -> StringFormatter.format(manager.getString(R.string.uplive_more_200km_890), PPI18nUtils.getI18nApi().getKilometerData(200.0))
                        }
                    } catch (e: Exception) {
                        txtDate.text = ""
                        Logger6.logMessage(e.message)
                    }

                }
                ivGender.setImageResource(AppDeviceUtils.getGenderValue(value.gender))

                gradeView.applySmallStyle(value.grade)
                if (value.isRoomOnline) {
                    // The animated live flag is set only when the icon is not already visible, so
                    // rebinding a row that is already live does not reload it.
                    if (this.ivLiveIcon.visibility != View.VISIBLE) {
                        ivLiveIcon.setAutoPlayUrl(R.mipmap.profile_live_flag)
                        ivLiveIcon.visibility = View.VISIBLE
                    }
                } else {
                    ivLiveIcon.setImageURI("")
                    ivLiveIcon.visibility = View.GONE
                }

                // Click listeners are replaced on every bind, so they always act on this row's
                // current value.
                ivLiveIcon.setOnClickListener {
                    if (value.isRoomOnline && value.roomId > 0) {
                        LiveJumpHelper.jumpLiveWatchDefault(itemView.context, LiveListModel().apply {
                            uid= value.uid
                            roomId= value.roomId
                        })
                    }
                }

                itemView.setOnClickListener {
                    itemView.context.startActivity(Intent(itemView.context, ProfileActivity::class.java).apply {
                        putExtra("uid", value.uid)
                    })
                }

                vipGradeTagView.setGrade(value.vipLevel)
                // The premium type is applied only when the premium info is present, while the VIP
                // grade and the avatar frame are always set.
                if(value.getUserPremiumInfo()!= null) {
                  vipGradeTagView.setShowMember(value.getUserPremiumInfo().getType())
                }
                vipCoverView.showFrameById(value.vipLevel, value.fixedAvartarFramInfo)
            }
    }
}
