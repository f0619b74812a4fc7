/*
 * Shows the result of using a pack prop in a dialog: an icon, the prop name, and text about how
 * long the effect lasts. The constructor inflates the layout once and keeps its views, so one
 * instance can be shown many times. showDialogLiveRoom and showDialogPackList first choose between
 * a single dismiss button and a two-button row from the result's funcCode. Both then call
 * showDialog, which fills in the content and shows the dialog.
 */
package com.ixdevex.uplive.live.dc.holder

import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.PackProGridModel
import com.ixdevex.uplive.live.model.PropUseResponse
import com.ixdevex.uplive.live.utils.PackPropFunCode
import com.ixdevex.uplive.live.utils.PropUseType
import unnamed.BaseView
import unnamed.DialogUtils
import unnamed.LiveJumpHelper
import unnamed.StringFormatter
import unnamed.TimeUtils2

class PackUseResponseDialog(var manager: BaseView) {

    var dialog: Dialog
    var giftIcon: PPImageView
    var tvName: TextView
    var tvDes: TextView
    var btnKnow1: View
    var llTwoBtns: View
    var tvKnow: View
    var tvVipDetail: TextView

    init {
        // The !! throws at construction if the manager has no context.
        var activity: BaseActivity = manager.context!!
        var convertView = LayoutInflater.from(activity).inflate(R.layout.pack_use_response_dialog, null)
        dialog = DialogUtils.createDialog(convertView, manager.context)
        giftIcon = convertView.findViewById(R.id.giftIcon)
        tvName = convertView.findViewById(R.id.tvName)
        tvDes = convertView.findViewById(R.id.tvDes)
        btnKnow1 = convertView.findViewById(R.id.btnKnow1)
        llTwoBtns = convertView.findViewById(R.id.llVip)
        tvKnow = convertView.findViewById(R.id.tvKnow)
        tvVipDetail = convertView.findViewById(R.id.tvVipDetail)

        btnKnow1.setOnClickListener { dialog.dismiss() }
        tvKnow.setOnClickListener { dialog.dismiss() }
        // This is the default handler: dismiss, then open the VIP detail page. showDialogLiveRoom
        // may replace it.
        tvVipDetail.setOnClickListener {
            dialog.dismiss()
            LiveJumpHelper.openH5Url(manager.context, APIConfigs.getVipDetailUrl()) }
    }

    fun showDialog(proUseResponse: PropUseResponse) {
        var mMG: PackProGridModel? = proUseResponse.gridModel
        // The icon is only set when a big picture URL exists, so a reused dialog otherwise keeps
        // the previous image.
        if (!TextUtils.isEmpty(mMG?.getBigPicUrl())) {
            giftIcon.setImageURI(proUseResponse.gridModel?.getBigPicUrl())
        }
        tvName.text = proUseResponse.gridModel?.mallPropInfo?.name

        // With a null result, tvDes is cleared so no earlier text remains.
        tvDes.text = ""
        if (null != proUseResponse.response.result) {
            // A timeLimit of -1 picks a message with no duration: the forever text for the
            // time-limited use type, otherwise the plain used message.
            if (proUseResponse.response.result.timeLimit == -1) {
                if (proUseResponse.response.result.useType == PropUseType.TYPE_TIMELIMIT) {
                    tvDes.text = manager.getString(R.string.pack_prop_user_message_limit_forever)
                } else {
                    tvDes.setText(R.string.pack_prop_user_message)
                }
            } else {
                // timeLimit is scaled by 1000L into milliseconds as a Long, so large values do not
                // overflow Int. For example, 172800 becomes 172800000, and the comparison below
                // then picks the day or hour plural for the count.
                var o = TimeUtils2.getDayOrHourCount(proUseResponse.response.result.timeLimit * 1000L)
                if (proUseResponse.response.result.timeLimit * 1000L > TimeUtils2.DAY_MILLIS) {
                    // 天数
                    tvDes.text = StringFormatter.getPluralString(R.plurals.pack_prop_user_message_limit, o.toInt())
                } else {
                    //小时-
                    tvDes.text = StringFormatter.getPluralString(R.plurals.pack_prop_user_message_limit_hour, o.toInt())
                }
            }

        }

        dialog.show()
    }

    fun showDialogLiveRoom(proUseResponse: PropUseResponse, onClickListener: View.OnClickListener) {
        // A null result makes every check false, so the dialog falls back to the single dismiss
        // button.
        if (proUseResponse.response.result?.funcCode == PackPropFunCode.VIP
                || proUseResponse.response.result?.funcCode == PackPropFunCode.DANMU_ALL
                || proUseResponse.response.result?.funcCode == PackPropFunCode.DANMU_ANIMATION
                || proUseResponse.response.result?.funcCode == PackPropFunCode.DANMU_COLOR
                || proUseResponse.response.result?.funcCode == PackPropFunCode.DANMU_NOMAL
                || proUseResponse.response.result?.funcCode == PackPropFunCode.LOUD_SPEAK) {
            llTwoBtns.visibility = View.VISIBLE
            btnKnow1.visibility = View.GONE

            if (proUseResponse.response.result.funcCode == PackPropFunCode.VIP) {
                tvVipDetail.setText(R.string.vip_detail)
                // The listener is replaced on every call and never reset, so later shows,
                // including from showDialogPackList, keep whichever handler was set last.
                tvVipDetail.setOnClickListener {
                    dialog.dismiss()
                    LiveJumpHelper.openH5Url(manager.context, APIConfigs.getVipDetailUrl())
                }
            } else {
                tvVipDetail.setText(R.string.pack_use_hint)
                tvVipDetail.setOnClickListener {
                    dialog.dismiss()
                    onClickListener.onClick(it)
                }
            }

        } else {
            llTwoBtns.visibility = View.GONE
            btnKnow1.visibility = View.VISIBLE
        }
        showDialog(proUseResponse)
    }

    fun showDialogPackList(proUseResponse: PropUseResponse) {
        // Here only VIP shows the two-button row; every other funcCode, and a null result, gets
        // the single button.
        if (proUseResponse.response.result?.funcCode == PackPropFunCode.VIP) {
            llTwoBtns.visibility = View.VISIBLE
            btnKnow1.visibility = View.GONE
        } else {
            llTwoBtns.visibility = View.GONE
            btnKnow1.visibility = View.VISIBLE//普通知道按钮
        }
        showDialog(proUseResponse)
    }

}
