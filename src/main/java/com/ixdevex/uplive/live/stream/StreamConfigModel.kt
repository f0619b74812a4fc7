/*
 * Holds what a stream setup needs: a Context fixed at construction, plus nullable stream
 * parameters, conference listener and result callback that callers set later.
 */
package com.ixdevex.uplive.live.stream

import android.content.Context

import com.ixdevex.pplive.stream.StreamParamsModel

import unnamed.ConferenceListener
import unnamed.ResultCallback

class StreamConfigModel {

    val context: Context
    var params: StreamParamsModel? = null
    var conferenceListener: ConferenceListener? = null
    var callback: ResultCallback? = null

    constructor(context: Context) {
        this.context = context
    }

    /**
     * Prints only params, so the context, listener and callback never appear in logs.
     */
    override fun toString(): String {
        return "StreamConfigModel(params=$params)"
    }

}
