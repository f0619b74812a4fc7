/*
 * Binds the header row of a fans-group screen. initViews looks up the views and wires clicks once,
 * and showJoinGroup later fills the avatar, title and member count from a task-page response. All
 * clickable views share the one listener passed in, so that listener must tell them apart by view
 * id.
 */
package com.ixdevex.uplive.main.fansgroup

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.StringFormatter

class FansGroupJoinConfigHolder(m: BaseView, var clickListener: View.OnClickListener) : BaseHolder(m) {

    /**
     * Starts empty. It must be assigned before showJoinGroup, because the title is formatted from
     * whatever value it holds then.
     */
    var hostName = ""
    private var ivFansGroupPhoto: PPImageView? = null
    private var txtFansGroupName: TextView? = null
    private var txtFansGroupMember: TextView? = null
    private var txtOpenCash: TextView? = null
    private var ivMore: ImageView? = null
    private var ivApplaud: ImageView? = null
    override fun initViews(itemView: View) {
        ivFansGroupPhoto = itemView.findViewById(R.id.ivFansGroupPhoto)
        txtFansGroupName = itemView.findViewById(R.id.txtFansGroupName)
        txtFansGroupMember = itemView.findViewById(R.id.txtFansGroupMember)
        ivMore = itemView.findViewById(R.id.ivMore)
        txtOpenCash = itemView.findViewById(R.id.txtOpenCash)
        ivApplaud = itemView.findViewById(R.id.iv_applaud)


        ivMore?.setOnClickListener(this.clickListener)
        txtOpenCash?.setOnClickListener(this.clickListener)
        // The cash button keeps its click listener but is removed from layout when the debug flag
        // asks for it.
        if (DebugConfig2.isOpenCashHidden()) {
            txtOpenCash?.visibility = View.GONE
        }
        txtFansGroupMember?.setOnClickListener(this.clickListener)

        // In right-to-left layouts the applaud icon is mirrored horizontally by rotating it around
        // the Y axis.
        if (ivApplaud != null && CommonUtils.isRtlLayout(getManager().getContext())) {
            ivApplaud?.rotationY = 180f
        }
    }

    // 显示群ICON,主播群名,关于群
    fun showJoinGroup(data: FansApiGroupTaskPage.Response) {
        ivFansGroupPhoto?.setImageURI(data.groupInfo.avatar)
        txtFansGroupName?.text = StringFormatter.format(getManager().getString(R.string.uplive_truelovegroup_whose_870), hostName)
        // setText resets the label before the appends, so rebinding does not stack counts; 25 fans
        // gives the resource text followed by ": 25".
        txtFansGroupMember?.setText(R.string.fansgroup_member)
        txtFansGroupMember?.append(": ")
        txtFansGroupMember?.append(data.groupInfo.fansNumber.toString())
    }

}
