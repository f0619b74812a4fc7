/*
 * Collects time-picker options into one PickerConfig through chained setters that each write
 * config fields and return this, then build hands that config to a new TimePickerView. The
 * constructor creates the config, so every setter call lands on the instance build later passes
 * on. Which field a setter fills is fixed by its assignment, not by its method or parameter name,
 * and two setters writing the same field leave the last call's value.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerBuilder {

    public PickerConfig config;

    /**
     * Stores context and the wheel host on the new config; the constant passed to PickerConfig is
     * the same for every builder.
     */
    public TimePickerBuilder(Context context, WheelPickerHost wheelPicker) {

        config = new PickerConfig(2);
        config.context = context;
        config.wheelPicker = wheelPicker;

    }


    /**
     * Arguments fill config.textSize, itemsVisibleCount, startYear, endYear, startMonth and
     * endMonth, in that order.
     */
    public TimePickerBuilder setLabelOffsets(int initMonth, int prevYear, int startMonth, int endYear, int endMonth, int extendedSec) {
        config.textSize = initMonth;
        config.itemsVisibleCount = prevYear;
        config.startYear = startMonth;
        config.endYear = endYear;
        config.startMonth = endMonth;
        config.endMonth = extendedSec;
        return this;
    }


    /**
     * Arguments fill config.submitText, cancelText, titleText, labelYear, labelMonth and labelDay,
     * in that order.
     */
    public TimePickerBuilder setLabels(String cancelText, String submitText, String defaultSuffix, String suffix, String encodeChar, String additionalZero) {
        config.submitText = cancelText;
        config.cancelText = submitText;
        config.titleText = defaultSuffix;
        config.labelYear = suffix;
        config.labelMonth = encodeChar;
        config.labelDay = additionalZero;
        return this;
    }

    /**
     * Layout id and listener are stored as a pair; a later call replaces both.
     */
    public TimePickerBuilder setDecorationStyle(int layoutResID, CustomLayoutListener customListener) {
        config.layoutResId = layoutResID;
        config.layoutListener = customListener;
        return this;
    }

    /**
     * First argument becomes config.selectedDate and second config.endDate; the start date comes
     * only from setCurrentDate. The Calendar references are stored, so later changes to them show
     * through config.
     */
    public TimePickerBuilder setDateRange(Calendar selectedDate, Calendar endYearDate)  {

        config.selectedDate =selectedDate;
        config.endDate = endYearDate;
        return this;
    }

    public TimePickerBuilder setCurrentDate(Calendar startYearDate) {
        config.startDate = startYearDate;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(@ColorInt int textColorCenter) {
        config.dividerColorCenter =textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(@ColorInt int textColorOut) {
        config.textColorOutHint = textColorOut;
        return this;
    }

    public TimePickerBuilder setLineSpacing(float lineSpacingMultiplier) {
        config.lineSpacing = lineSpacingMultiplier;
        return this;
    }

    /**
     * The four single-boolean setters write, in file order, isOutsideCancelable, isCenterLabel,
     * isDrawLabel and, further down, isVisibleDivider.
     */
    public TimePickerBuilder setCenterLabel(boolean txt) {
        config.isOutsideCancelable =txt;
        return this;
    }

    public TimePickerBuilder setCancelable(boolean spacingMultiplier) {
        config.isCenterLabel =spacingMultiplier;
        return this;
    }

    public TimePickerBuilder setTouchEnabled(boolean enabled) {
        config.isDrawLabel =enabled;
        return this;
    }

    public TimePickerBuilder setItemTextSize( int textSize) {
        config.textColorTitle =textSize;
        return this;
    }

    /**
     * Shares config.dividerColor with setTextColorSecond, so whichever of the two runs last
     * decides the value.
     */
    @Deprecated
    public TimePickerBuilder setCenterTextColorOut(int uColor) {
        config.dividerColor =uColor;
        return this;
    }

    public TimePickerBuilder setTextColorFirst(@ColorInt int color) {
        config.bgColor = color;
        return this;
    }

    /**
     * Also writes dividerColor, overriding any earlier setCenterTextColorOut call and being
     * overridden by a later one.
     */
    public TimePickerBuilder setTextColorSecond(@ColorInt int color) {
        config.dividerColor =color;
        return this;
    }

    public TimePickerBuilder setDividerHeight(int indexFive) {
        config.textSizeOut =indexFive;
        return this;
    }


    public TimePickerBuilder setLabelSuffix(String cancelColor) {
        config.minuteLabel =cancelColor;
        return this;
    }

    /**
     * Keeps the caller's array itself, so editing it afterwards changes config.typeFlags as well;
     * null is stored as is.
     */
    public TimePickerBuilder setTypeChecked(boolean[] type) {
        config.typeFlags =type;
        return this;
    }


    public TimePickerBuilder setItemSpacing(int lineSpacingMultiplier) {
        config.textSizeVisible =lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        config.isCyclicMode =cyclic;
        return this;
    }

    /**
     * Divider type
     */
    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        config.dividerType =dividerType;
        return this;
    }

    public TimePickerBuilder setDividerSpacing(int dividerColor) {
        config.textColorCenter =dividerColor;
        return this;
    }


    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        config.parentView = decorView;
        return this;
    }


    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
       config.isVisibleDivider = cancelable;
        return this;
    }

    public TimePickerBuilder setOptionFlag(boolean optionFlag) {
        config.optionFlag = optionFlag;
        return this;
    }

    public TimePickerBuilder setTimeSelectListener(OnTimeSelectListener listener) {
        config.timeSelectListener = listener;
        return this;
    }

    /**
     * Passes this builder's own config object to the new TimePickerView; the builder keeps that
     * reference, so setter calls after build write to the same object.
     */
    public TimePickerView build() {

        return new TimePickerView(config);
    }




    /**
     * This and the next two setters fill hourLabel, confirmClickListener and weekLabel.
     */
    public TimePickerBuilder setSubmitText(String submitText) {
        config.hourLabel = submitText;
        return this;
    }

    public TimePickerBuilder setCancelListener(View.OnClickListener cancelListener) {
        config.confirmClickListener = cancelListener;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        config.weekLabel = title;
        return this;
    }

    /**
     * This and the setters below write ints into textGravity, textSizeCenter, titleGravity,
     * lineSpacingMultiplier, textColorOut and secondTextSize; setLineSpacing writes a different
     * field, lineSpacing.
     */
    public  TimePickerBuilder setSelectedIndex(int textGravity) {
        config.textGravity = textGravity;
        return this;
    }

    public TimePickerBuilder setDecorPadding(int textSize) {
        config.textSizeCenter = textSize;
        return this;
    }

    public TimePickerBuilder setPaddingStart(int textSizeCurrent) {
        config.titleGravity = textSizeCurrent;
        return this;
    }

    public TimePickerBuilder setTextSizeVisible(int textSizeSelected) {
        config.lineSpacingMultiplier = textSizeSelected;
        return this;
    }

    public TimePickerBuilder setPaddingEnd(int textSizeOut) {
        config.textColorOut = textSizeOut;
        return this;
    }

    public TimePickerBuilder setTextSizeSecond(int provinceSelectBgColor) {
        config.secondTextSize = provinceSelectBgColor;
        return this;
    }




}
