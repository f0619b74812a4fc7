/*
 * Binds one LiveListModel to a nearby list cell: cover image, animated border, one label chip and
 * the model's section-relative position. setDatas is the entry point. It stores the model on the
 * item view, reloads the cover only when the avatar changed, then runs setDataOthers. The chip's
 * tag keeps the shown label proto. A tap on the chip opens DiscoverByLanguageActivity with that
 * label as a TALENT LanguageLabelModel. Any other click goes to the parent holder. hostInfo
 * decides which label the chip shows.
 */
package com.ixdevex.uplive.main.nearby;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.discover.LiveListDiscoverHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.ImageUrlUtils;
import unnamed.LabelSelectEvent;
import unnamed.Logger6;

public class NearbyLiveListHolder extends LiveListDiscoverHolder {

    public TextView labelText;
    public TextView distanceText;
    public PPImageView liveImageBorder;
    /**
     * When hostInfo's type is HOST, the label whose value equals hostInfo.getLabel() is skipped in
     * favour of the next one.
     */
    public LabelSelectEvent hostInfo;



    public NearbyLiveListHolder(BaseView manager, View view, String source, List<LiveListModel> models, LabelSelectEvent hostInfo) {
        super(manager, view, source, models);
        this.hostInfo = hostInfo;
    }

    @Override
    public int getWidthReal() {
        return 0;
    }

    public final int getLabelBgResId(int index) {
        int bgResId = R.drawable.btn_label_round_corner_1;
        try {
            // index % 3 + 1 cycles the suffix 1, 2, 3; for example index 4 gives 4 % 3 + 1 = 2, so
            // "btn_label_round_corner_2". The corner_1 default is kept only if the lookup throws.
            bgResId = manager.getContext().getResources().getIdentifier("btn_label_round_corner_" + (index % 3 + 1), "drawable", manager.getContext().getPackageName());
        } catch (Exception e1) {
            Logger6.logException(e1);
        }
        return bgResId;
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        distanceText = (TextView) v.findViewById(R.id.txtDistance);
        labelText = (TextView) v.findViewById(R.id.txtLabel);
        liveImageBorder = (PPImageView) v.findViewById(R.id.ivLiveImageBorder);
        // The holder itself is the listener, so chip taps come back through onClick's txtLabel
        // case.
        labelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtLabel:
                //标签搜索
                if (v.getTag() != null && v.getTag() instanceof LiveDetailInfoOuterClass.LiveLabel) {
                    LiveDetailInfoOuterClass.LiveLabel info = (LiveDetailInfoOuterClass.LiveLabel) v.getTag();
                    // Label value becomes the key and label name the value; the type is always
                    // TALENT, whichever label was shown.
                    LanguageLabelModel model = new LanguageLabelModel();
                    model.setKey(info.getLabelValue());
                    model.setValue(info.getLabelName());
                    model.setLabelType(LanguageLabelModel.LabelType.TALENT);
                    // The model travels as a parcelable extra under the key "language".
                    AppJumper.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", model);
                }
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void setDataOthers(LiveListModel model, int position) {
        //边框
        if (!(liveImageBorder.getTag() != null && liveImageBorder.getTag() instanceof String && ((String) liveImageBorder.getTag()).equals(model.getBorderPicUrl()))) {
            liveImageBorder.setAutoPlayUrl(model.getBorderPicUrl());
            liveImageBorder.setTag(model.getBorderPicUrl());
        }

        //标签
        labelText.setVisibility(View.GONE);
        if (CommonUtils.isListNotEmpty(model.getLabelModels())) {
            for (int index = 0; index < model.getLabelModels().size(); index++) {
                // Unless hostInfo's type equals HOST's number, the first label (index 0) is shown
                // and the loop ends at once. With HOST, the first label whose value differs from
                // hostInfo's label is shown. For example, labels [A, B] with host label A show B.
                // If every label matches, the chip stays GONE.
                if (hostInfo == null || hostInfo.getType() <= 0 || hostInfo.getType() != LabelDetailInfoOuterClass.LabelDetailInfo.Type.HOST.getNumber()) {
                    //取第一个有效标签则break
                    labelText.setTag(model.getLabelModels().get(0));
                    labelText.setText(model.getLabelModels().get(0).getLabelName());
                    labelText.setVisibility(View.VISIBLE);
                    if (CommonUtils.isRtlLayout(manager.getContext())) {
                        labelText.setBackgroundResource(R.drawable.main_label_bg_ar_l);
                    } else {
                        labelText.setBackgroundResource(R.drawable.main_label_bg);
                    }
                    break;
                } else {
                    //如果传给详情里的标签和当前循环的相同则不显示且继续循环
                    if (!hostInfo.getLabel().equals(model.getLabelModels().get(index).getLabelValue())) {
                        //非空或传过来的标签为host标签则显示第一个不为host的标签
                        LiveDetailInfoOuterClass.LiveLabel tagLabel = model.getLabelModels().get(index);
                        labelText.setTag(tagLabel);
                        labelText.setText(tagLabel.getLabelName());
                        labelText.setVisibility(View.VISIBLE);
                        if (CommonUtils.isRtlLayout(manager.getContext())) {
                            labelText.setBackgroundResource(R.drawable.main_label_bg_ar_l);
                        } else {
                            labelText.setBackgroundResource(R.drawable.main_label_bg);
                        }
                        break;
                    }
                }

            }
        }

        // Walks back from position - 1 to the nearest item of view type 12 and numbers this model
        // one past it. For example, with type 12 at index 0 holding position 3, a non-12 item at
        // index 1 and this model at 2, the result is 4. Reaching index 0 without a match sets 0.
        // At position 0 the loop never runs, so the value set in setDatas stays.
        if (models != null && models.size() > position) {
            for (int i = position - 1; i >= 0; i--) {
                if (models.get(i).getViewType() == 12) {
                    model.setPosition(models.get(i).getPosition() + 1);
                    break;
                } else if (i == 0) {
                    model.setPosition(0);
                }
            }
        }
    }

    @Override
    public String setIvLiveImage(LiveListModel model) {
        if (model.isAvatarLiveRoom() && !TextUtils.isEmpty(model.getAvatarCoverUrl())) {
            // An avatar room with an avatar cover loads that cover with the "_300_300" suffix,
            // decoded at 200x200.
            ivLiveImage.resize(200, 200).setImageURI(ImageUrlUtils.appendSuffix(model.getAvatarCoverUrl(), "_300_300"));
        } else if (TextUtils.isEmpty(model.getLiveCoverUrl())) {
            // With no live cover, the avatar stands in for the cover.
            ivLiveImage.setImageURI(ImageUrlUtils.appendSuffix(model.getAvatar(), "_300_300"));
        } else {
            ivLiveImage.setAutoPlayUrl(model.getLiveCoverUrl());
        }
        // The avatar URL is returned whichever image was loaded.
        return model.getAvatar();
    }


    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        try {
            // Set first so setDataOthers can overwrite it with the section-relative position.
            model.setPosition(position);
            itemView.setTag(model);
            // The avatar tag skips reloading when a recycled cell binds the same avatar.
            if (ivLiveImage.getTag() == null || !ivLiveImage.getTag().equals(model.getAvatar())) {
                setIvLiveImage(model);
                ivLiveImage.setTag(model.getAvatar());
            }
            setDataOthers(model, position);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
