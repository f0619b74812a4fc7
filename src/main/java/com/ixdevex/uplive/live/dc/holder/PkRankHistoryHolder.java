/*
 * Binds one PK history record to a list row. It shows the result with its own color, the PK type,
 * and a description chosen from the mode, winning streak and bonus. It also shows the time, both
 * avatars, the grade and the two fight scores. setDatas tags each avatar with its user id, and
 * onClick reads that tag back to open the matching profile. Views are looked up once in initView,
 * which the constructor calls, so every field is set before setDatas runs.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.PkRankHistoryModel;

import unnamed.HolderManager;
import unnamed.ImageUrlUtils;
import unnamed.LiveJumpHelper;
import unnamed.StringFormatter;
import unnamed.TimeFormatter;
import unnamed.BaseView;

public class PkRankHistoryHolder extends RecyclerHolder<PkRankHistoryModel> implements View.OnClickListener {
    public TextView resultText;
    public TextView pkTypeText;
    public TextView descText;
    public TextView timeText;
    public PPImageView userPhoto;
    public PPImageView hostPhoto;
    public TextView hostNameText;
    public PPImageView gradeIcon;
    public TextView gradeNameText;
    public TextView expText;
    public TextView starCountText;

    public PkRankHistoryHolder(BaseView holderManager, View itemView) {
        super(holderManager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {
        resultText = (TextView) itemView.findViewById(R.id.txtPkResult);
        pkTypeText = (TextView) itemView.findViewById(R.id.txtPkType);
        timeText = (TextView) itemView.findViewById(R.id.txtTime);
        userPhoto = itemView.findViewById(R.id.ivPkUserPhoto);
        hostPhoto = itemView.findViewById(R.id.ivPkHostPhoto);
        hostNameText = itemView.findViewById(R.id.txtPkHostName);
        gradeIcon = (PPImageView) itemView.findViewById(R.id.ivPkGrade);
        gradeNameText = (TextView) itemView.findViewById(R.id.txtPkGradeName);
        expText = itemView.findViewById(R.id.txtPkExp);
        descText = itemView.findViewById(R.id.txtPkDesc);
        starCountText = itemView.findViewById(R.id.tvCurrentStartCount);
        // Listeners are attached only once. The id they use comes from the tag that setDatas sets
        // for each bound record.
        userPhoto.setOnClickListener(this);
        hostPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Before any record is bound the tag is null, and unboxing it would throw, so the click is
        // ignored.
        if(v.getTag() == null) return;
        // The cast unboxes the tag, so it must hold a Long; setDatas stores getZuid or getUid
        // here.
        long uuid  = (long) v.getTag();
        LiveJumpHelper.openProfileById(manager.getContext(), uuid);
    }


    @Override
    public void setDatas(@NonNull PkRankHistoryModel data) {
        // Without history info nothing is updated, so the views keep whatever they last showed.
        if (data.getPkHistoryInfo() == null) {
            return;
        }

        // pk result: 0 win, 1 fail, otherwise draw
        if (data.getPkHistoryInfo().getPkResult() == 0) {
            resultText.setText(R.string.pk_win);
            resultText.setTextColor(manager.getColor(R.color.color_pk_win));
        } else if (data.getPkHistoryInfo().getPkResult() == 1) {
            resultText.setText(R.string.pk_fail);
            resultText.setTextColor(manager.getColor(R.color.color_pk_fail));
        } else {
            resultText.setText(R.string.pk_draw);
            resultText.setTextColor(manager.getColor(R.color.color_pk_draw));
        }

        String pattern;
        // pk model: 0 invite, otherwise match
        if (data.getPkHistoryInfo().getPkModel() == 0) {
            // A revenge flag picks the revenge wording in both modes.
            if (data.getPkHistoryInfo().getIsRevenge()) {
                pkTypeText.setText(R.string.pk_model_invite_revenge);
            } else {
                pkTypeText.setText(R.string.live_pk_partten_invite);
            }
            // Invite rows never show a description.
            descText.setText("");
        } else {
            if (data.getPkHistoryInfo().getIsRevenge()) {
                pkTypeText.setText(R.string.pk_model_match_revenge);
            } else {
                pkTypeText.setText(R.string.live_pk_partten_match);
            }
            // A positive previous streak with a loss or draw fills the result pattern with the
            // streak count. For example, streak 3 gives the pattern with 3, while streak 1 passes
            // an empty string so no number appears.
            if (data.getPkHistoryInfo().getZLastWinningStreak() > 0) {
                if (data.getPkHistoryInfo().getPkResult() == 0) {
                    // A win shows the other-run text only when there is no positive bonus;
                    // otherwise the description is blank.
                    if (data.getPkHistoryInfo().getZBonus() > 0) {
                        descText.setText("");
                    } else {
                        descText.setText(manager.getString(R.string.pk_historty_other_run));
                    }
                } else {
                    pattern = manager.getString(R.string.pk_result_desc);
                    Object count = "";
                    if (data.getPkHistoryInfo().getZLastWinningStreak() != 1) {
                        count = data.getPkHistoryInfo().getZLastWinningStreak();
                    }
                    descText.setText(StringFormatter.format(pattern, count));
                }
            } else {
                if (data.getPkHistoryInfo().getPkResult() == 0) {
                    if (data.getPkHistoryInfo().getZBonus() > 0) {
                        descText.setText("");
                    } else {
                        descText.setText(manager.getString(R.string.pk_historty_other_run));
                    }
                } else {
                    // With no previous streak, losses and draws leave the description blank.
                    descText.setText("");
                }
            }
        }


        timeText.setText(TimeFormatter.formatTime(manager.getContext(), data.getPkHistoryInfo().getPkTime()));
        // The fields prefixed with z go to the left avatar and the plain fields to the host
        // avatar. Both URLs get the "_50_50" suffix.
        userPhoto.setImageURI(ImageUrlUtils.appendSuffix(data.getPkHistoryInfo().getZavatar(), "_50_50"));
        hostPhoto.setImageURI(ImageUrlUtils.appendSuffix(data.getPkHistoryInfo().getAvatar(), "_50_50"));
        // These tags are what onClick turns into the profile to open.
        userPhoto.setTag(data.getPkHistoryInfo().getZuid());
        hostPhoto.setTag(data.getPkHistoryInfo().getUid());
        gradeIcon.setImageURI(data.getPkHistoryInfo().getPkLevelNamePic());
        hostNameText.setText(data.getPkHistoryInfo().getUsername());
        gradeNameText.setText(data.getPkHistoryInfo().getPkLevelName());
        // Shows the two scores as "zfight : fight"; for example, 120 and 80 give "120 : 80".
        expText.setText(data.getPkHistoryInfo().getZfight() + " : " + data.getPkHistoryInfo().getFight());

        if(data.getPkHistoryInfo() != null){
            starCountText.setText(String.valueOf(data.getPkHistoryInfo().getPkStarNum()));
        }
    }

}
