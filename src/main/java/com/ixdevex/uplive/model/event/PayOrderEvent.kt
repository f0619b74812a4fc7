/*
 * Reports an order ID and a boolean result; the toast flag and reason are optional, defaulting to
 * false and null.
 */
package com.ixdevex.uplive.model.event

class PayOrderEvent(val orderId: String, val result: Boolean, val showReasonToast: Boolean = false, val reason: String? = null) {
    override fun toString(): String {
        return super.toString() + "orderId=$orderId" +
                " result=$result" +
                " showReasonToast=$showReasonToast" +
                " reason=$reason"
    }
}
