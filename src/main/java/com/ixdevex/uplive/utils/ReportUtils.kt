/*
 * Caches the user's privilege-agreement flag from a persistent store and decides from it whether
 * reporting is allowed.
 */
package com.ixdevex.uplive.utils

import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback
import unnamed.GlobalInstanceHolder

/**
 * -1 means not yet loaded, 0 means not agreed and 1 means agreed.
 */
private var isAgreePrivilege = -1

val userConfigsCallback: UtilsUserConfigsCallback = GlobalInstanceHolder.getInstance().getUserConfigsCallback()

fun isAgreePrivilege(): Boolean {
    if (isAgreePrivilege == -1) isAgreePrivilege = if (SPUtils.getSharedPreferences(userConfigsCallback.getNoClearCacheName()).getBoolean("isAgreePrivilege", false)) 1 else 0
    return isAgreePrivilege == 1
}

fun isPrivilege(isAgree: Boolean) {
    isAgreePrivilege = if (isAgree) 1 else 0
    SPUtils.getSharedPreferences(userConfigsCallback.getNoClearCacheName()).edit().putBoolean("isAgreePrivilege", isAgree).apply()
}

fun canReport(): Boolean {
    // Reporting is allowed if the user agreed, or whenever isDomestic() is false.
    return isAgreePrivilege() || !utilsFlavorConfigs.isDomestic()
}
