/*
 * Base for popups that list a number of rows chosen by a subclass. The constructor inflates the
 * subclass layout, lets initViews find llList, wraps the content in a wrap-content PopupWindow,
 * and hooks a dismiss callback. Each addItems call rebuilds the rows from getItemCount and
 * getItemViewResId, hands each row to onItemAdd, and routes taps to onItemClick with the row
 * index.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.event.DismissViewsWhenLanscape
import com.ixdevex.uplive.widget.PopupWindowUtils
import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.ReferenceUtil

/**
 * 带列表项的弹出框基类
 */
abstract class LiveBaseListItemPop(var manager: BaseView, var view: View, var parent: View, var onClickListener: DialogInterface.OnClickListener) {
    lateinit var contentView: View
    var pop: PopupWindow
    lateinit var llList: LinearLayout
    var selectedPosition = 0

    init {

        // getResId and initViews run inside the base constructor, so overrides must not rely on
        // subclass properties, which are not yet initialized then.
        contentView = LayoutInflater.from(manager.context).inflate(getResId(), null)
        initViews(contentView)
        pop = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each dismissal, by any path, passes a new DismissViewsWhenLanscape to
        // ReferenceUtil.release.
        pop.setOnDismissListener {
            ReferenceUtil.release(DismissViewsWhenLanscape())
        }
    }


    fun addItems() {
        // Clearing first lets show run more than once without stacking duplicate rows.
        llList.removeAllViews()
        if (getItemCount() > 0) {

            if (LanguageUtils.isRtlLanguage()) {
                llList.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                llList.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }


            for (i in 0 until getItemCount()) {
                var itemView = LayoutInflater.from(manager.context).inflate(getItemViewResId(), null)
                onItemAdd(itemView, i)
                // The index travels in the tag, so a tap on the third row reads tag 2 and calls
                // onItemClick(2).
                itemView.tag = i
                itemView.setOnClickListener {
                    var index = it.tag as Int
                    onItemClick(index)
                }
                var params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                // getMargin is called twice per row, so a subclass override should return the same
                // value each time.
                params.leftMargin = getMargin()
                params.rightMargin = getMargin()
                llList.addView(itemView, params)
            }
        }
    }


    /**
     * The default only closes the popup, and subclasses that override it must call dismiss
     * themselves.
     */
    open fun onItemClick(index: Int) {
        dismiss()
    }

    /**
     * Here show only rebuilds the rows and does not call any show method on pop.
     */
    open fun show() {
        addItems()
    }


    open fun dismiss() {
        // Skipping the call while the activity is finishing or the popup is hidden keeps dismiss
        // safe to call repeatedly.
        if (!manager.context.isFinishing && pop.isShowing) {
            pop.dismiss()
        }
    }

    open fun getMargin(): Int {
        return manager.getDimenForPixSize(R.dimen.tendp)
    }

    open fun initViews(view: View) {
        llList = view.findViewById(R.id.llList)
    }

    abstract fun getResId(): Int
    abstract fun getItemViewResId(): Int
    abstract fun getItemCount(): Int

    open fun onItemAdd(itemView: View, pos: Int) {

    }

    fun isShowing(): Boolean {
        return pop?.isShowing ?: false
    }


}
