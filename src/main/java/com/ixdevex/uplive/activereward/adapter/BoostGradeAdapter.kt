/*
 * Turns a nullable list of privilege configs into grid cells. A null list counts as empty, a bind
 * at a position the list no longer has leaves that cell as it was, and each holder chooses between
 * the count and the day label from the config's type.
 */
package com.ixdevex.uplive.activereward.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.activereward.model.PrivilegeConfigModel
import com.ixdevex.uplive.databinding.ListitemBoostGradeDialogBinding
import unnamed.BaseView

/**
 * The privileges of one level's pack, one cell each: the goods' picture and name, the amount
 * (gifts and props, type 1 and 2) or the days it lasts (cars, frames, backgrounds), and its price.
 */
class BoostGradeAdapter(val manager: BaseView, var privilageConfigs: MutableList<PrivilegeConfigModel>?) :
    RecyclerView.Adapter<BoostGradeAdapter.ViewHolder>() {

    /**
     * A null list gives zero cells, so the grid stays empty instead of failing.
     */
    override fun getItemCount(): Int = privilageConfigs?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with the parent for its layout params but not attached, since
        // RecyclerView adds the view itself.
        val binding = ListitemBoostGradeDialogBinding.inflate(LayoutInflater.from(manager.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips the bind when the list is null or shorter than position.
        privilageConfigs?.getOrNull(position)?.let { holder.setData(it) }
    }

    inner class ViewHolder(val binding: ListitemBoostGradeDialogBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Found by id and kept nullable, so the ?. below skips the name when the layout has no
         * such view.
         */
        private val name: TextView? = binding.root.findViewById(R.id.item_boost_grade_name)

        fun setData(config: PrivilegeConfigModel) {
            binding.itemBoostGradeIcon.setImageURI(config.goodsUrl ?: "")
            name?.text = config.goodsName
            // Types 1 and 2 show "x" and the amount (goodsAmount 3 gives "x3") and hide the days.
            // Other types do the reverse, so a recycled cell never shows both.
            if (config.type == 1 || config.type == 2) {
                binding.itemBoostGradeCountLayout.visibility = View.VISIBLE
                binding.itemBoostGradeDay.visibility = View.GONE
                binding.itemBoostGradeCount.text = "x${config.goodsAmount}"
            } else {
                binding.itemBoostGradeCountLayout.visibility = View.GONE
                binding.itemBoostGradeDay.visibility = View.VISIBLE
                // The days go into pack_expire_day as text; time 7 is passed as "7".
                binding.itemBoostGradeDay.text = manager.context.getString(R.string.pack_expire_day, config.time.toString())
            }
            binding.itemBoostGradePrice.text = config.goodsPrice.toString()
        }
    }
}
