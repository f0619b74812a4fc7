/*
 * Binds a replaceable list of TopHostModel entries to RecyclerView rows, each inflated from
 * item_family_hot_rank and wrapped in a FamilyItemCommonHolder tied to the owning BaseView.
 */
package com.ixdevex.uplive.main.family

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.model.TopHostModel
import com.ixdevex.uplive.family.rank.FamilyItemCommonHolder

import unnamed.BaseView

class FamilySearchAdapter(var manager: BaseView) : RecyclerView.Adapter<FamilyItemCommonHolder>() {

    private val inflate: LayoutInflater by lazy {
        LayoutInflater.from(manager.getContext())
    }

    private var datas: List<TopHostModel> = ArrayList()

    /**
     * Stores the given list itself and redraws every row, so later changes to that list show only
     * after another notify.
     */
    fun setDatas(datas: List<TopHostModel>){
        this.datas = datas
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FamilyItemCommonHolder, position: Int) {
        if(position < datas.size) {
            holder.updateView(datas.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyItemCommonHolder {
        return FamilyItemCommonHolder(manager, inflate.inflate(R.layout.item_family_hot_rank, parent, false))
    }

    override fun getItemCount() = datas.size
}
