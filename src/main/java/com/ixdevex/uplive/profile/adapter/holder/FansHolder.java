/*
 * Renders one follower row: avatar, name, gender, signature, grade and VIP badges, and a cloaking
 * icon. The constructor that takes a manor object switches the row into selection mode. In that
 * mode a tap toggles the user's selected flag and posts an event, and a check icon is shown
 * instead of the follow control. Outside that mode, taps go to an optional UserClickListener, the
 * mystery-user dialog, or the profile page, in that order. The three-argument setDatas also pads
 * the last row when the list is shown inside ProfileActivity.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.google.gson.JsonObject;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.EventBusUtils;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.Logger6;
import unnamed.OfficialAuthView2;
import unnamed.UserClickListener;
import unnamed.VipCoverView;

public class FansHolder extends UserBaseHolder {

    private PPImageView ivPhoto;

    private TextView txtName;

    private TextView txtDes;

    private ImageView ivGender;

    /**
     * Despite its name, this is an image used as the selection check mark in manor mode.
     */
    private ImageView txtFocus;

    private ImageView ivCloaking;

    private GradeViewHolder gradeView;
    private OfficialAuthView2 officialAuthView;
    private VipCoverView vipCoverView;
    private VipGradeTagView vipGradeTagView;

    private boolean hasFocus;
    private FollowUserModel data;
    /**
     * The pixel size of fifteen_dp, used for side padding and, five times over, for the last row's
     * bottom padding.
     */
    private int leftPadding;
    /**
     * A non-null value switches the row into selection mode.
     */
    private JsonObject manor;
    /**
     * When set, it takes every tap outside selection mode, ahead of the cloaking and profile
     * handling.
     */
    private UserClickListener listener;
    /**
     * When false, the brand and family level are cleared on each bind.
     */
    private boolean showFamilyBrandLevel = false;

    public FansHolder(BaseView v, View itemView, boolean hasFocus) {
        super(v, itemView);
        this.hasFocus = hasFocus;
        leftPadding = v.getContext().getResources().getDimensionPixelOffset(R.dimen.fifteen_dp);
        initViews(itemView);
    }

    public void initViews(View v) {

        // Base setup runs first, so the base holder's views exist before this class looks up its
        // own.
        super.initView(v);

        ivPhoto = v.findViewById(R.id.ivPhoto);
        txtName = (TextView) v.findViewById(R.id.txtName);
        txtDes = (TextView) v.findViewById(R.id.txtDes);
        ivGender = (ImageView) v.findViewById(R.id.ivGender);
        vipGradeTagView = (VipGradeTagView) v.findViewById(R.id.vgtv_profile_vip);
        ivCloaking = (ImageView) v.findViewById(R.id.ivCloaking);
        txtFocus = (ImageView) v.findViewById(R.id.txtFocus);
        gradeView = new GradeViewHolder(v);
        officialAuthView = new OfficialAuthView2(v);
        vipCoverView = new VipCoverView(v);
    }

    /**
     * Chooses the checked or unchecked icon from the model's selected flag.
     */
    public void setImageRight(FollowUserModel data) {
        if (data.isSelectedStatus()) {
            txtFocus.setImageResource(R.mipmap.ic_checked_purple_24dp);
        } else {
            txtFocus.setImageResource(R.mipmap.profile_icon_check);
        }
    }

    @Override
    public void setDatas(FollowUserModel data, int position) {
        // Forwards to the base class unchanged.
        super.setDatas(data, position);
    }

    @Override
    public void setDatas(@NonNull final FollowUserModel data, final int position, int singleSize) {

        this.data = data;

        // The avatar and official badge reload only when the avatar URL differs from the one
        // cached in the tag, which avoids reloading on every rebind.
        if (ivPhoto.getTag() == null || !data.getAvatar().equals(ivPhoto.getTag())) {
            // The URL gets the "_100_100" suffix before it is loaded.
            ivPhoto.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(data.getAvatar(), "_100_100")));
            officialAuthView.showOfficialAuth(data.getOfficialAuth(), R.dimen.official_width, R.dimen.official_width);
            ivPhoto.setTag(data.getAvatar());
        }
        txtName.setText(data.getUsername());
        ivGender.setImageResource(AppDeviceUtils.getGenderValue(data.getGender()));
        // An empty signature falls back to the default text.
        txtDes.setText((TextUtils.isEmpty(data.getSignature()) ? manager.getString(R.string.sign_default_other) : data.getSignature()));
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manor == null) {
                    if (listener != null) {
                        listener.onClick(data.getUid());
                    } else if (data.isCloaking() && data.getHideUid()!=0) {
                        new MysteryUserDialog(manager.context, 2).show();
                    } else {
                        AppJumper.openProfile(manager.getContext(), data.getUid());
                    }
                } else {
                    // Toggles the model and posts the change with the row position. The check icon
                    // updates on the next bind through setImageRight.
                    data.setSelectedStatus(!data.isSelectedStatus());
                    EventBusUtils.release(new ManorModel(data, ManorModel.ManorModelType.FANS, position));
                }
            }
        });

        // A cloaked user with a non-zero hide uid gets the replacement name color, and all grade
        // and VIP badges are hidden.
        if (data.isCloaking() && data.getHideUid()!=0) {
            txtName.setTextColor(manager.getColor(R.color.colorPrimaryReplace));
            gradeView.setGradeVisibility(View.GONE);
            vipCoverView.setCoverVisibility(View.GONE);
            vipGradeTagView.setVisibility(View.GONE);
        } else {
            txtName.setTextColor(manager.getColor(R.color.black_profile_3));
            gradeView.setGradeVisibility(View.VISIBLE);
            vipCoverView.setCoverVisibility(View.VISIBLE);
            vipGradeTagView.setVisibility(View.VISIBLE);
            gradeView.applySmallStyle(data.getGrade());
            vipCoverView.showFrameInfo(data.getVipLevel(), data.getMemberShip(), data.getAvatarFrame());
            vipGradeTagView.setGrade(data.getVipLevel());
            // Clearing the brand to an empty string and the level to 0 stops a recycled row from
            // showing another user's brand.
            if (showFamilyBrandLevel) {
                vipGradeTagView.setBrand(data.getBrand());
                vipGradeTagView.setFamilyLevel(data.getFamilyLevel());
            } else {
                vipGradeTagView.setBrand("");
                vipGradeTagView.setFamilyLevel(0);
            }
        }
        // If the layout has no cloaking icon, binding stops here, so the padding and the selection
        // check below are also skipped.
        if (ivCloaking == null) {
            return;
        }
        // The cloaking icon shows only for cloaked users whose hide uid is 0. This is the opposite
        // case to the hidden-badge branch above.
        if (data.isCloaking() && data.getHideUid() == 0) {
            ivCloaking.setVisibility(View.VISIBLE);
        } else {
            ivCloaking.setVisibility(View.GONE);
        }

        if (manager.getContext() instanceof ProfileActivity) {
            // The last row gets extra bottom padding. For example, with 10 items the row at
            // position 9 gets 5 × 15dp = 75dp.
            if (singleSize == position + 1) {
                itemView.setPadding(leftPadding, 0, leftPadding, leftPadding * 5);
            } else {
                itemView.setPadding(leftPadding, 0, leftPadding, 0);
            }
        }

        // Any exception from the selection-mode setup is logged, so the rest of the bind still
        // stands.
        try {
            if (manor != null) {
                txtFocus.setVisibility(View.VISIBLE);
                if (getLiveAttentionCommonHolder() != null) {
                    getLiveAttentionCommonHolder().setVisibility(View.GONE);
                }
                setImageRight(data);
            }
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * The selection-mode constructor. It is the same as the first constructor except that it
     * stores the manor object.
     */
    public FansHolder(BaseView v, View itemView, boolean hasFocus, JsonObject manor) {
        super(v, itemView);
        this.hasFocus = hasFocus;
        this.manor = manor;
        leftPadding = v.getContext().getResources().getDimensionPixelOffset(R.dimen.fifteen_dp);
        initViews(itemView);
    }

    public void setOnClickListener(UserClickListener listener) {
        this.listener = listener;
    }

    /**
     * Read on the next bind, so it should be called before setDatas.
     */
    public void showFamilyBrandAndLevel(boolean b) {
        showFamilyBrandLevel = b;
    }
}
