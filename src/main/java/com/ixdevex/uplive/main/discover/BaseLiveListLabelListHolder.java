/*
 * Shows a horizontal strip of selectable labels inside one row of a live list, where the
 * subclass's getData pulls the label items out of the row's LiveListModel. Subclasses decide each
 * label's text, whether it is selected, and what filter does with a tapped label. Binding a row
 * model rebuilds the strip inside a runnable posted to the RecyclerView. A tap sets needNotify so
 * the next bind rebuilds even for the same model. When the row attaches, initScroll uses the
 * shared LabelSelectEvent positions to keep the selection and one neighbour in view.
 */
package com.ixdevex.uplive.main.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.main.livelist.LiveListDecorationHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;
import unnamed.DebugConfig;
import unnamed.LabelSelectEvent;
import unnamed.Logger6;

public abstract class BaseLiveListLabelListHolder<T> extends LiveListDecorationHolder<LiveListModel> implements View.OnClickListener {

    public RecyclerView recyclerView;
    public List<T> models;
    public LabelAdapter adapter;
    public LabelSelectEvent labelSelect;
    /**
     * Spacing in pixels, read from the five_dp dimension; every label gets it as its start margin.
     */
    private int left = 0;
    /**
     * Set by a label tap so that the next setDatas rebuilds even for the same model; cleared after
     * each rebuild.
     */
    private boolean needNotify = false;
    private ImageView ivShowAllLabel;

    public BaseLiveListLabelListHolder(BaseView manager, View itemView, LabelSelectEvent labelSelect) {
        super(manager, itemView);
        this.labelSelect = labelSelect;
        this.left = manager.getDimenForPixSize(R.dimen.five_dp);
        initView(itemView);
    }

    /**
     * Keeps one label past the selection visible in the direction the selection moved. For
     * example, position 3 after prePosition 1 scrolls to 4, and position 3 after prePosition 5
     * scrolls to 2. At the ends (the last index or 0) it scrolls to the selection itself. A
     * position below 0 means nothing is selected, so no scroll happens.
     */
    public void initScroll() {
        try {
            if (labelSelect.getPosition() > -1) {
                if (labelSelect.getPosition() >= labelSelect.getPrePosition()) {
                    recyclerView.scrollToPosition(labelSelect.getPosition() == models.size() - 1 ? labelSelect.getPosition() : labelSelect.getPosition() + 1);
                } else if (labelSelect.getPosition() < labelSelect.getPrePosition()) {
                    recyclerView.scrollToPosition(labelSelect.getPosition() > 0 ? labelSelect.getPosition() - 1 : labelSelect.getPosition());
                }
            }
        } catch (Exception e) {
            // Failures here, such as a null labelSelect, are logged rather than thrown.
            Logger6.error(e);
        }
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        ivShowAllLabel = view.findViewById(R.id.ivShowAllLabel);
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        models = new ArrayList<>();
        adapter = new LabelAdapter(models, manager);
        recyclerView.setAdapter(adapter);

        if (ivShowAllLabel != null) {
            ivShowAllLabel.setOnClickListener(this);
        }
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        initScroll();
    }

    @Override
    public void setDatas(LiveListModel data) {
        if (data == null) {
            return;
        }
        // The bound model is kept as the RecyclerView tag, and the same object with no pending tap
        // is skipped. The tag is written only when the posted runnable runs.
        if (data == recyclerView.getTag() && !needNotify) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.setTag(data);
                models.clear();
                models.addAll(getData(data));
                adapter.notifyDataSetChanged();
                needNotify = false;
            }
        });
    }

    /**
     * The result is copied into models, so an empty list empties the strip.
     */
    public abstract List<T> getData(LiveListModel liveListModel);

    public abstract void filter(Object label);

    public abstract boolean isLabelSelect(T labelDetailInfo);

    public abstract String getLabelName(T labelDetailInfo);

    /**
     * Called during binding for each selected label, with its position; it does nothing by
     * default.
     */
    public void updateSelect(@NonNull T labelDetailInfo, int position) {

    }

    @Override
    public void onClick(View v) {
        // Sends message 10104 with the live models list itself as its object.
        manager.sendMessage(manager.obtainMessage(10104, models));
    }

    public class LabelAdapter extends RecyclerAdapter<T> {

        public LayoutInflater inflater;

        public LabelAdapter(List<T> datas, BaseView manager) {
            super(datas, manager);
            inflater = LayoutInflater.from(manager.getContext());
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_other_label, parent, false);
            return new LabelHolder(manager, view);
        }
    }

    public class LabelHolder extends RecyclerHolder<T> implements View.OnClickListener {
        public TextView labelText;

        public LabelHolder(BaseView manager, View view) {
            super(manager, view);
            initView(view);
        }

        @Override
        public void initView(View view) {
            super.initView(view);
            labelText = view.findViewById(R.id.btnLabel);
            labelText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // needNotify is set before filter so that a rebuild triggered by filtering gets past
            // the same-model check in setDatas.
            if (v.getTag() != null) {
                needNotify = true;
                filter(v.getTag());
            }
        }

        @Override
        public void setDatas(@NonNull T labelDetailInfo, int position) {
            super.setDatas(labelDetailInfo);
            labelText.setTag(labelDetailInfo);
            labelText.setText(getLabelName(labelDetailInfo));

            // Unselected labels use a different background in debug builds than in release builds.
            if (isLabelSelect(labelDetailInfo)) {
                labelText.setTextColor(manager.getColor(R.color.colorPrimaryDark));
                labelText.setBackgroundResource(R.drawable.hot_filter_label_bg_s);
                updateSelect(labelDetailInfo, position);
            } else {
                labelText.setTextColor(manager.getColor(R.color.txt_black_3));
                if (DebugConfig.isDebug()) {
                    labelText.setBackgroundResource(R.drawable.label_default_bg_for_live_list);
                } else {
                    labelText.setBackgroundResource(R.drawable.hot_filter_label_bg);
                }
            }
            ViewGroup.LayoutParams layoutParams = labelText.getLayoutParams();
            int startMargin = left;
            // The last label's end margin is left * 8. If five_dp resolves to 10 px, the last
            // label gets 80 px at its end and every other label gets 10 px.
            int endMargin = position == models.size() - 1 ? left * 8 : left;
            // Margins are written both as left/right and as start/end so they also apply in
            // right-to-left layouts; layout params of any other type are left unchanged.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.setMargins(startMargin, 0, endMargin, 0);
                params.setMarginStart(startMargin);
                params.setMarginEnd(endMargin);
                labelText.setLayoutParams(layoutParams);
            } else if (layoutParams instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                params.setMargins(startMargin, 0, endMargin, 0);
                params.setMarginStart(startMargin);
                params.setMarginEnd(endMargin);
                labelText.setLayoutParams(layoutParams);
            }
        }
    }
}
