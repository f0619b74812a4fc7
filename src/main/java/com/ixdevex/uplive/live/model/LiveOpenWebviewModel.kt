/*
 * Holds a URL and a toolbar flag; @JvmOverloads gives Java callers a one-argument constructor with
 * the flag set to true.
 */
package com.ixdevex.uplive.live.model

class LiveOpenWebviewModel @JvmOverloads constructor(var url: String, var needToolBar: Boolean = true)
