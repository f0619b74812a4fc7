/*
 * Shows one album's items in a grid built in code. newInstance stores the Album in the arguments,
 * and onAttach takes the host activity as the SelectionProvider. onViewCreated then creates the
 * AlbumMediaAdapter over the host's selection, wires whichever adapter listeners the host
 * implements, and queries the album's cursor. The fragment owns that cursor and closes it in
 * onDestroyView, after detaching it from the adapter.
 */
package com.ixdevex.ppmediaselector.internal.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.ppmediaselector.internal.entity.Album;
import com.ixdevex.ppmediaselector.internal.model.AlbumCollection;
import com.ixdevex.ppmediaselector.internal.ui.adapter.AlbumMediaAdapter;

import unnamed.SelectedItemCollection;
import unnamed.SelectionConfig;

/**
 * The grid of one album's items. Its host provides the selection and hears of taps, picks and
 * capture through the adapter's listeners.
 */
public class MediaSelectionFragment extends Fragment {

    public static final String EXTRA_ALBUM = "extra_album";

    private SelectionProvider selectionProvider;
    private AlbumMediaAdapter adapter;
    private Cursor cursor;

    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }

    public static MediaSelectionFragment newInstance(Album album) {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ALBUM, album);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement SelectionProvider; attaching to any other context fails at once,
        // not later in onViewCreated.
        if (!(context instanceof SelectionProvider)) {
            throw new IllegalStateException("Context must implement SelectionProvider.");
        }
        selectionProvider = (SelectionProvider) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Album album = requireArguments().getParcelable(EXTRA_ALBUM);
        Context context = requireContext();
        // The adapter adds to and removes from whatever collection the host provides here.
        adapter = new AlbumMediaAdapter(context, selectionProvider.provideSelectedItemCollection(), album);
        // Each listener is registered only when the host implements it; without OnPhotoCapture,
        // for example, the capture cell still shows, but tapping it does nothing.
        if (context instanceof AlbumMediaAdapter.CheckStateListener) {
            adapter.registerCheckStateListener((AlbumMediaAdapter.CheckStateListener) context);
        }
        if (context instanceof AlbumMediaAdapter.OnMediaClickListener) {
            adapter.registerOnMediaClickListener((AlbumMediaAdapter.OnMediaClickListener) context);
        }
        if (context instanceof AlbumMediaAdapter.OnPhotoCapture) {
            adapter.registerOnPhotoCapture((AlbumMediaAdapter.OnPhotoCapture) context);
        }
        RecyclerView recyclerView = (RecyclerView) view;
        // The span count is read once, when the view is created.
        recyclerView.setLayoutManager(new GridLayoutManager(context, SelectionConfig.getInstance().spanCount));
        recyclerView.setAdapter(adapter);
        // The query runs as the view is created, on the thread that creates it; a null cursor
        // leaves the grid empty apart from the capture cell.
        cursor = AlbumCollection.loadAlbumMedia(context, album);
        adapter.swapCursor(cursor);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter drops the cursor first, so no bind can touch the cursor after it is closed.
        adapter.swapCursor(null);
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    public void refreshMediaGrid() {
        // Rebinds every cell, for instance to refresh check marks after the selection changed
        // elsewhere; it needs the view to exist, since the adapter is created in onViewCreated.
        adapter.notifyDataSetChanged();
    }
}
