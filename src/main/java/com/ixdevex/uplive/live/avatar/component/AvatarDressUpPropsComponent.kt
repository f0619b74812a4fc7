/*
 * Supplies a GuideItem for the dress-up props guide: getView inflates its layout, records the
 * layout direction and mirrors the guide image when it is right-to-left. The fit position and the
 * x offset depend on that recorded direction, so getView must run first.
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

class AvatarDressUpPropsComponent: GuideItem {
    private var isRTL = false

    override fun getView( inflater: LayoutInflater? ): View {
        isRTL = CommonUtils.isRtlLayout( inflater?.context )
        val view = View.inflate( inflater?.context, R.layout.avatar_props_guide_layout, null )
        val guideIv: ImageView = view.findViewById( R.id.avatarDressUpGuideIv )
        // Mirror the guide image for right-to-left layouts
        if ( isRTL ) {
            guideIv.setImageBitmap( BitmapFlipper.flip( guideIv.drawable.toBitmap() ) )
        }
        return view
    }

    override fun getAnchor(): Int = 2
    /**
     * Under right-to-left the fit position changes from 16 to 48 and the x offset from 38 to -38.
     */
    override fun getFitPosition() = if ( isRTL ) 48 else 16
    override fun getXOffset() = if ( isRTL ) -38 else 38
    override fun getYOffset() = 0
}
