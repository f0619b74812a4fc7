/*
 * Shows a three-column grid of countries with pull-to-refresh, an empty or error state and a
 * toolbar title. One mutable list is created in initViews and handed to CountryListAdapter, so
 * setData only refills that list and notifies the adapter. Loading is started by sending message
 * 102 to the manager, both on first setup and on a swipe. The caller reports results back through
 * setRefresh, setData and showEmptyError. Each grid cell is a CountryListHolder that keeps its
 * country in the item view's tag and opens HotCountryLiveListActivity with a country
 * LanguageLabelModel when tapped.
 */
package com.ixdevex.uplive.main.countrylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity
import com.ixdevex.uplive.proto.FeedLatestCountryList
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import unnamed.AppJumper
import unnamed.PageManager
import unnamed.EmptyStateView

class CountryListDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {
    private var recyclerCommon: RecyclerView? = null
    private var swipeRefreshLayout: VSwipRefreshLayout? = null

    private var isRequesting = false
    /**
     * Same instance as the adapter's list; it is cleared and refilled in place rather than
     * replaced, so the adapter always sees the current data.
     */
    private var countryList: MutableList<FeedLatestCountryList.CountryICon>? = null
    private var adapter: CountryListAdapter? = null
    private var errorView: EmptyStateView? = null
    override fun initViews() {
        UpToolBar(view, manager.context).setTitleTextRes(R.string.discover_country_title)
        view.findViewById<View>(R.id.layoutToolBar).visibility = View.VISIBLE
        recyclerCommon = view.findViewById(R.id.recyclerCommon) as RecyclerView?
        swipeRefreshLayout = view.findViewById<VSwipRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))

        countryList = mutableListOf()
        adapter = CountryListAdapter(countryList)
        val padding = getDimensionPixelSize(R.dimen.thirteen_dp)
        recyclerCommon?.setPadding(padding, 0, padding, 0)
        recyclerCommon?.layoutManager = WrapContentGridLayoutManager(manager.context, 3)
        recyclerCommon?.adapter = adapter
        errorView = EmptyStateView(view, manager).apply {
            setEmptyText(R.string.discover_country_empty)
        }
        // The listener fires when the user pulls; the isRefreshing check means a load is requested
        // only while the indicator is actually showing.
        swipeRefreshLayout?.setOnRefreshListener {
            if (swipeRefreshLayout?.isRefreshing == true) {
                setRefresh(true)
                manager.sendEmptyMessage(102)
            }
        }
        // Initial load, sent only after the views and adapter exist, so the result has somewhere
        // to go.
        manager.sendEmptyMessage(102)
    }

    /**
     * A null list is treated as empty: the grid is cleared and the error or empty view is hidden,
     * so a state for no data appears only after a later showEmptyError call.
     */
    fun setData(datas: List<FeedLatestCountryList.CountryICon>?) {
        errorView?.hide()
        countryList?.clear()
        if (datas != null) {
            countryList?.addAll(datas)
        }
        adapter?.notifyDataSetChanged()
    }


    /**
     * 设置请求状态
     * @param isRequesting true表示接口数据请求中
     */
    fun setRefresh(isRequesting: Boolean) {
        this.isRequesting = isRequesting
        // Posted to the view rather than set directly, so the indicator change is applied from the
        // view's message queue.
        swipeRefreshLayout?.post {
            swipeRefreshLayout?.isRefreshing = isRequesting
        }
    }


    /**
     * 如果是空 则判断显示错误状态或者显示空状态
     *
     * @param isError 如果为空 并且isError为true则显示错误状态  ，否则显示空状态
     * @return ture 当前列表数据非空   false 当前列表数据为空时，会自动显示错误界面或这空状态界面
     */
    fun showEmptyError(isError: Boolean): Boolean {
        val size = countryList?.size ?: 0
        return if (size == 0) {
            if (isError) {
                errorView?.showError()
            } else {
                errorView?.showEmpty()
            }
            false
        } else {
            true
        }
    }

    inner class CountryListHolder(view: View?) : RecyclerHolder<FeedLatestCountryList.CountryICon>(manager, view), View.OnClickListener {
        private var txtCountryName: TextView? = null
        private var ivFlag: PPImageView? = null

        /**
         * Reads the name that setDatas cached in the text view's tag; before any bind this is an
         * empty string.
         */
        val countryName: String
            get() = if (txtCountryName?.tag != null) txtCountryName?.tag as String else ""

        init {
            initView(view)
        }

        override fun initView(view: View?) {
            ivFlag = view?.findViewById(R.id.ivFlag) as PPImageView?
            txtCountryName = view?.findViewById(R.id.txtCountryName) as TextView?
            view?.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The country comes from the item view tag set in setDatas, so a click before binding
            // does nothing.
            val country = v?.tag as? FeedLatestCountryList.CountryICon
            if (country != null) {
                val model = LanguageLabelModel().apply {
                    key = country.countryCode
                    value = countryName
                    labelType = LanguageLabelModel.LabelType.COUNTRY
                }
                AppJumper.startActivityWithParcelable(manager.context, HotCountryLiveListActivity::class.java, "language", model)

            }
        }

        override fun setDatas(data: FeedLatestCountryList.CountryICon) {
            itemView.tag = data
            ivFlag?.setImageURI(data.iconUrl)
            txtCountryName?.text = data.countryName
            // The displayed name is cached as a string in the tag so the click handler can pass it
            // as the label value.
            txtCountryName?.tag = txtCountryName?.text?.toString()
        }
    }

    inner class CountryListAdapter(lists: List<FeedLatestCountryList.CountryICon>?) : RecyclerAdapter<FeedLatestCountryList.CountryICon>(lists, manager) {
        override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> =
                CountryListHolder(LayoutInflater.from(manager.context).inflate(R.layout.item_discover_country, parent, false))
    }

    /**
     * Runs after the property initializers above, because Kotlin runs initializers and init blocks
     * in declaration order.
     */
    init {
        setView(R.layout.common_list_refresh, inflater, group)
    }
}
