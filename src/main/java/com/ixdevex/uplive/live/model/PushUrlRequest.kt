/*
 * Request for a room's push URL; type chooses the normal fetch or the OBS-only fetch.
 */
package com.ixdevex.uplive.live.model

class PushUrlRequest(var roomId: Long, var type: Int) {

    var delayTime = 3000//推流开始，延迟时间获取

    companion object {
        var TYPE_OBS_URL_GET = 1//只获取OBS推流String
        var TYPE_NORMAL = 0//正常流程获取
    }

}
