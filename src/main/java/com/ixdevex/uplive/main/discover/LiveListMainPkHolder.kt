/*
 * PK list holder that asks for the 300 image suffix and turns setViewParams and setAvatarAlpha
 * into no-ops, so the parent's versions never run here.
 */
package com.ixdevex.uplive.main.discover

import android.view.View
import unnamed.BaseView

/**
 * pk live list
 */
class LiveListMainPkHolder(manager: BaseView, itemView: View?, private val liveType: String) : LiveListPkHolder(manager, itemView, liveType) {

    override fun getImageSize(): String {
        return "_300_300"
    }

    override fun setViewParams(isPk: Boolean) {
        //直接重写空

    }

    override fun setAvatarAlpha() {
    }

}
