/*
 * Lets a view group act as a selectable container. Implementers supply a SelectHelper and the
 * index-based selection calls, and the default methods send listener registration to that helper,
 * keyed by mode constant. They also pack and unpack selection state. Saved state carries the
 * single position, the multiple-select list and optional extras, and on restore a single position
 * wins over the list.
 */
package com.ixdevex.widgets.itemselect.select

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.ixdevex.widgets.itemselect.select.layout.SelectSavedState
import com.ixdevex.widgets.itemselect.select.listener.OnSelectChangedListener
import com.ixdevex.widgets.itemselect.select.listener.OnSelectItemClickedListener

interface SelectContainer {


    val selectHelper: SelectHelper

    /**
     * Reads only the view's own selected flag, which the helper's clear and set calls write, so no
     * helper state is consulted.
     */
    fun isSelected(childView:View):Boolean {
        return childView.isSelected
    }
    fun setOnRadioSelectListener(listener: OnSelectChangedListener<Int>) {
        selectHelper.addOnSelectChangeListener(SelectHelper.RADIO, listener)
    }



    fun cleanRadioSelectListener() {
        selectHelper.clearOnSelectChangeListener(SelectHelper.RADIO)
    }

    fun setOnMultipleSelectListener(listener: OnSelectChangedListener<MutableList<Int>>) {
        selectHelper.addOnSelectChangeListener(SelectHelper.MULTIPLE, listener)
    }

    fun cleanMultipleSelectListener(listener: OnSelectChangedListener<MutableList<Int>>) {
        selectHelper.clearOnSelectChangeListener(SelectHelper.MULTIPLE)
    }

    /**
     * 设置itemView的点击事件监听
     */
    fun setOnSelectItemClickedListener(listener: OnSelectItemClickedListener) {
        selectHelper.setOnSelectItemClickedListener(listener)
    }

    fun clearOnSelectItemClickedListener() {
        selectHelper.clearOnSelectItemClickedListener()
    }

    fun clearSelection()

    fun getSelectView(index:Int):View?
    /**
     * 保存selectContainer状态
     */
    fun saveInstanceState(superState:Parcelable,extras:Bundle? = null): Parcelable? {
        // The helper's live selection list is stored in the saved state by reference.
        val ss = SelectSavedState(superState)
        ss.position = selectHelper.selectPosition
        ss.selectList = selectHelper.getSelectList()
        ss.bundle = extras
        return ss
    }

    /**
     * 恢复selectContainer状态
     */
    fun restoreInstanceState(state:SelectSavedState) {
        // -1 marks no single selection. For example, position 3 with list [1, 2] restores only
        // position 3, and position -1 with a null or empty list restores nothing.
        val p = state.position
        if (-1 != p) {
            setSelectPosition(p)
        } else {
            val l = state.selectList
            if (null != l && false == l.isEmpty()) {
                setSelectList(l)
            }
        }
    }

    fun setSelectPosition(position:Int)

    fun setSelectList(list:List<Int>)
}
