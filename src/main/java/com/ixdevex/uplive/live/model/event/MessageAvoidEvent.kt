/*
 * Carries a list of selected Int values; an empty list is accepted.
 */
package com.ixdevex.uplive.live.model.event

class MessageAvoidEvent(var selectedList: List<Int>)
