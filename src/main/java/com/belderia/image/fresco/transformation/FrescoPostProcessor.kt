/*
 * Runs a shared BitmapTransformation as a Fresco postprocessor, passing the bitmap with its own
 * width and height so the transformation works at the decoded size.
 */
package com.belderia.image.fresco.transformation

import android.content.Context
import android.graphics.Bitmap

import com.belderia.image.core.transformation.BitmapTransformation
import com.facebook.imagepipeline.request.BasePostprocessor

class FrescoPostProcessor(private val context: Context, private val transformation: BitmapTransformation) : BasePostprocessor() {

    override fun process(bitmap: Bitmap) {
        bitmap ?: return
        transformation.transform(context, bitmap, bitmap.width, bitmap.height)
    }
}
