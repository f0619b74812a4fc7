/*
 * Holds the code of a GVP take result plus optional fields from its JSON payload, each null when
 * absent.
 */
package com.ixdevex.uplive.gvp.model

import com.ixdevex.uplive.proto.ResultResponse

class GVPTakeResponse(var code: ResultResponse.Code) {
    var type: Int? = null
    var temp: Boolean? = null
    var createTime: Long? = null
    var validTime: Long? = null

    override fun toString(): String {
        return "GVPTakeResponse(code=$code, type=$type, isTemp=$temp, createTime=$createTime, validTime=$validTime)"
    }
}
