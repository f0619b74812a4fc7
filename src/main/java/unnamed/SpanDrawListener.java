/*
 * Callback interface for reacting to a TextView's span changes and drawing spans onto a canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

public interface SpanDrawListener {
    void onSpansChanged(TextView view, Spanned spanned, Spanned newSpanned);

    void drawSpans(@NonNull TextView view, @NonNull Canvas canvas, @NonNull Paint paint);
}
