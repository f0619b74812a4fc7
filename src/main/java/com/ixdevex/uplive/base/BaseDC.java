package com.ixdevex.uplive.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.PageManager;

/**
 * A page's view controller under the name its subclasses use: a BaseView.
 */
public abstract class BaseDC extends BaseView {

    public BaseDC(PageManager controller, LayoutInflater inflater, ViewGroup container) {
        super(controller, inflater, container);
    }
}
