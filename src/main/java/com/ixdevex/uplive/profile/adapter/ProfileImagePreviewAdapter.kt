/*
 * Feeds a ViewPager with one ProfileImagePreview per URL in imgData, each carrying isShowFeed.
 * setDatas replaces the list and increments dataVersion, and getItemId folds that version into
 * every page id. Because getItemPosition returns POSITION_NONE, each refresh discards the old
 * pages, and fragments are built for the new list.
 */
package com.ixdevex.uplive.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class ProfileImagePreviewAdapter(fm: FragmentManager, childCount: Int) : FragmentPagerAdapter(fm, childCount) {
  private var imgData: List<String>? = null
  private var dataVersion = 0L
  var isShowFeed = false

  override fun getItem(position: Int): Fragment {
    val s = if (null != imgData) imgData!![position] else ""
    val profileImagePreview: ProfileImagePreview = ProfileImagePreview(s, imgData)
    profileImagePreview.isFeed = isShowFeed
    return profileImagePreview
  }

  fun setDatas(mutableList: List<String>) {
    this.imgData = mutableList
    dataVersion++
    notifyDataSetChanged()
  }

  override fun getCount(): Int {
    return if (null != imgData) imgData?.size!! else 0
  }

  override fun getItemId(position: Int): Long {
    // The version fills the high 32 bits and the position the low bits: version 1 and position 3
    // give 4294967299. Ids from an older data set therefore never match new pages.
    return (dataVersion shl 32) or position.toLong()
  }

  override fun getItemPosition(`object`: Any): Int {
    return PagerAdapter.POSITION_NONE
  }
}
