/*
 * Base view holder for one row of a ranking list. It binds the row's views once at construction,
 * turns a host's money amount into a caption that depends on the rank type, draws the rank number
 * or medal, and routes clicks. The constructors store the rank type and flags before calling
 * initViews, which subclasses extend. RankDefaultHolder's setDatas puts a RankHostModel tag on the
 * item view and a RankItem tag on the live/attention layout. onClick reads those tags back to
 * choose between opening a live room, opening a profile or posting a message through manager.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.widget.VipGradeTagView;

import unnamed.AppDeviceUtils;
import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.AppJumper;
import unnamed.LiveJumpHelper;
import unnamed.Logger6;
import unnamed.OfficialAuthView2;
import unnamed.RankItem;
import unnamed.StringFormatter;
import unnamed.VipCoverView;

public class RankDefaultBaseHolder<T> extends RecyclerHolder<T> implements View.OnClickListener {

    public TextView txtName, txtDes, txtNo, addAttention;
    public PPImageView ivPhoto, ivLiveFlag;
    public ImageView ivGender, icInvisible;
    public OfficialAuthView2 officialAuthView;
    public RankTypeModel typeModel;
    public GradeViewHolder gradeView;
    public VipCoverView vipCoverView;
    public VipGradeTagView vipGrade;
    public String timeZoneTip;
    public View layoutRankLiveAttention;
    /**
     * When true, the live flag, the attention button and their layout are never looked up and stay
     * null, and setNo uses medal numbering instead of offset numbering.
     */
    public boolean needTopThree;

    public RankDefaultBaseHolder(BaseView baseView, View itemView, RankTypeModel typeModel, String timeZoneTip) {
        super(baseView, itemView);
        this.typeModel = typeModel;
        this.timeZoneTip = timeZoneTip;
        initViews(itemView);
    }

    /**
     * Formats the host's money amount as a localized number and fills it into a caption template
     * chosen by comparing typeModel's name with RankType names. ANCHOR rows return an empty string
     * at position 0, which RankDefaultHolder uses to hide the description. LUCKY shares the
     * rank_desc template with any unmatched type. typeModel, its name and the host must be
     * non-null, or this throws.
     */
    public String getDesMessage(RankItem mobel, int position) {
        String strNum = AppDeviceUtils.formatLocalizedNumber(mobel.getHost().getMoneyAmount());

        if (typeModel.getName().equals(RankListManager.RankType.STAR.toString())) {
            return StringFormatter.format(manager.getString(R.string.rank_receive_gift), strNum);
        } else if (typeModel.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            return StringFormatter.format(manager.getString(R.string.contribution_u_money), strNum);
        } else if (typeModel.getName().equals(RankListManager.RankType.WEALTH.toString())) {
            return StringFormatter.format(manager.getString(R.string.rank_wealth_desc), strNum);
        } else if (typeModel.getName().equals(RankListManager.RankType.ANCHOR.toString())) {
            if (position == 0)
                return "";
            else {
                return StringFormatter.format(manager.getString(R.string.rank_hour_before), strNum);
            }
        } else if (typeModel.getName().equals(RankListManager.RankType.LUCKY.toString())) {
            return StringFormatter.format(manager.getString(R.string.rank_desc), strNum);
        } else {
            return StringFormatter.format(manager.getString(R.string.rank_desc), strNum);
        }
    }

    public RankDefaultBaseHolder(BaseView baseView, View itemView, RankTypeModel typeModel, String timeZoneTip, boolean needTopThree) {
        super(baseView, itemView);
        this.typeModel = typeModel;
        this.timeZoneTip = timeZoneTip;
        // Assigned before initViews because initViews reads needTopThree to decide whether to bind
        // the live and attention views; the other constructor leaves it false, so those views are
        // always bound there.
        this.needTopThree = needTopThree;
        initViews(itemView);
    }


    /**
     * Builds the row's avatar URL by appending the _80_80 suffix through ImageUrlUtils;
     * RankGuardHolder builds its own URL with _100_100 instead.
     */
    public String getPhotoAvatar(RankHostModel model) {
        return ImageUrlUtils.appendSuffix(model.getAvatar(), "_80_80");
    }

    /**
     * Hook run from initViews for the description and invisible-icon views; icInvisible may be
     * absent from a layout, so callers null-check it.
     */
    public void initDefault(View itemView) {
        txtDes = itemView.findViewById(R.id.txtDes);

        icInvisible = itemView.findViewById(R.id.icInvisible);
    }

    /**
     * Looks up the shared row views and wraps parts of the row in GradeViewHolder,
     * OfficialAuthView2 and VipCoverView helpers. It runs from the constructor, so overrides
     * execute before subclass constructor bodies. The item view gets this holder as its click
     * listener, so onClick receives whole-row taps.
     */
    public void initViews(View itemView) {

        ivPhoto = itemView.findViewById(R.id.ivPhoto);
        txtName = itemView.findViewById(R.id.txtName);

        ivGender = itemView.findViewById(R.id.ivGender);

        gradeView = new GradeViewHolder(itemView);

        officialAuthView = new OfficialAuthView2(itemView);

        initDefault(itemView);

        itemView.setOnClickListener(this);

        initTxtNo();
        vipCoverView = new VipCoverView(itemView);
        vipGrade = itemView.findViewById(R.id.vipGrade);
        // Live and attention views are only bound when not in top-three mode; with needTopThree
        // they stay null, and RankDefaultHolder.setDatas skips them on the same flag.
        if (!needTopThree) {
            ivLiveFlag = itemView.findViewById(R.id.ivLiveFlag);
            addAttention = itemView.findViewById(R.id.addAttention);
            layoutRankLiveAttention = itemView.findViewById(R.id.layoutRankLiveAttention);
            // The layout may lack this view, so the listener is only attached when it is found.
            if (layoutRankLiveAttention != null) {
                layoutRankLiveAttention.setOnClickListener(this);
            }
        }


    }

    /**
     * Kept separate so the rank-number lookup can be overridden; setNo tolerates a null result.
     */
    public void initTxtNo() {
        txtNo = itemView.findViewById(R.id.txtNo);
    }

    @Override
    public void onClick(View v) {
        // Handles two kinds of tap: the live/attention layout, whose tag is a RankItem, and any
        // other view, whose tag is expected to be a RankHostModel. Any exception is logged and
        // swallowed, so a bad tag or missing host does not propagate out of the click.
        try {
            if (v.getId() == R.id.layoutRankLiveAttention) {
                if (v.getTag() != null && v.getTag() instanceof RankItem) {
                    RankItem rankItem = (RankItem) v.getTag();
                    // A linked-live host jumps to the linked session's uid and room id. Otherwise
                    // a host with a positive room id jumps to its own room. Otherwise the host's
                    // uid is posted to manager as message 10019.
                    if (rankItem.getHost().isShowLianFlag()) {
                        LiveJumpHelper.jumpLiveWatchByJson(manager.getContext(), rankItem.getHost().getLianLiveInfo().getUid(), rankItem.getHost().getLianLiveInfo().getRoomId());
                    } else if (rankItem.getHost().getLiveInfo() != null && rankItem.getHost().getLiveInfo().getRoomId() > 0) {
                        LiveJumpHelper.jumpLiveWatchByJson(manager.getContext(), rankItem.getHost().getUid(), rankItem.getHost().getLiveInfo().getRoomId());
                    } else if (rankItem.getHost() != null) {
                        manager.sendMessage(manager.obtainMessage(10019, Long.valueOf(rankItem.getHost().getUid())));
                    }
                }

            } else {
                // ANCHOR_MONTH and every other rank type take the same steps. The mystery uid from
                // APIConfigs only shows a toast. Other hosts post a ProfileRequest as message 4080
                // while the HalfScreenWindowHolder contribution flag is set, or open the profile
                // directly when it is not.
                if (typeModel.getName().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                    if (v.getTag() != null && v.getTag() instanceof RankHostModel) {
                        RankHostModel hostModel = (RankHostModel) v.getTag();
                        if (hostModel.getUid() == APIConfigs.getMysteryUid()) {
                            manager.showToastShort(R.string.mytery_jump_banned);
                        } else
                            //判断两个排行榜列表
                            if (HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING) {
                                //礼物排行榜列表
                                ProfileRequest request = new ProfileRequest(hostModel.getUid(), true, true);
                                manager.sendMessage(manager.obtainMessage(4080, request));
                            } else {
                                //直播间排行榜
                                AppJumper.openProfile(manager.getContext(), hostModel.getUid());
                            }
                    }
                } else {
                    if (v.getTag() != null && v.getTag() instanceof RankHostModel) {
                        RankHostModel hostModel = (RankHostModel) v.getTag();
                        if (hostModel.getUid() == APIConfigs.getMysteryUid()) {
                            manager.showToastShort(R.string.mytery_jump_banned);
                        } else
                            //判断两个排行榜列表
                            if (HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING) {
                                //礼物排行榜列表
                                ProfileRequest request = new ProfileRequest(hostModel.getUid(), true, true);
                                manager.sendMessage(manager.obtainMessage(4080, request));
                            } else {
                                //直播间排行榜
                                AppJumper.openProfile(manager.getContext(), hostModel.getUid());
                            }
                    }
                }
            }

        } catch (Exception e) {
            Logger6.log(e);
        }


    }

    /**
     * Draws the rank label for a zero-based position. The text is cleared first because holders
     * are recycled and the medal branches set only a background.
     */
    public void setNo(int mPosition) {
        if (txtNo == null) {
            return;
        }
        txtNo.setText("");
        // Enabled types outside top-three mode number from 4: position 0 shows "4" and position 5
        // shows "9", with any background removed.
        if (typeModel != null && typeModel.isEnabled() && !needTopThree) {
            txtNo.setText(String.valueOf(mPosition + 4));
            txtNo.setBackgroundResource(0);
        } else {
            // Otherwise positions 0 to 2 get medal backgrounds with no text, and later positions
            // show position + 1, so position 3 shows "4".
            if (mPosition == 0) {
                txtNo.setBackgroundResource(R.mipmap.contribution_first_logo);
            } else if (mPosition == 1) {
                txtNo.setBackgroundResource(R.mipmap.contribution_second_logo);
            } else if (mPosition == 2) {
                txtNo.setBackgroundResource(R.mipmap.contribution_third_logo);
            } else {
                txtNo.setText(String.valueOf(mPosition + 1));
                txtNo.setBackgroundResource(0);
            }
        }
    }

    /**
     * Passes the auth level with official_width used for both size dimensions.
     */
    public void setOfficialAuthView(int level) {
        officialAuthView.setAuthSize(level, R.dimen.official_width, R.dimen.official_width);
    }
}
