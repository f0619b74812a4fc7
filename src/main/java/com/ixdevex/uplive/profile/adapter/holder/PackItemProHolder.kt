/*
 * Shows a prop's name and intro from the bound PackProGridModel's mallPropInfo, with a use button.
 * Its click listener, set once in init, reads the holder's data at click time. If data is set, it
 * posts message 19003 carrying that model to the manager, so the action always follows the latest
 * bind.
 */
package com.ixdevex.uplive.profile.adapter.holder

import android.view.View
import android.widget.TextView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.PackBaseModel
import com.ixdevex.uplive.live.model.PackProGridModel
import com.ixdevex.uplive.profile.model.ShowParams

import unnamed.BaseView

class PackItemProHolder(manager: BaseView?, view: View?, showParams: ShowParams) : PackBaseHolder<PackBaseModel>(manager, view, showParams) {

    var tvProName: TextView
    var tvProDes: TextView
    var tvUse: View

    init {
        tvProName = view?.findViewById<TextView>(R.id.tvProName) as TextView
        // After the cast on the previous line succeeds, view is smart-cast to non-null, so plain
        // calls are allowed here.
        tvProDes = view.findViewById<View>(R.id.tvProDes) as TextView
        tvUse = view.findViewById(R.id.tvUse)
        tvUse.setOnClickListener {
            if (data != null) {
                // This cast throws if the bound data is not a PackProGridModel.
                val pro = data as PackProGridModel
                // hand the selected prop to the manager
                manager?.sendMessage(manager.obtainMessage(19003, pro))
            }

        }
    }

    override fun setDatas(data: PackBaseModel, position: Int) {
        super.setDatas(data, position)
        if (data is PackProGridModel) {
            val mallPropInfo = data.mallPropInfo
            // With no mallPropInfo, the name and intro keep whatever text the view already held.
            if (mallPropInfo != null) {
                tvProName.text = mallPropInfo.name
                tvProDes.text = mallPropInfo.intro

            }
        }

    }
}
