/*
 * Binds a GameItem row that shows its GameCheckItem entries as a horizontal strip, and sends a tap
 * on each entry to the destination its type selects. The outer holder owns models, which is the
 * same list instance passed to GameCheckListAdapter, so setDatas refills it in place and then
 * notifies the adapter. Each GameHolder stores its item in layout1's tag during binding and reads
 * it back in onClick. Some types also update badge timestamps in UserConfigs and release a
 * GameBadgeHideEvent.
 */
package com.ixdevex.uplive.main.game

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.model.GameBadgeHideEvent
import com.ixdevex.uplive.main.model.GameCheckItem
import com.ixdevex.uplive.main.model.GameCheckItem.Companion.TYPE_FARM
import com.ixdevex.uplive.main.model.GameCheckItem.Companion.TYPE_FREE
import com.ixdevex.uplive.main.model.GameCheckItem.Companion.TYPE_HAPPY
import com.ixdevex.uplive.main.model.GameCheckItem.Companion.TYPE_OTHER
import com.ixdevex.uplive.main.model.GameCheckItem.Companion.TYPE_SILVER
import com.ixdevex.uplive.main.model.GameItem
import com.ixdevex.uplive.utils.EnterJumpUtils
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.ReferenceUtil
import unnamed.UserSession

class GameCheckListHolder(holderManager: BaseView?, view: View?) : RecyclerHolder<GameItem>(holderManager, view) {
    var models = ArrayList<GameCheckItem>()
    var onTouchListener: View.OnTouchListener? = null
    private var recyclerRecentGameList: RecyclerView? = null
    private var adapter: GameCheckListAdapter? = null

    init {
        initView(view)
    }

    private fun initAdapter() {
        // Vertical scrolling is disabled and the orientation is set to horizontal, so the strip
        // only scrolls sideways.
        val linearLayoutManager = object : WrapContentLinearLayoutManager(manager.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }.apply {
            orientation = RecyclerView.HORIZONTAL
        }
        recyclerRecentGameList?.layoutManager = linearLayoutManager
        adapter = GameCheckListAdapter(models, manager)
        recyclerRecentGameList?.adapter = adapter
    }

    override fun initView(view: View?) {
        recyclerRecentGameList = view?.findViewById<RecyclerView>(R.id.recyclerRecentGameList)
        initAdapter()
    }

    override fun setDatas(data: GameItem) {
        // The list is cleared and refilled rather than replaced because the adapter holds this
        // same instance; a null gameCheckItemList leaves it empty.
        models.clear()
        data.gameCheckItemList?.let {
            models.addAll(it)
        }
        adapter?.notifyDataSetChanged()
    }

    inner class GameCheckListAdapter(list: List<GameCheckItem>?, holderManager: BaseView?) : RecyclerAdapter<GameCheckItem>(list, holderManager) {
        private var inflater: LayoutInflater? = null
        /**
         * Every view type inflates the same item layout; inflater is set in init from
         * holderManager's context.
         */
        override fun getViewHolder(group: ViewGroup?, i: Int): RecyclerHolder<GameCheckItem>? {
            return GameHolder(manager, inflater?.inflate(R.layout.item_game_check_item, group, false))
        }

        init {
            inflater = LayoutInflater.from(holderManager?.context)
        }
    }

    inner class GameHolder(holderManager: BaseView?, view: View?) : RecyclerHolder<GameCheckItem>(holderManager, view), View.OnClickListener {
        private var ivCheckFlag: PPImageView? = null
        private var txtCheckTitle: TextView? = null
        private var layout1: RelativeLayout? = null
        private var ivMessageBadge: View? = null

        init {
            initView(view)
        }

        override fun initView(view: View?) {
            ivCheckFlag = view?.findViewById<PPImageView>(R.id.ivCheckFlag)
            txtCheckTitle = view?.findViewById<TextView>(R.id.txtCheckTitle)
            layout1 = view?.findViewById<RelativeLayout>(R.id.layout1)
            ivMessageBadge = view?.findViewById<View>(R.id.ivMessageBadge)
            layout1?.setOnClickListener(this)
        }

        override fun setDatas(data: GameCheckItem) {
            // The badge follows showBadge on each bind, which brings it back on recycled views
            // where an earlier click hid it.
            ivMessageBadge?.visibility = if (data.showBadge) View.VISIBLE else View.GONE
            txtCheckTitle?.text = data.getTitle()
            layout1?.tag = data
            val url = data.getImageUrl()
            // An empty or null URL leaves ivCheckFlag untouched, so a recycled view keeps the
            // previous item's image.
            if (!TextUtils.isEmpty(url)) ivCheckFlag?.setImageURI(Uri.parse(url))
        }

        override fun onClick(view: View?) {
            // The tag set in setDatas carries the item; if it is missing, the type falls back to
            // 0.
            val item = view?.tag as GameCheckItem?
            when (item?.type?: 0) {
                TYPE_HAPPY -> {
                    item?.happyTreasureInfo?.let {
                        AppJumper.openUrl(manager.context, it.url)
                        UserConfigs.setMainHappyShowTime()
                        // The badge time is compared in seconds against currentTimeMillis / 1000.
                        // A negative value releases the hide event, such as the -2 that the
                        // TYPE_FREE branch stores when updateTime is 0. A value at or after now
                        // also releases it. For example, a stored 500 against a current 1000
                        // seconds passes neither test.
                        var timeS = UserConfigs.getMainGameBadgeShowTime().toLong()
                        if (timeS < 0 || timeS >= System.currentTimeMillis() / 1000) {
                            ReferenceUtil.release(GameBadgeHideEvent())
                        }
                        // The badge is hidden only when happyTreasureInfo is present, whereas
                        // TYPE_FREE hides it even without a gameItem.
                        ivMessageBadge?.visibility = View.GONE
                    }
                }
                TYPE_FREE -> {
                    item?.gameItem?.let {
                        AppJumper.openUrl(manager.context, it.moreGameUrl)
                        // An updateTime of 0 is stored as -2, which the TYPE_HAPPY check later
                        // treats as a reason to release GameBadgeHideEvent.
                        if (it.updateTime == 0L) {
                            UserConfigs.setMainGameBadgeShowTime(-2)
                        } else {
                            UserConfigs.setMainGameBadgeShowTime(it.updateTime)
                        }
                        if (!UserConfigs.shouldShowMainHappy()) {
                            ReferenceUtil.release(GameBadgeHideEvent())
                        }
                    }
                    ivMessageBadge?.visibility = View.GONE
                }
                TYPE_SILVER -> {
                    EnterJumpUtils.INSTANCE.jumpEnterActivity(manager.context)
                }
                TYPE_FARM -> {
                    // The new flag is cleared for the current user id before the manor URL is
                    // opened.
                    UserConfigs.disableManorNew(UserSession.getUserId())
                    val url = APIConfigs.getManorUrl()
                    AppJumper.openUrlOrManor(manager.context, url)
                }
                TYPE_OTHER -> {
                    // A null event makes the tap do nothing.
                    item?.event?.let {
                        AppJumper.openUrl(manager.context, it.url)
                    }
                }
            }
        }
    }
}
