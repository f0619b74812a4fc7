/*
 * Data class whose equality, hash code and copy use only id, icon and isDisabled. The other fields
 * are plain properties set after construction or through the secondary constructor.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.MallEmojiInfo

data class LiveEmojiModel(val id: Long, val icon: String?, var isDisabled: Boolean = false) {

    var name:String? = null
    var emojiType:Int = 0
    var showPic:String? = null
    var resultPic:String? = null
    var randomEmojiInfo: MallEmojiInfo.RandomEmojiInfo? = null

    /**
     * Fills every extra field in one call; here randomEmojiInfo must be non-null, although the
     * property itself accepts null.
     */
    constructor(id: Long, icon: String?, isDisabled: Boolean = false, emojiType: Int, name:String?, showPic:String?, resultPic:String?, randomEmojiInfo: MallEmojiInfo.RandomEmojiInfo) : this(id, icon, isDisabled) {
        this.name = name
        this.emojiType = emojiType
        this.showPic = showPic
        this.resultPic = resultPic
        this.randomEmojiInfo = randomEmojiInfo
    }
}
