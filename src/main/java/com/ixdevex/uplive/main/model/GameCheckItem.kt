/*
 * Wraps one game category tile, where type chooses which of several nullable sources supplies its
 * title and image. TYPE_FREE reads from gameItem. TYPE_HAPPY, TYPE_SILVER, TYPE_FARM and
 * TYPE_OTHER read from happyTreasureInfo, sliverInfo, farmInfo and event. getTitle and getImageUrl
 * apply this same mapping.
 */
package com.ixdevex.uplive.main.model

import com.ixdevex.uplive.proto.FeedGameMergeList

/**
 * 游戏分类数据
 */
class GameCheckItem {
    companion object {
        val TYPE_FREE = 100
        val TYPE_HAPPY = 101
        val TYPE_SILVER = 102
        val TYPE_FARM = 103
        val TYPE_OTHER = 104
    }

    var type: Int = 0
    var showBadge: Boolean = false /*是否展示小红点*/
    var gameItem: GameItem = GameItem() /*游戏分类实体类*/
    var happyTreasureInfo: FeedGameMergeList.HappyTreasureInfo? = null /*欢乐宝箱数据*/
    var sliverInfo: FeedGameMergeList.ModuleSilverInfo? = null  /*白银大奖数据*/
    var farmInfo: FeedGameMergeList.ModuleFarmInfo? = null /*免费领小麦数据*/
    var event: FeedGameMergeList.ModuleEventInfo? = null /*其他(运营活动数据)*/


    /**
     * Returns the title from the source chosen by type. A null source or an unmatched type gives
     * an empty string, never null.
     */
    fun getTitle(): String {
        return when {
            type == TYPE_FREE -> {
                gameItem.moduleName
            }
            type == TYPE_HAPPY -> {
                happyTreasureInfo?.title ?: ""
            }
            type == TYPE_SILVER -> {
                sliverInfo?.title ?: ""
            }
            type == TYPE_FARM -> {
                farmInfo?.title ?: ""
            }
            type == TYPE_OTHER -> {
                event?.title ?: ""
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Uses the same mapping as getTitle, but for images. gameItem.imageUrl is nullable, so it also
     * falls back to an empty string.
     */
    fun getImageUrl(): String {
        return when {
            type == TYPE_FREE -> {
                gameItem.imageUrl ?: ""
            }
            type == TYPE_HAPPY -> {
                happyTreasureInfo?.image ?: ""
            }
            type == TYPE_SILVER -> {
                sliverInfo?.image ?: ""
            }
            type == TYPE_FARM -> {
                farmInfo?.image ?: ""
            }
            type == TYPE_OTHER -> {
                event?.image ?: ""
            }
            else -> {
                ""
            }
        }
    }
}
