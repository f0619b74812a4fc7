/*
 * Wraps a list of LiveListModel. It is not a data class, so equality is by identity.
 */
package com.ixdevex.uplive.model.event

import com.ixdevex.uplive.model.db.LiveListModel

class FollowLiveListEvent(var liveListModel: List<LiveListModel>)
