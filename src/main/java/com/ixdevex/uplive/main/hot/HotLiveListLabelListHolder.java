/*
 * Binds a row of LabelDetailInfo labels, taken from a LiveListModel, for the hot list. Selection
 * state is kept in the LabelSelectEvent it receives. Choosing a label updates that state and sends
 * message 10108 to the manager, and a click on the holder sends message 10139 with the current
 * label list.
 */
package com.ixdevex.uplive.main.hot;

import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.discover.BaseLiveListLabelListHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass.LabelDetailInfo;

import java.util.List;

import unnamed.LabelSelectEvent;
import unnamed.BaseView;

public class HotLiveListLabelListHolder extends BaseLiveListLabelListHolder<LabelDetailInfo> {

    public HotLiveListLabelListHolder(BaseView manager, View itemView, LabelSelectEvent labelSelect) {
        super(manager, itemView, labelSelect);
    }

    @Override
    public List<LabelDetailInfo> getData(LiveListModel model) {
        return model.getLabelDetailInfoList();
    }

    @Override
    public String getLabelName(LabelDetailInfo label) {
        // A label whose type value is 0 shows the localized "all" string instead of its own name.
        if (label.getTypeValue() == 0) {
            return manager.getString(R.string.album_name_all);
        }
        return label.getName();
    }

    @Override
    public void onClick(View v) {
        // Sends the holder's current models list along with message 10139.
        manager.sendMessage(manager.obtainMessage(10139, models));
    }

    @Override
    public boolean isLabelSelect(LabelDetailInfo label) {

        // consumeLabel is called only when the stored label text and type do not both match this
        // label.
        return (labelSelect.getLabel().equals(label.getLabel()) && labelSelect.getType() == label.getTypeValue())
                || labelSelect.consumeLabel(label.getTypeValue(), label.getLabel(), false);

    }

    @Override
    public void filter(Object obj) {
        if (obj instanceof LabelDetailInfo) {
            LabelDetailInfo label = (LabelDetailInfo) obj;
            labelSelect.setLabel(label.getLabel());
            labelSelect.setType(label.getTypeValue());
            // The old position is saved before it is overwritten; indexOf returns -1 when the
            // label is not in models.
            labelSelect.setPrePosition(labelSelect.getPosition());
            labelSelect.setPosition(models.indexOf(label));
            manager.sendMessage(manager.obtainMessage(10108, label));
        }
    }

}
