/*
 * Draws a queue of danmaku items onto a DanmakuCanvas in one pass. draw stores the canvas, the
 * draw parameters and the start time in the single reusable DrawTask, then hands it to
 * DrawQueue.forEach, which calls accept once per item. accept filters, measures, prepares,
 * positions through DanmakuPositioner, draws, and adds the counts to DrawParams. The fields
 * drawState, filterStrategy, danmakuFilter and shownListener are shared with the task, which reads
 * them during that pass.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuItemRenderer extends BaseRenderer {
    public final DanmakuContext danmakuContext;
    public final DanmakuPositioner drawHandler;
    public DanmakuPositioner.FilterStrategy filterStrategy;
    public DanmakuFilter danmakuFilter;
    public DrawState drawState;
    /**
     * Hides a priority-0 item and returns true only when z3's filterAgain says so; otherwise it
     * returns false and leaves visibility unchanged. It reads drawState from the latest draw call,
     * so it is only meaningful while a draw pass runs.
     */
    public final DanmakuPositioner.FilterStrategy clearFilter = new DanmakuPositioner.FilterStrategy() {
        @Override
        public boolean filter(DanmakuItem danmaku, float y, int index, boolean isElement) {
            if (danmaku.priority == 0 && danmakuContext.z3.filterAgain(danmaku, index, 0, drawState, isElement, danmakuContext)) {
                danmaku.setVisible(false);
                return true;
            }
            return false;
        }
    };
    public RendererContract.ShownListener shownListener;
    public DrawTask drawTask = new DrawTask();

    public DanmakuItemRenderer(DanmakuContext context) {
        danmakuContext = context;
        drawHandler = new DanmakuPositioner(context.w());
    }

    @Override
    public void draw(DanmakuCanvas out, DrawQueue drawQueue, long startRenderTime, RendererContract.DrawParams drawParams) {
        // drawState is stored before the queue is walked because clearFilter reads it from inside
        // accept.
        drawState = drawParams.drawState;
        drawTask.drawCanvas = out;
        drawTask.drawParams = drawParams;
        drawTask.startTime = startRenderTime;
        drawQueue.forEach(drawTask);
    }

    @Override
    public void resetPositions(boolean forceFilter) {
        if (drawHandler != null) {
            drawHandler.reset(forceFilter);
        }
    }

    @Override
    public void clearPositions() {
        drawHandler.clear();
    }

    @Override
    public void release() {
        drawHandler.release();
        danmakuContext.z3.clear();
    }

    @Override
    public void clear() {
        clearPositions();
        danmakuContext.z3.clear();
    }

    @Override
    public void setClearFilterEnabled(boolean enClear) {
        // Passing null means drawHandler.position gets no strategy, so clearFilter is never
        // consulted.
        filterStrategy = enClear ? clearFilter : null;
    }

    @Override
    public void setDanmakuFilter(DanmakuFilter filter) {
        danmakuFilter = filter;
    }

    @Override
    public void removeOnDanmakuShownListener() {
        shownListener = null;
    }

    @Override
    public void setOnDanmakuShownListener(RendererContract.ShownListener listener) {
        shownListener = listener;
    }

    public class DrawTask extends DrawQueue.DrawTaskBase<DanmakuItem> {
        public DanmakuCanvas drawCanvas;
        public RendererContract.DrawParams drawParams;
        public long startTime;
        public DanmakuItem item;

        @Override
        public void onFinish() {
            // Records the last item the task accepted, so callers can read where the pass stopped.
            drawParams.currentItem = item;
            super.onFinish();
        }

        @Override
        public int accept(DanmakuItem timeItem) {
            item = timeItem;
            // Expired items go back to the canvas for recycling; the result is 2 when allowVisible
            // is set and 0 otherwise.
            if (timeItem.isExpired()) {
                drawCanvas.recycle(timeItem);
                return drawParams.allowVisible ? 2 : 0;
            }
            if (!drawParams.allowVisible && timeItem.isFiltered()) {
                return 0;
            }
            // The z3 filter runs at most once per item, guarded by hasPassedFilter.
            if (!timeItem.hasPassedFilter()) {
                danmakuContext.z3.filter(timeItem, drawParams.left, drawParams.top, drawParams.drawState, false, danmakuContext);
            }
            // Items timed before this pass's start, and blocked priority-0 items, are skipped
            // without counting.
            if (timeItem.getActualTime() < startTime || timeItem.priority == 0 && timeItem.isBlocked()) {
                return 0;
            }
            // Late items are not drawn. They go to danmakuFilter only when they have no cache ref
            // or the ref's referent is null, and the result is 1.
            if (timeItem.isLate()) {
                CacheRef cacheRef = timeItem.getCacheRef();
                if (danmakuFilter != null) {
                    if (cacheRef == null || cacheRef.get() == null) {
                        danmakuFilter.addDanmaku(timeItem);
                    }
                }
                return 1;
            } else {
                // Type-1 items bump drawParams.left, which later z3.filter calls in the same pass
                // receive.
                if (timeItem.getType() == 1) {
                    drawParams.left += 1;
                }
                // Measuring and preparing each run once, guarded by their flags, and both happen
                // before positioning.
                if (!timeItem.isMeasured()) {
                    timeItem.measure(drawCanvas, false);
                }
                if (!timeItem.isPrepared()) {
                    timeItem.prepare(drawCanvas, false);
                }
                drawHandler.position(timeItem, drawCanvas, filterStrategy);
                if (timeItem.isShown()) {
                    // An item with no layoutCache whose bottom lies below the canvas height is
                    // dropped before drawing and is left out of every tally.
                    if (timeItem.layoutCache == null && timeItem.getBottom() > drawCanvas.getHeight()) {
                        return 0;
                    }
                    int measureResult = timeItem.draw(drawCanvas);
                    // A draw result of 1 counts as rendered. A result of 2 counts as skipped and
                    // queues the item into danmakuFilter. Any other result only reaches the totals
                    // below.
                    switch (measureResult) {
                        case 1:
                            drawParams.renderedCount += 1;
                            break;
                        case 2:
                            drawParams.skippedCount += 1;
                            if (danmakuFilter != null) {
                                danmakuFilter.addDanmaku(timeItem);
                            }
                            break;
                    }
                    // Every shown item is counted by type and in the total, and appended, whatever
                    // draw returned.
                    drawParams.addCount(timeItem.getType(), 1);
                    drawParams.addTotal(1);
                    drawParams.appendItem(timeItem);
                    // shownVersion makes the listener fire at most once per item for each value of
                    // y3.currentVersion.
                    if (shownListener != null && timeItem.shownVersion != danmakuContext.y3.currentVersion) {
                        timeItem.shownVersion = danmakuContext.y3.currentVersion;
                        shownListener.onDanmakuShown(timeItem);
                    }
                }
                return 0;
            }
        }
    }
}
