/*
 * Abstract popup that shows a refreshable list of lucky bag entries, with empty and network-error
 * states. Subclasses implement requestLuckyList, fill the shared datas list, notify the adapter,
 * and then call showLayout, showEmptyError or showNetError. Loading starts from show(), which
 * resizes the popup through updatePopWidth and then requests the list; a pull-to-refresh requests
 * it again. initPopViews must run before any of this, because it creates the views, the adapter
 * and the layout manager that the other methods reach through nullable fields.
 */
package com.ixdevex.uplive.live.dc.holder.luckypag

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dao.luckypag.LuckyPagDao
import com.ixdevex.uplive.live.dao.luckypag.LuckyPagDaoImpl
import com.ixdevex.uplive.live.dc.holder.adapter.LuckyBagWinnerListAdapter
import com.ixdevex.uplive.live.model.json.GameLuckyWinnerModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.BaseView
import unnamed.BasePopup
import unnamed.Logger6

abstract class BaseLiveLuckyPagListHolder(manager: BaseView) : BasePopup(manager), View.OnClickListener {

    var flPrepareRoot: View? = null
    var tvTitle: TextView? = null
    var tvOpen: View? = null
    var swipeRefreshLayout: VSwipRefreshLayout? = null
    var recyclerCommon: RecyclerView? = null
    var layoutError: LinearLayout? = null
    var ivImage: ImageView? = null
    var txtDes: TextView? = null


    var adapter: LuckyBagWinnerListAdapter? = null
    var layoutManager: WrapContentLinearLayoutManager? = null

    /**
     * The adapter receives this same instance, so subclasses must change it in place and then
     * notify the adapter; replacing the list would leave the adapter showing the old one.
     */
    val datas: MutableList<GameLuckyWinnerModel> = ArrayList()

    /**
     * Built once from the manager's context when the holder is constructed, and shared by every
     * request made by subclasses.
     */
    val dao: LuckyPagDao = LuckyPagDaoImpl(manager.context)


    override fun initPop(): View {
        val mView = super.initPop()
        popupWindow.setOnDismissListener {}
        return mView
    }

    override fun initViews(view: View) {
        // Only stores the view and does not call super.
        this.view = view
    }

    override fun getContentResId(): Int {
        return R.layout.live_pag_lucky_pop_result
    }

    override fun initPopViews() {
        super.initPopViews()
        flPrepareRoot = contentView.findViewById(R.id.flPrepareRoot)
        tvTitle = contentView.findViewById(R.id.tv_title)
        tvOpen = contentView.findViewById(R.id.tv_open)
        layoutError = contentView.findViewById(R.id.layoutError)
        ivImage = contentView.findViewById(R.id.ivImage)
        txtDes = contentView.findViewById(R.id.txtDes)
        swipeRefreshLayout = contentView.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setColorSchemeResources(R.color.colorPrimary)
        recyclerCommon = contentView.findViewById(R.id.recyclerCommon)
        layoutManager = WrapContentLinearLayoutManager(manager.context)
        layoutManager?.orientation = LinearLayoutManager.VERTICAL
        recyclerCommon?.layoutManager = layoutManager

        swipeRefreshLayout?.setOnRefreshListener {
            // The spinner is stopped at once, before the new request returns; subclass callbacks
            // also clear it when the response comes.
            swipeRefreshLayout?.isRefreshing = false
            requestLuckyList()
        }
        // Shows the spinner from build time until the first request callback clears it.
        swipeRefreshLayout?.isRefreshing = true

        // This cast holds only because datas is created as an ArrayList; any other MutableList
        // implementation would fail here.
        adapter = LuckyBagWinnerListAdapter(manager, datas as ArrayList<GameLuckyWinnerModel>, true)

        recyclerCommon?.adapter = adapter

        // Tapping the root area dismisses the popup.
        flPrepareRoot?.onBlockClick {
            disMiss()
        }
    }

    override fun onClick(v: View) {
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onShowFinish() {
        super.onShowFinish()
        disMiss()
    }

    override fun show() {
        super.show()
        // The width is updated after super.show() because PopupWindow.update only changes a window
        // that is already showing; this call also triggers the first list load.
        updatePopWidth(popupWindow)
    }

    /**
     * The empty and network-error states share one layout and differ only in text and image; both
     * hide the list.
     */
    fun showEmptyError() {
        txtDes?.text = manager.getString(R.string.empty)
        ivImage?.setImageResource(R.mipmap.empty_error_black)
        recyclerCommon?.visibility = View.GONE
        layoutError?.visibility = View.VISIBLE
    }

    fun showNetError() {
        txtDes?.text = manager.getString(R.string.net_error_refresh)
        ivImage?.setImageResource(R.mipmap.error_net)
        recyclerCommon?.visibility = View.GONE
        layoutError?.visibility = View.VISIBLE
    }

    fun showLayout() {
        recyclerCommon?.visibility = View.VISIBLE
        layoutError?.visibility = View.GONE
    }

    /**
     * Called on show and on pull-to-refresh; implementations must clear the refresh spinner and
     * pick one of the three display states.
     */
    abstract fun requestLuckyList()

    fun updatePopWidth(mFilterPop: PopupWindow?) {
        try {
            // Resizing is skipped when there is no popup or content view, but the list is still
            // requested.
            if (null != mFilterPop && mFilterPop.contentView != null) {
                // Sets the width from the activity's safe width and the height to MATCH_PARENT.
                mFilterPop.update(CommonUtils.getSafeActivityWidth(manager.context), ViewGroup.LayoutParams.MATCH_PARENT)
            }
            requestLuckyList()
        } catch (e: Exception) {
            Logger6.error(e.message)
            CrashReport.report(e)
        }
    }

}
