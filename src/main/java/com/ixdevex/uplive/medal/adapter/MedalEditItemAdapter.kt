/*
 * Binds a grid of editable medal slots and replaces single slots on request. onBindView shows
 * either a filled slot, with its type-2 resource image and a delete icon, or an empty slot, with a
 * default image and its sort number, and forwards taps to medalEditListener with the position.
 * updateItem swaps a copied, edited list into the adapter.
 */
package com.ixdevex.uplive.medal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.medal.data.model.MedalShowInfoModel
import com.ixdevex.uplive.proto.activity.MedalResourceInfoOuterClass.MedalResourceInfo
import com.ixdevex.widgets.itemselect.grid.adapter.BaseAdapter
import unnamed.MedalItemListener

class MedalEditItemAdapter(context : Context?, items : List<MedalShowInfoModel>) :BaseAdapter<MedalShowInfoModel>(items) {
    /**
     * Receives tap callbacks from bound views; while it is null, taps do nothing.
     * setOnMedalEditListener assigns the same field.
     */
    var medalEditListener : MedalItemListener? = null


    override fun onBindView(view: View, i: Int) {
        getItem(i)?.let {
            val view1 = view.findViewById<ImageView>(R.id.imageView1)
            val view2 = view.findViewById<PPImageView>(R.id.ppImageView)
            val view3 = view.findViewById<ImageView>(R.id.imageView2)
            val view4 = view.findViewById<TextView>(R.id.numberView)

            // A positive medalId marks a filled slot; zero or negative means an empty one.
            if (it.medalId > 0){
                val historyMedalResource = getMedalResourceInfoByType(2, it.resources)
                historyMedalResource?.let {medalResourceInfo ->
                    view2?.setAutoPlayUrl(medalResourceInfo.url)
                }
                view3.visibility = View.VISIBLE
                view4.visibility = View.GONE
            } else {
                view2?.setImageResource(R.mipmap.icon_medal_edit_default)
                view4.text = it.showSort.toString()
                // INVISIBLE rather than GONE keeps the delete icon's space in the layout.
                view3.visibility = View.INVISIBLE
                view4.visibility = View.VISIBLE
            }

            // The position i is captured at bind time, so the callbacks report the index this view
            // was last bound to.
            view1!!.onBlockClick {
                medalEditListener?.onUpdateMedalItem(i)
            }

            view2!!.onBlockClick {
                medalEditListener?.onUpdateMedalItem(i)
            }

            view3!!.onBlockClick {
                medalEditListener?.onDeleteMedalItem(i)
            }
        }
    }

    fun updateItem(removeIndex : Int, item : MedalShowInfoModel) : List<MedalShowInfoModel>? {
        val res = getItems() as? ArrayList<MedalShowInfoModel>
        // -1 means nothing to replace: the current list is returned unchanged, or null if it is
        // not an ArrayList.
        if (-1 != removeIndex) {
            val temp = ArrayList<MedalShowInfoModel>()
            res?.let {
                if (it.size > 0){
                    temp.addAll(res)
                }
            }
            // When the current list is empty or not an ArrayList, temp stays empty, nothing is
            // replaced and the adapter receives an empty list. Otherwise an index outside 0 until
            // size throws IndexOutOfBoundsException.
            if (temp.size > 0){
                temp.set(removeIndex, item)
            }
            swapItems(temp, false)
            return temp
        }
        return res
    }

    fun setOnMedalEditListener(medalEditListener : MedalItemListener) {
        this.medalEditListener = medalEditListener
    }

    /**
     * 获取当前型态的徽章
     */
    private fun getMedalResourceInfoByType(type : Int, resourceList : List<MedalResourceInfo>?) : MedalResourceInfo? {
        return resourceList?.ifEmpty {
            return@ifEmpty null
        }?.find { it.type == type }
    }

    /**
     * Inflated without a parent, so layout_ attributes on the layout's root are not applied.
     */
    override fun getView(context: Context, viewGroup: ViewGroup, i: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.item_medal_edit_view, null, false)
    }
}
