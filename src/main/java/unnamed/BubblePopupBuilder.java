package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

/**
 * Shows a one-line hint bubble pointing at a view: the text of a string resource in a rounded
 * bubble of the given colours (the app's primary colour and white when none are given), closed
 * by a touch on it or outside it. The callers of several versions use the names kept here.
 */
public final class BubblePopupBuilder {

    private BubblePopupBuilder() {
    }

    public static BubblePopupWindow showBubble(View anchor, int textRes, BubbleStyle.ArrowDirection direction) {
        Context context = anchor.getContext();
        return showBubble(anchor, textRes, direction, ContextCompat.getColor(context, R.color.colorPrimaryDark),
                ContextCompat.getColor(context, R.color.white));
    }

    public static BubblePopupWindow showBubble(View anchor, int textRes, BubbleStyle.ArrowDirection direction,
                                               int bgColor, int textColor) {
        Context context = anchor.getContext();
        BubbleTextView bubble = new BubbleTextView(context);
        bubble.setText(textRes);
        bubble.setTextColor(textColor);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);
        bubble.setPadding(padding, padding / 2, padding, padding / 2);
        bubble.setFillColor(bgColor);
        bubble.setCornerRadius(8 * density);
        BubblePopupWindow window = new BubblePopupWindow(bubble, bubble);
        window.setCancelOnTouch(true);
        window.showArrowTo(anchor, direction);
        return window;
    }

    public static BubblePopupWindow show(View anchor, int textRes, BubbleStyle.ArrowDirection direction) {
        return showBubble(anchor, textRes, direction);
    }

    public static BubblePopupWindow show(View anchor, int textRes, BubbleStyle.ArrowDirection direction,
                                         int bgColor, int textColor) {
        return showBubble(anchor, textRes, direction, bgColor, textColor);
    }

    public static BubblePopupWindow showBubbleTips(View anchor, int textRes, BubbleStyle.ArrowDirection direction,
                                                   int bgColor, int textColor) {
        return showBubble(anchor, textRes, direction, bgColor, textColor);
    }
}
