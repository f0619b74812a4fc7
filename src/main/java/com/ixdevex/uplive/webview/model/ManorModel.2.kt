package com.ixdevex.uplive.webview.model

import com.google.gson.JsonObject

/**
 * Returns false when the "multiple" key is absent; a present value is read as a JSON boolean.
 */
fun JsonObject.isMultiSelected(): Boolean? {
    return if (this.has("multiple")) {
        this.get("multiple").asBoolean
    } else {
        false
    }
}
