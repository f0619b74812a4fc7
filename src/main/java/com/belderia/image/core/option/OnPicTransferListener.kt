/*
 * Lets a caller decide whether a resource should be loaded again.
 */
package com.belderia.image.core.option

interface OnPicTransferListener {

    //是否重新加载资源
    fun isReloadResource(): Boolean
}
