/*
 * Recycler adapter that inflates the banner item layout and hands each view to a BannerHolder,
 * which does all binding.
 */
package com.ixdevex.uplive.main.banner;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

import unnamed.BaseView;

public class BannerAdapter extends RecyclerAdapter<BannerModel> {


    public BannerAdapter(List<BannerModel> list, BaseView manager) {
        super(list, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // The root is passed as null, so the row is inflated without parent layout params;
        // BannerHolder then sets the image size in code.
        View mView = View.inflate(parent.getContext(), R.layout.item_banner, null);
        return new BannerHolder(this.manager, mView);
    }
}
