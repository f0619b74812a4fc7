/*
 * Shows a two-page ViewPager of FamilyRankItemFragment lists for week and month, with titles read
 * from rankManager strings. The page order flips when isSupportRTL is set, and also when manager's
 * context is a FamilyListActivity; if both hold, the flips cancel out. getPageTitle applies the
 * same rule, so titles stay matched to pages. Each fragment is built lazily on first request and
 * then reused for the life of the adapter.
 */
package com.ixdevex.uplive.family.rank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.list.FamilyListActivity
import unnamed.BaseView
import unnamed.Logger6

/**
 * All constructor values except fm and manager are passed into each FamilyRankItemFragment when it
 * is created. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
 * state.
 */
class FamilyRankPagerAdapter(
        var manager: BaseView? = null,
        val fm: FragmentManager,
        val rankManager: FamilyRankListManager,
        var dataType: Int,
        var rankConsumeType: Int,
        var familyId: Long,
        var familyName: String,
        var countryCode: String) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Filled with exactly two titles in init, so getCount is always 2 and getPageTitle checks
     * positions against this size.
     */
    private val titleList: ArrayList<String> = ArrayList()
    /**
     * Built once and never cleared, so later changes to dataType, familyId and the other vars do
     * not reach a fragment that already exists.
     */
    private var weekFragment: FamilyRankItemFragment? = null
    private var monthFragment: FamilyRankItemFragment? = null
    private var isSupportRTL = false

    init {
        titleList.add(rankManager.getString(R.string.rank_week_this))
        titleList.add(rankManager.getString(R.string.rank_month_this))
    }

    private fun getWeekFragment(): FamilyRankItemFragment {
        if (weekFragment == null) {
            // The week fragment passes 3 as the second argument, and the month fragment passes 4.
            weekFragment = FamilyRankItemFragment.getInstance(dataType, 3, rankConsumeType, familyId, familyName, countryCode)
        }
        return weekFragment!!
    }

    private fun getMonthFragment(): FamilyRankItemFragment {
        if (monthFragment == null) {
            monthFragment = FamilyRankItemFragment.getInstance(dataType, 4, rankConsumeType, familyId, familyName, countryCode)
        }
        return monthFragment!!
    }

    /**
     * Position 0 maps to one page, and every other position, including negative ones, maps to the
     * other page. Any exception is logged and falls back to the week fragment.
     */
    fun getFragment(position: Int): Fragment {
        return try {
            if (position == 0) {
                getPosFrag0()
            } else {
                getPosFrag1()
            }
        } catch (e: Exception) {
            Logger6.log(e)
            getWeekFragment()
        }
    }

    /**
     * With isSupportRTL false and a context other than FamilyListActivity, this returns the week
     * fragment. If exactly one of the two holds, it returns the month fragment. If both hold, it
     * returns the week fragment again. A null manager counts as "not FamilyListActivity".
     */
    private fun getPosFrag0(): Fragment {
        return if (isSupportRTL) {
            if (manager?.context is FamilyListActivity) {
                getWeekFragment()
            } else {
                getMonthFragment()
            }
        } else {
            if (manager?.context is FamilyListActivity) {
                getMonthFragment()
            } else {
                getWeekFragment()
            }
        }
    }

    /**
     * Always returns the opposite page to getPosFrag0 under the same flags.
     */
    private fun getPosFrag1(): Fragment {
        return if (isSupportRTL) {
            if (manager?.context is FamilyListActivity) {
                getMonthFragment()
            } else {
                getWeekFragment()
            }
        } else {
            if (manager?.context is FamilyListActivity) {
                getWeekFragment()
            } else {
                getMonthFragment()
            }
        }
    }

    /**
     * RTL or FamilyListActivity reverses the titles, matching the page order; both together
     * keep them in order. With 2 titles, reversed position 0 reads index 1. Out-of-range positions
     * return "".
     */
    override fun getPageTitle(position: Int): CharSequence? {
        try {
            // A negative position passes this check, since 2 > -1. It then indexes out of bounds
            // (reversed: 2 - (-1) - 1 = 2), and the catch returns "".
            return if (titleList.size > position) {
                if (isSupportRTL != (manager?.context is FamilyListActivity)) {
                    titleList[titleList.size - position - 1]
                } else {
                    titleList[position]
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }
        return ""
    }

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getItem(position: Int): Fragment {
        return getFragment(position)
    }

    /**
     * POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged, so all
     * pages are instantiated again.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Only stores the flag. getFragment and getPageTitle read it on their next call, and the pager
     * is not notified here.
     */
    fun setSupportRTL(isSupportRTL: Boolean) {
        this.isSupportRTL = isSupportRTL
    }
}
