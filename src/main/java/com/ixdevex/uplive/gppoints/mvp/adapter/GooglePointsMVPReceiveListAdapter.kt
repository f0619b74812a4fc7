/*
 * Shows a list of MVP-day reward products, one row per MallPointsProductInfo, with a title, a day
 * count, a pluralised day label and a claim button. setDatas swaps in a new list and redraws all
 * rows, and onBindViewHolder passes each item to the holder. The holder chooses between a
 * claimable and a received button from the item's received flag. Tapping starts
 * GooglePointValidateUtils.startValidate behind a loading indicator. A success or
 * repeated-transaction result writes received and code back onto the item, which the next bind
 * reads.
 */
package com.ixdevex.uplive.gppoints.mvp.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.gppoints.GooglePointValidateUtils
import com.ixdevex.uplive.model.mall.MallPointsProductInfo
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView
import unnamed.PayPointOrderResult
import unnamed.StringFormatter

class GooglePointsMVPReceiveListAdapter(private val manager: BaseView) : RecyclerView.Adapter<GooglePointsMVPReceiveListAdapter.GooglePointsMVPReceiveHolder>() {
    companion object {
        private var index = 0
    }

    private var products: MutableList<MallPointsProductInfo>? = null

    /**
     * Yields 0 until CommonUtils.isListNotEmpty accepts the list, and only then is products
     * dereferenced with !!.
     */
    override fun getItemCount(): Int {
        return if (CommonUtils.isListNotEmpty(products)) {
            products!!.size
        } else {
            0
        }
    }

    /**
     * Keeps the given list itself, not a copy, so the received and code values written on tap
     * survive rebinding; notifyDataSetChanged refreshes every row.
     */
    fun setDatas(products: MutableList<MallPointsProductInfo>?) {
        this.products = products
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GooglePointsMVPReceiveHolder, i: Int) {
        holder.setData(products!![i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): GooglePointsMVPReceiveHolder {
        return GooglePointsMVPReceiveHolder(manager, manager.context.layoutInflater.inflate(R.layout.adapter_google_points_mvp_receive_details, parent, false))
    }

    class GooglePointsMVPReceiveHolder(private val manager: BaseView, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private var tvMVPDays: TextView = itemView.findViewById(R.id.tvMVPDays)
        private var tvDaysTag: TextView = itemView.findViewById(R.id.tvDaysTag)
        private var tvReceive: TextView = itemView.findViewById(R.id.tvReceive)

        @SuppressLint("SetTextI18n")
        private fun setReceivedUIStatus(info: MallPointsProductInfo?) {
            tvReceive.setBackgroundColor(manager.getColor(R.color.white))
            tvReceive.setTextColor(Color.parseColor("#B1B5CA"))
            tvReceive.setOnClickListener(null)
            if (info?.code == ResultResponse.Code.SC_MALL_TRANSACTIONID_REPEAT) {
                tvReceive.setText(R.string.get_reward_btn)
            } else {
                tvReceive.setText(R.string.withdraw_status_2)
            }
        }

        @SuppressLint("SetTextI18n")
        fun setData(info: MallPointsProductInfo?) {
            if (null != info) {
                tvTitle.text = info.products?.name
                // A null products or amount falls back to 0, and the number and the plural label
                // use that same value. For example, amount 3 shows "3" with the R.plurals.days
                // entry for quantity 3, while a missing amount shows "0" with the entry for 0.
                tvMVPDays.text = "${info.products?.amount ?: 0}"
                tvDaysTag.text = StringFormatter.getQuantityString(R.plurals.days, (info.products?.amount ?: 0))
            }
            if (null != info && info.received) {
                setReceivedUIStatus(info)
            } else {
                // A recycled holder may carry the received styling and null listener from a
                // previous item, so this branch restores the label, rounded background, colour and
                // click handler.
                tvReceive.setText(R.string.get_reward_btn)
                val drawable = GradientDrawable().apply {
                    setColor(Color.parseColor("#1A7E43FF"))
                    // The corner radius is given in dp and converted to pixels for the device
                    // density.
                    cornerRadius = PixelUtils.dip2px(manager.context, 15f).toFloat()
                }
                tvReceive.background = drawable
                tvReceive.setTextColor(Color.parseColor("#FF7E43FF"))
                tvReceive.setOnClickListener {
                    manager.showloading()
                    GooglePointValidateUtils.startValidate(null, manager, info, null) { nk: PayPointOrderResult? ->
                        manager.dismissLoading()
                        // The item is marked only for a non-null result whose code is SC_SUCCESS
                        // or SC_MALL_TRANSACTIONID_REPEAT; other results just hide loading and
                        // keep the button active.
                        if (null != nk && (nk.code == ResultResponse.Code.SC_SUCCESS || nk.code == ResultResponse.Code.SC_MALL_TRANSACTIONID_REPEAT)) {
                            info?.received = true
                            info?.code = nk.code
                            setReceivedUIStatus(info)
                        }
                    }
                }
            }
        }
    }
}
