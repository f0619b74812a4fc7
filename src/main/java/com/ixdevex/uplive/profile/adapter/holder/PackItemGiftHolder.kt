/*
 * Binds one pack row to a name and a price. When the ShowParams say the pack is expired, the
 * constructor greys both texts and hides the inherited expire view once for the holder's lifetime.
 * On each bind, a PackGiftModel shows its gift price through the pack_price format string, and a
 * PackProGridModel shows no price. Any other subtype leaves the price text as it was.
 */
package com.ixdevex.uplive.profile.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.PackBaseModel
import com.ixdevex.uplive.live.model.PackGiftModel
import com.ixdevex.uplive.live.model.PackProGridModel
import com.ixdevex.uplive.profile.model.ShowParams

import unnamed.BaseView
import unnamed.StringFormatter

class PackItemGiftHolder(manager: BaseView?, view: View?, showParams: ShowParams) : PackBaseHolder<PackBaseModel>(manager, view, showParams) {
    /**
     * The cast throws when view is null or the id is missing, so a holder cannot exist without
     * both text views.
     */
    private val priceValue: TextView = view?.findViewById<View>(R.id.priceValue) as TextView

    private val tvName: TextView = view?.findViewById<View>(R.id.tvName) as TextView

    init {
        if (showParams.isExpired()) {
            val grayColor = ContextCompat.getColor(manager!!.context, R.color.gray)
            priceValue.setTextColor(grayColor)
            tvName.setTextColor(grayColor)
            expire.visibility = View.GONE
        }
    }

    override fun setDatas(data: PackBaseModel, position: Int) {
        // The base bind runs first so its shared state is updated before the texts here are set.
        super.setDatas(data, position)
        tvName.text = data.name
        if (data is PackGiftModel) {
            priceValue.text = StringFormatter.format(manager.getString(R.string.pack_price), data.giftModel?.price)
        } else if (data is PackProGridModel) {
            priceValue.text = ""
        }
    }
}
