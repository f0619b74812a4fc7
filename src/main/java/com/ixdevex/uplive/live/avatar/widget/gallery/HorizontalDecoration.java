/*
 * An item decoration for a horizontal list that lets the first and last items sit centred. It does
 * this by writing margins into each child's layout params rather than into outRect. While
 * edgeOffset is not positive, getItemOffsets posts a task. The task computes the half-gap between
 * list and item widths, sets it as the first child's left margin, and scrolls back to the start.
 * When wrapAround is set, it also gives a right margin to the child at the index equal to the last
 * adapter position. Each call then sets margins from the adapter position: edgeOffset on the outer
 * side of either end and spacing everywhere else.
 */
package com.ixdevex.uplive.live.avatar.widget.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    public static final String TAG = "HorizontalDecoration";

    /**
     * Margin, in pixels, set on each side between neighbouring items.
     */
    public int spacing;
    /**
     * Zero or less means the offset is not computed yet; it is filled in by the posted task.
     */
    public int edgeOffset = 0;

    /**
     * 是否同时设置最后一个 item 的右边距，默认否
     */
    public boolean wrapAround = false;

    public HorizontalDecoration(int spacing){
        this.spacing = spacing;
    }

    /**
     * 计算items距离两端的边距
     * @param recyclerView targetRecyclerView
     * @return 边距值
     */
    public int computeEdgeOffset(RecyclerView recyclerView, View view){
        // Falls back to the measured width before the first layout has given the list a width.
        int parentWidth = recyclerView.getWidth() != 0 ? recyclerView.getWidth() : recyclerView.getMeasuredWidth();
        view.getMeasuredWidth();
        int itemWidth = view.getWidth();
        // For a 1080 px list and a 300 px item, this is 540 - 150 = 390, so the item's centre
        // lands at 540. An item wider than the list gives a negative value.
        return parentWidth / 2 - itemWidth / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutParams currentLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        // The task is posted so the sizes are read after layout. Because edgeOffset changes only
        // inside the task, several tasks can be queued before the first one runs.
        if (edgeOffset <= 0){
            view.post(new Runnable() {
                @Override
                public void run() {
                    edgeOffset = computeEdgeOffset(parent, view);
                    View firstView = parent.getChildAt(0);
                    RecyclerView.LayoutParams firstViewLP = (RecyclerView.LayoutParams) firstView.getLayoutParams();
                    //首个item的左边距
                    firstViewLP.setMargins(edgeOffset,0, spacing,0);
                    firstView.setLayoutParams(firstViewLP);
                    // Brings the list back to the start so the first item shows with its new left
                    // margin.
                    parent.scrollToPosition(0);

                    if(wrapAround && edgeOffset > 0){
                        if(parent.getAdapter() != null && parent.getAdapter().getItemCount() >1){
                            View lastView = parent.getChildAt(parent.getAdapter().getItemCount() - 1);
                            if (lastView != null && lastView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                                RecyclerView.LayoutParams lastViewLP = (RecyclerView.LayoutParams) lastView.getLayoutParams();
                                //最后一个item的右边距
                                lastViewLP.setMargins(spacing,0, edgeOffset,0);
                                lastView.setLayoutParams(lastViewLP);
                            }
                        }
                    }
                }
            });
        }

        //重新设置 LayoutParams: 第一个 item 的左边距和最后一个 item 的右边距为两端边距
        if (parent.getAdapter() != null) {
            // For a one-item list, position 0 takes the first branch and gets edgeOffset on the
            // left and spacing on the right. Until edgeOffset is computed, the end margins here
            // are 0.
            int lastItemPosition = parent.getAdapter().getItemCount() - 1;
            if(position == 0){
                currentLayoutParams.setMargins(edgeOffset,0,spacing,0);
            }
            else if(position == lastItemPosition){
                currentLayoutParams.setMargins(spacing,0,edgeOffset,0);
            } else{
                currentLayoutParams.setMargins(spacing,0,spacing,0);
            }
            // Changing the layout params makes the child request a new layout.
            view.setLayoutParams(currentLayoutParams);
        }
        // outRect is left as the base class sets it; all spacing comes from the margins above.
        super.getItemOffsets(outRect, view, parent, state);
    }
}
