/*
 * Turns each row of the album cursor into one line of text. The cursor is supplied and swapped by
 * the caller, and the adapter builds every row from whatever row the cursor is on when binding.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.ixdevex.ppmediaselector.internal.entity.Album;

/**
 * The media picker's album list: each album's name and item count.
 */
public class AlbumsAdapter extends CursorAdapter {

    public AlbumsAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Uses the platform's one-line list row, which has a text1 view. attachToRoot is false
        // because the list attaches the row itself.
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // CursorAdapter has already moved the cursor to this row, so fromCursor reads that row.
        // The text comes out like "Camera (12)".
        Album album = Album.fromCursor(cursor);
        ((TextView) view.findViewById(android.R.id.text1)).setText(album.displayName + " (" + album.count + ")");
    }
}
