/*
 * Drives the membership screen in two modes: the regular member (MVP) mode, and the GVP mode
 * chosen through the secondary constructor. initViews binds the views and picks texts and
 * visibility by distribution channel and mode. It then either sends message 10014 or calls
 * judgeMemberShip, which renders the status and sends message 19000 when prices need reloading.
 * Public methods such as setMemberConfig, diamondsQuerySuccess, diamondsReceiveSuccess and
 * selectSubConfig update the screen from outside. diamondsCount and configAutoRenew are the shared
 * state those methods write and that onClicked and jumpDetail read. Updates are also forwarded to
 * MVPMemberBuyHolder and MemberVisitorsHolder.
 */
package com.ixdevex.uplive.profile.dc

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.callback.OnImageLoadListener
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.gppoints.mvp.GooglePointsMVPReceiveListActivity
import com.ixdevex.uplive.gvp.GVPDialogUtils
import com.ixdevex.uplive.gvp.GVPGetGuideDialog
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt.getSingleTypeProducts
import com.ixdevex.uplive.profile.dc.holder.MVPMemberBuyHolder
import com.ixdevex.uplive.profile.dc.holder.MemberVisitorsHolder
import com.ixdevex.uplive.profile.member.MemberDetailActivity
import com.ixdevex.uplive.profile.member.MemberPriceAdapter
import com.ixdevex.uplive.profile.model.MallSubConfigModel
import com.ixdevex.uplive.profile.pay.PayLauncher
import com.ixdevex.uplive.profile.ui.DiamondListActivity
import com.ixdevex.uplive.proto.CheckDiamonds
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.webview.WebViewModel
import com.ixdevex.uplive.widget.BuildDialog
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import com.gyf.immersionbar.ImmersionBar

import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.ActivityNavigator
import unnamed.BaseManager
import unnamed.ImageUrlUtils
import unnamed.Logger6
import unnamed.LanguageUtils
import unnamed.DebugConfig2
import unnamed.LiveJumpHelper
import unnamed.StringFormatter
import unnamed.TimeUtils2
import unnamed.UserSession

/**
 * Registers itself as the click listener for the claim button, links, auto-renew views, toolbar
 * icon and member rows, and handles those clicks in onClicked by view id.
 */
class MemberDC(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group), View.OnClickListener {

    /**
     * Created in initViews with the current isGVP. It receives the selected config, the
     * empty-config case and the add-success signal.
     */
    private var mvpMemberBuyHolder: MVPMemberBuyHolder?=null
    /**
     * Stays null until setIsMemberShip first runs, so the forwarding calls in diamondsQuerySuccess
     * and diamondsReceiveSuccess do nothing before then.
     */
    private var visitorsHolder: MemberVisitorsHolder?=null

    /**
     * Only created outside DiamondListActivity. When this screen is hosted there, every
     * upToolbar?. call (title, right icon, retry button) does nothing.
     */
    private var upToolbar: UpToolBar? = null

    private var layoutMemberTop: View? = null
    private var layoutMemberParent: View? = null

    private var bottomDivider: View? = null
    private var ivMemberFlag: ImageView? = null
    private var sdvUserAvatar: PPImageView? = null

    private var vMemberRoot: View? = null
    private var txtMemberTitle: TextView? = null
    private var txtMemberStatus: TextView? = null
    private var txtMemberLink: TextView? = null
    private var txtMemberNotice: TextView? = null

    private var btnDiamondsReceive: TextView? = null

    private var recyclerMemberPrice: RecyclerView? = null
    /**
     * The same list instance is handed to MemberPriceAdapter, so setMemberConfig refills it in
     * place with clear and addAll rather than replacing it.
     */
    private var memberPriceConfigList = mutableListOf<MallSubConfigModel>()
    private var memberPriceAdapter: MemberPriceAdapter? = null
    /**
     * Starts at -1 so that the first judgeMemberShip call sees a change and requests prices,
     * unless getMemberShip itself returns -1.
     */
    private var preMemberStatus = -1

    private var txtTodayDiamonds: TextView? = null
    private var txtDailyDiamonds: TextView? = null
    private var txtWealTitle: TextView? = null
    /**
     * Stays 0 until diamondsQuerySuccess stores a real count, so the texts first formatted in
     * initViews show 0.
     */
    private var diamondsCount: Long = 0

    /**
     * Holds the last selected config whose buyType is 10, or configs[0] in GVP mode. When it is
     * null, the claim button shows a toast instead of the purchase dialog.
     */
    private var configAutoRenew: MallSubConfigModel? = null
    /**
     * Recomputed on each setMemberShip call in GVP mode: true only when getGvpMemberStr returns a
     * positive value.
     */
    private var isOpenGVP: Boolean = false

    private var txtAutoRenewManager: View? = null
    private var txtMemberAutoRenew: View? = null
    private var layoutGooglePointsGetMVP: LinearLayout? = null
    private var txtGooglePointMvpNum: TextView? = null
    private var btnGooglePointMVPNumReceive: View? = null

    /**
     * Public flag set elsewhere. onResume consumes it once, clearing it and sending message 10032.
     */
    var hadClickMemberBtn = false

    /**
     * Origin label passed to the statistics call when the claim button is pressed.
     */
    private var from = ""
    /**
     * String resources used by diamondsQuerySuccess when GVP is supported. initViews swaps both
     * for the GVP texts when isGVP is set.
     */
    private var memberDailyDiamonds = R.string.member_daily_diamonds
    private var memberTodayDiamonds = R.string.member_mvp_wealth_desc
    private var isGVP = false
    /**
     * Lazily built, so the dialog only exists once initViews shows it or diamondsReceiveSuccess
     * reports to it.
     */
    private val gvpGuideDialog: GVPGetGuideDialog by lazy {
        GVPGetGuideDialog(manager.context, inflater, manager)
    }

    init {
        // Inflates the layout before any secondary constructor body runs.
        setView(R.layout.fragment_member, inflater, group)
    }

    /**
     * Kotlin runs the primary init block, including setView, before this body. Any code run from
     * setView therefore still sees isGVP as false.
     */
    constructor(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?, isGVP: Boolean) : this(manager, inflater, group) {
        this.isGVP = isGVP
    }

    override fun initViews() {
        // Must be built before the price config callbacks run, because changeConfigButton and
        // setMemberConfig forward to it.
        mvpMemberBuyHolder= MVPMemberBuyHolder(manager, isGVP)
        mvpMemberBuyHolder?.initViews(view)
        // Origin order: hosted in DiamondListActivity gives "diamond"; otherwise a true
        // fromVisitor extra gives "visitor"; otherwise the jumpFrom extra, or "member" when it is
        // missing or empty.
        from = if (manager.context is DiamondListActivity) {
            "diamond"
        } else {
            val jumpFrom = (manager.context?.intent?.getStringExtra("jumpFrom") ?: "")
            val visitor = manager.context?.intent?.getBooleanExtra("fromVisitor", false) ?: false
            if (visitor) {
                "visitor"
            } else if (TextUtils.isEmpty(jumpFrom)) "member" else jumpFrom
        }
        layoutGooglePointsGetMVP = view.findViewById(R.id.layoutGooglePointsGetMVP)
        txtGooglePointMvpNum = view.findViewById(R.id.txtGooglePointMvpNum)
        btnGooglePointMVPNumReceive = view.findViewById(R.id.btnGooglePointMVPNumReceive)
        // 处理谷歌点数兑换MVP逻辑
        // 计算未使用天数
        val products = getSingleTypeProducts(11)
        // Sums the amount of every product not yet received. For example, unreceived amounts 7 and
        // 30 plus a received 90 give 37. Only a positive total makes the row visible; otherwise it
        // keeps its layout visibility.
        var days = 0
        if (CommonUtils.isListNotEmpty(products)) {
            for (p in products!!) {
                if (!p.received) {
                    days += p.products?.amount ?: 0
                }
            }
        }
        if (days > 0) {
            layoutGooglePointsGetMVP?.visibility = View.VISIBLE
            txtGooglePointMvpNum?.text = StringFormatter.getQuantityString(R.plurals.days, days)
            // The receive button opens the list screen rather than claiming here.
            btnGooglePointMVPNumReceive?.setOnClickListener {
                ActivityNavigator.startActivity(manager.context, GooglePointsMVPReceiveListActivity::class.java)
            }
        }

        bottomDivider = view.findViewById(R.id.bottomDivider)
        layoutMemberTop = view.findViewById(R.id.layoutMemberTop)
        layoutMemberParent = view.findViewById(R.id.layoutMemberParent)
        txtAutoRenewManager = view.findViewById(R.id.txtAutoRenewManager)
        txtMemberAutoRenew = view.findViewById(R.id.txtMemberAutoRenew)
        // On the isHuaweiChannel build both auto-renew entries are shown; other builds keep their
        // layout visibility.
        if (DebugConfig2.isHuaweiChannel()) {
            if (txtMemberAutoRenew != null) {
                txtMemberAutoRenew!!.visibility = View.VISIBLE
            }
            if (txtAutoRenewManager != null) {
                txtAutoRenewManager!!.visibility = View.VISIBLE
            }
        }
        // Embedded in DiamondListActivity, the own toolbar is hidden and a different background is
        // used. Standalone, the toolbar is created and styled dark with a light back icon.
        if (manager.context is DiamondListActivity) {
            view.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.ivMemberStatusBg).setImageResource(R.mipmap.profile_member_bg_02)
            view.findViewById<View>(R.id.llToolBar).visibility = View.GONE

            if (layoutMemberTop != null) {
                layoutMemberTop!!.setBackgroundColor(getColor(R.color.common_main_bg))
            }
        } else {
            view.findViewById<View>(R.id.llToolBar).visibility = View.VISIBLE
            upToolbar = UpToolBar(view, manager.context)
            upToolbar!!.setBarBackgroundColor(Color.parseColor("#21212A"))
            upToolbar?.getTitleView()?.setTextColor(manager.getColor(R.color.white))
            upToolbar?.setNavigationIconRes(R.mipmap.title_back_light)

            if (layoutMemberTop != null) {
                layoutMemberTop!!.setBackgroundResource(R.drawable.member_top_corners_bg)
            }

            if (layoutMemberParent != null) {
                layoutMemberParent!!.setBackgroundColor(getColor(R.color.color_member_bg))
            }
        }
        ivMemberFlag = view.findViewById(R.id.ivMemberFlag)
        sdvUserAvatar = view.findViewById(R.id.sdvUserAvatar)

        btnDiamondsReceive = view.findViewById(R.id.btnDiamondsReceive)
        txtTodayDiamonds = view.findViewById(R.id.txtTodayDiamonds)
        txtDailyDiamonds = view.findViewById(R.id.txtDailyDiamonds)

        vMemberRoot = view.findViewById(R.id.vMemberRoot)

        txtMemberTitle = view.findViewById(R.id.txtMemberTitle)
        txtMemberStatus = view.findViewById(R.id.txtMemberStatus)
        txtMemberLink = view.findViewById(R.id.txtMemberLink)
        txtMemberNotice = view.findViewById(R.id.txtMemberNotice)

        recyclerMemberPrice = view.findViewById(R.id.recyclerMemberPrice)
        // Horizontal list of price cards.
        recyclerMemberPrice?.layoutManager = WrapContentLinearLayoutManager(manager.context, WrapContentLinearLayoutManager.HORIZONTAL, false)
        memberPriceAdapter = MemberPriceAdapter(memberPriceConfigList, manager)
        memberPriceAdapter?.isGVP = isGVP
        recyclerMemberPrice?.adapter = memberPriceAdapter


        txtWealTitle = view.findViewById(R.id.txtWealTitle)


        // Default titles and diamond texts for MVP mode. The GVP block below overwrites them and
        // switches the resource fields used later.
        txtMemberTitle?.text = String.format(getString(R.string.membership_name),getString(R.string.app_name_en))

        txtTodayDiamonds?.text = String.format(getString(R.string.member_today_diamonds), diamondsCount)
        txtDailyDiamonds?.text = String.format(getString(R.string.member_daily_diamonds), diamondsCount)

        if (DebugConfig2.isGvpSupported() && isGVP) {
            memberDailyDiamonds = R.string.member_gvp_desc_1
            memberTodayDiamonds = R.string.member_gvp_wealth_desc

            txtWealTitle?.setText(R.string.member_gvp_wealth)
            txtMemberTitle?.text = getString(R.string.app_name_en)
            txtTodayDiamonds?.text = String.format(getString(memberTodayDiamonds), diamondsCount)
            txtDailyDiamonds?.text = String.format(getString(memberDailyDiamonds), diamondsCount)
        }

        // Sets the header height as a fixed fraction of usable width. For example, a 1080 px width
        // minus 3 dp (9 px at density 3) gives 1071, and 1071 × 0.24347825 ≈ 260.76, truncated to
        // 260 px.
        val screenWidth = AppDeviceUtils.getSafeActivityWidth(manager.context) - PixelUtils.dip2px(manager.context, 3.toFloat())
        val layoutParams = vMemberRoot?.layoutParams

        layoutParams?.height = (screenWidth * 0.24347825f).toInt()

        btnDiamondsReceive?.setOnClickListener(this)
        txtMemberLink?.setOnClickListener(this)
        txtAutoRenewManager?.setOnClickListener(this)
        txtMemberAutoRenew?.setOnClickListener(this)
        upToolbar?.setRightIconOnclickListener(this)
        bottomDivider?.visibility = View.GONE

        // A true push extra sends message 10014 instead of running judgeMemberShip here.
        val push = manager.context?.intent?.getBooleanExtra("push", false) ?: false

        if (push) {
            manager.sendEmptyMessage(10014)
        } else {
            judgeMemberShip()
        }

        // Initial notice text, built with diamondsCount still 0. diamondsQuerySuccess rebuilds it
        // with the real count.
        if (isGVP) {
            txtMemberNotice?.text = String.format(getString(R.string.membership_notice_gvp), diamondsCount)
        } else {
            if (DebugConfig2.isGoogleChannel()) {
                // The isGoogleChannel format takes the app name, the count, a store name and the
                // three link keywords. The other branches use a format without the app and store
                // names.
                txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_new_mvp), getString(R.string.app_name), diamondsCount, "Google", getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
            } else if (DebugConfig2.isHuaweiChannel()) {
                view.findViewById<View>(R.id.txtMemberNotice1)?.visibility = View.VISIBLE
                txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_cn_mvp), diamondsCount, getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
            } else {
                txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_cn_mvp), diamondsCount, getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
            }
            // Turns the three keyword strings in the notice into links. The handler compares the
            // clicked text with each localized keyword to choose the page: terms of service, the
            // privacy doc, or the membership page.
            LiveJumpHelper.setClickableLinks(txtMemberNotice, manager.getColor(R.color.colorPrimary), object : LiveMsgChatBaseHolder.ClickableKeywordSpan.OnKeywordClickListener {
                override fun onClick(clickStr: String?) {
                    Logger6.d("membverdc", "notice click clickStr = $clickStr")
                    val model = WebViewModel()
                    if (clickStr.equals(getString(R.string.user_agreement))) {
                        model.url = APIConfigs.getTermsOfServiceUrl()
                    } else if (clickStr.equals(getString(R.string.privacy_permissions_content_two))) {
                        model.url = APIConfigs.getDocUrl("privacy")
                    } else if (clickStr.equals(getString(R.string.membership_title_new_mvp))) {
                        model.url = AppApiConfigs.membershipUrl
                    }
                    AppJumper.openH5Link(context, model)
                }
            }, true, getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
        }

        // Sent on every initViews call, whatever the push extra.
        manager.sendEmptyMessage(19004)
        // When the status bar takes dark text, the toolbar is padded down by the status-bar height so it sits
        // below the bar.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            (view.findViewById<LinearLayout>(R.id.llToolBar))?.setPadding(0, AppDeviceUtils.getStatusBarHeight(manager.context), 0, 0)
        }
        // The mode badge is only shown when GVP is supported; otherwise it is hidden.
        if (DebugConfig2.isGvpSupported()) {
            ivMemberFlag?.setImageResource(if (isGVP) R.mipmap.gvp_label else R.mipmap.mvp_label)
        } else {
            ivMemberFlag?.visibility = View.GONE
        }
        // Member benefit rows only open details when the feature is enabled. Their ids map to
        // detail positions in onClicked.
        if (DebugConfig2.isMemberDetailEnabled()) {
            view.findViewById<View>(R.id.layoutMember1)?.setOnClickListener(this)
            view.findViewById<View>(R.id.layoutMember2)?.setOnClickListener(this)
            view.findViewById<View>(R.id.layoutMember3)?.setOnClickListener(this)
            view.findViewById<View>(R.id.layoutMember4)?.setOnClickListener(this)
            view.findViewById<View>(R.id.layoutMember5)?.setOnClickListener(this)
            view.findViewById<View>(R.id.layoutMember6)?.setOnClickListener(this)
            view.findViewById<View>(R.id.layoutMember7)?.setOnClickListener(this)
            view.findViewById<View>(R.id.layoutMember8)?.setOnClickListener(this)
            view.findViewById<View>(R.id.layoutMember9)?.setOnClickListener(this)
            view.findViewById<View>(R.id.layoutMember10)?.setOnClickListener(this)
            view.findViewById<View>(R.id.layoutMember11)?.setOnClickListener(this)
        }
        // Shows one set of benefit rows: no GVP support hides the GVP rows, GVP mode hides the
        // eleven member rows, and member mode on a GVP-capable build hides the GVP rows.
        if (!DebugConfig2.isGvpSupported()) {
            view.findViewById<View>(R.id.layoutMemberGvp1)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMemberGvp2)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMemberGvp3)?.visibility = View.GONE
        } else if (isGVP) {
            view.findViewById<View>(R.id.layoutMember1)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMember2)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMember3)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMember4)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMember5)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMember6)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMember7)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMember8)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMember9)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMember10)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMember11)?.visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.layoutMemberGvp1)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMemberGvp2)?.visibility = View.GONE
            view.findViewById<View>(R.id.layoutMemberGvp3)?.visibility = View.GONE
        }

        // The guide dialog is shown only in GVP mode and only while the shared flag asks for it.
        if (DebugConfig2.isGvpSupported() && isGVP) {
            if (GVPDialogUtils.SHOW_GVP_GET_GUIDE_DIALOG) {
                Logger6.d("GiveGVP", "show guide dialog")
                gvpGuideDialog?.showDialog()
            }
        }
    }

    /**
     * Re-renders the status on every call, and sends message 19000 to reload prices only when the
     * membership value changed since the last call or when invalid is true. For example, a first
     * call with status 1 moves preMemberStatus from -1 to 1 and requests prices; a repeat call
     * with 1 does not.
     */
    fun judgeMemberShip(invalid: Boolean = false) {
        /**
         * 会员状态变化或 invalid 为 true 时才需要刷新价格列表
         */
        var needRefreshPrices = false
        needRefreshPrices = if (preMemberStatus == UserConfigs.getMemberShip()) {
            false
        } else {
            preMemberStatus = UserConfigs.getMemberShip()
            true
        }
        /**
         * 刷新界面
         */
        setMemberShip()
        if (needRefreshPrices || invalid) {
            manager.sendEmptyMessage(19000)
        }
    }

    /**
     * After a successful add, the holder is told and the price list is hidden.
     */
    fun addSuccess() {
        mvpMemberBuyHolder?.addSuccess()
        recyclerMemberPrice?.visibility = View.GONE
    }

    /**
     * 查询钻石数量成功
     */
    fun diamondsQuerySuccess(queryResponse: CheckDiamonds.QueryResponse) {
        // With GVP support, the count texts use the resource fields set in initViews. This branch
        // returns early, so the plain MVP formatting below only runs on builds without GVP
        // support.
        if (DebugConfig2.isGvpSupported()) {
            diamondsCount = queryResponse.diamondsCount
            txtTodayDiamonds?.text = String.format(getString(memberTodayDiamonds), diamondsCount)
            txtDailyDiamonds?.text = String.format(getString(memberDailyDiamonds), diamondsCount)
            if (isGVP) {
                txtMemberNotice?.text = String.format(getString(R.string.membership_notice_gvp), diamondsCount)
                // receiveStatus true is treated as already claimed: the button is disabled, greyed
                // out and labelled for tomorrow. False enables it with the reward label.
                if (queryResponse.receiveStatus) {
                    //不可领取
                    btnDiamondsReceive?.isEnabled = false
                    btnDiamondsReceive?.setTextColor(manager.getColor(R.color.white))
                    btnDiamondsReceive?.text = manager.getString(R.string.reclaim_tomorrow)
                    btnDiamondsReceive?.setBackgroundResource(R.drawable.button_member_receive_gray)
                } else {
                    //可领取
                    btnDiamondsReceive?.isEnabled = true
                    btnDiamondsReceive?.text = manager.getString(R.string.get_reward_btn)
                    btnDiamondsReceive?.setTextColor(manager.getColor(R.color.member_price))
                    btnDiamondsReceive?.setBackgroundResource(R.drawable.button_member_buy_23)
                }

            } else {
                visitorsHolder?.diamondsQuerySuccess(queryResponse)
                if (DebugConfig2.isGoogleChannel()) {
                    txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_new_mvp), getString(R.string.app_name), diamondsCount, "Google", getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
                } else if (DebugConfig2.isHuaweiChannel()) {
                    // The isHuaweiChannel branch passes a channel name chosen by whether the UI
                    // language is simplified Chinese, in place of the fixed store name.
                    val channleStr = getString(if (LanguageUtils.isSimplifiedChinese()) R.string.huawei_cn else R.string.huawei_en)
                    txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_new_mvp), getString(R.string.app_name), diamondsCount, channleStr, getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
                } else {
                    txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_cn_mvp), diamondsCount, getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
                }
                // Links are set up again because the notice text was just replaced.
                LiveJumpHelper.setClickableLinks(txtMemberNotice, manager.getColor(R.color.colorPrimary), object : LiveMsgChatBaseHolder.ClickableKeywordSpan.OnKeywordClickListener {
                    override fun onClick(clickStr: String?) {
                        Logger6.d("membverdc", "diamondsQuerySuccess notice click clickStr = $clickStr")
                        val model = WebViewModel()
                        if (clickStr.equals(getString(R.string.user_agreement))) {
                            model.url = APIConfigs.getTermsOfServiceUrl()
                        } else if (clickStr.equals(getString(R.string.privacy_permissions_content_two))) {
                            model.url = APIConfigs.getDocUrl("privacy")
                        } else if (clickStr.equals(getString(R.string.membership_title_new_mvp))) {
                            model.url = AppApiConfigs.membershipUrl
                        }
                        AppJumper.openH5Link(context, model)
                    }
                }, true, getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
            }
            return
        }

        // Without GVP support, the visitor holder is updated first, then the count is stored and
        // the fixed MVP strings are formatted with it.
        visitorsHolder?.diamondsQuerySuccess(queryResponse)

        diamondsCount = queryResponse.diamondsCount
        txtTodayDiamonds?.text = String.format(getString(R.string.member_today_diamonds), diamondsCount)
        txtDailyDiamonds?.text = String.format(getString(R.string.member_daily_diamonds), diamondsCount)
        if (DebugConfig2.isGoogleChannel()) {
            txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_new_mvp), getString(R.string.app_name), diamondsCount, "Google", getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
        } else {
            txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_cn_mvp), diamondsCount, getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
        }
        // Unlike the handlers above, this one also sets the page title from the matched keyword's
        // string.
        LiveJumpHelper.setClickableLinks(txtMemberNotice, manager.getColor(R.color.colorPrimary), object : LiveMsgChatBaseHolder.ClickableKeywordSpan.OnKeywordClickListener {
            override fun onClick(clickStr: String?) {
                val model = WebViewModel()
                Logger6.d("membverdc", "diamondsQuerySuccess notice click clickStr = $clickStr")
                if (clickStr.equals(getString(R.string.user_agreement))) {
                    model.title = this@MemberDC.context.resources.getString(R.string.termsOfService)
                    model.url = APIConfigs.getTermsOfServiceUrl()
                } else if (clickStr.equals(getString(R.string.privacy_permissions_content_two))) {
                    model.title = this@MemberDC.context.resources.getString(R.string.privacy_permissions_content_two)
                    model.url = APIConfigs.getDocUrl("privacy")
                } else if (clickStr.equals(getString(R.string.membership_title_new_mvp))) {
                    model.title = this@MemberDC.context.resources.getString(R.string.membership_title_new_mvp)
                    model.url = AppApiConfigs.membershipUrl
                }
                AppJumper.openH5Link(context, model)
            }
        }, true, getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
    }

    /**
     * 领取钻石成功
     */
    fun diamondsReceiveSuccess() {
        // In GVP mode a successful claim shows a toast, locks the button the same way as the
        // claimed state in diamondsQuerySuccess, and may notify the guide dialog. Member mode only
        // forwards to the visitor holder.
        if (DebugConfig2.isGvpSupported()) {
            if (isGVP) {
                manager.showToastShort(R.string.reward_take_success)
                //领取成功
                btnDiamondsReceive?.isEnabled = false
                btnDiamondsReceive?.setTextColor(manager.getColor(R.color.white))
                btnDiamondsReceive?.text = manager.getString(R.string.reclaim_tomorrow)
                btnDiamondsReceive?.setBackgroundResource(R.drawable.button_member_receive_gray)
                if (GVPDialogUtils.SHOW_GVP_GO_GAME_DIALOG) {
                    gvpGuideDialog?.gVPTakeOK()
                }
            } else {
                visitorsHolder?.diamondsReceiveSuccess()
            }
            return
        }
        visitorsHolder?.diamondsReceiveSuccess()
    }

    override fun onClicked(v: View?) {
        when (v?.id) {
            // Auto-renew opens a web page, the manager entry goes to jumpSubManager, and the link
            // opens customer service.
            R.id.txtMemberAutoRenew -> AppJumper.openWebUrl(manager.getContext(), APIConfigs.getAutoRenewUrl())
            R.id.txtAutoRenewManager -> jumpSubManager()
            R.id.txtMemberLink -> AppJumper.openCustomerService(manager.context)
            // The toolbar right view sends message 10031 for non-members (status 0). For anyone
            // else it shows the more-menu.
            R.id.tv_right -> {
                if (UserConfigs.getMemberShip() == 0) { //没有会员，不显示更多菜单
                    manager.sendEmptyMessage(10031)
                } else {
                    showMenuMoreDialog()
                }
            }
            // With GVP support: an open GVP member sends message 19007. Otherwise, a stored
            // configAutoRenew shows a purchase dialog whose confirm sends message 10023 carrying
            // that config, and without one a toast shows the count. The true/false argument to the
            // dialog builder follows the mode.
            R.id.btnDiamondsReceive -> {
                if (DebugConfig2.isGvpSupported()) {
                    if (isGVP) {
                        if (isOpenGVP) {
                            manager.sendEmptyMessage(19007)
                        } else {
                            val config = configAutoRenew
                            if (config != null) {
                                //弹窗提示
                                val dialog = BuildDialog()
                                dialog.buildMemberDiamondsReceiveDialog(manager, diamondsCount, config, true)
                                dialog.setDialogMembarListener {
                                    manager.sendMessage(manager.obtainMessage(10023, config))
                                }
                            } else {
                                manager.showToastSysCenter(String.format(getString(R.string.member_receive_diamonds_new_gvp), diamondsCount))
                            }
                        }

                    } else {
                        val config = configAutoRenew
                        if (config != null) {
                            //弹窗提示
                            val dialog = BuildDialog()
                            dialog.buildMemberDiamondsReceiveDialog(manager, diamondsCount, config, false)
                            dialog.setDialogMembarListener {
                                manager.sendMessage(manager.obtainMessage(10023, config))
                            }
                        } else {
                            manager.showToastSysCenter(String.format(getString(R.string.member_receive_diamonds_new), diamondsCount))
                        }
                    }
                    return
                }

                // The statistic is only recorded on builds without GVP support, tagged with the
                // origin computed in initViews.
                ClientStatisticsReporter.saveStatistics(PPMobConstant.action_mvp_receive, from, false)

                val config = configAutoRenew
                if (config != null) {
                    //弹窗提示
                    val dialog = BuildDialog()
                    dialog.buildMemberDiamondsReceiveDialog(manager, diamondsCount, config, false)
                    dialog.setDialogMembarListener {
                        manager.sendMessage(manager.obtainMessage(10023, config))
                    }
                } else {
                    manager.showToastSysCenter(String.format(getString(R.string.member_receive_diamonds_hint), diamondsCount))
                }
            }
            // Row ids do not map to positions in layout order; for example layoutMember1 opens
            // position 10 and layoutMember2 opens position 0.
            R.id.layoutMember1 -> jumpDetail(10)
            R.id.layoutMember2 -> jumpDetail(0)
            R.id.layoutMember3 -> jumpDetail(5)
            R.id.layoutMember4 -> jumpDetail(3)
            R.id.layoutMember5 -> jumpDetail(8)
            R.id.layoutMember6 -> jumpDetail(6)
            R.id.layoutMember7 -> jumpDetail(2)
            R.id.layoutMember8 -> jumpDetail(1)
            R.id.layoutMember9 -> jumpDetail(4)
            R.id.layoutMember10 -> jumpDetail(7)
            R.id.layoutMember11 -> jumpDetail(9)
        }
    }

    /**
     * Passes the position, the current diamondsCount and configAutoRenew (possibly null) to the
     * detail screen, so their values at click time are what it receives.
     */
    fun jumpDetail(pos: Int) {
        val bundle = Bundle()
        bundle.putInt("position", pos)
        bundle.putLong("diamond", diamondsCount)
        bundle.putParcelable("SubConfig", configAutoRenew)
        AppJumper.startActivityWithBundle(manager.context, MemberDetailActivity::class.java, bundle)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before sending, so each set of the flag triggers message 10032 on
        // only one resume.
        if (hadClickMemberBtn) {
            hadClickMemberBtn = false
            manager.sendEmptyMessage(10032)
        }
    }

    private fun showMenuMoreDialog() {
        val array = arrayOf(R.string.membership_manager)
        // The array holds resource ids, so which is mapped back to an id before matching. The
        // dialog is dismissed after any item.
        manager.showListDialog(array, DialogInterface.OnClickListener { dialog, which ->
            when (array[which]) {
                R.string.membership_manager -> {
                    openPlayStore()
                }
            }
            dialog.dismiss()
        })
    }

    fun openPlayStore() {
        // The isWxChannel build shows a text alert instead of opening the store's subscription
        // page with ACTION_VIEW.
        if (DebugConfig2.isWxChannel()) {
            manager.showAlert(R.string.member_subs_wx_manage)
        } else {
            manager.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
        }
    }

    /**
     * Redraws the list so the new selection shows, then applies the config.
     */
    fun selectSubConfig(config: MallSubConfigModel?) {
        memberPriceAdapter?.notifyDataSetChanged()
        changeConfigButton(config)
    }

    /**
     * Shows the link, notice and divider for any config. It only replaces configAutoRenew when
     * buyType is 10, so picking another type keeps the earlier stored config. null is still
     * forwarded to the holder.
     */
    private fun changeConfigButton(config: MallSubConfigModel?) {
        txtMemberLink?.visibility = View.VISIBLE
        txtMemberNotice?.visibility = View.VISIBLE
        bottomDivider?.visibility = View.VISIBLE
        val isAutoRenew = config?.subConfig?.buyType == 10
        if (isAutoRenew) {
            configAutoRenew = config
        }

        mvpMemberBuyHolder?.changeConfigButton(config)
    }

    fun removePriceConfig() {
        recyclerMemberPrice?.visibility = View.GONE
    }

    /**
     * A non-empty list replaces the adapter's items, selects the first and applies it. An empty or
     * null list hides the price UI, adds the more icon for members outside isHuaweiChannel, and
     * passes the empty value to the holder.
     */
    fun setMemberConfig(configs: List<MallSubConfigModel>?) {

        if (CommonUtils.isListNotEmpty(configs)) {
            recyclerMemberPrice?.visibility = View.VISIBLE
            memberPriceConfigList.clear()
            memberPriceConfigList.addAll(configs!!)
            memberPriceAdapter?.selectPosition = 0
            memberPriceAdapter?.notifyDataSetChanged()
            changeConfigButton(configs[0])
            // In GVP mode the first config is stored even when its buyType is not 10.
            if (isGVP) {
                configAutoRenew = configs[0]
            }
        } else {
            recyclerMemberPrice?.visibility = View.GONE
            if (UserConfigs.getMemberShip() > 0 && !DebugConfig2.isHuaweiChannel()) {
                upToolbar?.setRightIconRes(R.mipmap.profile_more)
            }

            txtMemberLink?.visibility = View.GONE
            txtMemberNotice?.visibility = View.GONE

            mvpMemberBuyHolder?.setMemberConfig(configs)

            bottomDivider?.visibility = View.GONE
        }

        // For members outside GVP mode, this overwrites the status with the expiry date. The
        // profile's memberShipTime in seconds is used, falling back to getMemberTime when it is
        // null or 0.
        if (!isGVP && UserConfigs.getMemberShip() > 0) {
            var timeSecond = UserSession.getProfileModel().memberShipTime ?: 0L
            if (timeSecond == 0L) timeSecond = UserConfigs.getMemberTime()
            txtMemberStatus?.text = String.format(getString(R.string.ferrari_expire_tpl), TimeUtils2.formatDateFromSeconds(timeSecond))
        }
    }

    fun setMemberShip() {
        // GVP mode uses getGvpMemberStr as a seconds timestamp. A positive value marks GVP as open
        // and shows the title, expiry and avatar; otherwise the status text depends on whether the
        // user is a regular member.
        if (isGVP) {
            isOpenGVP = false
            val isShow = UserConfigs.getGvpMemberStr()
            if (isShow > 0L) {
                isOpenGVP = true
            }
            if (isOpenGVP) {
                txtMemberTitle?.text = UserSession.getMemberTitle()
                txtMemberStatus?.text = String.format(getString(R.string.membership_valid_time), TimeUtils2.formatDateFromSeconds(isShow)) //资料会员到期时间
                // Loads the avatar with the _300_300 suffix and retries with the plain avatar URL
                // if that load fails.
                sdvUserAvatar?.setImageURI(ImageUrlUtils.appendSuffix(UserSession.getUserAvatar(), "_300_300"), object : OnImageLoadListener {
                    override fun onCompleted(view: PPImageView, url: Uri) {
                    }

                    override fun onFailed(view: PPImageView, url: Uri, exception: Throwable) {
                        sdvUserAvatar?.setImageURI(Uri.parse(UserSession.getUserAvatar()))
                    }
                })
                sdvUserAvatar?.visibility = View.VISIBLE
            } else {
                if (UserConfigs.getMemberShip() > 0) {
                    txtMemberStatus?.text = getString(R.string.member_gvp_not_open)
                } else {
                    txtMemberStatus?.text = getString(R.string.membership_status)
                }
                txtMemberTitle?.text = getString(R.string.app_name_en)
                sdvUserAvatar?.visibility = View.GONE
            }
            return
        }
        // Outside GVP mode, any positive membership value counts as a member.
        if (UserConfigs.getMemberShip() > 0) {
            setIsMemberShip()
        } else {
            setIsNotMemberShip()
        }
    }

    /**
     * Non-member view: join title, status text, no avatar, and the today-diamond text and claim
     * button visible.
     */
    fun setIsNotMemberShip() {
        upToolbar?.setTitleText(getString(R.string.member_become_member))
        txtMemberStatus?.text = getString(R.string.membership_status) //会员状态

        txtMemberTitle?.text = String.format(getString(R.string.membership_name),getString(R.string.app_name_en))
        sdvUserAvatar?.visibility = View.GONE

        txtTodayDiamonds?.visibility = View.VISIBLE

        btnDiamondsReceive?.visibility = View.VISIBLE
    }

    fun setIsMemberShip() {
        // Guard for direct calls; setMemberShip already returns earlier in GVP mode.
        if (DebugConfig2.isGvpSupported() && isGVP) {
            return
        }
        upToolbar?.setTitleText(getString(R.string.membership))
        var timeSecond = UserSession.getProfileModel().memberShipTime ?: 0L
        if (timeSecond == 0L) timeSecond = UserConfigs.getMemberTime()
        txtMemberStatus?.text = String.format(getString(R.string.membership_valid_time), TimeUtils2.formatDateFromSeconds(timeSecond)) //资料会员到期时间

        sdvUserAvatar?.setImageURI(ImageUrlUtils.appendSuffix(UserSession.getUserAvatar(), "_300_300"), object : OnImageLoadListener {
            override fun onCompleted(view: PPImageView, url: Uri) {

            }

            override fun onFailed(view: PPImageView, url: Uri, exception: Throwable) {
                sdvUserAvatar?.setImageURI(Uri.parse(UserSession.getUserAvatar()))
            }
        })
        sdvUserAvatar?.visibility = View.VISIBLE

        // Members do not see the today-diamond line or claim button; the visitor holder takes over
        // the diamond display.
        txtTodayDiamonds?.visibility = View.GONE

        btnDiamondsReceive?.visibility = View.GONE

        // The first call creates and binds the holder; later calls only call getMemberVisitors.
        // Either way it then gets the current count.
        if (visitorsHolder == null) {
            visitorsHolder = MemberVisitorsHolder(manager)
            visitorsHolder?.initViews(view)
        } else {
            visitorsHolder?.getMemberVisitors()
        }
        visitorsHolder?.setDiamondsCount(diamondsCount)
    }

    /**
     * Expects a View visibility constant. It always relabels the toolbar right view before
     * applying that visibility.
     */
    fun showRetryValidate(visibility: Int) {
        val tvRight = upToolbar?.rightView
        tvRight?.text = getString(R.string.membership_receive)
        upToolbar?.rightView?.visibility = visibility
    }

    fun setPayFail() {
    }

    private fun setGVPGuideDialog() {
        if (!isGVP) {
            return
        }
        if (!GVPDialogUtils.SHOW_GVP_GET_GUIDE_DIALOG) {
            return
        }
        runCatching {
            Logger6.d("GiveGVP", "set Guide Position diamondsCount : " + diamondsCount)
            val target = view.findViewById<View>(R.id.btnDiamondsReceive)
            target!!.postDelayed({
                gvpGuideDialog?.setGuidePosition(target, diamondsCount)
            }, 200)
        }.onFailure {
            Logger6.d("GiveGVP", "set Guide Position error : $it")
        }
    }


    /**
     * Delegates to PayLauncher.consumePurchase with a null second argument.
     */
    fun jumpSubManager() {
        PayLauncher.consumePurchase(manager.context, null)
    }

}
