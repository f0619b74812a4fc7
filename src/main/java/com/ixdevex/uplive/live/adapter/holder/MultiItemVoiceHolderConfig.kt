/*
 * Holds the model bound to a voice seat holder and answers that holder's view questions: the
 * circle image, the selected mark and the board width. initViews and updateView have empty bodies.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.view.View
import android.widget.ImageView

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.lianmai.model.LiveMultiLianMaiModel

import unnamed.BaseView

open class MultiItemVoiceHolderConfig(var manager: BaseView, var multiItemVoiceHolder: MultiItemBaseHolder) {

     var data:LiveMultiLianMaiModel? = null

    fun initViews(itemView: View) {

    }

    fun updateView() {

    }

    fun showOrHideSelectedView() {
        // The mark is hidden when data is null or isSelected is false.
        multiItemVoiceHolder.ivSelected.visibility = if (data?.isSelected == true) View.VISIBLE else View.GONE
    }

    fun getIvCircle(itemView: View): ImageView? {
        return itemView.findViewById<ImageView>(R.id.ivCircle)
    }

    fun getNormalBoardWidth(): Float {
        // The board width is one dp, in pixels, as a float.
        return manager.getDimenForPixSize(R.dimen.one_dp).toFloat()
    }
}
