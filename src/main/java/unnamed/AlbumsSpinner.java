/*
 * A text view shows the chosen album's name, and tapping it opens a popup list of albums anchored
 * to another view. Picking a row, by tap or through setSelection, closes the popup and writes that
 * album's name into the text view. setAdapter has to come before any selection, because the name
 * is read from the adapter's cursor. The outside listener is told only about taps, not about
 * setSelection.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.ixdevex.ppmediaselector.internal.entity.Album;

/**
 * The media picker's album chooser: a text showing the current album that opens the album list
 * in a popup.
 */
public class AlbumsSpinner {

    private final ListPopupWindow listPopupWindow;
    private androidx.cursoradapter.widget.CursorAdapter adapter;
    private TextView selected;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public AlbumsSpinner(Context context) {
        listPopupWindow = new ListPopupWindow(context, null, androidx.appcompat.R.attr.listPopupWindowStyle);
        // Modal, so a tap outside closes the popup and doesn't reach the views beneath it.
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text is updated before the outside listener runs, so the listener sees the
                // new name.
                onItemSelected(parent.getContext(), position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
    }

    public void setSelection(Context context, int position) {
        listPopupWindow.setSelection(position);
        onItemSelected(context, position);
    }

    private void onItemSelected(Context context, int position) {
        listPopupWindow.dismiss();
        Cursor cursor = adapter.getCursor();
        // The text stays as it was when there is no cursor, the position is outside the cursor or
        // no text view is set. moveToPosition also moves the adapter's shared cursor.
        if (cursor != null && cursor.moveToPosition(position) && selected != null) {
            selected.setText(Album.fromCursor(cursor).displayName);
        }
    }

    public void setAdapter(androidx.cursoradapter.widget.CursorAdapter adapter) {
        listPopupWindow.setAdapter(adapter);
        this.adapter = adapter;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setSelectedTextView(TextView textView) {
        // Tapping this text is the only thing here that opens the popup.
        selected = textView;
        selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listPopupWindow.show();
            }
        });
    }

    public void setPopupAnchorView(View view) {
        listPopupWindow.setAnchorView(view);
    }
}
