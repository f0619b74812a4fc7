/*
 * Builds an auto-wrapping row of seven language labels, with keys hi-IN, bn-IN, mr-IN, gu-IN,
 * ta-IN, te-IN and ur-IN. The row is built in the constructor, and only when
 * RegionUtils2.isLanguageLabelEnabled() is true. For each LABEL-type LanguageLabelModel, initView
 * inflates item_hot_gender, shows getShowLabel(), stores the model as a tag under
 * R.id.hot_label_language, and sends taps through this layout to an optional outer listener.
 */
package com.ixdevex.uplive.main.hot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

import unnamed.RegionUtils2;

/**
 * hi-in
 */
public final class HotLanguageLabelLayout extends AutoNewLineLayout implements View.OnClickListener {
    @Nullable
    private View.OnClickListener clickListener;

    public final void initView() {
        // All seven models share the LABEL type; only the key and the localized value differ.
        LanguageLabelModel.LabelType labelType = LanguageLabelModel.LabelType.LABEL;

        LanguageLabelModel hiModel = new LanguageLabelModel();
        hiModel.setLabelType(labelType);
        hiModel.setKey("hi-IN");
        hiModel.setValue(getContext().getString(R.string.label_hi_IN));

        LanguageLabelModel bnModel = new LanguageLabelModel();
        bnModel.setLabelType(labelType);
        bnModel.setKey("bn-IN");
        bnModel.setValue(getContext().getString(R.string.label_bn_IN));

        LanguageLabelModel mrModel = new LanguageLabelModel();
        mrModel.setLabelType(labelType);
        mrModel.setKey("mr-IN");
        mrModel.setValue(getContext().getString(R.string.label_mr_IN));

        LanguageLabelModel guModel = new LanguageLabelModel();
        guModel.setLabelType(labelType);
        guModel.setKey("gu-IN");
        guModel.setValue(getContext().getString(R.string.label_gu_IN));

        LanguageLabelModel taModel = new LanguageLabelModel();
        taModel.setLabelType(labelType);
        taModel.setKey("ta-IN");
        taModel.setValue(getContext().getString(R.string.label_ta_IN));

        LanguageLabelModel teModel = new LanguageLabelModel();
        teModel.setLabelType(labelType);
        teModel.setKey("te-IN");
        teModel.setValue(getContext().getString(R.string.label_te_IN));

        LanguageLabelModel urModel = new LanguageLabelModel();
        urModel.setLabelType(labelType);
        urModel.setKey("ur-IN");
        urModel.setValue(getContext().getString(R.string.label_ur_IN));

        // The list order is the order the labels are shown in, one child per model.
        List<LanguageLabelModel> labelList = CollectionsKt.mutableListOf(
                hiModel, bnModel, mrModel, guModel, taModel, teModel, urModel
        );
        for (int index = 0; index < labelList.size(); ++index) {
            // Each row is inflated with attachToRoot false and then added by addView below, so
            // each label becomes exactly one direct child.
            View root = LayoutInflater.from(getContext()) != null ? LayoutInflater.from(getContext()).inflate(
                    R.layout.item_hot_gender, this, false) : null;

            if (root != null) {
                TextView textView = root.findViewById(R.id.txtGenderShow);
                if (textView != null) {
                    // The visible text comes from getShowLabel(), which is read after the key and
                    // value are set.
                    textView.setText(labelList.get(index).getShowLabel());
                    // The whole model is stored as the tag, so the outer listener can read its key
                    // and type from the clicked view without a lookup.
                    textView.setTag(R.id.hot_label_language, labelList.get(index));
                    textView.setOnClickListener(this);
                }
            }
            addView(root);
        }
    }


    @Override
    public void onClick(@Nullable View v) {
        // The listener is null while the constructor runs, so taps before setClickListener is
        // called are dropped.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public HotLanguageLabelLayout(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // When the switch is off, the layout stays empty. initView is public, and calling it again
        // does not clear earlier children, so it appends seven more.
        if (RegionUtils2.isLanguageLabelEnabled()) {
            initView();
        }
    }
}
