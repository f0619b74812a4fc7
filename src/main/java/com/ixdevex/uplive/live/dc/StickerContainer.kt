/*
 * Lays out sticker children from their stored fractional centre positions and lets the user drag
 * them with a ViewDragHelper, but only while isShowOrWatch is true. A band deleteHeight pixels
 * tall at the top acts as a trash zone, and saved vertical positions are measured only over the
 * area below it. Touches go from onInterceptTouchEvent and onTouchEvent into the helper, whose
 * callback saves each new position, and onLayout reads those positions back. Drag start, hover
 * changes and release are posted as events through ReferenceUtil. Every child must be a
 * LiveStickerHolder.BaseStickerView, since layout and callbacks cast to it.
 */
package com.ixdevex.uplive.live.dc

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.customview.widget.ViewDragHelper

import com.ixdevex.uplive.live.dc.holder.LiveStickerHolder
import com.ixdevex.uplive.live.model.LiveStickerHoverTrashEvent
import com.ixdevex.uplive.live.model.LiveStickerTrashEvent
import com.ixdevex.uplive.utils.PixelUtils

import kotlin.math.max
import kotlin.math.min

import unnamed.ReferenceUtil

class StickerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Trash band height is 60dp in pixels, subtracted from the vertical range both when saving
     * positions and when laying children out.
     */
    val deleteHeight = PixelUtils.dip2px(context, 60f)

    private var hoverTrash = false//手指移动到删除区域

    fun isHoverTrash() = hoverTrash

    var init = false

    var isShowOrWatch = false

    var dragHelper: ViewDragHelper = ViewDragHelper.create(
        this,
        1f,
        object : ViewDragHelper.Callback() {

            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // No view is captured, and so no drag starts, while isShowOrWatch is false.
                return isShowOrWatch
            }

            //处理水平方向便宜
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                return when {
                    left < 0 -> 0
                    // Keeps the child fully inside the container, e.g. container 1000 wide, child
                    // 200, requested left 900 gives 800.
                    left > measuredWidth - child.measuredWidth -> (measuredWidth - child.measuredWidth)
                    else -> left
                }
            }

            //处理垂直方向便宜
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                return when {
                    top < 0 -> 0
                    top > measuredHeight - child.measuredHeight -> (measuredHeight - child.measuredHeight)
                    else -> top
                }
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                // ViewDragHelper treats a range of 0 as not draggable on that axis, so any
                // positive value enables dragging.
                return 1 //这个大于0就行了
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return 1
            }

            override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
                super.onViewCaptured(capturedChild, activePointerId)
                ReferenceUtil.post(LiveStickerTrashEvent(true))
            }

            override fun onViewPositionChanged(
                changedView: View,
                left: Int,
                top: Int,
                dx: Int,
                dy: Int
            ) {
                super.onViewPositionChanged(changedView, left, top, dx, dy)
                (changedView as LiveStickerHolder.BaseStickerView).apply {
                    // Inside apply, measuredWidth/measuredHeight are the child's, so this stores
                    // the child's centre as fractions; e.g. container 1000x1160, deleteHeight 160,
                    // child 200x100 at left 400 top 610 gives (0.5, 0.5).
                    savePosition(
                        (left + measuredWidth / 2).toFloat() / this@StickerContainer.measuredWidth,
                        (top + measuredHeight / 2 - deleteHeight).toFloat() / (this@StickerContainer.measuredHeight - deleteHeight)
                    )
                    // y is the child's top edge including translation, so hovering starts once
                    // that edge enters the trash band.
                    this@StickerContainer.setHoverTrash(y < deleteHeight)
                }
            }

            // 处理手指抬起: 落在删除区域则删除贴纸, 否则上报
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                (releasedChild as LiveStickerHolder.BaseStickerView).apply {
                    // Uses the same test as the hover flag, so a sticker shown as hovering over
                    // trash is the one deleted.
                    if (y < deleteHeight) {
                        val event = LiveStickerHolder.Companion.LiveStickerEvent()
                        event.action = event.ACTION_DELETE
                        event.sticker = getSticker()
                        ReferenceUtil.post(event)
                    } else {
                        val event = LiveStickerHolder.Companion.LiveStickerEvent()
                        event.action = event.ACTION_REPORT
                        ReferenceUtil.post(event)
                    }

                }
                // Sent after both delete and report, ending the drag state that onViewCaptured
                // started.
                ReferenceUtil.post(LiveStickerTrashEvent(false))
                setHoverTrash(false)
            }
        })

    fun setHoverTrash(status: Boolean) {
        // Posts only on a change, so the many position updates inside one zone produce a single
        // event.
        if (hoverTrash != status) {
            hoverTrash = status
            ReferenceUtil.post(LiveStickerHoverTrashEvent(status))
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val childAt = getChildAt(i) as LiveStickerHolder.BaseStickerView
            val measuredWidth = childAt.measuredWidth
            val measuredHeight = childAt.measuredHeight
            val xPercent = min(max(childAt.xPosition, 0f), 1f)
            val yPercent = min(max(childAt.yPosition, 0f), 1f)
            var l = (this.measuredWidth * xPercent).toInt() - measuredWidth / 2
            // Inverse of savePosition: with the numbers above, 1000*0.5+160-50 gives top 610
            // again.
            var t = ((this.measuredHeight - deleteHeight) * yPercent).toInt() + deleteHeight - measuredHeight / 2
            var r = measuredWidth + l
            var b = measuredHeight + t
            // Only horizontal overflow is corrected here, shifting the child while keeping its
            // width; the vertical result is not adjusted.
            if (l < 0) {
                r -= l
                l = 0
            }
            if (r > this.measuredWidth) {
                l -= r - this.measuredWidth
                r -= r - this.measuredWidth
            }
            childAt.layout(l, t, r, b)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        val viewUnder =
            dragHelper.isCapturedViewUnder(event.x.toInt(), event.y.toInt())//判断按压点是否在子view上
        // Returns false when no captured view is under the finger, so that touch is not consumed.
        return viewUnder
    }
}
