/*
 * Two Int codes for how a prop is counted: 1 by times, 2 by validity period.
 */
package com.ixdevex.uplive.live.utils

class PropUseType {

    companion object {
        //按次数计算
        val TYPE_TIMES = 1
        //按有效期计算
        val TYPE_TIMELIMIT = 2
    }
}
