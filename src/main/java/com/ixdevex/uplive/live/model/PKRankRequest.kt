/*
 * Pairs a PkRank.Request with an isAutoRequest flag, and both fields stay mutable.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.pk.PkRank

class PKRankRequest(var request: PkRank.Request, var isAutoRequest: Boolean)
