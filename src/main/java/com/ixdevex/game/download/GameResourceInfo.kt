/*
 * Holds one singleton per game, each with a mutable numeric gameId that starts at 0, plus a
 * registry list and a lookup from room game mode to id. Games.list is searched by id, and
 * gameMode2GameId reads the ids straight from the singletons. Both therefore see whatever values
 * were assigned to gameId before they are called.
 */
package com.ixdevex.game.download

import com.ixdevex.game.mode.LiveRoomGameMode

sealed class GameResourceInfo(var gameId: Int = 0) {

    object Games {

        @JvmStatic
        val list = ArrayList<GameResourceInfo>()

        /**
         * Linear search that returns the first registered entry whose gameId matches. It returns
         * null when the list is empty or nothing matches, and duplicate ids resolve to the earlier
         * entry.
         */
        fun getGameByGameId(gameId: Int): GameResourceInfo? {
            return list.find {
                it.gameId == gameId
            }
        }

        /**
         * 通过游戏模式获取游戏gameId
         */
        @JvmStatic
        fun gameMode2GameId(mode: LiveRoomGameMode): Int {
            var gameId = 0
            // MultiRoomMode and any mode without a branch, such as UnknownGameMode and
            // CasinoGreedyGameGameMode, leave the result at 0.
            when (mode) {
                LiveRoomGameMode.MultiRoomMode -> gameId = 0
                LiveRoomGameMode.LudoGameMode -> gameId = LudoGame.gameId
                LiveRoomGameMode.DominoGameMode -> gameId = LudoGame.gameId //切记这个是ludo gameID
                LiveRoomGameMode.DrawSomethingGameMode -> gameId = DrawSomethingGame.gameId
                LiveRoomGameMode.GunHeroGameMode -> gameId = GunHeroGame.gameId
                LiveRoomGameMode.HorseGameMode -> gameId = HorseGame.gameId
                LiveRoomGameMode.TeenPattiGameMode -> gameId = TeenPattiGame.gameId
                LiveRoomGameMode.DiceGameMode -> gameId = DiceGame.gameId
                LiveRoomGameMode.GreedyGameMode -> gameId = GreedyGame.gameId
                LiveRoomGameMode.PhoenixGameMode -> gameId = PhoenixGame.gameId
                LiveRoomGameMode.RouletteGameMode -> gameId = RouletteGame.gameId
                else -> {}
            }

            return gameId
        }
    }


    object LudoGame : GameResourceInfo() {
    }

    object DominoGame : GameResourceInfo() {
    }

    object DrawSomethingGame : GameResourceInfo() {
    }

    object ManorGame : GameResourceInfo() {
    }

    object GunHeroGame : GameResourceInfo() {
    }

    object HorseGame : GameResourceInfo() {
    }

    object TeenPattiGame : GameResourceInfo() {
    }

    object DiceGame : GameResourceInfo() {
    }

    object GreedyGame : GameResourceInfo() {
    }

    object PhoenixGame : GameResourceInfo(){

    }

    object RouletteGame : GameResourceInfo(){

    }

    object CasinoGreedyGame : GameResourceInfo(){

    }

}
