package com.ixdevex.uplive.activereward.model

import com.ixdevex.uplive.proto.ResultResponse

/**
 * The answer to claiming a level's reward: the level asked for and the server's result code.
 */
class ActivityBeanReceiveResponse {
    var level: Int? = null
    var code: ResultResponse.Code? = null
}
