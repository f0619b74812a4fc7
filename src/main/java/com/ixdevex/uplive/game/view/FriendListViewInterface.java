/*
 * Holds a friend list View through a nullable getter and setter, and opens the list with an
 * optional JSON payload.
 */
package com.ixdevex.uplive.game.view;

import android.view.View;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.Nullable;

public interface FriendListViewInterface {

    @Nullable
    public View getFriendListView();

    public void setFriendListView(@Nullable View view);

    public void openFriendList(@Nullable JsonObject json);
}
