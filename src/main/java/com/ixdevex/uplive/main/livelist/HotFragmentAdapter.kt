/*
 * Supplies a pager with up to four tab fragments, chosen by the integer tag values in tags rather
 * than by position. updateTabs sets the tag order, and getItem, getPageTitle and getItemId each
 * map a position to its tag first. Fragments are cached in four fields. They are adopted from the
 * FragmentManager when any cache field is empty and cleared by destroy, so later calls rebuild or
 * recover them.
 */
package com.ixdevex.uplive.main.livelist

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.avatar.ui.AvatarLiveListFragment
import com.ixdevex.uplive.main.home.FragmentBasePagerAdapter
import com.ixdevex.uplive.main.livelist.entertainment.EntertainmentFragment
import com.ixdevex.uplive.main.livelist.novel.NovelFragment
import com.ixdevex.uplive.proto.avatar.AvatarSystemPreload
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.AvatarManager

class HotFragmentAdapter(val fm: FragmentManager, val context: Context) : FragmentBasePagerAdapter(fm, 1) {

    // 存放当前可展示的tag
    private var tags: MutableList<Int> = mutableListOf()
    // 首页颜值
    var hotFragment: LiveListFragment? = null
    // 娱乐
    var entertainmentFragment: EntertainmentFragment? = null
    // 小说
    var novelFragment: NovelFragment? = null

    // gpt语音直播
    var gptFragment: AvatarLiveListFragment? = null

    /**
     * True when any one of the four caches is empty, which makes getFragment rescan the
     * FragmentManager's fragments.
     */
    private fun isNull(): Boolean {
        return hotFragment == null || entertainmentFragment == null || novelFragment == null || gptFragment == null
    }

    /**
     * Cached references are dropped after the base cleanup so no destroyed fragment is handed out
     * again.
     */
    override fun destroy() {
        super.destroy()
        hotFragment = null
        entertainmentFragment = null
        novelFragment = null
        gptFragment = null
    }

    /**
     * Position indexes tags, so it must be below getCount; with tags [0, 3], position 1 gives the
     * novel fragment.
     */
    fun getFragment(position: Int): Fragment {
        val tag = tags[position];
        // Fragments the manager already holds are adopted by class before any new one is created,
        // so a recreated pager reuses them; if two share a class, the later one in the list is
        // kept.
        if (isNull() && CommonUtils.isListNotEmpty(fm.fragments)) {
            for (fragment in fm.fragments) {
                when (fragment) {
                    is LiveListFragment -> hotFragment = fragment
                    is EntertainmentFragment -> entertainmentFragment = fragment
                    is NovelFragment -> novelFragment = fragment
                    is AvatarLiveListFragment -> gptFragment = fragment
                }
            }
        }

        // Tags 0 to 3 map to the home, entertainment, avatar and novel fragments; any other tag
        // falls back to the home fragment.
        return when (tag) {
            0 -> {
                if (hotFragment == null) {
                    hotFragment = LiveListFragment.newInstance2()
                }
                hotFragment as LiveListFragment
            }
            1 -> {
                if (entertainmentFragment == null) {
                    entertainmentFragment = EntertainmentFragment.getInstance()
                }
                entertainmentFragment as EntertainmentFragment
            }
            2 -> {
                if (gptFragment == null) {
                    gptFragment = AvatarLiveListFragment.instance
                }
                gptFragment as Fragment
            }
            3 -> {
                if (novelFragment == null) {
                    novelFragment = NovelFragment.getInstance()
                }
                novelFragment as Fragment
            }
            else -> {
                if (hotFragment == null) {
                    hotFragment = LiveListFragment.newInstance2()
                }
                hotFragment as LiveListFragment
            }
        }
    }

    /**
     * Zero until updateTabs receives a list that CommonUtils.isListNotEmpty accepts.
     */
    override fun getCount(): Int {
        return tags.size
    }

    /**
     * Takes a tag value, not a position; getPageTitle converts first. Tag 2 uses the GPT title
     * only when the preload response exists and its gptAvatarSwitch is on, and unknown tags get an
     * empty title.
     */
    fun getTitle(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.app_name_en)
            1 -> context.getString(R.string.uplive_home_silvergame_tab)
            2 -> {
                val response: AvatarSystemPreload.Response? = AvatarManager.getInstance().preloadResponse
                if (response != null && response.gptAvatarSwitch) {
                    context.getString(R.string.uplive_gpt_title)
                } else {
                    context.getString(R.string.avatar_title_common)
                }
            }
            3 -> UserConfigs.getNovelTitleName()
            else -> ""
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // 获取对应的标签值
        return getTitle(tags[position])
    }

    override fun getItem(position: Int): Fragment {
        return getFragment(position)
    }

    /**
     * The id is the tag itself, so a tab keeps its id when reordered: tags [3, 0] give ids 3 and
     * 0.
     */
    override fun getItemId(position: Int): Long {
        return tags[position].toLong()
    }

    /**
     * 功能是告诉 ViewPager 不用去缓存的 Fragments 里查找
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    /**
     * 更新标签值
     */
    fun updateTabs(newTabs: MutableList<Int>) {
        // A list rejected by isListNotEmpty leaves the previous tags in place instead of clearing
        // the pager.
        if (CommonUtils.isListNotEmpty(newTabs)) {
            tags.clear()
            tags.addAll(newTabs)
        }
    }
}
