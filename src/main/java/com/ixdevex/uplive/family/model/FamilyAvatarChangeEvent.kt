package com.ixdevex.uplive.family.model

/**
 * Posted when a new family avatar was uploaded for review; url is the avatar under review.
 */
class FamilyAvatarChangeEvent(val url: String)
