/*
 * Renders the top-user strip: each row shows an avatar with a VIP frame, a label icon and a badge
 * combining label image, official auth and grade, and an avatar tap posts a profile request
 * through the manager. Rows for the user whose uid matches the LiveTopHolder's guardian uid, or
 * who are marked as guard, are hidden and collapsed to zero width rather than removed, so the list
 * size is unchanged. The label view and grade helper are created once per adapter and shared by
 * every holder.
 */
package com.ixdevex.uplive.live.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.model.LabelInfo;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.TopUserInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.GradeResourceHelper;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.JsonUtils;
import unnamed.LiveLabelView;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.PremiumUtils;
import unnamed.ProfileLabelView;
import unnamed.SafeClickListener;
import unnamed.StatisticsManager;
import unnamed.TopUserBadgeView;
import unnamed.VipCoverView;

public class LiveTopAdapter extends RecyclerAdapter<TopUserInfo> {

    public LiveLabelView labelManager;
    public GradeResourceHelper rankHelper;

    public LiveTopHolder holder;

    public LiveTopAdapter(List<TopUserInfo> data, BaseView manager, LiveTopHolder holder) {
        super(data, manager);
        this.holder = holder;
        labelManager = new LiveLabelView(manager);
        rankHelper = new GradeResourceHelper(manager.context);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // If inflation or holder construction throws, the stack trace is printed and null is
        // returned to the caller.
        TopUserHolder userHolder = null;
        try {
            View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_top_item, parent, false);
            userHolder = new TopUserHolder(manager, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userHolder;
    }

    public class TopUserHolder extends RecyclerHolder<TopUserInfo> {
        public PPImageView avatarView;
        public View containerView;
        public GradeViewHolder gradeView;
        public ProfileLabelView nameplateView;
        public TopUserBadgeView badgeView;
        public VipCoverView frameView;

        public TopUserHolder(BaseView manager, View itemView) {
            super(manager, itemView);

            avatarView = itemView.findViewById(R.id.sdvAvatar);
            containerView = itemView.findViewById(R.id.container);
            gradeView = new GradeViewHolder(itemView);
            badgeView = new TopUserBadgeView(itemView, manager);
            nameplateView = new ProfileLabelView(manager);
            nameplateView.initViews(itemView);
            frameView = new VipCoverView(itemView);
        }

        @Override
        public void setDatas(@NonNull final TopUserInfo datas) {
            super.setDatas(datas);
            // Both branches set the width explicitly because a recycled holder may still carry the
            // GONE state and 0 width of a hidden row.
            if (holder.getGuardianUid() != datas.getUserInfo().getUId() && !datas.isGuard()) {
                itemView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setLayoutParams(layoutParams);
            } else {
                itemView.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = 0;
                itemView.setLayoutParams(layoutParams);
            }

            int vip = LiveRoomUtils.findVipLevel(datas.getUserInfo().getUserLabelsList());
            int grade = datas.getUserInfo().getUserGrade();
            int premiumLevel = PremiumUtils.getPremiumLevel(datas.userInfo.getPremiumInfo());

            LabelInfo info = null;
            int officialAuth = 0;
            int usePremiumFlag = 0;
            // Only the first label decides the badge: "Premium" sets usePremiumFlag, which
            // suppresses the label icon, while any other key is looked up for its image URL.
            if (CommonUtils.isListNotEmpty(datas.getUserInfo().getUserLabelsList())) {
                String labelKey = datas.getUserInfo().getUserLabelsList().get(0);
                if (labelKey.equals("Premium")) {
                    usePremiumFlag = 1;
                } else {
                    info = labelManager.getLabelInfo(labelKey);
                }
            }

            frameView.showFrameInfo(vip, premiumLevel, datas.userInfo.getFixedAvartarFramInfo());
            labelManager.bindLabelIcon(usePremiumFlag == 1 ? null : datas.getUserInfo().getUserLabelsList(), badgeView.getIconView());
            badgeView.bindGradeHelper(rankHelper);
            // The global hideGrade flag zeroes only the grade passed to the badge; frame and label
            // are unaffected.
            if (LiveRoomUtils.hideGrade) {
                grade = 0;
            }
            // Official auth is considered only for users without a VIP label. When
            // rechargeOfficialAuthInfo JSON is present, only an officialAuth value of exactly 30
            // is kept and anything else leaves 0; when that string is empty, the plain
            // officialAuth field is used as is. Example: {"officialAuth":30} gives 30,
            // {"officialAuth":20} gives 0.
            if (vip < 1) {
                String officialJson = datas.getUserInfo().getRechargeOfficialAuthInfo();
                if (!TextUtils.isEmpty(officialJson)) {
                    JsonObject jsonObject = JsonUtils.parseObject(officialJson);
                    // A null parse result or a missing key counts as 0.
                    int auth = jsonObject != null && jsonObject.has("officialAuth") ? jsonObject.get("officialAuth").getAsInt() : 0;
                    if (auth == 30) {
                        officialAuth = auth;
                    }
                } else {
                    officialAuth = datas.getUserInfo().getOfficialAuth();
                    if (DebugConfig2.isDebugEnabled()) {
                        Logger6.info("信息===name:,旧版认证:" + officialAuth);
                    }
                }
            }

            if (DebugConfig2.isDebugEnabled()) {
                Logger6.info("信息===name:" + datas.getUserInfo().getUserName() + "," + datas.getUserInfo().getUserGrade() + ",vip:" + vip + ",officialAuth:" + officialAuth);
            }

            // The badge gets a label image URL only when a non-Premium first label resolved to a
            // LabelInfo.
            badgeView.showBadge(info != null ? info.labelUrl : null, officialAuth, grade);

            String iconUrl;
            if (!TextUtils.isEmpty(datas.getUserInfo().getUserIcon())) {
                iconUrl = ImageUrlUtils.appendSuffix(datas.getUserInfo().getUserIcon(), "_50_50");
            } else {
                iconUrl = "res:///" + R.mipmap.default_user_gray;
            }

            // The URL is cached in the view tag so rebinding the same user does not reload the
            // image.
            if (!iconUrl.equals(avatarView.getTag())) {
                avatarView.setImageURI(iconUrl);
                avatarView.setTag(iconUrl);
            }

            // A new listener is set on every bind, capturing this row's data; it records an event
            // and posts message 4080 with a ProfileRequest that also carries the full user info.
            avatarView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    StatisticsManager.onEvent("chatroom_avatar_click");
                    ProfileRequest request = new ProfileRequest(datas.getUserInfo().getUId(), true, true);
                    request.setUserInfo(datas.getUserInfo());
                    manager.sendMessage(manager.obtainMessage(4080, request));
                    Logger6.debug("topAdapter ", "item click " + datas.getUserInfo().getUId());
                }
            });
        }
    }
}
