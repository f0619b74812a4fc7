/*
 * Shows the label filter group. Its chips are the model's label entries, each showing the entry's
 * name.
 */
package com.ixdevex.uplive.main.hot

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.model.HotFilterModel
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass
import unnamed.BaseView

class HotFilterLabelHolder(manager: BaseView?, view: View?) : HotFilterListHolder<LabelDetailInfoOuterClass.LabelDetailInfo>(manager, view) {
    override fun initView(view: View?) {
        super.initView(view)
        txtTitle?.setText(R.string.label)
        dividerHeader?.visibility = View.VISIBLE
    }

    override fun setDatas(data: HotFilterModel) {
        //判断是否需要重置 Flow布局
        val oller: MutableList<LabelDetailInfoOuterClass.LabelDetailInfo> = ArrayList()
        oller.addAll(dataList)
        // dataList is cleared before the refill, so a null label list leaves no chips.
        dataList.clear()
        data.label?.let { dataList.addAll(it) }

        // The chip layout is rebuilt only when the new label list differs from the previous one by
        // element equality. For example, the same labels in a new order still count as changed.
        needResetFilterLabelList = oller != dataList
        oller.clear()

        super.setDatas(data)
    }

    override fun setLabelData(view: View?, ivHot: ImageView?, txtHot: TextView?, item: LabelDetailInfoOuterClass.LabelDetailInfo) {
        txtHot?.text = item.name
        txtHot?.tag = item
    }
}
