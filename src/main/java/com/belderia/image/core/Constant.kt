/*
 * Holds the shared log tag constant for the image core package.
 */
package com.belderia.image.core

object Constant {
  const val TAG = "PPImage"
}
