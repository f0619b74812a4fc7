/*
 * Holds one palette entry: an HSV triple and the image URL shown for it.
 */
package com.ixdevex.uplive.live.avatar.model

class AvatarBodyColorModel {


    /** 身体颜色hsv集合 */
    var colorHsvList = FloatArray(3)
    /** 身体颜色图片地址 */
    var imageResource: String = ""


}
