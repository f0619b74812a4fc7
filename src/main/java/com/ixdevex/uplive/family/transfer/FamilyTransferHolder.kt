/*
 * Shows the members a family can be transferred to and passes the user's actions to
 * FamilyTransferManager. It finds the views, sets up a recycler with a load-more scroll listener
 * and a blank footer, and switches between an empty or error state and the list content. The
 * manager calls back through setData, addData and setRefresh. All of these work on one
 * userInfoList, which is the same list instance the adapter holds, so changes show up after
 * notifyDataSetChanged. Both setData and addData drop the entry whose uid equals the signed-in
 * user's uid, and failures are logged and reported instead of thrown.
 */
package com.ixdevex.uplive.family.transfer

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.ScrollLoadMoreListener
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.UserSession
import unnamed.EmptyStateView
import unnamed.Logger6 as LogUtils

class FamilyTransferHolder(
    val manager: FamilyTransferManager, val view: View, val dialog:
    FamilyTransferDialogFragment
) {
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerCommon: RecyclerView? = null
    private var isRequesting: Boolean = false
    private var adapter: FamilyTransferAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * The adapter keeps this exact instance, so it must be cleared and filled in place, never
     * reassigned.
     */
    private var userInfoList: MutableList<FamilyMemberModel> = arrayListOf()
    private var layoutGroupCreateDetail: View? = null
    private var errorView: EmptyStateView? = null
    private var btnCreateGroup: Button? = null
    init {
        try {
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
            swipeRefreshLayout?.apply {
                swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorPrimary))
            }
            // Pull-to-refresh starts off. setData turns it on only when the filtered list is
            // empty, so the user can retry from the empty state.
            swipeRefreshLayout?.isEnabled = false
            swipeRefreshLayout?.setOnRefreshListener {
                isRequesting = true
                manager.refreshData()
            }
            recyclerCommon = view.findViewById(R.id.recyclerCommon)
            layoutGroupCreateDetail = view.findViewById(R.id.layoutGroupCreateDetail)
            // The EmptyStateView wraps layoutGroupCreateDetail as its content and starts in the
            // error state until setData finds at least one member.
            errorView = EmptyStateView(view, view.context).setEmptyText(R.string.no_more_data)
            errorView?.setContentView(layoutGroupCreateDetail)
            errorView?.showError()
            btnCreateGroup = view.findViewById(R.id.btnCreateGroup)
            initRecyclerView(view.context)
            btnCreateGroup?.setOnClickListener { onClicked(it) }
            // consume clicks on the content so they do not reach the outer view
            view.findViewById<View>(R.id.layout).setOnClickListener { }
            // Clicks on the root that the inner layout does not consume close the dialog.
            // dismissAllowingStateLoss closes it even after state has been saved.
            view.setOnClickListener {
                dialog.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
            CrashReport.report(e)
        }
    }

    private fun initRecyclerView(context: Context) {
        try {
            recyclerCommon?.apply {
                linearLayoutManager = WrapContentLinearLayoutManager(context)
                layoutManager = linearLayoutManager
            }
            // Reaching the end of the list asks the manager for the next page, which comes back
            // through addData.
            recyclerCommon?.addOnScrollListener(ScrollLoadMoreListener({
                manager.loadMore()
            }))
            // The adapter gets the same userInfoList instance and the confirm button.
            adapter = FamilyTransferAdapter(context, userInfoList, btnCreateGroup)
            val view =
                View(context).apply {
                    // A full-width footer (-1 is MATCH_PARENT), 80dp tall, leaves blank space
                    // below the last row.
                    layoutParams = FrameLayout.LayoutParams(-1, PixelUtils.dip2px(context, 80f))
                }
            adapter?.setFooterView(view)
            recyclerCommon?.adapter = adapter
        } catch (e: Exception) {
            LogUtils.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * Appends one page and skips the current user. It does not switch the empty or content state,
     * and an empty page still triggers a redraw.
     */
    fun addData(userInfoList: List<FamilyMemberModel>) {
        try {
            if (CommonUtils.isListNotEmpty(userInfoList)) {
                for (data in userInfoList) {
                    if (data.uid != UserSession.getUid()) {
                        this.userInfoList.add(data)
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            LogUtils.logException(e)
            CrashReport.report(e)
        }
    }

    fun onClicked(view : View){
        when(view.id){
            R.id.btnCreateGroup -> {
                // If the adapter has no selection, the chain yields null and no transfer is
                // requested.
                adapter?.selectUserInfo?.toLong()?.let { manager.doTransfer(it) }
            }

        }
    }

    /**
     * Replaces the whole list, and null counts as no members. For example, if the server returns
     * only the current user, the filtered list is empty, so refresh is enabled and the empty state
     * is shown.
     */
    fun setData(userInfoList: List<FamilyMemberModel>?) {
        try {
            swipeRefreshLayout?.isEnabled = false
            this.userInfoList.clear()
            if (userInfoList != null)
                for (u in userInfoList) {
                    if(u.uid != UserSession.getUid()){
                        this.userInfoList.add(u)
                    }
                }
            if (CommonUtils.isListEmpty(this.userInfoList)) {
                swipeRefreshLayout?.isEnabled = true
                showEmptyError()
                return
            }
            showLayout()
            adapter?.notifyDataSetChanged()
            // This runs only on the non-empty path, because the empty path returns before reaching
            // it.
            adapter?.onSelected(null)
        } catch (e: Exception) {
            LogUtils.logException(e)
            CrashReport.report(e)
        }
    }

    fun setRefresh(refresh: Boolean) {
        isRequesting = refresh
        // Posting to the view's queue runs the spinner change on the UI thread after any pending
        // view work.
        swipeRefreshLayout?.post {
            swipeRefreshLayout?.isRefreshing = refresh
        }
    }


    fun showEmptyError() {
        errorView?.showError()
    }

    fun showLayout() {
        errorView?.showContent()
    }
}
