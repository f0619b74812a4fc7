/*
 * Defines the modes a live room can run, each a singleton carrying a numeric type, display and
 * loading names, and mutable id, URL and currency fields. Modes translates between them:
 * gameId2GameMode compares against the gameIds held in GameResourceInfo, while getRoomGameMode
 * first checks a per-type switch from GameUtils and then scans Modes.list by type. Both fall back
 * to MultiRoomMode, and isGameMode treats every other mode as a game. Modes.list starts empty, so
 * type lookups only find modes added to it beforehand.
 */
package com.ixdevex.game.mode

import com.ixdevex.game.download.GameResourceInfo
import com.ixdevex.game.utils.GameUtils
import unnamed.Logger6 as Logger

/**
 * 游戏模式
 */

sealed class LiveRoomGameMode(
        var gameId: Int = 0,
        private val type: Int,
        private val loadGameName: String,
        val gameFirm: String,
        private val testGameName: String,
        /**
         * 游戏名字
         */
        var showGameName:String,
        var gameUrl:String,
        /**
         * 游戏图标地址
         */
        var gameUrlSmall:String="",
        /**
         * 币种类型
         */
        var currencyType:Int =0
) {

    /**
     * 未知游戏模式
     * ，指定为： type = -1 ，  loadGameName = "unknown",  gameFirm= "unknown"）
     */
    object UnknownGameMode : LiveRoomGameMode( type = -1, loadGameName = "unknown", gameFirm = "unknown" , testGameName = "未知房间类型", showGameName = "", gameUrl = ""){

        var unknownType = 0
    }

    /**
     * 无游戏模式（即多人房）
     */
    object MultiRoomMode : LiveRoomGameMode(type = 0, loadGameName = "多人房", gameFirm = "", testGameName = "多人房", showGameName = "", gameUrl = "")

    /**
     * ludo
     */
    object LudoGameMode : LiveRoomGameMode(type = 2, loadGameName = "ludo", gameFirm = "ludo", testGameName = "ludo", showGameName = "", gameUrl = "")

    /**
     * domino
     */
    object DominoGameMode : LiveRoomGameMode(type = 3, loadGameName = "domino", gameFirm = "domino", testGameName = "domino", showGameName = "", gameUrl = "")

    /**
     * 你画我猜
     */
    object DrawSomethingGameMode : LiveRoomGameMode(type = 4, loadGameName = "Draw Something", gameFirm = "drawGuess", testGameName = "你画我猜", showGameName = "", gameUrl = "")

    /**
     * 听声辨位游戏
     */
    object GunHeroGameMode : LiveRoomGameMode(type = 5, loadGameName = "GunHero", gameFirm = "gunHero", testGameName = "GunHero", showGameName = "", gameUrl = "")


    /**
     * 赛马游戏
     */
    object HorseGameMode : LiveRoomGameMode(type = 100, loadGameName = "Horse", gameFirm = "Horse", testGameName = "Horse", showGameName = "", gameUrl = "")


    /**
     * 炸金花游戏
     */
    object TeenPattiGameMode : LiveRoomGameMode(type = 101, loadGameName = "TeenPatti", gameFirm = "TeenPatti", testGameName = "TeenPatti", showGameName = "", gameUrl = "")

    /**
     * 骰子游戏
     */
    object DiceGameMode : LiveRoomGameMode(type = 102, loadGameName = "Dice", gameFirm = "Dice", testGameName = "Dice", showGameName = "", gameUrl = "")


    /**
     * 贪婪游戏(Greedy)
     */
    object GreedyGameMode : LiveRoomGameMode(type = 103, loadGameName = "Greedy", gameFirm = "Greedy", testGameName = "Greedy", showGameName = "", gameUrl = "")


    /**
     * 轮盘（Roulette游戏）
     */
    object RouletteGameMode : LiveRoomGameMode(type = 104, loadGameName = "Roulette", gameFirm = "Roulette", testGameName = "Roulette", showGameName = "", gameUrl = "")


    object PhoenixGameMode : LiveRoomGameMode(type = 105, loadGameName = "Phoenix", gameFirm = "Phoenix", testGameName = "Phoenix", showGameName = "", gameUrl = "")


    /**
     * Type 21 is matched by getRoomGameMode when this mode is listed, but gameId2GameMode has no
     * branch for it and gameMode2GameId gives it 0.
     */
    object CasinoGreedyGameGameMode : LiveRoomGameMode(type = 21, loadGameName = "CasinoGreedyGame", gameFirm = "CasinoGreedyGame", testGameName = "CasinoGreedyGame", showGameName = "", gameUrl = "")


    object Modes {

        /**
         * 游戏模式列表
         */
        val list = arrayListOf<LiveRoomGameMode>()

        // Branches are checked in order and the first equal gameId wins. While every
        // GameResourceInfo id still holds its default 0, an id of 0 returns LudoGameMode, not
        // MultiRoomMode. Ids that match none of the branches return MultiRoomMode.
        @JvmStatic
        fun gameId2GameMode(gameId: Int): LiveRoomGameMode {
            if (gameId == GameResourceInfo.LudoGame.gameId) {
                return LudoGameMode
            } else if (gameId == GameResourceInfo.DominoGame.gameId) {
                return DominoGameMode
            } else if (gameId == GameResourceInfo.GunHeroGame.gameId) {
                return GunHeroGameMode
            } else if (gameId == GameResourceInfo.DrawSomethingGame.gameId) {
                return DrawSomethingGameMode
            } else if (gameId == GameResourceInfo.HorseGame.gameId) {
                return HorseGameMode
            } else if (gameId == GameResourceInfo.TeenPattiGame.gameId) {
                return TeenPattiGameMode
            } else if (gameId == GameResourceInfo.DiceGame.gameId) {
                return DiceGameMode
            }else if (gameId == GameResourceInfo.GreedyGame.gameId) {
                return GreedyGameMode
            } else if (gameId == GameResourceInfo.PhoenixGame.gameId) {
                return PhoenixGameMode
            } else if (gameId == GameResourceInfo.RouletteGame.gameId) {
                return RouletteGameMode
            }
            return MultiRoomMode
        }

        /**
         * type: LiveRoomGameMode 的 mode 值
         */
        @JvmStatic
        fun getRoomGameMode(type: Int): LiveRoomGameMode {
            //游戏开关
            val gameSwitch = GameUtils.getGameSwitch(type)
            Logger.d("GameProtocol", "getRoomGameMode. 当前游戏开关 $gameSwitch ， 当前游戏类型 type = $type")
            // A disabled switch ends the lookup before the list is consulted, so the mode is
            // MultiRoomMode whatever the type.
            if(!gameSwitch) return MultiRoomMode
            //如果是多人模式,直接返回
            if (type == 1) return MultiRoomMode

            // Type 1 has already returned MultiRoomMode, even though MultiRoomMode's own type is
            // 0. The scan returns the first listed mode whose type matches; for example, 102 gives
            // DiceGameMode only if DiceGameMode was added to list, otherwise the fallback below
            // applies.
            for (i in 0 until list.size) {
                val mode = list[i]
                if (type == mode.type()) {
                    return mode
                }
            }

            return MultiRoomMode
        }

        // Compares against the MultiRoomMode singleton, so UnknownGameMode and every game mode
        // return true.
        @JvmStatic
        fun isGameMode(mode: LiveRoomGameMode): Boolean {
            return mode != MultiRoomMode
        }
    }

    /**
     * 加载游戏名字
     */
    fun loadGameName(): String {
        // Exposes the private loading name; for DrawSomethingGameMode it is "Draw Something",
        // which differs from its gameFirm "drawGuess".
        return loadGameName
    }

    fun testGameName(): String {
        return testGameName
    }

    /**
     * Includes only the constructor-fixed fields; gameId, showGameName, gameUrl, gameUrlSmall and
     * currencyType are left out.
     */
    override fun toString(): String {
        return "LiveRoomGameMode(type=$type, loadGameName='$loadGameName', gameFirm='$gameFirm', testGameName='$testGameName')"
    }


    /**
     * Public accessor for the private type, which getRoomGameMode matches against; for example,
     * HorseGameMode returns 100.
     */
    fun type(): Int {
        return type
    }

}
