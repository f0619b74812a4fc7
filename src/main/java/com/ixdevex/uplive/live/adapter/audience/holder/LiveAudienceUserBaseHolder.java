/*
 * Binds a user entry of the audience list: avatar, grade icon, labels, shortened name, VIP frame,
 * authentication badges and family brand, and opens the user's profile on tap. Subclasses choose
 * the name length limit by overriding getMaxNameLength, which setDatas reads on each bind. The
 * LiveLabelView from the adapter draws the labels and auth views, and helper objects built from
 * the row view draw the frame and grade.
 */
package com.ixdevex.uplive.live.adapter.audience.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.AudienceModel;
import com.ixdevex.uplive.live.model.AudienceUserModel;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.VipGradeTagView;

import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.LiveLabelView;
import unnamed.LiveRoomUtils;
import unnamed.SafeClickListener;
import unnamed.StatisticsManager;
import unnamed.VipCoverView;

public class LiveAudienceUserBaseHolder extends LiveAudienceBaseHolder {

    public View containerView;
    public PPImageView avatarView;  //用户头像
    public PPImageView adminBadge;
    public PPImageView officialAuthView;
    public TextView nameView;
    public LinearLayout labelsLayout;
    public VipGradeTagView brandView;

    public VipCoverView frameHelper;
    public GradeViewHolder gradeHelper;

    public LiveLabelView badgeBinder;

    /**
     * Character limit passed to CommonUtils.ellipsizeToWidth; the base value is 12, and the VIP
     * and normal holders raise it to 24.
     */
    public int getMaxNameLength() {
        return 12;
    }

    /**
     * Looks up every child view and builds the frame and grade helpers; the adapter uses this
     * constructor for all three user row types.
     */
    public LiveAudienceUserBaseHolder(BaseView manager, View render, LiveLabelView badgeBinder) {
        super(manager, render);
        this.badgeBinder = badgeBinder;
        avatarView = render.findViewById(R.id.sdAvatar);
        adminBadge = (PPImageView) render.findViewById(R.id.sdAdamin);
        officialAuthView = render.findViewById(R.id.sdOfficialAuth);
        containerView = render.findViewById(R.id.rlContainer);
        nameView = render.findViewById(R.id.tvUserName);
        labelsLayout = render.findViewById(R.id.llLabels);
        brandView = render.findViewById(R.id.sdBrand);

        frameHelper = new VipCoverView(render);
        gradeHelper = new GradeViewHolder(render);
    }

    /**
     * Stores only the manager and view; no child views, helpers or badgeBinder are assigned here.
     */
    public LiveAudienceUserBaseHolder(BaseView manager, View render) {
        super(manager, render);
    }

    @Override
    public void setDatas(@NonNull AudienceModel object, int position) {
        super.setDatas(object, position);
        if (object instanceof AudienceUserModel) {
            final AudienceUserModel model = (AudienceUserModel) object;
            // The avatar is replaced only when the icon URL is non-empty, so an empty one keeps
            // the image from the previous bind; ImageUrlUtils appends the _100_100 suffix before
            // the URL is parsed.
            if (!TextUtils.isEmpty(model.getUserInfo().getUserIcon())) {
                String avatarUrl = ImageUrlUtils.appendSuffix(model.getUserInfo().getUserIcon(), "_100_100");
                avatarView.setImageURI(Uri.parse(avatarUrl));
            }

            // Each bind replaces the container listener, so a tap logs chatroom_avatar_click and
            // requests the profile of the user bound last.
            containerView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    StatisticsManager.onEvent("chatroom_avatar_click");
                    // 显示加载并打开用户资料
                    manager.sendEmptyMessage(2065);
                    manager.sendMessage(manager.obtainMessage(4080,
                            new ProfileRequest(model.getUserInfo().getUId(), true, true, true)));

                }
            });

            //等级图标
            gradeHelper.applySmallStyle(model.getUserInfo().getUserGrade());

            //标签
            badgeBinder.addLabelViews(labelsLayout, model.getUserInfo().getUserLabelsList(), false, false);

            //用户名
            nameView.setText(CommonUtils.ellipsizeToWidth(model.getUserInfo().getUserName(), getMaxNameLength(), true));

            //VIP边框
            frameHelper.showFrameInfo(
                    LiveRoomUtils.getVipLevel(model.getUserInfo().getUserLabelsList()),
                    model.getMemberLevel(), model.getUserInfo().getFixedAvartarFramInfo());

            // Both auth views are given to the shared badgeBinder together with the user's
            // official and recharge auth info.
            badgeBinder.bindAuthViews(
                officialAuthView, 
                adminBadge,
                model.getUserInfo().getOfficialAuth(), 
                model.getUserInfo().getRechargeOfficialAuthInfo()
            );

            // brandView may be absent from the layout; in that case the family brand and level are
            // skipped.
            if (brandView != null) {
                brandView.setBrand(model.getFamilyBrand());
                brandView.setFamilyLevel(model.getFamilyLevel());
            }
        }
    }
}
