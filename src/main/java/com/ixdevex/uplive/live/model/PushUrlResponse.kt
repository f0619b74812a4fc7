/*
 * Pairs a push URL request with its possibly absent model, printing both in toString.
 */
package com.ixdevex.uplive.live.model

class PushUrlResponse(
    var pushUrlRequest: PushUrlRequest,
    var pushUrlModel: PushUrlModel?
) {
    override fun toString(): String {
        return super.toString() + " pushUrlRequest = " + pushUrlRequest + " ,pushUrlModel = " + pushUrlModel
    }
}
