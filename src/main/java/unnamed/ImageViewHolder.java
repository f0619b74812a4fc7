/*
 * RecyclerView holder whose item view is itself a PPImageView. It either clears the image or loads
 * one from a hash with the _80_80 suffix appended by ImageUrlUtils.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public PPImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        // The cast throws ClassCastException if the item view is not a PPImageView.
        this.imageView = (PPImageView) itemView;
    }

    public void clearImage(){
        imageView.setImageURI(Uri.EMPTY);
    }

    public void setImageUrl(String ipfsHash){
        imageView.setImageURI(ImageUrlUtils.appendSuffix(ipfsHash, "_80_80"));
    }
}
