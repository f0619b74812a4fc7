/*
 * Parses a JSON string into AvatarFrameJsonInfo with Gson and returns null when parsing fails.
 */
@file:JvmName("AvatarFrameJsonInfoKt")

package com.ixdevex.uplive.model.db

import com.google.gson.Gson

import unnamed.Logger6 as Logger

/**
 * 描述   头像框模型为 AvatarFrameJsonInfo
 */
fun String.toAvatarFrameJsonInfo(): AvatarFrameJsonInfo? {
  return try {
    // Each call builds a new Gson instance.
    Gson().fromJson(this, AvatarFrameJsonInfo::class.java)
  } catch (e: Exception) {
    Logger.logException(e)
    // A parse exception is logged and never reaches the caller.
    null
  }
}
