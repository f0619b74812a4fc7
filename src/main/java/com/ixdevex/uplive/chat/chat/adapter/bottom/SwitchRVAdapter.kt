/*
 * Shows a row of switch icons for a list of item type codes, picking each icon from the item's
 * checked flag and the adapter-wide enable flag. Replacing the list or flipping enable rebinds
 * every row, while notifyItemPos updates or appends a single entry. Each bind sets the icon
 * through getResId and wires a click that reports the position and item to the registered
 * SwitchItemClick.
 */
package com.ixdevex.uplive.chat.chat.adapter.bottom

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.databinding.InputIncludeBottomListItemBinding
import com.ixdevex.uplive.model.json.chat.ITEM_TYPE
import unnamed.LintSuppress

@LintSuppress("NotifyDataSetChanged")
class SwitchRVAdapter(val mContext: Context, datas: MutableList<ITEM_TYPE>?) : RecyclerView.Adapter<SwitchRVAdapter.SwitchRVHolder>() {

    /**
     * Only reassigning the list runs this setter and its full refresh; editing the same list in
     * place needs notifyItemPos or a manual notify.
     */
    var datas: MutableList<ITEM_TYPE>? = datas
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var listener: SwitchItemClick<ITEM_TYPE>? = null

    //是否可用
    var enable: Boolean = true
        set(value) {
            // The guard skips the full rebind when enable is set to the value it already has.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    inner class SwitchRVHolder(val binding: InputIncludeBottomListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchRVHolder {
        val itemBinding = InputIncludeBottomListItemBinding.inflate(LayoutInflater.from(mContext))
        return SwitchRVHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SwitchRVHolder, position: Int) {
        // The position is read once at bind time and captured by the click listener, so a click
        // reports the index the row had when it was last bound.
        val adapterPosition = holder.bindingAdapterPosition
        datas?.let { list ->
            val data = list[adapterPosition] ?: return
            val resId = getResId(data.type, data.isChecked)
            // getResId returns 0 for an unlisted code, and a background resource of 0 clears the
            // view's background, so that row shows no icon.
            holder.binding.isSwitch.setBackgroundResource(resId)

            holder.itemView.setOnClickListener {
                listener?.itemClick(adapterPosition, datas!![adapterPosition])
            }
        }

    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    // Icon for an item type code; disabled icons are used while the bar is not enabled
    fun getResId(type: Int, isChecked: Boolean): Int {
        // Codes 8208, 8240, 8224, 8304 and 8256 have a separate icon for the not-enabled state,
        // 8320 and 8704 vary only with isChecked, and 8288 and 8738 always get one fixed icon.
        // Example: type 8240 with enable false gives the image_enabled icon even when isChecked is
        // true, because the !enable branch is tested first.
        return when (type) {
            8208 -> when {
                !enable -> R.mipmap.im_icon_voice_enabled
                isChecked -> R.mipmap.im_icon_voice_checked
                else -> R.mipmap.im_icon_voice_normal
            }
            8320 -> when {
                isChecked -> R.mipmap.im_icon_call_checked
                else -> R.mipmap.im_icon_call_normal
            }
            8288 -> {
                R.mipmap.im_icon_chatroom_normal
            }
            8240 -> when {
                !enable -> R.mipmap.im_icon_image_enabled
                isChecked -> R.mipmap.im_icon_image_checked
                else -> R.mipmap.im_icon_image_normal
            }
            8224 -> when {
                !enable -> R.mipmap.im_icon_expression_enabled
                isChecked -> R.mipmap.im_icon_expression_checked
                else -> R.mipmap.im_icon_expression_normal
            }
            8304 -> when {
                !enable -> R.mipmap.im_icon_backpack_enabled
                isChecked -> R.mipmap.im_icon_backpack_checked
                else -> R.mipmap.im_icon_backpack_normal
            }
            8256 -> when {
                !enable -> R.mipmap.im_icon_shop_enabled
                isChecked -> R.mipmap.im_icon_shop_checked
                else -> R.mipmap.im_icon_shop_normal
            }
            8704 -> when {
                isChecked -> R.mipmap.im_icon_more_checked
                else -> R.mipmap.im_icon_more_normal
            }
            8738 -> {
                R.mipmap.icon_chat_game_btn
            }
            else -> 0
        }
    }

    fun setClickListener(listener: SwitchItemClick<ITEM_TYPE>) {
        this.listener = listener
    }

    //更新位置的状态
    fun notifyItemPos(position: Int, data: ITEM_TYPE) {
        if (datas == null) {
            return
        }
        // A position inside the list is replaced in place with a one-item refresh; any other
        // position appends at the end instead, so with three items notifyItemPos(5, x) puts x at
        // index 3 and rebinds everything.
        if (datas?.size!! > position) {
            datas!![position] = data
            notifyItemChanged(position)
        } else {
            datas!!.add(data)
            notifyDataSetChanged()
        }
    }
}
