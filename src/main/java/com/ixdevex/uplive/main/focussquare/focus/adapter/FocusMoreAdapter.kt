/*
 * Adapter that owns a private list of FocusUserModel, binds each entry through FocusMoreViewHolder
 * and picks the row layout from isMoreDialog. Callers change the contents only through updateData.
 */
package com.ixdevex.uplive.main.focussquare.focus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.focussquare.focus.model.FocusUserModel

import unnamed.BaseView

class FocusMoreAdapter(val manager: BaseView, val isMoreDialog: Boolean) : RecyclerView.Adapter<FocusMoreViewHolder>() {

    private val data: MutableList<FocusUserModel> = mutableListOf<FocusUserModel>()

    fun updateData(list: List<FocusUserModel>, replace: Boolean) {
        // start is read before any clear. Appending 3 items to 4 existing ones therefore reports
        // an insert at position 4 with count 3, while replace mode refreshes everything.
        val start = data.size
        if (replace) data.clear()
        data.addAll(list)
        if (replace) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, list.size)

        }
    }

    override fun onBindViewHolder(holder: FocusMoreViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FocusMoreViewHolder {
        val view = LayoutInflater.from(manager.context)
                .inflate(if (isMoreDialog) R.layout.item_focus_live else R.layout.item_focus_live_ripple, parent, false)
        return FocusMoreViewHolder(manager, view)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
