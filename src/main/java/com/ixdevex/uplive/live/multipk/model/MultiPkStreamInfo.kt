/*
 * Carries the channel, signature, stream and CDN settings of one stream, as used for MultiPkInfo's
 * push and pull stream fields.
 */
package com.ixdevex.uplive.live.multipk.model

class MultiPkStreamInfo {
    var channelName: String = ""
    var userSig: String = ""
    var channelKey: String = ""
    var streamId: String = ""
    var cdnAlias: String = ""
    var livePublishURL: String = ""
    var liveTypeId = 0
    var keepTime: Int = 0
    var pullType = 0
}
