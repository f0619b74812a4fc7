/*
 * Serializable description of one user's avatar: gender flag, height factor, encoded avatar bytes,
 * props keyed by int, and a cover URL. A new instance defaults to male and height 0.95, which lies
 * inside the declared 0.7 to 1.1 bounds. Nothing in this class clamps the height to those bounds.
 */
package com.ixdevex.uplive.live.avatar.model

import android.util.SparseArray
import java.io.Serializable

class UserAvatarModel : Serializable {

    var userId: Long = 0

    var avatarSex: Int = AVATAR_GENDER_MALE

    var avatarHeight: Double = AVATAR_DEFAULT_HEIGHT

    var avatarData: ByteArray = byteArrayOf()

    var propsItemModels: SparseArray<AvatarPropsItemModel>? = null

    var coverUrl: String? = null

    companion object {

        const val AVATAR_GENDER_MALE = 0x1

        const val AVATAR_GENDER_FEMALE = 0x2

        const val AVATAR_DEFAULT_HEIGHT = 0.95

        const val AVATAR_MIN_HEIGHT = 0.7

        const val AVATAR_MAX_HEIGHT = 1.1

        const val AVATAR_PRESET_FACE_ITEM_TYPE = 27
    }

    /**
     * Starts false on every new instance; this class never changes it.
     */
    var hasBeenSetAvatar = false

    override fun toString(): String {
        // Logs only the byte count of avatarData, not its contents.
        return "{ userId: $userId ,hasBeenSetAvatar: $hasBeenSetAvatar ,avatarSex: $avatarSex ,avatarHeight: $avatarHeight , coverUrl: $coverUrl," + "  avatarData: ${avatarData.size} ,propsItemModels: $propsItemModels }"
    }

}
