/*
 * Supplies a GuideItem for the dress-up tab guide: getView inflates its layout, records the
 * direction and mirrors the guide image for right-to-left. The fit position and the x offset read
 * that direction, so they return left-to-right values until getView has run.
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

class AvatarDressUpTabComponent: GuideItem {
    private var isRTL = false

    override fun getView( inflater: LayoutInflater? ): View {
        isRTL = CommonUtils.isRtlLayout( inflater?.context )
        val view = View.inflate( inflater?.context, R.layout.avatar_tab_guide_layout, null )
        val guideIv: ImageView = view.findViewById( R.id.avatarDressUpGuideIv )
        // Mirror the guide image for right-to-left layouts
        if ( isRTL ) {
            guideIv.setImageBitmap( BitmapFlipper.flip( guideIv.drawable.toBitmap() ) )
        }
        return view
    }

    override fun getAnchor() = 4
    /**
     * Under right-to-left the fit position changes from 16 to 48 and the x offset from 49 to -49.
     */
    override fun getFitPosition() = if ( isRTL ) 48 else 16
    override fun getXOffset() = if ( isRTL ) -49 else 49
    override fun getYOffset() = 9
}
