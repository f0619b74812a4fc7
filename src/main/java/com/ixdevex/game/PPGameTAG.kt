/*
 * Shared log tag strings; the barrage, clear-screen and gift markers are wrapped in equals signs.
 */
package com.ixdevex.game

// 带有这些Tag的日志是游戏隔板相关
const val PP_GAME_TAG = "GameProtocol"
const val PP_GAME_TAG_EVENT = "GameProtocolEvent"
const val PP_GAME_BARRAGE = "===GameBarrage==="
const val PP_GAME_CLEAR_SCREEN = "===GameClearScreen==="
const val PP_GAME_GIFT = "===GameGift==="
