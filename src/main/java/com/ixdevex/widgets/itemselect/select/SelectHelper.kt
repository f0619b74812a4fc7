/*
 * Tracks and applies selection for the children of a ViewGroup whose layout params implement
 * SelectLayoutParams. Each child's selectMode is a bit mask, and a SparseArray maps mode bits to
 * selectors, so the lowest set bit that has a selector decides which one handles a click or reset.
 * The single position, multiple list and last clicked position live in one SelectResult, which
 * selectors receive and the save path reads. Clear and set methods walk the children and write
 * View.isSelected directly, keeping view flags and SelectResult in step.
 */
package com.ixdevex.widgets.itemselect.select

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.ixdevex.widgets.itemselect.select.listener.OnSelectChangedListener
import com.ixdevex.widgets.itemselect.select.listener.OnSelectItemClickedListener
import com.ixdevex.widgets.itemselect.select.selector.AbsSelector
import com.ixdevex.widgets.itemselect.select.selector.CheckedSelector
import com.ixdevex.widgets.itemselect.select.selector.MultipleSelector
import com.ixdevex.widgets.itemselect.select.selector.RadioSelector
import com.ixdevex.widgets.itemselect.select.selector.ToggleSelector
import com.ixdevex.widgets.itemselect.select.selector.UncheckedSelector

class SelectHelper {

    private var listener: OnSelectItemClickedListener? = null
    /**
     * Keys are mode bits, and SparseArray keeps them ascending, so the loops below try RADIO (1)
     * before MULTIPLE (2), TOGGLE (8), CHECKED (16) and UNCHECKED (32).
     */
    private val selectorItems: SparseArray<AbsSelector>   = SparseArray()
    internal val selectResult = SelectResult()
    /**
     * Held as a field so setMaxSelectCount reaches the same instance that is registered under
     * MULTIPLE.
     */
    private val multipleSelector = MultipleSelector()
    private var restoreInstance = false

    init {
        this.restoreInstance =true
        selectorItems.put(RADIO, RadioSelector())
        selectorItems.put(MULTIPLE, multipleSelector)
        selectorItems.put(TOGGLE, ToggleSelector())
        selectorItems.put(CHECKED, CheckedSelector())
        selectorItems.put(UNCHECKED, UncheckedSelector())
    }



    fun isSelected(index: Int,parent:ViewGroup):Boolean {
        val childAt = parent.getChildAt(index)
        // getChildAt returns null for an index outside the group, which gives false instead of
        // throwing.
        return childAt?.isSelected?:false
    }

    /**
     * 清除多选状态
     */
    fun clearMultipleSelection(parent:ViewGroup) {
        selectResult.selectList.clear()
        for (i in 0 until parent.childCount) {
            val childAt = parent.getChildAt(i)
            val lp = childAt.layoutParams
            if (lp is SelectLayoutParams) {
                // Exact match only, so a child with MULTIPLE combined with another bit keeps its
                // flag here, unlike in setSelectList.
                if (MULTIPLE == lp.selectMode) {
                    childAt.isSelected = false
                }
            }
        }
    }


    internal fun clearSelection(parent: ViewGroup) {
        selectResult.selectPosition = -1
        selectResult.selectList.clear()
        for (i in 0 until parent.childCount) {
            val childAt = parent.getChildAt(i)
            val lp = childAt.layoutParams
            if (lp is SelectLayoutParams) {
                // Resets every selectable child to its default look: a child whose mode is exactly
                // CHECKED ends selected, and every other child ends unselected.
                childAt.isSelected = CHECKED == lp.selectMode
            }
        }
    }
    /**
     * 清除单选状态
     */
    fun clearRadioSelection(parent:ViewGroup) {
        selectResult.selectPosition = -1
        for (i in 0 until parent.childCount) {
            val childAt = parent.getChildAt(i)
            val lp = childAt.layoutParams
            if (lp is SelectLayoutParams) {
               if (RADIO == lp.selectMode) {
                    childAt.isSelected = false
                }
            }
        }
    }


    internal fun resetSelectView(parent:ViewGroup,selectView:View) {
        val layoutParams = selectView.layoutParams
        if (layoutParams is SelectLayoutParams) {
            val selectMode = layoutParams.selectMode
            for (i in 0 until selectorItems.size()) {
                val key = selectorItems.keyAt(i)
                // `and` binds tighter than `!=`, so this tests whether the mode shares the key's
                // bit. For example, mode 10 (MULTIPLE or TOGGLE) stops at key 2, so only the
                // multiple selector resets the view.
                if (0 != key and selectMode) {
                    selectorItems[key].resetSelectView(parent,selectView)
                    return
                }
            }
        }
    }

    /**
     * 仅在位置不同时更新当前位置
     */
    internal fun setSelectView(parent:ViewGroup,selectView:View,fromUser:Boolean,position:Int,performCallback:Boolean=true) {
        // The view must carry SelectLayoutParams, or the cast throws.
        val lp = selectView.layoutParams as SelectLayoutParams
        // Only records the given position as current when it differs from the one in the view's
        // params. Nothing else changes and no callbacks run.
        if (position != lp.position) {
            selectResult.currentPosition = position
        }
    }

    internal fun setSelectView(parent:ViewGroup,selectView:View,fromUser:Boolean,performCallback:Boolean=true) {
        val lp = selectView.layoutParams as SelectLayoutParams
        val p = lp.position
        val selectMode = lp.selectMode
        for (i in 0 until selectorItems.size()) {
            val key = selectorItems.keyAt(i)
            // The first matching selector in ascending key order handles the click and gets the
            // shared SelectResult. `break` keeps a second selector from acting on a view with
            // several mode bits.
            if (0 != selectMode and key) {
                selectorItems[key].selectView(selectResult, parent, selectView,selectMode, p, fromUser, performCallback)
                break
            }
        }
        // Set after the selector runs, so during selectView currentPosition still holds the
        // previous click.
        selectResult.currentPosition = p
        if (null != listener) {
            // The index reported is the child's index in the parent, which can differ from
            // lp.position.
            listener?.onItemClick(parent,selectView, parent.indexOfChild(selectView),fromUser)
        }
    }

    internal fun setMaxSelectCount(maxSelectCount: Int) {
        multipleSelector.setMaxSelectCount(maxSelectCount)
    }

    /**
     * 添加选择变化监听
     */
    internal fun <T>addOnSelectChangeListener(selectMode:Int,listener:OnSelectChangedListener<T>) {
        // selectMode must be one of the keys put in init. Any other value gives a null from the
        // SparseArray lookup and the call fails.
        selectorItems[selectMode].addOnSelectChangeListener<T>(listener)
    }

    /**
     * 清除选择变化监听
     */
    internal fun clearOnSelectChangeListener(selectMode:Int) {
        selectorItems[selectMode].clearSelectChangeListener()
    }

    /**
     * 选中条目点击
     */
    internal fun setOnSelectItemClickedListener(listener: OnSelectItemClickedListener) {
        this.listener = listener
    }

    internal fun clearOnSelectItemClickedListener() {
        listener = null
    }


    val currentPosition: Int
        get() = selectResult.currentPosition

    fun getSelectList(): MutableList<Int> {
        return selectResult.selectList
    }

    fun setSelectList(parent:ViewGroup,list:List<Int>) {
        // A copy is taken first because the caller may pass getSelectList() itself, which the
        // clear below would otherwise empty before it is read.
        val items = list.toList()
        selectResult.selectList.clear()
        for (i in 0 until parent.childCount) {
            val childAt = parent.getChildAt(i)
            val lp = childAt.layoutParams
            if (lp is SelectLayoutParams) {
                // Any child whose mode includes the MULTIPLE bit is unselected, not just exact
                // MULTIPLE children.
                if (0 != MULTIPLE and lp.selectMode) {
                    childAt.isSelected = false
                }
            }
        }
        for (`val` in items) {
            // Indices outside the parent are skipped for the views but are still added to the
            // stored list below.
            val child = parent.getChildAt(`val`) ?:continue
            val lp = child.layoutParams
            if (lp is SelectLayoutParams) {
                if (0 != MULTIPLE and lp.selectMode) {
                    child.isSelected = true
                }
            }
        }
        // Stored in the given order, with duplicates kept.
        selectResult.selectList.addAll(items)
    }

    var selectPosition: Int
        get() {
            return selectResult.selectPosition
        }
        /**
         * Only this module may set it, and setting it applies nothing to any view.
         */
        internal set(value) {
            selectResult.selectPosition = value
        }



    companion object {
        /**
         * Each mode is a distinct bit, so a child's mode can combine several. REVERSE has no
         * selector registered in init.
         */
        const val MULTIPLE = 1 shl 1
        const val RADIO = 1 shl 0

        const val REVERSE = 1 shl 2
        const val TOGGLE = 1 shl 3
        const val CHECKED = 1 shl 4
        const val UNCHECKED = 1 shl 5
    }


}
