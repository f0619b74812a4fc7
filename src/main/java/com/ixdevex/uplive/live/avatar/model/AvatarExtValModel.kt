/*
 * Serializable holder for extra avatar values: custom color, height, sex and card type.
 */
package com.ixdevex.uplive.live.avatar.model

import java.io.Serializable

class AvatarExtValModel : Serializable {

    /** 捏脸颜色 */
    var customColor = ""

    /** 捏脸生成的头像身高 */
    var avatarHeight = 0.0

    /** 捏脸生成的头像性别 */
    var avatarSex = 0
    /** 卡片类型 */
    var itemType = 0
}
