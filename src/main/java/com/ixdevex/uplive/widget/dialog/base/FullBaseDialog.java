package com.ixdevex.uplive.widget.dialog.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog over the whole window, on a transparent background, built from its layout
 * (layoutResID) in three steps that subclasses fill in: initView finds the views, initData fills
 * them, initListener wires the buttons.
 */
public abstract class FullBaseDialog extends BaseDialog {

    public FullBaseDialog(Context context) {
        super(context);
    }

    public FullBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int layoutResID();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initView();
        initData();
        initListener();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }
}
