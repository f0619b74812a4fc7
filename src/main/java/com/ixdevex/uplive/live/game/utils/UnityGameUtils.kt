/*
 * Keeps a registry of the Unity live-room games this build supports, keyed by game id, and links
 * it to stored per-game load configs, the server's game list and URL parameters. Object init
 * registers games according to the build checks in GameUtils, writes their ids onto the
 * GameResourceInfo entries, and fills each entry's scene name, resource URL and versions from
 * configs saved through LiveGameConfigInterface. initGame then rebuilds the shared
 * GameResourceInfo.Games and LiveRoomGameMode.Modes lists from the server list, keeping only games
 * registered here. gameLoadDataConfigs updates an entry and persists it so the next init reloads
 * it, while the lookups map scene types and room modes back to registered entries and toMap backs
 * the URL checks.
 */
package com.ixdevex.uplive.live.game.utils

import com.ixdevex.game.R
import com.ixdevex.game.download.GameResourceInfo
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.game.service.utils.LiveGameConfigInterface
import com.ixdevex.game.utils.GameId
import com.ixdevex.game.utils.GameInterfaceCreator
import com.ixdevex.game.utils.GameUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.unity3d.model.UnityGameScenesInfo
import com.unity3d.model.UnityScenesType
import unnamed.Logger6 as Logger

object UnityGameUtils {

    /**
     * Log tag used by every log call here; it is a var, so reassigning it changes the tag of all
     * later messages.
     */
    var UNITY_GAME_TAG = "UnityGame"

    // 游戏配置
    private val liveGameConfig: LiveGameConfigInterface? by lazy { GameInterfaceCreator.getInterface(LiveGameConfigInterface::class.java) }

    /**
     * Registry of the games this build supports, keyed by game id; the linked map keeps
     * registration order, which gameInitConfig's config array follows. Only init adds keys, so
     * later code changes the values' fields but never the key set.
     */
    private val gameLoadData = linkedMapOf<Int,UnityGameScenesInfo>()

    /**
     * Runs once, on first access to the object, so the GameResourceInfo ids below are set before
     * any method here compares against them.
     */
    init {
        // Ludo is registered for both build kinds checked here; the remaining games only for
        // isUpLive builds.
        if (GameUtils.isUpLive() || GameUtils.isLudo()) {
            // The id is written onto the shared GameResourceInfo entry first so the map key and
            // that entry's gameId agree; createUnityGameScenesInfo later reads the id back from
            // the entry.
            GameResourceInfo.LudoGame.gameId = GameId.G0010001.gameId
            gameLoadData[GameResourceInfo.LudoGame.gameId] = UnityGameScenesInfo().also {
                it.scenesType = UnityScenesType.TYPE_GAME_LUDO
                it.gameName = "LudoGame"
            }
        }

        // UpLive builds register eight more games, each id stamped onto its GameResourceInfo entry
        // in the same way.
        if (GameUtils.isUpLive()) {
            GameResourceInfo.GunHeroGame.gameId = GameId.G0010005.gameId
            gameLoadData[GameResourceInfo.GunHeroGame.gameId] = UnityGameScenesInfo().also {
                it.scenesType = UnityScenesType.TYPE_GAME_GUN_HERO
                it.gameName = "GunHero"
            }
            GameResourceInfo.HorseGame.gameId = GameId.G0030007.gameId
            gameLoadData[GameResourceInfo.HorseGame.gameId] = UnityGameScenesInfo().also {
                it.scenesType = UnityScenesType.TYPE_GAME_HORSE
                it.gameName = "PPC_Horse"
            }
            GameResourceInfo.TeenPattiGame.gameId = GameId.G0030008.gameId
            gameLoadData[GameResourceInfo.TeenPattiGame.gameId] = UnityGameScenesInfo().also {
                it.scenesType = UnityScenesType.TYPE_GAME_TEEN_PATTI
                it.gameName = "PPC_TeenPatti"
            }
            GameResourceInfo.DiceGame.gameId = GameId.G0030009.gameId
            gameLoadData[GameResourceInfo.DiceGame.gameId] = UnityGameScenesInfo().also {
                it.scenesType = UnityScenesType.TYPE_GAME_DICE
                it.gameName = "PPC_Dice"
            }
            GameResourceInfo.GreedyGame.gameId = GameId.G0030010.gameId
            gameLoadData[GameResourceInfo.GreedyGame.gameId] = UnityGameScenesInfo().also {
                it.scenesType = UnityScenesType.TYPE_GAME_GREEDY
                it.gameName = "PPC_Greedy"
            }
            GameResourceInfo.PhoenixGame.gameId = GameId.G0030012.gameId
            gameLoadData[GameResourceInfo.PhoenixGame.gameId] = UnityGameScenesInfo().also {
                it.scenesType = UnityScenesType.TYPE_GAME_PHOENIX
                it.gameName = "PPC_PHOENIX"
            }
            GameResourceInfo.RouletteGame.gameId = GameId.G0030011.gameId
            gameLoadData[GameResourceInfo.RouletteGame.gameId] = UnityGameScenesInfo().also {
                it.scenesType = UnityScenesType.TYPE_GAME_ROULETTE
                it.gameName = "PPC_ROULETTE"
            }
            GameResourceInfo.CasinoGreedyGame.gameId = GameId.G0030014.gameId
            gameLoadData[GameResourceInfo.CasinoGreedyGame.gameId] = UnityGameScenesInfo().also {
                it.scenesType = UnityScenesType.TYPE_GAME_CASINO_GREEDY
                it.gameName = "ppc_casino_${"greedy"}"
            }
        }
        // Overlays stored load configs on each registered game; saveLoadGameConfigs only edits the
        // entry's fields, so the map is not structurally changed while it is being iterated.
        for (i in gameLoadData) {
            val gameId = i.key
            // With no config interface or no stored value the input is empty, which does not parse
            // to a JSON object, so that game keeps its blank scene data.
            val jsonObject = JsonParser().parse(liveGameConfig?.gameConfigs(gameId) ?: "")
            if (jsonObject.isJsonObject) {
                jsonObject.asJsonObject.run {
                    val infoData = UnityGameScenesInfo()
                    // Keys absent from the stored JSON leave infoData's fresh defaults, and
                    // saveLoadGameConfigs copies all four fields, so an absent key replaces the
                    // entry's field with that default.
                    if (has("scenesName")) {
                        infoData.scenesName = get("scenesName").asString
                    }
                    if (has("resourceUrl")) {
                        infoData.resourceUrl = get("resourceUrl").asString
                    }
                    if (has("appVersion")) {
                        infoData.appVersion = get("appVersion").asString
                    }
                    if (has("gameVersion")) {
                        infoData.gameVersion = get("gameVersion").asString
                    }
                    saveLoadGameConfigs(gameId, infoData)
                }
            }
        }
        Logger.d(UNITY_GAME_TAG, " initialization gameLoadData ${gameLoadData}")
    }

    /*
    * 检查初始化游戏数据
    * */
    @JvmStatic
    fun gameInitConfig() {
        // Builds a {"configs": [...]} object with one element per registered game, but only when
        // every entry reports isExistConfig; otherwise it just logs each game that lacks one. The
        // finished object is passed only to the debug log, and any exception is caught and logged.
        try {
            var allServiceFlag = true
            for (j in gameLoadData) {
                if (!j.value.isExistConfig) {
                    // 有一个没有不执行
                    allServiceFlag = false
                    Logger.d(UNITY_GAME_TAG, "gameInitConfig ${j.value} not init game Configs")
                }
            }
            if (allServiceFlag) {
                JsonObject().apply {
                    JsonArray().also { array ->
                        for (j in gameLoadData) {
                            JsonObject().also {
                                val u = j.value
                                it.addProperty("gameName", u.gameName)
                                it.addProperty("gameContentCatalog", u.resourceUrl)
                                it.addProperty("gameEntryScene", u.scenesName)
                                it.addProperty("gameVersion", u.gameVersion)
                                it.addProperty("apVersion", u.appVersion)
                                // "device" is always 1 and "feature" comes from
                                // GameUtils.getFeature(); key names, including "apVersion", are
                                // written as they stand.
                                it.addProperty("device", 1)
                                it.addProperty("feature", GameUtils.getFeature())
                            }.run {
                                array.add(this)
                            }
                        }
                    }.run {
                        add("configs", this)
                    }
                }.run {
                    Logger.d(UNITY_GAME_TAG, "gameInitConfig nativeInitGameConfigs  $this")
                }
            }
        } catch (ex: Exception) {
            Logger.d(UNITY_GAME_TAG, "gameInitConfig , ${ex.message}")
        }
    }

    @JvmStatic
    fun initGame() {
        // Both shared lists are rebuilt from scratch, so a repeated call replaces rather than
        // appends; MultiRoomMode is always first in Modes.list.
        GameResourceInfo.Games.list.clear()
        LiveRoomGameMode.Modes.list.clear()
        LiveRoomGameMode.Modes.list.add(LiveRoomGameMode.MultiRoomMode)
        liveGameConfig?.getGameInfoList().run {
            // A null game list becomes empty input, which is not a JSON array, so both lists end
            // up holding nothing but MultiRoomMode.
            val gameSize = this ?: ""
            val jsonObject = JsonParser().parse(gameSize)
            if (jsonObject.isJsonArray) {
                val jsonArray = jsonObject.asJsonArray
                // Each array element must be a JSON object, since asJsonObject is called on it
                // directly.
                for (json in jsonArray) {
                    // Missing fields fall back: gameId to null, which matches no game, title and
                    // image URLs to empty strings, and currencyType to 0.
                    val gameId: Int? = json.asJsonObject["gameId"]?.asInt
                    val title: String = json.asJsonObject["title"]?.asString ?: ""
                    val titleUrl: String = json.asJsonObject["imageUrl"]?.asString ?: ""
                    val titleUrl2: String = json.asJsonObject["image2"]?.asString ?: ""
                    val currencyType: Int = json.asJsonObject["currencyType"]?.asInt ?: 0
                    var mode: LiveRoomGameMode? = null
                    // LUDO
                    if (isIllegalGameId(gameId, GameId.G0010001.gameId)) {
                        GameResourceInfo.Games.list.add(GameResourceInfo.LudoGame)
                        mode = LiveRoomGameMode.LudoGameMode
                    }
                    // 打枪
                    if (isIllegalGameId(gameId, GameId.G0010005.gameId)) {
                        GameResourceInfo.Games.list.add(GameResourceInfo.GunHeroGame)
                        mode = LiveRoomGameMode.GunHeroGameMode
                    }
                    // Horse
                    if (isIllegalGameId(gameId, GameId.G0030007.gameId)) {
                        GameResourceInfo.Games.list.add(GameResourceInfo.HorseGame)
                        mode = LiveRoomGameMode.HorseGameMode
                    }
                    if (isIllegalGameId(gameId, GameId.G0030008.gameId)) {
                        GameResourceInfo.Games.list.add(GameResourceInfo.TeenPattiGame)
                        mode = LiveRoomGameMode.TeenPattiGameMode
                    }
                    if (isIllegalGameId(gameId, GameId.G0030009.gameId)) {
                        GameResourceInfo.Games.list.add(GameResourceInfo.DiceGame)
                        mode = LiveRoomGameMode.DiceGameMode
                    }
                    if (isIllegalGameId(gameId, GameId.G0030010.gameId)) {
                        GameResourceInfo.Games.list.add(GameResourceInfo.GreedyGame)
                        mode = LiveRoomGameMode.GreedyGameMode
                    }
                    if (isIllegalGameId(gameId, GameId.G0030012.gameId)) {
                        GameResourceInfo.Games.list.add(GameResourceInfo.PhoenixGame)
                        mode = LiveRoomGameMode.PhoenixGameMode
                    }
                    if (isIllegalGameId(gameId, GameId.G0030011.gameId)) {
                        GameResourceInfo.Games.list.add(GameResourceInfo.RouletteGame)
                        mode = LiveRoomGameMode.RouletteGameMode
                    }
                    if (isIllegalGameId(gameId, GameId.G0030014.gameId)) {
                        GameResourceInfo.Games.list.add(GameResourceInfo.CasinoGreedyGame)
                        mode = LiveRoomGameMode.CasinoGreedyGameGameMode
                    }
                    // The mode objects are shared singletons, so this overwrites their display
                    // title, image URLs and currency type for every holder; a duplicated id in the
                    // server list adds the same mode and game twice.
                    mode?.run {
                        showGameName = title
                        gameUrl = titleUrl
                        gameUrlSmall = titleUrl2
                        this.currencyType = currencyType
                        LiveRoomGameMode.Modes.list.add(this)
                    }
                }
            }
        }
    }

    /**
     * True only for a non-null id that equals targetId and has a gameLoadData entry; true means
     * the id is accepted.
     */
    private fun isIllegalGameId(gameId: Int?, targetId: Int): Boolean {
        return gameId != null && gameId == targetId && gameLoadData[gameId] != null
    }

    @JvmStatic
    fun checkNativeGameParams(url: String, gameId: Int): Int {
        // Returns gameId when the URL's gameId parameter equals it as text, and -1 otherwise;
        // "gameId=7&room=1" with gameId 7 gives 7, while "gameId=7" alone gives -1 because toMap
        // rejects strings without '&'.
        Logger.d(UNITY_GAME_TAG, "checkNativeGameParams url = $url , gameId = $gameId")
        return mapOf<String,String>("gameId" to gameId.toString()).run {
            val map = toMap(url) ?: return -1
            // Each expected pair must be present with an equal string value; a missing key yields
            // null and so fails the check.
            for (i in this.entries) {
                if (map[i.key]?.equals(i.value) == true)
                    continue
                else {
                    return -1
                }
            }
            gameId
        }
    }

    @JvmStatic
    fun checkUrlParams(url: String): Int {
        // Logs the URL and returns -1 for every input.
        Logger.d(UNITY_GAME_TAG, "checkUrlParams url = $url")
        return -1
    }

    private fun saveLoadGameConfigs(gameId: Int, scenesInfo: UnityGameScenesInfo) {
        // Copies the four config fields onto the existing registry entry; an unregistered gameId
        // is ignored and no new entry is created.
        gameLoadData[gameId]?.run {
            this.scenesName = scenesInfo.scenesName
            this.resourceUrl = scenesInfo.resourceUrl
            this.appVersion = scenesInfo.appVersion
            this.gameVersion = scenesInfo.gameVersion
        }
    }

    private fun toMap(url: String): Map<String, String>? {
        // 转换map
        var map = HashMap<String, String>()
        try {
            // Parses "k1=v1&k2=v2" into a map without URL decoding, returning null unless the
            // string has both '&' and '='.
            if (url.indexOf("&") <= -1 || url.indexOf("=") <= -1) {
                return null
            }
            // 转换map
            val arr = url.split(Regex("&"))
            for (n in arr.indices) {
                val arrSub = arr[n].split(Regex("="))
                if (arrSub.size > 1) {
                    map[arrSub[0]] = arrSub[1]
                }
            }
        } catch (ex: Exception) {
            // On an exception the map built so far is returned rather than null.
            Logger.b(ex)
        }
        return map
    }

    fun createUnityGameScenesInfo(scenesType: UnityScenesType): UnityGameScenesInfo? {
        // Maps a scene type to its game's id via GameResourceInfo and returns the registry entry
        // itself, so callers see and change the shared object; unlisted types and games not
        // registered in this build give null. TYPE_GAME_FARM resolves only if ManorGame's id
        // matches a registered key, since init registers no farm entry.
        return when (scenesType) {
            UnityScenesType.TYPE_GAME_LUDO -> { GameResourceInfo.LudoGame.gameId }
            UnityScenesType.TYPE_GAME_FARM -> { GameResourceInfo.ManorGame.gameId }
            UnityScenesType.TYPE_GAME_GUN_HERO -> { GameResourceInfo.GunHeroGame.gameId }
            UnityScenesType.TYPE_GAME_HORSE -> { GameResourceInfo.HorseGame.gameId }
            UnityScenesType.TYPE_GAME_TEEN_PATTI -> { GameResourceInfo.TeenPattiGame.gameId }
            UnityScenesType.TYPE_GAME_DICE -> { GameResourceInfo.DiceGame.gameId }
            UnityScenesType.TYPE_GAME_GREEDY -> { GameResourceInfo.GreedyGame.gameId }
            UnityScenesType.TYPE_GAME_PHOENIX -> { GameResourceInfo.PhoenixGame.gameId }
            UnityScenesType.TYPE_GAME_ROULETTE -> { GameResourceInfo.RouletteGame.gameId }
            UnityScenesType.TYPE_GAME_CASINO_GREEDY -> { GameResourceInfo.CasinoGreedyGame.gameId }
            else -> null
        }?.let { gameLoadData[it] }
    }


    /*
    * 游戏初始化配置文件
    * */
    fun gameLoadDataConfigs(gameId: Int, scenesName: String = "", resourceUrl: String = "", appVersion: String = "", gameVersion: String = "") {
        // Updates the registered entry in memory, then saves the same four fields as JSON through
        // saveGameConfigs, which init reads back the next time the object is initialized. Omitted
        // arguments default to empty strings and overwrite existing values, and the JSON is saved
        // even for an id with no registry entry.
        Logger.d(UNITY_GAME_TAG, "gameLoadDataConfigs , params = gameId:$gameId , scenesName:$scenesName , resourceUrl:$resourceUrl , appVersion:$appVersion , gameVersion:$gameVersion")
        try {
            UnityGameScenesInfo().run {
                this.scenesName = scenesName
                this.resourceUrl = resourceUrl
                this.appVersion = appVersion
                this.gameVersion = gameVersion
                saveLoadGameConfigs(gameId, this)
                JsonObject().run {
                    addProperty("scenesName", scenesName)
                    addProperty("resourceUrl", resourceUrl)
                    addProperty("appVersion", appVersion)
                    addProperty("gameVersion", gameVersion)
                    this
                }.run {
                    liveGameConfig?.saveGameConfigs(gameId, this.toString())
                }
            }
        } catch (ex: Exception) {
            Logger.d(UNITY_GAME_TAG, "gameLoadDataConfigs , ${ex.message}")
        }
    }

    fun getLoadingGameIcon(gameMode: LiveRoomGameMode): Int {
        // Modes with no loading icon listed here, such as MultiRoomMode, return 0.
        return when (gameMode) {
            LiveRoomGameMode.LudoGameMode -> {
                R.mipmap.icon_game_loading_ludo
            }
            LiveRoomGameMode.GunHeroGameMode -> {
                R.mipmap.icon_game_loading_gun_hero
            }
            LiveRoomGameMode.HorseGameMode -> {
                R.mipmap.icon_game_loading_horse
            }
            LiveRoomGameMode.TeenPattiGameMode -> {
                R.mipmap.icon_game_loading_teen_patti
            }
            LiveRoomGameMode.DiceGameMode -> {
                R.mipmap.icon_game_loading_dice
            }
            LiveRoomGameMode.GreedyGameMode -> {
                R.mipmap.icon_game_loading_greedy
            }
            LiveRoomGameMode.PhoenixGameMode -> {
                R.mipmap.icon_game_loading_phoenix
            }
            LiveRoomGameMode.RouletteGameMode -> {
                R.mipmap.icon_game_loading_roulette
            }
            LiveRoomGameMode.CasinoGreedyGameGameMode -> {
                R.mipmap.icon_game_loading_casino_greedy
            }
            else -> {
                0
            }
        }
    }

    fun createUnityGameScenesInfo(gameRoomMode: LiveRoomGameMode):UnityGameScenesInfo? {
        // Turns a room mode into a scene type and delegates to the scene-type overload, so the
        // result is the same shared registry entry or null; the Domino, Unknown, MultiRoom and
        // DrawSomething modes, and any mode not listed, give null.
        val scenes = when (gameRoomMode) {
            LiveRoomGameMode.GunHeroGameMode -> {
                UnityScenesType.TYPE_GAME_GUN_HERO
            }
            LiveRoomGameMode.LudoGameMode -> {
                UnityScenesType.TYPE_GAME_LUDO
            }
            LiveRoomGameMode.DominoGameMode -> {
                null
            }
            LiveRoomGameMode.HorseGameMode -> {
                UnityScenesType.TYPE_GAME_HORSE
            }
            LiveRoomGameMode.TeenPattiGameMode -> {
                UnityScenesType.TYPE_GAME_TEEN_PATTI
            }
            LiveRoomGameMode.DiceGameMode -> {
                UnityScenesType.TYPE_GAME_DICE
            }
            LiveRoomGameMode.GreedyGameMode -> {
                UnityScenesType.TYPE_GAME_GREEDY
            }
            LiveRoomGameMode.PhoenixGameMode -> {
                UnityScenesType.TYPE_GAME_PHOENIX
            }
            LiveRoomGameMode.RouletteGameMode -> {
                UnityScenesType.TYPE_GAME_ROULETTE
            }
            LiveRoomGameMode.CasinoGreedyGameGameMode -> {
                UnityScenesType.TYPE_GAME_CASINO_GREEDY
            }
            LiveRoomGameMode.UnknownGameMode, LiveRoomGameMode.MultiRoomMode, LiveRoomGameMode.DrawSomethingGameMode -> {
                null
            }
            else -> null
        }
        return scenes?.let { createUnityGameScenesInfo(it) }
    }

    @JvmStatic
    fun findUnityScenesTypeByGameId(gameId:Int):UnityScenesType?{
        // Recognises only ManorGame's id, returning TYPE_GAME_FARM; every other id gives null.
        return when(gameId){
            GameResourceInfo.ManorGame.gameId -> { UnityScenesType.TYPE_GAME_FARM }
            else -> null
        }
    }

    @JvmStatic
    fun findUrlParam(url:String,param:String):String?{
        // Follows toMap's rules, so the result is null when the URL has no '&' or '=' or lacks the
        // parameter, and a full URL's first parameter name carries the URL prefix.
        val urlMap = toMap(url)
        return urlMap?.get(param)
    }
}
