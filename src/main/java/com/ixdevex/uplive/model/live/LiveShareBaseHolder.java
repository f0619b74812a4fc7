/*
 * Base holder for share items. inflateView inflates a layout through the manager and hands the new
 * view to initViews, which subclasses override to bind their views. setData stores the
 * LiveShareModel to show.
 */
package com.ixdevex.uplive.model.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.a.b_2;
import com.ixdevex.uplive.a.i;

public class LiveShareBaseHolder extends b_2 {


    public LiveShareBaseHolder(i manager) {
        super(manager);
    }

    protected LiveShareModel shareModel;


    /**
     * Empty here so that subclasses fill it; inflateView calls it on every new view.
     */
    @Override
    public void initViews(View parent) {

    }


    public LiveShareModel getShareModel() {
        return shareModel;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params and the caller
     * adds the view itself. initViews runs before the view is returned.
     */
    public View inflateView(int layout, ViewGroup parent) {
        View convertView = LayoutInflater.from(manager.b()).inflate(layout, parent, false);
        initViews(convertView);
        return convertView;
    }


    public void setData(LiveShareModel model) {
        this.shareModel = model;
    }

}
