/*
 * Builds the bean-reward dialogs on a BaseView's context. Each builder inflates its own layout
 * into a new Dialog, looks up views, and makes the close or confirm views dismiss it. The
 * boost-grade and lift-grade dialogs pass through initWindowDown to become full-width bottom
 * sheets. Four builders show the dialog before returning it, while buildHelperDialog returns it
 * unshown and sizes its window to the full screen. No state is kept between calls, so each call
 * yields an independent Dialog.
 */
package com.ixdevex.uplive.activereward

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.activereward.adapter.BoostGradeAdapter
import com.ixdevex.uplive.activereward.adapter.LeftGradeAdapter
import com.ixdevex.uplive.activereward.model.BeanRewardLiftModel
import com.ixdevex.uplive.activereward.model.PrivilegeConfigModel
import com.ixdevex.uplive.activereward.model.TaskLevelConfig
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView
import unnamed.Logger6 as Logger

/**
 * Holds no fields, so one instance can build any number of dialogs, in any order.
 */
class BuildDialog {
    /**
     * Does nothing for a null dialog or one that is already hidden, so repeated taps on a close
     * button are harmless.
     */
    private fun dialogDismiss(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Expects setContentView to have run already, because it measures the inflated view to size
     * the window. It anchors the window to the bottom of the screen with the slide animation style
     * and a 50% dim behind it.
     */
    private fun initWindowDown(dialog: Dialog, context: Context, dialogView: View) {
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        val attributes = window?.attributes
        attributes?.let {
            it.width = context.resources.displayMetrics.widthPixels
            // A spec of 0 is UNSPECIFIED with size 0, so the view reports its natural height,
            // which the screen size does not limit.
            dialogView.measure(0, 0)
            it.height = dialogView.measuredHeight
            it.dimAmount = 0.5f
            // The modified attributes are assigned back to the window so the new width, height and
            // dim take effect.
            window?.attributes = it
        }
    }

    /**
     * Shows at most three privilege entries from taskLevelConfig in a single row of cells, one
     * column per entry.
     */
    fun buildBeanRewardBoostGradeDialog(manager: BaseView, taskLevelConfig: TaskLevelConfig): Dialog {
        val dialog = Dialog(manager.context, R.style.gift_dialog)
        val inflater = manager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_boost_grade, null)
        dialog.setContentView(dialogView)
        val title: TextView = dialog.findViewById(R.id.boost_grade_top_title)
        val recycler: RecyclerView = dialog.findViewById(R.id.boost_grade_top_list)
        val content: TextView = dialog.findViewById(R.id.boost_grade_top_content)
        val udPrice: TextView = dialog.findViewById(R.id.boost_grade_top_ud_price)
        val uzPrice: TextView = dialog.findViewById(R.id.boost_grade_top_uz_price)
        val formerPrice: TextView = dialog.findViewById(R.id.boost_grade_top_former_price)
        formerPrice.paint.isAntiAlias = true
        // Assigning flags replaces every previous paint flag, so this line alone leaves
        // strike-through plus anti-aliasing; the old price draws crossed out.
        formerPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val grade = dialog.findViewById<TextView>(R.id.boost_grade_top_grade)
        val close: ImageView = dialog.findViewById(R.id.remind_close)
        val ok: TextView = dialog.findViewById(R.id.boost_grade_ok)
        val rl: RelativeLayout = dialog.findViewById(R.id.boost_grade_relative)
        val cl = dialog.findViewById<ConstraintLayout>(R.id.layoutPrivilegeDetail)
        var isAr = false
        var privileges = ArrayList<PrivilegeConfigModel>()
        // A null privilegeConfig leaves the list empty. Five entries keep only the first three,
        // and two entries keep both.
        taskLevelConfig.privilegeConfig?.let {
            if (it.size > 3) {
                privileges.addAll(it.subList(0, 3))
            } else {
                privileges.addAll(it)
            }
        }
        // A tap on the outer relative layout closes the dialog. The detail panel's empty listener
        // makes it clickable, so taps on it are consumed there and do not close it.
        rl.setOnClickListener {dialog.dismiss()}
        cl.setOnClickListener {}
        var column = 3
        // The column count follows the number of privileges actually shown, so it ranges from 0 to
        // 3.
        column = privileges.size
        val space = PixelUtils.dip2px(manager.context, 8f)
        // The right-to-left flag is true only for the exact language tag "ar-EG". It is false when
        // no default language is set.
        isAr = if (!TextUtils.isEmpty(AppConfig.defaultLanguage)) AppConfig.defaultLanguage == "ar-EG" else false
        val layoutManager = BoostGradeLayoutManager(column, manager.context)
        val mData = ArrayList<PrivilegeConfigModel>()
        // The adapter receives its own copy of the trimmed list.
        mData.addAll(privileges)
        val allBoostGradeAdapter = BoostGradeAdapter(manager, mData)
        val layoutParams = recycler.layoutParams
        // The list is 112dp wide per column, so three privileges give 336dp converted to pixels.
        layoutParams.width = PixelUtils.dip2px(manager.context, 112f) * column
        recycler.layoutParams = layoutParams
        recycler.layoutManager = layoutManager
        recycler.addItemDecoration(BoostGradeItemDecoration(space, column, isAr))
        recycler.adapter = allBoostGradeAdapter

        close.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        ok.setOnClickListener{ dialogDismiss(dialog) }

        // Window sizing comes after all views are bound, so the measured height covers the final
        // content.
        initWindowDown(dialog, manager.context, dialogView)
        dialog.setCanceledOnTouchOutside(true)
        // If showing throws, the message is logged and the unshown dialog is still returned to the
        // caller.
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            Logger.g(e.message)
        }
        return dialog
    }

    /**
     * Builds the grade-not-enough dialog. It keeps the style's default window layout, since
     * initWindowDown is not applied.
     */
    fun buildBeanRewardDialog(manager: BaseView): Dialog {
        val dialog = Dialog(manager.context, R.style.gift_dialog)
        val inflater = manager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_bean_reward_grade_not_enough, null)
        dialog.setContentView(dialogView)
        val close: ImageView = dialog.findViewById(R.id.grade_not_enough_close)
        val title: TextView = dialog.findViewById(R.id.grade_not_enough_title)
        val icon: PPImageView = dialog.findViewById(R.id.grade_not_enough_icon)
        val name: TextView = dialog.findViewById(R.id.grade_not_enough_gift_name)
        val no: TextView = dialog.findViewById(R.id.grade_not_enough_no)
        val lift: TextView = dialog.findViewById(R.id.grade_not_enough_lift)
        close.setOnClickListener { dialogDismiss(dialog) }
        lift.setOnClickListener{ dialogDismiss(dialog) }
        // Touches outside do not cancel this dialog, so it closes only through the close or lift
        // views, or through a cancel such as the back key.
        dialog.setCanceledOnTouchOutside(false)
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            Logger.g(e.message)
        }
        return dialog
    }

    /**
     * Fills three rows in a fixed order: watch, recharge and send gift. Each row holds an icon
     * resource, a description string and a button label.
     */
    fun buildBeanRewardLiftGradeDialog(manager: BaseView): Dialog {
        var dataList = ArrayList<BeanRewardLiftModel>()
        val leftValue = manager.getString(R.string.bean_reward_lift_watch_content)
        val leftValueButton = manager.getString(R.string.bean_reward_lift_watch)
        dataList.add(BeanRewardLiftModel(R.mipmap.h5_new_task_watch, leftValue, leftValueButton))
        val centerValue = manager.getString(R.string.bean_reward_lift_recharge_content)
        val centerValueButton = manager.getString(R.string.live_go_buy)
        dataList.add(BeanRewardLiftModel(R.mipmap.h5_anchor_task_income01, centerValue, centerValueButton))
        val rightValue = manager.getString(R.string.bean_reward_lift_send_gift_centent)
        val rightValueButton = manager.getString(R.string.bean_reward_lift_send_gift)
        dataList.add(BeanRewardLiftModel(R.mipmap.h5_new_task_gift, rightValue, rightValueButton))

        val context = manager.context
        val dialog = Dialog(context, R.style.gift_dialog)
        val inflater = manager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_bean_reward_left_grade, null)
        dialog.setContentView(dialogView)
        val leftGradeRecycler: RecyclerView = dialog.findViewById(R.id.left_grade_recycler)
        val leftGradeOk: TextView = dialog.findViewById(R.id.left_grade_ok)
        // The adapter is given the dialog itself along with the rows.
        val leftGradeAdapter = LeftGradeAdapter(manager, dataList, dialog)
        val layoutManager = LiftGradeLayoutManager(context)
        // Rows stack vertically in one column.
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        leftGradeRecycler.layoutManager = layoutManager
        leftGradeRecycler.adapter = leftGradeAdapter

        initWindowDown(dialog, context, dialogView)
        leftGradeOk.setOnClickListener{ dialogDismiss(dialog) }
        dialog.setCanceledOnTouchOutside(true)
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            Logger.g(e.message)
        }
        return dialog
    }

    /**
     * Shows the reward reminder. When isUz is true, the icon, name, gain text and action label
     * switch to the diamond and recharge variants. Otherwise the layout's own defaults stay in
     * place.
     */
    fun buildBeanRewardRemindDialog(manager: BaseView, isUz: Boolean): Dialog {
        val dialog = Dialog(manager.context, R.style.gift_dialog)
        val inflater = manager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_bean_reward_remind_build, null)
        dialog.setContentView(dialogView)
        val close: ImageView = dialog.findViewById(R.id.remind_close)
        val gain: TextView = dialog.findViewById(R.id.remind_gain)
        val icon: ImageView = dialog.findViewById(R.id.remind_icon)
        val gainWhiThold: TextView = dialog.findViewById(R.id.remind_gain_whithold)
        val name: TextView = dialog.findViewById(R.id.remind_name)
        val gainUd: TextView = dialog.findViewById(R.id.remind_gain_ud)
        if (isUz) {
            icon.setImageResource(R.mipmap.ic_diamond_small)
            name.setText(R.string.bean_reward_remind_uz)
            gainUd.setText(R.string.bean_reward_remind_gain_uz)
            gain.setText(R.string.live_recharge)
        }
        close.setOnClickListener{ dialogDismiss(dialog) }
        gain.setOnClickListener{ dialogDismiss(dialog) }
        gainWhiThold.setOnClickListener{ dialogDismiss(dialog) }
        // As with the not-enough dialog, outside touches are ignored. All three action views
        // simply dismiss.
        dialog.setCanceledOnTouchOutside(false)
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            Logger.g(e.message)
        }
        return dialog
    }

    /**
     * Returns the helper dialog without showing it, so the caller must call show(). Views are
     * found on the inflated layout before it is attached to the dialog.
     */
    fun buildHelperDialog(manager: BaseView): Dialog {
        val dialog = Dialog(manager.context, R.style.gift_dialog)
        val myLayoutInflater = manager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = myLayoutInflater.inflate(R.layout.dialog_bean_reward_helper,null)
        val clBack = layout.findViewById<View>(R.id.clBack)
        val closeDialog = layout.findViewById<View>(R.id.closeDialog)
        val rlRewardHelper = layout.findViewById<RelativeLayout>(R.id.rlRewardHelper)

        // Any exception thrown while dismissing is caught and dropped.
        closeDialog.setOnClickListener { try { dialog.dismiss() } catch (e:Exception){} }
        // The empty listener makes clBack clickable, so taps on the white card are consumed by it
        // and not passed on to a clickable parent.
        clBack.setOnClickListener {  }
        rlRewardHelper.setOnClickListener{ try { dialog.dismiss() } catch (e:Exception){} }
        dialog.setContentView(layout)
        var drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#ffffff"))
        // The 20-unit corner radius is converted with sp2px, so it scales with the user's
        // font-size setting.
        drawable.cornerRadius = PixelUtils.sp2px(manager.context, 20f).toFloat()
        clBack.background = drawable
        val window = dialog.window
        window?.setGravity(Gravity.CENTER_VERTICAL)
        window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val attributes = window?.attributes
        // The window takes the full screen width and height in pixels, centered vertically, and
        // the rounded card sits inside it.
        attributes?.width = manager.context.resources.displayMetrics.widthPixels
        attributes?.height = manager.context.resources.displayMetrics.heightPixels
        window?.attributes = attributes
        return dialog
    }
}
