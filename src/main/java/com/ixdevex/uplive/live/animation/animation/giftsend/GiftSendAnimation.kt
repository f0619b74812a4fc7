/*
 * Builds the animation shown when a user sends a gift. When started, it logs the sender, receiver,
 * send flag and gift name, then registers a single AnimationGroup. That group bundles the sender's
 * avatar (with VIP level, membership and frame), the sender's name, the receiver's name and the
 * gift name.
 */
package com.ixdevex.uplive.live.animation.animation.giftsend

import android.content.Context

import unnamed.AnimationController
import unnamed.AnimationGroup
import unnamed.GiftNameComponent
import unnamed.GiveToGlareAnimation
import unnamed.GlareTextView
import unnamed.Logger6 as Logger
import unnamed.VipAvatarDrawable

class GiftSendAnimation(context: Context, private val giftName: String) : AnimationController(context) {
    override fun start() {
        super.start()
        Logger.d("WebpAnimation", "GiftSendAnimation.userName=" + userModel.userName + ",recieverName=" + userModel.reciever + ",isGive=" + userModel.isGive + ",giftName=" + giftName)
        // The four children go into one group in this fixed order, so they are registered as a
        // single component rather than four separate ones.
        this.registerComponent(AnimationGroup(context)
                .addChild(VipAvatarDrawable(context, userModel.avatar, userModel.vipLevel, userModel.isMember(), userModel.avatarFrame(), this.animationView))
                .addChild(GlareTextView(context, userModel.userName))
                .addChild(GiveToGlareAnimation(context, userModel.reciever))
                .addChild(GiftNameComponent(context, giftName)))
    }

    override fun toString(): String {
        return super.toString() + "GiftSendAnimation{giftName=" + giftName + ",userModel=" + userModel + "}"
    }

}
