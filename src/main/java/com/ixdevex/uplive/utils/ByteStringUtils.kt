/*
 * Converts a protobuf ByteString to and from Base64 text using Android's DEFAULT flags, which
 * insert line breaks. A null input gives a null result.
 */
package com.ixdevex.uplive.utils

import android.util.Base64
import com.google.protobuf.ByteString

object ByteStringUtils {

    fun byteStringToString(byteString: ByteString?): String? {
        return byteString?.let { Base64.encodeToString(it.toByteArray(), Base64.DEFAULT) }
    }


    fun stringToByteString(string: String?): ByteString? {
        return string?.let { ByteString.copyFrom(Base64.decode(it, Base64.DEFAULT)) }
    }
}
