/*
 * Lets the image library rewrite each picture URL before loading by returning
 * DNSSwitcher.replacePicDomainIfNeed(url).
 */
package com.ixdevex.uplive.common

import com.belderia.image.core.option.OnPicUrlReplaceListener
import com.ixdevex.uplive.net.DNSSwitcher

class PicReplaceListener : OnPicUrlReplaceListener {
    override fun getUrl(url: String): String {
        return DNSSwitcher.replacePicDomainIfNeed(url)
    }
}
