/*
 * Shows one anchor-side fans group task row. Assigning anchorTaskInfo immediately binds the icon,
 * completion count and task name to views found once in the constructor. The icon comes from
 * taskImage, which reads the stored property, so the setter stores the value before binding.
 * Assigning null stores it but leaves the previous row's content on screen.
 */
package com.ixdevex.uplive.main.fansgroup.task

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.fansgroup.FansGroupConstants
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo
import com.ixdevex.uplive.proto.fans.FansRcGroupTaskPage
import unnamed.StringFormatter

class FansGroupTaskAnchorViewHolder(itemView: View) : BaseFansGroupTaskViewHolder(itemView) {

    /**
     * Each view is cast from the findViewById result at construction, so a layout missing one of
     * these ids fails when the holder is created.
     */
    private val taskImage: ImageView = itemView.findViewById<View?>(R.id.taskImage) as ImageView

    private val taskName: TextView = itemView.findViewById<View?>(R.id.taskName) as TextView

    private val taskComplete: TextView = itemView.findViewById<View?>(R.id.taskComplete) as TextView

    var anchorTaskInfo: FansRcGroupTaskPage.AnchorGroupTaskInfo?=null
        set(anchorTaskInfo) {
            field=anchorTaskInfo
            if (anchorTaskInfo!=null) {
                taskImage!!.setImageResource(taskImage())
                // A count of zero or below shows "0".
                if (anchorTaskInfo!!.finishCount > 0) {
                    taskComplete?.text = anchorTaskInfo.finishCount.toString()
                } else {
                    taskComplete?.text = "0"
                }
                // CHAT tasks format the chat string with the target. Other types are converted by
                // number to GroupTaskInfo.Type, and protobuf's forNumber gives null for numbers
                // that enum lacks. FansGroupConstants then builds the name from that type and the
                // target.
                if (anchorTaskInfo!!.type == FansRcGroupTaskPage.AnchorGroupTaskInfo.Type.CHAT){
                    taskName!!.text = StringFormatter.format(context.getString(R.string.task_chat), anchorTaskInfo.target)
                }else {
                    taskName!!.text = FansGroupConstants.getTaskName(FansGroupTaskInfo.GroupTaskInfo.Type.forNumber(anchorTaskInfo.typeValue), anchorTaskInfo.target)
                }

            }
        }


    /**
     * Maps the task type to a mipmap icon. A null task, or any type without a branch, yields 0,
     * which is passed straight to setImageResource.
     */
    private fun taskImage(): Int {
        var image = 0
        if (null == anchorTaskInfo) return 0
        when (anchorTaskInfo?.type ) {
            //进入直播间
            FansRcGroupTaskPage.AnchorGroupTaskInfo.Type.JOIN_LIVE_ROOM -> {
                image = R.mipmap.fans_icon_enter
            }
            //观看直播
            FansRcGroupTaskPage.AnchorGroupTaskInfo.Type.WATCH_LIVE -> {
                image = R.mipmap.fans_icon_watch
            }
            //聊天
            FansRcGroupTaskPage.AnchorGroupTaskInfo.Type.CHAT -> {
                image = R.mipmap.fans_icon_chat
            }
            //赠送专属礼物
            FansRcGroupTaskPage.AnchorGroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT -> {
                image = R.mipmap.fans_icon_love
            }
            //送出首礼
            FansRcGroupTaskPage.AnchorGroupTaskInfo.Type.SEND_FIRST_GIFT -> {
                image = R.mipmap.fans_icon_diamond
            }
            //送出礼物
            FansRcGroupTaskPage.AnchorGroupTaskInfo.Type.SEND_GIFT -> {
                image = R.mipmap.fans_icon_send
            }
            else -> {}
        }
        return image
    }
}
