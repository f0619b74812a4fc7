/*
 * Wraps one mutable family id; equality and hashing compare that id.
 */
package com.ixdevex.uplive.family.event

data class CloseRedundantFamilyPageEvent(var familyId: Long)
