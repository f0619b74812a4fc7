/*
 * Binds a pop-up item model to an icon, a label, a badge and a clickable content area, and
 * forwards taps to an optional PopItemAdapter.ItemClickListener. Views are looked up and the click
 * handler is attached once in init. setDatas runs on each bind and stores the model in itemModel,
 * so the handler acts on the current item. A tap while a keyed badge is shown hides the badge,
 * disables its key in LiveConfigs and clears isShowBadge, and only then notifies the listener.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.adapter.PopItemAdapter
import com.ixdevex.uplive.live.model.PopItemModel
import unnamed.BaseView as HolderManager
import unnamed.LiveConfigs

open class IconItemBaseHolder @JvmOverloads constructor(manager: HolderManager?, itemView: View?, var onPopItemClickListener: PopItemAdapter.ItemClickListener?) : RecyclerHolder<PopItemModel>(manager, itemView) {
    open var sdIcon: PPImageView? = null
    open var tvName: TextView? = null
    var llItem: LinearLayout? = null
    open var llContent: LinearLayout? = null
    var ivBadge: View? =null
    var itemModel: PopItemModel? = null

    init {
        initViews()
    }

    fun initViews() {
        sdIcon = itemView.findViewById<PPImageView>(R.id.sdIcon)
        tvName = itemView.findViewById<TextView>(R.id.tvName)
        llItem = itemView.findViewById<LinearLayout>(R.id.llItem)
        llContent = itemView.findViewById<LinearLayout>(R.id.llContent)
        ivBadge = itemView.findViewById<View>(R.id.ivBadge)
        // Clearing isShowBadge on the model keeps the badge hidden when setDatas rebinds the same
        // item. The listener is still called, and it receives null if no item has been bound yet.
        llContent?.onBlockClick {

            if (itemModel != null) {
                if (!TextUtils.isEmpty(itemModel?.badgeKeyStr)) {
                    if (itemModel?.isShowBadge == true){
                        ivBadge?.visibility = View.GONE
                        LiveConfigs.disableFlagKey(itemModel?.badgeKeyStr)
                        itemModel?.isShowBadge = false
                    }
                }
            }
            if (onPopItemClickListener != null) {
                onPopItemClickListener?.onItemClick(itemModel)
            }
        }
    }
    
    override fun setDatas(data: PopItemModel, position: Int) {
        super.setDatas(data, position)
        this.itemModel = data
        sdIcon?.setImageURI("res:///" + data.getIconResId())
        tvName?.setText(data.getTxtResId())

        if (data.isEnable) {
            llContent?.setAlpha(1f)
        } else {
            llContent?.setAlpha(0.3f)
        }
        llContent?.setVisibility(data.visiability)
        ivBadge?.setVisibility(if (data.isShowBadge) View.VISIBLE else View.GONE)

        // The shader paints the label with a vertical gradient that spans the text size in pixels,
        // or 10 if the paint is missing. The else branch clears the shader, so a recycled holder
        // does not keep a previous item's gradient.
        if (data.isTxtSpecialColor) {
            val textSize = tvName?.getPaint()?.textSize;
            val color1 = manager?.context?.getResources()?.getColor(R.color.color_primary_gradient_start);
            val color2 = manager?.context?.getResources()?.getColor(R.color.color_primary_gradient_end);
            val shader = LinearGradient(0f, 0f, 0F, textSize
                    ?: 10F, color1 ?: 0, color2 ?: 0, Shader.TileMode.CLAMP);
            tvName?.getPaint()?.setShader(shader);
        } else {
            tvName?.getPaint()?.setShader(null);
        }
        tvName?.invalidate();
    }
}
