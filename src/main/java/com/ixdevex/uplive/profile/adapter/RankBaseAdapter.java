/*
 * Base adapter for ranking lists. It caps the row count and assigns view types for a header, a
 * separate first-place row and a top-three block, based on the current RankTypeModel and on flags
 * set by callers or subclasses. It holds one UpdateListener at a time: the listener is stopped
 * when it is replaced or when stopDeadTime runs, and resumed by startDeadTime.
 */
package com.ixdevex.uplive.profile.adapter;

import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;

import java.util.List;

import unnamed.BaseView;

public class RankBaseAdapter<T> extends RecyclerAdapter<T> {

    public boolean needTopThree;
    public RankTypeModel model;
    public String periodTypeValue;
    public String timeZoneTip;
    public UpdateListener updateListener;
    public boolean isHourRank = false;

    public RankBaseAdapter(List<T> models, BaseView manager, boolean topThree) {
        super(models, manager);
        needTopThree = topThree;
    }

    public RankBaseAdapter(List<T> models, BaseView manager) {
        super(models, manager);
        needTopThree = true;
    }

    public List<T> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        // The cap is 1000 when a header is set and 999 otherwise. For example, a base count of
        // 1200 with a header gives 1000.
        return Math.min(super.getItemCount(), (null != getHeaderView() ? 1000 : 999));
    }

    public void setType(RankTypeModel model, String periodType) {
        this.model = model;
        this.periodTypeValue = periodType;
    }

    public void setTimeZoneTip(String timeZoneTip) {
        this.timeZoneTip = timeZoneTip;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        //如果之前有UpdateListener 停止他
        if (null != this.updateListener) {
            this.updateListener.onStop();
        }
        this.updateListener = updateListener;
    }

    public void stopDeadTime() {
        if (null != this.updateListener) {
            this.updateListener.onStop();
        }
        this.updateListener = null;
    }

    public void startDeadTime() {
        if (null != this.updateListener) {
            this.updateListener.onResume();
        }
    }

    /**
     * Returns the first position of the top-three block. It moves one step past a header and one
     * more past the separate first-place row that hour ranks use.
     */
    private int getStart() {
        int start = 0;
        if (null != getHeaderView()) {
            start++;
        }
        if (isHourRank) {
            start++;
        }
        return start;
    }

    @Override
    public int getItemViewType(int position) {

        // Guardian ranks skip every special type, including the header type, and use the base type
        // for all positions. model must be set through setType before rows are laid out.
        if (model.getName().equals(RankListManager.RankType.GUARDIAN.toString())) {
            return super.getItemViewType(position);
        }

        if (0 == position) {
            if (null != getHeaderView()) {
                // header view type
                return 100000;
            } else if(isHourRank && needTopThree) {
                // top three (first place) view type
                return 6;
            }
        }

        if(!needTopThree){
            return super.getItemViewType(position);
        } else if(null != getHeaderView() && 1 == position && isHourRank){
            return 6;
        }


        // Top-three rows apply only when the model is not enabled. For example, a header plus an
        // hour rank gives start 2 and count 2, so positions 2 and 3 return 5. With neither,
        // positions 0 to 2 return 5.
        if (!model.isEnabled()) {
            int start = getStart();
            int count = isHourRank ? 2 : 3;
            if (start <= position && position - start < count) {
                // top three list view type
                return 5;
            }
        }
        return super.getItemViewType(position);
    }

    public interface UpdateListener {
        void onStop();

        void onResume();
    }
}
