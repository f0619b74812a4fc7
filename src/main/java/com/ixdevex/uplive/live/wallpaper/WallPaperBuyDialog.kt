/*
 * Shows a bottom sheet that lists a wallpaper's price options in a three-column grid. The user
 * picks one option, and an optional checkbox sets a flag. The adapter and the buy button share
 * curSelectIndex: tapping a cell moves the selection and redraws only the old and new cells.
 * Pressing buy reads the selected config and hands its price, the checkbox flag and its id to the
 * listener given to showDialog. While showing, the dialog refreshes the diamond balance when a
 * recharge-success event arrives. It is retained through ReferenceUtil only between attach and
 * detach.
 */
package com.ixdevex.uplive.live.wallpaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.DialogWallPaperBuyBinding
import com.ixdevex.uplive.live.databinding.ItemWallPaperPriceBinding
import com.ixdevex.uplive.live.utils.PPLiveMobConstant
import com.ixdevex.uplive.live.wallpaper.model.LiveWallPaperModel
import com.ixdevex.uplive.proto.MallBackgroundInfo.BackgroundPriceConfig
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseBottomDialog
import unnamed.BaseView
import unnamed.EventNames
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.SafeClickListener
import unnamed.StringFormatter
import unnamed.Subscribe

class WallPaperBuyDialog(private val paperModel: LiveWallPaperModel, manager: BaseView) : BaseBottomDialog(manager) {
    private var binding: DialogWallPaperBuyBinding? = null

    override fun initContentView(): View {
        // The binding is kept in a field, and later view access goes through safe calls on it.
        binding = DialogWallPaperBuyBinding.inflate(LayoutInflater.from(manager.context))
        return binding!!.root
    }

    override fun initViews(view: View) {
        binding?.productNameText?.text = paperModel.name
        binding?.diamondLeftText?.text = LiveConfigs.getDiamond().toString()
        if (binding?.recyclerView != null) {
            binding?.recyclerView!!.layoutManager = GridLayoutManager(manager.context, 3)
            configsAdapter = PriceConfigListAdapter()
            binding?.recyclerView!!.adapter = configsAdapter
        }
        binding?.buyNowButton?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(view: View?) {
                // This guards against an index past the list; with no price configs, the default
                // index 0 fails the check and the click does nothing.
                if (curSelectIndex < paperModel.priceConfigs.size) {
                    val priceConfig = paperModel.priceConfigs[curSelectIndex] as BackgroundPriceConfig
                    // The checkbox is sent as 1 when checked and 0 otherwise.
                    val checkFlag = if (binding?.checkBox?.isChecked == true) 1 else 0
                    ClientStatisticsReporter.saveEvent(PPLiveMobConstant.wallpaper_pay)
                    // The listener is the one stored by showDialog, which sets it just before
                    // showing the dialog.
                    buyClickListener?.onBuyClick(priceConfig.price, checkFlag, priceConfig.id)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_wall_paper_buy
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with recycle in onDetachedFromWindow, so the reference is held only while the
        // dialog is on screen.
        ReferenceUtil.retain(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ReferenceUtil.recycle(this)
    }

    /**
     * Runs on the main thread because it writes to a view; only the "RECHARGE_SUCCESS" text has an
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(names: EventNames) {
        when (names.text) {
            "RECHARGE_SUCCESS" -> {
                // The balance is read again from LiveConfigs, so a recharge made from the recharge
                // prompt is reflected here.
                val profileCore = LiveConfigs.getDiamond().toString()
                binding?.diamondLeftText?.text = profileCore
                Logger6.debug("LiveWallPaper", "Recharge Success---->$profileCore")
            }
        }
    }

    private var configsAdapter: PriceConfigListAdapter? = null
    /**
     * Shared by the buy button and the adapter; it starts at the first price option.
     */
    private var curSelectIndex = 0
    private var buyClickListener: OnBuyBtnClickListener? = null

    fun showDialog(buyClickListener: OnBuyBtnClickListener) {
        // Avoids showing twice or over a finishing activity; the listener is replaced only when
        // the dialog is actually shown.
        if (!isShowing && !manager.context.isFinishing) {
            this.buyClickListener = buyClickListener
            this.show()
        }
    }

    interface OnBuyBtnClickListener {
        fun onBuyClick(price: Int, checkFlag: Int, id: Int)
    }

    inner class PriceConfigListAdapter : RecyclerView.Adapter<PriceConfigListAdapter.ViewHolder>() {
        /**
         * This payload token tells onBindViewHolder to redraw only the selection background
         * instead of rebinding the whole cell.
         */
        private val refreshSelectStatus = "selectStatus"
        private val inflater = LayoutInflater.from(context)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemWallPaperPriceBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val priceConfig = paperModel.priceConfigs[position] as BackgroundPriceConfig
            holder.updateView(position, priceConfig)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
            if (payloads.isNotEmpty()) {
                // The first payload is cast to String, so only string payloads are expected here.
                val flag = payloads[0] as String
                if (refreshSelectStatus == flag) {
                    holder.refreshSelectStatus(position)
                }
            } else {
                // With no payload, the base implementation falls through to the full
                // onBindViewHolder(holder, position).
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        override fun getItemCount(): Int {
            return paperModel.priceConfigs.size
        }

        inner class ViewHolder(var binding: ItemWallPaperPriceBinding) : RecyclerView.ViewHolder(binding.root) {
            fun refreshSelectStatus(position: Int) {
                // The selected cell gets the _s background; every other cell gets _n.
                binding.contentLayout.setBackgroundResource(if (position == curSelectIndex) R.drawable.wall_paper_price_bg_s else R.drawable.wall_paper_price_bg_n)
            }

            fun updateView(position: Int, priceConfig: BackgroundPriceConfig) {
                binding.timeUnitTv.text = priceConfig.timeUnit
                binding.currentPriceTv.text = priceConfig.price.toString()
                // Type 0 hides the discount label; types with no text from getDiscountStr,
                // including unknown types, also hide it.
                if (priceConfig.discountType == 0) {
                    binding.discountTv.visibility = View.GONE
                } else {
                    val discountStr = getDiscountStr(priceConfig)
                    if (discountStr.isNotBlank()) {
                        binding.discountTv.visibility = View.VISIBLE
                        binding.discountTv.text = discountStr
                    } else {
                        binding.discountTv.visibility = View.GONE
                    }
                }
                // Example: with 0 selected, tapping cell 2 sets the index to 2, then rebinds cells
                // 2 and 0 with the payload so only their backgrounds change.
                binding.contentLayout.setOnClickListener {
                    if (position != curSelectIndex) {
                        val oldSelect = curSelectIndex
                        curSelectIndex = position
                        notifyItemChanged(position, refreshSelectStatus)
                        notifyItemChanged(oldSelect, refreshSelectStatus)
                    }
                }
                // A full bind also applies the current selection background, so recycled views
                // show the right state.
                refreshSelectStatus(position)
            }

            private fun getDiscountStr(priceConfig: BackgroundPriceConfig): String {
                var discount = ""
                when (priceConfig.discountType) {
                    // Type 1 formats discountValue times ten, so 0.8 becomes 8.0. Type 2 truncates
                    // the value to an int, so 5.9 becomes 5.
                    1 -> discount = StringFormatter.format(manager.getString(R.string.ferrari_discount), (priceConfig.discountValue * 10.0f))
                    2 -> discount = StringFormatter.format(manager.getString(R.string.ferrari_reduce), priceConfig.discountValue.toInt())
                }
                return discount
            }

        }

    }
}
