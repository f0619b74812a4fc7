/*
 * Describes an available resource update; every field has a default, so it can be built with no
 * arguments.
 */
package com.ixdevex.game.model

data class GameResourceUpdateModel(
    var gameId: Int = 0,
    var appVersion: Int = 0,
    var buildVersion: Int = 0,
    //zip文件MD5值
    var md5: String = "",
    //zip文件路径
    var zip: String = "",
    //备注
    var note: String = "",
    //是否强制升级
    var mandatoryUpgrade: Int = 0
)
