/*
 * Contract for one protocol processor: it takes messages from the WebView or from station, handles
 * them, and reports results to the WebView through one of three callbackWebView overloads
 * (protocol plus boolean, raw JSON, or protocol plus JSON). The lifecycle hooks default to no-ops,
 * so implementers override only what they need.
 */
package com.ixdevex.game.base

import com.ixdevex.game.base.model.StationMessages
import com.google.gson.JsonObject

interface GameProcessorInterface {
    /**
     * 返还给webview的分发事件名称,都是前端给出的固定写法,不同协议调用方式不同
     */
    fun getCallJsMethodName(json: JsonObject?): String?

    /**
     * 拿到的协议名称
     */
    fun getProtocolName(): String

    /**
     * 核心— webview好游戏,处理消息的方法
     */
    fun processorWebViewMessage(jsonObj: JsonObject?)

    /**
     * 核心— station好 过来消息的入口点
     */
    fun processorStationMessages(message: StationMessages)

    /**
     * 处理完拿到结果后返还给webview的结果
     */
    fun callbackWebView(protocol: String, result: Boolean)

    /**
     * 处理完拿到结果后返还给webview的结果
     */
    fun callbackWebView(json: JsonObject)

    /**
     * 处理完拿到结果后返还给webview的结果
     */
    fun callbackWebView(protocol: String, json: JsonObject)

    /**
     * Activity onResume时候的方法启用
     */
    fun onResume() {
    }

    /**
     * Activity onDestroy时候的方法启用
     */
    fun onDestroy() {
    }
}
