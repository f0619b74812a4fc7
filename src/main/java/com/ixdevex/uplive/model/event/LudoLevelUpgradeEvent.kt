/*
 * Carries one raw ext string as its only data.
 */
package com.ixdevex.uplive.model.event

data class LudoLevelUpgradeEvent(var ext: String)
