/*
 * Shows a centred dialog with one balloon prize's name, icon, diamond count and expiry time.
 * showDialog stores the model and then calls show(), and initViews fills the bound views from that
 * stored model. The model therefore has to be set before the views are initialised.
 */
package com.ixdevex.uplive.live.balloon

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.balloon.model.BalloonPrizeModel
import com.ixdevex.uplive.live.databinding.BalloonPoppingPrizeDetailDialogBinding
import unnamed.BaseDialog3
import unnamed.BaseView
import unnamed.TimeUtils2

//气球礼物弹框——奖品弹框
class BalloonPrizeDetailDialog (manager: BaseView) : BaseDialog3(manager){

    private lateinit var binding: BalloonPoppingPrizeDetailDialogBinding
    /**
     * Stays null until showDialog runs. While it is null, initViews leaves the prize views as
     * inflated and only wires the close button.
     */
    private var prizeModel: BalloonPrizeModel? = null


    override fun getLayoutId(): Int {
        return R.layout.balloon_popping_prize_detail_dialog
    }

    override fun getDialogWidth(): Int {
       return ConstraintLayout.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getAnimStyleId(): Int {
        return R.style.DialogWithBottomToTopAnim
    }

    override fun initConentView(): View {
        binding = BalloonPoppingPrizeDetailDialogBinding.inflate(LayoutInflater.from(manager.context))
        return binding.root
    }

    override fun initViews(v: View?) {
        prizeModel?.let { prize ->
            binding.prizeNameText.text = prize.giftName
            //特殊奖品使用特别的背景边框
           if(prize.isSpecial){
               binding.prizeIconBg.setBackgroundResource(R.mipmap.balloon_special_prize_bg)
            }else{
               binding.prizeIconBg.setBackgroundResource(R.mipmap.balloon_prize_icon_bg)
            }
            binding.prizeIcon.setImageURI(prize.giftUrl)
            binding.diamondText.text = prize.getDiamonds().toString()
            // expTime is formatted with Latin digits and then inserted into the end_time string
            // template.
            binding.validPeriodText.text =
                String.format(manager.getString(R.string.end_time), TimeUtils2.formatDateLatinDigits(prize.expTime))
        }

        binding.closeButton.setOnClickListener { v ->

            dismiss()


        }

    }
    /**
     * The model is assigned before show() so that it is in place when initViews reads prizeModel.
     */
    fun showDialog(prizeModel: BalloonPrizeModel){
        this.prizeModel = prizeModel
        show()
    }

}
