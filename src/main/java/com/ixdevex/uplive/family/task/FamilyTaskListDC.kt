/*
 * Shows the family daily task page: a countdown from the family's secondsLeft, a progress line, a
 * fire-points line with an inline icon, and the task rows. initViews reads the family detail from
 * the intent extras and starts a once-a-second tick on the manager. onResume fetches the task
 * list; the reply is filtered, converted and split into a gift-sending section and a normal
 * section, then the header lines are redrawn. The header is also redrawn when fresh family info
 * arrives, either on request or on FamilyInfoRefreshEvent. yet, specialTaskCount, taskList and
 * model are shared by these paths, and onDestroy stops the tick.
 */
package com.ixdevex.uplive.family.task

import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.family.dao.FamilyDao
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.detail.FamilyTaskHolder
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.family.model.FamilyTaskModel
import com.ixdevex.uplive.proto.family.FamilyTaskInfoOuterClass
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.VerticalImageSpan
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDeviceUtils
import unnamed.FamilyInfoRefreshEvent
import unnamed.Logger6
import unnamed.PageManager
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.Subscribe
import unnamed.TimeUtils2

/**
 * 家族任务列表
 */

class FamilyTaskListDC(manager: PageManager, var inflater: LayoutInflater, container: ViewGroup?) :
    BaseDC(manager, inflater, container) {

    /**
     * FAMILY_SW decides whether updateFamilyInfo adds the donation text and a second icon. It is
     * fixed to false here, so that part is never drawn.
     */
    companion object {
        val FAMILY_SW = false
    }
    private var layout: LinearLayout? = null
    private var timeText: TextView? = null
    private var tvFamilySpecial: View? = null

    /**
     * Comes first from the "DATA" extra and is replaced by each successful requestFamilyInfo
     * reply. The progress header reads totalPointToday from it.
     */
    var model: FamilyDetailModel? = null // 家族数据

    /**
     * Only assigned when a non-empty list reaches showDailyTask. A reply with no usable tasks
     * keeps the previous list and rows.
     */
    var taskList:List<FamilyTaskModel>? = null           // 数据

    /**
     * Counted down by one on each tick of updateTimer.
     */
    private var secondsLeft = 0L        // 剩余时间
    private val secondsOfaDay = 86400   // 一天的秒数
    private val secondsOfaHour = 3600 // 一小时的秒数

    private var taskDetailHint1: TextView? = null
    private var taskDetailHint2: TextView? = null
    private var taskDetailHint3: TextView? = null
    private var taskDetailHint4: TextView? = null

    /**
     * Counts only normal tasks that are both finished and received. Gift-sending tasks are never
     * counted.
     */
    var yet = 0 // 完成的任务数
    private var specialTaskCount = 0 // 特殊礼物任务数

    private var familyDao: FamilyDao? = null

    private var taskSpecialTask: LinearLayout? = null

    /**
     * A single stored instance, so removeCallbacks can cancel exactly the pending tick.
     */
    private val runnable = Runnable { updateTimer() }

    init {
        this.setView(R.layout.activity_family_task_list, inflater, container)
    }

    private fun destroyTaskTimer() {
        manager.removeCallbacks(runnable)
    }

    override fun initViews() {
        try {
            setToolbar()
            timeText = view.findViewById(R.id.time)
            taskDetailHint1 = view.findViewById(R.id.taskDetailHint1)
            taskDetailHint2 = view.findViewById(R.id.taskDetailHint2)
            taskDetailHint3 = view.findViewById(R.id.taskDetailHint3)
            taskDetailHint4 = view.findViewById(R.id.taskDetailHint4)
            tvFamilySpecial = view.findViewById(R.id.tvFamilySpecial)
            var bundle = manager.context.intent?.extras
            model = bundle?.getParcelable("DATA")
            layout = view.findViewById(R.id.taskListLayout)
            taskSpecialTask = view.findViewById(R.id.taskSpecialTask)
            if (model != null) {
                secondsLeft = model!!.secondsLeft
                // Clearing any pending tick before posting keeps a single tick chain running if
                // initViews runs again.
                destroyTaskTimer() // 销毁定时器
                // The first tick comes after 50 ms. Each later tick is re-posted by updateTimer
                // itself.
                manager.postDelayed(runnable, 50)
            }
            ReferenceUtil.retain(this)

        } catch (e: Exception) {
            Logger6.error("FamilyTaskListDC", "FamilyTaskListDC---------" + e.toString())
        }
    }

    private fun setToolbar() {
        val upToolBar = UpToolBar(view, manager.context)
        upToolBar.setTitleTextRes(R.string.family_task)
        upToolBar.getTitleView()?.setTextColor(Color.WHITE)
        upToolBar.setBarBackgroundColor(manager.getColor(R.color.family_bg))
        upToolBar.setNavigationIconRes(R.mipmap.title_back_light)
    }

    private fun requestFamilyInfo() {
        try {
            // Without a family id there is nothing to ask for, so the request is skipped.
            val familyId = model?.familyInfo?.familyId ?: return
            familyDao?.requestFamilyInfo(familyId) {
                it?.let { info ->
                    info.totalPointToday
                    // The reply replaces the whole family model, so the next header redraw shows
                    // its totalPointToday.
                    model = info
                    ReferenceUtil.release(info)
                    updateFamilyInfo()
                }
            }
        } catch (e: Exception) {
            Logger6.info("requestFamilyInfo $e")
        }
    }


    private fun showDailyTask(infoList: List<FamilyTaskModel>) {
        try {
            // Both containers are cleared first, so a repeated fetch rebuilds the rows instead of
            // appending duplicates.
            layout?.removeAllViews()
            taskSpecialTask?.let {
                it.removeAllViews()
            }

            // The counters are reset because showDailyTask runs again on every resume.
            yet = 0 // 完成数
            specialTaskCount = 0 // 重置
            if (CommonUtils.isListNotEmpty(infoList)) {
                taskList = infoList
                for (i in 0 until infoList.size) {
                    val model = infoList[i]
                    // Inside this loop the local model shadows the field. this.model therefore
                    // passes the family detail to the holder alongside the task.
                    val holder = FamilyTaskHolder(manager, inflater.inflate(R.layout.family_task_item, layout, false), model, this.model)
                    if (model.type == model.SEND_GIFT) { // 送对应id礼物 这种任务特殊处理
                        specialTaskCount += 1
                        taskSpecialTask?.addView(holder.view)
                        // The special-section label is shown once any gift task appears. This
                        // method never hides it again.
                        tvFamilySpecial?.let {
                            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
                        }
                    } else {
                        layout?.addView(holder.view)
                        if (model.isFinish && model.isReceive) {
                            yet += 1
                        }
                    }
                }
            }
            updateFamilyInfo()
        } catch (e: Exception) {
            Logger6.warn(e.toString())
        }
    }

    private fun showDalyTaskMember(flag: Boolean, score: Int, total: Int) {
        try {
            // flag shows or hides hints 3 and 4 together, but only hint 3 gets text, built from
            // score.
            taskDetailHint3?.visibility = if (flag) View.VISIBLE else View.GONE
            taskDetailHint4?.visibility = if (flag) View.VISIBLE else View.GONE
            if (flag) taskDetailHint3?.text = StringFormatter.format(manager.getString(R.string.uplive920_family_task1), AppDeviceUtils.formatLocalizedNumber(score.toLong()))
        } catch (e: Exception) {
            Logger6.error(e)
        }

    }

    private fun updateFamilyInfo() {
        try {
            var title = manager.getString(R.string.family_task_progress)
            val size = taskList?.size ?: 0
            // Gift tasks are left out of the denominator unless every task is a gift task. For
            // example, 5 tasks with 2 gift tasks give 3, while 3 tasks that are all gift tasks
            // stay 3.
            val total = if (specialTaskCount < size) size - specialTaskCount else size
            taskDetailHint1?.text = StringBuilder().append(title).append(" ").append(" ").append(yet).append("/").append(total).toString()


            var currentTotal = manager.getString(R.string.family_fire_progress) + " "
            var points = " " + AppDeviceUtils.formatLocalizedNumber(model?.totalPointToday
                    ?: 0L) + "" +
                    ""
            var xiao = " " + manager.getString(R.string.uplive_myfamily_donation_3_820)
            // "[image]" is a placeholder that the span below covers with the fire icon.
            title = "$currentTotal[image]" + points
            if (FAMILY_SW) title += xiao + "[personal]"


            val ss = SpannableString(title)
            var drawable = manager.context.resources.getDrawable(R.mipmap.family_rank_fire_icon)
            // The span starts right after currentTotal. If currentTotal is 6 chars long, it covers
            // indices 6 to 13, the 7 chars of "[image]".
            var startIndex = currentTotal.length
            var endIndex = startIndex + "[image]".length
            drawable.bounds = Rect(0, 0, PixelUtils.dip2px(manager.context, 8f), PixelUtils.dip2px(manager.context, 10f))
            ss.setSpan(VerticalImageSpan(drawable), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (FAMILY_SW) {
                // This skips past "[image]", the points and the donation text to reach
                // "[personal]". That order matches how title was joined.
                startIndex += points.length + xiao.length + "[image]".length
                endIndex = startIndex + "[personal]".length
                drawable = manager.context.resources.getDrawable(R.mipmap.family_prestige)
                drawable.bounds = Rect(0, 0, PixelUtils.dip2px(manager.context, 10f), PixelUtils.dip2px(manager.context, 10f))
                ss.setSpan(VerticalImageSpan(drawable), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            taskDetailHint2?.text = ss
        } catch (e: Exception) {
        }
    }

    private fun updateTimer() {
        // Remaining time is split into days and hours to pick a format. 90061 s gives day 1, so
        // the day format is used. 3700 s gives day 0 and hour 1, so hours:minutes:seconds is used.
        // 59 s falls to minutes:seconds. Each formatter gets secondsLeft × 1000.
        if (secondsLeft > 0) {
            val day = secondsLeft / secondsOfaDay
            val hour = (secondsLeft - (day * secondsOfaDay)) / secondsOfaHour

            val time = if (day > 0) TimeUtils2.getTimeWithDay(manager.context, secondsLeft * 1000) else if (hour > 0) TimeUtils2.formatHoursMinutesSeconds(secondsLeft * 1000) else TimeUtils2.formatMinuteSecond(secondsLeft * 1000)
            timeText?.text = time

            // The next tick is posted before the decrement, so the shown value is the one from
            // before this tick subtracts.
            manager.postDelayed(runnable, 1000)
            secondsLeft--
        } else {
            // At zero the tick chain ends, and 3 s later a FamilyOptEvent SUCCESS_MODIFY is passed
            // to ReferenceUtil.release.
            destroyTaskTimer()
            manager.postDelayed({
                ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_MODIFY))
            }, 3000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
        // Removing the tick keeps updateTimer from running against a destroyed page.
        destroyTaskTimer()
    }

    override fun onResume() {
        super.onResume()
        // The task list is fetched on every resume. isUpdateInfo keeps its default of false, so
        // family info is not requested here.
        getTaskList()
    }

    fun getTaskList(isUpdateInfo:Boolean? = false){
        if(familyDao == null){
            // The DAO is created lazily on first use and then reused by requestFamilyInfo.
            familyDao = FamilyDaoImpl(manager.getContext())
        }
        manager.showloading()
        familyDao?.let {
            val req = FamilyTaskInfoOuterClass.Request.newBuilder().build()
            it.requestFamilyTaskInfo(req){
                // The reply is handled inside manager.post, so the loading dismissal and the view
                // updates run there. A null reply only dismisses the loading.
                manager?.post {
                    manager.dismissLoading()
                    it?.let {
                        val list = arrayListOf<FamilyTaskInfoOuterClass.FamilyTaskInfo>()
                        if (CommonUtils.isListNotEmpty(it.familyTaskInfoList)) {
                            for (i in 0 until it.familyTaskInfoList.size){
                                val fm = it.familyTaskInfoList[i]
                                // PHP_ADD and NONE tasks are dropped, so they never become rows or
                                // count toward the totals.
                                if(fm.type != FamilyTaskInfoOuterClass.FamilyTaskInfo.Type.PHP_ADD && fm.type != FamilyTaskInfoOuterClass.FamilyTaskInfo.Type.NONE) {
                                    list.add(fm)
                                }
                            }
                        }
                        // showDailyTask only runs when something is left after filtering.
                        // Otherwise the earlier rows and counts stay.
                        if (CommonUtils.isListNotEmpty(list)) {
                            val familyTaskList = mutableListOf<FamilyTaskModel>()
                            for (i in 0 until list.size) {
                                if (list[i].type != FamilyTaskInfoOuterClass.FamilyTaskInfo.Type.NONE) {
                                    var model = FamilyTaskModel()
                                    FamilyDaoImpl.info2model(list[i], model)
                                    familyTaskList.add(model)
                                }
                            }
                            showDailyTask(familyTaskList)
                        }

                        // This runs for any non-null reply, even one whose task list was empty.
                        showDalyTaskMember(it.showText, it.premiumScore, it.premiumTotal)
                    }
                }
            }
        }

        if (isUpdateInfo == true) {
            requestFamilyInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FamilyInfoRefreshEvent) {
        // Each event triggers a new family info request, which redraws the header when it returns.
        requestFamilyInfo()
    }
}
