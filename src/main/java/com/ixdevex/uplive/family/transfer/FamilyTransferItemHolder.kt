package com.ixdevex.uplive.family.transfer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.family.model.FamilyMemberModel
import unnamed.ImageUrlUtils

/**
 * One member in the family transfer list: avatar, name and points, with a check mark on the member
 * chosen as the new leader. A tap chooses the row's member.
 */
class FamilyTransferItemHolder(private val adapter: FamilyTransferAdapter, view: View) : RecyclerHolder<FamilyMemberModel>(view) {
    private val checkView: ImageView? = view.findViewById(R.id.check_view)
    private val userAvatar: PPImageView? = view.findViewById(R.id.userAvatar)
    private val userNameTv: TextView? = view.findViewById(R.id.userNameTv)
    private val userHotTv: TextView? = view.findViewById(R.id.userHotTv)

    override fun setDatas(model: FamilyMemberModel) {
        userAvatar?.setAutoPlayUrl(ImageUrlUtils.appendSuffix(model.avatar, "_300_300"))
        userNameTv?.text = model.username
        userHotTv?.text = model.point.toString()
        checkView?.isSelected = adapter.selectUserInfo == model.uid
        itemView.setOnClickListener {
            adapter.onSelected(model.uid)
            adapter.notifyDataSetChanged()
        }
    }
}
