/*
 * Declares two callbacks, each taking a View and a boolean flag, and five no-argument getters that
 * each return an int, such as the screen's layout id.
 */
package com.ixdevex.uplive.custom;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseView;

public interface PayCustomInterface {
    void tabViewUi(@NotNull BaseView payActivity,@NotNull View child, boolean isChecked);
    void setLudoDiamondListBalanceStyle(@NotNull View rootView, boolean showVipCard);
    int getLayoutId();
    int getPayItemHolderLayoutId();
    int getMemberListLayoutId();
    int getDiamondListLayoutId();
    int getMemberTitleLayoutId();
}
