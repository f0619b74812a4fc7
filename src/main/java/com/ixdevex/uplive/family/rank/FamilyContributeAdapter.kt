/*
 * Backs a RecyclerView list of family contributors, and FamilyContributeViewHolder binds each row.
 * addData appends a page and numbers each member's rank continuing from the current list size.
 * setData replaces the whole list and leaves rankNo as it arrives.
 */
package com.ixdevex.uplive.family.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseView
import unnamed.Logger6

class FamilyContributeAdapter(val manager: BaseView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(manager.context)
    private val memberList = mutableListOf<FamilyMemberModel>()

    fun addData(memberModelList: List<FamilyMemberModel>) {
        try {
            // Ranks continue from the current count. For example, if 20 members are already shown,
            // the next 3 get ranks 21, 22 and 23 because of the pre-increment.
            var rankNO = memberList.size
            memberModelList.forEach { it.rankNo = ++rankNO }
            memberList.addAll(memberModelList)
            notifyDataSetChanged()
        } catch (e: Exception) {
            // Errors are logged and reported instead of being rethrown.
            Logger6.printStackTrace(e)
            CrashReport.report(e)
        }
    }

    fun setData(memberModelList: List<FamilyMemberModel>) {
        memberList.clear()
        memberList.addAll(memberModelList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = memberList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        val model = memberList[position]
        (holder as? FamilyContributeViewHolder)?.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = FamilyContributeViewHolder(manager, inflater.inflate(R.layout.item_family_contribute, parent, false))


}
