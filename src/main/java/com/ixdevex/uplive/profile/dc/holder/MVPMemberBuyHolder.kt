/*
 * Adds a membership purchase button to a host screen, fills its label from a subscription config
 * and hands the chosen config to the manager when the button is tapped. initViews must run first:
 * it inflates holder_mvp_member_buy into the host layout, looks up the views and hides the button
 * and the agreement row. Before that, every view field is null and the other methods do nothing.
 * changeConfigButton builds the price label, stores the config in txtMemberBuy's tag and shows the
 * button. A tap then goes through memberBuy, which checks auth and the agreement checkbox before
 * sending message 10023 with the tagged config. setMemberConfig, addSuccess and
 * setGvpMemberConfigBtnGone later hide the button or switch it to a grey state.
 */
package com.ixdevex.uplive.profile.dc.holder

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder
import com.ixdevex.uplive.profile.model.MallSubConfigModel
import com.ixdevex.uplive.profile.ui.DiamondListActivity
import com.ixdevex.uplive.profile.ui.MemberActivity
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.needAuth
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.DialogUtils
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.AppDeviceUtils
import unnamed.StringFormatter

//会员购买按钮
class MVPMemberBuyHolder(manager: BaseView, var isGVP: Boolean = false) :
    BaseHolder(manager),
    View.OnClickListener {

    /**
     * 开通会员的入口页面
     */
    enum class MemberAction {
        MemberActivity,
        DiamondListActivity_Member
    }

    /**
     * Only a DiamondListActivity context gives DiamondListActivity_Member; a MemberActivity
     * context and any other context both give MemberActivity.
     */
    private fun isInsideMemberMvp(): MemberAction {
        if (manager.context is MemberActivity) {
            return MemberAction.MemberActivity
        } else if (manager.context is DiamondListActivity) {
            return MemberAction.DiamondListActivity_Member
        } else {
            return MemberAction.MemberActivity
        }
    }

    /**
     * Built lazily by showMemberPrivacyDialog the first time it is needed and reused on every
     * later call.
     */
    private var memberDialog: Dialog? = null
    // 会员按钮
    private var layoutMemberBuy: View? = null
    private var layoutMemberBuyContainer: View? = null
    private var bottomDivider: View? = null
    private var layoutLoginIntroduction: View? = null
    /**
     * When the agreement row is visible, this box must be checked before memberBuy sends a
     * purchase.
     */
    private var checkLoginIntroduction: CheckBox? = null
    private var txtLoginIntroduction: TextView? = null

    private var ivWxFlag: View? = null
    /**
     * Also carries the current MallSubConfigModel in its tag, which memberBuy reads back on click.
     */
    private var txtMemberBuy: TextView? = null // 某多少钱

    override fun initViews(view: View) {
        bottomDivider = view.findViewById(R.id.bottomDivider)
        // Outside MemberActivity, the button goes into the layoutMemberTop LinearLayout; in
        // MemberActivity it is added to the rlMemberParent RelativeLayout.
        if (manager.context !is MemberActivity) {
            // 非MemberActivity会员，需要加到外面去
            val layoutMember = view.findViewById<LinearLayout>(R.id.layoutMemberTop)
            // The button is inserted at the auto-renew text's index so it sits just above it. If
            // that view is not a direct child, index is -1 and addView appends the button at the
            // end.
            val index = layoutMember.indexOfChild(view.findViewById(R.id.txtMemberAutoRenew))
            Logger6.log("MVPMemberBuyHolder initViews targetPosition = $index")

            layoutMember.addView(LayoutInflater.from(manager.context).inflate(R.layout.holder_mvp_member_buy, layoutMember, false), index)

            val txtMemberAutoRenew = view.findViewById<View>(R.id.txtMemberAutoRenew)
            val layoutParams = txtMemberAutoRenew.layoutParams as ViewGroup.MarginLayoutParams
            // The button now sits directly above the auto-renew text, so that text's top margin is
            // cleared.
            layoutParams.topMargin = 0
            txtMemberAutoRenew.layoutParams = layoutParams

            val dividerParams = bottomDivider?.layoutParams
            dividerParams?.let {
                // The divider height is converted from 40dp to pixels for the current screen
                // density.
                it.height = PixelUtils.dip2px(manager.context, 40f)
            }
            bottomDivider?.layoutParams = dividerParams
        } else {
            val layoutMember = view.findViewById<RelativeLayout>(R.id.rlMemberParent)
            // No index is given here, so the button becomes the last child of the RelativeLayout
            // and is drawn above its siblings.
            layoutMember.addView(LayoutInflater.from(manager.context).inflate(R.layout.holder_mvp_member_buy, layoutMember, false))
        }

        // The inflated layout was attached under view, so these lookups through view find its
        // children.
        layoutMemberBuy = view.findViewById(R.id.layoutMemberBuy)
        layoutMemberBuyContainer = view.findViewById(R.id.layoutMemberBuyContainer)
        layoutLoginIntroduction = view.findViewById(R.id.layoutLoginIntroduction)
        checkLoginIntroduction = view.findViewById(R.id.checkLoginIntroduction)
        txtLoginIntroduction = view.findViewById(R.id.txtLoginIntroduction)
        layoutMemberBuy?.setOnClickListener(this)
        // The button and the agreement row stay hidden until changeConfigButton supplies a config.
        layoutMemberBuy?.visibility = View.GONE
        layoutLoginIntroduction?.visibility = View.GONE
        txtLoginIntroduction?.text = StringFormatter.format(manager.getString(R.string.membership_agreement_desc), manager.getString(R.string.membership_title_new_mvp))
        // The keyword link opens an H5 page. title is set to AppApiConfigs.membershipUrl only when
        // the clicked text matches the keyword exactly, case included.
        LiveJumpHelper.setClickableLinks(txtLoginIntroduction, manager.getColor(R.color.colorPrimary), object : LiveMsgChatBaseHolder.ClickableKeywordSpan.OnKeywordClickListener {
            override fun onClick(clickStr: String?) {
                Logger6.d("membverdc", "notice click clickStr = $clickStr")
                var webViewModel = WebViewModel()
                if (clickStr.equals(manager.getString(R.string.membership_title_new_mvp), false)) {
                    webViewModel.title = AppApiConfigs.membershipUrl
                }
                AppJumper.openH5Link(manager.context, webViewModel)
            }
        }, true, manager.getString(R.string.membership_title_new_mvp))

        ivWxFlag = view.findViewById(R.id.ivWxFlag)
        txtMemberBuy = view.findViewById(R.id.txtMemberBuy)

        // The flag is shown only when neither the test nor the dev environment is active.
        if (!DebugConfig2.isTestEnv() && !DebugConfig2.isDevEnv()) {
            ivWxFlag?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutMemberBuy -> memberBuy()
        }
    }

    private fun memberBuy() {
        val context: BaseActivity = manager.context;
        // When needAuth reports true, the purchase stops here.
        if (needAuth(context)) {
            return;
        }

        // The privacy dialog appears only when the agreement row is visible, the checkbox exists
        // and it is unchecked. In every other case the purchase goes ahead.
        if (layoutLoginIntroduction?.visibility == View.VISIBLE && checkLoginIntroduction != null && checkLoginIntroduction?.isChecked == false) {
            showMemberPrivacyDialog()
            Logger6.d("membverdc", "layoutLoginIntroduction is show showMemberPrivacyDialog")
        } else {
            (txtMemberBuy?.tag as MallSubConfigModel?)?.let { configAutoRenew ->
                if (isInsideMemberMvp() == MemberAction.MemberActivity) {
                    // Sends the config stored by changeConfigButton. If no config has been tagged
                    // yet, the click does nothing.
                    manager.sendMessage(manager.obtainMessage(10023, configAutoRenew))
                } else {
                    manager.sendMessage(manager.obtainMessage(10023, configAutoRenew))
                }
            }
        }
    }

    private fun showMemberPrivacyDialog() {
        // The dialog and its listeners are created once. Later calls only show the cached dialog.
        if (memberDialog == null) {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.member_service_dialog, null)
            memberDialog = DialogUtils.createDialog(view, manager.context)
            var txtReadDialog = view.findViewById<TextView>(R.id.tvReadDialog)
            var btnAcceptMemberDialog = view.findViewById<TextView>(R.id.btnAcceptMemberDialog)
            var tvNoAcceptMember = view.findViewById<TextView>(R.id.tvNoAcceptMember)
            txtReadDialog?.text = StringFormatter.format(manager.getString(R.string.membership_agreement_tips), manager.getString(R.string.membership_title_new_mvp))
            LiveJumpHelper.setClickableLinks(txtReadDialog, manager.getColor(R.color.colorPrimary), object : LiveMsgChatBaseHolder.ClickableKeywordSpan.OnKeywordClickListener {
                override fun onClick(clickStr: String?) {
                    Logger6.d("membverdc", "notice click clickStr = $clickStr")
                    var webViewModel = WebViewModel()
                    if (clickStr.equals(manager.getString(R.string.membership_title_new_mvp), false)) {
                        webViewModel.title = AppApiConfigs.membershipUrl
                    }
                    AppJumper.openH5Link(manager.context, webViewModel)
                }
            }, true, manager.getString(R.string.membership_title_new_mvp))
            btnAcceptMemberDialog?.setOnClickListener {
                memberDialog?.dismiss()
                // The checkbox is checked before memberBuy runs again, so the re-entry passes the
                // agreement gate instead of reopening this dialog.
                checkLoginIntroduction?.isChecked = true
                memberBuy()
            }
            tvNoAcceptMember?.setOnClickListener {
                memberDialog?.dismiss()
            }
        }
        memberDialog?.show()
    }

    /**
     * 会员配置为空时隐藏购买按钮
     */
    fun setMemberConfig(subConfig: List<MallSubConfigModel>?) {
        // Only a null or empty list changes anything. A non-empty list leaves visibility to
        // changeConfigButton.
        if (CommonUtils.isEmpty(subConfig)) {
            txtMemberBuy?.visibility = View.GONE
            layoutMemberBuy?.visibility = View.GONE
            layoutLoginIntroduction?.visibility = View.GONE
        }
    }

    /**
     * Set only in the buyType 10 branch of changeConfigButton, where the local configAutoRenew
     * shadows it.
     */
    private var configAutoRenew: MallSubConfigModel? = null

    /**
     * 改变底部按钮
     */
    fun changeConfigButton(vlu: MallSubConfigModel?) {
        // A null config returns at once and leaves the button as it was.
        val configAutoRenew = vlu ?: return

        val config = configAutoRenew.subConfig
        // Both prices are formatted from cent amounts. A missing subConfig formats 0 for each.
        val moneyPrice = AppDeviceUtils.formatCentsUs(config?.money ?: 0L)
        val moneyFirstPrice = AppDeviceUtils.formatCentsUs(config?.moneyFisrt ?: 0L)
        var priceString: String? = moneyPrice
        var priceStringMvp: String? = moneyFirstPrice

        txtMemberBuy?.setTextColor(manager.getColor(R.color.white))

        // buyType 10 gives a two-part label: a main price line followed by an appended tips span.
        // Any other buyType gives a single member_consume line.
        if (config != null && config.buyType == 10) {
            var currencySymbol = config.currencySymbol

            // A positive priceLong replaces the symbol and prices with the model's own values. For
            // example, subSpecialPrice "$4.99" with symbol "$" gives priceStringMvp "4.99".
            if (configAutoRenew.priceLong > 0L) {
                currencySymbol = configAutoRenew.symbol
                if (TextUtils.isEmpty(configAutoRenew.subSpecialPrice)) {
                    priceString = configAutoRenew.priceString
                    priceStringMvp = priceString
                } else {
                    priceStringMvp = configAutoRenew.subSpecialPrice?.replace(currencySymbol ?: "", "")
                    priceString = configAutoRenew.priceString
                }
            }

            this.configAutoRenew = configAutoRenew
            val buySpanStr: SpannableString
            var buyStr: String?
            if (moneyPrice.equals(moneyFirstPrice)) {
                txtMemberBuy?.setTextColor(manager.getColor(R.color.white))
                val monthMatchPriceStr = manager.getString(R.string.membership_bug_same_tips)
                buySpanStr = SpannableString(monthMatchPriceStr).apply {
                    setSpan(AbsoluteSizeSpan(12, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                buyStr = String.format(manager.getString(R.string.membership_bug_same_price), currencySymbol, priceString)
            } else {
                val monthMatchPriceStr = manager.getString(R.string.membership_bug_tips)
                buySpanStr = SpannableString(String.format(monthMatchPriceStr, currencySymbol, priceString)).apply {
                    setSpan(AbsoluteSizeSpan(12, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // -0x1 is the ARGB int 0xFFFFFFFF, so the whole tips text is drawn in opaque
                    // white.
                    setSpan(ForegroundColorSpan(-0x1), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                buyStr = String.format(manager.getString(R.string.membership_bug_price), currencySymbol, priceStringMvp)
            }
            // Finds where the first-period price appears in the main line so it can be enlarged to
            // 16sp. If it is not found, start is -1 and no span is added.
            val start = buyStr.indexOf(priceStringMvp.toString())
            Logger6.log("start,$start")
            val buySpan = SpannableString(buyStr).apply {
                if (start != -1) {
                    setSpan(AbsoluteSizeSpan(16, true), start, start + priceStringMvp.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // The main line replaces any earlier text, and the tips span is then appended after
            // it.
            txtMemberBuy?.text = buySpan

            buyStr = buySpanStr.toString()
            // Locates priceString within the tips text so that range gets its own 12sp span.
            val start2 = buyStr.indexOf(priceString.toString())
            buySpanStr.apply {
                if (start2 != -1) {
                    setSpan(AbsoluteSizeSpan(12, true), start2, start2 + priceString.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            txtMemberBuy?.append(buySpanStr)
        } else {
            // The text is cleared first because the label below is appended. Without this, labels
            // from earlier calls would pile up.
            txtMemberBuy?.text = ""
            val buySpanStr: SpannableString
            if (configAutoRenew.priceLong > 0L) {
                // The model's priceShowThird is formatted with an empty symbol, and then
                // priceString is enlarged wherever it occurs in the result.
                val buyStr = StringFormatter.formatPrice(manager.getString(R.string.member_consume), "", configAutoRenew.priceShowThird)
                buySpanStr = SpannableString(buyStr).apply {
                    val start = configAutoRenew.priceString?.let { buyStr.indexOf(it) } ?: -1
                    if (start > -1) {
                        setSpan(AbsoluteSizeSpan(16, true), start, start + (configAutoRenew.priceString?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } else {
                // With no positive priceLong, the label uses the cent-formatted price and the
                // subConfig currency symbol.
                val buyStr = StringFormatter.formatPrice(manager.getString(R.string.member_consume), config?.currencySymbol, priceString)
                buySpanStr = SpannableString(buyStr).apply {
                    val start = buyStr.indexOf(priceString.toString())
                    if (start != -1) {
                        setSpan(AbsoluteSizeSpan(16, true), start, start + priceString.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            txtMemberBuy?.append(buySpanStr)
        }

        txtMemberBuy?.visibility = View.VISIBLE
        // The tag is what memberBuy reads to decide which config to send.
        txtMemberBuy?.tag = configAutoRenew
        layoutMemberBuy?.visibility = View.VISIBLE
        layoutLoginIntroduction?.visibility = View.VISIBLE
        layoutMemberBuy?.setBackgroundResource(R.drawable.button_member_buy_24)
    }

    /**
     * Switches the button to a grey subscribed look: it hides the flag and replaces the label with
     * a 12sp member_subs_wx text. The tag is left unchanged.
     */
    fun addSuccess() {
        ivWxFlag?.visibility = View.GONE
        var buySpanStr = SpannableString(manager.getString(R.string.member_subs_wx))
        buySpanStr.apply {
            setSpan(AbsoluteSizeSpan(12, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        txtMemberBuy?.text = buySpanStr
        txtMemberBuy?.setTextColor(manager.getColor(R.color.txt_black_9))
        txtMemberBuy?.let { textView ->
            (textView.layoutParams as FrameLayout.LayoutParams).let {
                it.leftMargin = PixelUtils.getDimensionPixelSize(manager.context, R.dimen.seven_dp)
                it.rightMargin = PixelUtils.getDimensionPixelSize(manager.context, R.dimen.seven_dp)
                textView.layoutParams = it
            }
        }
        layoutMemberBuy?.setBackgroundResource(R.drawable.button_member_buy_23_gray)
    }

    // 不展示 会员按钮
    fun setGvpMemberConfigBtnGone() {
        // Hides the button and the agreement row but keeps the label text and tag. A later
        // changeConfigButton call shows them again.
        layoutMemberBuy?.visibility = View.GONE
        layoutLoginIntroduction?.visibility = View.GONE
    }

}
