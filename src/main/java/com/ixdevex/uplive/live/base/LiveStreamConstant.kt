/*
 * Holds the video bit rate and resolution for each live-stream scene, taken from a server-supplied
 * table when it has an entry and from built-in defaults otherwise. setServerConfigList replaces
 * the whole table, keying each entry by its sence value and filling fields below 1 with defaults.
 * Each getter looks up its own key; on a miss it builds a config from a fixed bit rate and a pair
 * of StreamParamsModel width and height entries sharing one index. The three broadcaster getters
 * fall back to the HD, normal and guest getters, which check their own keys first. The one map in
 * this object is the shared state, so every result depends on the last setServerConfigList call.
 */
package com.ixdevex.uplive.live.base

import com.ixdevex.pplive.stream.StreamParamsModel
import com.ixdevex.uplive.proto.BitRateConfigOuterClass
import unnamed.Logger6 as Logger
import unnamed.RegionUtils

object LiveStreamConstant {
    /**
     * Each TYPE value is the map key a getter compares with the sence field of server entries, so
     * it must match the number the server sends for that scene.
     */
    private const val TYPE_HD: Int = 1
    private const val TYPE_NORMAL: Int = 2
    private const val TYPE_GIRD: Int = 3 //九宫格
    private const val TYPE_LM: Int = 4 //连麦
    private const val TYPE_PK: Int = 5
    private const val TYPE_AVATAR = 6
    private const val TYPE_BC_NORMAL = 7 //房主标清
    private const val TYPE_BC_HD = 8 //房主超清
    private const val TYPE_BC_GUEST = 9 //房主的连麦
    private const val TYPE_MULTIPK_HALF = 11 //多人PK
    private const val TYPE_MULTIPK_QUARTER = 12 //多人PK
    private const val TYPE_SILVER_GAME_HD = 13
    private const val TYPE_SILVER_GAME_NORMAL = 14
    private const val TYPE_SILVER_GAME_LM = 15

    /**
     * Filled only by setServerConfigList; an empty map makes every getter return its built-in
     * default.
     */
    private val bitRateConfigMap: HashMap<Int, BitRateConfigOuterClass.BitRateConfig> = HashMap()

    /**
     * Two-step fallback: a server entry for TYPE_BC_HD wins, else getConfigWhenHd, which itself
     * prefers a TYPE_HD server entry before its 1200 * 1024 default.
     */
    fun getConfigBcHD(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_BC_HD) && bitRateConfigMap[TYPE_BC_HD] != null) bitRateConfigMap[TYPE_BC_HD]!! else getConfigWhenHd()
    }

    /**
     * Falls back to getConfigWhenNormal, so a server TYPE_NORMAL entry also reaches this scene
     * when TYPE_BC_NORMAL is absent.
     */
    fun getConfigBcNormal(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_BC_NORMAL) && bitRateConfigMap[TYPE_BC_NORMAL] != null)
            bitRateConfigMap[TYPE_BC_NORMAL]!!
        else getConfigWhenNormal()
    }

    /**
     * Falls back to getConfigWhenGuest, which reads the TYPE_LM key rather than a key named for
     * guests.
     */
    fun getConfigBcGuest(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_BC_GUEST) && bitRateConfigMap[TYPE_BC_GUEST] != null)
            bitRateConfigMap[TYPE_BC_GUEST]!!
        else getConfigWhenGuest()
    }

    /**
     * The default bit rate depends on RegionUtils.useLowBitRate(): 500 * 1024 = 512000 when true,
     * else 600 * 1024 = 614400; the resolution comes from index 1 of both size tables.
     */
    fun getConfigWhenNormal(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_NORMAL) && bitRateConfigMap[TYPE_NORMAL] != null) bitRateConfigMap[TYPE_NORMAL]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(if(RegionUtils.useLowBitRate()) 500 * 1024 else 600 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[1])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[1])
                .build()
    }

    /**
     * Built defaults set only bit rate and resolution, never a frame count, unlike server entries,
     * which are given at least 15.
     */
    fun getConfigWhenHd(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_HD) && bitRateConfigMap[TYPE_HD] != null) bitRateConfigMap[TYPE_HD]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(1200 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[3])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[3])
                .build()
    }

    /**
     * Same default as getConfigWhenHd but looked up under its own key, so a server TYPE_HD entry
     * does not change this result.
     */
    fun getConfigAvatar(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_AVATAR) && bitRateConfigMap[TYPE_AVATAR] != null) bitRateConfigMap[TYPE_AVATAR]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(1200 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[3])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[3])
                .build()
    }

    /**
     * Default matches getConfigWhenNormal, including the region check, but it is looked up under
     * TYPE_PK alone.
     */
    fun getConfigWhenPK(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_PK) && bitRateConfigMap[TYPE_PK] != null) bitRateConfigMap[TYPE_PK]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(if(RegionUtils.useLowBitRate()) 500 * 1024 else 600 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[1])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[1])
                .build()
    }

    /**
     * Reads the TYPE_LM key; the default is 200 * 1024 at index 0 of the size tables.
     */
    fun getConfigWhenGuest(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_LM) && bitRateConfigMap[TYPE_LM] != null) bitRateConfigMap[TYPE_LM]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(200 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[0])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[0])
                .build()
    }

    /**
     * Lowest default bit rate here, 150 * 1024 = 153600, with the size at index 6.
     */
    fun getConfigWhenGird(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_GIRD) && bitRateConfigMap[TYPE_GIRD] != null) bitRateConfigMap[TYPE_GIRD]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(150 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[6])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[6])
                .build()
    }

    /**
     * Returns the grid config unchanged, so a server TYPE_GIRD entry governs both calls.
     */
    fun getConfigWhenGirdGuest(): BitRateConfigOuterClass.BitRateConfig {
        return getConfigWhenGird()
    }

    /**
     * Server bit rates are multiplied by 1024 when stored: a sent value of 800 becomes 819200,
     * while 0 or a negative value becomes 200 * 1024 = 204800.
     */
    fun setServerConfigList(list: List<BitRateConfigOuterClass.BitRateConfig>?) {
        // Clearing first makes this a full replace: a null or empty list drops all earlier server
        // entries and returns every getter to its defaults.
        bitRateConfigMap.clear()
        if (list != null) {
            // mergeFrom copies every field, including sence, before the four overrides; a later
            // entry with the same sence overwrites an earlier one.
            list.forEach {
                // 服务器值小于1时使用默认值，码率乘以1024
                bitRateConfigMap[it.sence] = BitRateConfigOuterClass.BitRateConfig.newBuilder()
                    .mergeFrom(it)
                    .setBitRate(if (it.bitRate < 1) 200 * 1024 else it.bitRate*1024)
                    .setResolutionX(if (it.resolutionX < 1) 240 else it.resolutionX)
                    .setResolutionY(if (it.resolutionY < 1) 320 else it.resolutionY)
                    .setFrameNum(if (it.frameNum < 1) 15 else it.frameNum)
                    .build()
                // Logs the raw server values, before the defaults and the 1024 multiplier are
                // applied.
                Logger.debug("setServerConfigList.sence=${it.sence},码率bitrate=${it.bitRate},width=${it.resolutionX},height=${it.resolutionY} ,videoFps=${it.frameNum}")
            }
        } else {
            Logger.debug("setServerConfigList.无码率信息")
        }
    }

    /**
     * Uses a fixed 600 * 1024 with no region check, unlike getConfigWhenNormal.
     */
    fun getConfigSilverGameHd(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_SILVER_GAME_HD) && bitRateConfigMap[TYPE_SILVER_GAME_HD] != null) bitRateConfigMap[TYPE_SILVER_GAME_HD]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(600 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[1])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[1])
                .build()
    }

    /**
     * Default is 300 * 1024 = 307200 at index 0 of the size tables.
     */
    fun getConfigSilverGameNormal(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_SILVER_GAME_NORMAL) && bitRateConfigMap[TYPE_SILVER_GAME_NORMAL] != null) bitRateConfigMap[TYPE_SILVER_GAME_NORMAL]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(300 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[0])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[0])
                .build()
    }

    /**
     * Reads the TYPE_SILVER_GAME_LM key; the default pairs 200 * 1024 with the index 6 size.
     */
    fun getConfigSilverGameGuest(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_SILVER_GAME_LM) && bitRateConfigMap[TYPE_SILVER_GAME_LM] != null) bitRateConfigMap[TYPE_SILVER_GAME_LM]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(200 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[6])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[6])
                .build()
    }

    /**
     * 多人PK半屏
     */
    fun getConfigMultiPkHalf(): BitRateConfigOuterClass.BitRateConfig {
        // Default is 400 * 1024 = 409600 at size index 1.
        return if (bitRateConfigMap.containsKey(TYPE_MULTIPK_HALF) && bitRateConfigMap[TYPE_MULTIPK_HALF] != null) bitRateConfigMap[TYPE_MULTIPK_HALF]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(400 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[1])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[1])
                .build()
    }

    /**
     * Default is 200 * 1024 = 204800 at size index 0, the same as the getConfigWhenGuest default
     * but under a separate key.
     */
    fun getConfigMultiPkQuarter(): BitRateConfigOuterClass.BitRateConfig {
        return if (bitRateConfigMap.containsKey(TYPE_MULTIPK_QUARTER) && bitRateConfigMap[TYPE_MULTIPK_QUARTER] != null) bitRateConfigMap[TYPE_MULTIPK_QUARTER]!! else
            BitRateConfigOuterClass.BitRateConfig.newBuilder()
                .setBitRate(200 * 1024)
                .setResolutionX(StreamParamsModel.VIDEO_WIDTHS[0])
                .setResolutionY(StreamParamsModel.VIDEO_HEIGHTS[0])
                .build()
    }
}
