/*
 * Adapts recommendation entries to a grid in which the entry's own view type picks the row layout.
 * Types 1 to 3 become title rows whose text depends on the type, and every other type becomes a
 * user cell.
 */
package com.ixdevex.uplive.main.oneclickfollow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.model.user.RecommendUserModel
import unnamed.BaseView

/**
 * Function: 推荐用户列表的适配器
 */
class RecommendListAdapter(data: List<RecommendUserModel>, manager: BaseView) :
    RecyclerAdapter<RecommendUserModel>(data, manager) {


    override fun getItemViewType(position: Int): Int {
        datas?.size
        // The view type comes straight from the model, which matches the span lookup in
        // OneClickFollowDC, where 1 to 3 fill a row and 4 fills one cell.
        return datas.get(position).getViewType()
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerHolder<RecommendUserModel>? {
        val holder: RecyclerHolder<RecommendUserModel>?
        when (viewType) {
            // Any type other than 1, 2 or 3, including 4, gets the user-cell layout.
            1, 2, 3 -> {
                val itemView = View.inflate(parent.context, R.layout.item_recommend_title, null)
                holder = RecommendTitle(manager, itemView)
            }
            else -> {
                val itemView = View.inflate(parent.context, R.layout.item_recomend_user_list, null)
                holder = RecommendUserHolder(manager, itemView)
            }
        }
        return holder
    }

    class RecommendTitle(manager: BaseView, itemView: View) :
        RecyclerHolder<RecommendUserModel>(manager, itemView) {
        private var txtTitle: TextView? = null

        init {
            initView(itemView)
        }

        override fun initView(view: View?) {
            super.initView(view)
            txtTitle = view?.findViewById(R.id.txtTitle)
        }

        override fun setDatas(data: RecommendUserModel) {
            super.setDatas(data)
            // Each header type has its own string; for any other type the text is not set here.
            when (data.getViewType()) {
                1 -> {
                    txtTitle?.setText(R.string.recommend_living)
                }
                2 -> {
                    txtTitle?.setText(R.string.recommend_hot)
                }
                3 -> {
                    txtTitle?.setText(R.string.recommend_host)
                }
            }
        }
    }
}
