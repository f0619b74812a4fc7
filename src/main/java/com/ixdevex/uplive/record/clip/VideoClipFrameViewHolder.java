/*
 * A holder for one frame cell that shows the file's image, or hides it for a null file, and sizes
 * the cell as a square of the given size.
 */
package com.ixdevex.uplive.record.clip;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

import java.io.File;

public class VideoClipFrameViewHolder extends RecyclerView.ViewHolder {
    public PPImageView coverView;

    public VideoClipFrameViewHolder(View itemView) {
        super(itemView);

        coverView = itemView.findViewById(R.id.ivCover);
    }

    public void bind(File file, float frameSize) {
        if (file == null) {
            // INVISIBLE rather than GONE keeps the cell's space, so the strip's spacing stays
            // even.
            coverView.setVisibility(View.INVISIBLE);
        } else {
            coverView.setVisibility(View.VISIBLE);
            coverView.setImageURI(Uri.fromFile(file));
        }

        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Adding 0.5 before truncating rounds to the nearest pixel, so 47.6 becomes 48 for both
        // width and height.
        params.width = params.height = (int)(frameSize + 0.5F);
        itemView.setLayoutParams(params);
    }
}
