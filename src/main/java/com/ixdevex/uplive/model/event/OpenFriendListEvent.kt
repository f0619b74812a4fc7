/*
 * Carries an optional Gson JsonObject, which may be null, as payload.
 */
package com.ixdevex.uplive.model.event

import com.google.gson.JsonObject

data class OpenFriendListEvent(val jsonObject: JsonObject?)
