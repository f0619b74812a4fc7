/*
 * Adapter for the gift ranking list. It inflates one VideoGiftRankItemHolder per row and gives
 * only the last row extra bottom padding before the base class binds the row's data.
 */
package com.ixdevex.uplive.video.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.utils.PixelUtils;

import java.util.List;

import unnamed.BaseView;

public class VideoGiftRankAdapter extends RecyclerAdapter<MallGiftSmallVideoRank.TopUser> {

    public VideoGiftRankAdapter(List<MallGiftSmallVideoRank.TopUser> rankList, BaseView manager) {
        super(rankList, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return new VideoGiftRankItemHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.video_gift_rank_item, parent, false));
    }

    @Override
    public boolean bindHolder(RecyclerHolder holder, int position) {
        VideoGiftRankItemHolder itemHolder = (VideoGiftRankItemHolder) holder;
        // Example: with 5 items, position 4 gets bottom padding of video_rank_item_height and
        // positions 0 to 3 get 0. The explicit reset matters because a recycled holder would
        // otherwise keep the padding from an earlier last row.
        if (position ==  getItemCount() - 1) {
            itemHolder.getContainer().setPadding(0, 0, 0, PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.video_rank_item_height));
        } else {
            itemHolder.getContainer().setPadding(0, 0, 0, 0);
        }
        return super.bindHolder(holder, position);
    }
}
