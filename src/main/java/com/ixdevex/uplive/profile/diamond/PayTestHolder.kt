/*
 * Provides a debug-only payment test panel and a shared, rotating supply of test point products.
 * Outside debug mode initView does nothing. In debug mode it binds three switches: two copy their
 * state into companion flags and save it through UserConfigs, and the third toggles
 * ThirdPayBaseUtil.isLocalDecode directly. The companion flags are read from UserConfigs once,
 * when the companion loads, and the switches are set from them after the listeners are attached.
 * getPointProduct hands out the six fixed products in turn, using one index shared by all callers.
 */
package com.ixdevex.uplive.profile.diamond

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt.GOOGLE_POINTS_PRE
import com.ixdevex.uplive.profile.pay.ThirdPayBaseUtil
import com.ixdevex.uplive.proto.mall.MallRechargePointConfig
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseView
import unnamed.DebugConfig
import unnamed.Logger6 as Logger

class PayTestHolder(var manager: BaseView) {

    private var llPayTest: LinearLayout? = null
    private var scGooglePoint: SwitchCompat? = null
    private var scReport: SwitchCompat? = null

    fun initView(view: View?) {
        if (DebugConfig.isDebugMode()) {
            llPayTest = view?.findViewById(R.id.llPayTest)
            scGooglePoint = view?.findViewById(R.id.scGooglePoint)
            scReport = view?.findViewById(R.id.scReport)
            // The panel is hidden even in debug mode, but its switches are still bound.
            llPayTest?.visibility = View.GONE
            scGooglePoint?.setOnCheckedChangeListener { _, isChecked ->
                openGooglePointTest = isChecked
                UserConfigs.setOpenGooglePointTest(isChecked)
            }
            scReport?.setOnCheckedChangeListener { _, isChecked ->
                closeReport = isChecked
                UserConfigs.setCloseReport(isChecked)
            }
            view?.findViewById<SwitchCompat>(R.id.scLocalEncode)?.let {
                it.isChecked = ThirdPayBaseUtil.isLocalDecode
                it.setOnCheckedChangeListener { _, isChecked -> ThirdPayBaseUtil.isLocalDecode = isChecked }
            }
            // Setting a switch after its listener is attached may call the listener, but it only
            // writes back the value it was set from.
            scGooglePoint?.isChecked = openGooglePointTest
            scGooglePoint?.isSelected = openGooglePointTest
            scReport?.isChecked = closeReport
            scReport?.isSelected = closeReport
        }
    }

    companion object {
        /**
         * Position of the next product that getPointProduct returns; it is shared across all
         * callers.
         */
        var index = 0

        /**
         * The order is product1, 2, 4, 5, 3, 6, so round-robin output follows this list, not the
         * numbers in the ids.
         */
        private val pointsProduct = listOf(
            MallRechargePointConfig.Products.newBuilder().setProductId(GOOGLE_POINTS_PRE + "product1")
                .setProductType(1).build(),
            MallRechargePointConfig.Products.newBuilder().setProductId(GOOGLE_POINTS_PRE + "product2")
                .setProductType(1).build(),
            MallRechargePointConfig.Products.newBuilder().setProductId(GOOGLE_POINTS_PRE + "product4")
                .setProductType(12).build(),
            MallRechargePointConfig.Products.newBuilder().setProductId(GOOGLE_POINTS_PRE + "product5")
                .setProductType(12).build(),
            MallRechargePointConfig.Products.newBuilder().setProductId(GOOGLE_POINTS_PRE + "product3")
                .setProductType(11).build(),
            MallRechargePointConfig.Products.newBuilder().setProductId(GOOGLE_POINTS_PRE + "product6")
                .setProductType(11).build()
        )

        /**
         * Initialized once, when the companion loads; after that only the switch listeners change
         * it.
         */
        var openGooglePointTest: Boolean = UserConfigs.isOpenGooglePointTest()
        var closeReport: Boolean = UserConfigs.isCloseReport()

        fun getPointProduct(): MallRechargePointConfig.Products? {
            try {
                // The wrap is checked before the read: after product6 is returned at index 5,
                // index becomes 6, and the next call resets it to 0. A negative index set from
                // outside throws, is reported, and returns null.
                if (index >= pointsProduct.size) {
                    index = 0
                }
                val products = pointsProduct[index]
                index++
                return products
            } catch (e: Exception) {
                Logger.error(e)
                CrashReport.report(e)
            }
            return null
        }
    }
}
