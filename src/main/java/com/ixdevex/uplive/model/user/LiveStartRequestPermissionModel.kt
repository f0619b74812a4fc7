/*
 * Holds missing permissions as a list or as one message string.
 */
package com.ixdevex.uplive.model.user

class LiveStartRequestPermissionModel {
    var permissionStr=""
    var permissionList:List<String>?=null
    companion object
}
