/*
 * Top-level shortcuts that forward needAuth checks, with or without a Context, to the shared
 * authService.
 */
package com.ixdevex.uplive.utils

import android.content.Context
import unnamed.GlobalInstanceHolder

fun needAuth() = GlobalInstanceHolder.getInstance().authService.needAuth()

fun needAuth(context: Context) =
    GlobalInstanceHolder.getInstance().authService.needAuth(context)
