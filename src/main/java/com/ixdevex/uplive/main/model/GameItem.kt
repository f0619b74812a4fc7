/*
 * Holds one game-list row. viewType, compared with the companion's constants, marks its kind. The
 * row carries its name, links, games, banners, categories and recently played games.
 */
package com.ixdevex.uplive.main.model

import com.ixdevex.uplive.live.model.GameModuleInfoModel
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.proto.FeedGameMergeList

class GameItem {
    /**
     * 游戏分类数据
     */
    companion object {

        /**
         * 代表TYPE的类型
         */
        val GAME_PLAY_RECENT = 101

        val GAME_LIST = 102

        val GAME_CHECK_LABEL = 103
    }

    var imageUrl: String? = "" /*图片地址*/
    var moduleName: String = "" /*游戏名称*/
    var moreGameUrl: String = "" /*更多游戏链接*/
    var position: Int = 0 /*游戏位置*/
    var gameList: List<GameModuleInfoModel>? = null
    var bannerList: List<BannerModel>? = null
    var isShowBig:Boolean = false
    /**
     * The type of each entry decides which data supplies its title and image.
     */
    var gameCheckItemList: List<GameCheckItem>? = null /*分类*/
    var viewType: Int = 0 /*item的类型*/
    var lastPlayGame: List<FeedGameMergeList.LastPlayGame>? = null /*最近玩过的游戏*/
    var happyInfo: FeedGameMergeList.HappyTreasureInfo? = null /*欢乐宝箱数据*/
    var updateTime: Long = 0 /*更新时间*/
}
