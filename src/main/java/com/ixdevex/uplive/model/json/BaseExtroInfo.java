/*
 * Holds a translated public-chat text and a Gson JsonObject of gift settings.
 */
package com.ixdevex.uplive.model.json;

import com.google.gson.JsonObject;

/**
 * 公聊资源消息，礼物、背包礼物
 */
public class BaseExtroInfo {
    public String contentCurrentLan;//公聊表情翻译
    public JsonObject contentJson;//公聊礼物配置
}
