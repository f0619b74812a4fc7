/*
 * Binds one avatar row: position 0 is marked as the group leader, and the image comes from the
 * avatar url at that position.
 */
package com.ixdevex.uplive.chat.group.list.groupavatar

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.databinding.AdapterMemberDetailGroupAvatarBinding
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.ImageUrlUtils

class MemberDetailGroupHolder(var binding: AdapterMemberDetailGroupAvatarBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBindViewHolder(model: FamilyDetailModel?, i: Int) {
        val url = if (model != null && model!!.avatars != null) {
            model.avatars!![i]
        } else {
            null
        }
        // Both branches set visibility because holders are recycled, and a reused view would
        // otherwise keep the leader label it had before.
        if (i == 0) {
            binding.tvGroupLeader!!.visibility = View.VISIBLE
        } else {
            binding.tvGroupLeader!!.visibility = View.GONE
        }
        // A null or empty url falls back to the gray default image. Otherwise the url gets the
        // suffix _300_300 before it is loaded.
        if (TextUtils.isEmpty(url)) {
            binding.avatar!!.setImageResource(R.mipmap.default_user_gray)
        } else {
            binding.avatar!!.setImageURI(ImageUrlUtils.appendSuffix(url, "_300_300"))
        }
    }

    init {
        val tv = binding.tvGroupLeader
        val background1 = GradientDrawable()
        // The rounded label background is built once per holder here rather than on every bind,
        // with a 10dp radius converted to pixels for the device density.
        background1.cornerRadius = PixelUtils.dip2px(itemView.context, 10f).toFloat()
        background1.setColor(Color.parseColor("#A1334664"))
        tv!!.background = background1
    }
}
