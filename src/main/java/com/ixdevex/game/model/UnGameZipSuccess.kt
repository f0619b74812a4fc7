/*
 * Mutable holder for a game id, which defaults to zero when not given.
 */
package com.ixdevex.game.model

class UnGameZipSuccess(var gameId: Int = 0)
