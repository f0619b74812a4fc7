/*
 * Binds one PK ranking row from a RankingPkHostRank.HostInfo and handles its clicks. setDatas
 * passes the item's PK host to setPkData, which switches the row to the ranked layout and fills in
 * the avatar, PK grade, win rate, star count and live badge. It also stores the uid on itemView
 * and the HostInfo on the live icon as view tags. onClick reads those tags back to open a live
 * room, a profile or the mystery-user dialog; the start button either calls a listener supplied
 * through setBackClickListener or starts a live broadcast. showNotInRankView and HideNotInRankView
 * toggle between the unranked prompt and the ranking layout.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.ImageUrlUtils;
import unnamed.LiveJumpHelper;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.RankItem;
import unnamed.StringFormatter;

public class RankPkDetailHolder extends RankDefaultHolder {
    public RankPkDetailHolder(final BaseView manager, View itemView, final RankTypeModel typeModel) {
        super(manager, itemView, typeModel, "");
        this.typeModel = typeModel;
    }

    public PPImageView ivPkGrade;
    private ImageView ivBG;
    private TextView txtPkDesc; // pk胜率
    public TextView txtPkGradeName; // pk等级
    public TextView tvCurrentStartCount; // pk星值

    public PPImageView ivLiveIcon;
    private View layoutPkGrade; // pk等级相关的view合集
    private View txtPkUnRank; // 当前没有排名
    public View layoutNo; // 正常排名式样的布局集合
    private View txtPkStart;

    /**
     * When set, a click on txtPkStart is handed to this listener instead of calling startLive;
     * null keeps the default launch.
     */
    private View.OnClickListener backClickListener;


    @Override
    public void initDefault(View rootView) {
        ivBG = rootView.findViewById(R.id.ivBG);
        ivPkGrade = rootView.findViewById(R.id.ivPkGrade);
        txtPkDesc = rootView.findViewById(R.id.txtPkDesc);
        txtPkGradeName = rootView.findViewById(R.id.txtPkGradeName);
        tvCurrentStartCount = rootView.findViewById(R.id.tvCurrentStartCount);
        layoutPkGrade = rootView.findViewById(R.id.layoutPkGrade);
        txtPkUnRank = rootView.findViewById(R.id.txtPkUnRank);
        layoutNo = rootView.findViewById(R.id.layoutNo);
        ivLiveIcon = rootView.findViewById(R.id.ivLiveIcon);

        txtPkStart = rootView.findViewById(R.id.txtPkStart);
        // findViewById returns null when the layout has no txtPkStart, so it is wired only when
        // found, and later visibility changes check for null the same way.
        if (txtPkStart != null) {
            txtPkStart.setOnClickListener(this);
        }
        ivLiveIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // The live icon is handled first and always returns, so its tag is never parsed as a
            // uid below; it carries a HostInfo only when setPkData saw a room, and the jump uses
            // that host's uid and roomId.
            if (v.getId() == R.id.ivLiveIcon) {
                if (v.getTag() != null && v.getTag() instanceof RankingPkHostRank.HostInfo) {
                    RankingPkHostRank.HostInfo hostInfo = (RankingPkHostRank.HostInfo) v.getTag();
                    LiveJumpHelper.jumpLiveWatchByJson(manager.getContext(), hostInfo.getUid(), hostInfo.getRoomId());
                }
                return;
            }
            // Any other view whose tag is a String is treated as a user id (itemView gets such a
            // tag in setPkData); a non-numeric tag throws NumberFormatException, which the catch
            // below logs.
            if (v.getTag() != null && v.getTag() instanceof String) {
                long uid = Long.parseLong(String.valueOf(v.getTag()));
                // The mystery uid opens a MysteryUserDialog instead of a profile and stops here.
                if (uid == APIConfigs.getMysteryUid()) {
                    new MysteryUserDialog(manager.context, 2).show();
                    return;
                }
                AppJumper.openUserProfile(manager.getContext(), uid);
            }
            // The start button defers to backClickListener when one was set, otherwise it launches
            // a broadcast through startLive.
            if (v.getId() == R.id.txtPkStart) {
                if (null == backClickListener) {
                    startLive("pk_history");
                } else {
                    backClickListener.onClick(v);
                }
            }
        } catch (Exception e) {
            // Failures in parsing or navigation are logged rather than thrown out of the click
            // handler.
            Logger6.logError(e);
        }
    }

    /**
     * 根据当前直播模式和pk开关启动直播
     *
     * @param fromType
     */
    private void startLive(String fromType) {
        //判断pk是否开启
        boolean isPkShow = UserConfigs.isPkShow();
        boolean isVoicePkShow = UserConfigs.isVoicePkShow();
        int liveMode = LiveRoomUtils.getLiveMode();
        // True in mode 1 with voice PK enabled, or in mode 0 with PK turned off. Example: liveMode
        // 0 and isPkShow false gives true and opens the flagged launcher with flag 1; liveMode 0
        // with isPkShow true, or any mode other than 0 or 1, gives false and opens the basic
        // launcher.
        boolean isShowPKVideoLiveBottom = ((liveMode == 1
                && isVoicePkShow) || (liveMode == 0 && !isPkShow));
        if (!isShowPKVideoLiveBottom) {
            LiveJumpHelper.openLiveShowBasicActivity(manager.getContext());
            return;
        }
        LiveJumpHelper.openLiveShowWithFlagBasic(manager.getContext(), 1, true);
    }

    /**
     * Shows the ranking layout and PK grade block and hides the unranked text and start button,
     * the exact inverse of showNotInRankView.
     */
    public void HideNotInRankView() {
        txtPkUnRank.setVisibility(View.GONE);
        if (txtPkStart != null) {
            txtPkStart.setVisibility(View.GONE);
        }
        layoutNo.setVisibility(View.VISIBLE);
        layoutPkGrade.setVisibility(View.VISIBLE);

    }

    /**
     * 没有上榜
     */
    public void showNotInRankView() {
        txtPkUnRank.setVisibility(View.VISIBLE);
        layoutNo.setVisibility(View.GONE);
        layoutPkGrade.setVisibility(View.GONE);
        if (txtPkStart != null) {
            txtPkStart.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setDatas(@NonNull RankItem item, int position) {
        // Rows without PK host data are left unbound, so the view keeps whatever it showed before.
        if (item.getPkHost() == null) {
            return;
        }
        setPkData(item.getPkHost(), position);
    }

    public void setPkData(RankingPkHostRank.HostInfo hostInfo, int position) {
        // Visibility is reset first so that a recycled view last put in the unranked state shows
        // the ranking layout again.
        HideNotInRankView();
        setNo(position);
        // Positions 0 to 2 get a first, second or third place background and showGrade(0); later
        // rows hide the background and show the host's VIP level. Example: position 1 sets the
        // second-place image, while position 5 takes the outer else.
        if (position <= 2) {
            vipCoverView.showGrade(0);
            if (position == 0)
                ivBG.setImageResource(R.mipmap.rank_star_first_photo);
            if (position == 1)
                ivBG.setImageResource(R.mipmap.rank_star_second_photo);
            if (position == 2)
                ivBG.setImageResource(R.mipmap.rank_star_third_photo);
            // Inside this branch only a negative position reaches the else, which hides the
            // background and shows the VIP level, just as for rows past third place.
            if (position >= 0) {
                ivBG.setVisibility(View.VISIBLE);
            } else {
                ivBG.setVisibility(View.INVISIBLE);
                vipCoverView.showGrade(hostInfo.getVipLevel());
            }
        } else {
            ivBG.setVisibility(View.INVISIBLE);
            vipCoverView.showGrade(hostInfo.getVipLevel());
        }
        officialAuthView.showAuth(hostInfo.getOfficialAuth(), R.dimen.official_width, R.dimen.official_width);
        // If the avatar already has this host's uid as its tag, the avatar and PK grade images are
        // not reloaded; otherwise both load and the tag is updated, so the next bind of the same
        // host skips the reload.
        if (ivPhoto.getTag() != null && ivPhoto.getTag() instanceof String && ivPhoto.getTag().equals(String.valueOf(hostInfo.getUid()))) {
            // do nothing.
        } else {
            ivPhoto.setImageURI(ImageUrlUtils.appendSuffix(hostInfo.getUrl(), "_100_100"));
            ivPkGrade.setImageURI(hostInfo.getPkLevelUrl());
            ivPhoto.setTag(String.valueOf(hostInfo.getUid()));
        }
        // The win rate gets a literal percent sign, e.g. 62 becomes "62%", inside the
        // rank_pk_win_rate format string.
        txtPkDesc.setText(StringFormatter.format(manager.getString(R.string.rank_pk_win_rate), hostInfo.getWinrate() + "%"));
        txtName.setText(hostInfo.getName());
        // Gender values below 1 are raised to 1 before the lookup, so 0 maps the same as 1.
        ivGender.setImageResource(AppDeviceUtils.getGenderValue(Math.max(hostInfo.getGender(), 1)));
        // This uid string is the value onClick parses to open the profile.
        itemView.setTag(String.valueOf(hostInfo.getUid()));
        tvCurrentStartCount.setText(String.valueOf(hostInfo.getPkStar())); // 当前pk星值
        txtPkGradeName.setText(hostInfo.getPkLevelName()); // pk等级名称
        if (ivLiveIcon != null) {
            // Only hosts with a positive roomId show the live badge and get the HostInfo tag that
            // onClick uses; any other roomId hides the icon.
            if (hostInfo.getRoomId() > 0) {
                ivLiveIcon.setAutoPlayUrl(R.mipmap.profile_live_flag);
                ivLiveIcon.setVisibility(View.VISIBLE);
                ivLiveIcon.setTag(hostInfo);
            } else {
                ivLiveIcon.setVisibility(View.GONE);
            }
        }

    }

    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    /**
     * In right-to-left layouts layoutNo gets a fixed width of 70dp converted to pixels; otherwise
     * it wraps its content. Its layout params must be LinearLayout.LayoutParams, or the cast
     * throws ClassCastException.
     */
    public void resetLayoutNoWidth() {
        LinearLayout.LayoutParams layotNoParams = (LinearLayout.LayoutParams) layoutNo.getLayoutParams();
        if (CommonUtils.isRtlLayout(manager.getContext())) {
            layotNoParams.width = PixelUtils.dip2px(manager.getContext(), 70.0F);
        } else {
            layotNoParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        layoutNo.setLayoutParams(layotNoParams);
    }
}
