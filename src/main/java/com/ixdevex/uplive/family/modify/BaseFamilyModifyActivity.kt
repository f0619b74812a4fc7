/*
 * An abstract activity base that creates one PhotoCaptureHelper in onCreate and forwards activity
 * results, permission results and Counter events to it. Each forward is skipped while the helper
 * is still null. The activity also passes itself to ReferenceUtil.retain on each resume and to
 * ReferenceUtil.recycle on each stop.
 */
package com.ixdevex.uplive.family.modify

import android.content.Intent
import android.os.Bundle
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.base.BaseSimpleActivity
import org.greenrobot.eventbus.ThreadMode
import unnamed.Counter
import unnamed.PhotoCaptureHelper
import unnamed.ReferenceUtil
import unnamed.Subscribe

abstract class BaseFamilyModifyActivity<T : BaseFragment> : BaseSimpleActivity<T>() {
    private var photoCameraCropUtils: PhotoCaptureHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is built only here, after super.onCreate. Any result or event that arrives
        // before this line runs finds null and is dropped by the null-safe calls below.
        photoCameraCropUtils = PhotoCaptureHelper(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        photoCameraCropUtils?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoCameraCropUtils?.let {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        ReferenceUtil.retain(this)
    }

    override fun onStop() {
        super.onStop()
        ReferenceUtil.recycle(this)
    }

    /**
     * The main thread mode is requested, so the helper's onEvent is called on the UI thread. A
     * null Counter is passed through unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(sr: Counter?) {
        photoCameraCropUtils?.let {
            it.onEvent(sr)
        }
    }
}
