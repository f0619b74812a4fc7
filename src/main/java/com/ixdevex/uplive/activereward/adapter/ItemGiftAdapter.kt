/*
 * Renders one RecyclerView row per TaskLevelConfig. Each row shows a level badge that is either
 * highlighted or grey, a threshold amount, a discount and a goods image, plus either the amount
 * still needed or a completed text. The adapter holds two lists of level numbers that are set from
 * outside: levels with a bought privilege and levels whose goods were received. Every bind passes
 * both lists to the holder, which uses them to choose layout visibility, red dots and the gift
 * image. Clicks on the two icons are forwarded to the BaseView as messages.
 */
package com.ixdevex.uplive.activereward.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.activereward.model.TaskLevelConfig
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.RemoteResourceUtils

import unnamed.AppDeviceUtils
import unnamed.Logger6 as Logger
import unnamed.BaseView

class ItemGiftAdapter(var manager: BaseView, var taskLevelModel: MutableList<TaskLevelConfig>) : RecyclerView.Adapter<ItemGiftAdapter.ViewHolder>() {

    //是否解锁了礼物包权益
    private var buyPrivilegeList: List<Int>? = null
    //领取物品集合
    private var receiveGoodsList: List<Int>? = null

    override fun getItemCount(): Int {
        // Returns the list size, so an empty list gives zero rows.
        return if (taskLevelModel.size > 0) taskLevelModel.size else 0
    }

    //是否购买过的，是哪个权益
    fun seReceivePrivilege(buyPrivilegeList: List<Int>?) {
        Logger.log("buyPrivilegeList===: $buyPrivilegeList")
        this.buyPrivilegeList = buyPrivilegeList
    }

    /**
     * Only stores the list, like seReceivePrivilege; visible rows change only after a rebind.
     */
    fun setReceiveGoods(receiveGoodsList: List<Int>?) {
        Logger.log("===ItemGiftAdapter setReceiveDatas ==receiveGoodsList==: $receiveGoodsList")
        this.receiveGoodsList = receiveGoodsList
    }

    /**
     * setData runs first and sets both red dots from the level alone. The two calls below then
     * recompute them from the lists. When a list is null its call still runs with null, which
     * hides the matching layout.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.setData(taskLevelModel[position], position)
        viewHolder.setShowPrivilege(taskLevelModel[position], buyPrivilegeList)
        viewHolder.setShowGoods(taskLevelModel[position], receiveGoodsList)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with the manager's context and not attached, because the
        // RecyclerView adds it to the parent itself.
        return ViewHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.listitem_gift_item_bottom, viewGroup, false))
    }

    /**
     * Looks up its views once per holder. Each use goes through ?., so a view the layout lacks is
     * skipped instead of throwing.
     */
    class ViewHolder(var manager: BaseView, convertView: View) : RecyclerView.ViewHolder(convertView) {
        private var mIcon: ImageView? = convertView.findViewById(R.id.gift_grade_icon)
        private var mLayout: ConstraintLayout? = convertView.findViewById(R.id.gift_grade_layout)
        private var mGiftIcon: PPImageView? = convertView.findViewById(R.id.gift_grade_gift_icon)
        private var mGiftCount: TextView? = convertView.findViewById(R.id.gift_grade_gift_count)
        private var mDiscount: TextView? = convertView.findViewById(R.id.gift_grade_discount)
        private var mFree: PPImageView? = convertView.findViewById(R.id.gift_grade_free)
        private var mNeed: TextView? = convertView.findViewById(R.id.gift_grade_need)
        private var mUdIcon: ImageView? = convertView.findViewById(R.id.gift_grade_need_icon)

        private var mGiftLayout: RelativeLayout? = convertView.findViewById(R.id.gift_grade_gift_layout)
        private var mFreeLayout: RelativeLayout? = convertView.findViewById(R.id.gift_grade_free_layout)
        private var mGiftRed: ImageView? = convertView.findViewById(R.id.gift_grade_gift_red)
        private var mFreeRed: ImageView? = convertView.findViewById(R.id.gift_grade_free_red)

        private var mGiftIconLayout: RelativeLayout? = convertView?.findViewById(R.id.gift_grade_gift_icon_layout)
        private var mFreeIconLayout: RelativeLayout? = convertView?.findViewById(R.id.gift_grade_free_icon_layout)

        //根据数据显示
        fun setData(taskLevel: TaskLevelConfig, position: Int) {
            try {
                // Rows alternate in colour: even positions are transparent and odd ones use the
                // stripe colour, so position 3 gets bean_reward_gift_top.
                if (position % 2 == 0) {
                    mLayout?.setBackgroundColor(manager.getColor(R.color.transparent))// 透明
                } else {
                    mLayout?.setBackgroundColor(manager.getColor(R.color.bean_reward_gift_top))
                }

                // Levels 1 to 5 each pick a badge and a gift image. The badge is highlighted once
                // userLevel reaches level: level 3 with userLevel 3 is highlighted, and with
                // userLevel 2 it is grey. Any other level changes neither image, so a recycled
                // holder keeps the previous row's images.
                when (taskLevel.level) {
                    1 -> {
                        if (taskLevel.level <= taskLevel.userLevel) {
                            //高亮
                            mIcon?.setImageResource(R.mipmap.h5_v1_icon)
                        } else {
                            //灰色
                            mIcon?.setImageResource(R.mipmap.h5_v1_icon_gay)
                        }
                        mGiftIcon?.setImageResource(R.mipmap.h5_gift_one)
                    }
                    2 -> {
                        if (taskLevel.level <= taskLevel.userLevel) {
                            //高亮
                            mIcon?.setImageResource(R.mipmap.h5_v2_icon)
                        } else {
                            //灰色
                            mIcon?.setImageResource(R.mipmap.h5_v2_icon_gay)
                        }
                        mGiftIcon?.setImageResource(R.mipmap.h5_gift_two)
                    }
                    3 -> {
                        if (taskLevel.level <= taskLevel.userLevel) {
                            //高亮
                            mIcon?.setImageResource(R.mipmap.h5_v3_icon)
                        } else {
                            //灰色
                            mIcon?.setImageResource(R.mipmap.h5_v3_icon_gay)
                        }
                        mGiftIcon?.setImageResource(R.mipmap.h5_gift_there)
                    }
                    4 -> {
                        if (taskLevel.level <= taskLevel.userLevel) {
                            mIcon?.setImageResource(R.mipmap.h5_v4_icon)
                        } else {
                            mIcon?.setImageResource(R.mipmap.h5_v4_icon_gay)
                        }
                        mGiftIcon?.setImageResource(R.mipmap.h5_gift_four)
                    }
                    5 -> {
                        if (taskLevel.level <= taskLevel.userLevel) {
                            mIcon?.setImageResource(R.mipmap.h5_v5_icon)
                        } else {
                            mIcon?.setImageResource(R.mipmap.h5_v5_icon_gay)
                        }
                        mGiftIcon?.setImageResource(R.mipmap.h5_gift_five)
                    }
                }

                // Shows exp, the amount this level requires, as a localized number.
                mGiftCount?.text = AppDeviceUtils.formatLocalizedNumber(taskLevel.exp.toLong())

                // The discount is divided by 100 before display, so 2500 shows as "25%".
                mDiscount?.text = "${taskLevel.discount / 100}%"

                // With an empty goodsUrl, mFree is cleared so no previous row's image remains.
                if (!TextUtils.isEmpty(taskLevel.goodsUrl)) {
                    mFree?.setAutoPlayUrl(taskLevel.goodsUrl)
                } else {
                    mFree?.setImageResource(0)
                }

                // The remaining amount is exp minus userExp. With exp 1000 and userExp 400 the row
                // shows 600 and the icon. At zero or below it shows the completed text in the
                // other colour and hides the icon.
                if (taskLevel.exp - taskLevel.userExp > 0) {
                    mNeed?.text = AppDeviceUtils.formatLocalizedNumber((taskLevel.exp - taskLevel.userExp).toLong())
                    mUdIcon?.visibility = View.VISIBLE
                    mNeed?.setTextColor(manager.getColor(R.color.bean_reward_txt_black3_white))
                } else {
                    mNeed?.setTextColor(manager.getColor(R.color.bean_reward_txt_black9_white))
                    mUdIcon?.visibility = View.GONE
                    mNeed?.text = manager.getString(R.string.bean_reward_gift_grade_complete)
                }

               // Both dots are shown once userLevel is at least level. setShowPrivilege and
               // setShowGoods then set them again from the lists.
               if (taskLevel.userLevel>= taskLevel.level){
                   mGiftRed?.visibility = View.VISIBLE
                   mFreeRed?.visibility = View.VISIBLE

               }else{
                   mGiftRed?.visibility = View.GONE
                   mFreeRed?.visibility = View.GONE
               }

                //点击时通知 manager
                mFreeIconLayout?.setOnClickListener {
                        manager.sendMessage(manager.obtainMessage(7006, taskLevel))

                }
                mGiftIconLayout?.setOnClickListener   { manager.sendMessage(manager.obtainMessage(7007, taskLevel)) }

            } catch (error: Exception) {
                Logger.logError(error)
                CrashReport.report(error)
            }

        }

        /**
         * 装备领取信息（解锁的礼物，未领取是红点）
         */
        fun setShowPrivilege(taskLevel: TaskLevelConfig, buyPrivilegeList: List<Int>?) {

            // The gift layout is visible only when this level appears in the list. The loop does
            // not stop at the first match, so duplicate entries give the same result.
            if (buyPrivilegeList != null && buyPrivilegeList.size > 0) {
                var isShowUnlockView = false
                for (buy in buyPrivilegeList) {
                    if (taskLevel.level == buy) {
                        isShowUnlockView = true
                    }
                }

                if (isShowUnlockView) {
                    mGiftLayout?.visibility = View.VISIBLE
                } else {
                    mGiftLayout?.visibility = View.GONE
                }
            } else {
                mGiftLayout?.visibility = View.GONE
            }

            // The dot depends on the layout visibility set just above. For level 2 with userLevel
            // 4 and list [1,3], the layout is GONE and the level is reached, so the dot is shown.
            // For list [2], the layout is visible and the dot is hidden.
            if (mGiftLayout?.visibility == View.GONE) {
                if (taskLevel.userLevel >= taskLevel.level) {
                    //未解锁，但是达到等级，展示红点
                    mGiftRed?.visibility = View.VISIBLE
                } else {
                    mGiftRed?.visibility = View.GONE
                }
            } else {
                mGiftRed?.visibility = View.GONE
            }


            // The gift image follows the dot. No dot restores the static image and a dot plays the
            // shake animation for that level. Levels outside 1 to 5 leave the image unchanged.
            if (mGiftRed?.visibility == View.GONE) {
                //无红点，显示静态礼物图
                when (taskLevel.level) {
                    1 -> mGiftIcon?.setImageResource(R.mipmap.h5_gift_one)
                    2 -> mGiftIcon?.setImageResource(R.mipmap.h5_gift_two)
                    3 -> mGiftIcon?.setImageResource(R.mipmap.h5_gift_there)
                    4 -> mGiftIcon?.setImageResource(R.mipmap.h5_gift_four)
                    5 -> mGiftIcon?.setImageResource(R.mipmap.h5_gift_five)
                }
            } else {
                //有红点，播放礼物晃动动画
                when (taskLevel.level) {
                    1 -> mGiftIcon?.setAutoPlayUrl(RemoteResourceUtils.BATTLE_PASS_SHAKE_ANI_1)
                    2 -> mGiftIcon?.setAutoPlayUrl(RemoteResourceUtils.BATTLE_PASS_SHAKE_ANI_2)
                    3 -> mGiftIcon?.setAutoPlayUrl(RemoteResourceUtils.BATTLE_PASS_SHAKE_ANI_3)
                    4 -> mGiftIcon?.setAutoPlayUrl(RemoteResourceUtils.BATTLE_PASS_SHAKE_ANI_4)
                    5 -> mGiftIcon?.setAutoPlayUrl(RemoteResourceUtils.BATTLE_PASS_SHAKE_ANI_5)
                }
            }

        }


        /**
         * 设置领取物品
         */
        fun setShowGoods(taskLevel: TaskLevelConfig, receiveGoodsList: List<Int>?) {

            // Uses the same rule as setShowPrivilege, but for received goods: the free layout is
            // visible only when this level is in the list.
            if (receiveGoodsList != null && receiveGoodsList.size > 0) {
                var isShowFreeFreezeViewReceive = false
                for (receive in receiveGoodsList) {
                    if (taskLevel.level == receive) {
                        isShowFreeFreezeViewReceive = true
                    }
                }

                if (isShowFreeFreezeViewReceive) {
                    mFreeLayout?.visibility = View.VISIBLE

                } else {
                    mFreeLayout?.visibility = View.GONE
                }

            } else {
                mFreeLayout?.visibility = View.GONE
            }

            // The free dot is shown only when the free layout is GONE and userLevel has reached
            // level. Unlike the gift side, no image changes here.
            if (mFreeLayout?.visibility == View.GONE) {
                if (taskLevel.userLevel >= taskLevel.level) {
                    //未解锁，但是达到等级，展示红点
                    mFreeRed?.visibility = View.VISIBLE
                } else {
                    mFreeRed?.visibility = View.GONE

                }
            } else {
                mFreeRed?.visibility = View.GONE
            }


        }


    }
}
