package unnamed

import com.ixdevex.uplive.feed.model.db.FeedInfoModel

/**
 * The feeds of the list a detail page was opened from, so the detail page can page through them.
 */
object FeedCache {
    @JvmField
    var feedList: MutableList<FeedInfoModel> = ArrayList()

    /**
     * The same list, as the square and video detail pages read it.
     */
    val cacheInfos: MutableList<FeedInfoModel>
        get() = feedList
}
