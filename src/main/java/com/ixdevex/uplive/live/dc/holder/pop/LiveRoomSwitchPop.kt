/*
 * Shows a popup that holds a horizontal list of live rooms so the viewer can pick one to switch
 * to. The constructor inflates the layout and connects the RecyclerView to a RoomSwitchAdapter
 * over the given list. show then scrolls to a position, marks that row as selected and places the
 * popup at the top of the given view. Each row binds one LiveListModel, highlights the row whose
 * index matches the adapter's selectedPosition, and passes taps to OnSwitchListener with that
 * row's index.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.PopupWindowUtils
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.Logger6

class LiveRoomSwitchPop(
    var manager: BaseView,
    var view: View,
    var datas: List<LiveListModel>,
    var position: Int,
    var onSwitchListener: OnSwitchListener) {

    /**
     * Inflated with a null parent; the popup built on the next line is given MATCH_PARENT for both
     * width and height.
     */
    private var contentView = LayoutInflater.from(manager.context).inflate(R.layout.live_room_switch_pop, null)
    private var pop = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    /**
     * Assigned in initViews, which init calls, so it is set before show can use it.
     */
    private lateinit var  rvRooms: RecyclerView
    private var roomSwitchAdapter: RoomSwitchAdapter? = null
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so contentView and
     * pop already exist here.
     */
    init {
        contentView.let {
            initViews(it)
        }
    }


    fun dismiss() {
        // Skips dismissal while the host is finishing or when the popup is already hidden, so a
        // second call does nothing.
        if (!manager.context.isFinishing && pop.isShowing) {
            pop.dismiss()
        }
    }

    fun initViews(contentView: View) {
        // A tap on the root that no child consumes closes the popup.
        contentView.setOnClickListener {
            dismiss()
        }

        rvRooms = contentView.findViewById(R.id.rvRooms)
        var layoutManager = LinearLayoutManager(manager.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvRooms.layoutManager = layoutManager
        // The constructor's position becomes the first highlight until show replaces it.
        roomSwitchAdapter = RoomSwitchAdapter(datas, manager, onSwitchListener, position)
        rvRooms.adapter = roomSwitchAdapter

    }


    fun show(position: Int) {
        // Does nothing if the popup is already visible, so the highlight only changes on a show
        // after a dismiss. The selection is set and the list rebound before the window appears.
        if (!manager.context.isFinishing && !pop.isShowing) {
            rvRooms.scrollToPosition(position)
            roomSwitchAdapter?.selectedPosition = position
            // A full refresh is needed because the previously highlighted row is not tracked and
            // must also be cleared.
            roomSwitchAdapter?.notifyDataSetChanged()
            pop.showAtLocation(view, Gravity.TOP, 0, 0)
        }
    }


    fun isShowing(): Boolean {
        return pop.isShowing
    }

    interface OnSwitchListener {
        fun onSelected(position: Int)
    }


    /**
     * Each holder reads selectedPosition when it binds, so a change only appears after a rebind.
     */
    class RoomSwitchAdapter(datas: List<LiveListModel>, var baseUpManager: BaseView, var onSwitchListener: OnSwitchListener, var selectedPosition: Int) : RecyclerAdapter<LiveListModel>(datas) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
            var view = LayoutInflater.from(baseUpManager.context).inflate(R.layout.live_room_switch_pop_item, null)
            // The holder keeps a reference back to this adapter so that it can read
            // selectedPosition.
            return RoomSwitchHolder(baseUpManager, view, onSwitchListener, this)
        }

        class RoomSwitchHolder(var baseUpManager: BaseView, view: View, var onSwitchListener: OnSwitchListener, var roomSwitchAdapter: RoomSwitchAdapter) : RecyclerHolder<LiveListModel>(baseUpManager, view) {

            var sdBg: PPImageView = view.findViewById(R.id.sdBg)
            var flBg: View = view.findViewById(R.id.flBg)
            var txtLabel: TextView = view.findViewById(R.id.txtLabel)
            var txtLiveCount: TextView = view.findViewById(R.id.txtLiveCount)
            var tvName: TextView = view.findViewById(R.id.tvName)
            var tvTitle: TextView = view.findViewById(R.id.tvTitle)
            var txtHotDegree: TextView = view.findViewById(R.id.txtHotDegree)
            var selected: View = view.findViewById(R.id.selected)

            // Cycles through the four heat backgrounds by position
            private fun getBackgroundResId(position: Int): Int {
                // Fallback returned when the lookup throws.
                var resId: Int = R.mipmap.game_heat01
                try {
                    // Position 6 gives 6 % 4 + 1 = 3, so the name is game_heat03; positions 0 to 3
                    // map to 01 through 04, and the pattern then repeats.
                    resId = manager.context.resources.getIdentifier("game_heat0" + (position % 4 + 1), "mipmap", manager.context.packageName)
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
                return resId
            }

            override fun setDatas(data: LiveListModel, position: Int) {
                super.setDatas(data, position)
                val layoutParams = sdBg.layoutParams as FrameLayout.LayoutParams
                var imgUrl: String? = null
                // bigAvatar takes priority and gets the wider width dimension. Otherwise a
                // non-empty avatar gets a square size and the _300_300 suffix. If both are empty,
                // the layout params keep the values already set on this view and imgUrl stays
                // null.
                if (data?.bigAvatar!!.isNotEmpty()) {
                    layoutParams.width = manager.getDimenForPixSize(R.dimen.room_switch_item_width)
                    layoutParams.height = manager.getDimenForPixSize(R.dimen.room_switch_item)
                    imgUrl = data.bigAvatar

                } else if (data.avatar.isNotEmpty()) {
                    layoutParams.width = manager.getDimenForPixSize(R.dimen.room_switch_item)
                    layoutParams.height = manager.getDimenForPixSize(R.dimen.room_switch_item)
                    imgUrl = ImageUrlUtils.appendSuffix(data.avatar, "_300_300")
                }
                sdBg.layoutParams = layoutParams
                // A null imgUrl is turned into an empty string before parsing.
                sdBg.setImageURI(Uri.parse(imgUrl ?: ""))
                if (TextUtils.isEmpty(data.gameName)) {
                    txtLabel.visibility = View.GONE
                } else {
                    txtLabel.visibility = View.VISIBLE
                    txtLabel.text = data.gameName
                }
                // Only the row whose index equals the adapter's current selectedPosition shows the
                // marker.
                selected.visibility = if (position == roomSwitchAdapter.selectedPosition) View.VISIBLE else View.GONE
                tvName.text = data.username
                tvTitle.text = data.roomTitle
                txtLiveCount.text = CommonUtils.formatCountI18n(data.onlineTotal.toLong())
                // The lambda captures the position from bind time, and that index is what the
                // listener receives.
                flBg.setOnClickListener {
                    onSwitchListener.onSelected(position)
                }
                // Uses the same formatted online total as txtLiveCount; only the background
                // changes with the position.
                txtHotDegree.text = CommonUtils.formatCountI18n(data.onlineTotal.toLong()).toString()
                txtHotDegree.setBackgroundResource(getBackgroundResId(position))
            }

        }


    }
}
