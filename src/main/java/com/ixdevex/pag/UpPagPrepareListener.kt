/*
 * Supplies the PAG and cache paths and receives callbacks when loading finishes.
 */
package com.ixdevex.pag

import org.libpag.PAGFile

interface UpPagPrepareListener {

    val pagPath: String?
    val cachePath: String?

    /**
     * 音频 / PAG 都准备 好啦
     */
    fun onAllPrepared()

    fun onVideoPrepared(pagFile: PAGFile?)
}
