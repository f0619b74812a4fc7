/*
 * An adapter that lists video frame image files as square cells, all of one shared size. setData
 * and setFrameSize only store their values, so the caller must notify the adapter of changes for
 * them to show.
 */
package com.ixdevex.uplive.record.clip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;

import java.io.File;
import java.util.List;

public class VideoClipFrameAdapter extends RecyclerView.Adapter<VideoClipFrameViewHolder> {
    public List<File> files;
    public float frameSize;

    public void setData(List<File> files) {
        this.files = files;
    }

    public void setFrameSize(float size) {
        frameSize = size;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before any data
        // arrives.
        return files == null ? 0 : files.size();
    }

    @Override
    public void onBindViewHolder(VideoClipFrameViewHolder holder, int position) {
        // Entries may be null; the holder then hides the image but keeps the cell.
        holder.bind(files.get(position), frameSize);
    }

    @Override
    public VideoClipFrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.video_clip_frame_item, parent, false);
        return new VideoClipFrameViewHolder(view);
    }
}
