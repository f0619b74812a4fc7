/*
 * Binds one room-visit history row from a RoomNormalIntoHistory.IntoHistoryInfo. The constructor
 * looks up the child views once and wraps itemView in GradeViewHolder and OfficialAuthView2
 * helpers. bindData then fills in the avatar, name, signature, gender, grade, visit time and live
 * badge, and installs a click listener chosen by the online flag. An online row opens that room
 * through the live-watch jump, while an offline one opens ProfileActivity for the room uid.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.widget.VipGradeTagView;

import unnamed.AppDeviceUtils;
import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.LiveJumpHelper;
import unnamed.OfficialAuthView2;

public class WatchHistoryViewHolder extends RecyclerView.ViewHolder {
    public PPImageView ivAvatar;
    public TextView txtName;
    public TextView txtDes;
    public TextView txtDate;
    public ImageView ivGender;
    /**
     * Static accessor that the anonymous click listeners in bindData use to reach the holder's
     * manager.
     */
    public static BaseView getManager(WatchHistoryViewHolder holder) {
        return holder.manager;
    }

    public BaseView manager;
    public PPImageView ivLiveIcon;
    public GradeViewHolder gradeView;
    public OfficialAuthView2 officialAuthView;
    public VipGradeTagView vipGradeTag;

    public WatchHistoryViewHolder(View itemView, BaseView manager) {
        super(itemView);
        this.manager = manager;
        this.ivAvatar = itemView.findViewById(R.id.ivPhoto);
        this.txtName = itemView.findViewById(R.id.txtName);
        this.txtDes = itemView.findViewById(R.id.txtDes);
        this.txtDate = itemView.findViewById(R.id.txtDate);
        this.ivGender = itemView.findViewById(R.id.ivGender);
        this.ivLiveIcon = itemView.findViewById(R.id.ivLiveIcon);
        this.gradeView = new GradeViewHolder(itemView);
        this.officialAuthView = new OfficialAuthView2(itemView);
        this.vipGradeTag = itemView.findViewById(R.id.vgtv_profile_vip);
    }

    public void setChecked(boolean isChecked) {
    }

    public void bindData(final RoomNormalIntoHistory.IntoHistoryInfo info) {
        ivAvatar.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(info.getAvatar(), "_80_80")));
        officialAuthView.showAuth(info.getOfficialAuth(),R.dimen.official_width,R.dimen.official_width);
        // The tag holds the raw avatar URL, without the size suffix used for loading.
        ivAvatar.setTag(info.getAvatar());
        txtName.setText(info.getUsername());
        // A null or empty signature falls back to the sign_default_other string.
        txtDes.setText(TextUtils.isEmpty(info.getSignature()) ? manager.getString(R.string.sign_default_other) : info.getSignature());
        ivGender.setImageResource(AppDeviceUtils.getGenderValue(info.getGender()));
        gradeView.applySmallStyle(info.getGrade());
        // The animated badge is started only when the icon is not already visible, so rebinding an
        // online row leaves a running badge untouched; offline rows reset the icon image and hide
        // it.
        if (info.getOnlineFlag()) {
            if (ivLiveIcon.getVisibility() != View.VISIBLE) {
                ivLiveIcon.setAutoPlayUrl(R.mipmap.profile_live_flag);
                ivLiveIcon.setVisibility(View.VISIBLE);
            }
        } else {
            ivLiveIcon.setImageURI("");
            ivLiveIcon.setVisibility(View.GONE);
        }
        long time = info.getTimeDifference();
        // getTimeDifference is passed to the i18n helper as a relative time, and the helper builds
        // the date text shown.
        txtDate.setText(PPI18nUtils.getI18nApi().createRelativeTimeStringByRelativeTime(time, null));
        // A new listener replaces the old one on each bind, so a recycled row never keeps the
        // previous item's action.
        if (info.getOnlineFlag()) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a LiveListModel from the history entry, using the room uid as the
                    // model's uid, and opens the room with page source 18 and no extra argument.
                    LiveListModel liveListModel = new LiveListModel();
                    liveListModel.setUid(info.getRoomUid());
                    liveListModel.setUsername(info.getUsername());
                    liveListModel.setAvatar(info.getAvatar());
                    liveListModel.setGender(info.getGender());
                    liveListModel.setSignature(info.getSignature());
                    liveListModel.setGrade(info.getGrade());
                    liveListModel.setRoomId(info.getRoomId());
                    liveListModel.setPageFromSource(18);
                    LiveJumpHelper.jumpLiveWatchFromProfile(WatchHistoryViewHolder.getManager(WatchHistoryViewHolder.this).getContext(), liveListModel, null);
                }
            });
        } else {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offline rows open ProfileActivity with the room uid in the "uid" extra,
                    // started from the manager's context.
                    Intent it = new Intent(WatchHistoryViewHolder.getManager(WatchHistoryViewHolder.this).context, ProfileActivity.class);
                    it.putExtra("uid", info.getRoomUid());
                    WatchHistoryViewHolder.getManager(WatchHistoryViewHolder.this).context.startActivity(it);
                }
            });
        }
    }
}
