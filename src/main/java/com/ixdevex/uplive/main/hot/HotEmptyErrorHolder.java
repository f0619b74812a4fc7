/*
 * Fills a placeholder row shown when a list is empty or fails to load. It picks an image and a
 * message from netError, a debug image switch and an optional LabelSelectEvent, hides the retry
 * text, and turns a tap anywhere on the row into message 102 to the manager. The message is chosen
 * in initView and chosen again in setDatas, so a dataModel set after construction takes effect
 * only when setDatas runs.
 */
package com.ixdevex.uplive.main.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.db.LiveListModel;

import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.LabelSelectEvent;

/**
 * 空为空or错误
 */
public class HotEmptyErrorHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {
    public ImageView imageView;
    public TextView descView;
    public TextView tryView;
    public boolean netError;

    public HotEmptyErrorHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    public HotEmptyErrorHolder(BaseView manager, View itemView, boolean netError) {
        super(manager, itemView);
        // netError must be set before initView, because initView reads it for both the image and
        // the text. The two-argument constructor leaves it false.
        this.netError = netError;
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        imageView = view.findViewById(R.id.ivImage);
        // The debug switch replaces the net-error and empty choice for the image only. The text
        // still follows netError.
        if (DebugConfig2.useErrorEmptyImage()) {
            imageView.setImageResource(R.mipmap.error_empty);
        } else {
            imageView.setImageResource(netError ? R.mipmap.error_net : R.mipmap.empty_anchor);
        }
        descView = view.findViewById(R.id.txtDes);

        // During construction dataModel is still null, so this step picks between the net-error
        // text and the empty-live text.
        if(dataModel != null && dataModel.getType() > 0){
            descView.setText(R.string.hot_label_live_empty);
        }else if (netError) {
            descView.setText(R.string.net_error_refresh);
        } else {
            descView.setText(R.string.live_empty_live_null);
        }

        tryView = view.findViewById(R.id.txtTry);
        // The retry text is always hidden; the tap handler on the whole row replaces it.
        tryView.setVisibility(View.GONE);

        view.setOnClickListener(this);

        // layoutError is forced visible whatever its state in the layout.
        view.findViewById(R.id.layoutError).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        manager.sendEmptyMessage(102);
    }

    public LabelSelectEvent dataModel;

    @Override
    public void setDatas(@NonNull LiveListModel data) {
        super.setDatas(data);
        // Here a non-empty label event also selects the label text, while initView checks only
        // type > 0. For example, a dataModel with type 0 that is not empty shows
        // hot_label_live_empty.
        if(dataModel != null && (dataModel.getType() > 0 || !dataModel.isEmpty())){
            descView.setText(R.string.hot_label_live_empty);
        }else if (netError) {
            descView.setText(R.string.net_error_refresh);
        } else {
            descView.setText(R.string.live_empty_live_null);
        }
    }

    public void setDataModel(LabelSelectEvent dataModel) {
        this.dataModel = dataModel;
    }
}
