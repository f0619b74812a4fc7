/*
 * Binds one live-list card: it looks up the image, border and bottom views, adds the label and
 * country views, and then sets the label after the base binding. setLabel picks one of three
 * states. Labels that contain ",9," show the "LIVE HOUSE" text. Otherwise, if liveLabelList has
 * entries, its first entry is shown as an image. If neither holds, the whole label area is hidden.
 */
package com.ixdevex.uplive.main.livelist.novel.adapter

import android.text.TextUtils
import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.livelistnew.LiveListBaseHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView

class NovelLiveListOccidentHolder(manager: BaseView?, view: View?, name: String?) : LiveListBaseHolder(manager, view, name) {

    override fun initLiveImageView(view: View?) {
        layoutLiveItem = view?.findViewById(R.id.layoutLiveItem)
        ivLiveImageBorder = view?.findViewById(R.id.ivLiveImageBorder)
        layoutBottomView = view?.findViewById(R.id.layoutBottomView)
        ivLiveImage = view?.findViewById(R.id.ivLiveImage)
    }

    override fun initView(view: View?) {
        super.initView(view)
        initLiveImageView(view)
        initLabelView(view)
        // canShowCountry comes from the base holder, so the country views are only looked up when
        // it is true.
        if (canShowCountry) {
            initCountry(view)
        }
    }

    override fun setLabel(model: LiveListModel, page: Int) {
        val org = "livehouse"
        if (!TextUtils.isEmpty(model.labels)) {
            val labels = model.labels
            // The commas on both sides mean "1,9,3" matches, but "9,3" and "1,19" do not.
            if (labels.contains(",9,")) {
                ivImage1?.visibility = View.GONE
                txtLabel?.visibility = View.VISIBLE
                // The tag marks that the text is already set, so a rebind of a recycled holder in
                // the same state skips rewriting the text.
                if (ivImage1?.tag == null || ivImage1?.tag != org) {
                    ivImage1?.tag = org
                    txtLabel?.text = "LIVE HOUSE"
                }
                layoutLabelParent?.visibility = View.VISIBLE
                return
            }
        }
        txtLabel?.visibility = View.GONE
        // Clearing the tag makes the next LIVE HOUSE bind write its text again.
        ivImage1?.tag = ""
        if (CommonUtils.isListNotEmpty(model.liveLabelList)) {
            // A null list falls back to resource id 0.
            ivImage1?.setImageResource(model.liveLabelList?.get(0) ?: 0)
            ivImage1?.visibility = View.VISIBLE
            layoutLabelParent?.visibility = View.VISIBLE
        } else {
            layoutLabelParent?.visibility = View.GONE
        }
    }

    /**
     * The label is set after super.setDatas, so the last visibility choices on these views come
     * from setLabel.
     */
    override fun setDatas(data: LiveListModel, page: Int) {
        super.setDatas(data, page)
        setLabel(data, page)

    }
}
