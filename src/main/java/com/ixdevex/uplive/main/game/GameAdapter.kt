/*
 * Shows a list of GameItem rows with three holder kinds chosen by each item's viewType, and lets
 * the host resume or stop the plain list rows together. getViewHolder inflates a layout per type
 * and passes the shared downloadList and touch listener to the recent and list holders. bindHolder
 * records GameListHolder instances in a callback list, and startPlay, stopPlay and clear walk that
 * list. The nested GameCheckHolder fills two tap areas and shows or hides two badges from times
 * kept in UserConfigs.
 */
package com.ixdevex.uplive.main.game

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.main.model.GameBadgeHideEvent
import com.ixdevex.uplive.main.model.GameItem
import com.ixdevex.uplive.proto.FeedGameMergeList
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.EventBus
import unnamed.Logger6
import java.util.HashMap

class GameAdapter(list: List<GameItem>?, baseView: BaseView?, var downloadList:HashMap<String, Int>?)
    : RecyclerAdapter<GameItem>(list, baseView) {

    private var inflater: LayoutInflater? = null
    var onTouchListener: View.OnTouchListener? = null
    /**
     * Filled by bindHolder without a duplicate check, so a recycled holder is added once per bind
     * until clear empties the list.
     */
    private var onStatusChangeListenerList: MutableList<RecyclerAdapter.LifecycleCallback>? = null

    init {
        onStatusChangeListenerList = arrayListOf()
        inflater = LayoutInflater.from(baseView?.context)
    }

    override fun getViewHolder(viewGroup: ViewGroup?, i: Int): RecyclerHolder<GameItem> {
        val holder: RecyclerHolder<GameItem>
        // i is the type returned by getItemViewType; any value other than GAME_PLAY_RECENT or
        // GAME_CHECK_LABEL gets the plain list layout.
        when (i) {
            GameItem.GAME_PLAY_RECENT -> {
                holder = GameRecentHolder(manager, inflater?.inflate(R.layout.item_recent_game_list, viewGroup, false),
                        downloadList)
                // The listener is copied when the holder is created, so assigning onTouchListener
                // later does not reach holders that already exist.
                holder.onTouchListener = onTouchListener

            }
            GameItem.GAME_CHECK_LABEL -> {
                holder = GameCheckListHolder(manager, inflater?.inflate(R.layout.item_check_game_list, viewGroup, false))
            }
            else -> {
                holder = GameListHolder(manager, inflater?.inflate(R.layout.item_game_list, viewGroup, false),
                        downloadList)
                holder.onTouchListener = onTouchListener
            }
        }
        return holder
    }

    override fun bindHolder(vh: RecyclerHolder<*>?, i: Int): Boolean {
        try {
            // Only GAME_LIST positions held by a GameListHolder are tracked; a failure here is
            // logged and binding still goes on through super.
            if (getItemViewType(i) == GameItem.GAME_LIST && vh is GameListHolder) {
                onStatusChangeListenerList?.add(vh)
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
        return super.bindHolder(vh, i)
    }

    override fun getItemViewType(i: Int): Int {
        // The view type comes straight from the item at position i, so i must be within datas.
        return datas[i].viewType
    }

    /**
     * Stops every tracked holder, then forgets them all, so startPlay does nothing until later
     * binds register holders again.
     */
    fun clear() {
        try {
            onStatusChangeListenerList?.apply {
                for (item in this) {
                    item.onStop()
                }
                this.clear()
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    fun startPlay() {
        try {
            onStatusChangeListenerList?.apply {
                // The try wraps the whole loop, so an exception from one holder skips the holders
                // after it.
                for (item in this) {
                    item.onResume()
                }
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    fun stopPlay() {
        try {
            onStatusChangeListenerList?.apply {
                for (item in this) {
                    // Unlike clear, the list is kept, so a later startPlay resumes the same
                    // holders.
                    item.onStop()
                }
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

    /**
     * Fills two tap areas: layout1 is tagged with the GameItem and layoutGame with its
     * HappyTreasureInfo, and onClick picks the action from the tag's type.
     */
    class GameCheckHolder : RecyclerHolder<GameItem>, View.OnClickListener {

        constructor(baseView: BaseView?, view: View?) : super(baseView, view) {
            initView(view)
        }

        private var ivMessageBadge: View? = null
        private var ivGameBadge: View? = null
        private var ivCheckFlag: PPImageView? = null
        private var txtCheckTitle: TextView? = null
        private var ivGame: PPImageView? = null
        private var txtGame: TextView? = null
        private var layout1: View? = null
        private var layoutGame: View? = null

        override fun initView(view: View?) {
            ivMessageBadge = view?.findViewById(R.id.ivMessageBadge)
            ivGameBadge = view?.findViewById(R.id.ivGameBadge)
            ivCheckFlag = view?.findViewById(R.id.ivCheckFlag)
            txtCheckTitle = view?.findViewById(R.id.txtCheckTitle)

            ivGame = view?.findViewById(R.id.ivGame)
            txtGame = view?.findViewById(R.id.txtGame)
            layout1 = view?.findViewById(R.id.layout1)
            layoutGame = view?.findViewById(R.id.layoutGame)
            layout1?.setOnClickListener(this)
            layoutGame?.setOnClickListener(this)
        }

        override fun setDatas(data: GameItem) {
            super.setDatas(data)
            // 处理checkInfo
            if (!TextUtils.isEmpty(data.moduleName)) {
                layout1?.visibility = View.VISIBLE
                layout1?.tag = data
                ivCheckFlag?.setImageURI(data.imageUrl) // 设置图标
                txtCheckTitle?.text = data.moduleName
                // 检查玩乐小红点
                val badgeShowTime = UserConfigs.getMainGameBadgeShowTime()
                // Times are in seconds: a stored 1000 with the clock at 2000 shows the badge,
                // while a negative value such as -2 hides it.
                if (badgeShowTime >= 0 && badgeShowTime < (System.currentTimeMillis() / 1000)) {
                    ivMessageBadge?.visibility = View.VISIBLE
                } else {
                    ivMessageBadge?.visibility = View.GONE
                }
                // Posted on every bind that has a module name, whatever the badge's visibility.
                EventBus.release(GameBadgeHideEvent())
            } else {
                layout1?.visibility = View.GONE
            }
            // 处理玩乐
            if (data.happyInfo != null) {
                layoutGame?.visibility = View.VISIBLE
                layoutGame?.tag = data.happyInfo
                ivGame?.setImageURI(data.happyInfo?.image)
                txtGame?.text = data.happyInfo?.title
                // 检查玩乐小红点
                if (UserConfigs.shouldShowMainHappy()) {
                    ivGameBadge?.visibility = View.VISIBLE
                } else {
                    ivGameBadge?.visibility = View.GONE
                }
            } else {
                layoutGame?.visibility = View.GONE
            }
        }

        override fun onClick(v: View?) {
            // When openGuestLogin returns true the click does nothing more.
            if (LoginLaunchHelper.openGuestLogin(manager.context)) {
                return
            }
            // 玩乐
            if (v?.tag != null && v.tag is GameItem) {
                AppJumper.openUrl(manager.context, (v.tag as GameItem).moreGameUrl)
                // An updateTime of 0 is stored as -2, which fails the non-negative test in
                // setDatas and keeps the badge hidden; any other value shows it again once that
                // time has passed.
                UserConfigs.setMainGameBadgeShowTime(if ((v.tag as GameItem).updateTime == 0L) -2L
                        else (v.tag as GameItem).updateTime)
                // The hide event goes out only when the happy badge should not show either.
                if (!UserConfigs.shouldShowMainHappy()) {
                    EventBus.release(GameBadgeHideEvent())
                }
                ivMessageBadge?.visibility = View.GONE
            } else if (v?.tag != null && v.tag is FeedGameMergeList.HappyTreasureInfo) {
                AppJumper.openUrl(manager.context, (v.tag as FeedGameMergeList.HappyTreasureInfo).url)
                UserConfigs.setMainHappyShowTime()
                val badgeShowTime = UserConfigs.getMainGameBadgeShowTime()
                // This is the reverse of the test in setDatas, so the hide event goes out only
                // when the module badge would also be hidden.
                if (badgeShowTime < 0
                        || badgeShowTime >= (System.currentTimeMillis() / 1000)) {
                    EventBus.release(GameBadgeHideEvent())
                }
                ivGameBadge?.visibility = View.GONE
            }
        }
    }

}
