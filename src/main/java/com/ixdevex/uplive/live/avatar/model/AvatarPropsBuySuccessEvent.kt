/*
 * Event carrying the props items involved and an isBuy flag.
 */
package com.ixdevex.uplive.live.avatar.model

class AvatarPropsBuySuccessEvent(
        val propsItems: ArrayList<AvatarPropsItemModel>,
        val isBuy: Boolean) //项目(头像)购买/赠送成功
