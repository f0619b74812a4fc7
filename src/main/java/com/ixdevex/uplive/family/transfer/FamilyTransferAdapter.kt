/*
 * A recycler adapter that lists family members for a transfer and holds one selected id. Each
 * holder gets the adapter so it can report a pick through onSelected, which also restyles the
 * external create button.
 */
package com.ixdevex.uplive.family.transfer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.family.model.FamilyMemberModel

class FamilyTransferAdapter(val context: Context, val data: List<FamilyMemberModel>, private val btnCreateGroup: Button?) : RecyclerAdapter<FamilyMemberModel>(data) {

    /**
     * Null means nothing is selected. Set it through onSelected so the button background stays in
     * step.
     */
    var selectUserInfo: Long? = null

    /**
     * A non-null id switches the button to the family background, and null switches it to the
     * disabled one. Only the background changes, and rows are not redrawn here.
     */
    fun onSelected(selectUserInfo: Long?) {
        this.selectUserInfo = selectUserInfo
        selectUserInfo?.let {
            btnCreateGroup?.setBackgroundResource(R.drawable.set_button_family)
        } ?: kotlin.run {
            btnCreateGroup?.setBackgroundResource(R.drawable.set_button_disable)
        }
    }

    /**
     * Every view type inflates the same item layout.
     */
    override fun getViewHolder(group: ViewGroup?, i: Int): RecyclerHolder<*> {
        val view = LayoutInflater.from(context).inflate(R.layout.family_transfer_item, group, false)
        return FamilyTransferItemHolder(this, view)
    }
}
