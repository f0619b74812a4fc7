package unnamed;

import java.util.Date;

/**
 * Told each time the time picker's wheels come to rest on a new date.
 */
public interface TimeChangeHandler {
    void onTimeSelectChanged(Date date);
}
