/*
 * Each handler must build callback parameters as a JsonObject from a JSON string; overriding
 * handle is optional.
 */
package com.ixdevex.uplive.webview

import com.google.gson.JsonObject

public abstract class AbstractProtocolHandler {
    abstract fun onCreateCallbackParams(dc: AbstractComWebViewDC, jsonStr: String): JsonObject
    open fun handle(dc: AbstractComWebViewDC, jsonStr: String) {}

}
