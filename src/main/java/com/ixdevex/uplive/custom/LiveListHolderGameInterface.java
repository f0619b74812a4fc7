/*
 * Declares two hooks that both work on a BaseView: one receives a LiveListModel along with it, and
 * the other must return a non-null View for it.
 */
package com.ixdevex.uplive.custom;

import android.view.View;

import com.ixdevex.uplive.model.db.LiveListModel;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseView;

public interface LiveListHolderGameInterface {

    void setGameData(@NotNull LiveListModel data,@NotNull BaseView baseView);
    @NotNull
    View getGameIconView(@NotNull BaseView baseView);
}
