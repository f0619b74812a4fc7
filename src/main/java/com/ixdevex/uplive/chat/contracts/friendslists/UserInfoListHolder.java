/*
 * Row holder for the fans, following and recommended-follow lists. initView finds the row's views
 * and decides whether the right-hand icon shows, using the share flag and jsonStr. setDatas fills
 * the avatar, name, gender, grade, VIP and family details, then rebuilds the row click handler
 * through onItemClick. A row tap works in one of three modes. With jsonStr set, it toggles
 * selectedStatus and passes a ManorModel to ReferenceUtil.release. In share mode, it toggles
 * followType and sends message 51005. Otherwise it opens customer service or a chat. The row
 * position comes from the adapter through setPosition.
 */
package com.ixdevex.uplive.chat.contracts.friendslists;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.google.gson.JsonObject;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.OfficialAuthView2;
import unnamed.ReferenceUtil;
import unnamed.UserInfoCache;
import unnamed.VipCoverView;

/**
 * 包括：粉丝/关注/推荐关注 列表-Holder
 */
public class UserInfoListHolder extends RecyclerHolder<UserInfo> implements View.OnClickListener {

    private PPImageView ivPhoto;
    private TextView txtName;
    private ImageView ivGender;
    private GradeViewHolder gradeView;
    /**
     * Public so that subclasses can set its image, visibility and click handling.
     */
    public ImageView txtFocus;//关注按钮
    private OfficialAuthView2 authView;
    private VipGradeTagView gradeTagView;
    private VipGradeTagView vipGradeTagView;
    private VipCoverView vipCoverView;
    /**
     * Read when the row is clicked, not when it is bound, so it must be kept current through
     * setPosition.
     */
    public int position = 0;
    private boolean isShareFriend;
    private JsonObject jsonStr;
    private int tenDp;
    public UserInfo data;

    public UserInfoListHolder(BaseView manager, View convertView) {
        super(manager, convertView);
        initView(convertView);
    }

    public UserInfoListHolder(BaseView manage, View convertView, boolean share, JsonObject jsonObject) {
        super(manage, convertView);
        // Both fields are set before initView runs, because initView reads them to decide the
        // icon's visibility.
        this.isShareFriend = share;
        jsonStr = jsonObject;
        initView(convertView);
    }

    public void initFocus(int visibility) {
        txtFocus.setVisibility(visibility);
        txtFocus.setOnClickListener(this);
    }

    @Override
    public void initView(View convertView) {
        ivPhoto = convertView.findViewById(R.id.ivPhoto);
        txtName = convertView.findViewById(R.id.txtName);
        ivGender = convertView.findViewById(R.id.ivGender);
        txtFocus = convertView.findViewById(R.id.txtFocus);
        convertView.findViewById(R.id.txtDes).setVisibility(View.GONE);
        gradeTagView = itemView.findViewById(R.id.vgtv_profile_vip);//公会信息
        authView = new OfficialAuthView2(convertView);
        gradeView = new GradeViewHolder(convertView);
        // The icon may be missing from the layout. Share mode always shows it; otherwise it shows
        // only when jsonStr is non-null.
        if (txtFocus != null) {
            if (isShareFriend) {
                txtFocus.setVisibility(View.VISIBLE);
            } else {
                if (jsonStr == null) {
                    txtFocus.setVisibility(View.GONE);
                } else {
                    txtFocus.setVisibility(View.VISIBLE);
                }
            }
        }
        tenDp = PixelUtils.dip2px(manager.getContext(), 10);
        vipCoverView = new VipCoverView(convertView);
        vipGradeTagView = convertView.findViewById(R.id.vgtv_profile_vip);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPhoto) {
            if (v.getTag() == null) {
                return;
            }
            // The tag holds the UserInfo of the last bind. A uid of 0 opens nothing.
            UserInfo userInfo = (UserInfo) v.getTag();
            if (userInfo.getUid() == 0) {
                return;
            }
            //主页
            AppJumper.openProfileWithAvatar(manager.getContext(), userInfo.getUid(), data != null ? ImageUrlUtils.appendSuffix(data.getAvatar(), "_80_80") : "");
        }
    }

    public void setImageRight(UserInfo data) {
        // Without jsonStr, the icon follows followType (greater than 0 means followed). With
        // jsonStr, it follows selectedStatus.
        if (jsonStr == null) {
            if (data.getFollowType() > 0) { //已关注
                txtFocus.setImageResource(R.mipmap.ic_checked_purple_24dp);
            } else {
                txtFocus.setImageResource(R.mipmap.profile_icon_check);
            }
        } else {
            if (data.isSelectedStatus()) {
                txtFocus.setImageResource(R.mipmap.ic_checked_purple_24dp);
            } else {
                txtFocus.setImageResource(R.mipmap.profile_icon_check);
            }
        }
    }

    @Override
    public void setDatas(@NonNull UserInfo data) {
        this.data = data;
        // The avatar is reloaded only when the tag holds no UserInfo or the avatar URL has
        // changed, so rebinding the same user does not fetch the image again. The official-auth
        // badge is refreshed only together with the avatar.
        if (ivPhoto.getTag() == null || !(ivPhoto.getTag() instanceof UserInfo) || !(data.getAvatar().equals(((UserInfo) ivPhoto.getTag()).getAvatar()))) {
            ivPhoto.setPlaceholderImage(R.mipmap.default_user_gray);
            ivPhoto.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(data.getAvatar(), "_80_80")));
            ivPhoto.setTag(data);
            authView.setOfficialAuth(data.getOfficialAuth(), R.dimen.official_width, R.dimen.official_width);
        }
        // The tag is updated on every bind, so an avatar tap sees the latest user even when the
        // image was kept.
        ivPhoto.setTag(data);
        setImageRight(data);
        txtName.setText(data.getUserName());
        // When the uid is 0 or UserInfoCache.isNull holds for it, gender and grade are hidden and
        // no avatar listener is added. A listener set by an earlier bind stays on a recycled row,
        // which is why onClick also returns on a uid of 0.
        if (UserInfoCache.isNull(data.uid) || data.uid == 0) {
            if (null != ivGender) {
                ivGender.setVisibility(View.GONE);
            }
            if (null != gradeView) {
                gradeView.setGradeVisibility(View.GONE);
            }
        } else {
            if (null != ivGender) {
                ivGender.setImageResource(AppDeviceUtils.getGenderValue(data.getGender()));
                ivGender.setVisibility(View.VISIBLE);
            }
            if (null != gradeView) {
                gradeView.applySmallStyle(data.getGrade());
                gradeView.setGradeVisibility(View.VISIBLE);
            }
            if (null != ivPhoto) {
                ivPhoto.setOnClickListener(this);
            }
        }
        // The row handler is rebuilt on every bind so that it holds the user now shown.
        onItemClick(data);
        if (null != vipCoverView) {
            vipCoverView.showFrameById(data.getVipLevel(), data.getAvatarFrame());
        }
        // A VIP level greater than 0 sets the tag grade and the VIP name colour; otherwise the tag
        // grade is set to -1 and the plain name colour is used.
        if (data.getVipLevel() > 0) {
            vipGradeTagView.setGrade(data.getVipLevel());
            txtName.setTextColor(manager.context.getResources().getColor(R.color.friend_vip));
        } else {
            txtName.setTextColor(manager.context.getResources().getColor(R.color.black_profile_6));
            vipGradeTagView.setGrade(-1);
        }
        gradeTagView.setBrand(data.getFamilyBrand());
        gradeTagView.setFamilyLevel(data.getStr4());
    }

    public void onItemClick(UserInfo userInfo) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jsonStr chooses the mode: when it is non-null, the row toggles selection and the
                // uid and share checks are skipped.
                if (jsonStr == null) {
                    if (userInfo.getUid() == 0) {
                        return;
                    }
                    if (isShareFriend) {
                        // Here any non-zero followType, -1 included, becomes 0, and 0 becomes 1.
                        userInfo.setFollowType(userInfo.getFollowType() != 0 ? 0 : 1);
                        manager.sendMessage(manager.obtainMessage(51005, userInfo));
                    } else {
                        // The fixed uid 10005 goes to customer service when UserConfigs.inviteUrl
                        // is non-empty. Every other user opens ChatActivity with the UserInfo
                        // passed as a Parcelable under KEY_USER_INFO.
                        if (userInfo.getUid() == 10005L && !TextUtils.isEmpty(UserConfigs.inviteUrl)) {
                            AppJumper.openCustomerService(manager.getContext());
                        } else {
                            AppJumper.startActivityWithParcelable(manager.getContext(), ChatActivity.class, "KEY_USER_INFO", userInfo);
                        }
                    }
                } else {
                    // The flip happens before the ManorModel is built, so the model carries the
                    // new state together with the row position read at click time.
                    userInfo.setSelectedStatus(!userInfo.isSelectedStatus());
                    ReferenceUtil.release(new ManorModel(userInfo, ManorModel.ManorModelType.FRIEND, position));
                }
            }
        });
    }

    /**
     * Called by the adapter on every bind, before the parent bind runs.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
