/*
 * Binds one host entry of a ranking list to a row view. The constructors call bindViews at once.
 * It finds the child views, attaches click listeners, picks a medal background from groupType, and
 * creates the grade and official-auth binders. bindData fills in the avatar, name, grade,
 * description and brand, and stores the RankItem as a tag on the avatar and on the live/follow
 * layout. onClick reads that tag back to open a profile, a mystery-user dialog or a live room.
 * reset puts the row back to its placeholder state and clears the tags.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.widget.VipGradeTagView;

public class RankAnchorHolder extends BaseHolder implements View.OnClickListener {

    public PPImageView photoView;

    public TextView nameView;

    public GradeViewHolder gradeBinder;

    public TextView descView;

    public OfficialAuthView2 authBinder;

    public ImageView photoBgView;

    public PPImageView pkGradeView;

    public VipGradeTagView brandTagView;

    public PPImageView liveFlagView;

    public TextView attentionView;

    public View liveAttentionLayout;

    public String label;

    /**
     * Set only by the four-argument constructor; it stays null otherwise.
     */
    public String rankKey;

    public RankAnchorHolder(BaseView manager, View view, int groupType) {
        super(manager);
        bindViews(view, groupType);
    }

    public RankAnchorHolder(BaseView manager, View view, int groupType, String key) {
        super(manager);
        this.rankKey = key;
        bindViews(view, groupType);
    }

    public void reset() {
        try {
            // An empty URI clears the avatar image.
            photoView.setImageURI("");
            authBinder.setOfficialAuth(0);
            nameView.setText(R.string.no_guardian);
            gradeBinder.setGradeVisibility(View.GONE);
            descView.setText("");

            if (brandTagView != null) {
                brandTagView.setBrand("");
            }

            if (liveFlagView != null) {
                liveFlagView.setVisibility(View.GONE);
                // attentionView is hidden only when liveFlagView exists.
                attentionView.setVisibility(View.GONE);
            }

            if (photoView != null) {
                // Clearing the tags makes onClick ignore taps and makes the next bindData reload
                // the avatar.
                photoView.setTag(null);
            }
            if (liveAttentionLayout != null) {
                liveAttentionLayout.setTag(null);
            }
        } catch (Exception e) {
            Logger6.log(e);
        }
    }


    public void initGradeBinder(View baseView) {
        gradeBinder = new GradeViewHolder(baseView);
    }

    public void recycle() {
    }


    public void bindDesc(RankTypeModel rankTypeModel, RankHostModel rankHostModel,
                         int position) {

        // The host's money amount is formatted for the locale before it is put into the
        // description.
        descView.setText(buildRankDesc(rankTypeModel, position, AppDeviceUtils.formatLocalizedNumber(rankHostModel.getMoneyAmount())));
    }

    /**
     * 根据不同的榜单构建不同的描述字符串
     *
     * @param rankTypeModel  当前榜单类型模型
     * @param position       数据 index 坐标
     * @param formatedAmount 格式化后的数值
     * @return 构建好的描述信息 String
     */
    public String buildRankDesc(RankTypeModel rankTypeModel, int position, String formatedAmount) {
        // Picks the text by comparing the rank type name with each enum's toString. ANCHOR shows
        // nothing at position 0 and the hourly-gap text elsewhere. WEALTH uses its own text. LUCKY
        // and any other name both use rank_desc.
        if (rankTypeModel.getName().equals(RankListManager.RankType.ANCHOR.toString())) {
            if (position == 0) {
                return "";
            } else {
                return StringFormatter.format(getManager().getString(R.string.rank_hour_before), formatedAmount);
            }
        } else if (rankTypeModel.getName().equals(RankListManager.RankType.WEALTH.toString())) {
            return StringFormatter.format(getManager().getString(R.string.rank_wealth_desc), formatedAmount);
        } else if (rankTypeModel.getName().equals(RankListManager.RankType.LUCKY.toString())) {
            return StringFormatter.format(getManager().getString(R.string.rank_desc), formatedAmount);
        } else {
            return StringFormatter.format(getManager().getString(R.string.rank_desc), formatedAmount);
        }
    }

    public final void bindViews(View view, int groupType) {
        photoView = (PPImageView) view.findViewById(R.id.ivPhoto);
        nameView = (TextView) view.findViewById(R.id.txtName);
        descView = (TextView) view.findViewById(com.belderia.ppim.logic.R.id.txtDes);
        pkGradeView = (PPImageView) view.findViewById(R.id.ivPkGrade);
        photoBgView = (ImageView) view.findViewById(R.id.ivPhotoBg);

        brandTagView = (VipGradeTagView) view.findViewById(R.id.ivBrand);
        liveFlagView = (PPImageView) view.findViewById(R.id.ivLiveFlag);
        attentionView = (TextView) view.findViewById(R.id.addAttention);

        liveAttentionLayout = view.findViewById(R.id.layoutRankLiveAttention);

        if (liveAttentionLayout != null) {
            // The live/follow layout may be absent, so it is wired only when found. photoView is
            // used without a null check, so the row layout must contain ivPhoto.
            liveAttentionLayout.setOnClickListener(this);
        }
        photoView.setOnClickListener(this);

        authBinder = new OfficialAuthView2(view);

        // groupType 0, 1 and 2 choose the first, second and third place backgrounds; any other
        // value leaves photoBgView as it is.
        switch (groupType) {
            case 0:
                photoBgView.setImageResource(R.mipmap.rank_anchor_first_photo);
                break;
            case 1:
                photoBgView.setImageResource(R.mipmap.rank_anchor_second_photo);
                break;
            case 2:
                photoBgView.setImageResource(R.mipmap.rank_anchor_third_photo);
                break;
            default:
                break;
        }

        initGradeBinder(view);
    }


    public void bindData(RankItem rankItem, RankTypeModel rankTypeModel, int position) {
        try {
            // The avatar and auth badge are reloaded only when the tag is null, is not a
            // RankHostModel, or is not equal to rankItem; otherwise that work is skipped.
            if (photoView.getTag() == null || !(photoView.getTag() instanceof RankHostModel)
                    || !photoView.getTag().equals(rankItem)) {
                // The avatar URL gets a "_300_300" suffix added before it is loaded.
                photoView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(rankItem.getHost().getAvatar(), "_300_300")));
                authBinder.setOfficialAuth(rankItem.getHost().getOfficialAuth());
                // onClick reads this tag to find the host, and the check above compares against it
                // on the next bind.
                photoView.setTag(rankItem);
            }
            nameView.setText(rankItem.getHost().getUsername());
            gradeBinder.applySmallStyle(rankItem.getHost().getGrade());
            bindDesc(rankTypeModel, rankItem.getHost(), position);

            if (brandTagView != null) {
                brandTagView.setBrand(rankItem.getHost().getFamilyBrand());
                brandTagView.setFamilyLevel(rankItem.getHost().getFamilyLevel());
            }

            if (liveAttentionLayout != null) {
                // The layout gets the same item as its tag so that onClick can find the host from
                // this view too.
                liveAttentionLayout.setTag(rankItem);
            }

        } catch (Exception e) {
            // An exception here is logged, and the row keeps whatever was bound before it.
            Logger6.log(e);
        }
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void onClick(View view) {
        if (view == photoView) {
            try {
                // Taps before bindData, or after reset has cleared the tag, do nothing.
                if (view.getTag() == null || !(view.getTag() instanceof RankItem)) {
                    return;
                }
                RankItem rankItem = (RankItem) view.getTag();

                // The mystery account's uid opens a dialog instead of the profile.
                if (rankItem.getHost().getUid() == APIConfigs.getMysteryUid()) {
                    MysteryUserDialog dialog = new MysteryUserDialog(getManager().context, 2);
                    dialog.show();
                    return;
                }

                AppJumper.openUserProfile(getManager().getContext(), rankItem.getHost().getUid());
            } catch (Exception e) {
                Logger6.log(e);
            }
        } else if (view == liveAttentionLayout) {
            try {
                if (view.getTag() == null || !(view.getTag() instanceof RankItem)) {
                    return;
                }
                RankItem rankItem = (RankItem) view.getTag();
                // When the linked-live flag is set, it takes priority and opens the linked live's
                // uid and room instead of the host's own.
                if (rankItem.getHost().isShowLianFlag()) {
                    LiveJumpHelper.jumpLiveWatchByJson(getManager().getContext(), rankItem.getHost().getLianLiveInfo().getUid(), rankItem.getHost().getLianLiveInfo().getRoomId());
                    return;
                }

                // The host's own room is opened only when its roomId is above 0; otherwise the
                // manager gets message 10019 with the host uid.
                if (rankItem.getHost().getLiveInfo() != null && rankItem.getHost().getLiveInfo().getRoomId() > 0) {
                    LiveJumpHelper.jumpLiveWatchByJson(getManager().getContext(), rankItem.getHost().getUid(), rankItem.getHost().getLiveInfo().getRoomId());
                } else if (rankItem.getHost() != null) {
                    getManager().sendMessage(getManager().obtainMessage(10019, rankItem.getHost().getUid()));
                }

            } catch (Exception e) {
                Logger6.log(e);
            }
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
