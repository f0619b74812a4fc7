/*
 * Feeds a RecyclerView of group member avatars from a FamilyDetailModel. setData swaps the model
 * and redraws the whole list. Each new row is inflated with the adapter's single LayoutInflater,
 * and binding passes the full model plus the position to the holder, which picks its own avatar.
 */
package com.ixdevex.uplive.chat.group.list.groupavatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.databinding.AdapterMemberDetailGroupAvatarBinding
import com.ixdevex.uplive.family.model.FamilyDetailModel
import unnamed.BaseView

class MemberDetailGroupAdapter(var manager: BaseView) : RecyclerView.Adapter<MemberDetailGroupHolder>() {
    var model: FamilyDetailModel? = null
    var layoutInflater: LayoutInflater

    fun setData(model: FamilyDetailModel?) {
        this.model = model
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MemberDetailGroupHolder, i: Int) {
        holder.onBindViewHolder(model, i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MemberDetailGroupHolder {
        val binding = AdapterMemberDetailGroupAvatarBinding.inflate(layoutInflater, parent, false)
        return MemberDetailGroupHolder(binding)
    }

    override fun getItemCount(): Int {
        // No model or no avatars list gives zero rows, so the holder never indexes a missing list.
        return if (model != null && model!!.avatars!=null) {
            model!!.avatars!!.size
        } else 0
    }

    init {
        layoutInflater = LayoutInflater.from(manager.context)
    }
}
