/*
 * Arranges children left to right and wraps them onto a new row when the next child would pass the
 * width the parent offers. onMeasure measures each child, groups the children into rows and
 * records each row's height in two parallel lists. onLayout then places the children row by row
 * from those lists, so it relies on onMeasure having run first. Children are 16 dp apart
 * horizontally, rows are 8 dp apart vertically, and each child is top-aligned within its row.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    //每个GroupItem的布局依据
    private List<List<View>> allLineViews = new ArrayList<>();
    //每一行的高度
    private List<Integer> lineHeights = new ArrayList<>();

    /**
     * Field initializers run after the ViewGroup constructor, so getContext() inside dp2px already
     * has a context here.
     */
    private int mHorizontalSpacing = dp2px(16);
    private int mVerticalSpacing = dp2px(8);

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 测量前清空每行的View和行高记录
     */
    private void clearMeasureParams() {
        allLineViews.clear();
        lineHeights.clear();
    }

    /**
     * The l, t, r and b arguments are not used; positions start from this view's padding. Each
     * row's top is the previous row's top plus that row's tallest child plus the vertical spacing.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //摆放子View的起点坐标
        int curL = getPaddingLeft();
        //摆放子View的y方向坐标
        int curT = getPaddingTop();

        int lineCount = allLineViews.size();

        for (int i = 0; i < lineCount; i++) {
            List<View> lineViews = allLineViews.get(i);
            int lineHeight = lineHeights.get(i);
            int count = lineViews.size();
            for (int index = 0; index < count; index++) {
                View view = lineViews.get(index);
                int left = curL;
                int top = curT;
                int right = left + view.getMeasuredWidth();
                int bottom = top + view.getMeasuredHeight();
                view.layout(left, top, right, bottom);
                curL = right + mHorizontalSpacing;
            }
            curL = getPaddingLeft();
            curT += (lineHeight + mVerticalSpacing);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onMeasure can run several times before a layout. The rows from an earlier pass are
        // dropped here; without this, onLayout would place every child more than once.
        clearMeasureParams();
        //获取子View建议的宽高
        int groupSuggestedWidth = 0;
        int groupSuggestHeight = 0;
        //获取自身的padding
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        //获取ViewGroup的实际宽高
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        //自身的宽高测量模式
        int selfWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        List<View> lineViews = new ArrayList<>();
        int lineWidthUsed = 0;
        int lineHeight = 0;

        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();

            // Each child is measured against the parent's spec minus this view's padding, using
            // the child's own width and height params.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, lp.width);
            int childHeightSpce = ViewGroup.getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height);
            //为子View进行测量
            child.measure(childWidthSpec, childHeightSpce);
            //获取子View的宽高
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            //测量需要换行
            if (!lineViews.isEmpty() && (lineWidthUsed + childWidth + mHorizontalSpacing) > selfWidth) {
                //保存上一行
                allLineViews.add(lineViews);
                // A row closes when it already holds a child and lineWidthUsed + childWidth +
                // spacing exceeds the full spec width. With a width of 300 px, spacing of 16 and
                // three 100 px children, the used width goes 116, then 232, and the third child
                // (348 > 300) starts a new row. A child wider than the view still gets a row of
                // its own, because an empty row never breaks.
                lineHeights.add(lineHeight);
                // 计算已经使用过的高度
                groupSuggestedWidth = Math.max(groupSuggestedWidth, lineWidthUsed);
                // Each closed row adds its height plus the vertical spacing to the suggested
                // height.
                groupSuggestHeight += lineHeight + mVerticalSpacing;
                // 重置当前行属性
                lineViews = new ArrayList<>();
                lineHeight = 0;
                lineWidthUsed = 0;
            }
            //指定行添加对应的View
            lineViews.add(child);
            lineHeight = Math.max(lineHeight, childHeight);
            // The used width counts a spacing after every child, the last one included, and the
            // widest row sets the suggested width.
            lineWidthUsed += childWidth + mHorizontalSpacing;
            //当前如果是最后一个子View说明是最后一行，将当前行放入到记录当中
            if ((i == (count - 1))) {
                allLineViews.add(lineViews);
                // The final child closes the open row here, since no later child will. With no
                // children the loop never runs, so no rows are recorded and the wrap size is just
                // the padding.
                lineHeights.add(lineHeight);
                groupSuggestedWidth = Math.max(groupSuggestedWidth, lineWidthUsed);
                // The last row adds only its height, so no trailing gap is counted. Below, the
                // suggested sizes plus padding replace the spec size only for a dimension whose
                // mode is not EXACTLY.
                groupSuggestHeight += lineHeight;
            }
        }
        //设置当前ViewGroup的实际宽高
        setMeasuredDimension(selfWidthMode == MeasureSpec.EXACTLY ? selfWidth : groupSuggestedWidth + paddingLeft + paddingRight, selfHeightMode == MeasureSpec.EXACTLY ? selfHeight : groupSuggestHeight + paddingTop + paddingBottom);

    }


    /**
     * Rounds to the nearest pixel: 16 dp at density 2.75 gives 44 + 0.5 = 44.5, which the cast
     * truncates to 44.
     */
    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
