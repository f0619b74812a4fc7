package com.ixdevex.uplive.model.event

//跳转游戏通知首页弹框弹出
data class SharkEnterGame(var jumpType: String)
