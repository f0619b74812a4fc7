/*
 * Binds one FollowUserModel into a search-result user row: avatar, name, gender, grade, VIP
 * badges, official-auth badge and the user's code as the description. Views are looked up once in
 * the constructor, after the base holder's own initView, and setDatas refreshes them on every bind
 * after the base class has bound its part. Tapping the row hides the soft keyboard, may report a
 * search click, and opens the user's profile. reportEnabled is set by the adapter from its
 * recommend mode.
 */
package com.ixdevex.uplive.main.search;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.holder.UserBaseHolder;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.widget.VipGradeTagView;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.OfficialAuthView2;
import unnamed.StatisticsManager;
import unnamed.VipCoverView;

public class SearchUserHolder extends UserBaseHolder {
    public PPImageView avatarView;
    public TextView nameView;
    public TextView descView;
    public ImageView genderView;
    public VipCoverView vipLevelView;
    public OfficialAuthView2 officialAuthView;
    public VipGradeTagView vipGradeView;
    /**
     * Checked only at click time, so it must be set before the row is tapped.
     */
    public boolean reportEnabled;
    public GradeViewHolder gradeView;

    public SearchUserHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initViews(itemView);
    }

    public final void initViews(View view) {
        super.initView(view);
        avatarView = view.findViewById(R.id.ivPhoto);
        nameView = view.findViewById(R.id.txtName);
        descView = (TextView) view.findViewById(R.id.txtDes);
        genderView = (ImageView) view.findViewById(R.id.ivGender);
        vipGradeView = (VipGradeTagView) view.findViewById(R.id.vgtv_profile_vip);
        // Grade, VIP cover and official-auth helpers are each built over the whole row view.
        gradeView = new GradeViewHolder(view);
        vipLevelView = new VipCoverView(view);
        officialAuthView = new OfficialAuthView2(view);
    }

    @Override
    public void onItemClick(@NonNull final FollowUserModel data, int position) {
        // The keyboard is hidden before the base click handling runs.
        KeyboardUtils.hideSoftInput(manager.getContext());
        super.onItemClick(data, position);
    }

    @Override
    public void setDatas(@NonNull final FollowUserModel data, int position) {
        super.setDatas(data, position);

        // Starts from the model's single officialAuth and uses 30 instead if any entry in the auth
        // list has id 30; other ids in the list are ignored. For example, officialAuth 5 with list
        // ids [12, 30] shows 30, and with [12] it stays 5.
        int officialAuth = data.getOfficialAuth();
        if (CommonUtils.isListNotEmpty(data.getOfficialAuthLists())) {
            for (ProfileInfoOuterClass.OfficialAuthInfo authInfo : data.getOfficialAuthLists()) {
                if (authInfo.getOfficialAuthId() == 30) {
                    officialAuth = authInfo.getOfficialAuthId();
                    break;
                }
            }
        }
        // The avatar is reloaded only when the avatar URL differs from the last one bound; the
        // official badge is shown on every bind, since a recycled row may now hold another user.
        if (avatarView.getTag() == null || !data.getAvatar().equals(avatarView.getTag())) {
            // Loads the URL with the _80_80 suffix but tags the view with the plain URL, so the
            // comparison above matches on the next bind of the same user.
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(data.getAvatar(), "_80_80")));
            avatarView.setTag(data.getAvatar());
        }
        officialAuthView.showOfficialAuth(officialAuth, R.dimen.official_width, R.dimen.official_width);

        vipLevelView.showGrade(data.getVipLevel());
        vipGradeView.setGrade(data.getVipLevel());
        nameView.setText(data.getUsername());
        genderView.setImageResource(AppDeviceUtils.getGenderValue(data.getGender()));
        gradeView.applySmallStyle(data.getGrade());
        // A new listener is set on every bind and replaces the earlier one, so a recycled row
        // opens the profile of the user it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(manager.getContext());
                // Reported only if the adapter was in recommend mode when this holder was created.
                if (reportEnabled) {
                    StatisticsManager.reportEventByCountry(manager.getContext(), "e_explore_search_anchor_click");
                }
                AppJumper.openProfile(manager.getContext(), data.getUid());
            }
        });
        descView.setText(data.getUpliveCode());
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }
}
