package com.ixdevex.uplive.profile.autoresponse

/**
 * The auto reply kinds: the intent extra SWITCHTYPE names which one the edit page works on (a
 * thank-you for gifts, the welcome on entering a room, the reply to a greeting).
 */
object AutoResponseConstant {
    const val SWITCHTYPE = "switchType"
    const val SWITCHTYPE_GIFT = "gift"
    const val SWITCHTYPE_ENTER = "enter"
    const val SWITCHTYPE_HI_AUTO = "hi_auto"
}
