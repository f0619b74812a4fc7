/*
 * Binds a guard ranking row: the rank medal or number, background art for the first three
 * positions, avatar, name, grade, gender and guardian value, plus a horizontal strip of guard
 * users' avatars. initViews extends the base lookup with the guard views and builds the strip's
 * adapter over a list this holder owns. setDatas refills that list in place and notifies the
 * adapter. Taps are handled by this class's own onClick, which uses the avatar's uid tag to open a
 * profile or, for the mystery uid, a dialog.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankGuardianPhotoAdapter;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.proto.RankingGuardWithGradeHostList;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.Logger6;
import unnamed.RankItem;
import unnamed.StringFormatter;

public class RankGuardHolder extends RankDefaultHolder {

    public TextView txtGuardianValue;
    public RecyclerView gridGuardianAvatar;
    public ImageView ivBg;
    public RankGuardianPhotoAdapter photoAdapter;
    /**
     * Backing list shared with photoAdapter; it is cleared and refilled rather than replaced, so
     * the adapter keeps the same instance.
     */
    public List<RankingGuardWithGradeHostList.guardUserInfo> guardUserInfos;
    public GradeViewHolder layoutNameView;

    public RankGuardHolder(BaseView baseView, View itemView, RankTypeModel typeModel, String timeZoneTip) {
        super(baseView, itemView, typeModel, timeZoneTip);
        this.typeModel = typeModel;
        initViews(itemView);
    }

    /**
     * Fills the localized money amount into the guard_price template.
     */
    public String formatGuardPrice(RankHostModel value, int mPosition) {
        String strNum = AppDeviceUtils.formatLocalizedNumber(value.getMoneyAmount());

        return StringFormatter.format(manager.getString(R.string.guard_price), strNum);
    }

    @Override
    public void initViews(View itemView) {
        super.initViews(itemView);
        ivBg = (ImageView) itemView.findViewById(R.id.ivBG);
        txtGuardianValue = (TextView) itemView.findViewById(R.id.txtGuardianValue);
        gridGuardianAvatar = (RecyclerView) itemView.findViewById(R.id.gridGuardianAvatar);
        layoutNameView = new GradeViewHolder(itemView.findViewById(R.id.layoutName));


        // The avatar strip scrolls horizontally inside the row.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        gridGuardianAvatar.setLayoutManager(layoutManager);
        guardUserInfos = new ArrayList<>();
        photoAdapter = new RankGuardianPhotoAdapter(manager, guardUserInfos);
        gridGuardianAvatar.setAdapter(photoAdapter);
        //设置状态点击查看资料
        ivPhoto.setOnClickListener(this);
        // Row width is fixed to the activity's safe width from AppDeviceUtils, and the height
        // wraps its content.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(AppDeviceUtils.getSafeActivityWidth(manager.getContext()), FrameLayout.LayoutParams.WRAP_CONTENT));


    }

    @Override
    public void onClick(View v) {
        // Replaces the base click routing: only views tagged with a String act, and setDatas gives
        // the avatar the host uid as its tag. A tag that is not a number throws inside the try and
        // is only logged.
        try {
            if (v.getTag() != null && v.getTag() instanceof String) {
                String tag = String.valueOf(v.getTag());
                long userId = Long.parseLong(tag);
                // The mystery uid from APIConfigs opens MysteryUserDialog instead of a profile.
                if (userId == APIConfigs.getMysteryUid()) {
                    //点击了神秘人
                    MysteryUserDialog dialog = new MysteryUserDialog(manager.context, 2);
                    dialog.show();
                } else {
                    //正常的人
                    AppJumper.openProfile(manager.getContext(), userId);
                }
            }
        } catch (Exception e) {
            Logger6.log(e);
        }
    }


    @Override
    public void setDatas(@NonNull RankItem rankItem, int mPosition) {
        // The parent setDatas is not called, so all binding happens below and the item-view and
        // live/attention tags are not set here.
        if (rankItem.getHost() == null) {
            return;
        }
        // 设置编号
        setNo(mPosition);
        vipGrade.setGrade(rankItem.getHost().getVipLevel());
        // Positions 0 to 2 show medal background art and pass VIP grade 0 to the cover. Later rows
        // hide the art with INVISIBLE, which keeps its space, and show the host's VIP level.
        if (mPosition <= 2) {
            vipCoverView.showGrade(0);
            if (mPosition == 0) {
                ivBg.setImageResource(R.mipmap.rank_star_first_photo);
            }
            if (mPosition == 1) {
                ivBg.setImageResource(R.mipmap.rank_star_second_photo);
            }
            if (mPosition == 2) {
                ivBg.setImageResource(R.mipmap.rank_star_third_photo);
            }
            ivBg.setVisibility(View.VISIBLE);
        } else {
            ivBg.setVisibility(View.INVISIBLE);
            vipCoverView.showGrade(rankItem.getHost().getVipLevel());
        }

        // Unlike RankDefaultHolder, the badge uses only the host's officialAuth, without the
        // auth-list override.
        officialAuthView.setAuthSize(rankItem.getHost().getOfficialAuth(), R.dimen.official_width, R.dimen.official_width);

        // Same uid-tag check as the parent, but with the _100_100 suffix; the tag is also what
        // onClick parses.
        if (ivPhoto.getTag() == null || !(ivPhoto.getTag() instanceof String) || !ivPhoto.getTag().equals(String.valueOf(rankItem.getHost().getUid()))) {
            ivPhoto.setImageURI(ImageUrlUtils.appendSuffix(rankItem.getHost().getAvatar(), "_100_100"));
            ivPhoto.setTag(String.valueOf(rankItem.getHost().getUid()));
        }

        txtName.setText(rankItem.getHost().getUsername());
        layoutNameView.applySmallStyle(rankItem.getHost().getGrade());

        // Gender values below 1 are raised to 1, so a gender of 0 shows the icon for 1.
        ivGender.setImageResource(AppDeviceUtils.getGenderValue(Math.max(rankItem.getHost().getGender(), 1)));
        txtGuardianValue.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(rankItem.getHost().getGuardVal(), null));
        // The list is cleared on both paths, so a recycled row does not show the previous host's
        // guard avatars; a null or empty list leaves the strip empty.
        if (CommonUtils.isListNotEmpty(rankItem.getHost().getGuardUserInfos())) {
            guardUserInfos.clear();
            guardUserInfos.addAll(rankItem.getHost().getGuardUserInfos());
            photoAdapter.notifyDataSetChanged();
        } else {
            guardUserInfos.clear();
            photoAdapter.notifyDataSetChanged();
        }


    }

}
