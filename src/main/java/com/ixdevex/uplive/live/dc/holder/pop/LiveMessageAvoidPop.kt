/*
 * Shows a two-row popup that lets the user toggle message filtering for gifts and for loudspeak
 * messages, anchored above a parent view. show() first copies the stored flags from LiveConfigs
 * into avoidList and selectList, then measures the content, places the triangle marker and opens
 * the window. A row click flips that row's AvoidItem, rebuilds selectList from every selected
 * item, redraws all rows, passes a MessageAvoidEvent to ReferenceUtil.release and writes the
 * changed flag back to LiveConfigs. Row i takes its text from list[i] and its state from
 * avoidList[i].
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.content.DialogInterface
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.MessageAvoid
import com.ixdevex.uplive.live.model.event.MessageAvoidEvent

import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.ReferenceUtil

class LiveMessageAvoidPop(manager: BaseView, view: View, parent: View, onClickListener: DialogInterface.OnClickListener) : LiveBaseListItemPop(manager, view, parent, onClickListener) {
    /**
     * Must stay index-aligned with avoidList: position 0 is the gift row and position 1 is the
     * loudspeak row.
     */
    private var list: ArrayList<String>
    private var avoidList: ArrayList<AvoidItem>
    var location: IntArray? = null
    /**
     * Type values of the currently selected rows, kept in avoidList order; it is the payload of
     * every MessageAvoidEvent.
     */
    var selectList = mutableListOf<Int>()

    init {
        list = arrayListOf(manager.getString(R.string.msg_avoid_gift), manager.getString(R.string.msg_avoid_loudspeak))
        avoidList = arrayListOf(AvoidItem(false, MessageAvoid.INSTANCE.getAVOID_GIFT()), AvoidItem(false, MessageAvoid.INSTANCE.getAVOID_LOUDSPEAK()))
    }

    override fun getResId() = R.layout.live_message_avoid_pop
    /**
     * Fixed at 2 to match list and avoidList; a larger count would index past both lists in
     * onItemAdd.
     */
    override fun getItemCount() = 2
    override fun getItemViewResId() = R.layout.live_message_avoid_pop_item

    private fun loadConfig() {
        val avoidGift = LiveConfigs.isMsgAvoidGift()
        val avoidLoud = LiveConfigs.isMsgAvoidLoudSpeak()

        for (item in avoidList) {
            if (item.type == MessageAvoid.INSTANCE.getAVOID_GIFT()) item.selected = avoidGift
            if (item.type == MessageAvoid.INSTANCE.getAVOID_LOUDSPEAK()) item.selected = avoidLoud
        }

        selectList.clear()
        if (avoidGift) selectList.add(MessageAvoid.INSTANCE.getAVOID_GIFT())
        if (avoidLoud) selectList.add(MessageAvoid.INSTANCE.getAVOID_LOUDSPEAK())
        // The event is sent only when at least one flag is on, so opening with both flags off
        // sends nothing.
        if (selectList.isNotEmpty()) ReferenceUtil.release(MessageAvoidEvent(selectList))
    }

    private fun updateView() {
        // Rebinds every existing row through onItemAdd, so icons and colours follow the new
        // selection without recreating views.
        for (i in 0 until llList.childCount) {
            onItemAdd(llList.getChildAt(i), i)
        }
    }

    lateinit var sdTriangle: PPImageView

    override fun initViews(view: View) {
        super.initViews(view)

        sdTriangle = view.findViewById(R.id.sdTriangle)
        sdTriangle.setImageURI(Uri.parse("res:///" + R.mipmap.triangle_arrow_down))
    }

    override fun onItemAdd(itemView: View, i: Int) {
        super.onItemAdd(itemView, i)
        itemView.findViewById<PPImageView>(R.id.sdIcon).setImageURI(Uri.parse("res:///" + if (avoidList[i].selected) R.mipmap.icon_circle_s else R.mipmap.icon_circle))
        itemView.findViewById<TextView>(R.id.tvDes).apply {
            text = list[i]
            setTextColor(manager.getColor(if (avoidList[i].selected) R.color.message_avoid_selected else R.color.white))
        }
    }

    override fun onItemClick(i: Int) {
        avoidList[i].selected = !avoidList[i].selected
        // Read after the toggle, so this is the new state that gets persisted below.
        val result = avoidList[i].selected
        // Rebuilt in list order, so with both rows on it is always [gift type, loudspeak type].
        selectList.clear()
        for (item in avoidList) {
            if (item.selected) selectList.add(item.type)
        }
        val type = avoidList[i].type
        updateView()
        // Unlike loadConfig, this sends the event even when selectList is empty, so switching the
        // last filter off is still reported.
        ReferenceUtil.release(MessageAvoidEvent(selectList))
        when (type) {
            MessageAvoid.INSTANCE.getAVOID_GIFT() -> LiveConfigs.setMsgAvoidGift(result)
            MessageAvoid.INSTANCE.getAVOID_LOUDSPEAK() -> LiveConfigs.setMsgAvoidLoudSpeak(result)
        }
    }

    override fun show() {
        // Runs before super.show() so the rows are bound from the current stored flags.
        loadConfig()
        super.show()
        if (manager.context.isFinishing) return
        if (pop.isShowing) return

        // measure(0, 0) uses UNSPECIFIED specs and gives a size before layout; the positioning
        // below depends on these measured sizes.
        if (contentView.measuredHeight == 0 || contentView.measuredWidth == 0) {
            contentView.measure(0, 0)
        }

        if (sdTriangle.measuredWidth == 0) {
            contentView.measure(0, 0)
        }

        // Fetch the parent's window position when it is not known yet
        if (location != null) {
            // An x of 0 is treated as not yet known and is fetched again. Once it is non-zero, the
            // cached value is reused even if the parent moves.
            if (location!![0] == 0) {
                location = IntArray(2)
                parent.getLocationInWindow(location)
            }
        } else {
            location = IntArray(2)
            parent.getLocationInWindow(location)
        }

        (sdTriangle.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Example: parent x = 100 and content width = 300 give 100 < 300, so with a 20 px
            // triangle both margins become 120. Otherwise the triangle sits half the parent's
            // width from the end.
            if (location!![0] != 0 && contentView.measuredWidth != 0 && location!![0] < contentView.measuredWidth) {
                rightMargin = location!![0] + sdTriangle.measuredWidth
                marginEnd = location!![0] + sdTriangle.measuredWidth
            } else {
                rightMargin = parent.measuredWidth / 2
                marginEnd = parent.measuredWidth / 2
            }
        }.also {
            sdTriangle.layoutParams = it
        }

        pop.update(contentView, contentView.measuredWidth, contentView.measuredHeight)
        // x = parentX − contentWidth + parentWidth + 15dp aligns the popup's right edge 15dp past
        // the parent's right edge, and y = parentY − contentHeight puts it directly above the
        // parent.
        pop.showAtLocation(view, Gravity.NO_GRAVITY, location!![0] - contentView.measuredWidth + parent.measuredWidth + manager.getDimenForPixSize(R.dimen.fifteen_dp), location!![1] - contentView.measuredHeight)
    }

    class AvoidItem(var selected: Boolean, var type: Int) {}
}
