/*
 * Bundles a check-in result model with a mutable isDialog flag as one event.
 */
package com.ixdevex.uplive.checkin.data.event

import com.ixdevex.uplive.checkin.model.CheckinResultModel

class CheckinSuccessEvent (var isDialog: Boolean, var model: CheckinResultModel) {
}
