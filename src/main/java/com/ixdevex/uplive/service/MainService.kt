package com.ixdevex.uplive.service

import android.content.Context
import android.net.ConnectivityManager
import com.ixdevex.uplive.utils.NetworkUtils

/**
 * The app's start-up checks of the device's state.
 */
object MainService {

    /**
     * Sets NetworkUtils.networkIsValiable from the connectivity the device has now, so the DNS
     * switchers start from the real state before the first network callback arrives. Without a
     * context or the system service the flag keeps its value.
     */
    @JvmStatic
    fun initNetworkAvailable(context: Context?) {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        NetworkUtils.networkIsValiable = cm.activeNetworkInfo?.isConnected == true
    }
}
