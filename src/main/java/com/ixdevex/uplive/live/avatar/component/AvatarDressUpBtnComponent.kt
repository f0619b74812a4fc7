/*
 * Supplies a GuideItem for the dress-up button guide. It inflates the guide layout and mirrors its
 * image in right-to-left layouts. Call getView before the placement getters, because the anchor
 * and the x offset both read the isRTL that getView sets.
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

class AvatarDressUpBtnComponent: GuideItem {
    private var isRTL = false

    override fun getView( inflater: LayoutInflater? ): View {
        isRTL = CommonUtils.isRtlLayout( inflater?.context )
        val view = View.inflate( inflater?.context, R.layout.avatar_dress_up_btn_guide_layout, null )
        // The type is non-null, so the layout must contain avatarDressUpGuideIv or this assignment
        // throws.
        val guideIv: ImageView = view.findViewById( R.id.avatarDressUpGuideIv )
        // Mirror the guide image for right-to-left layouts
        if ( isRTL ) {
            guideIv.setImageBitmap( BitmapFlipper.flip( guideIv.drawable.toBitmap() ) )
        }
        return view
    }

    /**
     * Under right-to-left the anchor changes from 1 to 3 and the x offset changes sign, from -8 to
     * 8.
     */
    override fun getAnchor() = if ( isRTL ) 3 else 1
    override fun getFitPosition() = 32
    override fun getXOffset() = if ( isRTL ) 8 else -8
    override fun getYOffset() = 144
}
