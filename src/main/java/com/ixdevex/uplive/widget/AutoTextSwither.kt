/*
 * Cycles news titles through a TextSwitcher on a timer: makeView builds each TextView, setTextList
 * loads the titles, and setTextStillTime creates the repeating runnable and shows the first title
 * at once. startAutoScroll and stopAutoScroll share curentTag so the runnable is posted only once
 * and stops rescheduling itself, and attaching to or detaching from the window calls them. Until
 * setTextStillTime has run, both do nothing. A tap reports the index of the title being shown.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.news.model.NewsModel

import unnamed.SafeClickListener

/**
 * 自动滚动组件
 */
class AutoTextSwither : TextSwitcher, ViewSwitcher.ViewFactory {

    private var mContext: Context? = null
    private var mTextSize = 14f
    private var textColor = Color.BLACK
    private var time = 2500L

    private var itemClickListener: OnItemClickListener? = null

    /**
     * Counts every switch without wrapping; -1 means no title has been shown yet, and readers take
     * it modulo textList.size.
     */
    private var currentId = -1
    /**
     * Nid of the title on screen; a switch to a model with the same nid leaves the text unchanged,
     * so a one-item list is not re-set on every tick.
     */
    private var nid: String? = ""
    private val textList = ArrayList<NewsModel>()

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        setFactory(this)
        textColor = getContext().resources.getColor(R.color.black_3)
    }

    constructor(context: Context) : this(context, null) {
        mContext = context
    }

    override fun makeView(): View =
        TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setLineSpacing(0f, 1.2f)
            setTextColor(textColor)
            textSize = mTextSize
            isClickable = true
            setOnClickListener(object : SafeClickListener() {
                override fun onClick(v: View?) {
                    super.onClick(v)
                    if (itemClickListener != null && textList.size > 0 && currentId != -1) {
                        // Example: currentId 5 with three titles reports position 2.
                        itemClickListener!!.onItemClick(currentId % textList.size)
                    }
                }
            })
        }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    /**
     * Only changes fields that makeView reads, so it affects only TextViews created afterwards.
     */
    fun setText(textSize: Float, textColor: Int) {
        this.mTextSize = textSize
        this.textColor = textColor
    }

    /**
     * 设置要循环的字符串
     */
    fun setTextList(titles: List<NewsModel>) {
        textList.clear()
        textList.addAll(titles)
        // The next tick pre-increments this to 0, so the cycle starts again at the first title.
        currentId = -1
    }

    fun setTextStillTime() {
        runnable = Runnable {
            if (curentTag) {
                if (textList.size > 0) {
                    val newsModel = textList[(++currentId) % textList.size]
                    if (newsModel.nid != nid) {
                        setText(newsModel.title)
                        nid = newsModel.nid
                    }
                }
                // Reschedules itself only while curentTag is true; stopAutoScroll clears the flag
                // and removes the pending post.
                postDelayed(runnable, time)
            }
        }
        startAutoScroll(0)
    }

    private var curentTag = false
    private var runnable: Runnable? = null

    /**
     * 开启文本自动滚动
     * @param duration      首次切换前的延迟
     */
    fun startAutoScroll(duration: Long = time) {
        if (runnable != null && !curentTag) {
            curentTag = true
            postDelayed(runnable, duration)
            isSelected = true
        }
    }

    /**
     * 关闭文本自动滚动
     */
    fun stopAutoScroll() {
        if (runnable != null && curentTag) {
            curentTag = false
            removeCallbacks(runnable)
        }
    }
}
