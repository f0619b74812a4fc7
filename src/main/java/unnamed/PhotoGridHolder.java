/*
 * Grid cell for one photo. initContentView inflates the item layout, and initViews finds the
 * image, the check area and the status icon, sizes the image square from the screen width, and
 * wires a click on the check area to send message 1001 to the manager. bindPhoto then fills the
 * cell. It uses views that initViews sets, so it must run afterwards.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.utils.PixelUtils;

public class PhotoGridHolder extends BaseHolder {
    /**
     * Decode size passed to resize in bindPhoto, separate from the on-screen size that
     * createLayoutParams computes.
     */
    public int thumbWidth = 120;
    public int thumbHeight = 120;
    public PPImageView imageView;
    public PhotoModel photo;
    public Config config;
    public View checkLayout;
    public ImageView checkStatusView;

    public PhotoGridHolder(BaseView manager, Config config) {
        super(manager);
        this.config = config;
    }

    public PhotoGridHolder(BaseView manager) {
        super(manager);
    }

    public final RelativeLayout.LayoutParams createLayoutParams() {
        int width =  (AppDeviceUtils.getSafeActivityWidth(getManager().getContext()));
        // Screens up to 1080 px wide get three columns and wider ones get four, minus eight two_dp
        // gaps in both cases. If two_dp were 6 px on a 1080 px screen: (1080 - 48) / 3 = 344 px
        // square.
        if(width<=1080) {
            width = (width - 8 * PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.two_dp)) / 3;
        } else {
            width =  (width - 8 * PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.two_dp))/4;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        return params;
    }

    public void bindPhoto(PhotoModel photo) {
        this.photo = photo;
        if (config != null) {
            // Only forWhat 1 shows the check area; nothing here sets it back to another
            // visibility.
            if (config.forWhat == 1) {
                checkLayout.setVisibility(View.VISIBLE);
            }
        }
        if(null != photo){
            checkStatusView.setBackgroundResource((photo.isVideo()? R.mipmap.im_icon_checked : R.mipmap.im_icon_select_normal));
        }
        if (!TextUtils.isEmpty(photo.getOriginalUrl())) {
            // The tag holds the caption of the last successful load, so a photo with a matching
            // caption skips the reload.
            if (null != imageView.getTag() && imageView.getTag().equals(photo.getCaption())) {
                return;
            }
            try {
                imageView.resize(thumbWidth, thumbHeight).setImageURI(Uri.parse(photo.getOriginalUrl()));
                // The tag is set only after setImageURI returns, so a load that throws is
                // attempted again on the next bind.
                imageView.setTag(photo.getCaption());
            }catch (Exception e){
                // A failure from Uri.parse or the image load is logged, leaving the previous image
                // and tag in place.
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public View initContentView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.item_photo_grid, viewGroup, false);
        initViews(view);
        return view;
    }

    @Override
    public void initViews(View view) {
        imageView = (PPImageView) view.findViewById(R.id.ivPhoto);
        checkLayout = view.findViewById(R.id.llCheck);
        checkStatusView = (ImageView)view.findViewById(R.id.ivCheckStatus);

        checkLayout.setOnClickListener(new SafeClickListener(){
            @Override
            public void onClicked(View view) {
                super.onClicked(view);

                // Reads the photo field when the click happens, so the message carries the most
                // recently bound photo, or null before any bind.
                getManager().sendMessage(getManager().obtainMessage(1001, photo));
            }
        });
        // The size is computed once, when the views are set up, not on each bind.
        RelativeLayout.LayoutParams params = createLayoutParams();
        imageView.setLayoutParams(params);
    }
}
