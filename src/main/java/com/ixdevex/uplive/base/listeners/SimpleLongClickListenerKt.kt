/*
 * Two helpers stop long-press effects on a TextView: each installs a long-click handler that
 * returns true and sets the highlight color to transparent.
 */
@file:JvmName("SimpleLongClickListenerKt")

package com.ixdevex.uplive.base.listeners

import android.widget.TextView

import androidx.core.content.ContextCompat

/**
 * set a simple long click listener
 */
fun TextView.setSimpleLongClickListener() {
    this.context?.let { setHighlightColor(ContextCompat.getColor(it, android.R.color.transparent)) }
    this.setOnLongClickListener {
        true
    }
}

/**
 * 设置了setOnLongClickListener，主要为了消除长按的效果（ActionMode等）
 */
fun setSpanLongClick(view: TextView?) {
    view?.setOnLongClickListener(SimpleLongClickListener())
    if (view != null) {
        // A null view, context or resources leaves the highlight color unchanged.
        val color = view.context?.resources?.getColor(android.R.color.transparent)
        if (color != null) view.highlightColor = color
    }
}
