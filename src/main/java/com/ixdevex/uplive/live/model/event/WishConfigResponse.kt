/*
 * Wraps one UserConfigInfo.WishActivityConfig value in a single mutable field.
 */
package com.ixdevex.uplive.live.model.event

import com.ixdevex.uplive.proto.UserConfigInfo

class WishConfigResponse(var wishConfig: UserConfigInfo.WishActivityConfig)
