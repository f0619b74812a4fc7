package com.ixdevex.uplive.live.model

/**
 * Only type has a default (1). gameId may be null.
 */
data class GameInfoModel(
        var gameId: Int?,//游戏Id,
        var imageUrl: String,//图片URL,
        var title: String, //游戏名字,
        var source: Int,//来源,
        var url: String,  //游戏URL,
        var rank: Int,//游戏排行,
        var hotScore: Long,//热度值,
        var color: String, //颜色值
        var type: Int = 1,   //游戏图片显示类型
        var currencyType: Int, //货币类型
        var image2: String) //图片2,
