/*
 * Wraps an Intent in a data class that compares by it.
 */
package com.ixdevex.uplive.live.model

import android.content.Intent

data class ScreenShotEvent(val intent: Intent)
