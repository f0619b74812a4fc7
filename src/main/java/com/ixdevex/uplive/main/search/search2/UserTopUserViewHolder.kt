/*
 * Shows a horizontal list of top users inside one row of a larger list, and forwards data and
 * follow-state updates to its TopUserAdapter. The inner list, its decoration and the adapter are
 * built once, in init, and reused on every setDatas call.
 */
package com.ixdevex.uplive.main.search.search2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.search.search2.model.UserTopUserModel
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView

class UserTopUserViewHolder(manager: BaseView, itemView: View) : RecyclerHolder<UserTopUserModel>(manager, itemView) {
    private var rvTopUserList: RecyclerView? = null // 顶部推荐列表
    private var topUserAdapter: TopUserAdapter? = null

    init {
        initView(itemView)
    }

    override fun initView(view: View) {
        rvTopUserList = view.findViewById(R.id.rvTopUserList)
        topUserAdapter = TopUserAdapter(manager)
        rvTopUserList?.apply {
            layoutManager = LinearLayoutManager(manager.context, LinearLayoutManager.HORIZONTAL, false)
            // Each child gets a left gap of 5dp in the occident style or 10dp otherwise, plus an
            // 8dp bottom gap, converted to pixels.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.left =
                        PixelUtils.dip2px(manager.context, if (UserConfigs.isOccidentStyle()) 5f else 10f)
                    outRect.bottom = PixelUtils.dip2px(manager.context, 8f)
                }
            })
            adapter = topUserAdapter
        }
    }

    override fun setDatas(data: UserTopUserModel) {
        topUserAdapter?.setData(data.topUserModels)
    }

    /**
     * Passes one uid's new follow state straight to the adapter.
     */
    fun updateFollowState(uid: Long, followState: Boolean) {
        topUserAdapter?.updateFollowState(uid, followState)
    }

}
