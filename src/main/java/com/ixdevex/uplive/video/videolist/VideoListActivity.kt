/*
 * Activity whose only content is a VideoListFragment, built through the base class's fragment hook
 * with a config set to the recommended video type.
 */
package com.ixdevex.uplive.video.videolist

import com.ixdevex.uplive.base.BaseSimpleActivity

/**
 * 公用列表显示Activity
 */
class VideoListActivity : BaseSimpleActivity<VideoListFragment>() {
    override fun instantiateFragment(): VideoListFragment {
            return VideoListFragment.newInstance(VideoListConfig().setVideoType(VideoListConfig.VideoType.RECOMMEND))
    }
}
