/*
 * Shows a family's detail page: a header with the family's name, avatar, level border, points,
 * level name and member count, a ranked member list that pages in as the user scrolls, and a
 * bottom bar for messaging the family's parent account or applying to join. The view asks its
 * manager for work only through numbered messages (1001 when views are set up, 1002 for more rows,
 * 1008 from the apply button) and takes data through setFamilyInfoData, setData and addData. The
 * isRequest flag is shared by the scroll listener and those data setters, so a new 1002 is sent
 * only after data has arrived. handleApplyJoinSuccess and handleJoinFamily redraw the bottom bar
 * with a new status.
 */
package com.ixdevex.uplive.family.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.im.transport.protocol.AigImBody
import com.belderia.image.core.view.PPImageView
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.ChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.family.model.FamilyMemberRankModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.family.utils.FamilyAvatarResourceUtil
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import java.util.Locale
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.UserSession

class FamilyContributeDetailDC(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {
        
    /**
     * View references are nullable and stay null until initViews looks them up, so every use goes
     * through ?. and is skipped if a lookup failed.
     */
    private var scrollView: NestedScrollView? = null
    private var txtTitle: TextView? = null
    private var titleBg: View? = null
    private var fmFamilyLogoContainer: PPImageView? = null
    private var ivFamilyAvatar: PPImageView? = null
    private var tvJoin: TextView? = null
    private var tvFamilyName: TextView? = null
    private var tvFireValue: TextView? = null
    private var tvGradeValue: TextView? = null
    private var tvCountValue: TextView? = null
    private var rvMember: RecyclerView? = null
    private var llBottom: LinearLayout? = null
    private var tvContact: TextView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var layoutDetail: View? = null
    /**
     * Mirror of the rows shown in the adapter; setData replaces its contents and addData appends
     * to it.
     */
    private var currentData: FamilyMemberRankModel = FamilyMemberRankModel()
    private var ivBack: ImageView? = null

    /**
     * Builds the resource name from the level (level 3 gives
     * "uplive_me_familyability_level3_800"). When no such string exists, getIdentifier returns 0
     * and getString(0) throws, so the catch returns an empty label.
     */
    private fun getLevelName(context: Context, level: Int): String {
        return try {
            var resId = context.resources.getIdentifier("uplive_me_familyability_level${level}_800", "string", context.packageName)
            return context.getString(resId)
        } catch (e: Exception) {
            ""
        }
    }

    private val rankListAdapter by lazy { FamilyContributeAdapter(manager) }

    /**
     * True while a load is pending. It is set before 1001 or 1002 is sent and cleared only by
     * setData or addData, which keeps the scroll listener from sending repeat page requests.
     */
    var isRequest = false

    /**
     * Set by setFamilyInfoData and read later by the contact and join handlers, so those handlers
     * use whatever family was set most recently.
     */
    var familyDetailModel: FamilyDetailModel? = null

    init {
        setView(R.layout.activity_family_contribute_detail, inflater, group)
    }

    override fun initViews() {
        try {
            scrollView = view.findViewById(R.id.scrollView)
            ivBack = view.findViewById(R.id.ivBack)
            txtTitle = view.findViewById(R.id.txtTitle)
            titleBg = view.findViewById(R.id.titleBg)
            fmFamilyLogoContainer = view.findViewById(R.id.fmFamilyLogoContainer)
            ivFamilyAvatar = view.findViewById(R.id.ivFamilyAvatar)
            tvFamilyName = view.findViewById(R.id.tvFamilyName)
            tvFireValue = view.findViewById(R.id.tvFireValue)
            tvGradeValue = view.findViewById(R.id.tvGradeValue)
            tvCountValue = view.findViewById(R.id.tvCountValue)
            rvMember = view.findViewById(R.id.rvMember)
            llBottom = view.findViewById(R.id.llBottom)
            tvContact = view.findViewById(R.id.tvContact)
            tvJoin = view.findViewById(R.id.tvJoin)
            layoutDetail = view.findViewById(R.id.layoutDetail)

            // fit status bar height
            titleBg?.layoutParams?.let {
                // The title background spans the status bar plus a 44dp bar, so the header can sit
                // under the status bar.
                it.height = AppDeviceUtils.getStatusBarHeight(manager.context) + PixelUtils.dip2px(manager.context, 44f)
            }

            layoutManager = LinearLayoutManager(manager.context)
            rvMember?.apply {
                // The list scrolls with the outer NestedScrollView rather than on its own, which
                // is why paging is checked in the scroll view's listener below.
                isNestedScrollingEnabled = false
                // The qualifier is needed because inside apply a bare layoutManager would resolve
                // to the RecyclerView's own property.
                layoutManager = this@FamilyContributeDetailDC.layoutManager
                adapter = rankListAdapter
            }

            //设置背景颜色变化距离
            val scrollDepth = PixelUtils.dip2px(manager.context, 200F)
            scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                // load the next page when nearing the end of the list
                if (!isRequest && rankListAdapter.itemCount > 10) {
                    val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: 0
                    if (lastVisibleItem >= rankListAdapter.itemCount - 3) {
                        isRequest = true
                        manager.sendEmptyMessage(1002)
                    }
                }
                if (scrollY >= scrollDepth) {
                    titleBg?.alpha = 1F
                    txtTitle?.alpha = 1F
                } else {
                    // The header fades in as the page scrolls down. If scrollDepth works out to
                    // 600px, then scrollY 150 gives alpha 0.25, and from 600px on the header stays
                    // fully opaque.
                    val factor = scrollY * 1.0f / scrollDepth
                    titleBg?.alpha = factor
                    txtTitle?.alpha = factor
                }
            })

            ivBack?.onBlockClick {
                manager.context.finish()
            }

            // The flag is set before the first request so that the scroll listener cannot send
            // 1002 before any data has arrived.
            isRequest = true
            manager.sendEmptyMessage(1001)

        } catch (e: Exception) {
            Logger6.e(e)
            CrashReport.report(e)
        }
    }

    /**
     * Statuses 0, 2 and 3 show the bottom bar and any other value hides it. Listeners are attached
     * again on each call and capture this call's status, so after a later call with 3 the join
     * button shows a toast instead of sending 1008. The try/catch covers only this setup; code
     * inside the click lambdas runs later, outside it.
     */
    private fun handleBottomLayout(status: Int, uid: Long) {
        try {
            if (status == 0 || status == 2 || status == 3) {
                llBottom?.visibility = View.VISIBLE
                tvContact?.let {
                    it.onBlockClick {

                        // A missing family info falls back to 0 for both the request check and the
                        // saved request mark.
                        val familyId = familyDetailModel?.familyInfo?.familyId ?: 0L
                        // The apply text is sent to the parent account only when UserConfigs
                        // allows a request for this family. Whether or not it is sent, the request
                        // is then recorded and the chat with the parent opens.
                        if (UserConfigs.canSendFamilyReq(familyId)) {
                            val textMessage =
                                if (IMCommonManager.isNewProtocol()) {
                                    AigImBody.MsgText.newBuilder()
                                        .setContent(getString(R.string.family_apply_msg))
                                        .build()
                                } else {
                                    IMMsgContent.MsgText.newBuilder()
                                        .setContent(getString(R.string.family_apply_msg))
                                        .build()
                                }

                            // The builder's result is cast to ChatModel. If the cast fails, the
                            // exception is thrown inside the click handler, where no catch
                            // applies.
                            val mode: BaseChatModel =
                                BaseChatModel.Builder(manager.context)
                                    .setMsgType(0)
                                    .setChatWithUid(familyDetailModel?.familyInfo?.parentId ?: 0L)
                                    .setFormat(IMMessageWrapper.TEXT_VALUE())
                                    .setMessage(textMessage)
                                    .build() as ChatModel
                            mode.setSendResult(1)
                            ChatMessageSender.sendAndSave(manager.context.applicationContext, mode)
                        }

                        UserConfigs.saveSendFamilyReq(familyDetailModel?.familyInfo?.familyId ?: 0L)
                        val userInfo = UserInfo()
                        userInfo.uid = familyDetailModel?.familyInfo?.parentId
                        userInfo.avatar = familyDetailModel?.familyInfo?.avatar
                        AppJumper.openChatWithUserInfo(manager.context, userInfo)
                    }
                }

                tvJoin?.let {
                    it.onBlockClick {
                        // Status 2 has no click action. Status 0 asks the manager to apply, and
                        // status 3 only repeats the applied toast.
                        if (status == 0) {
                            manager.sendEmptyMessage(1008)
                        } else if (status == 3) {
                            showToastShort(R.string.family_apply)
                        }
                    }
                }

                when (status) {
                    0 -> {
                        tvJoin?.setBackgroundResource(R.drawable.bg_family_join_btn)
                        tvJoin?.text = manager.getString(R.string.uplive_family_apply_870)
                        tvJoin?.setTextColor(manager.getColor(R.color.white))
                    }
                    2 -> {
                        tvJoin?.setBackgroundResource(R.drawable.bg_family_join_btn_default)
                        tvJoin?.text = manager.getString(R.string.uplive_family_joinsuccess_870)
                        tvJoin?.setTextColor(manager.getColor(R.color.family_has_applied_text))
                    }
                    3 -> {
                        tvJoin?.setBackgroundResource(R.drawable.bg_family_join_btn_default)
                        tvJoin?.text = manager.getString(R.string.uplive_family_check_870)
                        tvJoin?.setTextColor(manager.getColor(R.color.family_has_applied_text))
                    }
                }
            } else {
                llBottom?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger6.e(e)
            CrashReport.report(e)
        }

    }

    fun setFamilyInfoData(familyDetailModel: FamilyDetailModel) {
        try {
            this.familyDetailModel = familyDetailModel
            txtTitle?.text = familyDetailModel.familyInfo?.name
            tvFamilyName?.text = familyDetailModel.familyInfo?.name
            ivFamilyAvatar?.setAutoPlayUrl(familyDetailModel.familyInfo?.avatar)
            // The border falls back to level 1 when the level is missing, while the level name
            // below falls back to level 0.
            fmFamilyLogoContainer?.setAutoPlayUrl(FamilyAvatarResourceUtil.getFamilyBorderResource(familyDetailModel.familyInfo?.level ?: 1))

            val point: Long = familyDetailModel.familyInfo?.point ?: 0
            // The point total is formatted by one of two formatters, either the i18n number
            // separator or CommonUtils' rank count in Locale.US, with 0 used when points are
            // missing.
            val pointValue =
                PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                    { it.numberSeparatorFormat(point) },
                    { CommonUtils.formatFamilyRankCount(point, Locale.US) }
                )
            tvFireValue?.text = pointValue
            tvGradeValue?.text = getLevelName(manager.context, familyDetailModel.familyInfo?.level ?: 0)
            tvCountValue?.text = AppDeviceUtils.formatLocalizedNumber(familyDetailModel.familyInfo?.memberNumber ?: 0L)

            // The bottom bar depends on familyStatus, so it is redrawn each time new family info
            // is set.
            handleBottomLayout(familyDetailModel.familyStatus, familyDetailModel.parentInfo?.uid ?: 0L)
        } catch (e: Exception) {
            Logger6.e(e)
            CrashReport.report(e)
        }
    }

    fun setData(list: List<FamilyMemberModel>?) {
        try {
            isRequest = false
            // The mirror list is created on the first call and cleared on later calls, so setData
            // always replaces the rows rather than appending to them.
            if (currentData.memberInfoList == null) {
                currentData.memberInfoList = ArrayList()
            } else {
                currentData.memberInfoList?.clear()
            }
            list?.let {
                if (it.size > 0) {
                    // 设置排名
                    for ((index, item) in it.withIndex()) {
                        // Ranks are written into the incoming items as 1-based positions, so the
                        // first member gets rankNo 1. The same list objects go to both the mirror
                        // and the adapter.
                        item.rankNo = index + 1
                    }
                    currentData.memberInfoList?.addAll(it)
                }
            }
            // A null list becomes an empty list, so the adapter is cleared instead of keeping old
            // rows.
            rankListAdapter.setData(list ?: ArrayList())
        } catch (e: Exception) {
            Logger6.e(e)
            CrashReport.report(e)
        }
    }

    fun addData(list: List<FamilyMemberModel>?) {
        try {
            // The flag is cleared even for a null or empty page, which lets the next scroll send
            // another 1002.
            isRequest = false
            list?.let {
                if (it.size > 0) {
                    // If setData has never run, the mirror list is null and this append is
                    // skipped, but the adapter still receives the rows.
                    currentData.memberInfoList?.addAll(it)
                    rankListAdapter.addData(it)
                }
            }
        } catch (e: Exception) {
            Logger6.e(e)
            CrashReport.report(e)
        }
    }

    fun handleApplyJoinSuccess() {
        try {
            // Redraws the bottom bar with status 3, so the join button then only shows the applied
            // toast.
            handleBottomLayout(3, familyDetailModel?.familyInfo?.parentId ?: 0L)
            showToastLong(R.string.family_apply)
        } catch (e: Exception) {
            Logger6.e(e)
            CrashReport.report(e)
        }
    }

    fun handleJoinFamily() {
        try {
            handleBottomLayout(2, familyDetailModel?.familyInfo?.parentId ?: 0L)
            var profileModel: ProfileModel = UserSession.getProfileModel()
            profileModel.familyBrand = familyDetailModel?.familyInfo?.pai
            // Without family info, UserSession.familyInfo is left unchanged. Otherwise an existing
            // entry is rebuilt with toBuilder, so fields not set here are kept, and a missing
            // entry is created from an empty builder with the same fields.
            familyDetailModel?.familyInfo?.let { info ->
                UserSession.familyInfo?.let {
                    UserSession.familyInfo = it.toBuilder()
                        .setFamilyBrand(info.pai)
                        .setFamilyId(info.familyId)
                        .setMedal(info.medal)
                        .setFamilyLevel(info.level)
                        .setImGroupId(familyDetailModel?.imGroupInfo?.gid ?: 0L)
                        .setFamilyCountryCode(info.countryCode)
                        .build()
                }?: run {
                    UserSession.familyInfo = ProfileUserCoreInfoOuterClass.UserFamilyInfo.newBuilder()
                        .setFamilyBrand(info.pai)
                        .setFamilyId(info.familyId)
                        .setMedal(info.medal)
                        .setFamilyLevel(info.level)
                        .setImGroupId(familyDetailModel?.imGroupInfo?.gid ?: 0L)
                        .setFamilyCountryCode(info.countryCode)
                        .build()

                }

            }

            // After the session is updated, it is marked not ready, the completed live task is
            // cleared, and a FamilyOptEvent of type TO_FINISH_WHEN_JOIN is released.
            UserSession.sessionReady = false
            UserConfigs.clearCompleteLiveTask()
            ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.TO_FINISH_WHEN_JOIN))

            showToastLong("加入家族成功")
        } catch (e: Exception) {
            Logger6.e(e)
            CrashReport.report(e)
        }
    }

}
