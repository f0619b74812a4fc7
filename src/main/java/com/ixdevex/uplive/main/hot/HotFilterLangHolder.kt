/*
 * Shows the language filter group as a fixed set of seven language chips. Each chip is keyed by a
 * locale tag and labelled with a localized string taken from the manager.
 */
package com.ixdevex.uplive.main.hot

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.model.HotFilterModel
import unnamed.BaseView

class HotFilterLangHolder(manager: BaseView?, view: View?) : HotFilterListHolder<LanguageLabelModel>(manager, view) {
    override fun initView(view: View?) {
        super.initView(view)
        txtTitle?.setText(R.string.language)
        dividerHeader?.visibility = View.VISIBLE
    }

    override fun setDatas(data: HotFilterModel) {
        //判断是否需要重置 Flow布局
        if (dataList.size == 0) {
            dataList.add(LanguageLabelModel().apply {
                labelType = LanguageLabelModel.LabelType.LABEL
                // key holds the locale tag, and value holds the text that setLabelData shows on
                // the chip.
                key = "hi-IN"
                value = manager.getString(R.string.label_hi_IN)
            })
            dataList.add(LanguageLabelModel().apply {
                labelType = LanguageLabelModel.LabelType.LABEL
                key = "bn-IN"
                value = manager.getString(R.string.label_bn_IN)
            })
            dataList.add(LanguageLabelModel().apply {
                labelType = LanguageLabelModel.LabelType.LABEL
                key = "mr-IN"
                value = manager.getString(R.string.label_mr_IN)
            })
            dataList.add(LanguageLabelModel().apply {
                labelType = LanguageLabelModel.LabelType.LABEL
                key = "gu-IN"
                value = manager.getString(R.string.label_gu_IN)
            })
            dataList.add(LanguageLabelModel().apply {
                labelType = LanguageLabelModel.LabelType.LABEL
                key = "ta-IN"
                value = manager.getString(R.string.label_ta_IN)
            })
            dataList.add(LanguageLabelModel().apply {
                labelType = LanguageLabelModel.LabelType.LABEL
                key = "te-IN"
                value = manager.getString(R.string.label_te_IN)
            })
            dataList.add(LanguageLabelModel().apply {
                labelType = LanguageLabelModel.LabelType.LABEL
                key = "ur-IN"
                value = manager.getString(R.string.label_ur_IN)
            })
            needResetFilterLabelList = true
        } else {
            needResetFilterLabelList = false
        }
        super.setDatas(data)
    }

    override fun setLabelData(view: View?, ivHot: ImageView?, txtHot: TextView?, item: LanguageLabelModel) {
        txtHot?.text = item.value
        // The model is stored on the text view's tag, the same place where the gender holder reads
        // its model when a chip is clicked.
        txtHot?.tag = item
    }
}
