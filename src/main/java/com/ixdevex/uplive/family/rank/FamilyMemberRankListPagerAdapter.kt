/*
 * Supplies the three rank pages to the ViewPager, creating each fragment lazily and caching it for
 * reuse. When right-to-left is on, both the fragment order and the title order are mirrored, so
 * the consumer, active and total lists read right to left. Titles are filled once at construction,
 * and their count sets the page count.
 */
package com.ixdevex.uplive.family.rank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixdevex.uplive.R
import unnamed.Logger6

/**
 * This behavior resumes only the page on screen; the others stay at a lower lifecycle state.
 */
class FamilyMemberRankListPagerAdapter(val fm: FragmentManager, val rankManager: FamilyMemberRankManager, private val familyRankType: Int): FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var isSupportRTL = false
    private val titleList: ArrayList<String> = arrayListOf()
    private var activateFragment: FamilyRankListFragment? = null //活跃榜
    private var godFragment: FamilyRankListFragment? = null //氪金榜
    private var totalFragment: FamilyOldRankItemFragment? = null //榜单

    init {
        titleList.add(rankManager.getString(R.string.uplive920_family_consumerrank)) //氪金榜
        titleList.add(rankManager.getString(R.string.uplive920_family_activerank)) //活跃榜
        titleList.add(rankManager.getString(R.string.rank_all)) //总榜
    }

    fun setSupportRTL(isSupportRTL: Boolean) {
        this.isSupportRTL = isSupportRTL
    }

    /**
     * Each getter builds its fragment once from the manager's family fields and returns the same
     * instance afterwards.
     */
    private fun getActivateFragment(): FamilyRankListFragment {
        if (activateFragment == null) {
            activateFragment = FamilyRankListFragment.getInstance(familyRankType, FamilyMemberRankManager.RANK_ACTIVE, rankManager.familyId, rankManager.familyName, rankManager.countryCode)
        }
        return activateFragment!!
    }

    private fun getGodFragment(): FamilyRankListFragment {
        if (godFragment == null) {
            godFragment = FamilyRankListFragment.getInstance(familyRankType, FamilyMemberRankManager.RANK_GOD, rankManager.familyId, rankManager.familyName, rankManager.countryCode)
        }
        return godFragment!!
    }

    private fun getTotalFragment(): FamilyOldRankItemFragment {
        if (totalFragment == null) {
            totalFragment = FamilyOldRankItemFragment.getInstance(familyRankType, FamilyMemberRankManager.RANK_ALL_TAG, rankManager.familyId, rankManager.familyName, rankManager.countryCode) //0：全部   2：日榜    3：周榜 4：月榜
        }
        return totalFragment!!
    }

    /**
     * LTR 0:氪金 1:活跃 2:总榜
     * RTL 0:总榜 1:活跃 2:氪金
     */
    fun getFragment(position: Int): Fragment {
        // Position 1 is the active list in both directions; only positions 0 and 2 swap.
        return try {
            when (position) { // 保持氪金,活跃,总榜的顺序
                0 -> if (isSupportRTL) getTotalFragment() else getGodFragment()
                1 -> getActivateFragment()
                else -> if (isSupportRTL) getGodFragment() else getTotalFragment()
            }
        } catch (e: Exception) {
            Logger6.log(e)
            // If building a fragment throws, the error is logged and the consumer list is returned
            // so the pager still gets a page.
            getGodFragment()
        }
    }

    override fun getItem(position: Int): Fragment {
        return getFragment(position)
    }

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        try {
            // A position past the list yields an empty title instead of throwing.
            return if (titleList.size > position) {
                if (isSupportRTL) {  //RTL环境,倒序
                    // Mirrors the index: with three titles, position 0 gives index 2 (the total
                    // title), matching the total fragment returned by getFragment at that
                    // position.
                    titleList[titleList.size - position - 1]
                } else { //LTR环境,直接返回
                    titleList[position]
                }
            } else ""
        } catch (e: Exception) {
            Logger6.log(e)
        }
        return ""
    }
    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the
        // pager remove and re-instantiate all of them.
        return POSITION_NONE
    }
}
