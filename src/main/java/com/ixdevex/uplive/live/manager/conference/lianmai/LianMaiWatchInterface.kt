/*
 * Adds watch-side start, exit, minimize and common-stop operations to the base teardown.
 * ConferenceLianMaiManager forwards these only to its watch delegate.
 */
package com.ixdevex.uplive.live.manager.conference.lianmai

import com.ixdevex.pplive.stream.conference.SdkParams

/**
 *
 * describe：观众用的接口
 */
interface LianMaiWatchInterface : LianMaiBaseInterface {

    fun stopConferenceAndExit()

    fun stopConferenceAndMinimize(role: Int)

    fun startConference(sdkParams: SdkParams?)

    fun startConference(
        sdkParams: SdkParams?,
        streamState: Boolean
    )

    fun stopConferenceCommon()
}
