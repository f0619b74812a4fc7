/*
 * Pairs a Uri with a string tag; both fields can be reassigned after construction.
 */
package com.ixdevex.uplive.live.model.event

import android.net.Uri

class CropSuccessEvent(var fromTag: String, var uri: Uri)
