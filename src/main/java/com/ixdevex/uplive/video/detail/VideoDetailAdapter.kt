package com.ixdevex.uplive.video.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import unnamed.BaseView
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import unnamed.ImageUrlUtils

/**
 * The video detail pager's pages, one a video of the list: a cover frame (item_video_detail_bg,
 * with the player's container) holding the controls of one VideoDetailHolder (item_video_detail).
 * cacheHolderMap keeps the page bound to each position, so the DC finds the holder of the page
 * in view and releases the others' players.
 */
class VideoDetailAdapter(private val manager: BaseView, private val datas: List<FeedInfoModel>) : RecyclerView.Adapter<VideoDetailAdapter.HolderWrapper>() {

    val cacheHolderMap = HashMap<Int, HolderWrapper>()

    inner class HolderWrapper(itemView: View, detailView: View) : RecyclerView.ViewHolder(itemView) {
        val holder: VideoDetailHolder? = VideoDetailHolder(manager, detailView, itemView)
        val cover: PPImageView? = itemView.findViewById(R.id.ivVideoBg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderWrapper {
        val inflater = LayoutInflater.from(manager.context)
        val root = inflater.inflate(R.layout.item_video_detail_bg, parent, false)
        // Each page fills the pager.
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val container = root.findViewById<ViewGroup>(R.id.layoutVideoDetail)
        val detailView = inflater.inflate(R.layout.item_video_detail, container, false)
        container.addView(detailView)
        return HolderWrapper(root, detailView)
    }

    override fun onBindViewHolder(wrapper: HolderWrapper, position: Int) {
        // A recycled page leaves the position it showed before.
        cacheHolderMap.entries.removeAll { it.value === wrapper }
        cacheHolderMap[position] = wrapper
        val info = datas[position]
        wrapper.cover?.setImageURI(ImageUrlUtils.appendSuffix(info.content?.coverUrl, "_600_600"))
        wrapper.holder?.setData(FeedDetailModel().apply {
            this.info = info
            comments = ArrayList()
        })
    }

    override fun getItemCount(): Int = datas.size

    /** The page bound to position, or null while no page shows it. */
    fun findPosition(position: Int): HolderWrapper? = cacheHolderMap[position]

    fun destroy() {
        cacheHolderMap.values.forEach { it.holder?.destroyActivity() }
        cacheHolderMap.clear()
    }
}
