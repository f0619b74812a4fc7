/*
 * Factory contract for game features: it builds a friend list view bound to a BaseView and a game
 * data access object, and either result may be null.
 */
package com.ixdevex.uplive.game;

import com.ixdevex.uplive.game.dao.LiveGameDao;
import com.ixdevex.uplive.game.view.FriendListViewInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;

public interface GameConfigProcessor {

    @Nullable
    public FriendListViewInterface createFriendListView(@NotNull BaseView baseView);

    @Nullable
    public LiveGameDao createGameDao();
}
