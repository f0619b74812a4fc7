/*
 * Image-load callback where progress is optional and the final result is required.
 */
package com.ixdevex.uplive.utils.manager

abstract class FrescoLoadListener {
    open fun onLoadProgress(progress:Float){

    }

    abstract fun onLoadResult(isSuccess:Boolean)
}
