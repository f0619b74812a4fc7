/*
 * Shows one fans-group task row: an icon, a title with progress, reward text, and either a done
 * mark or an action button. All rendering happens in the data setter, which picks its texts by
 * task type. Chat and watch-live tasks show progress counts, and other types take their name from
 * FansGroupConstants.getTaskName. Exclusive-gift tasks load a remote icon and give the ivBg view a
 * rounded background. Other types load a bundled mipmap chosen by taskImage(). The adapter assigns
 * data and clickListener on every bind.
 */
package com.ixdevex.uplive.main.fansgroup.task

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.fansgroup.FansGroupConstants
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo.GroupTaskInfo
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.DensityUtil as DensityUtils
import unnamed.LintSuppress
import unnamed.StringFormatter
import java.util.Locale

class FansGroupTaskNewViewHolder(itemView: View) : BaseFansGroupTaskViewHolder(itemView) {

    private val taskImage = itemView.findViewById<PPImageView>(R.id.taskImage)
    private val taskName = itemView.findViewById<TextView>(R.id.taskName)
    private val taskValue = itemView.findViewById<TextView>(R.id.taskValue)
    private val taskComplete = itemView.findViewById<ImageView>(R.id.taskComplete)
    private val gotoComplete = itemView.findViewById<TextView>(R.id.gotoComplete)
    /**
     * Looked up only when an exclusive-gift task is bound, and stays null until the first such
     * bind.
     */
    private var ivBg: View? = null

    /**
     * Resolved on first use and then cached for the lifetime of the holder.
     */
    private val isRTL: Boolean by lazy {
        CommonUtils.isRtlLayout(context)
    }

    /**
     * Maps a task type to a bundled icon id. Unlisted types and a null task give 0.
     */
    private fun taskImage(): Int {
        return if (data == null) {
            0
        } else {
            when (data!!.type) {
                FansGroupTaskInfo.GroupTaskInfo.Type.JOIN_LIVE_ROOM -> R.mipmap.fans_icon_enter
                FansGroupTaskInfo.GroupTaskInfo.Type.WATCH_LIVE -> R.mipmap.fans_icon_watch
                FansGroupTaskInfo.GroupTaskInfo.Type.CHAT -> R.mipmap.fans_icon_chat
                FansGroupTaskInfo.GroupTaskInfo.Type.SEND_FIRST_GIFT -> R.mipmap.fans_icon_diamond
                FansGroupTaskInfo.GroupTaskInfo.Type.SEND_GIFT -> R.mipmap.fans_icon_send
                else -> 0
            }
        }
    }

    var data: GroupTaskInfo? = null
        @LintSuppress("SetTextI18n")
        set(value) {
            field = value
            // A null task leaves the views showing whatever was bound before.
            if (value == null) return

            if (field?.type == GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT) {
                taskImage.setImageURI(field?.exclusiveGiftIcon ?: "")
                // The tag marks that the rounded background is already built, so later binds on
                // the same holder skip the lookup and the drawable creation.
                val bg = ivBg?.tag
                if (bg == null) {
                    ivBg = itemView.findViewById(R.id.ivBg)
                    ivBg?.let {
                        val shape = GradientDrawable()
                        // An 8 dp corner radius, converted to pixels for the current density.
                        shape.cornerRadius = DensityUtils.dp2px(context, 8f).toFloat()
                        shape.setColor(context.resources.getColor(R.color.color_member_place))
                        it.background = shape
                    }
                    ivBg?.tag = "background"
                }
            } else {
                taskImage.setImageURI("res:///" + taskImage())
            }


            if (field?.type == GroupTaskInfo.Type.CHAT) {
                //聊天任务
                if (isRTL) {
                    val chat =
                        String.format(
                            Locale.US,
                            context.getString(R.string.task_chat),
                            field?.target
                        )
                    taskName.text =
                        "$chat (${field?.target}/${field?.completed})"
                } else {
                    val chat =
                        String.format(
                            Locale.US,
                            context.getString(R.string.task_chat),
                            field?.target
                        )
                    taskName.text =
                        "$chat (${field?.completed}/${field?.target})"
                }
                taskValue.text = String.format(
                    Locale.US,
                    context.getString(R.string.uplive930_turelove_active_5),
                    field?.point,
                    field?.taskInterval
                )
            } else if (field?.type == GroupTaskInfo.Type.WATCH_LIVE) {
                //看直播时长
                val target = (field?.target ?: 0) / 60
                if (isRTL) {
                    val title = String.format(
                        Locale.US,
                        context.getString(R.string.task_watch_live_5min),
                        target
                    )
                    taskName.text = "$title ($target/${(field?.completed ?: 0) / 60})"
                } else {
                    val title = String.format(
                        Locale.US,
                        context.getString(R.string.task_watch_live_5min),
                        target
                    )
                    taskName.text = "$title (${(field?.completed ?: 0) / 60}/$target)"
                }
                taskValue.text = String.format(
                    Locale.US,
                    context.getString(R.string.uplive930_turelove_active_6),
                    field?.point,
                    field?.taskInterval?.div(60) ?: 0
                )
            } else {
                // Other types use a plural reward string keyed on point, which is 0 when absent.
                taskValue.text = StringFormatter.getQuantityString(R.plurals.task_value, field?.point ?: 0)
                taskName.text = FansGroupConstants.getTaskName(value.type, value.target)
            }

            // Both branches set the visibility of taskComplete and gotoComplete, so a recycled
            // holder does not keep the previous task's state.
            if (field?.isFinish == true) {
                gotoComplete.visibility = View.GONE
                taskComplete.visibility = View.VISIBLE
            } else {
                taskComplete.visibility = View.GONE
                val text = when (field?.type) {
                    GroupTaskInfo.Type.JOIN_LIVE_ROOM -> context.getString(R.string.uplive930_turelove_active_2)
                    GroupTaskInfo.Type.SEND_FIRST_GIFT -> context.getString(R.string.uplive930_turelove_active_1)
                    GroupTaskInfo.Type.WATCH_LIVE -> context.getString(R.string.uplive930_turelove_active_2)
                    GroupTaskInfo.Type.CHAT -> context.getString(R.string.uplive930_turelove_active_3)
                    GroupTaskInfo.Type.SEND_GIFT -> context.getString(R.string.uplive930_turelove_active_1)
                    GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT -> context.getString(R.string.live_gift_send)
                    else -> ""
                }
                gotoComplete.apply {
                    // The task type is stored as the button's tag, so a click listener can read
                    // which type the button belongs to.
                    tag = field?.type
                    this.text = text
                    // Types outside the list above get an empty label, and the button is hidden.
                    visibility = if (text.isBlank()) View.GONE else View.VISIBLE
                }
            }
        }

    var clickListener: View.OnClickListener? = null
        set(value) {
            gotoComplete?.setOnClickListener(value)
        }
}
