/*
 * Binds a section title row whose text is chosen by the type given at construction.
 */
package com.ixdevex.uplive.live.multipk

import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LivePkMultiFriendsTitleBinding
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import unnamed.BaseView

class LiveMultiPkTitleHolder(mContext: BaseView?, var binding: LivePkMultiFriendsTitleBinding, private val type: Int) : RecyclerHolder<MultiPkAnchorModel>(mContext, binding.root) {
    override fun setDatas(data: MultiPkAnchorModel) {
        // The bound data is not used. Type -3 and type -2 each pick their own string, and any
        // other value falls back to a third one.
        when (type) {
            -3 -> {
                binding.text.setText(R.string.uplive_pk_recommend2_960)
            }
            -2 -> {
                binding.text.setText(R.string.uplive_pk_recommend1_960)
            }
            else -> {
                binding.text.setText(R.string.uplive940_teampk_2)
            }
        }
    }
}
