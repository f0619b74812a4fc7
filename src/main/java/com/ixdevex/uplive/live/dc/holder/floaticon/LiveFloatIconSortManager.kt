/*
 * Places live-room floating icon views into the holder's bottom or top container in ascending
 * order of an integer sort type stored as a view tag. Each add call rescans the container's tagged
 * children to rebuild a sorted type list, finds the new type's position in that list, inserts the
 * view there, and then removes older children carrying the same type, so a type is replaced rather
 * than duplicated. The two lists are shared state rebuilt on every add call. A separate path pins
 * a view into another parent at its current screen position, outside this ordering, and a
 * companion entry reaches the instance through the room config.
 */
package com.ixdevex.uplive.live.dc.holder.floaticon

import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.AppDeviceUtils
import unnamed.LiveRoomUtils
import unnamed.Logger6

/**
 * 用于管理悬浮框排序
 */
class LiveFloatIconSortManager(
        var holder: LiveFloatIconManagerHolder,
                               ){
    val TAG = LiveFloatIconManagerHolder.liveFloatIconTAG

    /**
     * Default icon width, also used to place pinned icons against the right edge.
     */
    private val iconWidth = holder.manager.getDimenForPixSize(R.dimen.sixty_dp)

    /**
     * Sorted sort types of the bottom container, with the top container's list on the next line;
     * each is rebuilt from the container's children on every add.
     */
    private val floatIconSortList: MutableList<Int> = ArrayList()
    private val floatIconSortListTop: MutableList<Int> = ArrayList()

    /**
     * Replaces the list with a sorted copy and keeps duplicates, so two children tagged 3 give [3,
     * 3].
     */
    private fun addAllFloatIcon(tempTypes: MutableList<Int>) {
        floatIconSortList.clear()
        floatIconSortList.addAll(tempTypes)
        floatIconSortList.sort()
    }

    private fun addAllFloatIconTop(tempTypes: MutableList<Int>) {
        floatIconSortListTop.clear()
        floatIconSortListTop.addAll(tempTypes)
        floatIconSortListTop.sort()
    }

    /**
     * Re-sorting after the add keeps indexOf equal to the type's ascending rank.
     */
    private fun addFloatIcon(type: Int) {
        floatIconSortList.add(type)
        floatIconSortList.sort()
    }

    private fun addFloatIconTop(type: Int) {
        floatIconSortListTop.add(type)
        floatIconSortListTop.sort()
    }

    /**
     * The result is the first position of the type in the sorted list, clamped to the child count.
     * With children tagged [1, 5] and type 3, the list becomes [1, 3, 5] and the call returns 1.
     * The recursion stops after one step because the type is then present.
     */
    private fun getFloatIconInParentIndex(parent: ViewGroup?, type: Int): Int {
        // 返回
        var index = 0

        // 加入面板
        try {
            val container: ViewGroup? = parent
            // 遍历后和当前所有的index比较
            val tempIndex = floatIconSortList.indexOf(type)
            if (tempIndex == -1) {
                // 没有就新加入
                addFloatIcon(type)
                return getFloatIconInParentIndex(parent, type)
            }
            // addView rejects an index above childCount, so a larger rank is cut down, e.g. rank 3
            // with 2 children gives 2.
            index = if ((container?.childCount ?: 0) < tempIndex) {
                container?.childCount?:0 // 因为删除了至少一个控件，所以这个值可能比集合中的大
            } else {
                tempIndex
            }
        } catch (e: Exception) {
            // On failure the index stays 0, so the view is inserted first.
            Logger6.d(TAG, "getFloatIconInParentIndex , ${e.message}")
        }

        return index
    }

    /**
     * Same lookup as the bottom one, but against the top list.
     */
    private fun getFloatIconInParentIndexTop(parent: ViewGroup?, type: Int): Int {
        // 返回
        var index = 0

        // 加入面板
        try {
            val container: ViewGroup? = parent
            // 遍历后和当前所有的index比较
            val tempIndex = floatIconSortListTop.indexOf(type)
            if (tempIndex == -1) {
                // 没有就新加入
                addFloatIconTop(type)
                return getFloatIconInParentIndexTop(parent, type)
            }
            index = if ((container?.childCount ?: 0) < tempIndex) {
                container?.childCount?:0 // 因为删除了至少一个控件，所以这个值可能比集合中的大
            } else {
                tempIndex
            }
        } catch (e: Exception) {
            Logger6.d(TAG, "getFloatIconInParentIndex , ${e.message}")
        }

        return index
    }

    /**
     * JvmOverloads lets Java callers omit weightParams.
     */
    @JvmOverloads
    fun addFloatIconToParent(
            targetView: View?,
            type: Int,
            weightParams: ViewGroup.MarginLayoutParams? = null) {
        try {
            val parent: ViewGroup? = holder.liveFloatIconParentBottom
            // 在此遍历当前的容器中的子View，避免index顺序异常
            if (targetView?.parent == parent) {
                return // 已经添加就不添加了
            }
            (targetView?.parent as? ViewGroup)?.removeView(targetView)
            // 获取所有的当前类型
            val childCount = parent?.childCount ?: 0
            val tempTypes: MutableList<Int> = ArrayList()
            // Children with the same type are collected before the insert, so the new view is
            // never among them.
            val allSameIcon: MutableList<View?> = ArrayList()
            for (i in 0 until childCount) {
                val tempChildView: View? = parent?.getChildAt(i)
                val tag = tempChildView?.getTag(R.id.live_float_icon_sort)
                if (tag is Int) {
                    // 有多余的View，有的有View没有sort，自定义事件的会加上sort，提供替换事件
                    tempTypes.add(tag)
                }
                if (tag == type) {
                    allSameIcon.add(tempChildView) // 添加剔除事件
                }
            }
            // 更新，包括新增的
            addAllFloatIcon(tempTypes)
            // 获得当前index
            val currentIndex = getFloatIconInParentIndex(parent, type)
            // The tag lets later scans rank this view.
            targetView?.setTag(R.id.live_float_icon_sort, type) // 设置index
            Logger6.d(TAG, "addFloatIconToParent bottom , type = $type , index = $currentIndex")
            // Supplied params are reused and their top margin is overwritten with 12dp.
            val weightParams = weightParams?: ViewGroup.MarginLayoutParams(
                    iconWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            weightParams.topMargin = PixelUtils.dip2px(holder.manager.context, 12f)
            parent?.addView(
                    targetView,
                    currentIndex,
                    weightParams,
            )
            // 剔除事件舍弃
            for (tempView in allSameIcon) {
                // indexOf finds the first matching type, so the new view lands before the old
                // same-type views, which are dropped here.
                parent?.removeView(tempView)
            }
            // Container visibility is refreshed after its children change.
            holder.showOrHideFLoadIconParent()
        } catch (e: Exception) {
            Logger6.d(TAG, "addFloatIconToParent bottom , type = $type , ${e.message}")
        }
    }

    @JvmOverloads
    fun addFloatIconToParentTop(
        targetView: View?,
        type: Int,
        weightParams: ViewGroup.MarginLayoutParams? = null
    ) {
        try {
            // Same flow as the bottom add, using the top container and the top list.
            val parent: ViewGroup? = holder.getLiveFloatIconParentTop()
            // 在此遍历当前的容器中的子View，避免index顺序异常
            if (targetView?.parent == parent) {
                return // 已经添加就不添加了
            }
            (targetView?.parent as? ViewGroup)?.removeView(targetView)
            // 获取所有的当前类型
            val childCount = parent?.childCount ?: 0
            val tempTypes: MutableList<Int> = ArrayList()
            val allSameIcon: MutableList<View?> = ArrayList()
            for (i in 0 until childCount) {
                val tempChildView: View? = parent?.getChildAt(i)
                val tag = tempChildView?.getTag(R.id.live_float_icon_sort)
                if (tag is Int) {
                    // 有多余的View，有的有View没有sort，自定义事件的会加上sort，提供替换事件
                    tempTypes.add(tag)
                }
                if (tag == type) {
                    allSameIcon.add(tempChildView) // 添加剔除事件
                }
            }
            // 更新，包括新增的
            addAllFloatIconTop(tempTypes)
            // 获得当前index
            val currentIndex = getFloatIconInParentIndexTop(parent, type)
            targetView?.setTag(R.id.live_float_icon_sort, type) // 设置index
            Logger6.d(TAG, "addFloatIconToParent top , type = $type , index = $currentIndex " +
                    "，tmepTypes = $tempTypes")
            val weightParams = weightParams ?: ViewGroup.MarginLayoutParams(
                iconWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            weightParams.topMargin = PixelUtils.dip2px(holder.manager.context, 12f)
            parent?.addView(
                targetView,
                currentIndex,
                weightParams,
            )
            // 剔除事件舍弃
            for (tempView in allSameIcon) {
                parent?.removeView(tempView)
            }
            // The shared visibility refresh also runs after top-container changes.
            holder.showOrHideFLoadIconParent()
        } catch (e: Exception) {
            Logger6.d(TAG, "addFloatIconToParent top , type = $type , ${e.message }")
        }
    }


    // 确保调用这个得时候View已经布局完成
    fun addNoHideFloatIconToParent(targetView: View?, type: Int){
        // A null view is ignored without any change.
        if (targetView == null) {
            return
        }
        // Screen coordinates are only meaningful once the view is laid out.
        val (x, y) = LiveRoomUtils.getLocationOnScreen(targetView)
        val parent: ViewGroup? = holder.getLiveFloatIconParent()
        val weightParams = ViewGroup.MarginLayoutParams(
                iconWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Subtracting the status bar height turns the screen y into an offset below the status
        // bar.
        weightParams.topMargin = y - AppDeviceUtils.getStatusBarHeight(holder.manager.context)
        // Puts the icon's left edge one icon width from the right, e.g. width 1080 and icon 180
        // give 900.
        weightParams.marginStart = CommonUtils.getSafeActivityWidth(AppConfig.getTopActivity()) - iconWidth
        // The margins are computed first, but a view already in this parent is not moved.
        if (targetView.parent == parent) {
            return // 已经添加就不添加了
        }
        (targetView.parent as? ViewGroup)?.removeView(targetView)
        // Added with no index, so it becomes the last child.
        parent?.addView(targetView, weightParams)
        // Removes the first occurrence of the type from the bottom list, which the next bottom add
        // rebuilds anyway.
        floatIconSortList.remove(type)
    }

    companion object {
        /**
         * Static entry for callers without an instance; if any link in the config chain is null,
         * nothing happens, and exceptions are only printed.
         */
        @JvmOverloads
        fun addFloatIconToParent(
                targetView: View?,
                type: Int,
                weightParams: ViewGroup.MarginLayoutParams? = null) {
            try {
                RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(targetView,
                type, weightParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
