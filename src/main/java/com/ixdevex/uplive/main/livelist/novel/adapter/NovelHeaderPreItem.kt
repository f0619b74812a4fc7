/*
 * Binds one novel header card from a LiveRoomInfo. bindView looks up the card's views in the
 * holder, fills in the time, title, portrait, name and background, and wires two click targets.
 * Both clicks first report a statistics event, then use isInLive to choose between launching the
 * live room through jumoToLiveRoom and opening a chat or URL. The background height is scaled from
 * the screen width by setViewLayoutParams. jumpLivePage separately rebuilds the shared
 * LiveConfigs.liveListB before starting the watch page.
 */
package com.ixdevex.uplive.main.livelist.novel.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.bubbleview.Utils
import com.ixdevex.widget.viewpager2.adapter.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LiveRoomInfo
import unnamed.LiveRoomLauncher
import unnamed.Logger6

class NovelHeaderPreItem(type: Int, item: LiveRoomInfo) : ListViewItem<BaseViewHolder>(type, item) {

    companion object {
        /**
         * Inflates the card without attaching it, so the RecyclerView parent can add it itself.
         */
        fun createViewHolder(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.item_list_header_novel_new_item, parent, false)
        }
    }

    override fun bindView(context: Context, holder: BaseViewHolder, itemInfo: Any) {
        // Any item that is not a LiveRoomInfo is ignored, and the views keep their previous
        // contents.
        val mi = itemInfo as? LiveRoomInfo?: return

        val sdBg: PPImageView? = holder.getView(R.id.home_novel_sd_bg) as PPImageView?
        val sdLIve: PPImageView? = holder.getView(R.id.home_novel_sd_live) as PPImageView?
        val novelTime = holder.getView(R.id.home_novel_time) as TextView?
        val novelTitle = holder.getView(R.id.home_novel_title) as TextView?
        val novelPormait = holder.getView(R.id.home_novel_portrait) as PPImageView
        val novelName = holder.getView(R.id.home_novel_name) as TextView?

        sdLIve?.setAutoPlayUrl(R.mipmap.profile_live_flag)

        // The fallback formatter treats viewerCount as seconds since the epoch and multiplies by
        // 1000 for Date's milliseconds, while the first lambda gets the raw value.
        novelTime?.text = PPI18nUtils.getI18nApi().compatibleAndroidMMethod({ it.getMonthDayHour24MinuteFormatTime(mi.viewerCount * 1L) },
                    { SimpleDateFormat("MMM dd HH:mm", Locale.getDefault()).format(Date(mi.viewerCount * 1000L)) })

        novelTitle?.text = mi.avatarUrl

        novelPormait.setAutoPlayUrl(mi.cover)

        novelName?.text = mi.name

        // The background image prefers status and falls back to cover when status is null or
        // empty.
        sdBg?.setAutoPlayUrl(if(mi.status.isNullOrEmpty()) mi.cover else mi.status)

        setNovelBg(mi, sdLIve!!)

        novelPormait.onBlockClick {
            var mModel = ClientStatisticsModel()
            mModel.eventid = "novel_home_list_portrait_click"
            ClientStatisticsReporter.reportStatistics(mModel)

            // 跳转详情
            if (isInLive(mi)) {
                jumoToLiveRoom(mi)
            } else {
                AppJumper.openChatWithUser(context, mi.id)
            }
        }

        sdBg?.onBlockClick {
            handleClickContentLayout(context, mi, it)
        }

        // This needs an Activity context, because the cast throws otherwise. Example: on a
        // 1080px-wide screen where 88dp is 264px, the width is 816 and the height is 816*348/286 =
        // 992.
        setViewLayoutParams(sdBg, AppDeviceUtils.getSafeActivityWidth((context as Activity)) - Utils.dp2px(88))
    }

    /**
     * A live room wins first, then a non-empty tag, then a chat with the item's id. A tag that
     * passes patUid is parsed as a user id; if the value is too large for Long, toLong throws, the
     * error is logged, and nothing opens. Any other tag is opened as a URL.
     */
    private fun handleClickContentLayout(context: Context?, mi: LiveRoomInfo, view: View?) {
        var mModel = ClientStatisticsModel()
        mModel.eventid = "novel_home_list_item_click"
        ClientStatisticsReporter.reportStatistics(mModel)

        if (isInLive(mi)) {
            jumoToLiveRoom(mi)
        } else if (!TextUtils.isEmpty(mi.tag)) {
            if (patUid(mi.tag)) {
                try {
                    AppJumper.openChatWithUser(context, mi.tag.toLong())
                } catch (e: Exception) {
                    Logger6.printError(e)
                }
            } else {
                AppJumper.openUrl(context, mi.tag)
            }
        } else {
            AppJumper.openChatWithUser(context, mi.id)
        }
    }

    private fun jumoToLiveRoom(mi: LiveRoomInfo) {
        val mLM: LiveListModel = mi.liveModel
        //跳转房间
        mLM.pageFromSource = 24
        LiveRoomLauncher.release(mLM)
    }

    /**
     * Matches an optional minus sign followed by digits with no leading zero, so "123" and "-5"
     * match while "0" and "012" do not.
     */
    private fun patUid(str: String): Boolean {
        val pat = "^-?[1-9][0-9]*$" //正则表达式
        val p = Pattern.compile(pat)
        val m = p.matcher(str)
        return m.find()
    }

    private fun setNovelBg(mi: LiveRoomInfo, view: PPImageView) {
        if (isInLive(mi)) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * A room counts as live only when liveModel is present and its uid is non-zero. This decides
     * both the live flag's visibility and where clicks go.
     */
    private fun isInLive(mi: LiveRoomInfo): Boolean {
        return mi.liveModel != null && mi.liveModel.uid != 0L
    }

    fun jumpLivePage(context: Context, model: LiveListModel) {
        val newList = mutableListOf<LiveRoomInfo>()
        val result = mutableListOf<LiveRoomInfo>()
        for (item in newList) {
            if (isInLive(item)) {
                result.add(item)
            }
        }
        // liveListB is created on first use and cleared otherwise, so afterwards it holds only the
        // models added below.
        if (LiveConfigs.liveListB == null) {
            LiveConfigs.liveListB = mutableListOf()
        } else {
            LiveConfigs.liveListB?.clear()
        }

        val bodys = arrayListOf<LiveListModel>()
        for (body in result) {
            val liveModel: LiveListModel = body.liveModel
            bodys.add(liveModel)
        }
        LiveConfigs.liveListB?.addAll(bodys)
        // indexOf returns -1 when model is not among the collected entries.
        model.position = bodys.indexOf(model)
        model.isAudioMode = false
        val bundle = Bundle()
        bundle.putParcelable("roominfo", model)
        bundle.putString("livetype", "e_explore_hot_click")
        LiveJumpHelper.startLiveWatch(context, model, 0, "e_explore_hot_click")
    }

    fun setViewLayoutParams(view: View?, width: Int) {
        val layoutParams = view?.layoutParams
        // Integer math keeps a 286:348 width-to-height ratio; for example, width 286 gives 348 and
        // 143 gives 174.
        layoutParams?.height = width * 348 / 286
        view?.layoutParams = layoutParams
    }

}
