/*
 * Binds a pack item row with its gift icon, amount and remaining lifetime, and is open for
 * subclasses to extend. Whether the item is expired is read from showParams once, at construction,
 * and only greys the expiry labels. setDatas fills everything else each time a row is bound.
 */
package com.ixdevex.uplive.profile.adapter.holder

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.model.PackBaseModel
import com.ixdevex.uplive.profile.model.ShowParams
import unnamed.BaseView
import unnamed.TimeUtils2

open class PackBaseHolder<T>(m: BaseView?, view: View?, showParams: ShowParams) : RecyclerHolder<PackBaseModel>(m, view) {
    var data: PackBaseModel? = null
    var showParams: ShowParams = showParams
    /**
     * If view is null this cast throws. Once it passes, view is smart-cast to non-null for the
     * lookups below.
     */
    val giftIcon: PPImageView = view?.findViewById<View>(R.id.giftIcon) as PPImageView
    val rlRoot: View = view.findViewById(R.id.rlRoot)
    val llContainer: View = view.findViewById(R.id.llContainer)
    val countValue: TextView = view.findViewById<View>(R.id.countValue) as TextView
    val expireValue: TextView = view.findViewById<View>(R.id.expireValue) as TextView
    val expire: TextView = view.findViewById<View>(R.id.expire) as TextView

    init {
        // Only the expired case sets a colour. Otherwise the layout's own colours stay.
        if (showParams.isExpired()) {
            val color = ContextCompat.getColor(m!!.context, R.color.gray)
            expire.setTextColor(color)
            expireValue.setTextColor(color)
        }
    }

    override fun setDatas(data: PackBaseModel, position: Int) {
        super.setDatas(data, position)

        // An empty URL skips the load and leaves whatever image the view already holds.
        if (!TextUtils.isEmpty(data.bigPicUrl)) {
            giftIcon.setImageURI(data.bigPicUrl)
        }

        val params = llContainer.layoutParams as RelativeLayout.LayoutParams
        // Only the first row gets a fifteen-dp top margin. Other rows are reset to 0, so a
        // recycled first-row view does not keep it.
        params.topMargin = if (position == 0) manager.getDimenForPixSize(R.dimen.fifteen_dp) else 0
        llContainer.layoutParams = params

        this.data = data
        countValue.text = "x" + data.amount
        // A negative expireTime shows the forever label. expireTime must be non-null, and so must
        // currentServerTime for the remaining-time branch, or the !! throws.
        if (data.expireTime!! < 0) {
            expireValue.text = manager.getString(R.string.forever)
        } else {
            expireValue.text = TimeUtils2.getRemainTime2(manager.context, showParams.currentServerTime!!, data.expireTime!!)
        }
    }

}
