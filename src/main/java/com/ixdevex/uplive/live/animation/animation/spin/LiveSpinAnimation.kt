/*
 * Runs a spin wheel: start() registers the rotating group built from the user list and then a
 * fixed pointer on top, and spin requests are passed on to the group.
 */
package com.ixdevex.uplive.live.animation.animation.spin

import android.content.Context
import com.ixdevex.garuda.chatroom.proto.Constant
import unnamed.AnimationController

class LiveSpinAnimation(context: Context, val userInfos: List<Constant.UserInfo>) : AnimationController(context) {

    val spinGroup = LiveSpinGroup(context, userInfos)

    private var isSpinning = false

    override fun start() {
        super.start()
        registerComponent(spinGroup)
        registerComponent(LiveSpinArrow(context))
    }

    /**
     * Reports the group's flag, which that group's animator sets and clears.
     */
    fun isSpinning() = spinGroup.isSpinning

    fun setSpinning(isSpinning: Boolean) {
        this.isSpinning = isSpinning
    }

    fun spinTo(winIndex: Int, animEndListener: () -> Unit) {
        spinGroup.spinTo(winIndex, animEndListener)
    }

}
