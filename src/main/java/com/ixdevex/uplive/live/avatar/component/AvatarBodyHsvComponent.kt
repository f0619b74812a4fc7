/*
 * Supplies a GuideItem for the body HSV guide. It inflates the guide layout and mirrors the guide
 * image in right-to-left layouts. getView records the direction in isRTL, and the placement
 * getters read it, so call getView first.
 */
package com.ixdevex.uplive.live.avatar.component

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideItem
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BitmapFlipper

class AvatarBodyHsvComponent: GuideItem {
    private var isRTL = false

    override fun getView( inflater: LayoutInflater? ): View {
        isRTL = CommonUtils.isRtlLayout( inflater?.context )
        val view = View.inflate( inflater?.context, R.layout.avatar_body_hsv_guide_layout, null )
        view.findViewById<ImageView>( R.id.guideIv )?.let {
            // Mirror the guide image for right-to-left layouts
            if ( isRTL ) {
                it.setImageBitmap( BitmapFlipper.flip( it.drawable.toBitmap() ) )
            }
        }
        return view
    }

    override fun getAnchor() = 2
    /**
     * Under right-to-left the fit position changes from 48 to 16 and the x offset from 189 to
     * -189, which puts the guide on the mirrored side.
     */
    override fun getFitPosition() = if ( isRTL ) 16 else 48
    override fun getXOffset() = if ( isRTL ) -189 else 189
    override fun getYOffset() = 20
}
