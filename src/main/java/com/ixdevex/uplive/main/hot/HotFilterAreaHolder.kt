/*
 * Shows the area filter group. The title is the model's area code, and the chips are its country
 * buttons, each with the hot icon shown only when the button is flagged hot.
 */
package com.ixdevex.uplive.main.hot

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.main.model.HotFilterModel
import com.ixdevex.uplive.proto.FeedHotList
import unnamed.BaseView

class HotFilterAreaHolder(manager: BaseView?, view: View?) : HotFilterListHolder<FeedHotList.Button>(manager, view) {
    override fun setDatas(data: HotFilterModel) {
        txtTitle?.text = data.areaCode
        // Copies the previous buttons so they can be compared with the new ones after dataList is
        // refilled.
        val oller: MutableList<FeedHotList.Button> = ArrayList()
        oller.addAll(dataList)
        dataList.clear()
        data.countryList?.let { dataList.addAll(it) }

        if (data.showDivider) {
            dividerHeader?.visibility = View.VISIBLE
        } else {
            dividerHeader?.visibility = View.GONE
        }
        // The chip layout is rebuilt unless all three hold: the buttons are unchanged, the layout
        // still has one child per button, and its tag equals this model.
        needResetFilterLabelList = !(oller == dataList && filterDetail?.childCount == dataList.size && filterDetail?.tag == data)
        oller.clear()
        super.setDatas(data)
    }

    override fun setLabelData(view: View?, ivHot: ImageView?, txtHot: TextView?, item: FeedHotList.Button) {
        txtHot?.text = item.name
        txtHot?.tag = item
        ivHot?.visibility = if (item.isHot) View.VISIBLE else View.GONE
    }

    override fun initView(view: View?) {
        super.initView(view)
    }
}
