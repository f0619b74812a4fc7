/*
 * Fills a standard ranking row from a RankItem, on top of the views and click routing that
 * RankDefaultBaseHolder sets up. setDatas binds the avatar, VIP and family tags, official badge,
 * frame, name, gender, grade, caption and rank number, then decides what the live/attention area
 * shows. It also stores the host on the item view and the RankItem on the live/attention layout,
 * which the base onClick reads to route taps.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import unnamed.AppDeviceUtils;
import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.RankItem;
import unnamed.UserSession;

public class RankDefaultHolder extends RankDefaultBaseHolder<RankItem> implements View.OnClickListener {


    public RankDefaultHolder(BaseView baseView, View itemView, RankTypeModel typeModel, String timeZoneTip) {
        super(baseView, itemView, typeModel, timeZoneTip);
    }


    public RankDefaultHolder(BaseView baseView, View itemView, RankTypeModel typeModel, String timeZoneTip, boolean needTopThree) {
        super(baseView, itemView, typeModel, timeZoneTip, needTopThree);
    }


    @Override
    public void setDatas(@NonNull RankItem model, int mPosition) {
        // A row without a host is left untouched, so a recycled holder keeps whatever it showed
        // before.
        if (model.getHost() == null) {
            return;
        }
        // The avatar view's tag holds the uid string of the last loaded image. The image is
        // reloaded only when the uid differs, so rebinding the same host does not load it again.
        if (ivPhoto.getTag() == null || !(ivPhoto.getTag() instanceof String) || !String.valueOf(ivPhoto.getTag()).equals(String.valueOf(model.getHost().getUid()))) {
            ivPhoto.setImageURI(Uri.parse(getPhotoAvatar(model.getHost())));
            ivPhoto.setTag(String.valueOf(model.getHost().getUid()));
        }
        if (vipGrade != null) {
            vipGrade.setGrade(model.getHost().getVipLevel());
            vipGrade.setBrand(model.getHost().getFamilyBrand());
            vipGrade.setFamilyLevel(model.getHost().getFamilyLevel());
        }

        // The host's officialAuth is the default, but an entry with id 30 in the auth list
        // overrides it. The loop stops at the first match, and an empty or missing list keeps the
        // default.
        int officialAuth = model.getHost().getOfficialAuth();
        List<ProfileInfoOuterClass.OfficialAuthInfo> datas = model.getHost().getOfficialAuthLists();
        if (CommonUtils.isListNotEmpty(datas)) {
            for (ProfileInfoOuterClass.OfficialAuthInfo officialAuthInfo : datas) {
                if (officialAuthInfo.getOfficialAuthId() == 30) {
                    officialAuth = officialAuthInfo.getOfficialAuthId();
                    break;
                }
            }
        }
        setOfficialAuthView(officialAuth);

        if (vipCoverView != null) {
            vipCoverView.showFrameById(model.getHost().getVipLevel(), model.getHost().getAvatarFrame());
        }

        // The base onClick reads this back and treats a RankHostModel tag as the profile to open.
        itemView.setTag(model.getHost());
        txtName.setText(model.getHost().getUsername());
        ivGender.setImageResource(AppDeviceUtils.getGenderValue(model.getHost().getGender()));
        gradeView.applySmallStyle(model.getHost().getGrade());

        if (icInvisible != null) {
            if (model.getHost().isInvisible()) {
                icInvisible.setVisibility(View.VISIBLE);
            } else {
                icInvisible.setVisibility(View.GONE);
            }
        }

        // 设置描述文字内容
        txtDes.setText(Html.fromHtml(getDesMessage(model, mPosition)));

        // The caption is parsed as HTML, and the description is hidden when the result is empty,
        // as it is for ANCHOR rows at position 0.
        if (!TextUtils.isEmpty(txtDes.getText().toString())) {
            txtDes.setVisibility(View.VISIBLE);
        } else {
            txtDes.setVisibility(View.GONE);
        }
        // 设置编号
        setNo(mPosition);

        // The base onClick reads this RankItem tag for the live/attention tap. The user's own row
        // hides the area. For ANCHOR and WEALTH it shows a linked-live flag, a live flag when the
        // room id is positive, or else the attention button. Other rank types leave the area's
        // visibility as it was.
        if (!needTopThree && layoutRankLiveAttention != null) {
            layoutRankLiveAttention.setTag(model);
            if (model.getHost().getUid() == UserSession.getUserId()) {
                layoutRankLiveAttention.setVisibility(View.GONE);
            } else if (RankListManager.RankType.ANCHOR.toString().equals(typeModel.getName()) ||
                    RankListManager.RankType.WEALTH.toString().equals(typeModel.getName())) {
                layoutRankLiveAttention.setVisibility(View.VISIBLE);
                if (model.getHost().isShowLianFlag()) {
                    ivLiveFlag.setAutoPlayUrl(R.mipmap.profile_live_flag_lian);
                    ivLiveFlag.setVisibility(View.VISIBLE);
                    addAttention.setVisibility(View.GONE);
                } else if (model.getHost().getLiveInfo() != null && model.getHost().getLiveInfo().getRoomId() > 0) {
                    ivLiveFlag.setAutoPlayUrl(R.mipmap.profile_live_flag);
                    ivLiveFlag.setVisibility(View.VISIBLE);
                    addAttention.setVisibility(View.GONE);
                } else {
                    ivLiveFlag.setVisibility(View.GONE);
                    if (RankListManager.RankType.ANCHOR.toString().equals(typeModel.getName())) {
                        addAttention.setVisibility(View.VISIBLE);
                    } else {
                        addAttention.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // In light style, recommended lists switch to a white row with a black name and a black
        // description at alpha 125 of 255, roughly half opacity.
        if (DebugConfig2.isLightStyle() && typeModel.isRecommended() && itemView != null && txtName != null && txtDes != null) {
            itemView.setBackgroundColor(0xFFFFFFFF);
            txtName.setTextColor(0xFF000000);
            txtDes.setTextColor(Color.argb(125, 0, 0, 0));
        }
    }
}
