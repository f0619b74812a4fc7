/*
 * Binds a FollowUserModel into a user row: the avatar with its official-auth badge, the name,
 * signature, gender, grade and VIP decorations, and what a tap on the row does. The three-argument
 * setDatas does the full bind, while the two-argument overload only forwards to the base class
 * when skipBaseData is false. Callers can set a statistics model, a click listener and the
 * family-brand flag before binding. When extras is non-null the row becomes a selectable item: a
 * tap flips the model's selection and publishes a ManorModel event instead of opening the profile.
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
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.google.gson.JsonObject;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.Logger6;
import unnamed.OfficialAuthView2;
import unnamed.UserClickListener;
import unnamed.ReferenceUtil;
import unnamed.VipCoverView;

public class FocusHolder extends UserBaseHolder {

    /**
     * When true, the two-argument setDatas does nothing, so the base class never binds its own
     * data for this row.
     */
    public boolean skipBaseData;
    public ClientStatisticsModel statisticsModel;

    public ImageView genderView;
    public ImageView focusView;

    public PPImageView photoView;
    public TextView nameView;
    public TextView descView;
    public GradeViewHolder gradeView;
    public OfficialAuthView2 officialView;
    public VipCoverView vipCoverView;

    public VipGradeTagView vipView;//贵族
    public ImageView cloakingView;

    public JsonObject extras;

    /**
     * Pixel size of R.dimen.fifteen_dp, used for the row insets that are applied only on
     * ProfileActivity.
     */
    public int padding;
    /**
     * Read on each bind. When false, the VIP tag's brand and family level are blanked rather than
     * left from an earlier user.
     */
    public boolean showFamilyBrand = false;

    /**
     * Unlike the other constructor, this one does not look up the child views, so initViews must
     * run before setDatas or the view fields stay null.
     */
    public FocusHolder(BaseView m, View v, boolean skipBaseData) {
        super(m, v);
        padding = m.getContext().getResources().getDimensionPixelOffset(R.dimen.fifteen_dp);
        this.skipBaseData = skipBaseData;
    }

    public FocusHolder(BaseView m, View v, JsonObject extra, boolean skipBaseData) {
        super(m, v);
        padding = m.getContext().getResources().getDimensionPixelOffset(R.dimen.fifteen_dp);
        this.extras = extra;
        this.skipBaseData = skipBaseData;
        initViews(v);
    }

    public void initViews(View v) {
        super.initView(v);
        photoView = v.findViewById(R.id.ivPhoto);
        nameView = v.findViewById(R.id.txtName);
        descView = v.findViewById(R.id.txtDes);
        genderView = v.findViewById(R.id.ivGender);
        gradeView = new GradeViewHolder(v);
        officialView = new OfficialAuthView2(v);
        vipCoverView = new VipCoverView(v);
        vipView = v.findViewById(R.id.vgtv_profile_vip);
        cloakingView = v.findViewById(R.id.ivCloaking);
        focusView = v.findViewById(R.id.txtFocus);
    }

    @Override
    public void setDatas(FollowUserModel data, int index) {
        if(!skipBaseData){
            super.setDatas(data, index);
        }
    }

    @Override
    public void setDatas(@NonNull FollowUserModel data, int innerIndex, int size) {
        // The avatar and badge are reloaded only when the tag differs from the model's avatar,
        // which avoids reloading the image when a recycled row shows the same user. The badge is
        // refreshed only inside this branch as well.
        if (photoView.getTag() == null || (photoView.getTag() != null && !data.getAvatar().equals(photoView.getTag()))) {
            // The suffixed URL is loaded, but the tag below stores the raw avatar string, so the
            // check above always compares unsuffixed values.
            String photoUrl = ImageUrlUtils.appendSuffix(data.getAvatar(), "_100_100");
            photoView.setImageURI(Uri.parse(photoUrl));
            int officialAuthId = data.getOfficialAuth();
            // The first list entry with id 30 overrides the single getOfficialAuth value. For
            // example, getOfficialAuth 5 with list ids [12, 30] shows 30, and with ids [12] it
            // stays 5.
            if (CommonUtils.isListNotEmpty(data.getOfficialAuthLists())) {
                for (ProfileInfoOuterClass.OfficialAuthInfo item : data.getOfficialAuthLists()) {
                    if (item.getOfficialAuthId() == 30) {
                        officialAuthId = item.getOfficialAuthId();
                        break;
                    }
                }
            }
            officialView.showOfficialAuth(officialAuthId, R.dimen.official_width,R.dimen.official_width);
            photoView.setTag(data.getAvatar());
        }
        nameView.setText(data.getUsername());

        String des = data.getSignature();
        if (TextUtils.isEmpty(des)) {
            // A null or empty signature falls back to the default "other user" string.
            des = manager.getString(R.string.sign_default_other);
        }
        descView.setText(des);
        genderView.setImageResource(AppDeviceUtils.getGenderValue(data.getGender()));

        // A cloaked user with a non-zero hideUid hides grade, VIP cover and VIP tag. The else
        // branch restores all three, because a recycled row may have been hidden by a previous
        // bind.
        if (data.isCloaking() && data.getHideUid() != 0) {
            nameView.setTextColor(manager.getColor(R.color.colorPrimaryReplace));
            gradeView.setGradeVisibility(View.GONE);
            vipCoverView.setCoverVisibility(View.GONE);
            vipView.setVisibility(View.GONE);
        } else {
            nameView.setTextColor(manager.getColor(R.color.black_profile_3));
            gradeView.setGradeVisibility(View.VISIBLE);
            vipCoverView.setCoverVisibility(View.VISIBLE);
            vipView.setVisibility(View.VISIBLE);
            gradeView.applySmallStyle(data.getGrade());

            vipCoverView.showFrameInfo(data.getVipLevel(), data.getMemberShip(), data.getAvatarFrame());

            vipView.setGrade(data.getVipLevel());
            if (showFamilyBrand) {
                vipView.setBrand(data.getBrand());
                vipView.setFamilyLevel(data.getFamilyLevel());
            } else {
                // Cleared explicitly so a recycled row does not keep a previous user's brand or
                // family level.
                vipView.setBrand("");
                vipView.setFamilyLevel(0);
            }
        }

        // Order matters: the item click is installed first, and bindToggleClick then replaces it
        // on the same itemView when extras is set.
        bindItemClick(data);

        if (extras != null) {
            bindToggleClick(data, innerIndex);
        }

        updateCloakingView(data);

        if (manager.getContext() instanceof ProfileActivity) {
            // Only the last row (innerIndex == size - 1) gets a bottom inset of five times the
            // padding; for example, size 10 and innerIndex 9. Other rows reset the bottom to 0 so
            // a recycled last row loses its extra space.
            if (size == innerIndex + 1) {
                itemView.setPadding(padding, 0, padding, padding * 5);
            } else {
                itemView.setPadding(padding, 0, padding, 0);
            }
        }

        if(extras != null){
            setImageRight(data);
        }
    }

    /**
     * The statistics model is saved on every tap before routing. A supplied clickListener takes
     * precedence; otherwise a cloaked user with a hideUid opens MysteryUserDialog, and everyone
     * else, including a cloaked user with hideUid 0, opens the profile.
     */
    public void bindItemClick(FollowUserModel data) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statisticsModel != null) {
                    ClientStatisticsReporter.INSTANCE.saveStatistics(statisticsModel);
                }
                if (clickListener != null) {
                    clickListener.onClick(data.getUid());
                } else {
                    if (data.isCloaking() && data.getHideUid() != 0) {
                        new MysteryUserDialog(manager.context, 2).show();
                    } else {
                        AppJumper.openUserProfile(manager.getContext(), data.getUid());
                    }
                }
            }
        });
    }

    /**
     * Shows the checked icon when the model is selected. This runs only during setDatas, so the
     * icon reflects the selection as of the last bind.
     */
    public void setImageRight(FollowUserModel data) {
        if (data.isSelectedStatus()) {
            focusView.setImageResource(R.mipmap.ic_checked_purple_24dp);
        } else {
            focusView.setImageResource(R.mipmap.profile_icon_check);
        }
    }

    public UserClickListener clickListener;

    public void setStatisticsModel(ClientStatisticsModel statisticsModel) {
        this.statisticsModel = statisticsModel;
    }

    public void setOnClickListener(UserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void showFamilyBrandAndLevel(boolean showFamilyBrand) {
        this.showFamilyBrand = showFamilyBrand;
    }

    /**
     * Flips the model's selected flag and publishes an ATTENTION ManorModel carrying the row
     * position. It does not redraw focusView itself.
     */
    public final void bindToggleClick(FollowUserModel data, int position) {
        try {
            itemView.setOnClickListener(v -> {
                data.setSelectedStatus(!data.isSelectedStatus());
                ReferenceUtil.release(new ManorModel(data, ManorModel.ManorModelType.ATTENTION, position));
            });
        } catch (Exception e) {
            Logger6.logError(e.toString());
        }
    }

    /**
     * Covers the case setDatas leaves alone, a cloaked user with hideUid 0, by showing the
     * cloaking icon. Every other case hides it, which also resets recycled rows.
     */
    public void updateCloakingView(FollowUserModel data) {
        if (data.isCloaking() && data.getHideUid() == 0) {
            cloakingView.setVisibility(View.VISIBLE);
        } else {
            cloakingView.setVisibility(View.GONE);
        }
    }
}
