/*
 * Supplies a GuideItem for the height-adjust guide: getView inflates its layout, checks the layout
 * direction and mirrors the guide image when it is right-to-left. The four placement getters
 * return fixed values that do not change with direction.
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

class AvatarAdjustHeightComponent: GuideItem {
    private var isRTL = false

    override fun getView( inflater: LayoutInflater? ): View {
        // The direction is stored in isRTL, but in this class only the image step reads it.
        isRTL = CommonUtils.isRtlLayout( inflater?.context )
        val view = View.inflate( inflater?.context, R.layout.avatar_adjust_height_guide_layout, null )
        view.findViewById<ImageView>( R.id.guideIv )?.let {
            // Mirror the guide image for right-to-left layouts
            if ( isRTL ) {
                it.setImageBitmap( BitmapFlipper.flip( it.drawable.toBitmap() ) )
            }
        }
        return view
    }

    override fun getAnchor() = 5
    override fun getFitPosition() = 5
    override fun getXOffset() = 0
    override fun getYOffset() = 0
}
