/*
 * Binds one live-list cell in the occident style. It extends the base holder with a cover image, a
 * corner label and, for some list types, a country. Binding applies the base data first, then the
 * label, then the country when canShowCountry allows it. The label shows "LIVE HOUSE" text when
 * the labels string carries the 9 entry. Otherwise it shows the first image from liveLabelList, or
 * hides the whole label area.
 */
package com.ixdevex.uplive.main.livelistnew

import android.text.TextUtils
import android.view.View

import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.BaseView
import unnamed.RegionUtils2

//欧美风格视图使用
class LiveListBaseOccidentHolder(manager: BaseView?, view: View?, liveType: String?) : LiveListBaseHolder(manager, view, liveType) {
    override fun initView(view: View?) {
        super.initView(view)
        initLiveImageView(view)
        initLabelView(view)
        // canShowCountry is evaluated fresh on every read, so it depends on liveType and the
        // region setting at that moment.
        if (canShowCountry) {
            initCountry(view)
        }
    }

    //仅语言和国家列表显示国家
    override var canShowCountry: Boolean
        get() {
        // True only when the region check allows it and the list is the language or country list;
        // the setter discards any assigned value.
        return !RegionUtils2.shouldHideCountry() && (liveType == "LIVE_LIST_LANGUAGE" || liveType == "LIVE_LIST_COUNTRY")
    }
        set(canShowCountry) {}

    //刷新角标label
    override fun setLabel(data: LiveListModel, position: Int) {
        var hasLabel = false
        // The 9 must sit between commas, so ",3,9," matches but "9" or "9,3" does not.
        if (!TextUtils.isEmpty(data.labels) && data.labels.contains(",9,")) {
            hasLabel = true
        }
        //LIVE HOUSE角标展示
        if (hasLabel) {
            ivImage1?.visibility = View.GONE
            txtLabel?.visibility = View.VISIBLE
            // The tag marks a recycled holder that already shows the LIVE HOUSE text, which skips
            // setting it again.
            if (ivImage1?.tag != null && ivImage1?.tag == "livehouse") {

            } else {
                ivImage1?.tag = "livehouse"
                txtLabel?.text = "LIVE HOUSE"
            }
            layoutLabelParent?.visibility = View.VISIBLE
        } else {
            txtLabel?.visibility = View.GONE
            // Clearing the tag forces the text to be rewritten the next time a LIVE HOUSE item
            // binds here.
            ivImage1?.tag = ""
            if (CommonUtils.isListNotEmpty(data.liveLabelList)) {
                // Falls back to resource 0 if the first entry is null.
                ivImage1?.setImageResource(data.liveLabelList?.get(0) ?: 0)
                ivImage1?.visibility = View.VISIBLE
                layoutLabelParent?.visibility = View.VISIBLE
            } else {
                layoutLabelParent?.visibility = View.GONE
            }
        }
    }

    override fun setDatas(data: LiveListModel, position: Int) {
        super.setDatas(data, position)
        // The label is set after super so it overrides whatever the base binding left in those
        // views.
        setLabel(data, position)
        if (canShowCountry) {
            setCountry(data)
        }
    }
}
