/*
 * Routes game view and DAO creation to whichever processor was last registered with
 * setGameConfigProcessor. Until one is registered, both factory methods return null, and each
 * later registration replaces the earlier one.
 */
package com.ixdevex.uplive.game

import com.ixdevex.uplive.game.dao.LiveGameDao
import com.ixdevex.uplive.game.view.FriendListViewInterface
import unnamed.BaseView

object GameConfigHelper : GameConfigProcessor {
    private var configProcessor: GameConfigProcessor? = null

    override fun createFriendListView(manager: BaseView): FriendListViewInterface? {
        return configProcessor?.createFriendListView(manager)
    }

    override fun createGameDao(): LiveGameDao? {
        return configProcessor?.createGameDao()
    }

    fun setGameConfigProcessor(processor: GameConfigProcessor) {
        this.configProcessor = processor
    }
}
