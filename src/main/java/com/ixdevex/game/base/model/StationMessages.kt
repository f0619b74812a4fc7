/*
 * Pairs an integer message code with an optional payload of any type.
 */
package com.ixdevex.game.base.model

data class StationMessages(var code: Int, var data: Any = "")
