/*
 * Pairs a user's open id with a volume level; either value may be null.
 */
package com.ixdevex.game.base.model

data class VolumeModel(var openId: String?, var volume: Float?)
