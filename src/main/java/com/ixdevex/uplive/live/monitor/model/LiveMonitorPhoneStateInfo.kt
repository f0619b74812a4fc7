/*
 * Holds a mutable snapshot of phone and app resource readings for live monitoring, with every
 * field given a default so an instance is usable before any reading is filled in.
 */
package com.ixdevex.uplive.live.monitor.model

/**
 * Defaults are battery 100 and charge 2; every other number starts at 0 and the carrier name
 * starts empty.
 */
class LiveMonitorPhoneStateInfo {
    /**
     * 电量
     */
    var battery = 100

    /**
     * 是否充电中
     */
    var charge = 2

    /**
     * 运营商名
     */
    var carrierNam = ""

    /**
     * cpu使用率
     */
    var cpuTotalUsage = 0

    /**
     * 内存总占用
     */
    var memoryTotalUsage = 0

    /**
     * 当前app的内存占用
     */
    var memoryAppUsage = 0


    /**
     * app总使用内存
     */
    var memoryAppUsed = 0


    /**
     * 当前app的cpu占用
     */
    var cpuAppUsage = 0


    /**
     * 网络类型
     */
    var networkType = 0


    /**
     * 手机温度
     */
    var temperature = 0


    /**
     * gpu使用率
     */
    var gpu = 0


    /**
     * 可用空间
     */
    var freeDisk = 0

    /**
     * app 总占用空间
     */
    var appUseDisk = 0

}
