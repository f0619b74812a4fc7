/*
 * Binds a discover-feed row that previews countries from a LiveListModel in a GridView and links
 * to the full country list. The holder creates one list in initView and gives it to
 * DiscoverCountryAdapter, so setDatas refills that list in place and then notifies the adapter.
 * The adapter shows at most six countries, and setDatas sizes the grid to at most two rows to
 * match. Tapping a cell opens HotCountryLiveListActivity with a country LanguageLabelModel, and
 * tapping txtMore opens CountryListActivity.
 */
package com.ixdevex.uplive.main.discover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.countrylist.CountryListActivity
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.FeedLatestNewList
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.BaseGridAdapter
import unnamed.BaseView

class DiscoverCountryListHolder(manager: BaseView, itemView: View?) : RecyclerHolder<LiveListModel>(manager, itemView), View.OnClickListener {

    private var gridCountry: GridView? = null
    private var adapter: DiscoverCountryAdapter? = null
    private var models: MutableList<FeedLatestNewList.CountryICon>? = null
    private var heightItem = 0
    private var txtMore: View? = null

    init {
        initView(itemView)
    }

    override fun initView(view: View?) {
        gridCountry = view?.findViewById(R.id.gridCountry) as GridView?
        txtMore = view?.findViewById(R.id.txtMore)
        txtMore?.setOnClickListener(this)
        val list = ArrayList<FeedLatestNewList.CountryICon>()
        models = list
        adapter = DiscoverCountryAdapter(list, manager)
        gridCountry?.adapter = adapter
        // Base unit for the grid height computed in setDatas.
        heightItem = PixelUtils.getDimensionPixelSize(manager.context, R.dimen.twelve_dp)
    }


    override fun setDatas(model: LiveListModel) {
        // Cleared first so an empty or null country list leaves the grid empty, though the grid
        // height is then left as it was.
        models?.clear()
        if (CommonUtils.isListNotEmpty(model.discoverCountryList)) {
            models?.clear()
            models?.addAll(model.discoverCountryList)

            // Rows of three, rounded up: for 5 countries, 5 / 3 = 1 plus 1 for the remainder of 2,
            // giving 2.
            val line = (model.discoverCountryList?.size ?: 0) / 3 + if ((model.discoverCountryList?.size ?: 0) % 3 > 0) 1 else 0
            val lines = Math.min(2, line)
            if (gridCountry != null) {
                var layoutParams = gridCountry?.layoutParams
                if (null != layoutParams) {
                    // Each row counts as three units of heightItem plus one more unit, minus 1
                    // pixel overall; with 2 rows this is heightItem * 3 * 2 + heightItem * 2 - 1 =
                    // 8 * heightItem - 1.
                    layoutParams.height = heightItem * 3 * lines + heightItem * lines - 1
                }
                gridCountry?.layoutParams = layoutParams
            }
        }
        adapter?.notifyDataSetChanged()
    }

    inner class DiscoverCountryAdapter(datas: List<FeedLatestNewList.CountryICon>, manager: BaseView) : BaseGridAdapter<FeedLatestNewList.CountryICon>(manager, datas) {

        private var inflate: LayoutInflater? = null

        /**
         * Capped at six, matching the two-row limit with three per row used in setDatas.
         */
        override fun getCount(): Int = Math.min(datas?.size ?: 0, 6)

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            val holder: CountryGridHolder
            val convertView: View
            // Reuses a recycled cell when one is given, keeping its CountryGridHolder in the view
            // tag.
            if (view == null) {
                holder = CountryGridHolder()
                convertView = holder.initContentView(viewGroup)
                convertView.tag = holder
            } else {
                holder = view.tag as CountryGridHolder
                convertView = view
            }
            holder.setDatas(datas.get(i))

            // Set again on every bind so the listener captures the current position i and this
            // cell's holder.
            convertView.setOnClickListener {
                val model = LanguageLabelModel().apply {
                    key = datas[i].countryCode
                    value = holder.countryName
                    labelType = LanguageLabelModel.LabelType.COUNTRY
                }
                AppJumper.startActivityWithParcelable(manager.context, HotCountryLiveListActivity::class.java, "language", model)
            }
            return convertView
        }

        init {
            inflate = LayoutInflater.from(manager.context)
        }
    }

    override fun onClick(view: View) {
        ActivityNavigator.startActivity(manager.context, CountryListActivity::class.java)
    }

    inner class CountryGridHolder : BaseHolder(manager) {
        private var txtCountryName: TextView? = null
        private var ivFlag: PPImageView? = null

        val countryName: String
            get() = if (txtCountryName?.tag == null) "" else txtCountryName?.tag as String

        override fun initContentView(parent: ViewGroup): View {
            val view = LayoutInflater.from(getManager().context).inflate(R.layout.include_main_live_list_discover_country, parent, false)
            initViews(view)
            return view
        }

        override fun initViews(view: View) {
            txtCountryName = view.findViewById(R.id.txtCountryName) as TextView?
            ivFlag = view.findViewById(R.id.ivFlag) as PPImageView?
        }

        fun setDatas(model: FeedLatestNewList.CountryICon) {
            txtCountryName?.text = model.countryName
            // The displayed name is cached in the tag so countryName can return it when the cell
            // is clicked.
            txtCountryName?.tag = txtCountryName?.text.toString()
            ivFlag?.setImageURI(model.iconUrl)
        }
    }
}
