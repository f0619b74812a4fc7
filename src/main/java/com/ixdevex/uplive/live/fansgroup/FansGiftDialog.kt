/*
 * Shows a full-screen, undimmed dialog for one fans-group gift and offers to send it. The gift's
 * name, diamond cost, love points and icon are read from fansGift once, in onCreateView, so
 * fansGift must be set before the view is created. Later changes to it do not reach the views.
 * Send passes a FansGiftSendEvent to ReferenceUtil.release and then dismisses. A LiveEndEvent
 * dismisses the dialog.
 */
package com.ixdevex.uplive.live.fansgroup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.LiveEndEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.ReferenceUtil
import unnamed.Subscribe

class FansGiftDialog : DialogFragment() {

    private lateinit var rootView: View
    private var giftName: TextView? = null
    private var giftDiamond: TextView? = null
    private var lovePoint: TextView? = null
    private var giftIcon: PPImageView? = null

    var fansGift: FansGiftModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window has no dim and a transparent background, and it fills the screen so the
        // layout alone sets the visible frame.
        dialog?.window?.apply {
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature must be requested before content is set, so this runs before the view
        // is inflated and handed to the dialog.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        rootView = inflater.inflate(R.layout.window_fans_gift, container, false)
        giftName = rootView.findViewById(R.id.giftName)
        giftDiamond = rootView.findViewById(R.id.txtDiamond)
        lovePoint = rootView.findViewById(R.id.lovePoint)
        giftIcon = rootView.findViewById(R.id.giftIcon)

        // 礼物名称
        giftName?.text = fansGift?.name
        // 礼物钻石
        if (fansGift?.diamond ?: 0 > 0) {
            giftDiamond?.visibility = View.VISIBLE
            context?.let { giftDiamond?.text = SpannableString((fansGift?.diamond ?: 0).toString()).apply {
                // With EXCLUSIVE_EXCLUSIVE the span does not grow, so the currency text appended
                // next stays uncolored. For example, diamond 50 gives a colored "50" followed by
                // plain currency text.
                setSpan(ForegroundColorSpan(it.resources.getColor(R.color.colorPrimaryDark)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } }
            giftDiamond?.append(context?.getString(R.string.share_pack_ucoin))
        } else {
            giftDiamond?.visibility = View.GONE
        }

        // 爱心值
        if (fansGift?.price ?: 0 > 0) {
            lovePoint?.visibility = View.VISIBLE
            lovePoint?.text = context?.getString(R.string.fansgroup_point)
            lovePoint?.append(": ")
            // For example, price 30 shows the label, then ": ", then "30", with only the number
            // colored.
            context?.let { lovePoint?.append(SpannableString((fansGift?.price ?: 0).toString()).apply {
                setSpan(ForegroundColorSpan(it.resources.getColor(R.color.colorPrimaryDark)), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }) }
        } else {
            lovePoint?.visibility = View.GONE
        }

        // 礼物ICON
        giftIcon?.setImageURI(fansGift?.icon)

        // 发送
        rootView.findViewById<View>(R.id.btnSend).setOnClickListener {
            ReferenceUtil.release(FansGiftSendEvent(fansGift))
            dismiss()
        }

        // 关闭
        rootView.findViewById<View>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with ReferenceUtil.retain in onViewCreated, so each created view is matched by
        // one recycle call.
        ReferenceUtil.recycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReferenceUtil.retain(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveEndEvent) {
        // 收到直播结束事件后立刻关闭
        event.let { dismiss() }
    }
}
