/*
 * Extends BasePackManager with prop use. getPackDC creates and keeps a MyPackDC. Message 19003
 * shows loading and sends the chosen PackProGridModel to engine.useProp. Message 19004 hands the
 * PropUseResponse to that DC.
 */
package com.ixdevex.uplive.profile.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.model.PackProGridModel
import com.ixdevex.uplive.live.model.PropUseResponse
import com.ixdevex.uplive.profile.dc.BasePackDC
import com.ixdevex.uplive.profile.dc.MyPackDC
import unnamed.BasePackManager

class MyPackManager(fragment: BaseFragment?, inflater: LayoutInflater?, parent: ViewGroup?) : BasePackManager(fragment, inflater, parent) {
    /**
     * Stays null until getPackDC runs. The handler uses a safe call, so a response arriving before
     * that is dropped.
     */
    var myPackDC: MyPackDC? = null
    override fun getPackDC(fragment: BaseFragment?, inflater: LayoutInflater?, parent: ViewGroup?): BasePackDC {
        myPackDC = MyPackDC(this, inflater!!, parent,false)
        return myPackDC!!
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            //使用道具
            19003 -> {
                showloading()
                engine.useProp(message.obj as PackProGridModel)
            }
            19004 -> {
                dismissLoading()
                // A null payload shows the network-error toast and ends handling. Otherwise the
                // payload is cast to PropUseResponse.
                val response = message.obj ?: return showToastSys(R.string.net_error)
                myPackDC?.onProUseResponse(response as PropUseResponse)
            }

            else -> super.handleMessage(message)
        }
    }
}
