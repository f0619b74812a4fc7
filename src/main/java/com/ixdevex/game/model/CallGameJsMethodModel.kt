/*
 * Pairs a method name with its JSON arguments from Gson; the arguments may be null.
 */
package com.ixdevex.game.model

import com.google.gson.JsonObject

data class CallGameJsMethodModel(var name: String, var json: JsonObject?)
