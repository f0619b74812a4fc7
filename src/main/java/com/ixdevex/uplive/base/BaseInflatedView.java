package com.ixdevex.uplive.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.PageManager;

/**
 * A page's view controller under the name its subclasses use (GroupInfoHolder and the group
 * settings screens): a BaseView.
 */
public abstract class BaseInflatedView extends BaseView {

    public BaseInflatedView(PageManager controller, LayoutInflater inflater, ViewGroup container) {
        super(controller, inflater, container);
    }
}
