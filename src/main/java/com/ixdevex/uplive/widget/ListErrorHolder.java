/*
 * Controls the error and empty panel of a list. initViews finds the layoutError container with its
 * image and description views. The show methods fill them with an empty-list, network-error or
 * caller-given message and image and make the panel visible, and showLayout hides it again.
 * Tapping the description sends the manager an empty message with code 102.
 */
package com.ixdevex.uplive.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;

import unnamed.BaseView;

public class ListErrorHolder extends BaseHolder implements View.OnClickListener {
    private TextView txtDes;
    private TextView txtTry;
    private RelativeLayout layoutError;
    private ImageView ivImage;
    private View view;

    public ListErrorHolder(BaseView manager, View view) {
        super(manager);
        this.view = view;
        initViews(view);
    }

    @Override
    public void initViews(View rootView) {
        layoutError = rootView.findViewById(R.id.layoutError);
        ivImage = layoutError.findViewById(R.id.ivImage);
        txtDes = layoutError.findViewById(R.id.txtDes);
        // Only the description text is clickable, so taps elsewhere on the panel do nothing.
        txtDes.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txtDes) {
            getManager().sendEmptyMessage(102);
        }

    }

    public void showEmptyError() {
        txtDes.setText(R.string.live_empty_live_null);
        ivImage.setImageDrawable(getManager().getContext().getResources().getDrawable(R.mipmap.empty_anchor));
        layoutError.setVisibility(View.VISIBLE);
    }

    public void showError(String str, int resId, int visibility) {
        txtDes.setText(str);
        ivImage.setImageDrawable(getManager().getContext().getResources().getDrawable(resId));
        if (txtTry == null)
            txtTry = layoutError.findViewById(R.id.txtTry);
        // visibility takes a View constant such as View.VISIBLE or View.GONE.
        txtTry.setVisibility(visibility);
        layoutError.setVisibility(View.VISIBLE);
    }

    public void showNetError() {
        txtDes.setText(R.string.net_error_refresh);
        ivImage.setImageDrawable(getManager().getContext().getResources().getDrawable(R.mipmap.error_net));
        layoutError.setVisibility(View.VISIBLE);
    }

    public void showEmptyError(String value) {
        txtDes.setText(value);
        ivImage.setImageDrawable(getManager().getContext().getResources().getDrawable(R.mipmap.empty_anchor));
        layoutError.setVisibility(View.VISIBLE);
    }

    public View getView() {
        return this.view;
    }

    public void showLayout() {
        // Despite its name, this hides the error panel by setting it to GONE.
        layoutError.setVisibility(View.GONE);
    }


}
