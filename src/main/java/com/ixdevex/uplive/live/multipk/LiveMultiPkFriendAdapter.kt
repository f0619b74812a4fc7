/*
 * Chooses the row layout from each model's type: negative types inflate a title row that is given
 * the type itself, and all others inflate a friend row that receives the showGender flag.
 */
package com.ixdevex.uplive.live.multipk

import android.view.ViewGroup
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.databinding.LivePkMultiFriendsItemBinding
import com.ixdevex.uplive.live.databinding.LivePkMultiFriendsTitleBinding
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import unnamed.BaseView

public class LiveMultiPkFriendAdapter(list: MutableList<MultiPkAnchorModel>?, manager: BaseView?,
                                      private val showGender: Boolean = true) :
        RecyclerAdapter<MultiPkAnchorModel>(list, manager) {

    override fun getItemViewType(position: Int): Int {
        // A position outside the data returns type 0, which builds a friend row.
        return if (datas.size > position) datas[position].type else 0
    }

    override fun getViewHolder(group: ViewGroup?, viewType: Int): RecyclerHolder<*> {
        if (viewType < 0) {
            return LiveMultiPkTitleHolder(
                    manager,
                    LivePkMultiFriendsTitleBinding.inflate(manager.context.layoutInflater,
                            null,
                            false),
                    viewType)
        } else {
            return LiveMultiPkFriendHolder(manager, LivePkMultiFriendsItemBinding.inflate(
                    manager.context.layoutInflater, null, false), showGender)
        }
    }
}
