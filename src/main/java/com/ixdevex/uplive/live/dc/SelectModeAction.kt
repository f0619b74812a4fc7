/*
 * Callback that dismisses dc's game selection dialog whenever it is invoked.
 */
package com.ixdevex.uplive.live.dc

class SelectModeAction(private val dc: LiveStartDC) : () -> Unit {

    override fun invoke() {
        dc.dismissSelectGameDialog()
    }

}
