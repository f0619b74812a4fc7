/*
 * Mutable set of settings for a wheel picker: either an options picker with three option wheels or
 * a date and time picker. Callers create it with a type, which only chooses the layout resource,
 * and then assign the public fields directly. The class validates, copies and clamps nothing, so
 * readers see exactly what was assigned. Listener, label, date, context and parent fields start
 * null, offsets and selected indices start at zero, and the remaining fields carry the defaults
 * written here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerConfig {

    public static final int COLOR_BLUE = 0xFF057DFF;
    public static final int COLOR_LIGHT_GRAY = 0xFFF5F5F5;
    /**
     * As ARGB ints, -16777216 is 0xFF000000 and -1 is 0xFFFFFFFF, so the black and the white are
     * both fully opaque.
     */
    public static final int COLOR_BLACK = -16777216;
    public static final int COLOR_WHITE = -1;
    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;

    // Listeners
    public ViewActionListener pickerCallback;
    /**
     * All listeners stay null until a caller assigns them; nothing in this class invokes them.
     */
    public OnOptionsSelectChangeListener optionsSelectListener;
    public TimeSelectHandler timeSelectListener;
    public View.OnClickListener confirmClickListener;
    public TimeChangeHandler timeSelectChangeListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public CustomLayoutListener layoutListener;

    // Options config
    public String label1;
    public String label2;
    public String label3;
    /**
     * The selected indices and x offsets for the three option wheels all start at zero.
     */
    public int selectedOption1;
    public int selectedOption2;
    public int selectedOption3;
    public int xOffsetOption1;
    public int xOffsetOption2;
    public int xOffsetOption3;
    public boolean isCyclicOptions1 = false;
    public boolean isCyclicOptions2 = false;
    public boolean isCyclicOptions3 = false;
    public boolean isRestoreItem = false;

    // Time config: year, month, day, hour, minute, second
    public boolean[] typeFlags = new boolean[]{true, true, true, false, false, false};
    /**
     * All three dates stay null and both years stay 0 until a caller sets them; this class sets no
     * range of its own.
     */
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    /**
     * Both flags start false and are separate from the per-wheel isCyclicOptions flags above.
     */
    public boolean isCyclic = false;
    public boolean isLunarCalendar = false;
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHour;
    public String labelMinute;
    public String labelSecond;
    public int xOffsetYear;
    public int xOffsetMonth;
    public int xOffsetDay;
    public int xOffsetHour;
    public int xOffsetMinute;
    public int xOffsetSecond;

    // Controller config
    public ViewGroup parentView;
    public int textGravity = Gravity.CENTER;
    public Context context;
    public String submitText;
    public String cancelText;
    public String titleText;
    public int submitTextColor = COLOR_BLUE;
    public int cancelTextColor = COLOR_BLUE;
    public int titleTextColor = COLOR_BLACK;
    public int bgColor = COLOR_WHITE;
    public int titleBgColor = COLOR_LIGHT_GRAY;
    public int submitCancelTextSize = 17;
    public int titleTextSize = 18;
    public int textSize = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int outsideColor = COLOR_WHITE;
    public float lineSpacing = 1.6F;
    public boolean isDialog;
    public boolean isOutsideCancelable = true;
    public boolean isCenterLabel = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int visibleItemCount = 9;
    public boolean isAlphaGradient = false;
    /**
     * Set only by the constructor, from its type argument.
     */
    public int layoutResId;

    // Options picker view config, as PickerBuilder writes and OptionsPickerView reads them
    public int itemOffset1;
    public int itemOffset2;
    public int itemOffset3;
    /** Text size of the submit and cancel buttons. */
    public int titleGravity = 17;
    /** Text size of the title. */
    public int textSizeOut = 18;
    /** Background of the wheels. */
    public int backgroundColor = COLOR_WHITE;
    /** Text size of the wheels. */
    public int textSizeCenter = 18;
    /**
     * Like textSize and textSizeCenter, or visibleItemCount and visibleItemsCount, this field and
     * lineSpacing are separate fields with equal defaults, so assigning one leaves its twin at the
     * default.
     */
    public float lineSpacingMultiplier = 1.6F;
    /** Whether a label is drawn beside the middle item only. */
    public boolean isCyclicMode = true;
    public int visibleItemsCount = 9;
    public int dividerSpacing;
    public int offset;
    /** Whether a touch outside dismisses the picker. */
    public boolean isDrawLabel = true;
    public int textColorOutHint = 0xFFA8A8A8;
    public int dividerColorCenter = 0xFFD5D5D5;
    public int textColorCenterSelected = 0xFF2A2A2A;
    public boolean isVisibleDivider = true;
    /** Shown as a dialog rather than in parentView. */
    public boolean isCenterLabelOn;
    /** Background of the area around the picker; -1 leaves it as the layout has it. */
    public int textColorTitle = -1;

    /**
     * Only TYPE_OPTIONS picks the options layout. TYPE_TIME, and any other value such as 0, gets
     * the time layout.
     */
    public PickerConfig(int type) {
        if (type == TYPE_OPTIONS) {
            layoutResId = R.layout.pickerview_options;
        } else {
            layoutResId = R.layout.pickerview_time;
        }
    }
}
