/*
 * Binds a RankCloakingUserModel into a row of the cloaking list, with a toggle on the focus icon.
 * Unlike the search row, the badge uses only getOfficialAuth, the description shows the signature
 * or a default, and the icon stays visible for everyone. A tap works both ways: the confirmation
 * text is the add or the cancel hint depending on the current state. On confirmation the holder
 * flips the flag, redraws the icon and publishes a RankCloakingEvent with 1 for cloaked or 0 for
 * not cloaked.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.RankCloakingUserModel;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.DialogUtils;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.OfficialAuthView2;
import unnamed.RankCloakingEvent;
import unnamed.ReferenceUtil;
import unnamed.StringFormatter;

public class RankCloakingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public RankCloakingUserModel user;

    public PPImageView photoView;
    public TextView nameView;
    public TextView descView;
    public GradeViewHolder gradeView;
    public OfficialAuthView2 officialView;

    public ImageView genderView;
    public ImageView focusView;

    public RankCloakingViewHolder(View itemView) {
        super(itemView);
        photoView = itemView.findViewById(R.id.ivPhoto);
        nameView = itemView.findViewById(R.id.txtName);
        descView = itemView.findViewById(R.id.txtDes);
        focusView = itemView.findViewById(R.id.txtFocus);

        genderView = itemView.findViewById(R.id.ivGender);
        gradeView = new GradeViewHolder(itemView);
        officialView = new OfficialAuthView2(itemView);

        if (focusView != null) {
            focusView.setVisibility(View.VISIBLE);
        }
    }

    public void bind(RankCloakingUserModel item) {
        user = item;

        // The avatar and badge reload only when the tag's raw avatar differs from the model's; the
        // requested image carries the "_80_80" suffix.
        if (photoView.getTag() == null || (photoView.getTag() != null && !user.getAvatar().equals(photoView.getTag()))) {
            String photoUrl = ImageUrlUtils.appendSuffix(user.getAvatar(), "_80_80");
            photoView.setImageURI(Uri.parse(photoUrl));
            officialView.showOfficialAuth(user.getOfficialAuth(), R.dimen.official_width,R.dimen.official_width);
            photoView.setTag(user.getAvatar());
        }
        nameView.setText(user.getUsername());
        genderView.setImageResource(AppDeviceUtils.getGenderValue(user.getGender()));
        gradeView.applySmallStyle(user.getGrade());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppJumper.openUserProfile(itemView.getContext(), user.getUid());
            }
        });

        // A null or empty signature shows the default "other user" string instead.
        descView.setText(TextUtils.isEmpty(item.getSignature()) ? itemView.getContext().getString(R.string.sign_default_other) : item.getSignature());
        focusView.setImageResource( user.isCloaking() ? R.mipmap.ic_checked_purple_24dp : R.mipmap.ic_cloakingset_add );
        focusView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtFocus:
                String title = v.getContext().getString(R.string.hint);
                String content = "";
                // The message is chosen by the state before the tap: not cloaked shows the add
                // hint, cloaked shows the cancel hint.
                if (!user.isCloaking()) {
                    content = StringFormatter.format(v.getContext().getString(R.string.rank_cloaking_add_hint), user.getUsername());
                } else {
                    content = StringFormatter.format(v.getContext().getString(R.string.rank_cloaking_cancel_hint), user.getUsername());
                }
                // leftText holds the ok string and rightText the cancel string. They are passed as
                // (rightText, leftText), so cancel goes third and ok fourth, the same order as in
                // the search row.
                String leftText = v.getContext().getString(R.string.ok);
                String rightText = v.getContext().getString(R.string.cancel);

                new DialogUtils(v.getContext()).showConfirmDialog(title, content, rightText, leftText, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Toggles from the current model state. For example, a cloaked user
                        // becomes not cloaked, gets the add icon and sends the event with 0.
                        user.setCloaking(!user.isCloaking());
                        focusView.setImageResource(user.isCloaking() ? R.mipmap.ic_checked_purple_24dp : R.mipmap.ic_cloakingset_add );
                        ReferenceUtil.release(new RankCloakingEvent(user.getUid(), user.isCloaking() ? 1 : 0));
                    }
                });
                break;
            default:
                break;
        }
    }
}
