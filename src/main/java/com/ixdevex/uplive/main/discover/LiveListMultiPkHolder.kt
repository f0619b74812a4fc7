/*
 * Binds one live-room entry into a grid cell whose avatar box and name strip are sized to half the
 * usable screen width, and turns taps on the cell into a room-entry flow. setDatas stores the
 * model as the tag of the clickable layout, and onClick reads it back from that tag, so a cell can
 * only be entered after it has been bound. A tap passes network, joinable, VIP-grade, country and
 * paid-room checks in that order before jumpRoom posts the model to the manager as a message. A
 * dialog shown by a BaseListDelegate manager stops the flow.
 */
package com.ixdevex.uplive.main.discover

import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UserConfigs
import unnamed.BaseListDelegate
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.Logger6
import unnamed.StatisticsManager
import unnamed.UserSession

class LiveListMultiPkHolder(manager: BaseView, view: View?, private val liveType: String) : View.OnClickListener, RecyclerHolder<LiveListModel>(manager, view) {

    private var layoutUserInfo: FrameLayout? = null
    private var ivUserAvatar: PPImageView? = null
    private var txtUserName: TextView? = null
    private var tvOnlineTotal: TextView? = null
    private var ivPkLabel: View? = null
    private var layoutBorderUser: View? = null
    private var layoutUserName: View? = null

    private var isRTL = CommonUtils.isRtlLayout(manager.context)

    /**
     * The gap comes from a different dimen depending on the style flag, and it is subtracted once
     * from the width so that two cells plus one gap fill the row.
     */
    private var itemSpace = manager.getDimenForPixSize(if (UserConfigs.isOccidentStyle())R.dimen.fifteen_dp else R.dimen.twenty_dp) // 相邻左右两个子项的间隔像素

    /**
     * Side of each square cell: for example, a 1080 px safe width with a 60 px gap gives (1080 -
     * 60) / 2 = 510 px.
     */
    private var mWidth = (AppDeviceUtils.getSafeActivityWidth(manager.context) - itemSpace) / 2


    init {
        initViews(view)
    }

    /**
     * Clears the audio flag, then hands the model to the manager as the object of message 10107,
     * with both int arguments set to zero.
     */
    private fun jumpRoom(model: LiveListModel?) {
        model?.isAudioMode = false
        manager.sendMessage(manager.obtainMessage(10107, 0, 0, model))
    }

    /**
     * Runs from init, which comes after the property initialisers, so itemSpace and mWidth already
     * hold their values when the views are sized here.
     */
    fun initViews(view: View?) {

        layoutUserName = view?.findViewById(R.id.layoutUserName)
        tvOnlineTotal = view?.findViewById(R.id.tvOnlineTotal)

        layoutUserInfo = view?.findViewById(R.id.layoutUserInfo)
        ivUserAvatar = view?.findViewById(R.id.ivUserAvatar)
        txtUserName = view?.findViewById(R.id.txtUserName)
        ivPkLabel = view?.findViewById(R.id.iv_pk_label)
        layoutBorderUser = view?.findViewById(R.id.layoutBorderUser)

        layoutUserInfo?.setOnClickListener(this)

        layoutUserInfo?.let {
            // The cast assumes the cell's parent is a RelativeLayout. Any other parent type makes
            // it throw.
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.height = mWidth
            params.width = mWidth
            it.layoutParams = params
        }

        layoutUserName?.let {
            val params = it.layoutParams
            params?.width = mWidth
            it.layoutParams = params
        }
        layoutBorderUser?.setBackgroundResource(R.drawable.main_pk_multi_user_bg)
    }

    override fun onClick(view: View?) {
        if (!AppDeviceUtils.isAnyNetworkConnected(manager.context)) {
            manager.showToastShort(R.string.net_error)
            return
        }
        // The tag is only set by setDatas, so a cell that was never bound ignores taps.
        if (view?.tag == null) return
        val model = view?.tag as LiveListModel
        if (!model.canJumpRoom()) return
        val vipLimit = model.vipLimit
        val vip = UserSession.getUserVipGrade()
          if (!vipLimit.isNullOrEmpty()) {
              // A grade of -1 skips the VIP gate. Otherwise, for example, grade 3 against a limit
              // of "5" shows the VIP dialog and ends the tap.
              if (manager is BaseListDelegate && vip != -1 && vip < vipLimit.toInt()) {
                  (manager as BaseListDelegate).showVipLimitDialog(vipLimit)
                  return
              }
          }
        val countryLimit = model.countryLimit
        if (!countryLimit.isNullOrEmpty()) {
            // The country and paid-room checks only apply when manager is a BaseListDelegate.
            // Otherwise the click falls through to jumpRoom.
            if (manager is BaseListDelegate) {
                val countryCode = UserSession.getCountry()
                // This is a substring test on the limit string: entry continues only when the
                // user's country code appears somewhere in it.
                if (!countryLimit.contains(countryCode)) {
                    (manager as BaseListDelegate).showCountryLimitDialog()
                    return
                }
            }
        }
        // For a paid room, the dialog's confirm callback marks the model as agreed, reports the
        // payment event, dismisses the dialog and then enters the room. The tap itself returns at
        // once.
        if (model.isRechargeLive()) {
            if (manager is BaseListDelegate) {
                (manager as BaseListDelegate).showRechargeDialog(model, { dif, i ->
                    model.isHasAgreePay = true
                    StatisticsManager.reportEventByCountry(manager.context, "private_live_pay_ok")
                    dif.dismiss()
                    jumpRoom(model)
                })
                return
            }
        }
        jumpRoom(model)
    }

    /**
     * Recomputes the cell size with a five-dp unit counted four times. For example, a 1920 px
     * width and a 15 px unit give (1920 - 60) / 2 = 930 px. itemSpace keeps this new value
     * afterwards.
     */
    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        itemSpace = manager.getDimenForPixSize(R.dimen.five_dp)
        mWidth = (AppDeviceUtils.getSafeActivityWidth(manager.context) - itemSpace * 4) / 2
        layoutUserInfo?.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.height = mWidth
            params.width = mWidth
            it.layoutParams = params
        }
        layoutUserName?.let {
            val params = it.layoutParams
            params?.width = mWidth
            it.layoutParams = params
        }
    }

    /**
     * The view tag holds the last URL loaded, so binding the same address again does not reload
     * the image.
     */
    fun setImageURI(view: PPImageView?, url: String) {
        if (view?.tag == url) return
        view?.setImageURI(url)
        view?.tag = url
    }

    override fun setDatas(model: LiveListModel, position: Int) {
        try {
            model.position = position

            // When an equal model is already bound, rebinding is skipped, but the position set
            // above is still updated.
            if (layoutUserInfo?.tag == model) {
                return
            }
            layoutUserInfo?.tag = model

            // Requests the 300x300 variant by appending the suffix that getImageSize returns.
            val userAvatarUrl = ImageUrlUtils.appendSuffix(model.avatar, getImageSize())
            setImageURI(ivUserAvatar, userAvatarUrl)
            txtUserName?.text = model.username
            tvOnlineTotal?.text = model.getOnlineTotalStr()

            // room types 10 and 11 are PK rooms
            ivPkLabel?.visibility = if (model.roomType == 10 || model.roomType == 11) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    private fun getImageSize(): String {
        return "_300_300"
    }

}
