/*
 * Forwards picture-URL domain replacement to DNSSwitcher without changing its result.
 */
package com.ixdevex.uplive.utils.impl

import com.ixdevex.uplive.bridge.IDNSSwitcherBridge
import com.ixdevex.uplive.net.DNSSwitcher

class DNSSwitcherBridgeImpl : IDNSSwitcherBridge{
    override fun replacePicDomainIfNeed(url: String): String = DNSSwitcher.replacePicDomainIfNeed(url)
}
