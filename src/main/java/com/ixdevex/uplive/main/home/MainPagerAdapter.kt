/*
 * Supplies the home ViewPager with one fragment per entry in tags, keyed by each entry's
 * tabSelectEvent code rather than by its position. getFragment maps a code to a cached fragment
 * field and creates and caches the fragment on first use. When any cache field is empty and the
 * FragmentManager already holds fragments, it adopts them by type first. Pages are hidden and
 * shown rather than detached. getItemPosition returns POSITION_NONE, so after sortTags and a
 * data-set change the pager asks for every page again. backTop, refreshSocial, resume and stop
 * pass host actions on to the cached fragments.
 */
package com.ixdevex.uplive.main.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.family.rank.FamilyRankFragment
import com.ixdevex.uplive.feed.list.FeedListFragment
import com.ixdevex.uplive.feed.model.FeedConfig
import com.ixdevex.uplive.main.avatar.ui.AvatarLiveListFragment
import com.ixdevex.uplive.main.bclive.ui.BCLiveListFragment
import com.ixdevex.uplive.main.discover.DiscoverLiveListFragment
import com.ixdevex.uplive.main.focus.FocusLiveListFragment
import com.ixdevex.uplive.main.game.GameFragment
import com.ixdevex.uplive.main.hot.HotLiveListFragment
import com.ixdevex.uplive.main.leisure.LeisureFragment
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment
import com.ixdevex.uplive.main.nearby.NearbyFragment
import com.ixdevex.uplive.main.pk.PKListFragment
import com.ixdevex.uplive.main.pk.PkLiveListFragment
import com.ixdevex.uplive.main.social.SocialLiveListFragment
import com.ixdevex.uplive.model.TabSelectModel
import com.ixdevex.uplive.video.videolist.VideoListConfig
import com.ixdevex.uplive.video.videolist.VideoListFragment
import unnamed.Logger6

/**
 * tags is the caller's list object, so sortTags reorders the caller's list as well; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page reaches RESUMED.
 */
class MainPagerAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
    private val tags: MutableList<TabSelectModel>
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Candidate order values; under sortTags a smaller order comes first left to right, e.g. 10
     * before 20 before 40.
     */
    companion object {
        const val SOCIAL_ORDER = 10
        const val GAME_ORDER = 40    // 游戏直播
        const val BC_LIVE_ORDER = 41   //直播
        const val LEISURE_ORDER = 20 //休闲娱乐
        const val DISCOVER_ORDER = 50
        const val NEARBY_ORDER = 70
        const val VIDEO_ORDER = 90
        const val FAMILY_ORDER = 80//家族
        const val PK_ORDER = 60
        const val AVATAR_ORDER = 200
    }

    fun isRTL() = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * In right-to-left layouts the list is reversed, so orders 10, 20, 40 become 40, 20, 10 and
     * the lowest order still sits at the visual start; the pager sees the new order only after a
     * data-set change.
     */
    fun sortTags() {
        if (isRTL()) {
            tags.sortByDescending { it.order } //倒序
        } else {
            tags.sortBy { it.order }
        }
    }


    /**
     * One cache slot per tab code; a slot is filled either on creation in getFragment or by
     * adoption from the FragmentManager.
     */
    private var hotFragment: HotLiveListFragment? = null
    private var avatarLiveListFragment: AvatarLiveListFragment? = null
    var nearbyFragment: NearbyFragment? = null
        private set
    private var discoverFragment: DiscoverLiveListFragment? = null
    private var gameFragment: GameFragment? = null
    private var leisureFragment: LeisureFragment? = null
    private var bcLiveListFragment: BCLiveListFragment? = null
    private var videoListFragment: VideoListFragment? = null
    private var pkListFragment: BaseUpFragment? = null
    private var socialLiveListFragment: SocialLiveListFragment? = null
    private var focusLiveListFragment: FocusLiveListFragment? = null
    private var squareFragment: FeedListFragment? = null
    private var familyListFragment: FamilyRankFragment? = null

    /**
     * True when any tracked slot is empty, which makes getFragment rescan the FragmentManager;
     * familyListFragment is not part of this check.
     */
    private fun isNull(): Boolean {
        return hotFragment == null
                || nearbyFragment == null
                || gameFragment == null
                || discoverFragment == null
                || videoListFragment == null
                || pkListFragment == null
                || socialLiveListFragment == null
                || focusLiveListFragment == null
                || squareFragment == null
                || avatarLiveListFragment == null
                || leisureFragment == null
                || bcLiveListFragment==null
    }



    /**
     * Removes the avatar fragment and clears its slot, so the next getFragment(16) builds a new
     * one; commitAllowingStateLoss lets this run after state is saved, and any failure is only
     * logged.
     */
    fun destroyAvatarListFragment(){
        try {
            avatarLiveListFragment?.let {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                avatarLiveListFragment=null
            }
        }catch (e:Exception){
            Logger6.logError(e)
        }

    }

    fun getFragment(position: Int): Fragment {
        try {
            // Adopting existing fragments by type avoids making a second copy when the manager
            // restored them; this scan repeats on every call while any slot stays empty.
            if (isNull() && fragmentManager.fragments.size > 0) {
                for (item in fragmentManager.fragments) {
                    when (item) {
                        is HotLiveListFragment -> {
                            hotFragment = item
                        }
                        is NearbyFragment -> {
                            nearbyFragment = item
                        }
                        is GameFragment -> {
                            gameFragment = item
                        }
                        is DiscoverLiveListFragment -> {
                            discoverFragment = item
                        }
                        is VideoListFragment -> {
                            videoListFragment = item
                        }
                        is PkLiveListFragment -> {
                            pkListFragment = item
                        }
                        is PKListFragment -> {
                            pkListFragment = item
                        }
                        is SocialLiveListFragment -> {
                            socialLiveListFragment = item
                        }
                        is FocusLiveListFragment -> {
                            focusLiveListFragment = item
                        }
                        is FeedListFragment -> {
                            squareFragment = item
                        }
                        is FamilyRankFragment -> {
                            familyListFragment = item
                        }
                        is AvatarLiveListFragment -> {
                            avatarLiveListFragment = item
                        }
                        is LeisureFragment -> {
                            leisureFragment = item
                        }
                        is BCLiveListFragment -> {
                            bcLiveListFragment = item
                        }
                    }
                }
            }


            // position here is a tab code, not a pager index; for tags with codes [0, 13],
            // getItem(1) becomes getFragment(13) and yields the square feed, and any unlisted
            // code, such as 11, falls through to the video list.
            when (position) {
                0 -> return hotFragment
                        ?: HotLiveListFragment().apply { hotFragment = this }
                2 -> return focusLiveListFragment ?: FocusLiveListFragment.newInstance().apply { focusLiveListFragment = this }
                3 -> return discoverFragment
                        ?: DiscoverLiveListFragment().apply { discoverFragment = this }
                4 -> return nearbyFragment
                        ?: NearbyFragment().apply { nearbyFragment = this }
                5 -> return gameFragment
                        ?: GameFragment().apply { gameFragment = this }

                9 -> {
                    return pkListFragment ?: PKListFragment.getInstance().apply { pkListFragment = this }
                }
                10 -> return socialLiveListFragment
                        ?: SocialLiveListFragment.getInstance().apply { socialLiveListFragment = this }
                13 -> return squareFragment
                        ?: FeedListFragment.newInstance(FeedConfig(0L, false, 2).apply { withSortOrder(2) }).apply { squareFragment = this }
                12 -> return familyListFragment
                        ?: FamilyRankFragment.instance.apply { familyListFragment = this }
                16 -> return avatarLiveListFragment
                        ?: AvatarLiveListFragment.instance.apply { avatarLiveListFragment = this }
                17 -> return leisureFragment
                        ?: LeisureFragment.getInstance().apply { leisureFragment = this }
                18 -> return bcLiveListFragment
                        ?: BCLiveListFragment.instance.apply { bcLiveListFragment = this }

                else -> return videoListFragment
                        ?: VideoListFragment.newInstance(VideoListConfig().setVideoType(VideoListConfig.VideoType.RECOMMEND)).apply { videoListFragment = this }
            }
        } catch (e: Exception) {
            Logger6.logMessage("getFragmentError: ${e.message}")
            return HotLiveListFragment()
        }
    }

    fun getTags(): List<Int> {
        return  tags.map { it.tabSelectEvent }
    }

    override fun getItem(position: Int): Fragment {
        return getFragment(tags[position].tabSelectEvent)
    }

    /**
     * FragmentPagerAdapter builds each fragment's tag from this id, so a page keeps the same
     * fragment after tags are reordered; two entries with the same code would share one fragment.
     */
    override fun getItemId(position: Int): Long {
        return tags[position].tabSelectEvent.toLong()
    }

    /**
     * Every page is treated as moved, so ViewPager destroys and re-instantiates all of them on a
     * data-set change; because destroyItem only hides, the fragments stay in the manager.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }


    override fun getCount(): Int {
        return tags.size
    }

    /**
     * super finds the fragment by its id-based tag or adds it, and show undoes the hide applied by
     * destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        return fragment
    }

    /**
     * super is not called, so the fragment is hidden rather than detached and keeps its view; a
     * failed cast or commit is logged.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
       try {
           val fragment = obj as Fragment
           fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
       }catch (e:Exception){
           Logger6.logError(e)
       }

    }


    /**
     * Maps a tab code to its title resource; any code not listed gets the news tab title.
     */
    fun getPageTitleByTag(tabTag: Int): Int {
        return when (tabTag) {
            0 -> R.string.live_list_hot
            2 -> R.string.main_title_focus
            3 -> R.string.main_title_discover
            4 -> R.string.main_title_nearby
            9 -> R.string.pk_title
            11 -> R.string.short_video
            12 -> R.string.family
            5 -> R.string.uplive_entertainment_tab_870
            10 -> R.string.social_title
            13 -> R.string.square
            16 -> R.string.avatar_title_common
            17 -> R.string.uplive_expolore_entertainment_760
            18 -> R.string.uplive_newtype_gamelive_840
            else -> R.string.news_home_tab
        }
    }


    /**
     * position is a tab code. Codes below 4 go through getFragment, which may create and cache a
     * fragment. Other codes act only on a fragment that is already cached.
     */
    fun backTop(position: Int, nestedScrollView: Boolean) {

        if (position < 4) {
            if (getFragment(position) is BaseLiveListFragment) {
                (getFragment(position) as BaseLiveListFragment).backTop(nestedScrollView)
            }
        } else if (position == 4) {
            nearbyFragment?.let {
                it.backTop(nestedScrollView)
            }
        } else if (position == 9) {
            // The PK slot may hold either PK fragment type, so both casts are tried.
            if (pkListFragment is PKListFragment) {
                (pkListFragment as PKListFragment).backTop(nestedScrollView)
            } else if (pkListFragment is PkLiveListFragment) {
                (pkListFragment as PkLiveListFragment).backTop(nestedScrollView)
            }
        } else if (position == 5) {
            gameFragment?.let {
                it.backTop(nestedScrollView)
            }
        } else if (position == 17) {
            leisureFragment?.let { it.backTop(nestedScrollView) }
        } else if (position == 10) {
            socialLiveListFragment?.let { it.backTop(nestedScrollView) }
        } else if (position == 11) {
            videoListFragment?.let {
                it.backTop(nestedScrollView)
            }
        } else if (position == 13) {
            squareFragment?.let {
                it.backTop(nestedScrollView)
            }
        } else if (position == 16) {
            // The avatar list's backTop takes no scroll flag.
            avatarLiveListFragment?.let { it.backTop() }
        } else if (position == 18) {
            bcLiveListFragment?.let { it.backTop(nestedScrollView) }
        }
    }

    /**
     * Only the social tab code, 10, reaches onMainTabChange; any other code may still create and
     * cache that tab's fragment as a side effect of getFragment.
     */
    fun refreshSocial(position: Int){
        try {
            val  fragment = getFragment(position)
            if (fragment is SocialLiveListFragment){
                fragment.onMainTabChange()
            }
        }catch (e:Exception){
            Logger6.logError(e)
        }

    }

    fun resetPkLabel(){
    }

    /**
     * Visibility and resume go only to an already cached social fragment; the host is expected to
     * pair this with stop.
     */
    fun resume(){
        socialLiveListFragment?.changeVisible(true)
        socialLiveListFragment?.onResume()
    }
    fun stop(){
        socialLiveListFragment?.changeVisible(false)
        socialLiveListFragment?.stop()
    }



}
