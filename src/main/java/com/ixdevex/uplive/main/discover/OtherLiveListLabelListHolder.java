/*
 * Label strip holder for LabelDetailInfo protos. It gives each label its display text, decides
 * which label is selected, and on a pick updates the shared LabelSelectEvent and tells the
 * manager.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.List;

import unnamed.BaseView;
import unnamed.LabelSelectEvent;

public class OtherLiveListLabelListHolder extends BaseLiveListLabelListHolder<LabelDetailInfoOuterClass.LabelDetailInfo> {


    @Override
    public String getLabelName(LabelDetailInfoOuterClass.LabelDetailInfo label) {
        // Type 0 shows the "all" string, and the two bound constants map to the PK video and PK
        // voice strings. Any other type uses the proto's own name.
        if ((label.getTypeValue()) == 0) {
            return manager.getString(R.string.album_name_all);
        }
        if ((label.getTypeValue()) == LabelSelectEvent.LOWER_BOUND) {
            return manager.getString(R.string.filter_pk_video);
        }
        if ((label.getTypeValue()) == LabelSelectEvent.UPPER_BOUND) {
            return manager.getString(R.string.filter_pk_voice);
        }
        return label.getName();
    }

    @Override
    public void filter(Object datas) {
        if (datas instanceof LabelDetailInfoOuterClass.LabelDetailInfo) {
            LabelDetailInfoOuterClass.LabelDetailInfo label = (LabelDetailInfoOuterClass.LabelDetailInfo) datas;
            labelSelect.setLabel(label.getLabel());
            labelSelect.setType(label.getTypeValue());
            // The old position is saved before it is overwritten, so both the old and new cells
            // can be updated. indexOf gives -1 if the label is not in models.
            labelSelect.setPrePosition(labelSelect.getPosition());
            labelSelect.setPosition(models.indexOf(label));
            // The manager receives the chosen label through message 10108.
            manager.sendMessage(manager.obtainMessage(10108, label));
        }
    }

    @Override
    public boolean isLabelSelect(LabelDetailInfoOuterClass.LabelDetailInfo label) {
        // A label counts as selected only when both its label string and its type match the event.
        return labelSelect.getLabel().equals(label.getLabel()) && labelSelect.getType() == label.getTypeValue();
    }

    @Override
    public List<LabelDetailInfoOuterClass.LabelDetailInfo> getData(LiveListModel item) {
        return item.getLabelDetailInfoList();
    }

    public OtherLiveListLabelListHolder(BaseView manager, View view, LabelSelectEvent labelSelect) {
        super(manager, view,labelSelect);
    }
}
