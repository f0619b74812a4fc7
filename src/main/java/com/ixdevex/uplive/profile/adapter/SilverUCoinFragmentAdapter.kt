/*
 * Supplies a ViewPager with a silver-coin page and a U-coin exchange page, shown in the order of
 * the tab ids passed to updateTabs. Each fragment is created once and cached in a field. After a
 * restore, getFragment first takes matching fragments the FragmentManager already holds instead of
 * creating new ones. Count, item ids and titles all read the same tags list, so updateTabs must
 * run before the pager queries the adapter.
 */
package com.ixdevex.uplive.profile.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.ixdevex.uplive.R
import com.ixdevex.uplive.profile.diamond.SilverCoinFragment
import com.ixdevex.uplive.profile.diamond.UCoinsExchangeFragment
import com.ixdevex.uplive.utils.CommonUtils

class SilverUCoinFragmentAdapter(
    val fm: FragmentManager,
    val context: Context
)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * These tab ids are what tags stores and what getItemId returns, so each id stays tied to
         * one fragment whatever its position.
         */
        const val TAB_SILVER = 0
        const val U_COIN_EXCHANGE = 1
    }

    private var silverCoinFragment: SilverCoinFragment? = null
    private var uCoinsExchangeFragment: UCoinsExchangeFragment? = null
    /**
     * Ordered tab ids: pager position i shows the page for tags[i]. The list is empty until
     * updateTabs, so getCount is 0 until then.
     */
    private var tags = mutableListOf<Int>()

    override fun getCount(): Int = tags.size

    override fun getItem(i: Int): Fragment = getFragment(i)

    fun getFragment(i: Int): Fragment {
        val tag = tags[i]
        // Reuse fragments the FragmentManager restored, if any
        if (isNull() && CommonUtils.isListNotEmpty(fm.fragments)) {
            fm.fragments.forEach {
                if (it is SilverCoinFragment) {
                    silverCoinFragment = it
                } else if (it is UCoinsExchangeFragment){
                    uCoinsExchangeFragment = it
                }
            }
        }
        return when (tag) {
            TAB_SILVER -> {
                if (silverCoinFragment == null) {
                    silverCoinFragment = SilverCoinFragment.getInstance()
                }
                silverCoinFragment!!
            }
            U_COIN_EXCHANGE -> {
                if (uCoinsExchangeFragment == null) {
                    uCoinsExchangeFragment = UCoinsExchangeFragment.getInstance()
                }
                uCoinsExchangeFragment!!
            }
            else -> {
                if (silverCoinFragment == null) {
                    silverCoinFragment = SilverCoinFragment.getInstance()
                }
                silverCoinFragment!!
            }
        }
    }

    /**
     * The id comes from the tab id, not the position, so reordering the tabs keeps each fragment
     * matched to its page; with tags [1, 0], position 0 has id 1.
     */
    override fun getItemId(i: Int): Long {
        return tags[i].toLong()
    }

    override fun getPageTitle(i: Int): CharSequence {
        // In RTL layouts only the title index is mirrored: with two tabs, i = 0 reads tags[1].
        // getItem still uses the unmirrored position.
        val position = if (CommonUtils.isRtlLayout(context)) tags.size - i - 1 else i
        return getTitle(tags[position])
    }

    fun getTitle(i: Int): String {
        return when (i) {
            TAB_SILVER -> {
                context.getString(R.string.uplive_entertainment_silvercoin_exchange_870)
            }
            U_COIN_EXCHANGE -> {
                context.getString(R.string.uplive940_silvergift_4)
            }
            else -> ""
        }
    }

    /**
     * Always POSITION_NONE, so a notifyDataSetChanged after updateTabs makes the pager rebind
     * every page.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * An empty list is ignored and the previous tabs stay. This method does not notify the pager
     * itself.
     */
    fun updateTabs(newTabs: List<Int>) {
        if (CommonUtils.isListNotEmpty(newTabs)) {
            tags.clear()
            tags.addAll(newTabs)
        }
    }

    private fun isNull(): Boolean {
        return silverCoinFragment == null || uCoinsExchangeFragment == null
    }
}
