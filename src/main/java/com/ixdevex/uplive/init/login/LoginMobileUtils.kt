/*
 * Both login entry points return false without using their arguments, and onDestroy does nothing.
 */
package com.ixdevex.uplive.init.login

import unnamed.BaseView
import unnamed.LoginFlow

object LoginMobileUtils {
    fun loginMobileToken(manager: BaseView, callback: LoginFlow.LoginListener): Boolean {
        return false
    }

    fun loginMobile(manager: BaseView, callback: LoginFlow.LoginListener): Boolean {
        return false
    }

    fun onDestroy() {}
}
