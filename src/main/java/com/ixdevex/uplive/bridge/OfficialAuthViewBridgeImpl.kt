/*
 * Bridges official-auth lookups: getIcon gives the certification icon for an id, or an empty
 * string when no model exists; isZH forwards the region check.
 */
package com.ixdevex.uplive.bridge

import unnamed.LiveLabelView
import unnamed.RegionUtils2

class OfficialAuthViewBridgeImpl : IUpOfficialAuthViewBridge {
    override fun getIcon(id: Long): String {
        val model = LiveLabelView.getCertificationModel(id)
        if (model != null) {
            return model.icon
        }
        return ""
    }

    override fun isZH(): Boolean {
        return RegionUtils2.isZh()
    }
}
