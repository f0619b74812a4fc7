/*
 * Creates the row view holders for a social live list. It picks a holder class and layout from an
 * integer view type, and for types 39 and 40 also from whether the user config selects the
 * occident style. Binding is left wholly to the base adapter. Adapter values such as liveType,
 * canRefreshModel and isParty are copied into holders only when the holders are created, so later
 * changes do not reach holders that already exist.
 */
package com.ixdevex.uplive.main.social

import com.ixdevex.uplive.main.discover.LiveListMultiLiveStartHolder
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.discover.LanguageLiveListViewHolder
import com.ixdevex.uplive.main.focus.FocusEmptyErrorHolder
import com.ixdevex.uplive.main.hot.HotEmptyErrorHolder
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.main.livelistnew.LocationLiveListOccidentHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.SocialHotMessage
import com.ixdevex.uplive.utils.CommonUtils

import java.util.HashMap

import unnamed.BaseView
import unnamed.LabelSelectEvent

open class SocialLiveListAdapter : LiveListBaseAdapter {
    private var isStop = false
    private var isShowFirst: Boolean
    private var showPosition: String
    var hotCount = 0
    private var runnable: Runnable? = null
    var isParty = false

    /**
     * Stores the label select event for the base adapter and sets the default display flags. Both
     * constructors pass through here.
     */
    constructor(models: List<LiveListModel>, manager: BaseView, labelSelectEvent: LabelSelectEvent?) : super(models, manager) {
        labelSelect = labelSelectEvent
        isShowFirst = true
        showPosition = "1,3,5"
    }

    /**
     * Runs the primary constructor first, so isParty is false until this assignment. It must be
     * set before the list creates its first type 40 holder.
     */
    constructor(models: List<LiveListModel>, manager: BaseView, labelSelectEvent: LabelSelectEvent?, isParty: Boolean) : this(models, manager, labelSelectEvent) {
        this.isParty = isParty
    }

    /**
     * Maps view types to holders: 16 is the social empty state, 33 the load-more footer, 41 the
     * nearby language list, 38 the hot row and 37 a title. Any unlisted type, such as 0, gets the
     * generic error holder with its flag false. For example, type 40 with occident style off
     * yields a LiveListSocialHolder that carries the adapter's refresh setting and party flag.
     */
    override fun getViewHolder(group: ViewGroup?, i: Int): RecyclerHolder<LiveListModel> {
        var holder: RecyclerHolder<LiveListModel>? = null
        when {
            // If inflate is null, the holder receives a null view instead of the call failing
            // here.
            i == 16 -> holder = FocusEmptyErrorHolder(manager, inflate?.inflate(R.layout.common_error_social_empty, group, false), true)
            i == 33 -> holder = SocialBottomHolder(manager, inflate?.inflate(R.layout.item_main_live_load_more, group, false))
            i == 41 -> holder = LanguageLiveListViewHolder(manager, inflate?.inflate(R.layout.include_social_neayby_live_list, group, false), true)
            i == 39 -> {
                if (UserConfigs.isOccidentStyle()) {
                    holder = LocationLiveListOccidentHolder(manager, inflate?.inflate(R.layout.item_social_live_list_multilive_start_occident, group, false)).apply { isMatching = true }
                } else {
                    holder = LiveListMultiLiveStartHolder(manager, inflate?.inflate(R.layout.item_social_live_list_multilive_start, group, false))
                }
            }
            i == 40 -> {
                if (UserConfigs.isOccidentStyle()) {
                    //地区主页 item
                    holder = LocationLiveListOccidentHolder(manager, inflate?.inflate(R.layout.item_main_location_live_list_occident, group, false)).apply {
                        // The qualified receiver is needed because inside apply an unqualified
                        // liveType refers to the holder's own property, which would only assign it
                        // to itself.
                        liveType = this@SocialLiveListAdapter.liveType
                        showLiveCount = true
                    }
                } else {
                    holder = LiveListSocialHolder(manager, inflate?.inflate(R.layout.item_new_ui_social_main_live_list, group, false)).apply {
                        refreshModel = this@SocialLiveListAdapter.canRefreshModel
                        setParty(this@SocialLiveListAdapter.isParty)
                    }
                }
            }
            i == 38 -> {
                holder = LiveListSocialHotHolder(manager, inflate?.inflate(R.layout.item_social_live_list, group, false)).apply { setRTL(CommonUtils.isRtlLayout(this.manager.context)) }
            }
            i == 37 -> {
                holder = LiveListSocialTitleHolder(manager, inflate?.inflate(R.layout.item_social_title, group, false))
            }
            else -> holder = HotEmptyErrorHolder(manager, inflate?.inflate(R.layout.common_error, group, false), false)
        }

        // Every branch assigns a newly built holder, so this assertion cannot fail.
        return holder!!
    }

    override fun onBindViewHolder(viewHolder: RecyclerHolder<*>, i: Int) {
        super.onBindViewHolder(viewHolder, i)
    }

    private fun initScroll() {

    }

    fun startScroll() {

    }

    fun stopScroll() {

    }

    fun refresh() {
    }

    fun scroll(i: Int) {

    }

    interface ScrollListener {
        fun scroll(position: Int)
    }


    fun removeFromView() {
    }

    fun refreshMsg(map: HashMap<Long, List<SocialHotMessage>>?) {


    }

    fun resetScrollListener() {

    }

    interface ScrollHorizontalListener {
        val currentRoomId: Long
        fun scrollHorizontal(messages: List<SocialHotMessage>?)
        fun canScroll(): Boolean
        fun removeFromView()
        fun stopScroll()
    }


    /**
     * Adds nothing to RecyclerHolder. It gives the type 33 footer its own holder class.
     */
    class SocialBottomHolder(manager: BaseView?, view: View?) : RecyclerHolder<LiveListModel>(manager, view)
}
