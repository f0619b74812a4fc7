/*
 * Specializes the discover language row for game entries. It adds an online-count label whose
 * background cycles through four images by position, uses the model's bigAvatar as the cover, and
 * sets horizontal margins per item.
 */
package com.ixdevex.uplive.main.discover

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.Logger6

class LiveListDiscoverGameHolder(manager: BaseView, itemView: View, liveType: String) :
    LiveListDiscoverLanguageHolder(manager, itemView, liveType, true) {

    private var txtLiveCount: TextView? = null
    private var fiveDP: Int = 0

    init {
        txtLiveCount = itemView.findViewById(R.id.txtLiveCount)
        fiveDP = manager.getDimenForPixSize(R.dimen.three_dp)
    }

    override fun setDataOthers(model: LiveListModel, position: Int) { //设置条目间距

        itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
            marginStart = fiveDP
            // Only the last item in liveListCacheData gets an end margin, so neighbouring items
            // are separated by a single start margin; both the relative and the absolute margins
            // are set.
            marginEnd = if (position == (liveListCacheData?.size ?: 0) - 1) fiveDP else 0

            leftMargin = fiveDP
            rightMargin = if (position == (liveListCacheData?.size ?: 0) - 1) fiveDP else 0
        }
    }

    override fun getWidthReal(): Int = 0

    override fun setIvLiveImage(model: LiveListModel): String {
        ivLiveImage.setImageURI(model.bigAvatar)
        return if (model.bigAvatar == null) "" else model.bigAvatar
    }

    override fun setDatas(model: LiveListModel, position: Int) {
        super.setDatas(model, position)
        txtLiveCount?.text = CommonUtils.formatCountI18n(model.getOnlineTotal().toLong())
        txtLiveCount?.setBackgroundResource(getBackgroundResId(position))
    }

    private fun getBackgroundResId(position: Int): Int {
        try {
            // position % 4 + 1 cycles through 1 to 4, so position 5 maps to game_heat02.
            val resName = "game_heat0" + (position % 4 + 1)
            return manager.context.resources.getIdentifier(resName, "mipmap", manager.context.packageName)
        } catch (e: Exception) {
            Logger6.logError(e)
        }

        return R.mipmap.game_heat01
    }

}
