/*
 * Supplies a GuideItem for the custom guide. It inflates the guide layout and mirrors the guide
 * image in right-to-left layouts. getView sets isRTL, which getXOffset reads, so call getView
 * before reading the placement.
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

class AvatarCustomComponent: GuideItem {
    /**
     * Stays false until getView runs, so any getter called before then returns the left-to-right
     * value.
     */
    private var isRTL = false

    override fun getView( inflater: LayoutInflater? ): View {
        isRTL = CommonUtils.isRtlLayout( inflater?.context )
        val view = View.inflate( inflater?.context, R.layout.avatar_custom_guide_layout, null )
        view.findViewById<ImageView>( R.id.guideIv )?.let {
            // Mirror the guide image for right-to-left layouts
            if ( isRTL ) {
                it.setImageBitmap( BitmapFlipper.flip( it.drawable.toBitmap() ) )
            }
        }
        return view
    }

    override fun getAnchor() = 5
    override fun getFitPosition() = 16
    /**
     * Only the x offset follows the direction: under right-to-left, 150 becomes -150.
     */
    override fun getXOffset() = if ( isRTL ) -150 else 150
    override fun getYOffset() = 43
}
