/*
 * Fills one novel-list row and turns taps on it into messages sent through the BaseView manager.
 * bind sets the date, novel and cover views, and shows the live ring, watcher count and tag only
 * when isInLive holds. Its click listeners lead to handleClickContentLayout or jumoToLiveRoom.
 * channel, set by the adapter at creation, picks home or details event ids, page source, time
 * format and date layout. Views are looked up as nullable, so a layout lacking one skips its
 * setup.
 */
package com.ixdevex.uplive.main.livelist.novel.detail.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.main.livelist.novel.detail.NovelStatisticsUtils
import com.ixdevex.uplive.main.livelist.novel.detail.adapter.NovelPreviewDetailAdapter.Companion.CHANNEL_HOME
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.CircleAnim2View
import com.ixdevex.uplive.widget.bubbleview.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import unnamed.BaseView
import unnamed.LiveRoomInfo
import unnamed.Logger6

class NovelPreviewDetailViewHolder constructor(
    val manager: BaseView,
    val itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * 渠道，详情的渠道需要传过来
     * 首页的则使用[CHANNEL_HOME]
     */
    var channel = 0

    /**
     * Reports the click, then sends one message. A live item tapped on clCover jumps to the room.
     * Otherwise a non-empty tag sends 512 with the tag as a number when patUid accepts it, or 514
     * with the raw tag. With no tag it sends 512 with item.id. Row taps pass itemView, so they
     * never take the live branch.
     */
    private fun handleClickContentLayout(item: LiveRoomInfo, view: View) {
        ClientStatisticsReporter.reportStatistics(ClientStatisticsModel().apply {
            eventid =
                if (this@NovelPreviewDetailViewHolder.channel == CHANNEL_HOME) "novel_home_list_item_click" else "novel_details_list_item_click"
        })

        if (isInLive(item) && view.id == R.id.clCover) {//点击直播间封面进入直播间播放页
            jumoToLiveRoom(item)
        } else if (!TextUtils.isEmpty(item.tag)) {
            if (item.tag?.let { patUid(it) } == true) {

                // patUid accepts digit strings too long for a Long, such as twenty digits; toLong
                // then throws, the exception is logged and no message is sent.
                try {
                    manager.sendMessage(
                        manager.obtainMessage(
                            512, item.tag.toLong()
                        )
                    )
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
            } else {
                manager.sendMessage(
                    manager.obtainMessage(
                        514, item.tag
                    )
                )
            }
        } else {

            manager.sendMessage(
                manager.obtainMessage(
                    512, item.id
                )
            )
        }
    }

    /**
     * Callers reach this only after isInLive, so liveModel is non-null. pageFromSource is 24 on
     * home and 25 otherwise before the model goes out as 513.
     */
    private fun jumoToLiveRoom(item: LiveRoomInfo) {
        val model: LiveListModel = item.liveModel
        model.pageFromSource =
            if (this@NovelPreviewDetailViewHolder.channel == CHANNEL_HOME) 24 else 25
        manager.sendMessage(
            manager.obtainMessage(
                513, model
            )
        )
    }

    /**
     * Recycled holders keep earlier visibilities, so each branch sets the views it shows. Here
     * viewerCount is a time in seconds, cover the novel and avatar picture, avatarUrl the intro
     * text and location an optional cover picture.
     */
    fun bind(item: LiveRoomInfo, isNeedShowDateTitle: Boolean) {
        /**
         * 日期单独数据布局
         */
        val llDate: View? = itemView.findViewById<View?>(R.id.llDate)
        val divider: View? = itemView.findViewById<View?>(R.id.divider)
        val tvDay: TextView? = itemView.findViewById<TextView?>(R.id.tvDay)
        val tvMonth: TextView? = itemView.findViewById<TextView?>(R.id.tvMonth)

        // 小说头像
        val ivNovelAvatar: PPImageView? = itemView.findViewById<PPImageView?>(R.id.ivNovelAvatar)
        //小说名称
        val tvName: TextView? = itemView.findViewById<TextView?>(R.id.tvName)
        //小说简介
        val tvContent: TextView? = itemView.findViewById<TextView?>(R.id.tvContent)

        /**
         * 直播间数据布局
         */
        val clCover: ConstraintLayout? =
            itemView.findViewById<ConstraintLayout?>(R.id.clCover)
        val ivCover: PPImageView? = itemView.findViewById<PPImageView?>(R.id.ivCover)
        val rlAnimView: RelativeLayout? = itemView.findViewById<RelativeLayout?>(R.id.rlAnimView)
        val animView: CircleAnim2View? = itemView.findViewById<CircleAnim2View?>(R.id.animView)
        val ivAnimAvatar: PPImageView? = itemView.findViewById<PPImageView?>(R.id.ivAnimAvatar)
        //观看人数
        val tvWatcherCount: TextView? = itemView.findViewById<TextView?>(R.id.tvWatcherCount)
        val ivLiveTag: PPImageView? = itemView.findViewById<PPImageView?>(R.id.ivLiveTag)

        /**
         * 在线时间布局
         */
        val tvStartTime: TextView? = itemView.findViewById<TextView?>(R.id.tvStartTime)

        /**
         * 主播日期标题
         */
        val tvDateTitle: TextView? = itemView.findViewById<TextView?>(R.id.tvDateTitle)



        tvDay?.text = PPI18nUtils.getI18nApi().getDays(item.viewerCount * 1000L)
        tvMonth?.text = PPI18nUtils.getI18nApi().getMonth(item.viewerCount * 1000L)

        ivNovelAvatar?.setAutoPlayUrl(item.cover)
        tvName?.text = item.name
        tvContent?.text = item.avatarUrl

        ivLiveTag?.setAutoPlayUrl(R.mipmap.profile_live_flag)


        // Configured on every bind: a white ring starting at a 32dp radius with alpha going from
        // 51 to 0 and stroke drawing off.
        animView?.let {
            it.setLoopMode(CircleAnim2View.LoopMode.AVATAR)
            it.setCenterYStyle(CircleAnim2View.CenterYStyle.CENTER_SELF)
            it.setStartRadius(Utils.dp2px(32))
            it.setDrawingStroke(false)
            it.setStartAlpha(51)
            it.setEndAlpha(0)
            it.setStartColor("#ffffff")
        }

        // Without a location the cover area appears only for live items, showing cover at 0.7
        // alpha. A non-live item hides the whole area and stops the ring.
        if (item.location.isNullOrEmpty()) {
            if (isInLive(item)) {
                clCover?.visibility = View.VISIBLE
                rlAnimView?.visibility = View.VISIBLE
                ivCover?.setAutoPlayUrl(item.cover)

                ivAnimAvatar?.setAutoPlayUrl(item.cover)
                ivCover?.alpha = 0.7f
                animView?.start()

                tvWatcherCount?.visibility = View.VISIBLE
                ivLiveTag?.visibility = View.VISIBLE
                tvWatcherCount?.text = item.liveModel.onlineTotal.toString()

            } else {
                clCover?.visibility = View.GONE
                animView?.stop()
            }
        } else {
            // With a location the cover area always shows that image at full alpha; only the ring,
            // watcher count and live tag follow isInLive.
            clCover?.visibility = View.VISIBLE
            ivCover?.setAutoPlayUrl(item.location)
            ivCover?.alpha = 1f
            if (isInLive(item)) {
                rlAnimView?.visibility = View.VISIBLE
                animView?.start()

                tvWatcherCount?.visibility = View.VISIBLE
                ivLiveTag?.visibility = View.VISIBLE
                ivAnimAvatar?.setAutoPlayUrl(item.cover)
                tvWatcherCount?.text = item.liveModel.onlineTotal.toString()

            } else {
                rlAnimView?.visibility = View.GONE
                animView?.stop()

                tvWatcherCount?.visibility = View.GONE
                ivLiveTag?.visibility = View.GONE
            }
        }

        // The first lambda passes viewerCount in seconds unchanged. The second multiplies it by
        // 1000 and formats month.day with time on home, time only on details.
        val startTimeStr = PPI18nUtils.getI18nApi().compatibleAndroidMMethod({
            it.getMonthDayHour24MinuteFormatTime(item.viewerCount * 1L)
        }, {
            val format = SimpleDateFormat(if (this@NovelPreviewDetailViewHolder.channel == CHANNEL_HOME) "MM.dd HH:mm" else "HH:mm", Locale.getDefault())
            format.format(Date(item.viewerCount * 1000L))
        })

        tvStartTime?.text = startTimeStr
        // The adapter flag marks the first row of each month. Home rows never show this title.
        if (isNeedShowDateTitle && this@NovelPreviewDetailViewHolder.channel != CHANNEL_HOME) { //首页不要主播头部日期
            tvDateTitle?.visibility = View.VISIBLE
            tvDateTitle?.text = PPI18nUtils.getI18nApi().compatibleAndroidMMethod({
                var s = it.getYearAbbrMonth(item.viewerCount * 1L)
                // A null from getYearAbbrMonth falls back to the same year.month pattern as the
                // second lambda.
                if (s == null) {//兜底
                    val format = SimpleDateFormat("yyyy.MM", Locale.getDefault())
                    s = format.format(Date(item.viewerCount * 1000L))
                }
                s
            }, {
                val format = SimpleDateFormat("yyyy.MM", Locale.getDefault())
                format.format(Date(item.viewerCount * 1000L))
            })
        } else {
            tvDateTitle?.visibility = View.GONE
        }

        // The empty listener makes the title clickable, so taps on it stop there and do not fire
        // the row click below.
        tvDateTitle?.setOnClickListener { }


        /**
         * 整个item view 的点击事件，包括
         * 1、直播间点击
         * 2、小说点击，跳转h5
         * 暂时不包括
         * 3、日期区域点击
         */
        itemView.onBlockClick {
            handleClickContentLayout(item, it)
        }

        // Avatar taps report their own event and ignore tag: a live item jumps to the room, any
        // other sends 512 with item.id.
        ivNovelAvatar?.onBlockClick {
            ClientStatisticsReporter.reportStatistics(ClientStatisticsModel().apply {
                eventid =
                    if (this@NovelPreviewDetailViewHolder.channel == CHANNEL_HOME) "novel_home_list_portrait_click" else "novel_details_list_portrait_click"
            })
            if (isInLive(item)) {//点击头像进入直播间播放页
                jumoToLiveRoom(item)
            } else {
                manager.sendMessage(
                    manager.obtainMessage(
                        512, item.id
                    )
                )
            }
        }

        clCover?.onBlockClick {
            handleClickContentLayout(item, it)
        }

        // Runs after the title logic, so home rows stay without a title. The statistics call after
        // it runs on every bind, rebinds included.
        if (this@NovelPreviewDetailViewHolder.channel == CHANNEL_HOME) {//首页要隐藏左侧日期布局
            llDate?.visibility = View.GONE
            tvDateTitle?.visibility = View.GONE
            divider?.visibility = View.GONE
        } else {
            llDate?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
        }

        //小说统计数据更新
        NovelStatisticsUtils.saveEventForNovel(
            this@NovelPreviewDetailViewHolder.channel,
            item
        )

    }

    /**
     * Live means a liveModel with a uid other than 0; the watcher count and jumoToLiveRoom read
     * liveModel only after this check.
     */
    private fun isInLive(item: LiveRoomInfo) = item.liveModel != null && item.liveModel.uid != 0L

    private fun patUid(value: String): Boolean {
        // Needs the whole string to be an optional minus and digits with no leading zero: "-12"
        // and "305" match, "0", "007" and "12a" do not.
        val pattern = Pattern.compile("^-?[1-9][0-9]*$")
        val matcher = pattern.matcher(value)
        return matcher.find()
    }

    fun getDateTitleView(): TextView? {
        return itemView.findViewById<TextView?>(R.id.tvDateTitle)
    }
}
