/*
 * Declares the build values the host supplies, such as application id, version, and flavor channel
 * and region.
 */
package com.ixdevex.uplive.utils.callback

interface UtilsBuildConfigCallback {
    fun getApplicationId(): String
    fun getVersionCode(): Int
    fun getDomain(): String
    fun getUpload(): String
    fun getTracker(): String
    fun getFlavorChannel(): String
    fun getFlavorRegion(): String
    fun getVersionName(): String
}
