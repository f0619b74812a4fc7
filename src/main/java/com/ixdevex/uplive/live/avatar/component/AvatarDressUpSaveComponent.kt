/*
 * Supplies a GuideItem for the save guide. It inflates the guide layout and mirrors the guide
 * image in right-to-left layouts. Only getFitPosition reads the isRTL that getView sets: it
 * returns 48 for left-to-right and 16 for right-to-left, while both offsets stay zero.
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

class AvatarDressUpSaveComponent: GuideItem {
    private var isRTL = false

    override fun getView( inflater: LayoutInflater? ): View {
        isRTL = CommonUtils.isRtlLayout( inflater?.context )
        val view = View.inflate( inflater?.context, R.layout.avatar_save_guide_layout, null )
        // If the layout has no guideIv view, the mirroring block is skipped.
        view.findViewById<ImageView>( R.id.guideIv )?.let {
            // Mirror the guide image for right-to-left layouts
            if ( isRTL ) {
                it.setImageBitmap( BitmapFlipper.flip( it.drawable.toBitmap() ) )
            }
        }
        return view
    }

    override fun getAnchor() = 2
    override fun getFitPosition() = if ( isRTL ) 16 else 48
    override fun getXOffset() = 0
    override fun getYOffset() = 0
}
