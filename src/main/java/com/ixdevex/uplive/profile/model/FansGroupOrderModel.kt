/*
 * Order payload for a fan group: user id, channel and chosen config.
 */
package com.ixdevex.uplive.profile.model

class FansGroupOrderModel {
    var uid = 0L
    var channel = ""
    var currentConfigs: MallFansSubConfigModel? = null
}
