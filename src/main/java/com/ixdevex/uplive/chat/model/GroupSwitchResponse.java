package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to turning a group's message notifications on or off: only the result code.
 */
public final class GroupSwitchResponse extends ResponseBaseModel {
}
