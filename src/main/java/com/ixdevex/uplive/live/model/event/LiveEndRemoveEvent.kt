/*
 * Wraps one LiveListModel in a mutable field to pass as an event.
 */
package com.ixdevex.uplive.live.model.event

import com.ixdevex.uplive.model.db.LiveListModel

class LiveEndRemoveEvent(var endModel: LiveListModel)
