/*
 * Draws the oval dots of a tab indicator. The current dot slides by a fraction of one slot, and it
 * slides leftward when RTL support is on. Each draw method places its oval relative to the canvas
 * origin. Of the three draw methods, only drawNext sets the paint colour before it draws.
 */
package com.ixdevex.uplive.medal.tab.drawabletranstion

import android.graphics.Canvas
import android.graphics.Paint

import com.ixdevex.widgets.indicator.DrawableItem
import com.ixdevex.widgets.indicator.colortranstion.BaseIndicatorItem

/**
 * 描述 支持 RTL 的 指示器
 */
class RTLDistanceIndicatorItem(var isSupportRTL: Boolean = false) : BaseIndicatorItem() {
  override fun drawCurrent(
      canvas: Canvas,
      paint: Paint,
      item: DrawableItem,
      color: Int,
      position: Int,
      count: Int,
      offset: Float
  ) {
    // The shift is one slot (width plus padding) times offset. For example, width 10, padding 4
    // and offset 0.5 give a shift of 7, so the oval spans x 7 to 17.
    if (!isSupportRTL) {
      canvas.drawOval(
          -0f + (item.drawableWidth + item.drawablePadding) * offset,
          -0f,
          item.drawableWidth + (item.drawableWidth + item.drawablePadding) * offset + 0f,
          item.drawableHeight + 0f,
          paint
      )
    } else {
      // This branch negates the same shift, so with those numbers the oval spans x -7 to 3.
      canvas.drawOval(
          -0f + (item.drawableWidth + item.drawablePadding) * offset * -1f,
          -0f,
          item.drawableWidth + (item.drawableWidth + item.drawablePadding) * offset * -1f + 0f,
          item.drawableHeight + 0f,
          paint
      )
    }
  }

  override fun drawNext(
      canvas: Canvas,
      paint: Paint,
      item: DrawableItem,
      color: Int,
      position: Int,
      count: Int,
      offset: Float
  ) {
    paint.color = color
    canvas.drawOval(
        -0f,
        -0f,
        item.drawableWidth + 0f,
        item.drawableHeight + 0f,
        paint
    )
  }

  override fun drawNormal(
      canvas: Canvas,
      paint: Paint,
      item: DrawableItem,
      color: Int,
      offset: Float
  ) {
    canvas.drawOval(
        0f,
        0f,
        item.drawableWidth,
        item.drawableHeight,
        paint
    )
  }

  override fun translation() = false
}
