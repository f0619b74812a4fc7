/*
 * Authentication helpers that return constant values here: getBizCode returns an empty string, and
 * queryCertifyResult and startAuthentication both return false.
 */
package com.ixdevex.uplive.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

fun getBizCode(context: Context): String {
    return ""
}

/**
 * 查询认证结果
 */
fun queryCertifyResult(intent: Intent?): Boolean {
    return false
}


fun startAuthentication(
    context: Activity,
    callback: ACallBack,
    bizCode: String,
    certifyId: String,
    url: String
): Boolean {
    return false
}
