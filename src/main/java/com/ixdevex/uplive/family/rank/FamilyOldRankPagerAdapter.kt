/*
 * Supplies the four pages of a family rank pager (all, month, week and day) as
 * FamilyOldRankItemFragment instances built from the rank manager's family id, name and country
 * code. Each page is created on first request and then cached in its own field, so a page kind
 * keeps one instance. When the RTL flag is set, getFragment, getPageTitle and getItemId all count
 * positions from the other end, so page, title and id stay matched.
 */
package com.ixdevex.uplive.family.rank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixdevex.uplive.R
import unnamed.ExceptionLogger

class FamilyOldRankPagerAdapter(val fm: FragmentManager, val rankManager: FamilyOldRankManager, private val familyRankType: Int) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * One cached fragment per page kind; the getters below create each once, passing 0, 4, 3 and 2
     * as the second getInstance argument for total, month, week and day.
     */
    private var totalFragment: FamilyOldRankItemFragment? = null
    private var monthFragment: FamilyOldRankItemFragment? = null
    private var weekFragment: FamilyOldRankItemFragment? = null
    private var dayFragment: FamilyOldRankItemFragment? = null
    /**
     * Titles in left-to-right page order; their count of four is also what getCount returns.
     */
    private val titleList: ArrayList<String> = ArrayList()
    private var isSupportRTL = false

    init {
        titleList.add(rankManager.getString(R.string.rank_all))
        titleList.add(rankManager.getString(R.string.rank_month))
        titleList.add(rankManager.getString(R.string.rank_week))
        titleList.add(rankManager.getString(R.string.rank_day))
    }

    private fun getTotalFragment(): FamilyOldRankItemFragment {
        if (totalFragment == null) {
            totalFragment =
                FamilyOldRankItemFragment.getInstance(familyRankType, 0, rankManager.familyId, rankManager.familyName, rankManager.countryCode)
        }
        return totalFragment!!
    }

    private fun getMonthFragment(): FamilyOldRankItemFragment {
        if (monthFragment == null) {
            monthFragment =
                FamilyOldRankItemFragment.getInstance(familyRankType, 4, rankManager.familyId, rankManager.familyName, rankManager.countryCode)
        }
        return monthFragment!!
    }

    private fun getWeekFragment(): FamilyOldRankItemFragment {
        if (weekFragment == null) {
            weekFragment =
                FamilyOldRankItemFragment.getInstance(familyRankType, 3, rankManager.familyId, rankManager.familyName, rankManager.countryCode)
        }
        return weekFragment!!
    }

    private fun getDayFragment(): FamilyOldRankItemFragment {
        if (dayFragment == null) {
            dayFragment =
                FamilyOldRankItemFragment.getInstance(familyRankType, 2, rankManager.familyId, rankManager.familyName, rankManager.countryCode)
        }
        return dayFragment!!
    }

    // In RTL layouts the pages are shown in reverse order
    fun getFragment(position: Int): Fragment {
        return try {
            when (position) {
                0 -> {
                    return if (isSupportRTL) {
                        getDayFragment()
                    } else {
                        getTotalFragment()
                    }
                }
                1 -> {
                    return if (isSupportRTL) {
                        getWeekFragment()
                    } else {
                        getMonthFragment()
                    }
                }
                2 -> {
                    return if (isSupportRTL) {
                        getMonthFragment()
                    } else {
                        getWeekFragment()
                    }
                }
                else -> {
                    // Position 3 and any out-of-range index land here, giving the day page, or the
                    // total page in RTL.
                    return if (isSupportRTL) {
                        getTotalFragment()
                    } else {
                        getDayFragment()
                    }
                }
            }
        } catch (e: Exception) {
            // A failure while building a page is logged, and the total page is returned so the
            // pager still gets a fragment.
            ExceptionLogger.log(e)
            getTotalFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        try {
            if (titleList.size > position) {
                when (isSupportRTL) {
                    true -> {
                        // Mirrors the index: with four titles, position 0 reads index 3 (day) and
                        // position 3 reads index 0 (all), matching getFragment.
                        return titleList[titleList.size - position - 1]
                    }
                    false -> {
                        return titleList[position]
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
        // Reached for positions at or past the end, and for index errors such as a negative
        // position.
        return ""
    }

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        return getFragment(position)
    }

    /**
     * FragmentPagerAdapter tags and finds its added fragments by this id, so in RTL position 0
     * gets id 3, the id the day page has in LTR, tying each id to one page kind rather than to a
     * slot.
     */
    override fun getItemId(position: Int): Long {
        return if (isSupportRTL) (count - position - 1).toLong() else position.toLong()
    }

    /**
     * POSITION_NONE makes the pager drop and re-request every page on notifyDataSetChanged, so an
     * RTL change reaches pages already shown.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Only stores the flag; pages already created keep their places until the pager's data set is
     * refreshed.
     */
    fun setSupportRTL(supportRTL: Boolean) {
        this.isSupportRTL = supportRTL
    }
}
