/*
 * Shows the gender filter as three fixed chips (all, woman, man) and keeps the chosen gender in
 * selectGender. setDatas fills the chips once. setLabelData styles a chip as selected when its
 * gender equals selectGender. Given a clicked view, updateSelectView re-styles every chip in
 * filterDetail and stores the gender of the clicked chip's model.
 */
package com.ixdevex.uplive.main.hot

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.model.HotFilterGenderModel
import com.ixdevex.uplive.main.model.HotFilterModel
import unnamed.AppDeviceUtils
import unnamed.BaseView

class HotFilterGenderHolder(manager: BaseView?, view: View?) : HotFilterListHolder<HotFilterGenderModel>(manager, view), View.OnClickListener {
    override fun initView(view: View?) {
        super.initView(view)
        txtTitle?.setText(R.string.profile_gender)
        // Bottom padding is the activity height minus the two_hun_dp dimension, so it grows with
        // the screen height.
        view?.setPadding(0, 0, 0, AppDeviceUtils.getActivityHeight(manager.context) - manager.getDimenForPixSize(R.dimen.two_hun_dp));
    }

    override fun updateSelectView(it: View) {
        val tag = it.getTag(R.id.tag_filter_more_status)
        // The clicked view carries its model under tag_filter_more_status. Any other tag yields
        // null, so no chip matches and every chip is drawn unselected.
        val filterMoreModel = if (tag is HotFilterGenderModel) tag else null
        filterDetail?.children?.forEach { view ->
            val textView = view.findViewById<TextView>(R.id.txtLabelView)
            val viewById = view.findViewById<ImageView>(R.id.ivHot)

            // Each chip's model is read from its text view's tag, which setLabelData sets.
            val filterModel = textView.tag as? HotFilterGenderModel
            if (filterModel == filterMoreModel && filterMoreModel != null) {
                // Only a matched chip updates selectGender. With a null tag, the previous value is
                // kept.
                selectGender = filterModel?.gender ?: 0
                filterModel?.let { viewById?.setImageResource(it.selectIcon) }
                textView.setTextColor(manager.getColor(R.color.colorPrimaryDark))
                view.setBackgroundResource(R.drawable.hot_filter_label_bg_s)
            } else {
                filterModel?.let { viewById?.setImageResource(it.defaultIcon) }
                textView.setTextColor(AppCompatResources.getColorStateList(manager.context, R.color.color_filter_press_text))
                view.setBackgroundResource(R.drawable.hot_filter_selector_bg)
            }
        }
    }

    override fun setDatas(data: HotFilterModel) {
        // The three chips are built only on the first bind, and the layout is rebuilt only then.
        // Later binds keep the chips and only refresh their styles. The gender codes are 0 for
        // all, 2 for woman and 1 for man.
        if (dataList.size == 0) {
            dataList.add(HotFilterGenderModel(R.string.all, 0, R.mipmap.filter_all, R.mipmap.filter_all_s))
            dataList.add(HotFilterGenderModel(R.string.woman, 2, R.mipmap.filter_girls, R.mipmap.filter_girls_s))
            dataList.add(HotFilterGenderModel(R.string.man, 1, R.mipmap.filter_boys, R.mipmap.filter_boys_s))
            needResetFilterLabelList = true
        } else {
            needResetFilterLabelList = false
        }
        super.setDatas(data)
    }

    override fun setLabelData(view: View?, ivHot: ImageView?, txtHot: TextView?, item: HotFilterGenderModel) {
        ivHot?.visibility = View.VISIBLE
        txtHot?.setText(item.label)
        txtHot?.tag = item
        when {
            selectGender == item.gender -> {
                ivHot?.setImageResource(item.selectIcon)
                txtHot?.setTextColor(manager.getColor(R.color.colorPrimaryDark))
                view?.setBackgroundResource(R.drawable.hot_filter_label_bg_s)
            }
            else -> {
                ivHot?.setImageResource(item.defaultIcon)
                txtHot?.setTextColor(AppCompatResources.getColorStateList(manager.context, R.color.color_filter_press_text))
                view?.setBackgroundResource(R.drawable.hot_filter_selector_bg)
            }
        }
    }
}
