/*
 * Carries three mutable strings: level, level icon and reward JSON text.
 */
package com.ixdevex.uplive.model.event

class PkRestartEvent(var level: String, var levelIcon: String, var rewardJson: String)
