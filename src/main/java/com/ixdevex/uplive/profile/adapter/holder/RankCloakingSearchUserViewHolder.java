/*
 * Binds a RankCloakingUserModel from search results into a row and lets the user add that person
 * to the cloaking list. bind stores the model in user, which both click handlers read at click
 * time. The avatar and badge refresh only when the avatar changes, and the focus icon shows
 * whether the person is already added; it is hidden on the signed-in user's own row. Tapping the
 * icon on a person who is not cloaked asks for confirmation, then marks them cloaked, redraws the
 * icon and publishes a RankCloakingEvent with 1. Taps on rows already cloaked are ignored, so this
 * screen can only add.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.DialogUtils;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.OfficialAuthView2;
import unnamed.RankCloakingEvent;
import unnamed.ReferenceUtil;
import unnamed.StringFormatter;
import unnamed.UserSession;

public class RankCloakingSearchUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Last model passed to bind. The click listeners read this field when clicked, not the model
     * from when they were created.
     */
    public RankCloakingUserModel user;

    public PPImageView photoView;
    public TextView nameView;
    public TextView descView;
    public GradeViewHolder gradeView;
    public OfficialAuthView2 officialView;

    public ImageView genderView;
    public ImageView focusView;

    public RankCloakingSearchUserViewHolder(View itemView) {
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

        // Same reload guard as in other holders: the image and badge change only when the stored
        // raw avatar differs. The URL requested here uses the "_80_80" suffix.
        if (photoView.getTag() == null || (photoView.getTag() != null && !user.getAvatar().equals(photoView.getTag()))) {
            String photoUrl = ImageUrlUtils.appendSuffix(user.getAvatar(), "_80_80");
            photoView.setImageURI(Uri.parse(photoUrl));
            int officialAuthId = user.getOfficialAuth();
            // The first entry with auth id 30 in the list takes precedence over getOfficialAuth;
            // if none matches, the single value is used.
            if (CommonUtils.isListNotEmpty(user.getOfficialAuthLists())) {
                for (ProfileInfoOuterClass.OfficialAuthInfo item2 : user.getOfficialAuthLists()) {
                    if (item2.getOfficialAuthId() == 30) {
                        officialAuthId = item2.getOfficialAuthId();
                        break;
                    }
                }
            }
            officialView.showOfficialAuth(officialAuthId, R.dimen.official_width,R.dimen.official_width);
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

        // The description line shows the user's code rather than a signature.
        descView.setText(user.getUpliveCode());
        focusView.setVisibility(View.VISIBLE);
        //隐藏对自己的隐身操作
        if (item.getUid() == UserSession.getUserId()) {
            focusView.setVisibility(View.GONE);
        } else {
            focusView.setVisibility(View.VISIBLE);
        }
        focusView.setOnClickListener(this);
        focusView.setImageResource(user.isCloaking() ? R.mipmap.ic_checked_purple_24dp : R.mipmap.ic_cloakingset_add);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtFocus:
                // Already cloaked users are left alone; removal is not offered from this row.
                if (user.isCloaking()) {
                    return;
                }
                // Arguments are title, the add-hint message formatted with the username, the
                // cancel text, the ok text, null, and the listener that applies the change.
                new DialogUtils(v.getContext()).showConfirmDialog(
                        v.getContext().getString(R.string.hint),
                        StringFormatter.format(
                                v.getContext().getString(R.string.rank_cloaking_add_hint),
                                user.getUsername()),
                        v.getContext().getString(R.string.cancel),
                        v.getContext().getString(R.string.ok),
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The model is updated before the icon and event, so a later bind
                                // of this row shows the checked icon.
                                user.setCloaking(true);
                                focusView.setImageResource(R.mipmap.ic_checked_purple_24dp);
                                ReferenceUtil.release(new RankCloakingEvent(user.getUid(), 1));
                            }
                        });
            default:
                break;
        }
    }
}
