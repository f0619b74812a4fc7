/*
 * Supplies ViewPager2 pages from fragments added through add; page order follows insertion order,
 * and createFragment returns the stored instance instead of building a new one.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class StarContributionFragmentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val mFragments: MutableList<Fragment> = ArrayList()

    fun add(fragment: Fragment) {
        mFragments.add(fragment)
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }
}
