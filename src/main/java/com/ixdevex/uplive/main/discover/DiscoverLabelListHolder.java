/*
 * Binds one live-list row that shows the model's label details as a horizontal strip of
 * icon-and-name items. setDatas copies the row's LabelDetailInfo list into the adapter's backing
 * list and refreshes the adapter. Tapping an item reads the label stored in the clicked view's tag
 * and sends it to the manager as message 10108.
 */
package com.ixdevex.uplive.main.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;

public class DiscoverLabelListHolder extends RecyclerHolder<LiveListModel> {

    public RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned after
     * initView, so the adapter keeps seeing its current content.
     */
    public List<LabelDetailInfoOuterClass.LabelDetailInfo> labelList;
    public LabelAdapter adapter;

    public DiscoverLabelListHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        labelList = new ArrayList<>();
        adapter = new LabelAdapter(labelList, manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setDatas(LiveListModel data) {
        if (data == null) {
            return;
        }
        // Clearing first means a model with a null or empty label list shows an empty strip rather
        // than the labels of the row this holder showed before.
        labelList.clear();
        if(CommonUtils.isListNotEmpty(data.getLabelDetailInfoList())) {
            labelList.clear();
            labelList.addAll(data.getLabelDetailInfoList());
        }
        // A full refresh is issued on every bind, even when the labels are unchanged.
        adapter.notifyDataSetChanged();
    }

    public class LabelAdapter extends RecyclerAdapter<LabelDetailInfoOuterClass.LabelDetailInfo> {

        public LayoutInflater inflater;

        public LabelAdapter(List<LabelDetailInfoOuterClass.LabelDetailInfo> datas, BaseView manager) {
            super(datas, manager);
            inflater = LayoutInflater.from(manager.getContext());
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_discover_label, parent, false);
            return new LabelItemHolder(manager, view);
        }
    }

    public class LabelItemHolder extends RecyclerHolder<LabelDetailInfoOuterClass.LabelDetailInfo> implements View.OnClickListener {
        public PPImageView icon;
        public TextView nameText;
        public View layout;
        public View detailLayout;

        public LabelItemHolder(BaseView manager, View view) {
            super(manager, view);
            initView(view);
        }

        @Override
        public void initView(View view) {
            super.initView(view);
            icon = view.findViewById(R.id.ivLabelIcon);
            nameText = view.findViewById(R.id.txtLabelName);
            layout = view.findViewById(R.id.layoutDiscoverLabel);
            detailLayout = view.findViewById(R.id.layoutLabelDetail);
            // Clicks are handled on the outer layout, whose tag carries the bound label.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A missing tag, or a tag of another type, sends no message.
            if (v.getTag() == null) {
                return;
            }
            if (v.getTag() instanceof LabelDetailInfoOuterClass.LabelDetailInfo) {
                openLabelDetail((LabelDetailInfoOuterClass.LabelDetailInfo) v.getTag());
            }
        }

        @Override
        public void setDatas(@NonNull LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo, int position) {
            super.setDatas(labelDetailInfo);
            layout.setTag(labelDetailInfo);
            // Loads the label's large icon address into the image view and shows the label's name.
            icon.setImageURI(labelDetailInfo.getLargeIcon());
            nameText.setText(labelDetailInfo.getName());
        }

        public final void openLabelDetail(LabelDetailInfoOuterClass.LabelDetailInfo labelDetailInfo) {
            // Passes the label as the message object under code 10108.
            manager.sendMessage(manager.obtainMessage(10108, labelDetailInfo));
        }
    }
}
