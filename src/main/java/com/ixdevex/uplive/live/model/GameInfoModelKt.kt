/*
 * Maps a feed game-info protobuf into a GameInfoModel, copying the id, images, name, type and
 * currency type.
 */
@file:JvmName("GameInfoModelKt")

package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.feed.FeedEntGameInfo

/**
 * Source, rank and hotScore are always 1, and url and color are always empty, whatever the input.
 */
fun FeedEntGameInfo.EntGameInfo.convertGameInfoModel(): GameInfoModel {
    return GameInfoModel(
            gameId = this.gameId,//游戏Id,
            imageUrl = this.image,//图片URL,
            title = this.gameName, //游戏名字,
            source = 1,//来源,
            url = "", //游戏URL,
            rank = 1,//游戏排行,
            hotScore = 1,//热度值,
            color = "", //颜色值
            type = this.type,   //游戏图片显示类型
            currencyType = this.currencyType, //货币类型
            image2 = this.image2
    )
}
