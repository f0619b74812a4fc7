/*
 * Stores gameResumeModel typed as Any, so receivers must cast it themselves.
 */
package com.ixdevex.uplive.live.model.event

class ShowBackGameDialogEvent(var gameResumeModel: Any)
