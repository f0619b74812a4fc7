/*
 * Carries one filter configuration response; as a plain class, it compares by identity.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.room.RoomFiltersConf

class LiveFilterConifgEvent (
        val response: RoomFiltersConf.Response)
