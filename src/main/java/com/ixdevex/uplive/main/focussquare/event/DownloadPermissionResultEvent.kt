/*
 * Carries whether a download permission request succeeded, and the flag can be changed.
 */
package com.ixdevex.uplive.main.focussquare.event

data class DownloadPermissionResultEvent(
    var isSuccess: Boolean
) {

}
