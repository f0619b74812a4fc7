/*
 * Shows the user's search history as tappable chips inside a wrapping layout capped at two lines.
 * User actions go to the owning view as messages. Tapping clear sends 10088, and tapping a chip
 * sends 10089 with the chip's text. Running out of room sends 10090 with the index at which
 * display stopped.
 */
package com.ixdevex.uplive.main.search

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.model.db.SearchHistoryModel
import com.ixdevex.uplive.model.user.FollowUserSearchModel
import com.ixdevex.uplive.widget.AutoNewLineLayout
import unnamed.BaseView

class SearchHistoryHolder(manager: BaseView, itemView: View) : RecyclerHolder<FollowUserSearchModel>(manager, itemView), View.OnClickListener {
    private var clearHistory: ImageView? = null
    private var layoutSearchHistory: AutoNewLineLayout? = null

    init {
        initView(itemView)
    }

    override fun initView(itemView: View) {
        clearHistory = itemView.findViewById(R.id.clearHistory)
        layoutSearchHistory = itemView.findViewById(R.id.layoutSearchHistory)
        layoutSearchHistory?.setMaxLines(2)
        clearHistory?.setOnClickListener(this)
        // Replaces the item's layout params so the history block spans the full width and wraps
        // its height.
        itemView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.clearHistory -> {
                //清除历史
                manager.sendEmptyMessage(10088)
            }
            else -> {
                // Chips store their SearchHistoryModel in the tag, so any other click without such
                // a tag is ignored.
                if (view?.tag != null && view.tag is SearchHistoryModel) {
                    manager.sendMessage(manager.obtainMessage(10089, (view.tag as SearchHistoryModel).content))
                }
            }
        }
    }

    override fun setDatas(data: FollowUserSearchModel) {
        // Removes chips left from a previous bind, because the holder may be rebound to new data.
        layoutSearchHistory?.removeAllViews()
        for (model in data.searchHistoryList) {
            // This is checked before each chip is inflated. Once the layout reports a positive max
            // show index, that index is sent as 10090 and no more chips are added. With no layout,
            // the default of -1 never stops the loop.
            if ((layoutSearchHistory?.getMaxShowIndex() ?: -1) > 0) {//不再显示
                manager.sendMessage(manager.obtainMessage(10090, layoutSearchHistory?.getMaxShowIndex()))
                break
            }
            val inflate = LayoutInflater.from(manager.context).inflate(R.layout.item_hot_gender, layoutSearchHistory, false)
            inflate.findViewById<LinearLayout>(R.id.layoutLabel)?.background = ContextCompat.getDrawable(manager.context, R.drawable.label_search_history)
            inflate.findViewById<TextView>(R.id.txtGenderShow)?.let {
                it.text = model.content
                // The tag lets onClick recover the model and send its content.
                it.tag = model
                it.setTextColor(manager.getColor(R.color.txt_black_3_white))
                it.setOnClickListener(this)
            }
            layoutSearchHistory?.addView(inflate)
        }
    }
}
