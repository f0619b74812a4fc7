package com.ixdevex.uplive.game

import com.ixdevex.uplive.game.dao.LiveGameDao
import com.ixdevex.uplive.game.view.FriendListView
import com.ixdevex.uplive.game.view.FriendListViewInterface
import com.ixdevex.uplive.main.dao.LiveGameDaoImpl
import unnamed.BaseView

/**
 * Concrete processor that can be registered with GameConfigHelper, building a FriendListView with
 * a null second argument and a new LiveGameDaoImpl, whose return type is narrowed to non-null.
 */
class GameConfigProcessorImpl : GameConfigProcessor {
    override fun createFriendListView(manager: BaseView): FriendListViewInterface? {
        return FriendListView(manager,null)
    }

    override fun createGameDao(): LiveGameDao {
       return LiveGameDaoImpl()
    }
}
