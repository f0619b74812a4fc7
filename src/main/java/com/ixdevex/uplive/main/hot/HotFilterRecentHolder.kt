/*
 * Fills the filter section with recently watched countries. setDatas copies the model's
 * countryList into dataList before the shared resize and refresh, and each label shows the
 * button's name and a hot marker.
 */
package com.ixdevex.uplive.main.hot

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.model.HotFilterModel
import com.ixdevex.uplive.proto.FeedHotList
import unnamed.BaseView

class HotFilterRecentHolder(manager: BaseView?, view: View?) : HotFilterListHolder<FeedHotList.Button>(manager, view) {
    override fun initView(view: View?) {
        super.initView(view)
        txtTitle?.setText(R.string.uplive_home_filterpage_recentwatch_840)
    }
    override fun setDatas(data: HotFilterModel) {
        //单独处理列表
        dataList.clear()
        // The list is cleared first, so a null countryList leaves the grid empty rather than
        // showing old entries.
        data.countryList?.apply {
            dataList.addAll(this)
        }
        super.setDatas(data)
    }

    override fun setLabelData(view: View?, ivHot: ImageView?, txtLabel: TextView?, data: FeedHotList.Button) {

        txtLabel?.text = data.name
        // This sets the text view's own tag; click dispatch in the parent reads the item view's
        // tag_filter_more_status tag instead.
        txtLabel?.tag = data
        ivHot?.visibility = if (data.isHot) View.VISIBLE else View.GONE
    }
}
