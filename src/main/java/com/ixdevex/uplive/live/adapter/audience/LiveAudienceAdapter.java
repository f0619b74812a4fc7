/*
 * Builds the audience list of a live room from a list of AudienceModel entries, picking one of
 * seven row kinds for each entry. getItemViewType turns each model's type code into a view type,
 * and getViewHolder inflates the matching layout and creates the holder for it. One LiveLabelView
 * is created with the adapter and shared by every VIP, control and normal user holder, so all user
 * rows bind their labels through that single instance.
 */
package com.ixdevex.uplive.live.adapter.audience;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.audience.holder.LiveAudienceCarHolder;
import com.ixdevex.uplive.live.adapter.audience.holder.LiveAudienceControlHolder;
import com.ixdevex.uplive.live.adapter.audience.holder.LiveAudienceEmptyHolder;
import com.ixdevex.uplive.live.adapter.audience.holder.LiveAudienceNormalHolder;
import com.ixdevex.uplive.live.adapter.audience.holder.LiveAudienceTitleHolder;
import com.ixdevex.uplive.live.adapter.audience.holder.LiveAudienceTitleJumpHolder;
import com.ixdevex.uplive.live.adapter.audience.holder.LiveAudienceVipHolder;
import com.ixdevex.uplive.live.model.AudienceModel;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import unnamed.BaseView;
import unnamed.LiveLabelView;

public class LiveAudienceAdapter extends RecyclerAdapter<AudienceModel> {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CAR = 1;
    public static final int TYPE_VIP = 2;
    public static final int TYPE_CONTROL = 3;
    public static final int TYPE_NORMAL = 4;
    public static final int TYPE_EMPTY = 5;
    public static final int TYPE_TITLE_JUMP = 6;

    /**
     * Created once in the constructor and passed to each user-row holder instead of one per row.
     */
    public LiveLabelView badgeBinder;

    public LiveAudienceAdapter(List<AudienceModel> datas, BaseView manager) {
        super(datas, manager);
        badgeBinder = new LiveLabelView(manager);
    }

    @Override
    public int getItemViewType(int position) {
        // When the list check fails, no model is read and the position is reported as TYPE_TITLE.
        if (CommonUtils.isListNotEmpty(datas)) {
            AudienceModel model = datas.get(position);
            // 数据类型与列表项类型一一对应
            switch (model.getType()) {
                case 1:
                    return TYPE_CAR;
                case 2:
                    return TYPE_VIP;
                case 3:
                    return TYPE_CONTROL;
                case 4:
                    return TYPE_NORMAL;
                case 5:
                    return TYPE_EMPTY;
                case 6:
                    return TYPE_TITLE_JUMP;
                default:
                    return TYPE_TITLE;
            }
        }
        return TYPE_TITLE;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(manager.getContext());
        if (type == TYPE_TITLE) {
            return new LiveAudienceTitleHolder(manager, inflater.inflate(R.layout.live_audience_title, parent, false));
        } else if (type == TYPE_CAR) {
            return new LiveAudienceCarHolder(manager, inflater.inflate(R.layout.live_audience_car, parent, false));
        } else if (type == TYPE_VIP) {
            // VIP, control and normal rows share the live_audience_user_item layout and differ
            // only in holder class.
            return new LiveAudienceVipHolder(manager, inflater.inflate(R.layout.live_audience_user_item, parent, false), badgeBinder);
        } else if (type == TYPE_CONTROL) {
            return new LiveAudienceControlHolder(manager, inflater.inflate(R.layout.live_audience_user_item, parent, false), badgeBinder);
        } else if (type == TYPE_NORMAL) {
            return new LiveAudienceNormalHolder(manager, inflater.inflate(R.layout.live_audience_user_item, parent, false), badgeBinder);
        } else if (type == TYPE_EMPTY) {
            return new LiveAudienceEmptyHolder(manager, inflater.inflate(R.layout.live_audience_empty, parent, false));
        } else if (type == TYPE_TITLE_JUMP) {
            return new LiveAudienceTitleJumpHolder(manager, inflater.inflate(R.layout.live_audience_title_jump, parent, false));
        }
        // Unknown view types fall back to a title row, matching the default branch of
        // getItemViewType.
        return new LiveAudienceTitleHolder(manager, inflater.inflate(R.layout.live_audience_title, parent, false));
    }
}
