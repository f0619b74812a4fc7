/*
 * Base class whose download hook does nothing unless a subclass overrides it.
 */
package com.ixdevex.uplive.live.gpt

import unnamed.DownloadListener

open class LiveGptDownBaseManager {

    open fun downNextIfPrepared(
        model: LiveGptModel,
        listener: DownloadListener
    ) {
    }
}
