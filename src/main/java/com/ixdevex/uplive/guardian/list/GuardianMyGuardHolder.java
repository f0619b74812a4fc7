/*
 * Binds one row of the user's own guardian list from a GuardInfo: avatar, a guard-level border,
 * name, gender, a guard-star marker and a remaining-time line. The constructor reads the edge
 * padding before initView finds the views and makes the rank layout the only clickable view.
 * setDatas stores the GuardInfo as the rank layout's tag. onClick reads it back and shows a dialog
 * for the mystery uid, or opens the user's profile otherwise. Inside a ProfileActivity, the row
 * padding also depends on the row's position in the list.
 */
package com.ixdevex.uplive.guardian.list;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;
import com.ixdevex.uplive.widget.VipGradeTagView;

import java.text.DecimalFormat;

import unnamed.BaseView;
import unnamed.StringFormatter;
import unnamed.AppDeviceUtils;
import unnamed.ImageUrlUtils;
import unnamed.LiveConfigs;
import unnamed.GradeViewHolder;
import unnamed.AppJumper;
import unnamed.Logger6;
import unnamed.OfficialAuthView2;
import unnamed.HolderManager;

public class GuardianMyGuardHolder extends RecyclerHolder<MallGiftGuardWithGradeListInfo.GuardInfo> implements View.OnClickListener {

    public PPImageView avatar;
    public PPImageView borderAvatar;
    public PPImageView borderAvatarStar;
    public ImageView gender;
    public TextView nameView;
    public TextView timeLimit;
    public GradeViewHolder badgeHelper;
    public OfficialAuthView2 officialAuth;
    public VipGradeTagView vipGrade;
    public View rankLayout;
    public View guardianStar;
    public int edgePadding;

    public GuardianMyGuardHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        // Read before initView so setDatas can size paddings; with this as the unit, the last row
        // gets five units of bottom space.
        edgePadding = manager.getContext().getResources().getDimensionPixelOffset(R.dimen.fifteen_dp);
        initView(itemView);
    }

    @Override
    public void setDatas(@NonNull MallGiftGuardWithGradeListInfo.GuardInfo data, int curPos, int size) {
        super.setDatas(data);
        rankLayout.setTag(data);
        avatar.setImageURI(ImageUrlUtils.appendSuffix(data.getUrl(), "_50_50"));

        officialAuth.setAuth(data.getOfficialAuth(), R.dimen.official_width, R.dimen.official_width);
        GuardianResourceConfigs mGuardianResourceConfigs = LiveConfigs.getGuardianResource(data.getGuardLevel());

        // Only one of the two border images is filled: the star border when the user is a guard
        // star, the middle border otherwise. The other is cleared so a recycled row does not keep
        // an earlier image.
        if (mGuardianResourceConfigs != null) {
            if (data.getIsGuardStar()) {
                borderAvatarStar.setImageURI(mGuardianResourceConfigs.getGuardBorderUrlStar());
                borderAvatar.setImageURI("");
            } else {
                borderAvatarStar.setImageURI("");
                borderAvatar.setImageURI(mGuardianResourceConfigs.getGuardBorderMiddle());
            }
        } else {
            borderAvatarStar.setImageURI("");
            borderAvatar.setImageURI("");
        }

        nameView.setText(data.getName());

        // Gender values below 1 are looked up as 1.
        gender.setImageResource(AppDeviceUtils.getGenderValue(Math.max(1, data.getGender())));

        // timeLeft is shown divided by 10. The plural quantity is the integer quotient and the
        // highlighted text is the one-decimal value, so 25 gives quantity 2 and "2.5"; if that
        // text is not in the plural string, highlightTime shows the string plain.
        if (data.getTimeLeft() > 0) {
            highlightTime((StringFormatter.formatPlural(R.plurals.pack_remain_day, data.getTimeLeft() / 10)), formatTimeLeft(data.getTimeLeft()));
        } else if (data.getTimeLeft() == 0) {
            timeLimit.setText(R.string.time_dead);
        } else {
            //已经过期
            int days = -data.getTimeLeft() / 10;
            // The highlighted value is the negated timeLeft over 10, while the plural uses whole
            // days, so -35 gives days 3 and the text "3.5".
            highlightTime((StringFormatter.formatPlural(R.plurals.ferrari_expired_tpl_copy, days)), formatTimeLeft(-data.getTimeLeft()));
        }

        if (!TextUtils.isEmpty(data.getGuardStarText())) {
            this.guardianStar.setVisibility(View.VISIBLE);
        } else {
            this.guardianStar.setVisibility(View.GONE);
        }
        // Padding is changed only when the host is a ProfileActivity. The last row (curPos + 1 ==
        // size, e.g. curPos 3 of 4) gets five times the edge padding below it and every other row
        // gets none, which also resets recycled rows.
        if (manager.getContext() instanceof ProfileActivity) {
            if (size == curPos + 1) {
                rankLayout.setPadding(edgePadding, 0, edgePadding, edgePadding * 5);
            } else {
                rankLayout.setPadding(edgePadding, 0, edgePadding, 0);
            }
        }
    }

    public final void highlightTime(String timeStr, String date) {
        try {
            // If date is not in timeStr, timeStr is shown without the highlight.
            int start = timeStr.indexOf(date);
            if (start < 0) {
                if (timeLimit != null) {
                    timeLimit.setText(timeStr);
                }
                return;
            }
            int end = start + date.length();
            SpannableStringBuilder style = new SpannableStringBuilder(timeStr);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#7E43FF")), start, end,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (timeLimit != null) {
                timeLimit.setText(style);
            }

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        avatar = itemView.findViewById(R.id.ivUserAvatar);
        borderAvatar = itemView.findViewById(R.id.ivUserBorderAvatar);
        borderAvatarStar = itemView.findViewById(R.id.ivUserBorderAvatarStar);
        nameView = itemView.findViewById(R.id.txtName);
        gender = itemView.findViewById(R.id.ivGender);
        badgeHelper = new GradeViewHolder(itemView);
        vipGrade = itemView.findViewById(R.id.vipGrade);
        timeLimit = itemView.findViewById(R.id.txtTimeLimit);
        guardianStar = itemView.findViewById(R.id.txtGuardianStar);
        rankLayout = itemView.findViewById(R.id.layoutGuardRank);
        rankLayout.setOnClickListener(this);
        officialAuth = new OfficialAuthView2(itemView);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutGuardRank:
                MallGiftGuardWithGradeListInfo.GuardInfo guardInfo = (MallGiftGuardWithGradeListInfo.GuardInfo) v.getTag();
                if (guardInfo == null) return;
                // The mystery uid opens a MysteryUserDialog of type 2 instead of a profile.
                if (guardInfo.getUid() == APIConfigs.getMysteryUid()) {
                    new MysteryUserDialog(manager.context, 2).show();
                } else {
                    AppJumper.openProfile(manager.getContext(), guardInfo.getUid());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 格式化剩余时间
     *
     * @param seconds 剩余时间，显示时除以 10
     */
    public final String formatTimeLeft(long seconds) {
        // The pattern "0.#" gives at most one decimal and drops a trailing zero: 35 gives "3.5"
        // and 30 gives "3".
        DecimalFormat df = new DecimalFormat("0.#");

        return df.format(seconds / 10.0);
    }
}
