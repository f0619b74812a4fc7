/*
 * Pager adapter over a fixed fragment list that fires each LazyLoadCallback fragment's onLoad once
 * that fragment becomes the resumed primary page. A boolean in each fragment's arguments under
 * LazyLoadCallback.LAZY_LOAD records whether loading happened. init sets it false, setPrimaryItem
 * flips it to true before calling onLoad, and destroyItem resets it to false so a revisited page
 * loads again.
 */
package com.ixdevex.uplive.base.viewpager.lazy

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 有惰性加载回调的FragmentPagerAdapter
 *
 * @property fragments List<Fragment>
 * @property titles List<CharSequence>
 * @property TAG String
 */
open class LazyFragmentPagerAdapter(fm: FragmentManager, fragments: List<Fragment>, titles: List<CharSequence>? = null) : FragmentPagerAdapter(fm) {

    private val TAG = this.javaClass.simpleName
    /**
     * Position last handled by setPrimaryItem; -1 matches no page, so the first primary page is
     * checked.
     */
    private var lastPosition = -1
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<CharSequence>()

    init {
        this.fragments.addAll(fragments.toList())
        this.fragments.forEach { f ->
            if (f.arguments == null) f.arguments = Bundle()
            //Fragment onResume()之前，需要该状态为false
            f.arguments?.putBoolean(LazyLoadCallback.LAZY_LOAD, false)

        }
        if (titles != null)
            this.titles.addAll(titles)

        // Titles are optional, but when given their count must equal the fragment count, because
        // getPageTitle indexes them directly.
        if (!this.titles.isNullOrEmpty() && this.titles.size != this.fragments.size)
            throw  IllegalArgumentException("title.size:" + this.titles.size + " != fragments.size" + ":" + this.fragments.size)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
        super.setPrimaryItem(container, position, fragment)
        if (fragment is Fragment && fragment is LazyLoadCallback)
            // setPrimaryItem is called repeatedly for the same page, and lastPosition skips the
            // repeats; a fragment not yet resumed leaves lastPosition untouched, so a later call
            // retries it.
            if (lastPosition != position && fragment.isResumed) {
                lastPosition = position
                if (fragment.arguments != null && fragment.arguments?.getBoolean(LazyLoadCallback.LAZY_LOAD) == false) {
                    fragment.arguments?.putBoolean(LazyLoadCallback.LAZY_LOAD, true)
                    fragment.onLoad()
                }
            }
    }

    override fun getItem(position: Int): Fragment {
        return this.fragments[position]
    }

    override fun getCount(): Int {
        return this.fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return this.titles[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        super.destroyItem(container, position, fragment)
        if (fragment is Fragment)
            fragment.arguments?.putBoolean(LazyLoadCallback.LAZY_LOAD, false)
    }

    fun forEach(action: (Fragment) -> Unit) {
        for (element in fragments) action(element)
    }
}
