package com.ixdevex.uplive.model.user

import com.ixdevex.garuda.im.proto.IMMsgContent

/**
 * What LogUploader is asked to upload: today's log for a report, the days an IM pull message
 * names (each with its log type), or the zip shared from the app (the OOM zip for SHARE_OOM).
 */
class UploadLogParams(val type: Type, val dateList: List<IMMsgContent.PullModel>?) {

    enum class Type {
        REPORT, IM_PULL, SHARE, SHARE_OOM
    }
}
