package com.ixdevex.uplive.model.json

import android.text.TextUtils

import com.ixdevex.uplive.model.db.LiveListModel

open class PermanentRoomModel {

    /**
     * 标题: 用于主播自己显示：pendPic 非空，用于主播自己显示pendPic,否则显示pic
     */
    var pendPic: String? = null

    /**
     * 标题: 直播封面
     */
    var pic: String? = null

    /**
     * 标题: 房间id
     */
    var roomId: Long = 0

    var roomNum: Long = 0

    /**
     * 标题: 房间标题
     */
    var title: String? = null

    var notice: String? = null

    /**
     * 标题: 房主uid
     */
    var authorUid: Long = 0


    /**
     * 标题: 是否直播: 0.未直播 1.直播中
     */
    var liveStatus = 0

    var realPosition: Int = 0

    /**
     * 标题: 是录播还是直播还是显示更多按钮 0-录播 1-直播 4 更多按钮
     */
    var viewType = 4

    /**
     * 标题: 直播间信息
     */
    var liveListModel: LiveListModel? = null

    /**
     * A non-empty pendPic always wins for the author, and an empty string falls through to pic.
     */
    val urlForAuthor: String?
        get() {
            if (!TextUtils.isEmpty(pendPic)) {
                return pendPic
}
            return pic
        }

    /**
     * 根据审核结果更新图片
     * @param url 图片地址
     * @param status 审核结果 0:已通过 1:未通过 2:审核中
     */
    fun updatePicAfterApprove(url: String, status:Int) {
        // Order matters here. Any result for the pending url, or any rejection, clears pendPic
        // first. The two checks below can then set it again or promote it. For example, status 1
        // clears pendPic and leaves pic unchanged.
        if (url == pendPic || status == PIC_STATUS_NOT_APPROVE) {
            //审核结果和该图片匹配，或者该图片被新图片覆盖了
            pendPic = null
        }

        if(status == PIC_STATUS_APPROVING){
            // A url still under review replaces any earlier pending picture.
            pendPic = url
        }

        if(status == PIC_STATUS_APPROVE){
            //审核通过
            pic = url
            // Once the url is approved it becomes pic. A matching pendPic was cleared above; a
            // newer pending picture stays.
        }
    }

    /**
     * 判断是否有图来显示
     */
    fun hasPicOrPendPic(): Boolean {
        return !TextUtils.isEmpty(pic) || !TextUtils.isEmpty(pendPic)
    }

    /**
     * 当前显示的图是否是审核中的图
     */
    fun isPicPending(): Boolean {
        return !TextUtils.isEmpty(pendPic)
    }

    override fun toString(): String {
        return "roomId:= $roomId ===pic:= $pic ==== liveStatus:= $liveStatus ==== title:= $title ,notice = $notice,pendPic = $pendPic"
    }

    companion object {
        const val PIC_STATUS_APPROVE = 0
        const val PIC_STATUS_NOT_APPROVE = 1
        const val PIC_STATUS_APPROVING = 2
    }
/**
     * 判断是否正在直播
     */
    fun isRoomLiving(): Boolean {
        // Only status 1 counts as living.
        return this.liveStatus == 1
    }

}
