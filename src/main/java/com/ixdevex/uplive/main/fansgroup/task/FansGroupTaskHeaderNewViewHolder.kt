/*
 * Binds the header of a fans-group task page: the group avatar and name, level progress, daily
 * love points, member count, and an optional popularity-ticket panel. The `data` setter fills the
 * level and daily-point views, then waits for layout and uses getViewHorizontalBias to place a
 * bubble and a triangle over the progress bar. `clickListener` is passed on to each tappable
 * child. The popularity views are looked up lazily by initTicketView on the first non-null
 * `ticketData`, which then formats the rank and the gap texts. `hostName` is read inside the
 * `data` setter, so it must be assigned before `data` for the group name to include it.
 */
package com.ixdevex.uplive.main.fansgroup.task

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.fansgroup.FansGroupNewDC
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansPopularTicketSendInfo
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.DensityUtil as DensityUtils
import unnamed.LintSuppress
import unnamed.StringFormatter

/**
 * Every view except the popularity-panel views is looked up once, when the holder is constructed,
 * and kept in a field.
 */
class FansGroupTaskHeaderNewViewHolder(itemView: View) : BaseFansGroupTaskViewHolder(itemView), View.OnClickListener {
    /**
     * 当前是否阿拉伯语言
     */
    private val isRTL by lazy {
        // Computed on first use, which is the first `data` binding, and then cached for the life
        // of the holder.
        CommonUtils.isRtlLayout(context)
    }

    /**
     * 当日爱心值
     */
    private val lovePoint = itemView.findViewById<TextView>(R.id.lovePoint)

    /**
     * 当日爱心值进度条值
     */
    private val progressValueText = itemView.findViewById<TextView>(R.id.progressValueText)

    /**
     *  当日爱心值说明
     */
    private val lovePointDesc = itemView.findViewById<TextView>(R.id.love_point_desc)

    /**
     * 当日爱心值三角
     */
    private val loveTriangle = itemView.findViewById<View>(R.id.love_triangle)

    /**
     * 当日爱心值进度条
     */
    private val lovePointProgressBar = itemView.findViewById<ProgressBar>(R.id.lovePointProgressBar)

    /**
     * 守护天数
     */
    private val joinedDays = itemView.findViewById<TextView>(R.id.joinedDays)

    /**
     * 粉丝团图像
     */
    private val ivFansGroupPhoto = itemView.findViewById<PPImageView>(R.id.ivFansGroupPhoto)

    /**
     * 粉丝团名称
     */
    private val txtFansGroupName = itemView.findViewById<TextView>(R.id.txtFansGroupName)

    /**
     * 等级成长介绍按钮
     */
    private val monthPointGroup = itemView.findViewById<View>(R.id.monthPointGroup)

    /**
     * ios tips
     */
    private val ivGuid = itemView.findViewById<View>(R.id.ivGuid)

    /**
     * 成员动态条目按钮
     */
    private val groupMemberGroup = itemView.findViewById<View>(R.id.groupMemberGroup)

    /**
     * 成员动态条目成员数
     */
    private val groupMemberCount = itemView.findViewById<TextView>(R.id.groupMemberCount)

    /**
     * 爱心礼物总榜
     */
    private val trueLoveFansGroup = itemView.findViewById<View>(R.id.trueLoveFansGroup)

    /**
     * 当前等级
     */
    private val txtGradeLevel = itemView.findViewById<TextView>(R.id.txtGradeLevel)

    /**
     * 当前等级
     */
    private val loveGrade = itemView.findViewById<TextView>(R.id.loveGrade)


    /**
     * Stays null until initTicketView runs, and also acts as the flag that the popularity views
     * have already been looked up.
     */
    private var fansGroupPopularLayout: View? = null
    //网红礼物任务
    private var ivPopularLayoutBg: View? = null
    private var txtPopularRank: TextView? = null
    private var txtPopularRankAssist: TextView? = null
    private var txtPopularRankDesc: TextView? = null
    private var txtSendPopular: TextView? = null
    private var taskDivider: View? = null

    /**
     * 按进度条当前进度设置view的水平偏移
     */
    private fun getViewHorizontalBias(view: View) {
        // Maps the bar's progress to a ConstraintLayout horizontal bias so the view's centre sits
        // over the progress point, clamped at both ends. Example: bar 300px, max 100, progress 50
        // gives 150px; a 60px view gives 150-30=120, so bias = 120/(300-60) = 0.5.
        var bias = 1F
        val progressBarW = lovePointProgressBar.width
        val progress = (lovePointProgressBar.progress * progressBarW).toFloat() * 1F / lovePointProgressBar.max
        val horizontalBias = progress - view.width / 2F
        // The view would stick out past the left edge (e.g. progress at 15px with a 60px view), so
        // it is pinned to the left.
        if (horizontalBias < 0) {
            bias = 0F
        } else if ((progressBarW - progress) < view.width / 2F) {
            bias = 1F
        } else {
            // Lies between 0 and 1 here, because the offset is at least 0 and the progress point
            // is at least half a view width from the right end.
            bias = horizontalBias * 1F / (progressBarW - view.width)
        }
        val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.also {
            it.horizontalBias = bias
        }

        // Assigning layoutParams again requests a layout pass so that the new bias is applied.
        view.layoutParams = layoutParams
    }

    var data: FansApiGroupTaskPage.Response? = null
        @LintSuppress("SetTextI18n")
        set(value) {
            field = value
            value?.also { data ->
                ivFansGroupPhoto?.setImageURI(data.groupInfo.avatar)
                txtFansGroupName?.text = StringFormatter.format(context.getString(R.string.uplive_truelovegroup_whose_870), hostName)

                if (isRTL) {// 阿拉伯 进度条
                    // In RTL layouts the target is written first, so 40/100 appears as 100/40.
                    progressValueText.text = "${data.fansInfo.nextLevelPoint}/${data.fansInfo.currLevelPoint}"
                } else {
                    progressValueText.text = "${data.fansInfo.currLevelPoint}/${data.fansInfo.nextLevelPoint}"
                }
                lovePoint.text = StringFormatter.format(context.getString(R.string.uplive_truelovegroupe_lovepoints_today_870), data.fansInfo.dailyPointLimit)
                // Max is set before progress because ProgressBar clamps progress to the current
                // max, and a stale smaller max would cut it short.
                lovePointProgressBar.max = data.fansInfo.nextLevelPoint
                lovePointProgressBar.progress = data.fansInfo.currLevelPoint
                joinedDays.text = StringFormatter.formatPlural(R.plurals.fansgroup_join_days, data.fansInfo.accompanyDays)
                groupMemberCount?.text = data.groupInfo.fansNumber.toString()//成员动态条目成员数
                loveGrade?.text = "Lv${data.fansInfo.fansLevel}"

                // 没有爱心值的时候要影藏UI
                if (data.totalPointToday > 0) {
                    lovePointDesc.text = StringFormatter.format(context.getString(R.string.uplive_true_love_960), data.totalPointToday)
                    // The tag records that the rounded background has already been built, so
                    // rebinding does not create a new GradientDrawable each time.
                    if (lovePointDesc?.tag != "background") {
                        lovePointDesc?.background = GradientDrawable().apply {
                            cornerRadius = DensityUtils.dpToPx(context, 5F).toFloat()
                            setColor(Color.parseColor("#E0FE63B5"))
                        }
                        lovePointDesc?.tag = "background"
                    }

                    // 进度百分比
                    lovePointProgressBar?.post {
                        getViewHorizontalBias(loveTriangle)
                        getViewHorizontalBias(lovePointDesc)

                        lovePointDesc?.visibility = View.VISIBLE
                        loveTriangle?.visibility = View.VISIBLE
                    }
                } else {
                    // INVISIBLE keeps the space the views take, so the surrounding layout does not
                    // shift when today's points are zero.
                    lovePointDesc?.visibility = View.INVISIBLE
                    loveTriangle?.visibility = View.INVISIBLE
                }
            }
        }

    var hostName: String = ""
    var clickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // The popularity views are still null until initTicketView runs, so those calls do
            // nothing at first. initTicketView attaches the current listener itself, so either
            // order of setup works.
            groupMemberGroup?.setOnClickListener(value)//成员动态条目按钮
            ivGuid?.setOnClickListener(value) //ios tipsIcon
            monthPointGroup?.setOnClickListener(value) //等级成长介绍按钮
            trueLoveFansGroup?.setOnClickListener(value)//爱心礼物总榜
            txtGradeLevel?.setOnClickListener(value)//等级 icon
            txtSendPopular?.setOnClickListener(value)//发礼物按钮
            txtPopularRankAssist?.setOnClickListener(value)
            txtPopularRankDesc?.setOnClickListener(value)
        }


    override fun onClick(view: View?) {}

    /**
     * 初始化网红送礼view
     */
    private fun initTicketView() {
        // Guard that makes the lookups and the background setup happen only once per holder.
        if (fansGroupPopularLayout == null) {
            taskDivider = itemView.findViewById(R.id.taskDivider)
            fansGroupPopularLayout = itemView.findViewById(R.id.fansGroupPopularLayout)
            ivPopularLayoutBg = itemView.findViewById(R.id.ivPopularLayoutBg)
            // Left-to-right two-colour gradient with 8dp rounded corners behind the popularity
            // panel.
            ivPopularLayoutBg?.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#FFEBE1"), Color.parseColor("#FAEEFF"))).apply {
                cornerRadius = DensityUtils.dpToPx(context, 8F).toFloat()
            }
            txtPopularRank = itemView.findViewById(R.id.txtPopularRank)
            txtPopularRankDesc = itemView.findViewById(R.id.txtPopularRankDesc)
            txtSendPopular = itemView.findViewById(R.id.txtSendPopular)
            txtPopularRankAssist = itemView.findViewById(R.id.txtPopularRankAssist)
            txtSendPopular?.setOnClickListener(clickListener)
            txtPopularRankAssist?.setOnClickListener(clickListener)
            txtPopularRankDesc?.setOnClickListener(clickListener)
        }
    }

    /**
     * 是否展示tips
     */
    var isFromLiveTopLabelDialog: Boolean = false
        set(value) {
            field = value
            // The tips icon is hidden when the header is shown from the live top label dialog.
            ivGuid?.visibility = if (value) View.GONE else View.VISIBLE
        }

    var ticketData: FansPopularTicketSendInfo.Response? = null
        set(value) {
            field = value
            // A null value leaves the panel exactly as it was last bound.
            value?.also { data ->
                initTicketView()
                fansGroupPopularLayout?.visibility = View.VISIBLE
                taskDivider?.visibility = View.GONE

                // Picks the rank label. Above the cap it shows the cap with a plus (a cap of 99
                // and rank 150 give "99+"). A negative rank hides the panel, shows the divider and
                // returns from the setter without setting any text. Zero shows "--". Otherwise the
                // number itself is shown.
                val rankNumString = if (data.rankNum > FansGroupNewDC.fansPopularRankMax) {
                    "${FansGroupNewDC.fansPopularRankMax}+"
                } else if (data.rankNum < 0) {
                    fansGroupPopularLayout?.visibility = View.GONE
                    taskDivider?.visibility = View.VISIBLE
                    return
                } else if (data.rankNum == 0) {
                    "--"
                } else {
                    data.rankNum
                }
                // The response is stored on the send button so the click listener can read it from
                // the view.
                txtSendPopular?.tag = data
                // The rank is wrapped in a font tag, which Html.fromHtml renders as coloured text
                // inside the localized sentence.
                txtPopularRank?.text = Html.fromHtml(StringFormatter.format(context.getString(R.string.popularity_list11_970), "<font color=\"#BC5825\">$rankNumString</font>"))
                txtPopularRankDesc?.text = StringFormatter.format(context.getString(R.string.popularity_list12_970), data.hasSendNum, data.maxTicketNum)
                // The branches are checked in order, so a gap of zero or less always wins. For
                // example, rank 1 with a gap of 20 uses the rank-one plural with 20.
                if (data.diffPopularInRank <= 0) {
                    txtPopularRankAssist?.setText(R.string.popularity_list19_970)
                } else if (data.rankNum == 1) {
                    txtPopularRankAssist?.text = StringFormatter.formatPlural(R.plurals.popularity_list13_970, data.diffPopularInRank.toInt())
                } else if (data.rankNum > FansGroupNewDC.fansPopularRankMax || data.rankNum <= 0) {
                    txtPopularRankAssist?.text = StringFormatter.formatPlural(R.plurals.popularity_list15_970, data.diffPopularInRank.toInt())
                } else {
                    txtPopularRankAssist?.text = StringFormatter.formatPlural(R.plurals.popularity_list14_970, data.diffPopularInRank.toInt())
                }
            }


        }

}
