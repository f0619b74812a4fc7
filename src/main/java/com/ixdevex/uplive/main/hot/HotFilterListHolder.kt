/*
 * Renders one filter section of the hot page, a title over a three-column grid of labels, and
 * turns taps on those labels into screen launches or messages to the owning view. The generic V is
 * the label type: subclasses fill dataList, draw each label in setLabelData and react to a
 * selection in updateSelectView. Each inner item holder tags its view with its data and sends
 * clicks back to this holder's onClick, which picks an action by the tag's runtime type. setDatas
 * resizes the grid to fit dataList before it refreshes the inner adapter.
 */
package com.ixdevex.uplive.main.hot

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity
import com.ixdevex.uplive.main.discover.DiscoverLanguageActivity
import com.ixdevex.uplive.main.game.GameLiveListActivity
import com.ixdevex.uplive.main.model.HotFilterGenderModel
import com.ixdevex.uplive.main.model.HotFilterModel
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.proto.FeedHotList
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Logger6
import unnamed.UserSession

open class HotFilterListHolder<V>(manager: BaseView?, view: View?) : RecyclerHolder<HotFilterModel>(manager, view), View.OnClickListener {
    var layoutFilterParent: View? = view?.findViewById<View>(R.id.layoutFilterParent)
    var txtTitle: TextView? = view?.findViewById<TextView>(R.id.txtLabelTitle)
    var dividerHeader: View? = view?.findViewById<View>(R.id.dividerHeader)
    var filterDetail: RecyclerView? = view?.findViewById<RecyclerView>(R.id.filterDetail)
    /**
     * Given to the inner adapter when the adapter is created; subclasses refill it before they
     * call setDatas.
     */
    var dataList: MutableList<V> = mutableListOf()
    var adapter: HotFilterItemAdapter? = HotFilterItemAdapter()
    /**
     * Gates the resize and refresh in setDatas; when it is false, the base setDatas does nothing.
     */
    var needResetFilterLabelList = true
    /**
     * Both start at -1 and are set in init from the six_dp dimension: space is its pixel size (0
     * without a manager), and itemHeight is twice that.
     */
    var itemHeight = -1
    var space = -1
    /**
     * Compared with the tapped gender in onClick, so tapping the gender that is already selected
     * sends no gender message.
     */
    var selectGender = 0
    open fun needShowMore(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
        // HotFilterItemHolder.setDatas sets this tag; a click on a view without it does nothing at
        // all.
        val childData = v?.getTag(R.id.tag_filter_more_status)
        if (childData != null) {
            Logger6.d("HotFilter", "click label ${v?.tag}")
            if (childData is FeedHotList.Button) {
                val model = LanguageLabelModel()
                model.key = childData.value
                model.labelType = LanguageLabelModel.LabelType.COUNTRY
                model.value = childData.name
                // Recent-watch labels pass pageFrom 32 to the country screen, and every other
                // holder passes 1.
                if (this is HotFilterRecentHolder) {
                    model.pageFrom = 32
                } else {
                    model.pageFrom = 1
                }
                AppJumper.startActivityWithParcelable(manager.context, HotCountryActivity::class.java, "language", model)

                ClientStatisticsReporter.saveStatistics(PPMobConstant.hotFilterContry, model.key)
            } else if (childData is LabelDetailInfoOuterClass.LabelDetailInfo) {
                jumpByLabel(childData)
            } else if (childData is LanguageLabelModel) {
                val bundle = Bundle()
                bundle.putParcelable("language", childData)
                AppJumper.startActivityWithBundle(manager.context, DiscoverLanguageActivity::class.java, bundle)
            } else if (childData is HotFilterGenderModel) {
                // Re-tapping the current gender skips the view update and the gender message, but
                // 10105 below is still sent.
                if (selectGender != childData.gender) {
                    updateSelectView(v!!)
                    manager.sendMessage(manager.obtainMessage(10114, childData.gender))
                }
            }
            // Sent after every tagged click, whichever branch ran, and also when no branch
            // matched.
            manager.sendEmptyMessage(10105)
        }

    }

    init {
        this.filterDetail?.apply {
            // Three columns, which the top offset below and the row count in setDatas both assume.
            layoutManager = WrapContentGridLayoutManager(manager?.context, 3)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    outRect.left = space
                    outRect.right = space
                    // Positions 0 to 2 form the first row, so only later rows get a top gap of two
                    // spaces. space is read at layout time, so it takes effect even though init
                    // sets it after this decoration is added.
                    outRect.top = if (childAdapterPosition <= 2) 0 else space * 2
                    outRect.bottom = 0

                }
            })
        }
        space = manager?.getDimenForPixSize(R.dimen.six_dp) ?: 0
        itemHeight = space * 2
        this.filterDetail?.adapter = adapter
        // Called last, so subclass overrides see the views and the adapter already set; properties
        // declared in a subclass are not initialized yet at this point.
        initView(view)
    }

    open fun setLabelData(view: View?, ivHot: ImageView?, txtLabel: TextView?, data: V) {

    }

    /**
     * Maps the label type to a screen and a LanguageLabelModel. Host, avatar and broadcast labels
     * carry their key and name, voice and pay use a string resource as the title with no key, and
     * multi-live uses the user's country code as its key. A type that matches no branch opens
     * nothing.
     */
    private fun jumpByLabel(info: LabelDetailInfoOuterClass.LabelDetailInfo) {

        if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.HOST) {
            val model = LanguageLabelModel()
            model.key = info.label
            model.value = info.name
            model.labelType = LanguageLabelModel.LabelType.TALENT
            AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", model)
        } else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.AVATAR) {
            val model = LanguageLabelModel()
            model.key = info.label
            model.value = info.name
            model.labelType = LanguageLabelModel.LabelType.AVATAR
            AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", model)
        } else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.VOICE) {
            val model = LanguageLabelModel()
            model.value = manager.getString(R.string.live_top_voice_live_title)
            model.labelType = LanguageLabelModel.LabelType.VOICE
            AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", model)
        } else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.PAY) {
            val model = LanguageLabelModel()
            model.value = manager.getString(R.string.public_recharge_live_list)
            model.labelType = LanguageLabelModel.LabelType.BROADCAST
            AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", model)
        } else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.MULTIPLE_LIVE) {
            val model = LanguageLabelModel()
            model.key = UserSession.getCountryCode()
            model.value = info.name
            model.labelType = LanguageLabelModel.LabelType.MULTIPLE_ONLINE
            AppJumper.startActivityWithParcelable(manager.context, HotCountryLiveListActivity::class.java, "language", model)
        } else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.QUANLITY_NO) {
            val model = LanguageLabelModel()
            model.value = info.name
            model.labelType = LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST
            AppJumper.startActivityWithParcelable(manager.context, HotCountryLiveListActivity::class.java, "language", model)
        } else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.GAME_LIVE) {
            // The game list gets an empty model, passed in a bundle rather than through
            // startActivityWithParcelable.
            val model = LanguageLabelModel()
            val bundle = Bundle()
            bundle.putParcelable("language", model)
            AppJumper.startActivityWithBundle(manager.context, GameLiveListActivity::class.java, bundle)
        }
        else if (info.type == LabelDetailInfoOuterClass.LabelDetailInfo.Type.BC) {
            val model = LanguageLabelModel()
            model.key = info.label
            model.value = info.name
            model.labelType = LanguageLabelModel.LabelType.START_BC
            AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", model)
        }
    }


    /**
     * Ignores data itself; subclasses load dataList first and then call this.
     */
    override fun setDatas(data: HotFilterModel) {
        if (needResetFilterLabelList) {
            //方式一：删除view 操作太多  方式二：不删总高度必然不变，但是item少了  方式三：动态修改layout高度
            filterDetail?.layoutParams?.apply {
                // The row count is ceil(n / 3), each row counts as four itemHeights, and one
                // itemHeight is taken off. With space 6 px (itemHeight 12) and 7 labels: 3 rows ×
                // 48 − 12 = 132 px.
                height = Math.ceil(dataList.size * 1.0 / 3).toInt() * itemHeight * 2 * 2 - itemHeight
            }
            adapter?.notifyDataSetChanged()
        }
    }

    open fun updateSelectView(v: View) {

    }

    inner class HotFilterItemHolder(view: View) : RecyclerHolder<V>(view) {
        private var txtLabelView: TextView? = null
        private var ivHot: ImageView? = null

        init {
            initView(view)
        }

        override fun initView(view: View?) {
            txtLabelView = view?.findViewById(R.id.txtLabelView)
            ivHot = view?.findViewById(R.id.ivHot)
            // Every item uses the outer holder as its click listener.
            view?.setOnClickListener(this@HotFilterListHolder)
        }

        override fun setDatas(data: V & Any, i: Int) {
            // Storing the data as this tag is how the outer onClick learns what was tapped;
            // drawing is left to the outer setLabelData.
            itemView.setTag(R.id.tag_filter_more_status, data)
            setLabelData(itemView, ivHot, txtLabelView, data)
        }


    }

    inner class HotFilterItemAdapter : RecyclerAdapter<V>(dataList, manager) {
        override fun getViewHolder(group: ViewGroup?, i: Int): RecyclerHolder<*> {
            // Every item inflates dialog_live_list_filter_item with no parent; the view type i is
            // not used.
            return HotFilterItemHolder(LayoutInflater.from(manager.context).inflate(R.layout.dialog_live_list_filter_item, null, false))
        }
    }

}
