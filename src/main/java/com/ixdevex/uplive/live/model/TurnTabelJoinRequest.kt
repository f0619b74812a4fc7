/*
 * Pairs a turntable join proto request with a flag on whether to show a toast.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.RoomMultiliveTurntableJoin

class TurnTabelJoinRequest(var request: RoomMultiliveTurntableJoin.Request, var showToast: Boolean)
