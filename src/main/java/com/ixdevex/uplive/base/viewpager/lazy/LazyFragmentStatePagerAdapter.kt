/*
 * State-saving variant of the lazy pager adapter whose fragment list and titles can be replaced at
 * runtime. Lazy loading uses the same LAZY_LOAD argument flag, set false in init and set true
 * before onLoad in setPrimaryItem, but destroyItem removes the key instead of resetting it.
 * Because getItemPosition always returns POSITION_NONE, notifyDataSetChanged after swapFragments
 * rebuilds every page. Exceptions thrown by the base restoreState and finishUpdate are swallowed.
 */
package com.ixdevex.uplive.base.viewpager.lazy

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class LazyFragmentStatePagerAdapter(fm: FragmentManager, fragments: List<Fragment>, titles: List<CharSequence>? = null) : FragmentStatePagerAdapter(fm) {
    private val TAG = LazyFragmentStatePagerAdapter::class.java.simpleName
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

        if (!this.titles.isNullOrEmpty() && this.titles.size != this.fragments.size)
            throw  IllegalArgumentException("title.size:" + this.titles.size + " != fragments.size" + ":" + this.fragments.size)
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        super.destroyItem(container, position, fragment)
        if (fragment is Fragment) {
            // getBoolean reads an absent key as false, so the page loads again when it is next
            // made primary, and isNotLazyLoad then treats it as never flagged.
            fragment.arguments?.remove(LazyLoadCallback.LAZY_LOAD)
        }
    }

    override fun getItem(position: Int): Fragment {
        return this.fragments[position]
    }

    override fun getCount(): Int {
        return this.fragments.size
    }

    fun swapFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        // Swapped-in fragments only get an empty Bundle with no flag; the missing key reads as
        // false, so each still loads once. Resetting lastPosition lets the current position fire
        // again.
        this.fragments.forEach { f -> if (f.arguments == null) f.arguments = Bundle() }
        lastPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * A null list keeps the existing titles; unlike init, no size check is made here.
     */
    fun swapPageTitles(titles: List<CharSequence>?) {
        if (titles != null) {
            this.titles.clear()
            this.titles.addAll(titles)
        }
    }

    /**
     * Indexes titles directly, so it needs a title for each position.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return this.titles[position]
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (e: Exception) {
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
        super.setPrimaryItem(container, position, fragment)
        if (fragment is Fragment && fragment is LazyLoadCallback)
            if (lastPosition != position && fragment.isResumed) {
                lastPosition = position
                if (fragment.arguments != null && fragment.arguments?.getBoolean(LazyLoadCallback.LAZY_LOAD) == false) {
                    fragment.arguments?.putBoolean(LazyLoadCallback.LAZY_LOAD, true)
                    fragment.onLoad()
                }
            }
    }
}
