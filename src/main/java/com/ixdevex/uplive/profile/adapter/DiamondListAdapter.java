/*
 * Creates row holders for recharge configuration items. It picks one of two built-in layouts, or a
 * layout supplied by a loaded PayCustomInterface, and passes the layout flag and source string on
 * to each holder.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.custom.PayCustomInterface;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.profile.adapter.holder.DiamondListHolder;
import com.ixdevex.uplive.utils.ClassInterfaceLoader;

import java.util.List;

import unnamed.BaseView;
import unnamed.DebugConfig2;

public class DiamondListAdapter extends RecyclerAdapter<RechargeConfigModel> {

    public String source;
    public boolean useNewLayout;

    public DiamondListAdapter(List<RechargeConfigModel> models, BaseView manager, String source) {
        super(models, manager);
        this.source = source;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        int layoutRes = useNewLayout ? R.layout.item_diamond_new : R.layout.item_diamond;
        // When the pay-custom switch is on and an implementation loads, its layout replaces both
        // built-in layouts, but the holder still receives useNewLayout.
        if (DebugConfig2.isPayCustomEnabled()) {
            PayCustomInterface payInterface =  ClassInterfaceLoader.getInterface(PayCustomInterface.class, true);
            if (null != payInterface) layoutRes = payInterface.getPayItemHolderLayoutId();
        }
        View view = View.inflate(parent.getContext(), layoutRes, null);
        return new DiamondListHolder(manager, view, useNewLayout, source);
    }

    /**
     * This value is read only when holders are created, and nothing here triggers a rebind, so it
     * affects only rows inflated after the call.
     */
    public void setUseNewLayout(boolean useNewLayout) {
        this.useNewLayout = useNewLayout;
    }
}
