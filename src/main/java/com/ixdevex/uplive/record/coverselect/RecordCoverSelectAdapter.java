/*
 * Feeds a list of cover image files to a RecyclerView, inflating cover_select_item rows whose
 * holders each display one file.
 */
package com.ixdevex.uplive.record.coverselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;

import java.io.File;
import java.util.List;

public class RecordCoverSelectAdapter extends RecyclerView.Adapter<RecordCoverSelectViewHolder> {

    /**
     * This may be null until setData runs; getItemCount then reports zero, so onBindViewHolder is
     * never reached with a null list.
     */
    public List<File> files;

    public void setData(List<File> data) {
        this.files = data;
    }

    @Override
    public RecordCoverSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordCoverSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cover_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordCoverSelectViewHolder holder, int position) {
        holder.setCover(files.get(position));
    }

    @Override
    public int getItemCount() {
        return files != null ? files.size() : 0;
    }
}
