/*
 * Declares typed lookups of configuration values by string key, each taking a default of the
 * returned type, and lists known keys as enum constants.
 */
package com.ixdevex.monitor.trace.constants;

public interface IDynamicConfig {
    boolean getBoolean(String key, boolean def);

    float getFloat(String key, float def);

    int getInt(String key, int def);

    /**
     * Both overloads are named get, so the type of def picks one: get(k, 0L) returns long, get(k,
     * "") returns String.
     */
    long get(String key, long def);

    String get(String key, String def);

    /**
     * Each constant's name() gives its lowercase identifier as a String, the key type the getters
     * accept.
     */
    enum ExptEnum {
        clicfg_monitor_trace_fps_enable, // 卡顿采集帧率开关
        clicfg_monitor_trace_care_scene_set, // 卡顿采集场景
        clicfg_monitor_trace_fps_time_slice, // 帧率采集时间片
        clicfg_monitor_trace_evil_method_threshold,
        clicfg_monitor_fps_dropped_normal,
        clicfg_monitor_fps_dropped_middle,
        clicfg_monitor_fps_dropped_high,
        clicfg_monitor_fps_dropped_frozen,
        clicfg_monitor_trace_evil_method_enable,
        clicfg_monitor_trace_anr_enable,
        clicfg_monitor_trace_startup_enable,
        clicfg_monitor_trace_app_start_up_threshold, // 冷启动上报阈值
        clicfg_monitor_trace_warm_app_start_up_threshold // 热启动上报阈值
    }
}
