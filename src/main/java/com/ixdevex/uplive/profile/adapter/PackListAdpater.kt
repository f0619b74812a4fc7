/*
 * Binds pack items to a RecyclerView as hint, gift or prop rows. getItemViewType picks the row
 * kind from showParams.type and each item's gridId. getResIdByItemType maps that kind to a layout,
 * and getViewHolder inflates the layout and wraps it in the matching holder. Gift and prop holders
 * also receive showParams.
 */
package com.ixdevex.uplive.profile.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.model.PackBaseModel
import com.ixdevex.uplive.profile.adapter.holder.PackItemGiftHolder
import com.ixdevex.uplive.profile.adapter.holder.PackItemHintHolder
import com.ixdevex.uplive.profile.adapter.holder.PackItemProHolder
import com.ixdevex.uplive.profile.model.ShowParams
import unnamed.BaseManager

class PackListAdpater(datas: List<PackBaseModel>, baseManager: BaseManager?, private var showParams: ShowParams) : RecyclerAdapter<PackBaseModel>(datas, baseManager) {
  val VIEW_TYPE_GIFT = 1
  val VIEW_TYPE_PROP = 2
  /**
   * Zero is the hint type; callers can read it, but only this class can change it.
   */
  var VIEW_TYPE_HINT = 0
    private set


  override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<out Any>? {
    // The layout comes from the same viewType as the holder, so a holder always gets its own
    // layout. An unknown type falls back to the gift layout and holder. The !! throws if
    // manager.context is null.
    var view = LayoutInflater.from(manager.context!!).inflate(getResIdByItemType(viewType), parent, false)
    return when (viewType) {
      VIEW_TYPE_HINT -> PackItemHintHolder(manager, view)
      VIEW_TYPE_GIFT -> PackItemGiftHolder(manager, view, showParams)
      VIEW_TYPE_PROP -> PackItemProHolder(manager, view, showParams)
      else -> PackItemGiftHolder(manager, view, showParams)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Type 1 lists gifts, and an item whose gridId is "-1" becomes a hint row, so gridIds ["-1",
    // "7"] give types 0 then 1. Every other showParams.type shows all items as prop rows.
    return if (showParams.type == 1) {
      if (TextUtils.equals(datas.get(position).gridId, "-1")) {
        VIEW_TYPE_HINT
      } else {
        VIEW_TYPE_GIFT
      }
    } else {
      VIEW_TYPE_PROP
    }

  }


  fun getResIdByItemType(type: Int): Int {
    return when (type) {
      VIEW_TYPE_HINT -> R.layout.item_pack_gift_hint
      VIEW_TYPE_PROP -> R.layout.item_pack_pro
      else -> R.layout.item_pack_gift
    }
  }
}
