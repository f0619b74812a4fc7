/*
 * Pairs an integer setting type with a value of any non-null type.
 */
package com.ixdevex.uplive.model.event

class ProfileSettingEvent(var setType: Int, var setValue: Any)
