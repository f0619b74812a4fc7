/*
 * Supplies a ViewPager with two family rank list pages, one built with RANK_GOD and one with
 * RANK_ACTIVE. Each page is created the first time it is needed and then reused. The titles come
 * from two string resources loaded in init, and the number of titles sets the page count. With
 * right-to-left support on, getFragment and getPageTitle both read positions in reverse, so each
 * page keeps its own title.
 */
package com.ixdevex.uplive.family.rank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.ixdevex.uplive.R
import unnamed.Logger6 as Logger

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other page stops
 * at STARTED.
 */
class FamilyRankListPagerAdapter(val fm: FragmentManager, val rankManager: FamilyRankManager, private val familyRankType: Int)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var isSupportRTL = false
    private val titleList = ArrayList<String>()
    private var activateFragment: FamilyRankListFragment? = null
    private var godFragment: FamilyRankListFragment? = null

    init {
        titleList.add(rankManager.getString(R.string.uplive920_family_consumerrank))
        titleList.add(rankManager.getString(R.string.uplive920_family_activerank))
    }

    /**
     * The page is built on first access from the manager's family id, name and country code, so
     * those values must be set before the pager asks for a page.
     */
    private val activeFragment: FamilyRankListFragment
        get() {
            if (activateFragment == null) {
                activateFragment = FamilyRankListFragment.getInstance(familyRankType, FamilyRankManager.RANK_ACTIVE,  rankManager.familyId, rankManager.familyName, rankManager.countryCode)
            }
            return activateFragment!!
        }

    private val godsFragment: FamilyRankListFragment
        get() {
            if (godFragment == null) {
                godFragment = FamilyRankListFragment.getInstance(familyRankType, FamilyRankManager.RANK_GOD, rankManager.familyId, rankManager.familyName, rankManager.countryCode)
            }
            return godFragment!!
        }

    // Page order is mirrored for right-to-left layouts
    fun getFragment(position: Int): Fragment {
        val fragment: FamilyRankListFragment
        try {
            fragment = if (position == 0) {
                if (isSupportRTL)
                    activeFragment
                else
                    godsFragment
            } else {
                if (isSupportRTL)
                    godsFragment
                else
                    activeFragment
            }
        } catch (e: Exception) {
            // If choosing a page throws, the god page is returned instead.
            Logger.logException(e)
            return godsFragment
        }

        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        try {
            // Example with two titles in RTL: position 0 reads index 2 - 0 - 1 = 1, the
            // active-rank title, which matches the active page returned by getFragment. Positions
            // past the list get an empty title.
            if (titleList.size > position) {
                return if (isSupportRTL)
                    titleList[titleList.size - position - 1]
                else
                    titleList[position]
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return ""
    }

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        return getFragment(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Tells the pager to treat every page as changed whenever the data set changes.
        return PagerAdapter.POSITION_NONE
    }

    fun setSupportRTL(isSupportRTL: Boolean) {
        this.isSupportRTL = isSupportRTL
    }
}
