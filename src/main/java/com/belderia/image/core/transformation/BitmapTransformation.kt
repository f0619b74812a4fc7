package com.belderia.image.core.transformation

import android.graphics.Bitmap

/**
 * [ImageResourceTransformation]的Bitmap实现
 */
abstract class BitmapTransformation : ImageResourceTransformation<Bitmap>
