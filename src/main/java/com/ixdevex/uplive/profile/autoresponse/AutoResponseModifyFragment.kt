/*
 * Hosts the screen for editing auto-responses, building an AutoResponseModifyManager in
 * onCreateView and returning the view of that manager's dc. Activity results and permission
 * results that reach this fragment are passed on to that dc, so both callbacks rely on
 * onCreateView having set the manager first.
 */
package com.ixdevex.uplive.profile.autoresponse

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class AutoResponseModifyFragment : BaseUpFragment() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val dc= manager?.dc
        // When there is no manager, or its dc is of another type, the check fails and the result
        // is not forwarded.
        if ( dc is AutoResponseModifyDC) {
            dc.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        manager= AutoResponseModifyManager(this, inflater , container)
        return manager.dc.view
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        manager?.let {
            // Here the dc is cast straight to AutoResponseModifyDC instead of being type-checked
            // as in onActivityResult.
            val dc= it.dc as AutoResponseModifyDC
            dc.onRequestPermissionsResult(requestCode,permissions,grantResults)
        }
    }

    companion object {
        fun getInstance(): AutoResponseModifyFragment {
            return AutoResponseModifyFragment() }
    }
}
