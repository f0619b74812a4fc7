/*
 * Shows LiveRoomInfo rows, each bound by a NovelPreviewDetailViewHolder. updateData replaces the
 * whole list. onBindViewHolder passes each item with a flag saying whether its month differs from
 * the previous row's. enterChannel is copied into each holder when it is created.
 */
package com.ixdevex.uplive.main.livelist.novel.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import java.util.Calendar
import java.util.Date
import unnamed.BaseView
import unnamed.LiveRoomInfo

/**
 * 小说直播列表
 */
class NovelPreviewDetailAdapter constructor(val manager: BaseView) :
    RecyclerView.Adapter<NovelPreviewDetailViewHolder>() {

    /**
     * 渠道
     */
    var enterChannel = 0

    private val data: MutableList<LiveRoomInfo> = mutableListOf()

    companion object {
        const val CHANNEL_HOME = 8193
    }

    //是否需要显示日期标题
    private fun isNeedShowDateTitle(position: Int): Boolean {
        // Reads viewerCount as seconds since the epoch and compares year and month with the
        // previous row. The first row always gets a title. Two rows in the same month of different
        // years also get one.
        if (position == 0) {
            return true
        } else {
            val time = data[position].viewerCount
            val preTime = data[position - 1].viewerCount
            val calendar = Calendar.getInstance()
            val date = Date(time * 1000L)
            calendar.time = date
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)
            val preDate = Date(preTime * 1000L)
            calendar.time = preDate
            val preMonth = calendar.get(Calendar.MONTH)
            val preYear = calendar.get(Calendar.YEAR)
            return year != preYear || month != preMonth
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<LiveRoomInfo>, isRefresh: Boolean) {
        // Sizes are taken before the clear. With 10 old items and 25 new ones, rows 10 to 24 are
        // reported as inserted, so the non-refresh path expects the new list to begin with the old
        // items.
        val startIndex = this.data.size
        val count = data.size - startIndex
        //添加数据
        this.data.clear()
        this.data.addAll(data)
        if (isRefresh) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(startIndex, count)
        }
    }

    override fun onBindViewHolder(holder: NovelPreviewDetailViewHolder, position: Int) {
        holder.bind(data[position], isNeedShowDateTitle(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NovelPreviewDetailViewHolder {
        val context = manager.context
        return NovelPreviewDetailViewHolder(
            manager, LayoutInflater.from(context).inflate(R.layout.item_novel_preview_detail, parent, false)
        ).apply {
            // Copied only here, so a later change to enterChannel does not reach holders that
            // already exist.
            channel = enterChannel
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
