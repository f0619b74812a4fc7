/*
 * Handles a press of the wallpaper purchase dialog's buy button. It first rejects wallpapers whose
 * VIP grade is out of the user's reach. Otherwise it shows a loading indicator and sends the buy
 * request through the main dialog's wallPaperDao. It then maps the server's result code to one of
 * these outcomes: closing both dialogs, opening a recharge prompt for the missing diamonds, or
 * showing an error toast.
 */
package com.ixdevex.uplive.live.wallpaper

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.utils.PPLiveMobConstant
import com.ixdevex.uplive.live.wallpaper.model.LiveWallPaperModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.LiveConfigs
import unnamed.StringFormatter

class WallPaperBuyClickHandler(val paperModel: LiveWallPaperModel, val mainDialog: WallPaperMainDialog, val paperBuyDialog: WallPaperBuyDialog) : WallPaperBuyDialog.OnBuyBtnClickListener {
    override fun onBuyClick(price: Int, checkFlag: Int, id: Int) {
        // A grade of 0 means no restriction. Otherwise the purchase is blocked when the
        // wallpaper's grade is at or above the user's, so a grade-3 wallpaper is refused to a
        // grade-3 user but allowed to a grade-4 user.
        if (paperModel.vipGrade != 0 && (paperModel.vipGrade ?: 0) >= LiveConfigs.getUserVipGrade()) {
            mainDialog.manager.showToastShort(StringFormatter.format(mainDialog.manager.getString(R.string.vip_background_limit), paperModel.vipGrade))
            return
        }

        //购买中
        mainDialog.manager.showloading()
        mainDialog.wallPaperDao.buyWallPaper(paperModel.goodsId, id, checkFlag) { responseBaseModel ->
            //购买结束
            mainDialog.manager.dismissLoading()
            // A null response is treated as a network failure rather than a server error code.
            if (responseBaseModel == null) {
                mainDialog.manager.showNetErrorToast()
            } else {
                when (responseBaseModel.code) {
                    ResultResponse.Code.SC_SUCCESS -> {
                        // The main dialog is closed only if it is still showing, but the buy
                        // dialog is always closed.
                        if (mainDialog.isShowing) mainDialog.dismiss()
                        paperBuyDialog.dismiss()
                        //购买成功
                        ClientStatisticsReporter.saveEvent(PPLiveMobConstant.wallpaper_buy_success)
                    }
                    ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH -> {
                        //余额不足
                        mainDialog.showRechargeDialog(price - LiveConfigs.getDiamond())
                        mainDialog.manager.showToastLong(R.string.live_diamond_not_enough)
                    }
                    ResultResponse.Code.SC_MALL_GIFT_SEND_VIP_LIMIT -> {
                        mainDialog.manager.showToastShort(StringFormatter.format(mainDialog.manager.getString(R.string.vip_background_limit), paperModel.vipGrade))
                    }
                    else -> mainDialog.manager.showToastLong(R.string.pay_error)
                }
            }
        }
    }
}
