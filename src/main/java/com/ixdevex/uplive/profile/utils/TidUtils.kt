package com.ixdevex.uplive.profile.utils

import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.proto.BlackBoxOuterClass
import com.ixdevex.uplive.utils.ppevent.PPEventUtils
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils

/**
 * The device black box that sign-in, payment and reward requests carry for the server's risk
 * checks: the device fingerprint of the zenbedex SDK (tdBox) and the app's own device token
 * (tkid).
 */
fun getBlackBox(): BlackBoxOuterClass.BlackBox = getBlackBox(ZenbeDexUtils.instance.getBlackbox())

/**
 * The black box around a fingerprint that the caller already has (a sign-in request's tdBx).
 */
fun getBlackBox(tdBox: String?): BlackBoxOuterClass.BlackBox {
    return BlackBoxOuterClass.BlackBox.newBuilder()
        .setTdBox(tdBox ?: "")
        .setTkid(PPEventUtils.instance.getTkid("black_box"))
        .build()
}

/**
 * The black box under the name of the newer requests' field (newBlackBox).
 */
val avaBlackBox: BlackBoxOuterClass.BlackBox
    get() = getBlackBox()

/**
 * The install's channel id (cpaId), which registration requests carry.
 */
fun getCid(): String = UserConfigs.getCpaId()
