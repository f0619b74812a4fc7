/*
 * Spaces and divides RecyclerView items whose view types are chosen for decoration, and draws a
 * sticky header. getItemOffsets gives each such item a bottom gap of space, with the bottom
 * padding usually taking its place on the last item, and a top padding on the first row. In a
 * multi-span grid with a non-negative left padding, it splits the outer padding and the gaps
 * between columns so the cells share the horizontal insets. onDraw paints a divider of height
 * space under each decorated item, and only in single-span layouts. onDrawOver asks
 * IHeaderDecoration for a header at the position of the child crossing the top padding, and draws
 * it there.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.Logger6;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    /**
     * Reused by onDrawOver on every frame to hold the sticky header's bounds, instead of
     * allocating a new Rect each time.
     */
    public Rect mOutRect = null;
    public Point mOutPoint = null;

    /**
     * Decorated view types kept as ",a,b," so isNoDecoration can match a whole number with
     * contains("," + type + ","); setDefaultType appends "n," to this leading comma.
     */
    public String typeStr = ",";
    /**
     * Outer horizontal inset for the edge columns of a grid; a negative value switches
     * getItemOffsets to plain space-based insets.
     */
    private int left;
    private int right;
    /**
     * Extra top inset, given only to the first spanCount adapter positions in a grid.
     */
    private int top;
    /**
     * Bottom inset that replaces space on the last adapter item.
     */
    private int bottom;
    //分割线高度
    private int space;
    /**
     * Divider colour, applied to the paint by drawGrid on every draw; it stays 0 (transparent)
     * until setColor is called.
     */
    private int color;
    /**
     * View types that receive decoration; when null, isDefault falls back to its two built-in
     * types.
     */
    public int[] type;
    /**
     * Source of the sticky header; when null, onDrawOver draws nothing extra.
     */
    private IHeaderDecoration decoration;
    private boolean hasHeader;
    private IShowFilter filter;
    private boolean mIsFirstDecoration = true;
    private int mLastDecorationPosition = -1;

    private int parentWidth = -1;


    /**
     * space is the pixel gap between rows and columns and also the divider thickness; padding,
     * colour and types stay at zero or null until their setters run.
     */
    public GridItemDecoration(int space) {
        this.space = space;

        mOutRect = new Rect();
        mOutPoint = new Point();
    }

    public void resetStart(int space) {
    }

    public void setFilter(IShowFilter filter) {
        this.filter = filter;
    }

    public void setDecoration(IHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            int index = parent.getChildAdapterPosition(view);
            int spanCount = getSpanCount(parent);
            // childSize stays 0 for LinearLayoutManager and other layouts, which sends those items
            // to the full-width branch below.
            int childSize = 0;
            if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                childSize = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize();
            } else if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                childSize = 1;
            }
            // Items whose view type is not decorated get zero offsets on every side.
            if (!isDefault(parent, index)) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            // Single-column lists and items spanning more than one column only get a bottom gap,
            // and the bottom padding replaces it on the last item when the list holds more than
            // one item.
            if (spanCount <= 1 || childSize != 1) {
                if (index == 0) outRect.set(0, 0, 0, 0);
                if (parent.getAdapter().getItemCount() > 1 && index == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, bottom);
                } else {
                    outRect.set(0, 0, 0, space);
                }
                return;
            }

            boolean rtl = isRTL(parent.getContext());
            int column = 0;
            if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            } else if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            }
            // childCount here is the adapter's item count, not the number of attached children.
            int childCount = parent.getAdapter().getItemCount();
            int b = 0;
            if (index == childCount - 1) { //最后一个item
                b = bottom;
            } else {
                b = space;
            }

            // This local shadows the field and holds the top padding only for the first spanCount
            // positions, for example positions 0 to 2 in a three-span grid; every other item gets
            // 0.
            int top = 0;
            if (index < spanCount) {
                top = this.top;
            }

            // In RTL the last span index sits at the left edge, so it takes this outer-left
            // branch; column comes from the span index, not the adapter position.
            if ((column == 0 && !rtl) || (column == spanCount - 1 && rtl)) {//第一个

                if (left >= 0) {
                    if (!rtl) {
                        outRect.set(left, top, 0, b);
                    } else {
                        // w is the horizontal inset each cell gives up so all columns keep equal
                        // width: the outer padding on both sides plus spanCount - 1 gaps, shared
                        // over spanCount cells, with integer division dropping any remainder.
                        int w = (left * 2 + space * (spanCount - 1)) / spanCount;
                        outRect.set(left, top, w - left, b);
                    }
                } else {
                    // With a negative left, the first column gets space on its left only and no
                    // top padding.
                    outRect.set(space, 0, 0, b);
                }
            } else if ((column == spanCount - 1 && !rtl) || (column == 0 && rtl)) {//最后一个
                if (left >= 0) {
                    if (rtl) {
                        outRect.set(0, top, left, b);
                    } else {
                        int w = (left * 2 + space * (spanCount - 1)) / spanCount;
                        outRect.set(w - left, top, left, b);
                    }
                } else {
                    // With a negative left, the last column gets space on both sides.
                    outRect.set(space, 0, space, b);
                }
            } else {//中间
                if (left >= 0) {
                    if (rtl) {
                        int w = (left * 2 + space * (spanCount - 1)) / spanCount;
                        // r steps by space - w per column from the right edge inward, mirroring l
                        // in the LTR branch.
                        int r = left + column * (space - w);
                        outRect.set(w - r, top, r, b);
                    } else {
                        // Example: with left 20, space 10 and three spans, w = (40 + 20) / 3 = 20,
                        // so column 0 gets insets of 20 left and 0 right, and the last column gets
                        // 0 left and 20 right.
                        int w = (left * 2 + space * (spanCount - 1)) / spanCount;
                        // Continuing that example, column 1 gets a left inset of 20 + 1 * (10 - 20)
                        // = 10 and a right inset of 20 - 10 = 10.
                        int l = left + column * (space - w);
                        outRect.set(l, top, w - l, b);
                    }
                } else {
                    outRect.set(space, 0, 0, b);
                }
            }
        } catch (Exception e) {
            // Any exception is passed to Logger6.logException, for example a NullPointerException
            // when no adapter is set; outRect then keeps whatever it already held.
            Logger6.logException(e);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawGrid(c, parent);
    }

    private void drawGrid(Canvas c, RecyclerView parent) {
        try {
            int spanCount = getSpanCount(parent);
            // Dividers are drawn only for single-span layouts, so any grid returns here.
            if (spanCount > 1) return;
            // With a header at position 0, a list holding only the header, or the header and a
            // footer, gets no dividers.
            if (hasHeader(parent)) {
                if (parent.getAdapter().getItemCount() == 1) return;
                if (parent.getAdapter().getItemCount() == 2 && isFooter(parent, 1)) return;
            }
            // The Paint is created here when setColor was never called, and is then coloured with
            // the default 0.
            if (paint == null) {
                paint = new Paint();
            }
            paint.setColor(spanCount > 1 ? Color.WHITE : color);
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int index = parent.getChildLayoutPosition(child);
                // Skips view types that are not decorated, footers, and any type listed in
                // typeStr.
                if (!isDefault(parent, index))
                    continue;
                if (isFooter(parent, index))
                    continue;
                if (isNoDecoration(parent, index))
                    continue;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Despite the names, bottom is the divider's upper edge and top its lower edge;
                // adding the bottom margin and translationY keeps the divider under the child
                // while it animates.
                final int bottom = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
                final int top = bottom + space;
                // The divider starts space pixels left of the child and ends at its right edge.
                c.drawRect(child.getLeft() - space, bottom, child.getRight(), top, paint);
                if (spanCount == 1)
                    continue;
                int mWidth = child.getWidth();
                if (mWidth == 0)
                    continue;
                int column = ((GridLayoutManager.LayoutParams) child.getLayoutParams()).getSpanIndex();
                if (column == 0) {
                    if (left > 0)
                        c.drawRect(0, child.getTop(), left, child.getBottom(), paint);
                } else if (column == spanCount - 1) {
                    if (left > 0)
                        c.drawRect(left + mWidth * spanCount + space * column, child.getTop(), mWidth * spanCount + left * 2 + space * column, child.getBottom(), paint);
                    c.drawRect(left + mWidth * column + space * (column - 1), child.getTop(), mWidth * column + left + space * column, child.getBottom(), paint);
                } else {
                    c.drawRect(left + mWidth * column + space * (column - 1), child.getTop(), mWidth * column + left + space * column, child.getBottom(), paint);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Returns false whenever no types were set; otherwise it matches the item's view type against
     * typeStr, for example type 5 against ",5,7,".
     */
    private boolean isNoDecoration(RecyclerView parent, int index) {
        if (type == null) return false;
        int type = parent.getAdapter().getItemViewType(index);
        if (typeStr.contains("," + type + ","))
            return true;
        return false;
    }

    /**
     * Walks attached children in layout order and returns the first one crossing the top padding
     * line, or null when none does.
     */
    private View findFirstVisibleChildView(RecyclerView recyclerView) {
        View result = null;
        int childCount = recyclerView.getChildCount();
        for (int childIndex = 0; childIndex < childCount; ++childIndex) {
            View currentChild = recyclerView.getChildAt(childIndex);
            if (isViewCanSeenAtFirstPosition(currentChild, recyclerView)) {
                result = currentChild;
                break;
            }
        }

        return result;
    }

    //判断该view是否在列表顶部可见
    private boolean isViewCanSeenAtFirstPosition(View view, RecyclerView recyclerView) {
        if (view == null) return false;

        boolean canSeen = false;

        int recyclerViewTopPos = recyclerView.getPaddingTop();

        int viewTopPos = view.getTop();

        int viewBottomPost = view.getBottom();

        // A child counts only if it straddles the padding line: its top is at or above the line
        // and its bottom is strictly below it, so a child ending exactly on the line is skipped.
        if (viewTopPos <= recyclerViewTopPos && viewBottomPost > recyclerViewTopPos) {
            canSeen = true;
        }

        return canSeen;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (decoration == null) return;
        View firstVisibleItemView = findFirstVisibleChildView(parent);
        int position = -1;
        if (firstVisibleItemView != null) {
            position = parent.getChildAdapterPosition(firstVisibleItemView);
        } else {
            // When no child crosses the top line, the first attached child stands in for it.
            firstVisibleItemView = parent.getChildAt(0);
            position = parent.getChildAdapterPosition(firstVisibleItemView);
        }


        final boolean flag = decoration != null && decoration.hasHeader(position);
        if (flag) {
            View headerView = decoration.getHeaderView(position);

            // The header is drawn as it is: its current height sets the rect and nothing here
            // measures it, so the view must already be measured and laid out.
            calculateViewDrawRect(mOutRect, parent, headerView);
            c.save();
            // Clipping and translating are undone by restore, so the header draws at the rect's
            // origin and nothing outside the rect shows.
            c.clipRect(mOutRect);

            c.translate(mOutRect.left, mOutRect.top);
            headerView.draw(c);
            c.restore();
        }

    }

    //计算吸顶视图的绘制区域
    private void calculateViewDrawRect(Rect outRect, RecyclerView parent, View view) {
        int left = parent.getPaddingLeft();

        int top = parent.getPaddingTop();
        int childWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int right = left + childWidth;
        int childHeight = view.getHeight();
        // bottom is taken before the margins are applied, so a top margin moves top down without
        // moving bottom.
        int bottom = top + childHeight;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            left += marginParams.leftMargin;
            top += marginParams.topMargin;
            right -= marginParams.rightMargin;
        }

        outRect.set(left, top, right, bottom);
    }

    //判断是否是底部
    private boolean isFooter(RecyclerView parent, int index) {
        // A footer is recognised only by its view type being 2.
        int type = parent.getAdapter().getItemViewType(index);
        return type == 2;
    }

    private boolean isDefault(RecyclerView parent, int index) {
        int type = parent.getAdapter().getItemViewType(index);
        if (this.type != null) {
            for (int i = 0; i < this.type.length; i++) {
                if (this.type[i] == type) return true;
            }
            return false;
        }
        // Without types set, only the two built-in view types 100001 and 3 are decorated.
        return type == 100001 || type == 3;
    }

    /**
     * Any layout other than a grid or staggered grid counts as one span and takes the
     * single-column path.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * left is the outer side inset for a grid's edge columns, top the first-row inset and bottom
     * the last-item inset.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void setColor(int color) {
        paint = new Paint();
        this.color = color;
        paint.setColor(color);
    }

    /**
     * Passing null restores the built-in types in isDefault and leaves typeStr as it was;
     * otherwise setDefaultType(5, 7) turns "," into ",5,7,".
     */
    public void setDefaultType(int... args) {
        this.type = args;
        if (args == null) return;
        for (int i = 0; i < type.length; i++) {
            typeStr += args[i] + ",";
        }

    }

    private boolean hasHeader(RecyclerView parent) {
        // A header is taken to exist when adapter position 0 has view type 0; the result is also
        // kept in the hasHeader field.
        hasHeader = parent.getAdapter().getItemCount() > 0 && parent.getAdapter().getItemViewType(0) == 0;
        return hasHeader;
    }

    private boolean isRTL(Context context) {
        // Direction comes from the context's configuration, not from the RecyclerView's own layout
        // direction.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    //宫格item装饰器接口，用来判断当前的滚动把什么数据设置给吸顶
    public interface IHeaderDecoration {

        /**
         * onDrawOver calls this with the adapter position of the child at the top edge, and calls
         * getHeaderView for that position only when this returns true.
         */
        boolean hasHeader(int position);

        View getHeaderView(int position);

        boolean hadDecorated(int lastPosition, int position);
    }

    private boolean isNeedMeasureView(View view, int position) {
        boolean isNeed;
        if (mIsFirstDecoration) {
            mIsFirstDecoration = false;
            isNeed = true;
        } else {
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                isNeed = !decoration.hadDecorated(mLastDecorationPosition, position);
            }else {
                isNeed = true;
            }
        }

        mLastDecorationPosition = position;
        return isNeed;
    }

    public interface IShowFilter {
        void showFilter(boolean show);
    }
}
