/*
 * Holds one mutable liveType string that names which list to request.
 */
package com.ixdevex.uplive.live.model.event

class HotListRequest(var liveType: String)
