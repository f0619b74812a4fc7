/*
 * Binds diamond exchange configuration items to rows. Every view type inflates item_account_blance
 * and wraps it in an ExchangeListHolder that receives the shared BaseView.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.profile.adapter.holder.ExchangeListHolder;

import java.util.List;

import unnamed.BaseView;

public class ExchangeListAdapter extends RecyclerAdapter<ExchangeDiamondConfigModel> {


    public ExchangeListAdapter(List<ExchangeDiamondConfigModel> models, BaseView manager) {
        super(models, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Because no parent is passed, the layout_ attributes on the layout's root element are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.item_account_blance, null);
        return new ExchangeListHolder(manager, view);
    }
}
