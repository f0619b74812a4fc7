/*
 * ItemTouchHelper callback that lets the user reorder publish images by dragging in a staggered
 * grid, with swiping disabled. onMove reorders the images list by adjacent swaps and tells the
 * adapter, and clearView rebinds everything after the drop. A DragListener, if set, gets true when
 * a drag starts, then false and onDragFinished when it ends. Long-press drag is off, so a drag
 * begins only when ItemTouchHelper.startDrag is called.
 */
package com.ixdevex.uplive.feed.publish;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.feed.model.FeedPublishImgModel;
import com.ixdevex.uplive.utils.PixelUtils;

import java.util.Collections;
import java.util.List;

public class FeedPublishCallBack extends ItemTouchHelper.Callback {


    public FeedPublishImgAdapter adapter;
    public List<FeedPublishImgModel> images;
    /**
     * Kept between calls and set only for a staggered grid. Under any other layout manager both
     * stay 0, so no movement is allowed.
     */
    public int dragFlags;
    public int swipeFlags;
    public DragListener listener;

    public FeedPublishCallBack(FeedPublishImgAdapter adapter, List<FeedPublishImgModel> images) {
        this.adapter = adapter;
        this.images = images;
    }

    public void resetDragState() {
        if (listener != null) {
            listener.onDragStateChanged(false);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A full rebind refreshes the position each view holder caches for its click handlers,
        // which notifyItemMoved alone would leave unchanged.
        adapter.notifyDataSetChanged();
        resetDragState();
        if (listener != null) {
            listener.onDragFinished();
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP |
                    ItemTouchHelper.DOWN;
            swipeFlags = 0;// 不支持滑动
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // Index images.size() is the trailing add tile the adapter shows while below its limit.
        // Moves from or onto it are skipped but still return true.
        if (toPosition != images.size() && images.size() != fromPosition) {
            // Adjacent swaps keep the other items in order. Moving 1 to 3 does swap(1,2) then
            // swap(2,3), so the dragged item lands at 3 and the items at 2 and 3 shift to 1 and 2.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(images, i, i + 1);
                }

            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(images, i, i - 1);
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // 不做滑动处理
    }

    //实现选中和结束的回调方法
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the drag state reports a start here; the end is reported from clearView.
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if (listener != null) {
                listener.onDragStateChanged(true);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false; //长按拖动不可用
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    public interface DragListener {
        void onDragFinished();

        void onDragStateChanged(boolean active);
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    /**
     * Resolves the dimension through the application context, so it can be called without a view
     * or activity.
     */
    public static int dp(int dimension) {
        return PixelUtils.getDimensionPixelSize(UPApplication.Companion.getContext(), dimension);
    }
}
