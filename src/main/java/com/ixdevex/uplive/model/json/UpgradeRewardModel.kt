/*
 * Holds an optional grade and an optional mutable list of RewardModel entries; both default to
 * null.
 */
package com.ixdevex.uplive.model.json

data class UpgradeRewardModel(var grade:Int? = null, var props: MutableList<RewardModel>? = null)
