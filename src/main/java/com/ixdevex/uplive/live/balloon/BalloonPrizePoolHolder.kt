/*
 * Shows a prize pool as a four-column grid. initViewsByBinding has to run first, because it builds
 * the grid and its PrizeAdapter; before that, setPrizeList finds no adapter and drops the list.
 * Each setPrizeList replaces the adapter's list and redraws every cell. Binding a cell sets its
 * frame, icon and diamond count, and a click handler that opens BalloonPrizeDetailDialog for that
 * prize.
 */
package com.ixdevex.uplive.live.balloon

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.balloon.model.BalloonPrizeModel
import com.ixdevex.uplive.live.databinding.BalloonPoppingPrizePoolBinding
import com.ixdevex.uplive.live.databinding.BalloonPrizePoolItemBinding
import unnamed.BaseView
import unnamed.SafeClickListener

/**
 * Holds the prize grid of one prize pool page: each prize's icon, frame and diamond value; a tap
 * opens the prize's detail dialog. As with the poke buttons, the wiring happens in
 * initViewsByBinding, so initViews is empty.
 */
class BalloonPrizePoolHolder(manager: BaseView) : BaseHolder(manager) {

    override fun initViews(view: View) {
    }

    private var prizeAdapter: PrizeAdapter? = null

    fun initViewsByBinding(binding: BalloonPoppingPrizePoolBinding) {
        binding.prizePoolList.run {
            // Four prizes per row, so eight prizes fill two rows.
            layoutManager = GridLayoutManager(manager.context, 4)
            prizeAdapter = PrizeAdapter()
            adapter = prizeAdapter
        }
    }

    fun setPrizeList(prizeList: List<BalloonPrizeModel>?) {
        prizeAdapter?.setPrizeList(prizeList)
    }

    inner class PrizeAdapter : RecyclerView.Adapter<PrizeAdapter.ViewHolder>() {

        /**
         * Held as given; null draws an empty grid, since getItemCount then answers 0.
         */
        private var prizeList: List<BalloonPrizeModel>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setPrizeList(prizeList: List<BalloonPrizeModel>?) {
            this.prizeList = prizeList
            // The whole grid is redrawn, because the new list may differ anywhere and no item
            // diffing is done.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(BalloonPrizePoolItemBinding.inflate(LayoutInflater.from(manager.context), parent, false))
        }

        override fun getItemCount(): Int {
            return prizeList?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            prizeList?.also {
                // Skips a position past the current list's end, so such a cell keeps whatever it
                // showed before.
                if (position < it.size) {
                    holder.updateView(it[position])
                }
            }
        }

        inner class ViewHolder(var binding: BalloonPrizePoolItemBinding) : RecyclerView.ViewHolder(binding.root) {

            fun updateView(prizeModel: BalloonPrizeModel) {
                // Special prizes get the special frame, as in the prize detail and draw dialogs.
                binding.prizeIconBg.setBackgroundResource(
                    if (prizeModel.isSpecial) R.mipmap.balloon_special_prize_bg else R.mipmap.balloon_prize_icon_bg
                )
                if (!TextUtils.isEmpty(prizeModel.giftUrl)) {
                    binding.prizeIcon.setImageURI(prizeModel.giftUrl)
                } else {
                    binding.prizeIcon.setImageURI("")
                }
                binding.priceDiamondsText.text = prizeModel.diamonds.toString()
                // The listener is replaced on every bind, so a reused cell opens the prize it
                // shows now, not the one it showed earlier.
                binding.root.setOnClickListener(object : SafeClickListener() {
                    override fun onClicked(view: View?) {
                        super.onClicked(view)
                        BalloonPrizeDetailDialog(manager).showDialog(prizeModel)
                    }
                })
            }
        }
    }
}
