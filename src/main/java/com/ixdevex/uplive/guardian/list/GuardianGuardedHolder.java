/*
 * Binds one guarded-host row of a guardian list from a GuardHost: avatar, name, gender,
 * guard-level name and border, a guard-star marker and a remaining-time line. initView runs from
 * the constructor, finds the views and makes this holder the click listener for the avatar and the
 * pay button. setDatas stores each clickable view's payload as its tag, and onClick reads it back.
 * The avatar carries the GuardHost, used to open a profile, and the pay button carries the uid,
 * posted to the manager as a message.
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
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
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

public class GuardianGuardedHolder extends RecyclerHolder<MallGiftGuardWithGradeListInfo.GuardHost> implements View.OnClickListener {

    public PPImageView avatar;
    public TextView name;
    public OfficialAuthView2 officialAuth;
    public ImageView gender;
    public TextView timeLimit;
    public GradeViewHolder badgeHelper;
    public TextView guardianName;
    public View guardianStar;
    public PPImageView guardianBorder;
    public VipGradeTagView vipGrade;
    public TextView payButton;

    public GuardianGuardedHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void setDatas(@NonNull MallGiftGuardWithGradeListInfo.GuardHost data) {
        super.setDatas(data);
        avatar.setTag(data);
        avatar.setImageURI(ImageUrlUtils.appendSuffix(data.getUrl(), "_50_50"));

        officialAuth.setAuth(data.getOfficialAuth(), R.dimen.official_width, R.dimen.official_width);


        name.setText(data.getName());

        // Gender values below 1 are looked up as 1, so 0 is treated the same as 1.
        gender.setImageResource(AppDeviceUtils.getGenderValue(Math.max(1, data.getGender())));
        // The config for this guard level may be absent; the guardian name and border are then set
        // to empty strings.
        GuardianResourceConfigs mGuardianResourceConfigs = LiveConfigs.getGuardianResource(data.getGuardLevel());

        guardianName.setText(mGuardianResourceConfigs != null ? mGuardianResourceConfigs.getGuardName() : "");

        guardianBorder.setImageURI(mGuardianResourceConfigs != null ? mGuardianResourceConfigs.getGuardBorderUrlBig() : "");
        payButton.setTag(data.getUid());

        if (!TextUtils.isEmpty(data.getGuardStarText())) {
            guardianStar.setVisibility(View.VISIBLE);
        } else {
            guardianStar.setVisibility(View.GONE);
        }

        // timeLeft is shown divided by 10. The plural form uses the integer quotient and the
        // highlighted text uses the one-decimal value, so 25 gives quantity 2 and the text "2.5".
        if (data.getTimeLeft() > 0) {
            highlightTime(StringFormatter.formatPluralWithArgs(R.plurals.pack_remain_day, data.getTimeLeft() / 10, formatTimeLeft(data.getTimeLeft())), formatTimeLeft(data.getTimeLeft()));
        } else if (data.getTimeLeft() == 0) {
            timeLimit.setText(R.string.time_dead);
        } else {
            //已经过期
            int days = -data.getTimeLeft() / 10;
            // e.g. timeLeft -35 gives days 3 and highlighted text "3", the whole-day count that the
            // formatted template contains.
            highlightTime((StringFormatter.formatPlural(R.plurals.ferrari_expired_tpl_copy, days)), formatTimeLeft(days * 10L));
        }
    }

    public final void highlightTime(String timeStr, String date) {
        try {
            // If date does not occur in timeStr, start is -1 and setSpan throws; the catch logs it
            // and timeLimit is left unchanged.
            int start = timeStr.indexOf(date);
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
        name = itemView.findViewById(R.id.txtName);
        gender = itemView.findViewById(R.id.ivGender);
        badgeHelper = new GradeViewHolder(itemView);
        vipGrade = itemView.findViewById(R.id.vipGrade);
        guardianName = itemView.findViewById(R.id.txtGuardianName);
        guardianStar = itemView.findViewById(R.id.txtGuardianStar);
        guardianBorder = itemView.findViewById(R.id.ivGuardianBorder);
        timeLimit = itemView.findViewById(R.id.txtTimeLimit);
        payButton = itemView.findViewById(R.id.txtGuardianPay);
        // Both listeners route to onClick, which tells the two views apart by id.
        payButton.setOnClickListener(this);
        avatar.setOnClickListener(this);

        officialAuth = new OfficialAuthView2(itemView);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivUserAvatar:
                MallGiftGuardWithGradeListInfo.GuardHost guardInfo = (MallGiftGuardWithGradeListInfo.GuardHost) v.getTag();
                if (guardInfo == null) return;
                AppJumper.openProfile(manager.getContext(), guardInfo.getUid());
                break;
            case R.id.txtGuardianPay:
                // Message 19010 carries the uid that setDatas stored as the pay button's tag, for
                // the manager to handle.
                manager.sendMessage(manager.obtainMessage(19010, payButton.getTag()));
                break;
        }
    }

    /**
     * 格式化剩余时间
     *
     * @param seconds 剩余时间，显示时除以 10
     */
    public final String formatTimeLeft(long seconds) {
        // The pattern "0.#" prints at most one decimal and drops a zero one: 25 gives "2.5", 30
        // gives "3" and 7 gives "0.7".
        DecimalFormat df = new DecimalFormat("0.#");

        return df.format(seconds / 10.0);
    }
}
