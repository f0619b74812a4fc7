package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The live room's once-a-day hints. When a viewer opens the keyboard in a room with translated
 * messages, attach shows the translate hint above the input, at most once per day (the day is
 * kept in the room's hint preferences); dismiss closes it. getDateKey names the day, so other
 * once-a-day tips of the room use the same key.
 */
public class LiveHintHelper {
    private static final String TRANSLATE_HINT_DATE_KEY = "translate_hint_date";

    private final BaseView manager;
    private SharedPreferences preferences;
    private BubblePopupWindow bubble;

    public LiveHintHelper(BaseView manager) {
        this.manager = manager;
    }

    public void setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getDateKey() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public void attach(View anchor) {
        if (anchor == null || anchor.getWindowToken() == null || manager.getContext() == null
                || manager.getContext().isFinishing()) {
            return;
        }
        String today = getDateKey();
        if (preferences != null && today.equals(preferences.getString(TRANSLATE_HINT_DATE_KEY, ""))) {
            return;
        }
        dismiss();
        bubble = BubblePopupBuilder.showBubble(anchor, R.string.translate_open_hint, BubbleStyle.ArrowDirection.Down);
        if (preferences != null) {
            preferences.edit().putString(TRANSLATE_HINT_DATE_KEY, today).apply();
        }
    }

    public void dismiss() {
        if (bubble != null && bubble.isShowing()) {
            bubble.dismiss();
        }
        bubble = null;
    }
}
