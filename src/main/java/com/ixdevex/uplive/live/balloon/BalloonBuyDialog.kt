/*
 * Shows the current balloon prize pool's buy offer: the bought gift, the gift sent with it, the
 * poke count and the user's diamond balance. The lottery button sends one luck-draw request for
 * the current poke config, and the response picks what comes next. On success the dialog closes
 * and opens the animated draw dialog or the plain draw dialog. If the balance is too low, the
 * recharge dialog opens. Any other code shows a payment error toast. The isDrawing flag blocks a
 * second request while one is in flight, and recharge-success events refresh the balance shown.
 */
package com.ixdevex.uplive.live.balloon

import android.view.View
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.balloon.dao.BalloonDaoImpl
import com.ixdevex.uplive.live.balloon.model.BalloonPrizePoolModel
import com.ixdevex.uplive.live.base.LiveConstantsConfig
import com.ixdevex.uplive.live.databinding.BalloonPoppingLotteryDialogBinding
import com.ixdevex.uplive.live.model.LiveDiamondModel
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent
import com.ixdevex.uplive.live.utils.LiveDiamondDialogJumpUtils
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.game.GameLuckDraw
import com.ixdevex.uplive.utils.needAuth
import com.ixdevex.uplive.utils.download.CacheManager
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseDialog3
import unnamed.BaseLiveManager
import unnamed.BaseView
import unnamed.EventNames
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.Subscribe

class BalloonBuyDialog(private val prizePoolModel: BalloonPrizePoolModel, manager: BaseView) : BaseDialog3(manager), View.OnClickListener {

    /**
     * Set in initConentView; initViews and onEvent both read it, so it must be inflated before
     * either runs.
     */
    private lateinit var binding: BalloonPoppingLotteryDialogBinding
    private val balloonDao: BalloonDaoImpl = BalloonDaoImpl(manager.context)
    /**
     * Set to true just before the request is sent and cleared first thing in its callback, so
     * lottery taps in between do nothing.
     */
    private var isDrawing: Boolean = false
    /**
     * Inverse of the checkbox: checked means skip the animation. The value is read from and
     * written back to LiveConfigs, so the choice persists beyond this dialog.
     */
    private var isShowDrawAnim: Boolean = true

    override fun getLayoutId(): Int = R.layout.balloon_popping_lottery_dialog


    override fun initConentView(): View {
        binding = BalloonPoppingLotteryDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(view: View) {
        binding.lotteryBtn.setOnClickListener(this)
        binding.diamondLayout.setOnClickListener(this)
        binding.diamondTv.text = LiveConfigs.getProfileCoreLong().toString()

        // The same poke count is appended to both gift names, e.g. times 10 with a buy title
        // "Rose" gives "Rose x10".
        val pokeTimes = prizePoolModel.curPokeConfig?.times
        prizePoolModel.buyConfig?.let {
            // Only goodsType 1 reveals the intro text, and only when it is not blank; for other
            // types the view keeps its layout visibility.
            when (it.goodsType) {
                1 -> {
                    if (!it.intro.isNullOrBlank()) {
                        binding.buyGiftDescTv.visibility = View.VISIBLE
                        binding.buyGiftDescTv.text = it.intro
                    }
                }
            }
            binding.buyGiftSd.setImageURI(it.buyurl);
            binding.buyGiftName.text = it.buytitle + " x" + pokeTimes

            binding.sendGiftSd.setImageURI(it.sendurl);
            binding.sendGiftName.text = it.sendtitle + " x" + pokeTimes

            binding.buyTipTv.text = StringFormatter.format(manager.getString(R.string.balloon_buy_hint), it.buytitle, it.sendtitle)
        }

        // 选择绘制动画
        isShowDrawAnim = LiveConfigs.isShowBalloonDrawAnim();
        // Example: if the stored setting is true (show animation), the box starts unchecked.
        binding.checkBox.isChecked = !isShowDrawAnim
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            isShowDrawAnim = !isChecked
            LiveConfigs.setShowBalloonDrawAnim(isShowDrawAnim)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lotteryBtn -> {
                Logger6.log("BallonBuyDialog isDrawing " + isDrawing)
                // Taps are dropped while a draw request is pending.
                if (!isDrawing) {
                    getGameLuckDraw()
                }
            }
            R.id.diamondLayout -> {
                showRechargeDialog()
            }
        }
    }

    // 请求抽奖接口
    private fun getGameLuckDraw() {
        val context = manager.getContext()
        // When needAuth returns true the draw is abandoned before isDrawing or the loading
        // indicator are touched.
        if (needAuth(context)) {
            Logger6.log("getGameLuckDraw needAuth ")
            return
        }
        // With no current poke config nothing is sent and no loading is shown.
        prizePoolModel.curPokeConfig?.let { config ->
            isDrawing = true
            manager.showloading()
            // A permanent room in a BaseLiveManager forces scene 13. Other live managers use their
            // giftScene, and non-live managers use LiveConstantsConfig.getGiftSence(0).
            val scene = if (manager is BaseLiveManager) {
                val m = manager as BaseLiveManager
                if (m.isPermanentRoom()) {
                    13
                } else {
                    m.giftScene
                }
            } else {
                LiveConstantsConfig.getGiftSence(0)
            }

            val request = GameLuckDraw.Request.newBuilder()
                    .setAcUid(prizePoolModel.anchorId)
                    .setRoomId(prizePoolModel.roomId.toInt())
                    .setJackpotType(prizePoolModel.prizePoolType)
                    .setDiaMondCount(config.count)
                    .setTimes(config.times)
                    .setScene(scene.toInt())
                    .build()

            // The callback clears the flag and the loading indicator before branching. A null
            // model is treated as a network error.
            balloonDao.getGameLuckDraw(request) { model ->
                isDrawing = false
                manager.dismissLoading()
                if (model != null) {
                    // 获取数据成功
                    when (model.code) {
                        // 成功
                        ResultResponse.Code.SC_SUCCESS -> {
                            // This dialog is dismissed before any follow-up. For goodsType 4,
                            // message 4049 is also posted after the guardian flag is set.
                            dismiss()
                            prizePoolModel.buyConfig?.let {
                                if (it.goodsType == 4) {
                                    LiveRoomUtils.isJumpToGuardianActivity = true
                                    manager.sendEmptyMessage(4049)
                                }
                            }

                            // 打开绘制动画
                            val drawAnimUrl = LiveConfigs.getBalloonHomeAnimUrl()
                            // The animation path needs both the unchecked box and a non-blank URL;
                            // otherwise the plain draw dialog is shown at once.
                            if (isShowDrawAnim && (drawAnimUrl != null && !drawAnimUrl.isBlank())) {
                                manager.showloading()
                                // The file lookup runs off the main thread, with loading shown
                                // again meanwhile. The result goes back to the main thread to pick
                                // the dialog.
                                TaskExecutor.getInstance().executeOnBackgroundThread {
                                    val drawAnimFile = StorageUtils.getDownloadedFileFromUrl(StorageUtils.PENGPENG_RESOURCE,
                                            CacheManager.url2FileName(drawAnimUrl))
                                    val isAnimFileExist = drawAnimFile != null && drawAnimFile.exists()

                                    TaskExecutor.getInstance().runOnMainThread {
                                        manager.dismissLoading()
                                        if (isAnimFileExist) {
                                            // The file is attached to the model so
                                            // BalloonDrawAnimDialog can build its player from it.
                                            model.drawAnimFile = drawAnimFile
                                            BalloonDrawAnimDialog(model, manager).show()
                                        } else {
                                            // The file is not downloaded yet, so the plain result
                                            // dialog is shown instead.
                                            BalloonDrawDialog(model, manager).show()
                                        }
                                    }
                                }
                            } else {
                                BalloonDrawDialog(model, manager).show()
                            }
                        }
                        // 余额不足
                        ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH -> {
                            showRechargeDialog()
                            manager.showToastLong(R.string.live_diamond_not_enough)
                        }
                        else -> {
                            manager.showToastLong(R.string.pay_error)
                        }
                    }

                    // Checked for every non-null response, whatever its code, so a failed draw can
                    // still post 4148.
                    if (model.refresh) {
                        manager.sendEmptyMessage(4148)
                    }

                    Logger6.d("BalloonGame", "GameLuckDraw--code-->"
                            + model.code
                            + "--pokeTimes-->" + model.pokeTimes
                            + "--notWinningCount-->" + model.notWinningCount)
                } else {
                    manager.showNetErrorToast()
                    Logger6.d("BalloonGame", "GameLuckDraw---->NetError")
                }
            }
        }
    }

    /**
     * Removes any earlier instance of the dialog in a separate transaction before adding it under
     * the tag. Both commits allow state loss, so they do not throw after the activity state is
     * saved. Any exception is logged and swallowed.
     */
    private fun showRechargeDialog() {
        try {
            val diamondEvent = DiamondDialogEvent(true, 0, LiveConfigs.getCurrentUid())
            val diamondModel = LiveDiamondModel(diamondEvent.price)
            // The recharge model is tagged with payFromNew 14 and isAutoJump 1.
            diamondModel.payFromNew = 14
            diamondModel.isAutoJump = 1

            val dialog = LiveDiamondDialogJumpUtils.getDiamondDialog(diamondModel, 0, 0, diamondEvent)
            manager.getContext().supportFragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
            manager.getContext().supportFragmentManager.beginTransaction().add(dialog, "ballonebuyDialog").commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN. Only the "RECHARGE_SUCCESS" text
     * matters, and the balance is re-read from LiveConfigs rather than taken from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventNames) {
        if (event.text == "RECHARGE_SUCCESS") {
            val diamondNum = LiveConfigs.getProfileCoreLong().toString()
            binding.diamondTv.text = diamondNum
            Logger6.d("BalloonGame", "Recharge Success---->" + diamondNum)
        }
    }

}
