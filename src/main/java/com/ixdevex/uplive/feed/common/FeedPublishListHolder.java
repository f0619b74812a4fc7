/*
 * Shows the posts that are still being published locally, inside one feed item. setDatas copies
 * feedItem.publishingItems into publishModels, the list shared with PublishAdapter, which inflates
 * one PublishViewHolder per model. Each row shows the cover, a video marker, and either a progress
 * bar or an error layout. The row stores its model as the tag of its publish and remove buttons so
 * onClick can recover it. The publish button checks the publish state and the network before
 * passing the model to ReferenceUtil.release. The remove button asks for confirmation, then sends
 * message 27 with the model to the manager.
 */
package com.ixdevex.uplive.feed.common;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDeviceUtils;
import unnamed.ImageUrlUtils;
import unnamed.StatisticsManager;
import unnamed.BaseView;
import unnamed.ReferenceUtil;
import unnamed.FeedItemWrapper;

/**
 * The type Feed publish list holder.
 */
public class FeedPublishListHolder extends FeedBaseHolder {
    public RecyclerView recyclerView;
    /**
     * The same list instance is handed to publishAdapter in initView. It is cleared and refilled
     * in place so the adapter sees the new contents without being replaced.
     */
    public List<FeedPublishLocalModel> publishModels;
    public PublishAdapter publishAdapter;

    /**
     * Both branches clear the list, so an item with no publishing entries shows no rows instead of
     * the previous item's rows.
     */
    @Override
    public void setDatas(@NonNull FeedItemWrapper feedItem) {
        super.setDatas(feedItem);

        if (CommonUtils.isListNotEmpty(feedItem.publishingItems)) {
            publishModels.clear();
            publishModels.addAll(feedItem.publishingItems);
            publishAdapter.notifyDataSetChanged();
        } else {
            publishModels.clear();
            publishAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Init views.
     *
     * @param convertView the convert view
     */
    @Override
    public void initView(View convertView) {
        // setDatas depends on publishModels and publishAdapter, which are created here.
        recyclerView = convertView.findViewById(R.id.recyclerCommon);

        publishModels = new ArrayList<>();
        publishAdapter = new PublishAdapter(publishModels, this.manager);
        // Vertical scrolling is turned off so the rows do not scroll on their own inside the
        // containing feed list.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(publishAdapter);
    }

    /**
     * Instantiates a new Feed publish list holder.
     *
     * @param manager     the manager
     * @param convertView the convert view
     */
    public FeedPublishListHolder(BaseView manager, View convertView) {
        super(manager, convertView);
    }

    /**
     * The type Publish adapter.
     */
    public class PublishAdapter extends RecyclerAdapter<FeedPublishLocalModel> {

        /**
         * Instantiates a new Publish adapter.
         *
         * @param datas   the datas
         * @param manager the manager
         */
        public PublishAdapter(List<FeedPublishLocalModel> datas, BaseView manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            // Every view type inflates the same row layout.
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedlist_publish_item, parent, false);
            return new PublishViewHolder(manager, convertView);
        }
    }

    /**
     * The type Publish view holder.
     */
    public class PublishViewHolder extends RecyclerHolder<FeedPublishLocalModel> implements View.OnClickListener {

        public PPImageView coverImage;
        public ImageView publishButton;
        public ImageView removeButton;
        public ProgressBar progressBar;
        public View errorLayout;
        public View videoFlag;

        /**
         * Instantiates a new Publish view holder.
         *
         * @param manager     the manager
         * @param convertView the convert view
         */
        public PublishViewHolder(BaseView manager, View convertView) {
            super(manager, convertView);
            this.initViews(convertView);
        }

        public void initViews(View convertView) {
            coverImage = convertView.findViewById(R.id.ivFeedCover);
            publishButton = convertView.findViewById(R.id.ivPublish);
            removeButton = convertView.findViewById(R.id.ivRemove);
            progressBar =  convertView.findViewById(R.id.progressBar);
            errorLayout =  convertView.findViewById(R.id.layoutPublishError);
            videoFlag =  convertView.findViewById(R.id.ivVideoFlag);
            // Only the two buttons listen for clicks. They share onClick, which tells them apart
            // by view id.
            publishButton.setOnClickListener(this);
            removeButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag is set in setDatas. A button clicked before any bind has no tag and is
            // ignored.
            if (null == v.getTag() || !(v.getTag() instanceof FeedPublishLocalModel)) return;
            final FeedPublishLocalModel model = (FeedPublishLocalModel) v.getTag();
            int id = v.getId();
            if (id == R.id.ivPublish) {
                // The click event is counted before any check, so ignored and offline attempts are
                // reported as well.
                StatisticsManager.reportEventByCountry(manager.getContext(), "Publish_failed_tips_retry_button_clicks");
                if (model.isPublish()) return;  //正在发布中，直接忽略
                // When offline, a toast is shown and an exposure event is logged, and the model is
                // left unchanged.
                if (!AppDeviceUtils.isAnyNetworkConnected(manager.getContext())) {
                    manager.showToastSys(R.string.net_error);
                    StatisticsManager.onEvent("Publish_failed_tips_exposure");
                    return;
                }
                // Reached only when the model is not already publishing and some network is
                // connected.
                ReferenceUtil.release(model);
            } else if (id == R.id.ivRemove) {
                StatisticsManager.onEvent("Publish_failed_tips_close_button_clicks");
                // The cancel listener only dismisses the dialog. The confirm listener dismisses
                // it, logs the abandon event, and sends message 27 carrying the model to the
                // manager.
                manager.showAlert(0, R.string.feed_publish_give_up, R.string.cancel, R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        StatisticsManager.onEvent("Publish_failed_tips_abandon_release_clicks");
                        manager.sendMessage(manager.obtainMessage(27, model));
                    }
                });
            }
        }

        @Override
        public void setDatas(@NonNull FeedPublishLocalModel feedLocalModel) {
            super.setDatas(feedLocalModel);
            // Both indicators are hidden first so that a recycled row starts clean before one of
            // them is shown below.
            progressBar.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);

            if (feedLocalModel.isVideo()) {
                videoFlag.setVisibility(View.VISIBLE);
            } else {
                videoFlag.setVisibility(View.GONE);
            }

            if (feedLocalModel.getCoverUrl().startsWith("http") || feedLocalModel.getCoverUrl().startsWith("http")) {
                coverImage.setImageURI(ImageUrlUtils.appendSuffix(feedLocalModel.getCoverUrl(), "_300_300"));
            } else {
                coverImage.setImageURI("file://" + feedLocalModel.getCoverUrl());
            }

            // Exactly one indicator ends up visible. Waiting shows a progress bar set to 0.
            // Publishing with progress above 0 shows the real progress. Every other case shows the
            // error layout, including publishing at progress 0. The int cast drops any fraction.
            if (feedLocalModel.isWaiting()) {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
            } else if (feedLocalModel.isPublish() && feedLocalModel.getProgress() > 0) {
                progressBar.setProgress((int) feedLocalModel.getProgress());
                progressBar.setVisibility(View.VISIBLE);
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }

            // onClick reads these tags to know which model a button belongs to.
            publishButton.setTag(feedLocalModel);
            removeButton.setTag(feedLocalModel);
        }
    }


}
