/*
 * A ViewPager adapter that gives each feed item a full-screen page with a scaled cover image and
 * an empty frame, into which one shared video detail view is moved. instantiateItem reuses a
 * recycled holder or inflates a new one, binds the feed item, stores the holder in cacheMaps by
 * position and adds its root view. destroyItem removes the view and puts the holder back on the
 * recycle list. setCurrentIndex detaches the shared detail view and attaches it to the cached
 * holder for the chosen position, so that page must already be instantiated when it is called.
 */
package com.ixdevex.uplive.video.detail

import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.AppDeviceUtils
import unnamed.ImageUrlUtils
import unnamed.Logger6
import unnamed.VideoDetailManager

internal class VideoDetailPagerAdapter(private val manager: VideoDetailManager, private val datas: List<FeedInfoModel>) : PagerAdapter() {
    /**
     * Last position passed to instantiateItem; destroyItem does not recycle the holder at this
     * position.
     */
    private var currentIndex: Int = 0
    /**
     * Holders of destroyed pages, waiting to be reused by getVideoDefaultBgViewHolder.
     */
    private val listHolder = ArrayList<VideoDefaultBgViewHolder>()
    /**
     * Holders of pages now in the container, keyed by adapter position; destroyItem removes
     * entries and setCurrentIndex reads them.
     */
    private val cacheMaps = HashMap<Int, VideoDefaultBgViewHolder>()
    private val width: Float
    private val height: Float

    init {
        width = AppDeviceUtils.getSafeActivityWidth(manager.context).toFloat()
        // Page height is the activity height minus the status bar height.
        height = (AppDeviceUtils.getActivityHeight(manager.context) - AppDeviceUtils. getStatusBarHeight(manager.context)).toFloat()
    }

    // Reuses a recycled holder that is more than one page away from the requested position
    private fun getVideoDefaultBgViewHolder(position: Int): VideoDefaultBgViewHolder? {

        if (CommonUtils.isListNotEmpty(listHolder)) {
            for (holder in listHolder) {
                // Only a holder more than one page away may be reused. A holder at position 3
                // qualifies for position 5 (distance 2) but not for position 4 (distance 1).
                if (Math.abs(holder.position - position) > 1) {
                    // The return right after remove ends the loop at once, so the list is not
                    // iterated again after it has been changed.
                    listHolder.remove(holder)
                    return holder
                }
            }
        }
        return null
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val holder = `object` as VideoDefaultBgViewHolder
        container.removeView(holder.rootView)
        cacheMaps.remove(position)
        // The holder for the page last instantiated is not offered for reuse.
        if (position != currentIndex) {
            listHolder.add(holder)
        }
    }

    override fun finishUpdate(container: ViewGroup) {}

    override fun getCount(): Int {
        return if (CommonUtils.isListEmpty(datas)) 0 else datas.size
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = (`object` as VideoDefaultBgViewHolder).position
        // A holder whose position is past the end of the list reports POSITION_NONE, so the pager
        // drops that page on a data change.
        return if (index > datas.size - 1) {
            PagerAdapter.POSITION_NONE
        } else PagerAdapter.POSITION_UNCHANGED
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        currentIndex = position
        var holder = getVideoDefaultBgViewHolder(position)
        if (null == holder) {
            holder = VideoDefaultBgViewHolder()
        }
        cacheMaps[position] = holder
        // Because getCount equals datas.size, an in-range position is unchanged by the modulo.
        val feedInfo = datas[position % datas.size]
        holder!!.setData(feedInfo)
        holder.position = position
        container.addView(holder.rootView)
        return holder
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === (`object` as VideoDefaultBgViewHolder).rootView
    }

    override fun restoreState(p0: Parcelable?, p1: ClassLoader?) {

    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun startUpdate(container: ViewGroup) {
    }

    internal fun setCurrentIndex(position: Int, videoDetailHolder: VideoDetailHolder) {
        val parent = videoDetailHolder.view.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeAllViews()
        }
        val holder = cacheMaps[position]
        if (null != holder) {
            // This checks that the cached holder is still bound to the requested position before
            // the shared view is attached to it.
            if (holder.position == position) {
                holder.view!!.addView(videoDetailHolder.view)

            }
        }
        Logger6.d("feedVideo", "setCurrentIndex $position")
    }

    inner class VideoDefaultBgViewHolder {
        var ivVideoBg: PPImageView? = null
        lateinit var layoutVideoDetailBg: ViewGroup
        var position: Int = 0
        internal var view: FrameLayout? = null
            private set

        internal val rootView: View

        constructor() {
            rootView = LayoutInflater.from(manager.context).inflate(R.layout.item_video_detail_bg, null)
            initView(rootView)
        }

        private fun initView(rootView: View) {
            view = rootView.findViewById<View>(R.id.layoutVideoDetail) as FrameLayout?
            ivVideoBg = rootView.findViewById<View>(R.id.ivVideoBg) as PPImageView?

            layoutVideoDetailBg = rootView.findViewById<View>(R.id.layoutVideoDetailBg) as ViewGroup
            // The background layout always fills one page, whatever the cover size.
            layoutVideoDetailBg.layoutParams = FrameLayout.LayoutParams(width.toInt(), height.toInt())
        }

        internal fun setData(data: FeedInfoModel) {
            val content = data.content
            if (null != content) {
                val ivVideoBgLayoutParams = ivVideoBg!!.layoutParams as FrameLayout.LayoutParams
                if (!TextUtils.isEmpty(content.resourceDesp)) {
                    val size = intArrayOf(0, 0)
                    content.getResourceDespSize(size)
                    ivVideoBgLayoutParams.width = width.toInt()
                    // The cover keeps its aspect ratio at full width. For example, a width of 1080
                    // and a size of 720x1280 give a height of 1080*1280/720 = 1920. If the page
                    // height is 2000, 1920 is above 1500 (75% of 2000), so the next check sets the
                    // height to 2000.
                    ivVideoBgLayoutParams.height = (width * size[1] / size[0]).toInt()
                    if (ivVideoBgLayoutParams.height > height * 0.75f) {
                        ivVideoBgLayoutParams.height = height.toInt()
                    }
                } else {

                    ivVideoBgLayoutParams.width = width.toInt()
                    ivVideoBgLayoutParams.height = height.toInt()
                }
                ivVideoBg!!.layoutParams = ivVideoBgLayoutParams

                // The cover is loaded from its URL with a size suffix added.
                ivVideoBg!!.setImageURI(ImageUrlUtils.appendSuffix(content.coverUrl, "_600_600"))
            }
        }
    }
}
