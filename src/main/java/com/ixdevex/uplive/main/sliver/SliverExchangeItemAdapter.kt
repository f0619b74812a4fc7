/*
 * Feeds a RecyclerView with a replaceable list of silver exchange options, each shown by a
 * SliverExchangeItemViewHolder inflated from item_exchange_sliver. setData copies the given list
 * and redraws all rows, and lookups by silver amount search that copy.
 */
package com.ixdevex.uplive.main.sliver

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.model.SliverExchangeConfig

class SliverExchangeItemAdapter(val context: Context) :
    RecyclerView.Adapter<SliverExchangeItemViewHolder>() {
    var onItemClickListener: SliverExchangeItemViewHolder.OnItemClickListener? = null

    /**
     * This is the adapter's own copy, so later changes to the list passed to setData stay hidden
     * until setData is called again.
     */
    private val data = mutableListOf<SliverExchangeConfig>()

    fun setData(list: List<SliverExchangeConfig>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    /**
     * The shown exchange option of this silver amount, or null when the list holds none.
     */
    fun getCurrentRecordId(silver: Long): SliverExchangeConfig? = data.firstOrNull { it.sliver == silver }

    override fun onBindViewHolder(holder: SliverExchangeItemViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SliverExchangeItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_exchange_sliver, parent, false)
        return SliverExchangeItemViewHolder(view).apply {
            // Each holder takes the listener only when it is created, so a listener set after
            // holders exist never reaches them.
            this.onItemClickListener = this@SliverExchangeItemAdapter.onItemClickListener
        }
    }


}
