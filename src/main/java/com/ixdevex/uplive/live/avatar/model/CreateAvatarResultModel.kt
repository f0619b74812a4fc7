/*
 * Holds generated avatar bytes, a file path and a load-finished flag.
 */
package com.ixdevex.uplive.live.avatar.model

class CreateAvatarResultModel {

    var avatarData: ByteArray = byteArrayOf()

    var path: String = ""

    var isLoadFinish: Boolean = false

}
