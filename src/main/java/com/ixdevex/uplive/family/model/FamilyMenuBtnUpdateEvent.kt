/*
 * Event data class holding one flag for the menu button.
 */
package com.ixdevex.uplive.family.model

data class FamilyMenuBtnUpdateEvent(
    var isShow: Boolean //true:表示红点显示
)
