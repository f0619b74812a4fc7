/*
 * Lets DiffUtil compare the adapter's old and new feed lists, reading both through
 * VideoListAdapter's static accessors on every call. Rows match by dynamic id. A matched row
 * counts as unchanged only when its distance, cover URL and author avatar are present and equal.
 */
package com.ixdevex.uplive.video.videolist;

import androidx.recyclerview.widget.DiffUtil;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

/**
 * 对比新旧动态列表
 */
public class FeedDiffCallback extends DiffUtil.Callback {
    /**
     * Source of both lists. The callback keeps no copy of its own, so the lists must stay the same
     * while a diff runs.
     */
    private final VideoListAdapter adapter;

    public FeedDiffCallback(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getOldListSize() {
        return VideoListAdapter.getOldList(adapter).size();
    }

    @Override
    public int getNewListSize() {
        return VideoListAdapter.getNewList(adapter).size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        FeedInfoModel oldItem = (FeedInfoModel) VideoListAdapter.getOldList(adapter).get(oldItemPosition);
        FeedInfoModel newItem = (FeedInfoModel) VideoListAdapter.getNewList(adapter).get(newItemPosition);

        // Items match by dynamic id alone. A feed whose other fields changed is still the same
        // row, and areContentsTheSame then decides whether it is redrawn.
        return oldItem.getDynamicId() == newItem.getDynamicId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        FeedInfoModel oldItem = (FeedInfoModel) VideoListAdapter.getOldList(adapter).get(oldItemPosition);
        FeedInfoModel newItem = (FeedInfoModel) VideoListAdapter.getNewList(adapter).get(newItemPosition);
        // A null old distance, a null content on either side, a null old cover URL, a null user
        // model on either side or a null old avatar makes the row count as changed, even when both
        // sides hold the same null.
        return oldItem.getDistance() != null && oldItem.getDistance().equals(newItem.getDistance()) &&
                oldItem.getContent() != null && newItem.getContent() != null &&
                oldItem.getContent().getCoverUrl() != null && oldItem.getContent().getCoverUrl().equals(newItem.getContent().getCoverUrl()) &&
                oldItem.getContent().getUserModel() != null && newItem.getContent().getUserModel() != null &&
                oldItem.getContent().getUserModel().getAvatar() != null && oldItem.getContent().getUserModel().getAvatar().equals(newItem.getContent().getUserModel().getAvatar());
    }
}
