/*
 * Feeds feed items to a RecyclerView, with a picture-text holder for type 0 and a video holder for
 * type 1. When fromPage is 0, it gives focusTopView to square holders and contentHeight to picture
 * holders. While auto play is off, it hides square holders' other views as they bind if
 * focusTopView is visible, and it posts a FocusAutoPlayEvent as each view attaches.
 */
package com.ixdevex.uplive.main.focussquare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.focussquare.base.BaseSquareHolder
import com.ixdevex.uplive.main.focussquare.event.FocusAutoPlayEvent
import com.ixdevex.uplive.main.focussquare.holder.SquarePicTxtHolder
import com.ixdevex.uplive.main.focussquare.holder.SquareVideoHolder
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.BaseView
import unnamed.FeedItemWrapper
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil

class SquareAdapter(
    var fromPage: Int,
    datas: List<FeedItemWrapper>,
    manager: BaseView
) : RecyclerAdapter<FeedItemWrapper>(
    datas,
    manager
) {
    var focusTopView: View? = null
    var contentHeight = 0
    var isFocusAutoPlay = false

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the item's own type field; an empty list leaves the choice to
        // the base class.
        return if (CommonUtils.isListNotEmpty(datas)) datas[position].type else super.getItemViewType(
            position
        )
    }

    override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*>? {
        var holder: RecyclerHolder<*>? = null

        val inflater = LayoutInflater.from(manager.context)
        // Any view type other than 0 or 1 leaves holder null.
        when (viewType) {
            0 -> {
                holder = SquarePicTxtHolder(fromPage, manager, inflater.inflate(
                    R.layout.item_square_pic_layout, parent, false))
                // Only a positive height is applied, so the default of 0 leaves the holder's
                // height untouched.
                if (fromPage == 0 && contentHeight > 0) {
                    holder.updateViewHeight(contentHeight)
                }
            }
            1 -> holder = SquareVideoHolder(fromPage, manager, inflater.inflate(
                R.layout.item_square_video_layout, parent, false))
        }

        if (fromPage == 0 && holder is BaseSquareHolder) {
            holder.let {
                it.focusTopView = focusTopView
            }
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerHolder<*>, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // On each bind while focusTopView is visible, square holders get
        // showOrHideOtherViews(false); a null focusTopView skips this.
        if (fromPage == 0 && !isFocusAutoPlay) {
            focusTopView?.let {
                if (it.visibility == View.VISIBLE) {
                    if (viewHolder is BaseSquareHolder) {
                        Logger.log("TAG_FOCUS onBindViewHolder hide view-------> ")
                        viewHolder.showOrHideOtherViews(false)
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Every attach sends a new FocusAutoPlayEvent to ReferenceUtil.release, so scrolling posts
        // one per attached item.
        if (fromPage == 0 && !isFocusAutoPlay) {
            Logger.log("TAG_FOCUS onViewAttachedToWindow-------> ")
            ReferenceUtil.release(FocusAutoPlayEvent())
        }
    }

    companion object {
        /**
         * The map lives in the companion object, so every adapter instance shares it.
         */
        var cacheHolderMap = hashMapOf<Int, BaseSquareHolder>()
    }
}
