/*
 * Checks which permissions a live start still lacks and reports them in a
 * LiveStartRequestPermissionModel. On API 23 and later it collects every missing permission into
 * permissionList. On older versions it stops at the first missing one and puts a message naming
 * the app into permissionStr. DebugConfig2 can skip the camera and storage checks. An empty model
 * means nothing is missing, and null means the check threw.
 */
@file:JvmName("LiveStartRequestPermissionModelKt")

package com.ixdevex.uplive.model.user

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.StringFormatter

/**
 * Declared on the companion so callers write
 * LiveStartRequestPermissionModel.startLivePermission(context), and the JvmName gives Java callers
 * a fixed class name.
 */
fun LiveStartRequestPermissionModel.Companion.startLivePermission(context: Context): LiveStartRequestPermissionModel?{
    val model= LiveStartRequestPermissionModel()
    try {

        // Runtime permissions exist from M on, so this branch gathers every missing one for a
        // single request instead of returning at the first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            val list=mutableListOf<String>()
            if ( ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.RECORD_AUDIO)
            }
            if(!DebugConfig2.isCameraDisabled() && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.CAMERA)
            }
            // Storage permissions come from MediaAndFilePermissionUtils, and the list it returns
            // is appended as is.
            if(!DebugConfig2.isScopedStorage()){
            list.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(context))
            }
            // An empty list leaves permissionList null, so the caller gets a model with no request
            // to make.
            if (list.size>0){
                model.permissionList=list
                return model
            }
        }else{
            val pm = context.packageManager
            // The order is audio, camera, write storage, read storage, and only the first missing
            // one is reported.
            if (pm.checkPermission(Manifest.permission.RECORD_AUDIO, context.packageName) != PackageManager.PERMISSION_GRANTED) {
                val permissionStr=StringFormatter.format(context.getString(R.string.permission_audio), context.getString(R.string.app_name))
                model.permissionStr=permissionStr
                return model
            }
            if (pm.checkPermission(Manifest.permission.CAMERA, context.packageName) != PackageManager.PERMISSION_GRANTED) {
                val permissionStr=StringFormatter.format(context.getString(R.string.permission_camera), context.getString(R.string.app_name))
                model.permissionStr=permissionStr
                return model
            }
            if(!DebugConfig2.isScopedStorage()){
            if (pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context.packageName) != PackageManager.PERMISSION_GRANTED) {
                val permissionStr=StringFormatter.format(context.getString(R.string.permission_write_storage), context.getString(R.string.app_name))
                model.permissionStr=permissionStr
                return model
            }
            if (pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context.packageName) != PackageManager.PERMISSION_GRANTED) {
                val permissionStr=StringFormatter.format(context.getString(R.string.permission_read_storage), context.getString(R.string.app_name))
                model.permissionStr=permissionStr
                return model
            }
            }
        }
    }catch (e:Exception){
        Logger6.logException(e)
        return null
    }
    return model
}
