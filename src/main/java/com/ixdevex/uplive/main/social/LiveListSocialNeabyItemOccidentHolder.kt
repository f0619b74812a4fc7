/*
 * Nearby-list item variant with the same distance display as LiveListSocialNeabyItemHolder, but
 * with a reduced image binding and no layout adjustments. initLiveImageView looks up only the item
 * container, border, bottom view and image. The configuration hook and the layout-param hook both
 * do nothing.
 */
package com.ixdevex.uplive.main.social

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.BaseView
import unnamed.DebugConfig2

class LiveListSocialNeabyItemOccidentHolder(manager: BaseView, view: View?) : LiveListSocialHolder(manager, view) {

    private var txtDistance: TextView? = null

    init {
        txtDistance = view?.findViewById(R.id.txtDistance)
        txtLocation = view?.findViewById(R.id.txtLocation)
    }

    override fun initLiveImageView(view: View?) {
        // Binds only these four views and does not call the parent version.
        layoutLiveItem = view?.findViewById(R.id.layoutLiveItem)
        ivLiveImageBorder = view?.findViewById(R.id.ivLiveImageBorder)
        layoutBottomView = view?.findViewById(R.id.layoutBottomView)
        ivLiveImage = view?.findViewById(R.id.ivLiveImage)
    }

    override fun setDataOthers(model: LiveListModel, position: Int) {
        // Same rule as the nearby holder: distance shows only without a visible label and with a
        // non-empty distance, in the view DebugConfig2 selects.
        if (txtLabel?.visibility != View.VISIBLE && !TextUtils.isEmpty(model.distance)) {
            if (DebugConfig2.useDistanceView()) {
                txtDistance?.text = model.distance
                txtDistance?.visibility = View.VISIBLE
            } else {
                txtLocation?.text = model.distance
                txtLocation?.visibility = View.VISIBLE
            }
        } else {
            if (DebugConfig2.useDistanceView()) {
                txtDistance?.text = ""
                txtDistance?.visibility = View.GONE
            } else {
                txtLocation?.text = ""
                txtLocation?.visibility = View.GONE
            }
        }
    }

    /**
     * Configuration changes leave this item untouched. The separate (View, Int) resize overload
     * from LiveListSocialHolder still applies.
     */
    override fun onConfigurationChanged(configuration: Configuration?) {

    }

    override fun setLayoutParams(isLeisure: Boolean) {

    }

}
