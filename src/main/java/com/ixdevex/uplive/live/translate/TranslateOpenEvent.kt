/*
 * Asks the delegate to open translation for a listener, or to close it.
 */
package com.ixdevex.uplive.live.translate

import com.ixdevex.pptranslate.TranslateResultListener

data class TranslateOpenEvent(val translateManager: TranslateResultListener?, val open: Boolean)
