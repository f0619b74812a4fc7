/*
 * Holds the row at the bottom of the hot list. A tap on its back-to-top text is passed to the
 * manager as message 10106, and the response is left to whatever handles that message.
 */
package com.ixdevex.uplive.main.hot;

import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.db.LiveListModel;

import unnamed.BaseView;

public class HotBottomHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {


    public HotBottomHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.txtBackTop).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not checked. txtBackTop is the only view given this listener, so
        // every call comes from it.
        manager.sendEmptyMessage(10106);
    }

}
