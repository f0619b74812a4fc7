package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.profile.ui.CropNewActivity;

import java.util.List;

/**
 * The photo grid's adapter (PhotoPickerPage): one PhotoGridHolder per cell, whose check box sends
 * 1001 with its photo to the page's presenter. Outside forWhat 1 (a single pick, as the default
 * config's 2) a photo's tap opens its crop, which gets the picker's extra data and posts the cropped
 * file's Uri. The list is the page's own, so notifyDataSetChanged shows its changes.
 */
public class PhotoAdapter extends BaseGridAdapter<PhotoModel> {

    /** The extra data the picker was opened with (the intent's "extraData"). */
    public String extraData;
    public Config config;

    public PhotoAdapter(BaseView manager, List<PhotoModel> photos) {
        super(manager, photos);
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setConfig(Config config) {
        this.config = config;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoGridHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof PhotoGridHolder)) {
            holder = new PhotoGridHolder(manager, config);
            convertView = holder.initContentView(parent);
            convertView.setTag(holder);
        } else {
            holder = (PhotoGridHolder) convertView.getTag();
            holder.config = config;
        }
        PhotoModel photo = getItem(position);
        holder.bindPhoto(photo);
        if (config != null && config.forWhat != 1) {
            holder.imageView.setOnClickListener(v -> {
                Intent crop = new Intent(manager.getContext(), CropNewActivity.class);
                crop.putExtra("IMAGE_LOCAL_URI_TAG", photo.getOriginalUrl());
                crop.putExtra("extraData", extraData);
                manager.getContext().startActivity(crop);
            });
        }
        return convertView;
    }
}
