/*
 * Binds each MallSubConfigModel into an item_member_price row and styles the row at selectPosition
 * as selected. A tap stores the row's position and sends message 19003 with the model through
 * manager; onClick itself does not refresh any row. Prices take one of two paths: when
 * priceShowThird is empty, they come from the recharge config's cent amounts; otherwise they come
 * from the model's symbol, priceString, subSpecialPrice and priceLong. buyType 10 and 11 choose
 * the auto-renew or fixed-term texts, and debug builds override some of them.
 */
package com.ixdevex.uplive.profile.member

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.profile.model.MallSubConfigModel
import com.ixdevex.uplive.proto.RechargeSubConfigEn
import java.util.Locale
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.DeviceInfo
import unnamed.StringFormatter

class MemberPriceAdapter(val datas: MutableList<MallSubConfigModel>?, baseView: BaseView?) : RecyclerAdapter<MallSubConfigModel>(datas, baseView) {

    /**
     * When set, the one-month and debug day-count descriptions use the gvp strings.
     */
    var isGVP = false
    /**
     * Starts at 0, so the first row is drawn as selected until a tap changes it.
     */
    var selectPosition = 0
    var fiveDp: Int = 0
    var eightDp: Int = 0


    init {
        // fiveDp takes the pixel size of eight_dp and eightDp takes that of fifteen_dp; both stay
        // 0 when baseView is null.
        fiveDp = baseView?.getDimenForPixSize(R.dimen.eight_dp) ?: 0
        eightDp = baseView?.getDimenForPixSize(R.dimen.fifteen_dp) ?: 0
    }


    inner class MemberPriceHolder(baseView: BaseView?, itemView: View?) : RecyclerHolder<MallSubConfigModel>(baseView, itemView), View.OnClickListener {


        private var txtFirstRecharge: TextView? = null


        private var layoutPrice: LinearLayoutCompat? = null
        private var txtConfigTime: TextView? = null
        private var txtPrice: TextView? = null
        private var txtOriginalPrice: TextView? = null
        private var txtDesc: TextView? = null


        init {
            initView(itemView)
        }

        override fun initView(itemView: View?) {

            txtFirstRecharge = itemView?.findViewById(R.id.txtFirstRecharge)

            layoutPrice = itemView?.findViewById(R.id.layoutPrice)
            txtConfigTime = itemView?.findViewById(R.id.txtConfigTime)
            txtPrice = itemView?.findViewById(R.id.txtPrice)
            txtOriginalPrice = itemView?.findViewById(R.id.txtOriginalPrice)
            txtDesc = itemView?.findViewById(R.id.txtDesc)
            // onClick reads the tags that setDatas puts on this same itemView. A view whose tag is
            // not a MallSubConfigModel is ignored.
            this.itemView.setOnClickListener(this)

        }

        override fun onClick(v: View?) {
            val tag = v?.tag
            // A missing position tag counts as 0.
            val position = v?.getTag(R.id.module_position) as Int? ?: 0
            if (tag is MallSubConfigModel) {
                selectPosition = position
                manager.sendMessage(manager.obtainMessage(19003, tag))
            }
        }

        override fun setDatas(model: MallSubConfigModel, position: Int) {

            var recharge: RechargeSubConfigEn.SubConfig? = null
            if (model.subConfig != null) {
                recharge = model.subConfig
            }
            // The model and its position are stored on the view for onClick, and they are
            // rewritten on every bind because holders are reused.
            itemView.tag = model

            itemView.setTag(R.id.module_position, position)
            // The first row gets an eightDp leading gap and later rows get none, and every row
            // gets fiveDp after it. Both the relative and the absolute margins are set.
            if (position == 0) {
                // The cast holds because getViewHolder inflates with the RecyclerView as parent,
                // which gives the view RecyclerView layout params.
                var layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.marginStart = eightDp
                layoutParams.marginEnd = fiveDp
                layoutParams.leftMargin = eightDp
                layoutParams.rightMargin = fiveDp
                itemView.layoutParams = layoutParams

            } else {
                var layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.marginStart = 0
                layoutParams.marginEnd = fiveDp
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = fiveDp
            }
            // The selected row uses member_price_bg and the _white color variants, and other rows
            // use the gray background.
            if (selectPosition == position) {//选中
                layoutPrice?.setBackgroundResource(R.drawable.member_price_bg)

                txtConfigTime?.setTextColor(manager.getColor(R.color.txt_black_3_white))
                txtOriginalPrice?.setTextColor(manager.getColor(R.color.txt_black2_white))
                txtDesc?.setTextColor(manager.getColor(R.color.txt_black_9_white))
                txtPrice?.setTextColor(manager.getColor(R.color.txt_black_3_white))
            } else {//未选中
                layoutPrice?.setBackgroundResource(R.drawable.member_price_bg_gray)
                txtConfigTime?.setTextColor(manager.getColor(R.color.txt_black_3))
                txtOriginalPrice?.setTextColor(manager.getColor(R.color.txt_black2))
                txtDesc?.setTextColor(manager.getColor(R.color.txt_black_9))
                txtPrice?.setTextColor(manager.getColor(R.color.txt_black_3))
            }

            // Both labels are hidden on every bind; the branches below show them again only when
            // their case applies.
            txtFirstRecharge?.visibility = View.INVISIBLE
            txtOriginalPrice?.visibility = View.GONE
            // Strike-through is added on top of the existing paint flags.
            txtOriginalPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

            // With no third-party price, the shown amounts come from the recharge config's money
            // fields.
            if (TextUtils.isEmpty(model.priceShowThird)) {

                // Both values are formatted strings, so the checks below compare text. When
                // recharge is null both are null, and they count as equal.
                val usMoney = if (recharge != null) AppDeviceUtils.formatCentsUs(recharge.money) else null
                val usMoneyFirst = if (recharge != null) AppDeviceUtils.formatCentsUs(recharge.moneyFisrt) else null
                // For auto-renew, the first-recharge label appears only when the regular and first
                // prices format the same.
                if (recharge?.buyType == 10) {
                    txtConfigTime?.setText(R.string.member_auto_renew)
                    txtDesc?.setText(R.string.member_auto_renew_desc)
                    txtOriginalPrice?.setText(R.string.member_auto_renew_desc)

                    if (usMoney == usMoneyFirst) {
                        txtFirstRecharge?.visibility = View.VISIBLE
                        txtFirstRecharge?.setText(R.string.member_first_recharge)
                    }
                } else if (recharge?.buyType == 11) {
                    txtConfigTime?.setText(StringFormatter.getQuantityString(R.plurals.member_limit, recharge.timeCount))



                    // For a fixed term with differing prices, moneyFisrt is shown after the
                    // currency symbol as the struck original price, with a discount label.
                    if (usMoney != usMoneyFirst) {
                        txtOriginalPrice?.setText(recharge.currencySymbol)
                        txtOriginalPrice?.append(usMoneyFirst)
                        txtOriginalPrice?.visibility = View.VISIBLE
                        txtFirstRecharge?.visibility = View.VISIBLE
                        txtFirstRecharge?.setText(R.string.member_discount)
                    }
                    if (recharge.timeCount == 1) {
                        txtDesc?.setText(R.string.memeber_one_month_desc)
                    } else {
                        // The per-month price divides money by timeCount before formatting; for
                        // example, 3000 over 3 gives 1000.
                        txtDesc?.setText(StringFormatter.format(manager.getString(R.string.member_unit_price), recharge.currencySymbol, AppDeviceUtils.formatCentsUs(recharge.money / recharge.timeCount)))
                    }

                }
                txtPrice?.text = ""

                // The currency symbol is drawn at 10dp (the true flag means dip units), and the
                // amount appended after it keeps the normal text size.
                var ssb1 = SpannableString(recharge?.currencySymbol)
                ssb1.setSpan(AbsoluteSizeSpan(10, true), 0, ssb1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                txtPrice?.append(ssb1)
                txtPrice?.append(usMoney)

            } else {


                // On this path, auto-renew always shows the first-recharge label, without
                // comparing prices.
                if (recharge != null && recharge.buyType == 10) {
                    txtConfigTime?.setText(R.string.member_auto_renew)
                    txtDesc?.setText(R.string.member_auto_renew_desc)
                    txtOriginalPrice?.setText(R.string.member_auto_renew_desc)
                    txtFirstRecharge?.visibility = View.VISIBLE
                    txtFirstRecharge?.setText(R.string.member_first_recharge)
                } else if (recharge != null && recharge.buyType == 11) {
                    txtConfigTime?.setText(StringFormatter.getQuantityString(R.plurals.member_limit, recharge.timeCount))


                    // The raw amounts are compared here, not formatted strings.
                    if (recharge.money != recharge.moneyFisrt) {
                        txtOriginalPrice?.setText(model.symbol)
                        if (model.needConvertLocal) {
                            // The struck price scales the local price by moneyFisrt over money.
                            // For example, moneyFisrt 200, money 100 and priceLong 1500000 give
                            // 200*1500000/1000000/100 = 3.0.
                            txtOriginalPrice?.append(AppDeviceUtils.formatDecimalForLocale(DeviceInfo.getLocale(), (recharge.moneyFisrt * 1.0 * model.priceLong / 1000000 / recharge.money).toFloat()))

                        } else {
                            // Without local conversion, the divisor is 10000; moneyFisrt 200,
                            // money 100 and priceLong 1500000 give 300.0 before formatHundredths.
                            txtOriginalPrice?.append(AppDeviceUtils.formatHundredths((recharge.moneyFisrt * 1.0 * model.priceLong / 10000 / recharge.money).toFloat()))

                        }
                        txtOriginalPrice?.visibility = View.VISIBLE
                        txtFirstRecharge?.visibility = View.VISIBLE
                        txtFirstRecharge?.setText(R.string.member_discount)
                    }
                    if (recharge.timeCount == 1) {
                        txtDesc?.setText(if (isGVP) R.string.gvp_one_month_desc else R.string.memeber_one_month_desc)
                    } else {
                        // The locale decides the decimal separator in the unit price: the device
                        // locale when converting, English otherwise.
                        val convertLocal: Locale = if (model.needConvertLocal) DeviceInfo.getLocale() else Locale.ENGLISH
                        // The unit price is priceLong divided by 1000000 and then by timeCount, to
                        // two decimals; priceLong 29990000 over 3 gives 9.9966…, shown as "10.00".
                        txtDesc?.setText(StringFormatter.formatLocale(convertLocal, manager.getString(R.string.member_unit_price), model.symbol, StringFormatter.formatLocale(convertLocal, "%.2f", model.priceLong.toFloat() / 1000000 / recharge.timeCount)))
                    }
                }
                txtPrice?.text = ""


                var ssb1 = SpannableString(model.symbol)
                ssb1.setSpan(AbsoluteSizeSpan(10, true), 0, ssb1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtPrice?.append(ssb1)

                if (TextUtils.isEmpty(model.subSpecialPrice)){
                    txtPrice?.append(model.priceString)
                }else{
                    // The symbol is stripped from subSpecialPrice because ssb1 already shows it at
                    // the smaller size; for example, "$4.99" with symbol "$" becomes "4.99".
                    txtPrice?.append(if (model.symbol!=null&&model.subSpecialPrice!=null) model.subSpecialPrice!!.replace(model.symbol!!,"") else null)
                }


            }

            // In debug builds the original price is hidden. For "all_day" configs the label
            // becomes a day count, and the description becomes a gvp text or is cleared.
            if (DebugConfig2.isDebug()) {
                txtOriginalPrice?.visibility = View.GONE
                if (recharge != null && recharge.timeUnit == "all_day") {
                    if (isGVP) {
                        if (recharge.timeCount == 30)
                            txtDesc?.setText(R.string.gvp_one_month_desc)
                        else
                            txtDesc?.setText(R.string.gvp_days_desc)
                    } else {
                        txtDesc?.setText("")
                    }
                    txtConfigTime?.setText(StringFormatter.getQuantityString(R.plurals.days, recharge.timeCount))
                }

            }

        }

    }

    /**
     * The direction is read from the current configuration of manager's context.
     */
    fun isRTL(): Boolean {
        val config = manager.context.resources.configuration
        return config.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    override fun getViewHolder(group: ViewGroup?, type: Int): RecyclerHolder<MallSubConfigModel> {
        // Inflating with group and attachToRoot false gives the row layout params from the
        // RecyclerView without adding it to the list.
        return MemberPriceHolder(this.manager, LayoutInflater.from(this.manager.context).inflate(R.layout.item_member_price, group, false))
    }

}
