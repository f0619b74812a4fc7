/*
 * Holds one shared, replaceable UtilsPushBuilder with the push system's configuration.
 */
package com.ixdevex.uplive.push

object UtilsPushProvider {

    // Push 系统的配置
    @JvmStatic
    var configBuilder = UtilsPushBuilder()
}
