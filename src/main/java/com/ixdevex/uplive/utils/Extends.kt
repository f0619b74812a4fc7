/*
 * Extensions give a SimpleDraweeView a Fresco controller that auto-plays animations, loaded from
 * either a resource id or an image URL.
 */
package com.ixdevex.uplive.utils

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

fun SimpleDraweeView.setAutoPlayId(id: Int){
    controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res:///$id")).setAutoPlayAnimations(true).build()
}

fun SimpleDraweeView.setAutoPlayUrl(imageUrl: String){
    controller = Fresco.newDraweeControllerBuilder().setUri(imageUrl).setAutoPlayAnimations(true).build()
}
