package unnamed;

import android.view.View;

import java.util.Date;

/**
 * Told the date and time chosen in the time picker when it is submitted.
 */
public interface TimeSelectHandler {
    void onTimeSelect(Date date, View view);
}
