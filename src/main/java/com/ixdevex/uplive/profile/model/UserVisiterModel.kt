/*
 * Pairs a list row type with optional visitor info from the proto.
 */
package com.ixdevex.uplive.profile.model

import com.ixdevex.uplive.proto.UserVisitorListGet

class UserVisiterModel(
    var viewType: Int = 0,
    var data: UserVisitorListGet.VisitorInfo?)
