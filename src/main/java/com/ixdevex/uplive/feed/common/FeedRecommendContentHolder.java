/*
 * Renders a recommended-user card in the feed: avatar, name, post count, a follow button and a
 * three-column grid of that user's posts. setDatas reads feedItem.dynamicRecommend and converts
 * each protobuf DynamicRecommendDynamicInfo into a FeedInfoModel using buildContentModel and
 * buildUserModel. It then refills feedInfos, the list shared with RecommendAdapter. The follow
 * button and user header carry the whole FeedItemWrapper as their tag. Their onClick either sends
 * message 10019 or opens the user profile. Each grid cell carries its own FeedInfoModel and opens
 * VideoDetailActivity or NewFeedDetailsActivity depending on FeedTypes.isResourceType. initViews
 * runs from the constructor and builds the adapter before any bind.
 */
package com.ixdevex.uplive.feed.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.feed.details.NewFeedDetailsActivity;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicRecommendDynamicInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringFormatter;
import unnamed.ImageUrlUtils;
import unnamed.StatisticsManager;
import unnamed.SensitiveWordFilter;
import unnamed.FeedTypes;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.FeedItemWrapper;

public class FeedRecommendContentHolder extends FeedBaseHolder implements View.OnClickListener {
    public ImageView followButton;
    public PPImageView avatarImage;
    public TextView userNameText;
    public TextView feedCountText;
    public RecyclerView recyclerView;
    public View userInfoLayout;

    public RecommendAdapter recommendAdapter;
    /**
     * Backing list owned by recommendAdapter. It is updated in place with clear and addAll, never
     * replaced.
     */
    public List<FeedInfoModel> feedInfos;

    public FeedRecommendContentHolder(BaseView manager, View convertView) {
        super(manager, convertView);
        initViews(convertView);
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        // Needs recyclerView to be already found, so initViews calls this only after its
        // findViewById calls.
        feedInfos = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(feedInfos, this.manager);
        // A three-column grid that cannot scroll vertically, so scrolling stays with the outer
        // feed list.
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(manager.getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(recommendAdapter);
    }

    /**
     * Build feed content model model.
     *
     * @param content the content
     * @return the feed content model
     */
    public final FeedContentModel buildContentModel(DynamicContentOuterClass.DynamicContent content) {
        // Returns null when content is null.
        if (null != content) {
            FeedContentModel feedContentModel = new FeedContentModel();
            feedContentModel.setCoverUrl(content.getCoverUrl());
            feedContentModel.setLocation(content.getLocation());
            feedContentModel.setResourceUrls(content.getResourceUrlsList());
            // The text goes through SensitiveWordFilter unless the video source user's
            // officialAuth is exactly 1, in which case it is kept as is.
            feedContentModel.setText(content.getVideoSourceUserInfo().getOfficialAuth() != 1 ?
                    SensitiveWordFilter.filterText(content.getText()) : content.getText());
            feedContentModel.setResourceDesp(content.getResourceDesp());
            return feedContentModel;
        }
        return null;
    }

    /**
     * Build user model feed user model.
     *
     * @param userInfo the user info
     * @return the feed user model
     */
    public final FeedUserModel buildUserModel(DynamicUserInfoOuterClass.DynamicUserInfo userInfo) {
        // Always returns a model. With null input, every field keeps FeedUserModel's defaults.
        FeedUserModel feedUserModel = new FeedUserModel();
        if (null != userInfo) {
            feedUserModel.setAvatar(userInfo.getAvatar());
            feedUserModel.setCountryCode(userInfo.getCountryCode());
            feedUserModel.setGender(userInfo.getGender());
            feedUserModel.setUid(userInfo.getUid());
            feedUserModel.setUserName(userInfo.getUserName());
            feedUserModel.setOfficialAuth(userInfo.getOfficialAuth());
        }
        return feedUserModel;
    }

    @Override
    public void setDatas(@NonNull FeedItemWrapper feedItem) {
        super.setDatas(feedItem);
        // These tags let onClick recover the item from either view.
        followButton.setTag(feedItem);
        userInfoLayout.setTag(feedItem);

        // The follow button is visible only when loadState is 0 and hidden for any other value.
        if(feedItem.loadState == 0) {
            followButton.setVisibility(View.VISIBLE);
        } else {
            followButton.setVisibility(View.GONE);
        }


        // The avatar is reloaded only when the tag is missing, is not a FeedItemWrapper, or
        // belongs to a different uid. Rebinding the same user keeps the loaded image rather than
        // requesting it again.
        if (null == avatarImage.getTag() || !(avatarImage.getTag() instanceof FeedItemWrapper) ||
                (((FeedItemWrapper) avatarImage.getTag()).dynamicRecommend.getUserInfo().getUid() != feedItem.dynamicRecommend.getUserInfo().getUid())) {
            avatarImage.setImageURI(ImageUrlUtils.appendSuffix(feedItem.dynamicRecommend.getUserInfo().getAvatar(), "_100_100"));
            avatarImage.setTag(feedItem);
        }

        updateAuthBadge(feedItem.dynamicRecommend.getUserInfo().getOfficialAuth());

        userNameText.setText(feedItem.dynamicRecommend.getUserInfo().getUserName());
        // The count shown comes from getDynamicNum, not from the size of the post list.
        feedCountText.setText(StringFormatter.format(manager.getString(R.string.feed_recommend_count), feedItem.dynamicRecommend.getDynamicNum()));
        // With an empty post list, feedInfos is left untouched, so the grid keeps what the
        // previous bind put there.
        if (CommonUtils.isListNotEmpty(feedItem.dynamicRecommend.getDynamicInfosList())) {
            List<FeedInfoModel> infoModels = new ArrayList<>();
            // One FeedUserModel is built and shared by every post's content and info, because all
            // the posts come from the same recommended user.
            FeedUserModel feedUserModel = buildUserModel(feedItem.dynamicRecommend.getUserInfo());
            FeedInfoModel feedInfoModel;
            for (DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo dynamicRecommendDynamicInfo : feedItem.dynamicRecommend.getDynamicInfosList()) {
                feedInfoModel = new FeedInfoModel();
                feedInfoModel.setRid(dynamicRecommendDynamicInfo.getRid());
                feedInfoModel.setDynamicId(dynamicRecommendDynamicInfo.getDynamicId());
                feedInfoModel.setDynamicType(dynamicRecommendDynamicInfo.getDynamicType());
                feedInfoModel.setCreateTime(dynamicRecommendDynamicInfo.getCreateTime());
                feedInfoModel.setContent(buildContentModel(dynamicRecommendDynamicInfo.getContent()));
                feedInfoModel.getContent().setUserModel(feedUserModel);
                feedInfoModel.setUserInfo(feedUserModel);
                infoModels.add(feedInfoModel);
            }
            // The new models are collected first and then swapped in together, followed by a
            // single full refresh.
            feedInfos.clear();
            feedInfos.addAll(infoModels);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    public void initViews(View convertView) {
        // The base holder's initView runs first. initRecyclerView comes only after recyclerView
        // has been found.
        super.initView(convertView);

        followButton = convertView.findViewById(R.id.ivFollow);
        avatarImage = convertView.findViewById(R.id.ivUserAvatar);
        userNameText = convertView.findViewById(R.id.txtUserName);
        feedCountText = convertView.findViewById(R.id.txtFeedCount);
        recyclerView = convertView.findViewById(R.id.feedRecommendList);
        userInfoLayout = convertView.findViewById(R.id.layoutUserInfo);

        initRecyclerView();
        followButton.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both listening views are tagged in setDatas. A click on an untagged view is ignored.
        if (null == v.getTag() || !(v.getTag() instanceof FeedItemWrapper)) return;
        FeedItemWrapper feedItem = (FeedItemWrapper) v.getTag();
        int id = v.getId();
        if (id == R.id.ivFollow) {
            StatisticsManager.reportEventByCountry(this.manager.getContext(), "New_user_recommendation_like_click");
            // The follow action is handed to the manager as message 10019 carrying the whole item.
            this.manager.sendMessage(this.manager.obtainMessage(10019, feedItem));
        } else if (id == R.id.layoutUserInfo) {
            StatisticsManager.reportEventByCountry(this.manager.getContext(), "New_user_recommendation_dynamic_list_click");
            AppJumper.jumpToUserProfile(this.manager.getContext(), feedItem.dynamicRecommend.getUserInfo().getUid());
        }
    }


    /**
     * The type Recommend adapter.
     */
    public class RecommendAdapter extends RecyclerAdapter<FeedInfoModel> {
        public LayoutInflater inflater;

        /**
         * Instantiates a new Recommend adapter.
         *
         * @param datas   the datas
         * @param manager the manager
         */
        public RecommendAdapter(List<FeedInfoModel> datas, BaseView manager) {
            super(datas, manager);
            // The inflater is taken once from the manager's context instead of from parent on each
            // view creation.
            inflater = LayoutInflater.from(manager.context);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View convertView = inflater.inflate(R.layout.feedlist_recommend_content_item, parent, false);
            return new RecommendItemHolder(manager, convertView);
        }

        @Override
        public boolean bindHolder(RecyclerHolder holder, int position) {
            return super.bindHolder(holder, position);
        }

        /**
         * The type Recommend item holder.
         */
        public class RecommendItemHolder extends RecyclerHolder<FeedInfoModel> implements View.OnClickListener {

            public PPImageView coverImage;
            public ImageView videoFlag;
            public View itemLayout;

            /**
             * Instantiates a new Recommend item holder.
             *
             * @param manager     the manager
             * @param convertView the convert view
             */
            public RecommendItemHolder(BaseView manager, View convertView) {
                super(manager, convertView);
                initViews(convertView);
            }

            @Override
            public void setDatas(@NonNull FeedInfoModel feedInfoModel) {
                // The cover is reloaded only when the tag is missing or has a different dynamicId,
                // so rebinding the same post keeps its image. onClick also reads this tag.
                if (null == itemLayout.getTag() || !(itemLayout.getTag() instanceof FeedInfoModel) ||
                        ((FeedInfoModel) itemLayout.getTag()).getDynamicId() != feedInfoModel.getDynamicId()) {
                    itemLayout.setTag(feedInfoModel);
                    coverImage.setImageURI(ImageUrlUtils.appendSuffix(feedInfoModel.getContent().getCoverUrl(), "_300_300"));
                }

                // The video marker is set on every bind, separately from the cover check, so a
                // recycled cell never keeps the previous post's marker.
                if (FeedTypes.isResourceType(feedInfoModel.getDynamicType())) {
                    videoFlag.setVisibility(View.VISIBLE);
                } else {
                    videoFlag.setVisibility(View.GONE);
                }
            }

            public void initViews(View convertView) {
                coverImage = convertView.findViewById(R.id.ivImage);
                videoFlag = convertView.findViewById(R.id.ivVideoFlag);
                itemLayout = convertView.findViewById(R.id.layoutFeedRecommendItem);
                // Only itemLayout listens for clicks. Its tag is set in setDatas.
                itemLayout.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (null == v.getTag() || !(v.getTag() instanceof FeedInfoModel)) return;
                StatisticsManager.reportEventByCountry(manager.getContext(), "New_user_recommendation_picture_video_cover_click");

                FeedInfoModel feedInfoModel = (FeedInfoModel) v.getTag();
                // Resource-type posts open VideoDetailActivity and any other type opens
                // NewFeedDetailsActivity. Both receive the model as the "feedinfo" parcelable
                // extra.
                if (FeedTypes.isResourceType(feedInfoModel.getDynamicType())) {
                    AppJumper.startActivityWithParcelable(manager.getContext(), VideoDetailActivity.class, "feedinfo", feedInfoModel);
                } else {
                    AppJumper.startActivityWithParcelable(manager.getContext(), NewFeedDetailsActivity.class, "feedinfo", feedInfoModel);
                }
            }
        }

    }
}
