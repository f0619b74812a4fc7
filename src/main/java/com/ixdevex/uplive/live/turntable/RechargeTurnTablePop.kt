/*
 * Shows a bottom-anchored first-recharge prize wheel. On show it fetches the prize config once,
 * guarded by a flag, and lays out eight prize views on the rotating item container. Tapping start
 * requests a draw and looks up the won configId in the loaded configs. It then spins the container
 * five full turns plus an offset that lands on that slot, and opens a result popup once the spin
 * ends. The draw path relies on `configInfos` already being loaded; otherwise no match is found,
 * the offset uses slot 0 and no result popup appears.
 */
package com.ixdevex.uplive.live.turntable

import android.animation.Animator
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.pop.BasePop
import com.ixdevex.uplive.proto.RechargeFirstTurnConfig
import com.ixdevex.uplive.proto.RechargeFirstTurnDraw
import com.ixdevex.uplive.proto.ResultResponse
import java.util.ArrayList
import unnamed.AppUtils
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.LanguageUtils
import unnamed.LiveConfigs
import unnamed.Logger6

/**
 * `listener` gets `onFail` with every non-success draw code, and `onSuccess` with the matched
 * config, which can be null.
 */
class RechargeTurnTablePop(manager: BaseView, view: View, var listener: RechargeTurnListener) : BasePop(manager, view, Gravity.BOTTOM) {
    var tvTopTitle: TextView? = null

    var flTurnTable: FrameLayout? = null
    var flItems: FrameLayout? = null
    var item: View? = null
    var ivTurnStart: View? = null
    /**
     * Created on first use from the manager's context; it serves both the config request and the
     * draw request.
     */
    val turnTableDao by lazy { TurnTabelDaoImpl(manager.context) }
    var currentIndex = 0
    //转盘奖品配置
    var configInfos: MutableList<RechargeFirstTurnConfig.TurnConfigInfo>? = null
    /**
     * True only while a config request is in flight; both callbacks clear it, so a later show()
     * can retry after a failure.
     */
    var isRequestConfigs = false
    val TAG = "RechargeTurnTablePop"
    companion object {
        /**
         * Applies a vertical gradient one text-size tall, built from two colors that are both
         * white, plus a shadow offset 2dp down with a 3dp blur; every access uses safe calls, so a
         * null view does nothing.
         */
        fun setTextViewStyles(manager: BaseView, view: TextView?) {
            val mColors = intArrayOf(manager.getColor(R.color.white), manager.getColor(R.color.white));
            val mPositions = floatArrayOf(0f, 1f)
            val textShader = LinearGradient(0f, 0f, 0f, view?.paint?.textSize ?: 0f, mColors, mPositions, Shader.TileMode.CLAMP);
            view?.paint?.setShader(textShader);

            view?.paint?.setShadowLayer(
                    manager.getDimenForPixSize(R.dimen.three_dp).toFloat(),
                    0f,
                    manager.getDimenForPixSize(R.dimen.two_dp).toFloat(),
                    manager.getColor(R.color.turn_table_title_shadow)
            );
            view?.invalidate()
        }
    }

    override fun initViews(view: View?) {
        tvTopTitle = view?.findViewById(R.id.tvTopTitle)
        flTurnTable = view?.findViewById(R.id.flTurnTable)
        flItems = view?.findViewById(R.id.flItems)
        ivTurnStart = view?.findViewById(R.id.ivTurnStart)
        view?.findViewById<View>(R.id.ivTurnClose)?.onBlockClick {
            dismiss()
        }
        // Shows loading and sends an empty draw request; both the success and the error callbacks
        // dismiss loading first.
        ivTurnStart?.onBlockClick {
            manager.showloading()
            turnTableDao.getRechargeTurnTabelDraw(RechargeFirstTurnDraw.Request.newBuilder().build(), {
                try {
                    manager.dismissLoading()
                    Logger6.d(TAG,"getRechargeTurnTabelDraw response turn_table ${it?.code} data = ${it?.response}")
                    if (it != null){
                        // Any non-success code, including the already-claimed one handled below,
                        // reaches onFail before the `when` runs, so that case both fails and
                        // toasts.
                        if (it.code != ResultResponse.Code.SC_SUCCESS){
                           listener.onFail(it.code)
                        }
                        when (it.code) {
                            ResultResponse.Code.SC_SUCCESS -> {
                                //开始执行转转转
                                val targetIndex = playDrawWinAni(it.response?.configId ?: 0)
                                //重置转转转的开关
                                resetTurnTabelSwitch()
                                listener.onSuccess(targetIndex)
                            }
                            ResultResponse.Code.SC_MALL_AWARD_HAVE_GET->{
                                Logger6.d(TAG,"getRechargeTurnTabelDraw turn_table 充值已领取")
                                manager.showToastShort(R.string.withdraw_status_2)
                                resetTurnTabelSwitch()
                                dismiss()
                            }else ->{
                                Logger6.d(TAG,"getRechargeTurnTabelDraw turn_table response error ${it?.code}")
                            }
                        }
                    }

                }catch (e:Exception) {
                    e.printStackTrace()
                }
            }, {
                manager.dismissLoading()
            })

        }
    }

    /**
     * 开始dom对应的索引的大转盘动画
     */
    private fun playDrawWinAni(i: Int): RechargeFirstTurnConfig.TurnConfigInfo? {
        // Cancelling and zeroing the rotation makes every spin start from 0°, so the absolute
        // target below always produces the same five extra turns.
        flItems?.animate()?.cancel()
        flItems?.rotation = 0f
        var targetIndex = 0
        var tagetInfo: RechargeFirstTurnConfig.TurnConfigInfo? = null
        // Linear scan; if several configs share the id the last one wins, and with no match
        // `targetIndex` stays 0 and the info stays null.
        configInfos?.let {  FirstRechitems ->
            FirstRechitems.forEachIndexed { index, item ->
                if (item.configId == i){
                    targetIndex = index
                    tagetInfo = item
                }
            }
        }

        if (DebugConfig2.isDebug()){
            manager.showToastShort("测试提示信息:中奖 id $i 名称 ${tagetInfo?.rewardName}")
        }
        //处理rtl的情况
        val rtlIndex: Float = if (LanguageUtils.isRtlLanguage()){
            7f -  targetIndex
        }else{
            (if (targetIndex <= 8) 8 - targetIndex - 1 else 8 - targetIndex + 1)*1f
        }
        //偏移角度
        val offSetAngel = (rtlIndex+0.5f)*45
        Logger6.d(TAG,"playDrawWinAni turn_table windId = $i targetIndex = $targetIndex  offSetAngel = $offSetAngel ,tagetInfo = $tagetInfo ")
        // Rotates to the offset plus 1800° over 5000 ms, so the wheel makes five full turns before
        // stopping on the slot.
        flItems?.animate()
                ?.rotation(offSetAngel+360*5)
                ?.setListener(object : Animator.AnimatorListener{
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Only runs for a matched config: after 300 ms it resets the rotation,
                        // dismisses this popup and shows the result popup with the same manager
                        // and view.
                        tagetInfo?.let { result -> //开奖 弹框
                            (manager.postDelayed({
                                flItems?.rotation = 0f
                                dismiss()
                                RechargeTuranTableResultPop(manager,view).showPop(result)
                            }, 300))
                        }

                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }



                })
                ?.setDuration(1000*5)
                ?.start()
        return tagetInfo
    }

    /**
     * 重置转转转的开关
     */
    private fun resetTurnTabelSwitch(){
        // Clears the stored first-recharge model's type and status to 0 and saves it; this runs
        // right after the spin starts, not when it ends.
        val firstRechargeModel= LiveConfigs.getFirstRechargeModel()
        firstRechargeModel.type = 0
        firstRechargeModel.status = 0
        LiveConfigs.saveFirstRechargeModel(firstRechargeModel)
    }
    override fun getResId(): Int {
        return R.layout.recharge_turantable_pop
    }

    override val width: Int get() {
        return LinearLayout.LayoutParams.MATCH_PARENT
    }

    override fun onDismiss() {
    }

    /**
     * Configs are fetched only while the list is null or empty, so the wheel is laid out once per
     * instance after a successful load.
     */
    override fun show() {
        super.show()
        try {
            if (AppUtils.isListEmpty(configInfos)){
                requestConfigs()
            }

        }catch (e:Exception) {
            Logger6.d(TAG,"show error $e")
        }

    }

    private fun requestConfigs(){
        // Prevents duplicate concurrent config requests when show() is called again before a
        // response arrives.
        if (isRequestConfigs){
            return
        }
        isRequestConfigs = true
        turnTableDao.getRechargeTurnTabelConfigs(RechargeFirstTurnConfig.Request.newBuilder().build(),{
            isRequestConfigs = false
            if (DebugConfig2.isDebug()){
                Logger6.d(TAG,"requestConfigs turn_table response $it")
            }
            if (it != null){
                // Replaces the configs with the response list and lays them out at once; the `!!`
                // follows its own assignment.
                configInfos = it.turnConfigInfoList
                showTurnTableInfos(configInfos!!)
            }
        },{
            isRequestConfigs = false
        })
    }

    /**
     * 转盘上每个奖品项的相对位置和旋转角度
     */
    class Position(var x:Float,var y:Float,var rotation:Float)
    fun showTurnTableInfos(configInfos: List<RechargeFirstTurnConfig.TurnConfigInfo>) {
        try {
            if (AppUtils.isListEmpty(configInfos)){
                Logger6.d(TAG,"showTurnTableInfos 配置为空")
                return
            }
            val turnTableRadius = manager.getDimenForPixSize(R.dimen.turn_table_radius)
            //清空所有子view 预防重复添加的情况
            flItems?.removeAllViews()
            val itemViewWidth = manager.getDimenForPixSize(R.dimen.fourty_five_dp)
            val itemViewHeight = manager.getDimenForPixSize(R.dimen.sixty_dp)
            var allPositions:MutableList<Position> = ArrayList()

            // Both tables list eight slots with the same x/y fractions; only the rotations differ,
            // and the loop below reads the RTL table from the end.
            if (LanguageUtils.isRtlLanguage()){
                allPositions.add(Position(0.53f, 0.13f,-32f))
                allPositions.add(Position(0.7f, 0.3f,-54f))
                allPositions.add(Position(0.7f, 0.52f,-122f))
                allPositions.add(Position(0.53f, 0.66f,-154f))
                allPositions.add(Position(0.32f, 0.66f,154f))
                allPositions.add(Position(0.15f, 0.5f,122f))
                allPositions.add(Position(0.15f, 0.28f,61f))
                allPositions.add(Position(0.32f, 0.13f,21f))
            }else{
                allPositions.add( Position(0.53f, 0.13f,21f))
                allPositions.add( Position(0.7f, 0.3f,61f))
                allPositions.add( Position(0.7f, 0.52f,122f))
                allPositions.add( Position(0.53f, 0.66f,151f))
                allPositions.add( Position(0.32f, 0.66f,-154f))
                allPositions.add( Position(0.15f, 0.5f,-122f))
                allPositions.add( Position(0.15f, 0.28f,-54f))
                allPositions.add( Position(0.32f, 0.13f,-32f))
            }
            for(i in  allPositions.indices) {

                val contentView = LayoutInflater.from(manager.getContext()).inflate(R.layout.recharge_turntable_item, null)
                val tvName = contentView.findViewById<TextView>(R.id.tvName)
                val ivImage = contentView.findViewById<PPImageView>(R.id.sdIcon)
                // In RTL, x and rotation come from the reversed entry and x is negated, while y
                // uses `i` directly. For example, RTL i=0 takes x from entry 7 (0.32) as −0.32 ×
                // radius, y from entry 0 (0.13), and rotation 21° from entry 7.
                val allPositionsIndex = if (LanguageUtils.isRtlLanguage()) allPositions.size - 1 - i else{ i }
                contentView.x = allPositions[allPositionsIndex].x*turnTableRadius*((-1).takeIf { LanguageUtils.isRtlLanguage() }?:1)
                contentView.y = allPositions[i].y*turnTableRadius
                // Fewer than eight configs repeat cyclically: with 3 configs, slot 5 uses config 5
                // % 3 = 2. With more than eight, the extra configs get no slot.
                val  defIndex = if(i>=configInfos.size) i%configInfos.size else i
                val  configInfo = configInfos[defIndex]
                //1. 设置文案信息
               if (!TextUtils.isEmpty(configInfo.rewardName)){
                   tvName.text = configInfo.rewardName
               }else{
                   //2 设置数值信息
                   when(configInfo.rewardType){
                       1 ,2->{//1 钻石 2 经验
                           tvName.text = "" + configInfo.rewardAmount
                       }
                       else->{
                           //其他类型不显示文案
                       }
                   }
               }
               //图片信息
                val layoutParams = ivImage.layoutParams

                when{
                    // A non-empty rewardUrl always wins. Otherwise type 1 shows the diamond
                    // resource resized to the 24dp dimen, type 2 shows the experience icon at its
                    // layout size, and any other type sets no image.
                    !TextUtils.isEmpty(configInfo.rewardUrl) ->{
                        ivImage.setImageURI("" + configInfo.rewardUrl)
                    } else -> {
                        when(configInfo.rewardType) {
                            1 -> {
                                //钻石
                                ivImage.setImageURI("res:///" + R.mipmap.ic_diamond)
                                layoutParams.width =
                                    manager.getDimenForPixSize(R.dimen.heart_twenty_four_dp)
                                layoutParams.height =
                                    manager.getDimenForPixSize(R.dimen.heart_twenty_four_dp)
                                ivImage.layoutParams = layoutParams
                            }
                            2 -> {
                                //普通经验图标
                                ivImage.setImageURI("res:///" + R.mipmap.exp_normal)
                            }
                        }
                    }

                }
                // Every item gets the same fixed width and height, and its x/y set above are
                // offsets from the container's top-left corner.
                val flItemParams = FrameLayout.LayoutParams(itemViewWidth, itemViewHeight)

                contentView.rotation = allPositions[if (LanguageUtils.isRtlLanguage()) allPositions.size - 1 - i else i].rotation

                flItems?.addView(contentView,flItemParams)

            }

        }catch (e:Exception) {
            e.printStackTrace()
            Logger6.d(TAG,"show info errro $e.message")
        }

    }

}
