/*
 * Holds one cover thumbnail row and loads a local image file into it through a file Uri.
 */
package com.ixdevex.uplive.record.coverselect;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

import java.io.File;

public class RecordCoverSelectViewHolder extends RecyclerView.ViewHolder {
    public PPImageView coverImage;

    public RecordCoverSelectViewHolder(View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.ivCover);
    }

    public void setCover(File file) {
        // A null file hides the image but keeps its space (INVISIBLE, not GONE), so the row does
        // not collapse.
        if (file == null) {
            coverImage.setVisibility(View.INVISIBLE);
            return;
        }
        coverImage.setVisibility(View.VISIBLE);
        coverImage.setImageURI(Uri.fromFile(file));
    }
}
