/*
 * Carries an optional RequestStatus, null unless one is passed in.
 */
package com.ixdevex.uplive.main.model

import com.ixdevex.uplive.net.RequestStatus

class UserConfigLoadEvent(var status: RequestStatus? = null) {}
