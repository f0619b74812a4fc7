/*
 * Feeds a RecyclerView with fans-group tasks in one of two modes, chosen by isAnchor. In the
 * default mode the list is a header, one row per entry of data.taskListList, and then a footer.
 * getItemCount, getItemViewType and onBindViewHolder all depend on that layout, so task rows read
 * index position - 1. In anchor mode every row is an anchor task taken from anchorTask at its own
 * position. onCreateViewHolder picks the layout and holder for each view type, and
 * onBindViewHolder copies the adapter's shared fields into the holders.
 */
package com.ixdevex.uplive.main.fansgroup.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo
import com.ixdevex.uplive.proto.fans.FansPopularTicketSendInfo
import com.ixdevex.uplive.proto.fans.FansRcGroupTaskPage
import unnamed.LintSuppress

class FansGroupTaskNewAdapter : RecyclerView.Adapter<BaseFansGroupTaskViewHolder>() {

    companion object {
        const val VIEW_TYPE_TASK = 0
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_FOOTER = 2
        const val VIEW_TYPE_TASK_ANCHOR = 3
        const val VIEW_TYPE_TASK_GIFT = 4
    }

    /**
     * Assigning a new response rebinds the whole list, because the header, footer and task rows
     * all read from it.
     */
    var data: FansApiGroupTaskPage.Response? = null
        @LintSuppress("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only when isAnchor is true; assigning it also refreshes every row.
     */
    var anchorTask: List<FansRcGroupTaskPage.AnchorGroupTaskInfo>? = null
        @LintSuppress("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * These fields trigger no refresh on their own and are only read at the next bind, so set them
     * before data or anchorTask for them to show.
     */
    var clickListener: View.OnClickListener? = null
    var isAnchor: Boolean = false
    var isFromLiveTopLabelDialog: Boolean = false
    var ticketData: FansPopularTicketSendInfo.Response? = null
    var hostName: String = ""

    override fun getItemViewType(position: Int): Int {
        return when {
            // The anchor check comes first, so in anchor mode position 0 is an anchor row and not
            // a header.
            isAnchor -> VIEW_TYPE_TASK_ANCHOR
            position == 0 -> VIEW_TYPE_HEADER
            // With three tasks the header is at 0, the tasks are at 1 to 3 and the footer is at 4,
            // which is taskListCount + 1.
            position == (data?.taskListCount ?: 0) + 1 -> VIEW_TYPE_FOOTER
            // Task rows map to list index position - 1. Exclusive-gift tasks get their own type so
            // that they inflate the gift layout.
            data?.taskListList?.get(position - 1)?.type == FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT -> VIEW_TYPE_TASK_GIFT
            else -> VIEW_TYPE_TASK
        }
    }

    override fun onBindViewHolder(holder: BaseFansGroupTaskViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_TASK -> {
                (holder as FansGroupTaskNewViewHolder).data = data!!.taskListList[position - 1]
                holder.clickListener = clickListener
            }
            VIEW_TYPE_TASK_GIFT -> {
                (holder as FansGroupTaskNewViewHolder).apply {
                    data = this@FansGroupTaskNewAdapter.data!!.taskListList[position - 1]
                    clickListener = this@FansGroupTaskNewAdapter.clickListener
                }
            }
            VIEW_TYPE_HEADER -> {
                (holder as FansGroupTaskHeaderNewViewHolder).apply {
                    hostName = this@FansGroupTaskNewAdapter.hostName
                    data = this@FansGroupTaskNewAdapter.data
                    clickListener = this@FansGroupTaskNewAdapter.clickListener
                    isFromLiveTopLabelDialog = this@FansGroupTaskNewAdapter.isFromLiveTopLabelDialog
                    ticketData = this@FansGroupTaskNewAdapter.ticketData
                }
            }
            VIEW_TYPE_FOOTER -> {
                (holder as FansGroupTaskFooterNewViewHolder).data = data
            }
            VIEW_TYPE_TASK_ANCHOR -> {
                (holder as FansGroupTaskAnchorViewHolder).anchorTaskInfo = anchorTask?.let { it[position] }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFansGroupTaskViewHolder {
        val view: View
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.fansgroup_task_header_new, parent, false)
                FansGroupTaskHeaderNewViewHolder(view)
            }
            VIEW_TYPE_FOOTER -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.fansgroup_task_footer, parent, false)
                FansGroupTaskFooterNewViewHolder(view)
            }
            VIEW_TYPE_TASK_ANCHOR -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.fansgroup_task_item_anchor, parent, false)
                FansGroupTaskAnchorViewHolder(view)

            }
            else -> {
                // Plain tasks and gift tasks share FansGroupTaskNewViewHolder; only the inflated
                // layout differs.
                val viewId = when (viewType) {
                    VIEW_TYPE_TASK_GIFT -> R.layout.fansgroup_task_item_gift
                    else -> R.layout.fansgroup_task_item_new
                }
                view = LayoutInflater.from(parent.context).inflate(viewId, parent, false)
                FansGroupTaskNewViewHolder(view)
            }
        }
    }

    /**
     * Must match getItemViewType. With no data the default list still holds a header and a footer,
     * giving a count of 2.
     */
    override fun getItemCount(): Int {
        return if (isAnchor) {
            anchorTask?.size ?: 0
        } else {
            (data?.taskListCount ?: 0) + 2//头部和尾部
        }
    }
}
