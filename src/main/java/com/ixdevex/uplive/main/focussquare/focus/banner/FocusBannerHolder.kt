/*
 * Shows a banner carousel at the top of the focus page and reports what the user clicks and sees.
 * initViews must run first: it finds the layout, sizes it and attaches this holder as the click
 * and show listener. Until then every other call does nothing, because each one goes through the
 * nullable bannerLayout. After that, setBannerData, resetData, onResume and onStop forward to the
 * layout.
 */
package com.ixdevex.uplive.main.focussquare.focus.banner

import android.view.View
import android.widget.LinearLayout

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.profile.utils.BannerJumpUtils
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout

import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.Logger6
import unnamed.UserSession

class FocusBannerHolder(manager: BaseView) : BaseHolder(manager), BannerNewLayout.OnBannerClickListener,
    BannerNewLayout.OnBannerShowListener {
    var bannerLayout: BannerNewLayout? = null

    companion object {
        const val WIDTH = 750
        const val HEIGHT = 260
    }

    override fun initViews(view: View) {
        bannerLayout = view.findViewById(R.id.bannerLayout)
        val maxWidth = AppDeviceUtils.getSafeActivityWidth(manager.getContext())
        // Keeps the 750:260 ratio on the padded width, multiplying before dividing so the result
        // is not cut too early; a 1080 px width with 30 px padding gives 1050 * 260 / 750 = 364
        // px.
        val maxHeight = (maxWidth - getManager().getDimenForPixSize(R.dimen.banner_padding)) * HEIGHT / WIDTH
        bannerLayout?.setImageWidth(maxWidth - getManager().getDimenForPixSize(R.dimen.banner_padding))
        bannerLayout?.setBannerHeight(maxHeight)
        // The view takes the full width, while the image width set above is smaller by the
        // padding.
        bannerLayout?.layoutParams = LinearLayout.LayoutParams(maxWidth, maxHeight)
        bannerLayout?.setOnBannerClickListener(this)
        bannerLayout?.setOnBannerShowListener(this)
        bannerLayout?.setRTL(isRTL())
    }

    /**
     * 點擊事件
     */
    override fun click(bm: BannerModel?, view: View?, firstPos: Int) {
        try {
            // When the guest-login flow opens, the click stops here: no jump happens and nothing
            // is reported.
            if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
                return
            }
            if (bm != null) {
                BannerJumpUtils.jumpByType(manager, bm, 0L, 0L)
                // 是否是裂变活动
                if (UserConfigs.isFissionUrl(bm.jump)) {
                    ClientStatisticsReporter.saveEnterFissionActivityByBanner()
                }
                val detailType = getBannerDetailType(bm)
                ClientStatisticsReporter.saveBannerEvent(2, firstPos, detailType, bm.images, bm.id)

            }
        } catch (e: Exception) {
            // Any failure while jumping or reporting is logged, and the click is then dropped.
            Logger6.log("FocusBannerHolder click banner Exception --> " + e)
        }
    }

    /**
     * 曝光事件
     */
    override fun onBannerShow(bm: BannerModel?, view: View?, firstPos: Int) {
        try {
            // Guest sessions are not reported, in the same way that guest clicks are stopped
            // before reporting.
            if (UserSession.isGuestMode()) return
            if (bm == null) return
            val detailType = getBannerDetailType(bm)
            ClientStatisticsReporter.saveBannerEventShow(2, firstPos, detailType, bm.images, bm.id)
        } catch (e: Exception) {
            Logger6.log("FocusBannerHolder onBannerShow Exception --> " + e)
        }
    }

    fun resetData(visibility: Int) {
        try{
            // The visibility is applied before destroy, so the new value is set even if destroy
            // throws.
            bannerLayout?.visibility = visibility
            bannerLayout?.destroy()
        }catch (e:Exception){
            Logger6.log("FocusBannerHolder resetData Exception--> "+e+" ")
        }
    }

    fun setBannerData(bannerList: List<BannerModel>) {
        try {
            bannerLayout?.update(bannerList)
        } catch (e: Exception) {
            Logger6.log("FocusBannerHolder setBannerData Exception --> " + e)
        }
    }

    private fun getBannerDetailType(bm: BannerModel): Int {
        return bm.detailType;
    }

    private fun isRTL() = manager.getContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * Auto-play is started here and stopped in onStop, so these two calls should follow the host's
     * lifecycle.
     */
    fun onResume() {
        bannerLayout?.startAutoPlay()
    }

    fun onStop() {
        bannerLayout?.stopAutoPlay()
    }
}
