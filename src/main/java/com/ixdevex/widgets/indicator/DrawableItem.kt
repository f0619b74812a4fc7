/*
 * Size, spacing and size offset shared by every indicator dot.
 */
package com.ixdevex.widgets.indicator

/**
 *  描述:DrawableItem 属于指示器的点Item
 */
class DrawableItem{

    /* 点的宽度 */
    var drawableWidth:Float = 0f

    /* 点的高度 */
    var drawableHeight:Float = 0f

    /**
     * Gap added between neighbouring dots.
     */
    var drawablePadding:Float = 0f

    /* 尺寸偏移量 */
    var drawableSizeOffset:Float = 0f

}
