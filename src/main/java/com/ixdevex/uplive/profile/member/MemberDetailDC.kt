/*
 * Shows a membership detail screen: a looping pager of privilege cards, a buy button whose label
 * and price come from a subscription config in the launching intent, and a notice whose keyword
 * links open web pages. The constructor fills titleMessageArray, and the order of that list is the
 * order of the cards. initViews reads the intent extras and mirrors the list for right-to-left
 * layouts. It then sets up the button through judgeMemberShip and builds the pager only after
 * layout, so each card can take the pager's measured size. changeConfigButton stores the config
 * both in autoReviewConfig and in the button's tag, and onClicked reads the tag back to send it to
 * the manager as a message.
 */
package com.ixdevex.uplive.profile.member

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.profile.model.MallSubConfigModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.needAuth
import com.ixdevex.uplive.webview.WebViewModel
import com.ixdevex.uplive.widget.banner.BannerLayout

import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.DebugConfig2
import unnamed.BaseManager as HolderManager
import unnamed.LanguageUtils
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.StringFormatter

class MemberDetailDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {
    private var txtMemberBuy: TextView? = null
    private var layoutMemberBuy: View? = null
    private var txtMemberNotice: TextView? = null
    private var ivWxFlag: View? = null
    private var bannerLayout: BannerLayout? = null
    /**
     * Radio group of page dots; initViews checks the child at the start position.
     */
    var layoutDot: RadioGroup? = null

    /**
     * Read and reset only in onResume, where a true value makes it send message 10032 once.
     */
    var hadClickMemberBtn = false

    /**
     * Filled only by changeConfigButton from the "SubConfig" intent extra, so it stays null for
     * members and when the extra is absent.
     */
    private var autoReviewConfig: MallSubConfigModel? = null
    /**
     * configId of autoReviewConfig, or empty when there is no config or no id.
     */
    var productIdRetry = ""

    /**
     * Diamond count from the "diamond" extra, defaulting to 0; it is used by the notice text and
     * by the daily-diamond card.
     */
    private var diamond: Long = 0

    /**
     * Card data in pager order; initViews reverses it in place for right-to-left layouts, so every
     * index into it after that point refers to the mirrored order.
     */
    private var titleMessageArray = mutableListOf<ItemDetail>()

    init {
        setView(R.layout.fragment_member_detail, inflater, group)

        // Each item pairs a title and a description string resource with imgIndex, which names the
        // card image in initMemberDetailCard, and clickPosition, which is the value reported to
        // statistics; clickPosition counts 1 to 11 in list order while imgIndex follows its own
        // numbering.
        val visitItem = ItemDetail()
        visitItem.title = R.string.member_privilege_title_2
        visitItem.des = R.string.see_more_visitor_records
        visitItem.imgIndex = 2
        visitItem.clickPosition = 1
        titleMessageArray.add(visitItem)

        val vehicleItem = ItemDetail()
        vehicleItem.title = R.string.member_privilege_title_8
        vehicleItem.des = R.string.member_privilege_desc_8
        vehicleItem.imgIndex = 8
        vehicleItem.clickPosition = 2
        titleMessageArray.add(vehicleItem)

        val familyGroup = ItemDetail()
        familyGroup.title = R.string.member_privilege_title_7
        familyGroup.des = R.string.see_more_visitor_family_group_privary
        familyGroup.imgIndex = 7
        familyGroup.clickPosition = 3
        titleMessageArray.add(familyGroup)

        val nickLightUp = ItemDetail()
        nickLightUp.title = R.string.member_privilege_title_4
        nickLightUp.des = R.string.member_privilege_desc_4
        nickLightUp.imgIndex = 4
        nickLightUp.clickPosition = 4
        titleMessageArray.add(nickLightUp)

        val goldSendActivity = ItemDetail()
        goldSendActivity.title = R.string.member_privilege_title_9
        goldSendActivity.des = R.string.member_privilege_desc_9
        goldSendActivity.imgIndex = 9
        goldSendActivity.clickPosition = 5
        titleMessageArray.add(goldSendActivity)

        val chatBorder = ItemDetail()
        chatBorder.title = R.string.member_privilege_title_3
        chatBorder.des = R.string.membership_frame
        chatBorder.imgIndex = 3
        chatBorder.clickPosition = 6
        titleMessageArray.add(chatBorder)

        val upLevel = ItemDetail()
        upLevel.title = R.string.member_privilege_title_6
        upLevel.des = R.string.member_privilege_desc_6
        upLevel.imgIndex = 6
        upLevel.clickPosition = 7
        titleMessageArray.add(upLevel)

        val messageCount = ItemDetail()
        messageCount.title = R.string.member_privilege_title_10
        messageCount.des = R.string.member_privilege_desc_10
        messageCount.imgIndex = 10
        messageCount.clickPosition = 8
        titleMessageArray.add(messageCount)

        val exclusiveMark = ItemDetail()
        exclusiveMark.title = R.string.member_privilege_title_5
        exclusiveMark.des = R.string.membership_mark
        exclusiveMark.imgIndex = 5
        exclusiveMark.clickPosition = 9
        titleMessageArray.add(exclusiveMark)

        val anchorNotice = ItemDetail()
        anchorNotice.title = R.string.member_privilege_title_11
        anchorNotice.des = R.string.member_privilege_desc_11
        anchorNotice.imgIndex = 11
        anchorNotice.clickPosition = 10
        titleMessageArray.add(anchorNotice)

        // The only item whose description is formatted with the diamond count in initMemberDesc.
        val dailyDiamond = ItemDetail()
        dailyDiamond.title = R.string.member_privilege_title_1
        dailyDiamond.des = R.string.member_daily_diamonds
        dailyDiamond.imgIndex = 1
        dailyDiamond.clickPosition = 11
        titleMessageArray.add(dailyDiamond)

    }

    override fun initViews() {
        val toolbar = view.findViewById<View>(R.id.llToolBar)
        // Pads the toolbar down by the status bar height.
        toolbar?.setPadding(0, AppDeviceUtils.getStatusBarHeight(manager.context), 0, 0)
        UpToolBar(view, manager.context).setNavigationIconRes(R.mipmap.title_back_light)
        layoutMemberBuy = view.findViewById(R.id.layoutMemberBuy)
        layoutMemberBuy?.setOnClickListener(this)
        ivWxFlag = view.findViewById(R.id.ivWxFlag)
        txtMemberBuy = view.findViewById(R.id.txtMemberBuy)
        txtMemberNotice = view.findViewById(R.id.txtMemberNotice)
        layoutDot = view.findViewById(R.id.layoutDot)
        // A missing intent or a missing extra gives 0 for both diamond and position.
        diamond = manager.context.intent?.getLongExtra("diamond", 0L) ?: 0L
        val index = manager.context.intent?.getIntExtra("position", 0) ?: 0
        var realPosition = index
        // right-to-left layouts show the cards in reverse order
        if(CommonUtils.isRtlLayout(manager.context)){
            titleMessageArray.reverse()
            // Mirrors the requested index so the same card is shown after the reverse: with 11
            // items, index 0 becomes 10 and index 10 becomes 0.
            realPosition = titleMessageArray.size - index - 1
        }
        // Must run before the try block below, because changeConfigButton is the only place that
        // fills autoReviewConfig.
        judgeMemberShip()
        // The first two branches fill the same notice format with the app name, diamond, a channel
        // name and the three link texts; the last branch shows ivWxFlag and uses a format without
        // the app name or channel.
        if (DebugConfig2.isMvpEnabled()) {
            txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_new_mvp), getString(R.string.app_name), diamond, "Google",getString(R.string.user_agreement),getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
        } else if(DebugConfig2.isHuaweiChannel()){
            val channelName = if (LanguageUtils.isSimplifiedChinese()){
                getString(R.string.huawei_cn)
            } else {
                getString(R.string.huawei_en)
            }
            txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_new_mvp), getString(R.string.app_name), diamond, channelName,getString(R.string.user_agreement),getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
        }
        else {
            ivWxFlag?.visibility = View.VISIBLE
            txtMemberNotice?.text = String.format(getString(R.string.membership_bug_notice_cn_mvp), diamond,getString(R.string.user_agreement),getString(R.string.privacy_permissions_content_two),getString(R.string.membership_title_new_mvp))
        }
        // The three trailing strings become clickable; the listener compares the tapped text with
        // them to pick a title and URL, and a tap on anything else opens a WebViewModel left at
        // its defaults.
        LiveJumpHelper.setClickableLinks(txtMemberNotice, manager.getColor(R.color.colorPrimary), object : LiveMsgChatBaseHolder.ClickableKeywordSpan.OnKeywordClickListener {
            override fun onClick(clickStr: String?) {
                Logger6.debug("membverDetaildc", "notice click clickStr = $clickStr")
                val webViewModel = WebViewModel()
                if (clickStr == getString(R.string.user_agreement)) {
                    webViewModel.title = context.resources.getString(R.string.termsOfService)
                    webViewModel.url = APIConfigs.getTermsOfServiceUrl()
                } else if (clickStr == getString(R.string.privacy_permissions_content_two)) {
                    webViewModel.title = context.resources.getString(R.string.privacy_permissions_content_two)
                    webViewModel.url = APIConfigs.getDocUrl("privacy")
                } else if (clickStr == getString(R.string.membership_title_new_mvp)) {
                    webViewModel.title = context.resources.getString(R.string.membership_title_new_mvp)
                    webViewModel.url = AppApiConfigs.membershipUrl
                }
                AppJumper.openH5Link(context, webViewModel)
            }

        }, true, getString(R.string.user_agreement), getString(R.string.privacy_permissions_content_two), getString(R.string.membership_title_new_mvp))
        val layout = view.findViewById<BannerLayout>(R.id.layoutPager)
        bannerLayout = layout
        // Deferred with post so layout.width and layout.height are measured before updateCard uses
        // them for each card's size.
        layout?.post {
            // the last card is placed before the first and the first after the last so the pager can loop
            val banners = ArrayList<BannerLayout.Banner>()
            // With 11 items this builds 13 banners holding items 10, 0 through 10, then 0.
            updateCard(layout, banners, titleMessageArray.size - 1)
            for (i in titleMessageArray.indices) {
                updateCard(layout, banners, i)
            }
            updateCard(layout, banners, 0)

            layout.setNeedIndicator(false)
            layout.addBanners(banners)
            layout.setOnPageChangeListener(MemberDetailPageChangeListener(this))
            layout.start(realPosition)
            // Falls back to id 0 when layoutDot has no child at realPosition.
            layoutDot?.check(layoutDot?.getChildAt(realPosition)?.id ?: 0)


        }

        // Only in supported regions: when a config id exists and UserConfigs.isMemberWx is false
        // for it, the button switches to the gray subscribed look and message 10032 carries the
        // id; any exception is logged and initViews continues.
        try {
            if (RegionUtils2.isRegionSupported()) {
                productIdRetry = autoReviewConfig?.configId ?: ""
                if (productIdRetry.isNotEmpty() && !UserConfigs.isMemberWx(productIdRetry)) {
                    addSuccess()
                    sendMsgToManager(10032, productIdRetry)
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }

        // Reports the clickPosition of the card shown first; realPosition equals index unless the
        // list was mirrored.
        if (titleMessageArray.size > index) {
            ClientStatisticsReporter.saveStatistics(PPMobConstant.mvp_details_see, titleMessageArray[realPosition].clickPosition.toString())
        }
    }

    /**
     * A membership value above 0 hides the buy button; anything else builds it from the intent's
     * config.
     */
    fun judgeMemberShip() {
        if (UserConfigs.getMemberShip() > 0) {
            setIsMemberShip()
        } else {
            changeConfigButton()
        }
    }

    /**
     * Replaces the button label with a 12sp gray text and a gray background; the cast requires
     * txtMemberBuy to sit in a FrameLayout, otherwise it throws ClassCastException.
     */
    fun addSuccess() {
        val builder = SpannableString(this.getString(R.string.member_subs_wx))
        builder.setSpan(AbsoluteSizeSpan(12, true), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ivWxFlag?.visibility = View.GONE
        txtMemberBuy?.text = builder
        txtMemberBuy?.setTextColor(getColor(R.color.txt_black_9))
        txtMemberBuy?.let { memberBuy ->
            (memberBuy.layoutParams as FrameLayout.LayoutParams).run {
                leftMargin = getDimensionPixelSize(R.dimen.seven_dp)
                rightMargin = getDimensionPixelSize(R.dimen.seven_dp)
                memberBuy.layoutParams = this
            }
        }
        layoutMemberBuy?.setBackgroundResource(R.drawable.button_member_buy_23_gray)
    }

    fun changeConfigButton() {
        // With no config both views are hidden and autoReviewConfig stays null, so onClicked finds
        // no tag and sends nothing.
        autoReviewConfig = manager.context.intent?.getParcelableExtra("SubConfig")
        if (autoReviewConfig == null) {
            txtMemberBuy?.visibility = View.GONE
            layoutMemberBuy?.visibility = View.GONE
            return
        }
        productIdRetry = autoReviewConfig?.configId ?: ""

        val subConfig = autoReviewConfig?.subConfig
        // Missing subConfig or money values are formatted as 0 cents.
        val price = AppDeviceUtils.formatCentsUs(subConfig?.money ?: 0)
        val priceFirst = AppDeviceUtils.formatCentsUs(subConfig?.moneyFisrt ?: 0)
        txtMemberBuy?.setTextColor(manager.getColor(R.color.white))
        val maxSpan: SpannableString
        // buyType 10 shows a first-period cost line followed by a tip; every other type shows a
        // single consume line.
        if (subConfig?.buyType == 10) {
            var sign: String = subConfig.currencySymbol ?: ""
            val priceDisplay: String?
            val priceFirstDisplay: String?
            if (autoReviewConfig?.priceLong ?: 0 > 0) {
                val origSign = (autoReviewConfig?.symbol ?: "")
                sign = origSign
                if (TextUtils.isEmpty(autoReviewConfig?.subSpecialPrice)) {
                    priceFirstDisplay = autoReviewConfig?.priceString
                    priceDisplay = priceFirstDisplay
                } else {
                    priceFirstDisplay = autoReviewConfig?.subSpecialPrice?.replace(origSign, "")
                    priceDisplay = autoReviewConfig?.priceString
                }
            } else {
                priceDisplay = price
                priceFirstDisplay = priceFirst
            }
            val COST: String
            // Compares the cent-formatted prices, not the display strings: equal values give the
            // same-price wording with priceDisplay, while different values give a tip with the
            // regular price and a cost line with the first-period price.
            if (price == priceFirst) {
                txtMemberBuy?.setTextColor(manager.getColor(R.color.white))
                maxSpan = SpannableString(manager.getString(R.string.membership_bug_same_tips))
                maxSpan.setSpan(AbsoluteSizeSpan(12, true), 0, maxSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                COST = String.format(manager.getString(R.string.membership_bug_same_price), sign, priceDisplay)
            } else {
                val maxText: String = String.format(manager.getString(R.string.membership_bug_tips), sign, priceDisplay)
                maxSpan = SpannableString(maxText)
                maxSpan.setSpan(AbsoluteSizeSpan(12, true), 0, maxSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                maxSpan.setSpan(ForegroundColorSpan(Color.WHITE), 0, maxSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                COST = String.format(manager.getString(R.string.membership_bug_price), sign, priceFirstDisplay)
            }

            // Enlarges the first-period price inside the cost line to 16sp; when the text is not
            // found (-1), the line stays unstyled.
            val start = COST.indexOf(priceFirstDisplay.toString())
            Logger6.info("start,$start")
            val costSapn = SpannableString(COST)
            if (start != -1) costSapn.setSpan(AbsoluteSizeSpan(16, true), start, start + priceFirstDisplay!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            txtMemberBuy?.text = costSapn

            val indexMax = maxSpan.toString().indexOf(priceDisplay.toString())
            if (indexMax != -1) maxSpan.setSpan(AbsoluteSizeSpan(12, true), indexMax, indexMax + priceDisplay!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Appended after the cost line, so the button shows the cost first and the tip second.
            txtMemberBuy?.append(maxSpan)

        } else {
            // Cleared first because the consume line is appended rather than set.
            txtMemberBuy?.text = ""
            if (autoReviewConfig?.priceLong ?: 0 > 0) {
                // Passes an empty symbol together with priceShowThird, then enlarges priceString
                // at 16sp if it occurs in the result.
                maxSpan = SpannableString(StringFormatter.format(manager.getString(R.string.member_consume), "", autoReviewConfig?.priceShowThird))
                val indexMax = autoReviewConfig?.priceString?.let { maxSpan.indexOf(it) } ?: -1
                if (indexMax > -1) maxSpan.setSpan(AbsoluteSizeSpan(16, true), indexMax, indexMax + (autoReviewConfig?.priceString?.length
                        ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                maxSpan = SpannableString(StringFormatter.format(manager.getString(R.string.member_consume), subConfig?.currencySymbol, price))
                val indexMax = maxSpan.indexOf(price)
                if (indexMax != -1) maxSpan.setSpan(AbsoluteSizeSpan(16, true), indexMax, indexMax + price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            txtMemberBuy?.append(maxSpan)
        }
        txtMemberBuy?.visibility = View.VISIBLE
        layoutMemberBuy?.visibility = View.VISIBLE
        layoutMemberBuy?.setBackgroundResource(R.drawable.button_member_buy_24)
        // onClicked reads the config back from this tag.
        txtMemberBuy?.tag = autoReviewConfig
    }

    /**
     * The card is inflated without a parent, so its layout params are set here to the pager's
     * measured width and height; item indexes titleMessageArray, which may already be mirrored.
     */
    private fun updateCard(layout: BannerLayout, banners: MutableList<BannerLayout.Banner>, item: Int) {
        val newView = LayoutInflater.from(manager.context).inflate(R.layout.item_member_detail, null)
        initMemberDetailCard(item, newView)
        initMemberDesc(item, newView)
        val params = FrameLayout.LayoutParams(layout.width, layout.height)
        newView.layoutParams = params
        val banner = layout.newBanner(newView)
        banners.add(banner)
    }

    fun setIsMemberShip() {
        txtMemberBuy?.visibility = View.GONE
        layoutMemberBuy?.visibility = View.GONE
    }

    /**
     * needAuth returning true stops the click; otherwise the tagged config is sent as message
     * 10023, and a null tag sends nothing.
     */
    override fun onClicked(v: View?) {
        when (v?.id) {
            R.id.layoutMemberBuy -> {
                if (needAuth(manager.context)) {
                    return
                }
                txtMemberBuy?.tag?.let {
                    it as MallSubConfigModel
                    manager.sendMessage(manager.obtainMessage(10023, it))
                }
            }
        }
    }

    /**
     * Names the image file: imgIndex above 9 is used as it is ("10", "11"), lower values get a
     * leading zero ("2" becomes "02"), and 6 becomes "06_1".
     */
    fun initMemberDetailCard(position: Int, view: View) {
        val fileName = if ((titleMessageArray[position].imgIndex ?: 0) > 9) {
            (titleMessageArray[position].imgIndex).toString()
        } else {
            "0" + if (titleMessageArray[position].imgIndex == 6) "6_1" else titleMessageArray[position].imgIndex
        }
        var uri = APIConfigs.getMemberDscImageUrl() + fileName
        // Appends "_" plus the default language and ".png", or "_en-US.png" when no language is
        // set.
        uri = if (!TextUtils.isEmpty(AppConfig.defaultLanguage)) {
            "${uri}_${AppConfig.defaultLanguage}.png"
        } else {
            "${uri}_en-US.png"
        }
        view.findViewById<PPImageView>(R.id.ivMemberDesc)?.setImageURI(uri)
    }

    /**
     * Guards against positions outside the list before reading the title and description
     * resources.
     */
    fun initMemberDesc(position: Int, view: View) {
        if (titleMessageArray.size > position) {
            view.findViewById<TextView?>(R.id.txtTitle)?.let {
                it.setText(titleMessageArray[position].title
                        ?: 0)
            }
        }
        if (titleMessageArray.size > position) {
            // Only the daily-diamond description takes the diamond count as a format argument; the
            // others are set directly from their resource.
            if (titleMessageArray[position].des == R.string.member_daily_diamonds) {
                view.findViewById<TextView>(R.id.txtDesc)?.text = StringFormatter.format(getString(titleMessageArray[position].des ?: 0), diamond)
            } else {
                view.findViewById<TextView>(R.id.txtDesc)?.let { it.setText(titleMessageArray[position].des ?: 0) }
            }
        }
    }

    /**
     * Stops auto play and releases the banners.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerLayout?.stopAutoPlay()
        bannerLayout?.releaseBanner()
    }


    override fun onResume() {
        super.onResume()
        if (hadClickMemberBtn) {
            // Cleared before sending, so each true value produces a single 10032 message.
            hadClickMemberBtn = false
            manager.sendEmptyMessage(10032)
        }
    }

    /**
     * Holder for one card; all four values are nullable and are set in the constructor.
     */
    class ItemDetail {
        var clickPosition: Int? = null
        var des: Int? = null
        var imgIndex: Int? = null
        var title: Int? = null
    }
}
