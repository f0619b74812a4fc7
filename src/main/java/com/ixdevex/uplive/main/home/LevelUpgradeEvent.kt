/*
 * Carries a new level value, which defaults to 0 when none is given.
 */
package com.ixdevex.uplive.main.home

class LevelUpgradeEvent constructor(val newLevel : Int = 0) {
}
