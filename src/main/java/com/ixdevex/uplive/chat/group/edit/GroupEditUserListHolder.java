package com.ixdevex.uplive.chat.group.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.group.GroupConstant;
import com.ixdevex.uplive.chat.model.UserInfo;

import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.GradeHelper;
import unnamed.OfficialAuthHelper;
import unnamed.UserUtils;

public class GroupEditUserListHolder extends GroupEditUserHolder {

    public TextView flagView;
    public ImageView genderView;
    public ImageView focusView;
    public GradeHelper gradeView;
    public OfficialAuthHelper officialView;
    public int horizontalPadding = 0, verticalPadding = 0;


    public GroupEditUserListHolder(BaseView manager, View view) {
        super(manager, view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        focusView = view.findViewById(R.id.txtFocus);
        genderView = view.findViewById(R.id.ivGender);
        flagView = view.findViewById(R.id.txtMemberFlag);
        officialView = new OfficialAuthHelper(view);
        gradeView = new GradeHelper(view);
    }

    @Override
    public void onItemClick() {
        // In modes 3 and 4 (ROLE, ROLE_EDIT), a tap opens the profile instead of toggling
        // selection.
        if (position == 3 || position == 4) {
            onAvatarClick();
            return;
        }
        // Maps 0 to 1 and every other value to 0.
        user.setFollowType(user.getFollowType() == 0 ? 1 : 0);
        // Message 117 carries the updated user to the manager before the row redraws.
        manager.sendMessage(manager.obtainMessage(117, user));
        updateFollowState();
    }

    /**
     * For followType 0, the icon is hidden in mode 1, shows the unchecked icon in mode 2 unless
     * DebugConfig2 is enabled, and is hidden otherwise. For followType 1, the check icon shows in
     * every mode. Other values leave focusView as it was.
     */
    public void updateFollowState() {
        if (user.getFollowType() == 0) {
            if (position == 1) {
                focusView.setVisibility(View.GONE);
            } else if (position == 2) {
                if (!DebugConfig2.isEnabled()) {
                    focusView.setBackgroundResource(R.mipmap.profile_icon_check);
                    focusView.setVisibility(View.VISIBLE);
                } else {
                    focusView.setVisibility(View.GONE);
                }
            } else {
                focusView.setVisibility(View.GONE);
            }
        } else if (user.getFollowType() == 1) {
            focusView.setVisibility(View.VISIBLE);
            focusView.setBackgroundResource(GroupConstant.INSTANCE.getGroupCheckIcon());
        }
    }

    @Override
    public void setDatas(@NonNull UserInfo vo, int position) {
        super.setDatas(vo, position);

        officialView.setOfficialAuth(vo.getOfficialAuth(), R.dimen.official_width, R.dimen.official_width);
        gradeView.setGrade(vo.getGrade());
        // After super.setDatas, user refers to vo.
        genderView.setImageResource(UserUtils.getGenderIcon(user.getGender()));

        updateFollowState();
        // Role badges appear only in modes 3 and 4. In other modes, flagView keeps its previous
        // visibility.
        if (this.position == 3 || this.position == 4) {
            // Pixel sizes are looked up once per holder and reused. Zero means they have not been
            // loaded yet.
            if (horizontalPadding == 0) {
                horizontalPadding = manager.getDimenForPixSize(R.dimen.eight_dp);
                verticalPadding = manager.getDimenForPixSize(R.dimen.three_dp);
            }
            flagView.setVisibility(View.VISIBLE);
            // Identity "2" shows the owner badge, "1" shows the admin badge, and anything else
            // shows plain member text without padding. getIdentity() must not be null here.
            if (vo.getIdentity().equals("2")) {
                flagView.setText(R.string.group_owner);
                flagView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                flagView.setTextColor(manager.getColor(R.color.colorPrimaryDark));
                flagView.setBackgroundResource(R.drawable.group_owner_bg);
            } else if (vo.getIdentity().equals("1")) {
                flagView.setText(R.string.group_admin);
                flagView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                flagView.setTextColor(manager.getColor(R.color.group_admin_txt));
                flagView.setBackgroundResource(R.drawable.group_admin_bg);
            } else {
                flagView.setText(R.string.member);
                flagView.setPadding(0, 0, 0, 0);
                flagView.setTextColor(manager.getColor(R.color.txt_black_9_white));
                flagView.setBackgroundResource(R.color.common_main_bg);
            }
        }


    }
}
