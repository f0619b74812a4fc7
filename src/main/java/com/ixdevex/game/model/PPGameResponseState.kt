/*
 * Success or failure outcome that data-access callbacks compare against to pick their branch.
 */
package com.ixdevex.game.model

sealed class PPGameResponseState{
    object SuccessState : PPGameResponseState()
    object FailState : PPGameResponseState()
}
