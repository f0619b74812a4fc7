/*
 * Receives the result of the storage permission request started by ProfileImagePreview. A grant
 * runs the fragment's save, and a denial shows a short toast built from the
 * permission_write_storage text and the app name.
 */
package com.ixdevex.uplive.profile.adapter

import android.widget.Toast
import com.ixdevex.uplive.R
import unnamed.StringFormatter
import unnamed.PermissionApplyListener
import unnamed.ToastCompat

class SaveToAlbumPermissionListener(private val fragment: ProfileImagePreview) : PermissionApplyListener {
  override fun onPermissionApplySuccess() { // save to album
    fragment.saveToAlbum()
  }

  override fun onPermissionApplyFailure(deniedPermissions: MutableList<String>?, shouldChecks: MutableList<Boolean>?) { //show on toast
    // The toast is skipped when the fragment's manager is null.
    if (fragment.manager != null)
      ToastCompat.makeToast(fragment.manager.context, StringFormatter.format(fragment.manager.getString(R.string.permission_write_storage), fragment.manager.getString(R.string.app_name)), Toast.LENGTH_SHORT).show()
  }

}
