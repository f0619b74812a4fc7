/*
 * Makes a GridLayout whose children act as single-choice items, with all selection state kept in
 * one SelectHelper. Each child added through addView gets its index stored in its layout params,
 * is reset by the helper, and gets a click listener that selects it through the helper.
 * setSelectPosition, setSelectList and clearSelection go through the same helper, so its
 * selectResult is what getSelectPosition reads. onSaveInstanceState wraps the parent's state with
 * saveInstanceState, and restore unwraps a SelectSavedState before handing its superState to the
 * parent.
 */
package com.ixdevex.widgets.itemselect.grid

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.ixdevex.widgets.itemselect.R
import com.ixdevex.widgets.itemselect.select.SelectContainer
import com.ixdevex.widgets.itemselect.select.SelectHelper
import com.ixdevex.widgets.itemselect.select.SelectLayoutParams
import com.ixdevex.widgets.itemselect.select.layout.SelectSavedState

/**
 * @Description 单选的GridLayout
 */
class RadioGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.gridLayout) : GridLayout(context, attrs, defStyleAttr), SelectContainer {

    override val selectHelper = SelectHelper()

    override fun setSelectList(list: List<Int>) {
        selectHelper.setSelectList(this, list)
    }

    fun getSelectPosition(): Int {
        return selectHelper.selectResult.selectPosition
    }

    /**
     * An index with no child gives null from getChildAt, so the call does nothing; this path
     * passes false where the click listener passes true.
     */
    override fun setSelectPosition(position: Int) {
        getChildAt(position)?.let {
            selectHelper.setSelectView(this, it, false)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a SelectSavedState belongs only to the parent, so it is passed on
        // unchanged and no selection is restored.
        if (state !is SelectSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        restoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        // If the parent returns null, null is returned and no selection is saved.
        return parcelable?.let { saveInstanceState(it) }
    }


    override fun clearSelection() {
        selectHelper.clearSelection(this)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // The cast throws if params are not this class's LayoutParams, which the
        // generateLayoutParams overrides produce.
        val lp = params as LayoutParams
        // Read after insertion, so a child added as the third child gets position 2.
        lp.position = indexOfChild(child)
        selectHelper.resetSelectView(this, child)
        // This replaces any click listener the child already had.
        child.setOnClickListener {
            selectHelper.setSelectView(this, it, true)
        }
    }

    override fun getSelectView(index: Int): View? = getChildAt(index)

    override fun generateDefaultLayoutParams(): LayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams = LayoutParams(p)

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams = LayoutParams(context, attrs)

    class LayoutParams : MarginLayoutParams, SelectLayoutParams {
        override var position: Int = 0
        // Starts as single choice; the attribute constructor may change it through initSelectMode.
        override var choiceMode: Int = ListView.CHOICE_MODE_SINGLE

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
            // 初始化选择模式
            this.initSelectMode(c, attrs)
        }

        constructor(p: ViewGroup.LayoutParams) : super(p)

        constructor(width: Int, height: Int) : super(width, height)

    }
}
