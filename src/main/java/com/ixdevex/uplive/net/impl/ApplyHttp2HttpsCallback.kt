/*
 * Rewrites live-stream pull URLs when LiveRoomUtils.useRtmp is set. An http or https URL on a
 * wsflv. or tcflv. host becomes rtmp on wspull. or tcpull., and ".flv" is removed. When the flag
 * is off, or the URL matches no prefix, the input comes back unchanged, including null.
 */
package com.ixdevex.uplive.net.impl

import unnamed.Http2HttpsConverter
import unnamed.LiveRoomUtils

class ApplyHttp2HttpsCallback : Http2HttpsConverter {
    // When enabled, rewrites FLV pull URLs to their RTMP pull equivalents
    override fun http2https(httpUrl: String?): String? {
        var httpUrl = httpUrl
        if (LiveRoomUtils.useRtmp) {
            if (httpUrl != null && httpUrl.startsWith("http://wsflv.")) {
                httpUrl = httpUrl.replace("http://wsflv.", "rtmp://wspull.").replace(".flv", "")
            }
            if (httpUrl != null && httpUrl.startsWith("https://wsflv.")) {
                httpUrl = httpUrl.replace("https://wsflv.", "rtmp://wspull.").replace(".flv", "")
            }
            if (httpUrl != null && httpUrl.startsWith("http://tcflv.")) {
                httpUrl = httpUrl.replace("http://tcflv.", "rtmp://tcpull.").replace(".flv", "")
            }
            if (httpUrl != null && httpUrl.startsWith("https://tcflv.")) {
                httpUrl = httpUrl.replace("https://tcflv.", "rtmp://tcpull.").replace(".flv", "")
            }
        }
        return httpUrl
    }
}
