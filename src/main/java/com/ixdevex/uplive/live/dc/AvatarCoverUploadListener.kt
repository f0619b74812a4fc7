/*
 * Forwards each upload result, with its URL, type and JSON body, unchanged to dc.saveAvatarCover.
 */
package com.ixdevex.uplive.live.dc

import com.ixdevex.uplive.utils.Uploader
import unnamed.JsonObject2

class AvatarCoverUploadListener(private val dc: LiveStartDC) : Uploader.ResultListener {

    override fun onUploadResult(url: String?, type: Uploader.UploadType?, result: JsonObject2?) {
        dc.saveAvatarCover(url, type, result)
    }

}
