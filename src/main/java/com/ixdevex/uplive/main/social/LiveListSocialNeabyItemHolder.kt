/*
 * Nearby-list grid item that shows the model's distance. Its setDataOthers does not call the
 * parent version, so the social Ludo, country and voice pay handling is skipped.
 */
package com.ixdevex.uplive.main.social

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.BaseView
import unnamed.DebugConfig2

/**
 * 附近item布局
 */
class LiveListSocialNeabyItemHolder(manager: BaseView, view: View?) : LiveListSocialHolder(manager, view) {

    private var txtDistance: TextView? = null

    init {
        // Runs after the parent constructor, so these lookups replace any earlier txtLocation
        // value.
        txtDistance = view?.findViewById(R.id.txtDistance)
        txtLocation = view?.findViewById(R.id.txtLocation)
    }

    override fun setDataOthers(model: LiveListModel, position: Int) {
        // Distance shows only when no label is visible and the distance is non-empty. DebugConfig2
        // decides whether txtDistance or txtLocation holds it, and that same view is cleared
        // otherwise.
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
}
