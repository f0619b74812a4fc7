/*
 * Declares a single callback, processExtra, which implementers use to act on a given Intent.
 */
package com.ixdevex.uplive.utils

import android.content.Intent

interface IJumpListener {
    fun processExtra(intent: Intent)
}
