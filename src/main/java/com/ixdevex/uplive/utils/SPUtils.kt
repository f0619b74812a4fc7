/*
 * Opens named key-value stores through PrefsManager's MMKV with the app context. The no-argument
 * overload opens the store named "prefs".
 */
package com.ixdevex.uplive.utils

import android.content.SharedPreferences
import unnamed.AppContextProvider
import unnamed.PrefsManager

object SPUtils {
    @JvmStatic
    var noClearCacheName = "s_name"

    @JvmStatic
    fun getSharedPreferences(): SharedPreferences {
        return getSharedPreferences("prefs")
    }

    @JvmStatic
    fun getSharedPreferences(name: String): SharedPreferences {
        return PrefsManager.getInstance().getMMKV(AppContextProvider.getContext(), name)
    }


}
